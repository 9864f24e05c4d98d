/*
 * Builds the connection for one batch. The channel is appended to serverUrl, the JSON header's
 * fields become URL-encoded query parameters, and the request is set up as a JSON POST. Nothing is
 * sent here; SendResult.send writes the body later.
 */
package tracker;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

public class RequestFactory {

    /**
     * A POST to the server's channel path, with the header's fields as query parameters; gzip marks
     * the body to be sent compressed. Null when the URL can't be opened.
     */
    public static HttpURLConnection create(SenderContext context, String header, boolean gzip, String channel) {
        try {
            StringBuilder url = new StringBuilder(context.serverUrl).append(channel);
            // A null or unparsable header leaves the URL without a query string.
            JSONObject params = JsonParser.parse(header);
            if (params != null) {
                char sep = '?';
                // sep is '?' for the first pair and '&' after it, so {a:1, b:"x y"} gives
                // ?a=1&b=x+y. Pairs follow the order in which JSONObject iterates its keys.
                for (Iterator<String> keys = params.keys(); keys.hasNext(); sep = '&') {
                    String key = keys.next();
                    url.append(sep).append(URLEncoder.encode(key, "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (gzip) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            return connection;
        } catch (Exception e) {
            Logger.log("request", e);
            return null;
        }
    }
}
