/*
 * Tests download status codes held as plain ints.
 */
package constant;

/**
 * Status codes of a download task, as DownloadCache sets them: 1 ready, 2 waiting, 3 downloading,
 * 4 waiting for network, 5 suspended, -1 failed, -2 paused, -3 completed, -4 cancelled, -7 interrupted.
 */
public final class DownloadStatus {
    private DownloadStatus() {
    }

    public static boolean isFailedStatus(int status) {
        return status == -1;
    }

    /** Completed, cancelled and failed tasks are finished: nothing moves them on. */
    public static boolean isFinishedStatus(int status) {
        // Paused (-2), suspended (5) and interrupted (-7) do not count as finished; only -3, -4
        // and -1 do.
        return status == -3 || status == -4 || isFailedStatus(status);
    }
}
