// Stand-in for the media server that serves the streams: a small HTTP server on 127.0.0.1 that
// takes the playback reports (POST /Sessions/Playing/Progress and /Stopped), checks the token
// (api_key in the query or the Authorization header), keeps each item's last position in ticks
// and prints every report it takes.
package mediaserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaServer {
    private static final String PATH = "/Sessions/Playing/";

    public final Map<String, Long> positions = new ConcurrentHashMap<>();
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private final String token;
    private final HttpServer server;

    public MediaServer(int port, String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String kind = exchange.getRequestURI().getPath().substring(PATH.length());
        String query = exchange.getRequestURI().getQuery();
        int status;
        // Only Progress and Stopped reports get through; other reports under this path, such as
        // Ping, get 404 here, while the real server accepts them.
        if (!"POST".equals(exchange.getRequestMethod()) || !(kind.equals("Progress") || kind.equals("Stopped"))) {
            status = 404;
        } else if (!token.equals(exchange.getRequestHeaders().getFirst("Authorization"))
                && (query == null || !List.of(query.split("&")).contains("api_key=" + token))) {
            status = 401;
        } else {
            // Only ItemId and PositionTicks are read from the body; every other field is just
            // copied into the printed report, whereas the real server acts on the whole report.
            JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (body.has("PositionTicks")) {
                positions.put(body.get("ItemId").getAsString(), body.get("PositionTicks").getAsLong());
            }
            String report = kind + " " + body;
            reports.add(report);
            System.out.println("media server: " + report);
            status = 204;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
