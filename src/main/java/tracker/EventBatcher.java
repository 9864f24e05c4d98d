/*
 * Keeps tracked JSON events in memory until collect turns them into at most one UTF-8 batch per
 * call. Batches that failed wait in stored. getPending hands them out as a copy, and markSent
 * takes them out or adds new ones. Neither list is synchronized.
 */
package tracker;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracked events wait in events until collect packs them with the header into one batch;
 * batches that failed wait in stored until they are sent.
 */
public class EventBatcher {

    public final ArrayList<JSONObject> events = new ArrayList<JSONObject>();
    public final ArrayList<Event> stored = new ArrayList<Event>();
    public final String channel;

    public EventBatcher(String channel) {
        this.channel = channel;
    }

    /**
     * With no events this returns an empty list. On a JSONException it also returns an empty list,
     * but the events stay queued, so the next call tries them again.
     */
    public ArrayList<Event> collect(JSONObject header) {
        ArrayList<Event> batches = new ArrayList<Event>();
        if (events.isEmpty()) {
            return batches;
        }
        try {
            JSONObject body = new JSONObject().put("header", header).put("event", new JSONArray(events));
            batches.add(new Event(body.toString().getBytes(StandardCharsets.UTF_8), channel));
            // Cleared only after the batch has been built, so a failed build never drops events.
            events.clear();
        } catch (JSONException e) {
            Logger.log("collect", e);
        }
        return batches;
    }

    public ArrayList<Event> getPending() {
        // A copy, so a caller can walk it while markSent changes stored.
        return new ArrayList<Event>(stored);
    }

    /** Sent batches leave the store; fresh batches that are still pending enter it. */
    public void markSent(ArrayList<Event> completed, ArrayList<Event> pending, ArrayList<Event> fresh) {
        // Event does not override equals, so both removeAll and contains compare by identity.
        stored.removeAll(completed);
        for (Event event : pending) {
            // Example: pending [A, B], fresh [B] and stored [] leave stored as [B]. A is not fresh
            // and is skipped, and B is never added twice.
            if (fresh.contains(event) && !stored.contains(event)) {
                stored.add(event);
            }
        }
    }
}
