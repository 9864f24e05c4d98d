// Stand-in for the analytics SDK's profile receiver (not served): takes the header of each send.
package analytics;

import org.json.JSONObject;

public interface ProfileSink {

    void record(JSONObject header);
}
