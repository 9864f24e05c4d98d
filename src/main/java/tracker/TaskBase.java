/*
 * Each task keeps the SenderContext it was built with. Subclasses supply its name, its interval
 * values, whether it is runnable, and a boolean result for one run.
 */
package tracker;

/** A job the engine runs every getInterval() ms: process() does one run. */
public abstract class TaskBase {

    public final SenderContext senderContext;

    public TaskBase(SenderContext senderContext) {
        this.senderContext = senderContext;
    }

    public abstract String getName();

    public abstract long[] getIntervals();

    public abstract long getInterval();

    public abstract boolean isRunnable();

    public abstract boolean process();
}
