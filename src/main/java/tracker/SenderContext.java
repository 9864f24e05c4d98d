/*
 * Each TaskBase is built with one of these. rateLimiter, appState and serverUrl are fixed.
 * playSession (null until set) and batcher can be replaced, and getBatcher returns the current
 * batcher.
 */
package tracker;

/** What a sender run works with: the limiter, the state and header, the batcher and the server. */
public class SenderContext {

    public final RateLimiter rateLimiter;
    public final AppLogState appState;
    public final String serverUrl;
    public PlaySession playSession;
    public EventBatcher batcher;

    public SenderContext(RateLimiter rateLimiter, AppLogState appState, EventBatcher batcher, String serverUrl) {
        this.rateLimiter = rateLimiter;
        this.appState = appState;
        this.batcher = batcher;
        this.serverUrl = serverUrl;
    }

    public EventBatcher getBatcher() {
        return batcher;
    }
}
