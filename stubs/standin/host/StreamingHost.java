// Stand-in for the streaming server that runs on a cloud machine, which cannot be had here: a
// small HTTP server on loopback that answers the calls of the streaming library's stand-in
// (server info, pairing with a PIN, the app list). It pairs a client only with the PIN the backend
// stand-in handed it through /pin, as the cloud machine receives it from the backend; a pairing
// request waits for that PIN as the real host waits for it to be typed. Its apps come from
// standin/seed.json ("hostApps").
package standin.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import standin.backend.BackendServer;

public final class StreamingHost {
    private static final long PIN_WAIT_MILLIS = 15_000;
    private static StreamingHost running;

    private final String uuid = UUID.randomUUID().toString();
    private final JsonObject seed;
    private final int port;
    private final Set<String> pairedClients = new HashSet<>();
    private final HttpServer server;
    private String expectedPin;

    private StreamingHost(JsonObject seed) throws IOException {
        this.seed = seed;
        this.port = seed.get("hostPort").getAsInt();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("[streaming host stand-in] listening on 127.0.0.1:" + port);
    }

    public static synchronized StreamingHost start() throws IOException {
        if (running == null) {
            running = new StreamingHost(BackendServer.readSeed());
        }
        return running;
    }

    /** Shuts the machine's streaming server down, as when the machine is unreachable. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** Whether a client with this unique id is paired. */
    private synchronized boolean isPaired(String uniqueId) {
        return pairedClients.contains(uniqueId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String client = q.getOrDefault("uniqueid", "");
        String xml;
        switch (exchange.getRequestURI().getPath()) {
            case "/serverinfo":
                xml = "<root status_code=\"200\"><hostname>" + q.getOrDefault("vm", "kuka-cloud") + "</hostname>"
                        + "<uniqueid>" + uuid + "</uniqueid><HttpsPort>" + port + "</HttpsPort>"
                        + "<PairStatus>" + (isPaired(client) ? 1 : 0) + "</PairStatus>"
                        + "<currentgame>0</currentgame><state>SUNSHINE_SERVER_FREE</state></root>";
                break;
            case "/pin":
                synchronized (this) {
                    expectedPin = q.get("pin");
                    notifyAll();
                }
                xml = "<root status_code=\"200\"/>";
                break;
            case "/pair":
                xml = "<root status_code=\"200\"><paired>" + (pair(client, q.get("pin")) ? 1 : 0) + "</paired></root>";
                break;
            case "/unpair":
                synchronized (this) {
                    pairedClients.remove(client);
                }
                xml = "<root status_code=\"200\"/>";
                break;
            case "/applist":
                if (!isPaired(client)) {
                    xml = "<root status_code=\"401\" status_message=\"The client is not authorized\"/>";
                    break;
                }
                StringBuilder apps = new StringBuilder("<root status_code=\"200\">");
                for (JsonElement e : seed.getAsJsonArray("hostApps")) {
                    JsonObject app = e.getAsJsonObject();
                    apps.append("<App><AppTitle>").append(app.get("name").getAsString()).append("</AppTitle><ID>")
                            .append(app.get("id").getAsInt()).append("</ID></App>");
                }
                xml = apps.append("</root>").toString();
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Waits for the PIN from the backend, then pairs the client if the PIN it sent matches. */
    private synchronized boolean pair(String client, String pin) {
        long deadline = System.currentTimeMillis() + PIN_WAIT_MILLIS;
        while (expectedPin == null && System.currentTimeMillis() < deadline) {
            try {
                wait(Math.max(1, deadline - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        boolean match = pin != null && pin.equals(expectedPin);
        expectedPin = null;
        if (match) {
            pairedClients.add(client);
        }
        return match;
    }
}
