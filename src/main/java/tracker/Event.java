/*
 * Holds one packed batch: data and channel are fixed when it is built, and resultCode is the only
 * field that can change, starting at 0.
 */
package tracker;

/** A packed batch to send: its body, the server path it goes to and the last failed result. */
public class Event {

    public final byte[] data;
    public final String channel;
    public int resultCode;

    public Event(byte[] data, String channel) {
        this.data = data;
        this.channel = channel;
    }
}
