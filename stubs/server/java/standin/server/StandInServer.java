// Stand-in for the app's backend (all seven Retrofit services and the Aliyun OSS store): a small
// HTTP server on this machine that answers the app's calls from in-memory data seeded from
// standin-server-data.json. Tests and the start command use it; the app reaches it through its
// server-address setting.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatHub;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Start with {@link #start()}, point the app at {@link #url()}, {@link #stop()} when done. The
 * readers below show what a user of the app would see: the SMS code sent to a phone, the records
 * the app has changed, the objects it has uploaded.
 */
public final class StandInServer {

    /** One call of the app, answered from the store; throw {@link Call.Refused} to refuse it. */
    interface Route {
        Object answer(Call call) throws IOException;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    private final FileRoutes files;

    /**
     * The port of the last server started: the next one listens there too, so that an answer the
     * app receives only after its server was replaced (its Retrofit services are pooled with their
     * address) does not put a service for a closed port back into the pool.
     */
    private static int lastPort;

    private StandInServer(Store store) throws IOException {
        this.store = store;
        http = listen();
        http.createContext("/", this::handle);
        new AccountRoutes(store).register(this);
        new FriendRoutes(store).register(this);
        new ScheduleRoutes(store).register(this);
        new OrderRoutes(store).register(this);
        new PayRoutes(store).register(this);
        new RecordRoutes(store).register(this);
        files = new FileRoutes(store);
        files.register(this);
    }

    private static HttpServer listen() throws IOException {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", lastPort), 0);
            lastPort = server.getAddress().getPort();
            return server;
        } catch (BindException e) {
            if (lastPort == 0) {
                throw e;
            }
            // the last server still runs (or another program took its port): a free port
            lastPort = 0;
            return listen();
        }
    }

    /** Starts a server on 127.0.0.1 (the last server's port, or a free one), seeded from the shipped data file. */
    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer(Store.load("standin-server-data.json"));
            server.registerChatAccounts();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /**
     * The chat stand-in (ChatHub, in this process) learns the users' chat accounts as the app
     * names them ("doctor-" or "patient-" and the phone, the phone as password), the account
     * "admin" that system notices come from, and one group per remote consultation (its groupId:
     * patient, applying doctor and invited doctors).
     */
    private void registerChatAccounts() {
        synchronized (store) {
            for (JsonObject user : store.all("users")) {
                String phone = Store.str(user, "userPhone");
                if (!phone.isEmpty()) {
                    ChatHub.register(chatAccount(user), phone);
                }
            }
            ChatHub.register("admin", Long.toHexString(store.random.nextLong()));
            for (JsonObject order : store.where("orders", o -> !Store.str(o, "groupId").isEmpty())) {
                List<String> members = new ArrayList<>();
                members.add(chatAccount(store.user(Store.num(order, "treaterId"))));
                members.add(chatAccount(store.user(Store.num(order, "doctorId"))));
                for (JsonElement doctor : order.getAsJsonArray("consDoctor")) {
                    members.add(chatAccount(store.user(Store.num(doctor.getAsJsonObject(), "acceptId"))));
                }
                ChatHub.createGroup(Store.str(order, "groupId"), members.toArray(new String[0]));
            }
        }
    }

    private static String chatAccount(JsonObject user) {
        return (Store.is(user, "userType", "DOCTOR") ? "doctor-" : "patient-") + Store.str(user, "userPhone");
    }

    /** The base address for the app's services, e.g. {@code http://127.0.0.1:40123/}. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last login code sent to this phone and not used yet, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** A login token for the user, as a login would hand it out (for tests that start inside). */
    public String tokenFor(long userId) {
        synchronized (store) {
            return store.issueToken(userId);
        }
    }

    /** A copy of one section of the store (users, orders, schedules, feedback, ...). */
    public JsonArray records(String section) {
        synchronized (store) {
            return store.array(section).deepCopy();
        }
    }

    /** A copy of the record of that section whose field has that value, or null. */
    public JsonObject record(String section, String field, Object value) {
        synchronized (store) {
            JsonObject found = store.find(section, field, String.valueOf(value));
            return found == null ? null : found.deepCopy();
        }
    }

    /** Adds a record to a section, as another party would (a new order, a friend request). */
    public void add(String section, JsonObject record) {
        synchronized (store) {
            store.array(section).add(store.resolveTimes(record.deepCopy()));
        }
    }

    /** The bytes stored in the OSS stand-in under bucket and key, or null. */
    public byte[] object(String bucket, String key) {
        synchronized (store) {
            return store.objects.get(bucket + "/" + key);
        }
    }

    void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** A call answered without the Authorization header (login, SMS, OSS token, downloads). */
    void openRoute(String method, String path, Route route) {
        openRoutes.put(method + " " + path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            synchronized (store) {
                dispatch(exchange);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, error(500, "stand-in server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // From the request line as sent: the OSS SDK's "//key" would read as an authority otherwise.
        String target = exchange.getRequestURI().toString().replaceFirst("[?#].*$", "");
        String path = java.net.URLDecoder.decode(target.replace("+", "%2B"), StandardCharsets.UTF_8).replaceFirst("^/+", "");
        String key = method + " " + path;
        Route route = openRoutes.get(key);
        Call call = new Call(exchange, path, store);
        if (route == null) {
            route = routes.get(key);
            if (route == null && files.isObjectCall(exchange, path)) {
                files.object(exchange, path);
                return;
            }
            if (route == null) {
                reply(exchange, 404, error(404, "no such call: " + key));
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Long user = auth != null && auth.startsWith("Bearer ") ? store.tokens.get(auth.substring(7)) : null;
            if (user == null) {
                reply(exchange, 401, error(401, "登录已失效，请重新登录"));
                return;
            }
            call.user = user;
        }
        Object answer;
        try {
            answer = route.answer(call);
        } catch (Call.Refused refused) {
            answer = error(1, refused.getMessage());
        }
        if (answer instanceof byte[]) {
            byte[] bytes = (byte[]) answer;
            exchange.getResponseHeaders().set("Content-Type", call.contentType);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } else {
            reply(exchange, 200, (JsonElement) answer);
        }
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return o;
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on its own until the process is stopped, printing its address. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start();
        System.out.println("[stand-in server] listening at " + server.url());
        Thread.currentThread().join();
    }
}
