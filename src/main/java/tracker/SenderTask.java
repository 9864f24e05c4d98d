/*
 * Runs one upload pass. It first tracks a play session bundle, then refreshes the log header,
 * gathers overflow events and ready batches, and uploads them under two throttles: a per-level
 * send quota and a rate limiter with a per-window count cap and a random drop rate in parts per
 * ten thousand. Each event ends up completed, pending or neither, and both lists go back to the
 * batcher through markSent. A downgrade response raises the quota level and stops the pass, while
 * enough consecutive successes lower the level again.
 */
package tracker;

import android.os.Bundle;

import com.bytedance.common.utility.NetworkUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

public class SenderTask extends TaskBase {

    /**
     * getIntervals returns this single 10-second entry, while getInterval returns the rate
     * limiter's window instead.
     */
    public static final long[] intervals = new long[]{10000L};

    public SenderTask(SenderContext senderContext) {
        super(senderContext);
        downgrade = new DowngradeStrategy("sender_", senderContext.rateLimiter);
    }

    public DowngradeStrategy downgrade;

    @Override
    public String getName() {
        return "sender";
    }

    @Override
    public long[] getIntervals() {
        return intervals;
    }

    @Override
    public long getInterval() {
        return senderContext.rateLimiter.getWindow();
    }

    @Override
    public boolean isRunnable() {
        return true;
    }

    @Override
    public boolean process() {
        long startMillis = System.currentTimeMillis();
        PlaySession playSession = senderContext.playSession;
        if (playSession != null) {
            Bundle bundle = playSession.buildBundle(startMillis, 50000L);
            if (bundle != null) {
                analytics.Tracker.track("play_session", bundle, 1);
                analytics.Tracker.flush();
            }
        }
        EventBatcher eventBatcher = senderContext.getBatcher();
        AppLogState appLogState = senderContext.appState;
        // A state of 0 returns false before any header is parsed or any event is sent.
        if (appLogState.getState() == 0) return false;
        appLogState.addParam("access", NetworkUtils.getNetworkAccessType(appLogState.context));

        final JSONObject log = JsonParser.parse(appLogState.getLogBody());
        // If the log body does not parse, the pass returns false and the batcher is left
        // untouched.
        if (log == null) {
            Logger.log("U SHALL NOT PASS!", null);
            return false;
        }
        analytics.ProfileSink profile = analytics.Tracker.getProfile();
        if (profile != null) {
            profile.record(log);
        }
        final ArrayList<Event> overflows = eventBatcher.collect(log);
        // The batcher is read from the context again after collect, so markSent and getPending use
        // whatever batcher the context holds at this point.
        eventBatcher = senderContext.getBatcher();
        final ArrayList<Event> completed = new ArrayList<Event>();
        final ArrayList<Event> pending = new ArrayList<Event>();
        // 处理降级：当前级别的周期内发送次数有上限
        boolean shouldSend = true;
        // LEVELS[level][0] is the period length and LEVELS[level][2] is the number of sends
        // allowed in it. When a period has expired, the count restarts at 1 and this pass sends.
        // Otherwise the count is checked against the limit: with a limit of 3, passes two and
        // three raise it to 3 and the fourth pass in the same period is blocked.
        if (downgrade.isEnabled()) {
            long now = System.currentTimeMillis();
            long[][] levels = DowngradeStrategy.LEVELS;
            int level = downgrade.level;
            if (now - downgrade.periodStart >= levels[level][0]) {
                downgrade.sendCount = 1;
                downgrade.periodStart = now;
            } else {
                int sendCount = downgrade.sendCount;
                if (sendCount >= levels[level][2]) {
                    shouldSend = false;
                } else {
                    downgrade.sendCount = sendCount + 1;
                }
            }
        }
        if (!shouldSend) {
            // When blocked, only overflow events are kept as pending, nothing is completed, and
            // the pass still returns true.
            pending.addAll(overflows);
            eventBatcher.markSent(completed, pending, overflows);
            return true;
        }
        readyToSend:
        {
            final RateLimiter rateLimiter = senderContext.rateLimiter;
            final ArrayList<Event> queue = new ArrayList<Event>();
            // 待发送的数据
            if (!overflows.isEmpty()) {
                queue.addAll(overflows);
            }
            // 就绪的数据
            final ArrayList<Event> ready = eventBatcher.getPending();
            if (!ready.isEmpty()) {
                queue.addAll(ready);
            }
            if (queue.size() <= 0) {
                // With nothing queued, markSent and the log line are skipped.
                break readyToSend;
            }
            for (Event event : queue) {
                // Events with null or empty data skip every check and are counted as completed.
                if (event.data != null && event.data.length > 0) {
                    // 时间窗口内的条数限制，以及按万分比随机丢弃
                    boolean shouldDrop;
                    checkDrop:
                    {
                        // The window cap applies only when dropRate is positive. If the cap is
                        // reached, the event is dropped without the random roll.
                        if (rateLimiter.dropRate > 0) {
                            long window = rateLimiter.getWindow();
                            long now = System.currentTimeMillis();
                            long windowStart = rateLimiter.windowStart;
                            if (now < windowStart + window) {
                                int windowCount = rateLimiter.windowCount;
                                if (windowCount >= rateLimiter.maxCount) {
                                    shouldDrop = true;
                                    break checkDrop;
                                }
                                rateLimiter.windowCount = windowCount + 1;
                            } else {
                                // Moves the window start forward by whole windows; for example,
                                // start 0, window 1000 and now 2500 give a new start of 2000 with
                                // a count of 1.
                                rateLimiter.windowStart = windowStart + (now - windowStart) / window * window;
                                rateLimiter.windowCount = 1;
                            }
                        }
                        int dropRate = rateLimiter.dropRate;
                        // A rate of 10000 or more drops every event; a rate of 2500 drops an event
                        // when the random value falls in 0..2499, about a quarter of the time.
                        shouldDrop = dropRate >= 10000
                                || (dropRate > 0 && new Random().nextInt(10000) < rateLimiter.dropRate);
                    }
                    if (shouldDrop) {
                        // Only dropped overflow events are kept as pending; other dropped events
                        // are neither completed nor pending.
                        if (overflows.contains(event)) {
                            pending.add(event);
                        }
                        continue;
                    }
                    // process send
                    int resultCode = SendResult.send(RequestFactory.create(senderContext, appLogState.getLogBody(), false, event.channel), event.data, rateLimiter);
                    // A downgrade result raises the level unless it is already at the last index,
                    // resets the counters, and saves the time and level under prefixed preference
                    // keys. At the top level only the success count is reset. The break that
                    // follows leaves the current event and the rest of the queue out of both
                    // lists, except that an overflow event is kept as pending.
                    if (SendResult.shouldDowngrade(resultCode)) {
                        if (downgrade.isEnabled()) {
                            if (downgrade.level < DowngradeStrategy.LEVELS.length - 1) {
                                long now = System.currentTimeMillis();
                                downgrade.level++;
                                downgrade.sendCount = 1;
                                downgrade.successCount = 0;
                                downgrade.periodStart = now;
                                downgrade.levelChangeTime = now;
                                downgrade.rateLimiter.preferences.edit()
                                        .putLong(PathBuilder.join(new StringBuilder(), downgrade.prefix, "downgrade_time"), now)
                                        .putInt(PathBuilder.join(new StringBuilder(), downgrade.prefix, "downgrade_index"), downgrade.level)
                                        .apply();
                            } else {
                                downgrade.successCount = 0;
                            }
                        }
                        if (overflows.contains(event)) {
                            event.resultCode = resultCode;
                            pending.add(event);
                        }
                        break;
                    }
                    // Any other non-200 result keeps the event as pending and moves on to the next
                    // event.
                    if (resultCode != HttpURLConnection.HTTP_OK) {
                        event.resultCode = resultCode;
                        pending.add(event);
                        continue;
                    }
                    // 连续成功后恢复上一级
                    if (downgrade.isEnabled()) {
                        long now = System.currentTimeMillis();
                        int successCount = downgrade.successCount;
                        long[][] levels = DowngradeStrategy.LEVELS;
                        int level = downgrade.level;
                        // Successes are counted until they reach LEVELS[level][1] within 30
                        // minutes (1800000 ms) of the last level change. After that, level 0 stays
                        // unchanged, and a higher level steps down one, restarting both counters
                        // at 1 and saving the change.
                        if (successCount < levels[level][1] && now - downgrade.levelChangeTime <= 1800000L) {
                            downgrade.successCount = successCount + 1;
                        } else if (level > 0) {
                            long changeTime = System.currentTimeMillis();
                            downgrade.level--;
                            downgrade.sendCount = 1;
                            downgrade.successCount = 1;
                            downgrade.periodStart = changeTime;
                            downgrade.levelChangeTime = changeTime;
                            downgrade.rateLimiter.preferences.edit()
                                    .putLong(PathBuilder.join(new StringBuilder(), downgrade.prefix, "downgrade_time"), changeTime)
                                    .putInt(PathBuilder.join(new StringBuilder(), downgrade.prefix, "downgrade_index"), downgrade.level)
                                    .apply();
                        }
                    }
                }
                // process finally
                // 置已发数据
                completed.add(event);
            }
            // markSent is called only when at least one event was completed or kept as pending.
            if (completed.size() > 0 || pending.size() > 0) {
                eventBatcher.markSent(completed, pending, overflows);
            }
            Logger.log("sender " + completed.size() + " " + queue.size(), null);
        }
        return true;
    }
}
