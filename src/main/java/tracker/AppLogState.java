/*
 * Collects header fields into one JSONObject and hands it out as text; state is a public field
 * that getState reads.
 */
package tracker;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The tracker's state (0: not ready to send) and the header sent with every batch. */
public class AppLogState {

    public final Context context;
    public final JSONObject header = new JSONObject();
    public int state;

    public AppLogState(Context context) {
        this.context = context;
    }

    public int getState() {
        return state;
    }

    public void addParam(String key, Object value) {
        try {
            // A rejected value, such as a NaN or infinite number, leaves the key unset and is only
            // logged.
            header.put(key, value);
        } catch (JSONException e) {
            Logger.log("addParam " + key, e);
        }
    }

    public String getLogBody() {
        return header.toString();
    }
}
