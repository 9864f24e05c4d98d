/*
 * Takes each event name with its parameters, and reports whether verification is on.
 */
package tracker;

import org.json.JSONArray;

/** The optional verifier that EventVerifyFacade looks up by reflection. */
public interface EventVerifier {

    void sendEvent(String event, JSONArray eventParam);

    boolean isVerified();
}
