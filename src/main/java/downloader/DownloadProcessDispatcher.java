/*
 * Keeps one shared table of boolean flags keyed by task id, for the whole process.
 */
package downloader;

import android.util.SparseBooleanArray;

/**
 * Process-wide task options: applyTaskOption records a task's flag, queryTaskValue reads it back
 * (1 set, 0 not).
 */
public final class DownloadProcessDispatcher {
    private static final DownloadProcessDispatcher INSTANCE = new DownloadProcessDispatcher();

    private final SparseBooleanArray options = new SparseBooleanArray();

    public static DownloadProcessDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Both methods lock the instance because SparseBooleanArray does not synchronise itself.
     */
    public synchronized void applyTaskOption(int id, boolean value) {
        options.put(id, value);
    }

    public synchronized int queryTaskValue(int id) {
        // An id that was never applied reads as 0.
        return options.get(id) ? 1 : 0;
    }
}
