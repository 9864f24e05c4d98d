/*
 * Looks up an optional event verifier once, when the class loads, by reflectively calling a static
 * no-argument inst() on a named class, and keeps the result only if it implements EventVerifier.
 * sendEvent forwards to it and isVerified asks it; with no verifier, sendEvent does nothing and
 * isVerified returns false.
 */
package tracker;

import java.lang.reflect.Method;

import org.json.JSONArray;

public class EventVerifyFacade {

    public static EventVerifier eventVerifier = null;

    static {
        try {
            Method method = Class.forName("com.bytedance.applog.et_verify.EventVerify").getMethod("inst");
            Object result = method.invoke(null);
            eventVerifier = result instanceof EventVerifier ? (EventVerifier) result : null;
        } catch (Exception e) {

        } finally {
            // The finally block runs whether the lookup succeeded, returned the wrong type or
            // threw, so each load logs exactly one outcome line.
            if (eventVerifier != null) {
                Logger.log(eventVerifier.toString(), null);
            } else {
                Logger.log("can't find event verify, should compile with ET", null);
            }
        }
    }

    public static void sendEvent(String event, JSONArray eventParam) {
        // Reading the static field into a local once means the null check and the call use the
        // same reference.
        EventVerifier eventVerifier = EventVerifyFacade.eventVerifier;
        if (eventVerifier != null) {
            eventVerifier.sendEvent(event, eventParam);
        }
    }

    public static boolean isVerified() {
        EventVerifier eventVerifier = EventVerifyFacade.eventVerifier;
        return eventVerifier != null && eventVerifier.isVerified();
    }
}
