/*
 * Wraps JSONObject parsing so callers such as RequestFactory only check for null. Failures are
 * logged under parse instead of being thrown.
 */
package tracker;

import org.json.JSONObject;

public class JsonParser {

    /** The JSON object in text, or null when text is empty or not a JSON object. */
    public static JSONObject parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            Logger.log("parse", e);
            return null;
        }
    }
}
