/*
 * Wraps a task so that any Exception it throws is caught and reported along with the thread name
 * and the stack trace captured when the wrapper was created.
 */
package tracker;

import android.util.Log;

public class NamedRunnable implements Runnable {

    public final Runnable task;
    public final String threadName;
    public final String originStack;

    public NamedRunnable(Runnable task, String threadName) {
        this.task = task;
        this.threadName = threadName;
        // Captured at construction time, so the report shows where the task was submitted rather
        // than where it ran.
        originStack = Log.getStackTraceString(new RuntimeException("origin stacktrace"));
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            Logger.log("", e);
            ErrorLogger.log("TrackerDr", "Thread:" + threadName + " exception\n" + originStack, e);
        }
    }
}
