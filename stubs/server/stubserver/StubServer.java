// Stand-in replacement for the app's server (data/remote/BaseApiService.kt and the other hosts it names): one
// in-memory program that answers the app's requests from the data its users stored.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves on 127.0.0.1. Each endpoint is a handler registered with on(method, path); a path segment "{name}"
 * matches any text, read back with Request.param(name). Requests are handled one at a time, so the stores
 * need no locks.
 */
public final class StubServer {

    /** The path the app's Retrofit interfaces are relative to (data/remote/BaseApiService.kt). */
    static final String API = "/app_v2/rest_api/";

    static final Gson GSON = new Gson();

    /** Answers one request: the object returned goes out as JSON, null as an empty 200. */
    interface Handler {
        Object handle(Request request) throws Fail;
    }

    /** Refuses a request with the given HTTP status. */
    static final class Fail extends Exception {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A text part of a multipart body (its name and value) and the file name of its "file" part. */
    private static final Pattern PART = Pattern.compile("name=\"(\\w+)\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)"),
            FILE_NAME = Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"");

    /** One request: its form fields, JSON or multipart body, its path's {name} segments and whose token it carries. */
    static final class Request {
        private final String body;
        private final byte[] bytes;
        private final Map<String, String> params;
        private final String authorization;
        private final Accounts accounts;

        Request(byte[] bytes, Map<String, String> params, String authorization, Accounts accounts) {
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
            this.params = params;
            this.authorization = authorization;
            this.accounts = accounts;
        }

        /** A form field, "" when it was not sent. */
        String field(String name) {
            return parseForm(body).getOrDefault(name, "");
        }

        /** The JSON body (a Retrofit @Body) as the given type. */
        <T> T body(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        /** A text part of a multipart body, "" when it was not sent. */
        String part(String name) {
            for (Matcher part = PART.matcher(body); part.find(); ) if (part.group(1).equals(name)) return part.group(2);
            return "";
        }

        /** The file name of a multipart body's "file" part, null when it was not sent. */
        String fileName() {
            Matcher file = FILE_NAME.matcher(body);
            return file.find() ? file.group(1) : null;
        }

        /** The bytes of a multipart body's "file" part as sent (fileName() tells whether there is one). */
        byte[] file() {
            // ISO-8859-1 keeps one char a byte, so the part's place in the text is its place in the bytes
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            Matcher file = FILE_NAME.matcher(text);
            file.find();
            int start = text.indexOf("\r\n\r\n", file.end()) + 4, end = text.indexOf("\r\n" + text.substring(0, text.indexOf("\r\n")), start);
            return Arrays.copyOfRange(bytes, start, end);
        }

        String param(String name) {
            return params.get(name);
        }

        /** The user whose token came as Authorization (util/HeaderInterceptor.kt); 401 without a valid one. */
        User user() throws Fail {
            User user = accounts.byToken(authorization);
            if (user == null) throw new Fail(401, "invalid token");
            return user;
        }
    }

    /** An answer sent as it is rather than as JSON: a file to download. */
    record Download(String contentType, byte[] bytes) {}

    /** An answer sent as JSON with another status than 200 (the legacy service's 201). */
    record Status(int code, Object body) {}

    private record Route(String method, String[] segments, Handler handler) {
        Map<String, String> match(String method, String[] parts) {
            if (!this.method.equals(method) || parts.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) params.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                else if (!segments[i].equals(parts[i])) return null;
            }
            return params;
        }
    }

    final Accounts accounts = new Accounts();
    private long lastId;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        UserEndpoints.register(this);
        SchoolEndpoints.register(this);
        TimeTableEndpoints.register(this);
        StudentEndpoints.register(this);
        FormEndpoints.register(this);
        Form1ValueEndpoints.register(this);
        FormValueEndpoints.register(this);
        AttendanceEndpoints.register(this);
        Form2TitleEndpoints.register(this);
        Form2ValueEndpoints.register(this);
        RandomStudentEndpoints.register(this);
        CurriculumEndpoints.register(this);
        ReportEndpoints.register(this);
        ReminderEndpoints.register(this);
        DynamicFormEndpoints.register(this);
        LegacyEndpoints.register(this);
        http.start();
    }

    /** Starts a server on the port (0: any free one) with no data. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The password-reset code last made for the account (where the real server e-mails it), or null. */
    public String resetCode(String email) {
        User user = accounts.user(email);
        return user == null ? null : user.resetCode;
    }

    /** A new id for a row of any user's data. */
    long newId() {
        return ++lastId;
    }

    /** Keeps the row in the user's table under a new id, which it also writes into the row as idKey; returns the id. */
    long store(Map<Long, JsonObject> table, String idKey, JsonObject row) {
        long id = newId();
        row.addProperty(idKey, id);
        table.put(id, row);
        return id;
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    /** Serves each file put into the map it returns under path + its name, to anyone (downloads carry no token). */
    Map<String, Download> files(String path) {
        Map<String, Download> files = new HashMap<>();
        on("GET", path + "{name}", r -> {
            Download file = files.get(r.param("name"));
            if (file == null) throw new Fail(404, "no file " + r.param("name"));
            return file;
        });
        return files;
    }

    /** A JSON object of the given keys and values, in order; null values are left out. */
    static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body = null;
        Download file = null;
        try {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Request request = null;
            Handler handler = null;
            for (Route route : routes) {
                Map<String, String> params = route.match(exchange.getRequestMethod(), parts);
                if (params == null) continue;
                request = new Request(exchange.getRequestBody().readAllBytes(), params, exchange.getRequestHeaders().getFirst("Authorization"), accounts);
                handler = route.handler();
                break;
            }
            if (handler == null) throw new Fail(404, "no endpoint " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            Object answer = handler.handle(request);
            if (answer instanceof Status answered) { status = answered.code(); answer = answered.body(); }
            if (answer instanceof Download download) file = download;
            else if (answer != null) body = GSON.toJson(answer);
        } catch (Fail fail) {
            status = fail.status;
            body = GSON.toJson(json("error", fail.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
        }
        try {
            byte[] bytes = file != null ? file.bytes() : body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", file != null ? file.contentType() : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** Runs the server on the port given (0 or none: any free one) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("replacement server on http://127.0.0.1:" + server.port());
    }
}
