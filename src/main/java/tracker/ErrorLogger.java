/*
 * Writes one error line through android.util.Log; a null throwable logs just the message.
 */
package tracker;

import android.util.Log;

/** Error log of the tracker under the caller's tag; the throwable may be null. */
public class ErrorLogger {

    public static void log(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
