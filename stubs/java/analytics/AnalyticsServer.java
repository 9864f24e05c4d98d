// Stand-in for the analytics collection server (not reachable from here): an HTTP server on this
// machine that keeps every POSTed body and answers with the status in `status` (200 unless set).
package analytics;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsServer {

    public final List<byte[]> received = new CopyOnWriteArrayList<byte[]>();
    public volatile int status = 200;
    private final HttpServer server;

    public AnalyticsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    /** The base URL, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
