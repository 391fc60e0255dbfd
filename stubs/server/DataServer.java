// Replacement for the skin-data and ad-config server: serves /skin.json, /config.json and /skins/*.png on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class DataServer {
    /** The base that the bundled JSON names; replaced by this server's own base when served. */
    public static final String DEFAULT_BASE = "http://127.0.0.1:8080";

    public final HttpServer http;

    private DataServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one), serving files from the project root. */
    public static DataServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        DataServer server = new DataServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file;
        if (path.equals("/skin.json")) {
            file = Paths.get("src/main/assets/skin.json");
        } else if (path.equals("/config.json") || path.matches("/skins/[\\w-]+\\.png")) {
            file = Paths.get("stubs/server", path.substring(1));
        } else {
            file = null;
        }
        byte[] body;
        if (file == null || !Files.isRegularFile(file)) {
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            body = Files.readAllBytes(file);
            if (path.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace(DEFAULT_BASE, base()).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            } else {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: java server.DataServer [port], from the project root. */
    public static void main(String[] args) throws IOException {
        DataServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving on " + server.base());
    }
}
