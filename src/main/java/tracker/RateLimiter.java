/*
 * Only window is fixed. The other fields are public, mutable and start at zero, none of this
 * class's code updates them, and nothing here locks them.
 */
package tracker;

import android.content.SharedPreferences;

/**
 * Send limits: while dropRate (in 1/10000) is positive, at most maxCount events go out per window
 * of getWindow() ms. preferences keeps the sender's saved state.
 */
public class RateLimiter {

    public final SharedPreferences preferences;
    public final long window;
    public int dropRate;
    public int maxCount;
    public long windowStart;
    public int windowCount;

    public RateLimiter(SharedPreferences preferences, long window) {
        this.preferences = preferences;
        this.window = window;
    }

    public long getWindow() {
        return window;
    }
}
