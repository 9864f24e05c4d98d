/*
 * Tracks one session from its start time. Each report moves lastReportTime, which buildBundle uses
 * to throttle the next one.
 */
package tracker;

import android.os.Bundle;

/** A running play session, reported at most once per given interval. */
public class PlaySession {

    public final long startTime;
    public long lastReportTime;

    public PlaySession(long startTime) {
        this.startTime = startTime;
        lastReportTime = startTime;
    }

    /** The session's duration so far, or null while less than minInterval ms passed since the last report. */
    public Bundle buildBundle(long now, long minInterval) {
        if (now - lastReportTime < minInterval) {
            return null;
        }
        // Example: started at 1000 with minInterval 5000, now 4000 gives null. Now 7000 gives
        // duration 6000 and moves the mark to 7000.
        lastReportTime = now;
        Bundle bundle = new Bundle();
        bundle.putLong("duration", now - startTime);
        return bundle;
    }
}
