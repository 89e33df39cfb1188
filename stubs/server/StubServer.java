/*
 * Stand-in for the app's HTTP server, which can't be had here: a small working server on loopback
 * (the JDK's com.sun.net.httpserver) with its state in memory (Db). Each area of the app has its
 * routes in a class of its own here, registered in start(). An answer is the JSON that the biz
 * classes parse: {"status": ..., "info": ..., "results": ...}, computed from what earlier requests
 * stored; pictures and the web pages that WebViewActivity shows go out as PNG and HTML. start()
 * points the app at it through the system property that Baseurl reads.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    /** The system property that Baseurl reads the server's address from. */
    public static final String PROPERTY = "ralvonor.server";

    /**
     * Answers one request; returns what is sent back: a Map or List as JSON, a String as an HTML
     * page, a byte[] as a PNG picture.
     */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One request: its path, and the parameters of its query string and form or multipart body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public byte[] body = new byte[0];

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user of this request's token, or null. */
        public Map<String, Object> user() {
            return Db.userByToken(get("token"));
        }
    }

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    private static String address;

    private StubServer() {
    }

    /** Starts the server once per class loader and returns its address, e.g. http://127.0.0.1:41234/. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StubServer::serve);
            server.start();
            address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Db.seed();
            Routes.registerAll();
        }
        System.setProperty(PROPERTY, address);
        return address;
    }

    public static String address() {
        return address;
    }

    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** The answer of a request that succeeded. */
    public static Map<String, Object> ok(String info, Object results) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", true);
        map.put("info", info);
        map.put("results", results);
        return map;
    }

    /** The answer of a refused request. */
    public static Map<String, Object> fail(String info) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", false);
        map.put("info", info);
        map.put("results", null);
        return map;
    }

    /** A web page showing a title and its text. */
    public static String html(Object title, Object content) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + content + "</p></body></html>";
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange.getRequestMethod(), path);
        parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
        request.body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(type, request);
        } else if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(request.body, StandardCharsets.UTF_8), request.params);
        }
        Handler handler = ROUTES.get(path);
        int code = 200;
        Object answer;
        try {
            answer = handler == null ? null : handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            answer = null;
            code = 500;
        }
        if (handler == null) {
            code = 404;
        }
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            contentType = "image/png";
        } else if (answer instanceof String) {
            bytes = ((String) answer).getBytes(StandardCharsets.UTF_8);
            contentType = "text/html; charset=utf-8";
        } else {
            bytes = (answer == null ? "{}" : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | IOException e) {
                into.put(key, value);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
