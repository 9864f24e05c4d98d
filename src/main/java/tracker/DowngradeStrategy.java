/*
 * Restores the current level and its change time from rateLimiter.preferences, and starts the
 * period counters at zero. Level 0 allows 60 sends per minute; level 3 allows one per ten minutes.
 */
package tracker;

/**
 * Downgrade levels of the sender. The level and the time of its last change are saved under
 * prefix + "downgrade_index" / "downgrade_time" and read back here.
 */
public class DowngradeStrategy {

    /** Per level: {period ms, successes counted before the level drops, most sends per period}. */
    public static final long[][] LEVELS = {
            {60000L, 5L, 60L},
            {60000L, 5L, 6L},
            {300000L, 5L, 3L},
            {600000L, 5L, 1L},
    };

    public final String prefix;
    public final RateLimiter rateLimiter;
    public boolean enabled = true;
    public int level;
    public long periodStart;
    public int sendCount;
    public int successCount;
    public long levelChangeTime;

    public DowngradeStrategy(String prefix, RateLimiter rateLimiter) {
        this.prefix = prefix;
        this.rateLimiter = rateLimiter;
        // A stored index outside the table is pulled into range: 7 becomes 3 and -2 becomes 0.
        // When nothing is stored, the level is 0.
        level = Math.min(Math.max(rateLimiter.preferences.getInt(prefix + "downgrade_index", 0), 0), LEVELS.length - 1);
        // This is 0 when no change has been saved.
        levelChangeTime = rateLimiter.preferences.getLong(prefix + "downgrade_time", 0L);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
