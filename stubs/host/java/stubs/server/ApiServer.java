// Stand-in for the app's HTTP server (test code, not part of the app): answers the two
// /api/TQCustomer calls, the PDF manuals and the customer logo from the data files in
// stubs/host/resources/stubs/server/, on 127.0.0.1 only.
package stubs.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Start with {@link #start()}, point the app at {@link #baseUrl()} (the JVM system property
 * {@code torque.api}, read once when {@code Parameter} is loaded) and {@link #stop()} at the end.
 */
public class ApiServer {

    private static final String DATA = "/stubs/server/";

    private HttpServer server;
    private int port;

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static ApiServer start() throws IOException {
        ApiServer api = new ApiServer();
        api.bind(0);
        return api;
    }

    private void bind(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/TQCustomer/GetCustomerInfo", this::customerInfo);
        server.createContext("/api/TQCustomer/GetProductCatalog", this::productCatalog);
        server.createContext("/books/", this::book);
        server.createContext("/logo.png", exchange -> sendFile(exchange, DATA + "logo.png", "image/png"));
        server.start();
        this.port = server.getAddress().getPort();
    }

    /** For example {@code http://127.0.0.1:40123}, without a trailing slash like Parameter.API. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** Stops serving: the app's calls then fail as with the server down. */
    public void stop() {
        server.stop(0);
    }

    /** Serves again on the same port, so the base URL the app has already read stays right. */
    public void restart() throws IOException {
        bind(port);
    }

    /** Form field cust_no is looked up in customers.json; a relative logo URL gets the base URL. */
    private void customerInfo(HttpExchange exchange) throws IOException {
        String custNo = readForm(exchange).get("cust_no");
        JsonObject customer = null;
        for (JsonElement element : readJson("customers.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("cust_no").getAsString().equals(custNo)) {
                customer = element.getAsJsonObject().deepCopy();
            }
        }
        if (customer == null) {
            sendJson(exchange, JsonNull.INSTANCE, "0", "customer not found: " + custNo);
            return;
        }
        String logoUrl = customer.get("cust_logo_image_url").getAsString();
        if (logoUrl.startsWith("/")) {
            customer.addProperty("cust_logo_image_url", baseUrl() + logoUrl);
        }
        sendJson(exchange, customer, "1", "OK");
    }

    private void productCatalog(HttpExchange exchange) throws IOException {
        JsonArray rows = readJson("catalog.json").getAsJsonArray();
        sendJson(exchange, rows, "1", "OK");
    }

    /** GET /books/name serves books/name, 404 when there is no such file. */
    private void book(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/books/".length());
        sendFile(exchange, DATA + "books/" + name, "application/pdf");
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static JsonElement readJson(String file) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(DATA + file)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** The app's envelope: sys_response_data plus sys_response_message {code, message}. */
    private static void sendJson(HttpExchange exchange, JsonElement data, String code, String message) throws IOException {
        JsonObject msg = new JsonObject();
        msg.addProperty("code", code);
        msg.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("sys_response_data", data);
        body.add("sys_response_message", msg);
        String json = new GsonBuilder().serializeNulls().create().toJson(body);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFile(HttpExchange exchange, String resource, String type) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream(resource);
        if (in == null) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, type, readAll(in));
    }

    /** Reads to the end and closes (plain Java 8, whatever release the pom compiles tests for). */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
