/*
 * Sends every tracker message to Android's debug log under one tag.
 */
package tracker;

import android.util.Log;

/** Debug log of the tracker; the throwable may be null. */
public class Logger {

    public static void log(String msg, Throwable t) {
        Log.d("Tracker", msg, t);
    }
}
