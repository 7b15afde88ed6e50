// Stand-in for the app's backend, which can't be had: a small working replacement on the JDK's
// com.sun.net.httpserver with Gson. Every endpoint the app calls (Constants.Url paths) is a POST of
// JSON with a `user-header` carrying the token; a reply is {"retcode":"0","msg":...,<fields>}, other
// retcodes are errors and "10102" means "log in again". State lives in memory, started from seed.json.
// It also stores uploaded files (the COS stand-in PUTs them under /cos/) and serves them back.
// Start alone: mvn -q test-compile exec:java (see README); in tests: StubServer.start(0).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** An answer other than success: the app shows msg, or logs in again for "10102". */
    public static class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its JSON body and the caller's token. */
    public class Call {
        public final JsonObject body;
        public final String token;

        Call(JsonObject body, String token) {
            this.body = body;
            this.token = token;
        }

        /** The logged-in user, or "10102" when the token is unknown. */
        public JsonObject user() {
            JsonObject u = token == null ? null : sessions.get(token);
            if (u == null) throw new ApiError("10102", "请重新登录");
            return u;
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public long num(String name) {
            String s = str(name);
            return s == null || s.isEmpty() ? 0 : Long.parseLong(s);
        }
    }

    public interface Api {
        /** Returns the reply's fields (a JsonObject, or any object Gson turns into one), or null. */
        Object handle(Call call);
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final JsonObject data;
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Api> apis = new HashMap<>();
    private HttpServer http;
    private long nextId = 100000;

    public StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : list("users")) {
            JsonElement token = u.getAsJsonObject().get("token");
            if (token != null && !token.getAsString().isEmpty()) sessions.put(token.getAsString(), u.getAsJsonObject());
        }
        UserApi.register(this);
        HomeApi.register(this);
        LiveRoomApi.register(this);
        OrderApi.register(this);
        AnchorApi.register(this);
        SupplierApi.register(this);
    }

    public void on(String path, Api api) {
        apis.put(path, api);
    }

    public synchronized long newId() {
        return ++nextId;
    }

    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first element of list `name` whose `field` equals value (compared as text), or null. */
    public JsonObject find(String name, String field, Object value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    public JsonObject must(String name, String field, Object value) {
        JsonObject o = find(name, field, value);
        if (o == null) throw new ApiError("1", "数据不存在");
        return o;
    }

    public static StubServer start(int port) throws IOException {
        final StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                s.serve(ex);
            }
        });
        s.http.start();
        s.absolute(s.data);
        return s;
    }

    /** Seed paths such as "/cos/seed/goods.png" become addresses on this server. */
    private void absolute(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i).isJsonPrimitive() && a.get(i).getAsString().startsWith("/")) a.set(i, new JsonPrimitive(url() + a.get(i).getAsString()));
                else absolute(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().startsWith("/")) f.setValue(new JsonPrimitive(url() + f.getValue().getAsString()));
                else absolute(f.getValue());
            }
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = readAll(ex.getRequestBody());
        Api api = apis.get(path);
        if (api == null && (path.startsWith("/cos/") || path.startsWith("/download/"))) {
            if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
                files.put(path, in);
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file = files.get(path);
                InputStream seed = path.startsWith("/cos/seed/") ? StubServer.class.getResourceAsStream("/images/" + path.substring(10)) : null;
                if (file == null && seed != null) file = readAll(seed);
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            }
            return;
        }
        JsonObject reply;
        if (api == null) {
            send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String token = null;
        String header = ex.getRequestHeaders().getFirst("user-header");
        if (header != null) {
            JsonElement t = JsonParser.parseString(header).getAsJsonObject().get("token");
            token = t == null || t.getAsString().isEmpty() ? null : t.getAsString();
        }
        try {
            JsonElement body = in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            Object result;
            synchronized (this) {
                result = api.handle(new Call(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), token));
            }
            reply = result == null ? new JsonObject() : gson.toJsonTree(result).getAsJsonObject();
            reply.addProperty("retcode", "0");
            if (!reply.has("msg")) reply.addProperty("msg", "成功");
        } catch (ApiError e) {
            reply = new JsonObject();
            reply.addProperty("retcode", e.code);
            reply.addProperty("msg", e.getMessage());
        }
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080));
        System.out.println("stub server at " + s.url() + "  (start the app with -Drongdu.server=" + s.url() + ")");
    }
}
