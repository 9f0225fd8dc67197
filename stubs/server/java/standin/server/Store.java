// Stand-in for the app's backend: the in-memory store, seeded from the shipped data file, and the
// helpers that shape its records into the app's beans.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    /** Times in the data file are written relative to the start: "@now-90m", "@day+1", "@day+1 09:30". */
    private static final Pattern TIME = Pattern.compile("@(now|day)([+-]\\d+)?([mhd])?( \\d{2}:\\d{2})?");

    final JsonObject root;
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long nextId = 90000;

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load(String resource) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("data file not on the class path: " + resource);
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Store store = new Store(root);
            store.resolveTimes(root);
            return store;
        }
    }

    // ---- times and ids

    static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static LocalDate today() {
        return LocalDate.now(zone());
    }

    static long millis(LocalDateTime time) {
        return time.atZone(zone()).toInstant().toEpochMilli();
    }

    static LocalDate dateOf(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(zone()).toLocalDate();
    }

    /** Replaces the relative times written in the data file by real ones, in place. */
    JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolveTimes(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveTimes(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TIME.matcher(e.getAsString());
            if (m.matches()) {
                long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
                if (m.group(1).equals("day")) {
                    LocalDate day = today().plusDays(n);
                    if (m.group(4) == null) {
                        return new JsonPrimitive(day.toString());
                    }
                    return new JsonPrimitive(millis(day.atTime(LocalTime.parse(m.group(4).trim()))));
                }
                String unit = m.group(3) == null ? "m" : m.group(3);
                long step = unit.equals("m") ? 60_000L : unit.equals("h") ? 3_600_000L : 86_400_000L;
                return new JsonPrimitive(now() + n * step);
            }
        }
        return e;
    }

    long newId() {
        return ++nextId;
    }

    String issueToken(long userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, userId);
        return token;
    }

    // ---- sections and records

    JsonArray array(String section) {
        JsonElement e = root.get(section);
        if (e == null) {
            e = new JsonArray();
            root.add(section, e);
        }
        return e.getAsJsonArray();
    }

    List<JsonObject> all(String section) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(section)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    List<JsonObject> where(String section, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(section)) {
            if (test.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    JsonObject find(String section, String field, String value) {
        for (JsonObject o : all(section)) {
            if (value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    void remove(String section, JsonObject record) {
        array(section).remove(record);
    }

    JsonObject user(long id) {
        return find("users", "id", String.valueOf(id));
    }

    // ---- field access

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static long num(JsonObject o, String field) {
        try {
            return whole(str(o, field));
        } catch (NumberFormatException | ArithmeticException e) {
            return 0;
        }
    }

    /** A whole number, also when written as 30000.0 (a double sent by the app). */
    static long whole(String text) {
        return new java.math.BigDecimal(text).longValueExact();
    }

    static boolean is(JsonObject o, String field, String value) {
        return value.equals(str(o, field));
    }

    static boolean contains(JsonObject o, String field, String part) {
        return str(o, field).contains(part);
    }

    static List<Long> ids(JsonArray array) {
        List<Long> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                list.add(e.getAsLong());
            }
        }
        return list;
    }

    static JsonArray toArray(List<Long> ids) {
        JsonArray a = new JsonArray();
        for (Long id : ids) {
            a.add(id);
        }
        return a;
    }

    /** A copy of the named fields of a record (space separated), as a bean holds them. */
    static JsonObject pick(JsonObject src, String fields) {
        JsonObject out = new JsonObject();
        for (String f : fields.split("\\s+")) {
            JsonElement e = src.get(f);
            if (e != null && !e.isJsonNull()) {
                out.add(f, e.deepCopy());
            }
        }
        return out;
    }

    static Comparator<JsonObject> newestFirst(String field) {
        return (a, b) -> Long.compare(num(b, field), num(a, field));
    }

    // ---- answers

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("success", true);
        o.addProperty("msg", "success");
        return o;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    static JsonObject ok(Number data) {
        JsonObject o = ok();
        o.addProperty("data", data);
        return o;
    }

    static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    /** One page of the list with page{pageIndex,pageSize,totalItem}. */
    static JsonObject page(List<JsonObject> items, int[] paging) {
        int from = Math.min((paging[0] - 1) * paging[1], items.size());
        int to = Math.min(from + paging[1], items.size());
        JsonObject o = ok(list(items.subList(from, to)));
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", paging[0]);
        page.addProperty("pageSize", paging[1]);
        page.addProperty("totalItem", items.size());
        o.add("page", page);
        return o;
    }
}
