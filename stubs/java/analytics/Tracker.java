// Stand-in for the analytics SDK's event API (not served; "analytics.Tracker" is the name the
// sender's code uses for it). Plain: events are accepted and go nowhere; there is no profile sink.
package analytics;

import android.os.Bundle;

public class Tracker {

    public static void track(String event, Bundle params, int eventType) {
    }

    public static void flush() {
    }

    public static ProfileSink getProfile() {
        return null;
    }
}
