// Stand-in for the app's backend: one incoming call (query, JSON body, the caller's account) with
// the checks every handler makes on what it is sent.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {

    /** A refusal the app shows: code 1 with this message. */
    static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    final HttpExchange exchange;
    final String path;
    final Map<String, String> query = new HashMap<>();
    final Store store;
    /** The account of the Authorization token; 0 on open calls. */
    long user;
    /** Content type of a byte answer. */
    String contentType = "application/octet-stream";
    private byte[] rawBody;
    private JsonElement body;

    Call(HttpExchange exchange, String path, Store store) {
        this.exchange = exchange;
        this.path = path;
        this.store = store;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(name), decode(value));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Refused refuse(String msg) {
        return new Refused(msg);
    }

    /** A query parameter, or "" when absent. */
    String q(String name) {
        String v = query.get(name);
        return v == null ? "" : v.trim();
    }

    /** A query parameter that must be given. */
    String needQ(String name) {
        String v = q(name);
        if (v.isEmpty()) {
            throw refuse("缺少参数 " + name);
        }
        return v;
    }

    long needQLong(String name) {
        try {
            return Store.whole(needQ(name));
        } catch (NumberFormatException | ArithmeticException e) {
            throw refuse("参数格式错误 " + name);
        }
    }

    /** pageIndex (from 1) and pageSize, both required and positive. */
    int[] paging() {
        try {
            int index = Integer.parseInt(needQ("pageIndex"));
            int size = Integer.parseInt(needQ("pageSize"));
            if (index >= 1 && size >= 1) {
                return new int[]{index, size};
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw refuse("分页参数错误");
    }

    byte[] rawBody() throws IOException {
        if (rawBody == null) {
            try (InputStream in = exchange.getRequestBody()) {
                rawBody = in.readAllBytes();
            }
        }
        return rawBody;
    }

    JsonElement body() throws IOException {
        if (body == null) {
            String text = new String(rawBody(), StandardCharsets.UTF_8);
            try {
                body = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw refuse("请求数据格式错误");
            }
        }
        return body;
    }

    JsonObject obj() throws IOException {
        if (!body().isJsonObject()) {
            throw refuse("请求数据格式错误");
        }
        return body().getAsJsonObject();
    }

    JsonArray arr() throws IOException {
        if (!body().isJsonArray()) {
            throw refuse("请求数据格式错误");
        }
        return body().getAsJsonArray();
    }

    /** A text field of the body, or "" when absent or null. */
    String opt(String name) throws IOException {
        return Store.str(obj(), name);
    }

    /** A text field of the body that must be given and not blank. */
    String need(String name) throws IOException {
        JsonElement e = obj().get(name);
        if (e != null && !e.isJsonNull() && !e.isJsonPrimitive()) {
            throw refuse("参数格式错误 " + name);
        }
        String v = opt(name);
        if (v.isEmpty()) {
            throw refuse("缺少参数 " + name);
        }
        return v;
    }

    long needLong(String name) throws IOException {
        try {
            return Store.whole(need(name));
        } catch (NumberFormatException | ArithmeticException e) {
            throw refuse("参数格式错误 " + name);
        }
    }

    /** The caller's own account record. */
    JsonObject me() {
        return store.find("users", "id", String.valueOf(user));
    }

    /** Refuses when the id named in the call is not the caller's own. */
    void mustBeMe(String id, String what) {
        if (!String.valueOf(user).equals(id)) {
            throw refuse(what + "与当前登录账号不符");
        }
    }
}
