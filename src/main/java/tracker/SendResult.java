/*
 * Writes a batch's body over a connection from RequestFactory and reads back the status. The body
 * is gzipped when the request carries that encoding. shouldDowngrade sorts the resulting codes.
 */
package tracker;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPOutputStream;

public class SendResult {

    /** The HTTP status of posting data, or -1 when there is no request or the network fails. */
    public static int send(HttpURLConnection connection, byte[] data, RateLimiter rateLimiter) {
        if (connection == null) {
            return -1;
        }
        try {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            if ("gzip".equals(connection.getRequestProperty("Content-Encoding"))) {
                out = new GZIPOutputStream(out);
            }
            out.write(data);
            // Closing also finishes the gzip trailer; without it the server would get an
            // incomplete body.
            out.close();
            return connection.getResponseCode();
        } catch (IOException e) {
            Logger.log("send", e);
            return -1;
        } finally {
            // Runs whether the write succeeded or failed, so the connection is always released.
            connection.disconnect();
        }
    }

    /** The server is overloaded (429 or 5xx): the sender should move to a slower level. */
    public static boolean shouldDowngrade(int resultCode) {
        // Example: 503 and 429 give true, while 404 and -1 give false, so a network failure alone
        // never downgrades.
        return resultCode == 429 || resultCode >= 500;
    }
}
