// Stand-in for the app's backend and for Aliyun OSS: the STS token endpoint that the OSS SDK's
// OSSAuthCredentialsProvider reads (file-api/getToken), OSS PutObject and GetObject in the path style
// the SDK uses for an IP endpoint (/<bucket>/<key>), objects kept in memory, and the update APK.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class FileRoutes {

    private static final DateTimeFormatter EXPIRATION = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final long TOKEN_LIFE = 3_600_000L;

    private final Store store;
    /** Issued STS credentials by access key id: secret, security token, expiry. */
    private final Map<String, JsonObject> credentials = new HashMap<>();

    FileRoutes(Store store) {
        this.store = store;
        JsonObject oss = store.root.getAsJsonObject("oss");
        for (JsonObject user : store.all("users")) {
            seed(Store.str(oss, "iconBucket"), Store.str(user, "iconUrl"));
            for (String cert : new String[]{"practiceCert", "jobTitleCert", "breastplate"}) {
                seed(Store.str(oss, "certBucket"), Store.str(user, cert));
            }
        }
    }

    /** The accounts' photos and certificates, one small picture each, coloured by its key. */
    private void seed(String bucket, String key) {
        if (!key.isEmpty()) {
            String path = bucket + "/" + key;
            store.objects.put(path, picture(new Color(key.hashCode() & 0x7F7F7F | 0x404040)));
            store.objectTypes.put(path, "image/png");
        }
    }

    void register(StandInServer s) {
        s.openRoute("GET", "file-api/getToken", this::token);
        s.openRoute("GET", "file-api/apk", this::apk);
    }

    /** A small picture of one colour: the seeded objects stand for photos and certificates. */
    private static byte[] picture(Color color) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- STS token

    private String secret() {
        return Long.toHexString(store.random.nextLong()) + Long.toHexString(store.random.nextLong());
    }

    private Object token(Call c) {
        JsonObject answer = new JsonObject();
        JsonObject user = store.find("users", "id", c.q("userId"));
        if (user == null) {
            answer.addProperty("StatusCode", 403);
            answer.addProperty("ErrorCode", "NoSuchUser");
            answer.addProperty("ErrorMessage", "unknown userId " + c.q("userId"));
            return answer;
        }
        JsonObject credential = new JsonObject();
        String keyId = "STS." + secret();
        credential.addProperty("AccessKeySecret", secret());
        credential.addProperty("SecurityToken", secret() + secret());
        credential.addProperty("expires", Store.now() + TOKEN_LIFE);
        credential.add("userId", user.get("id"));
        credentials.put(keyId, credential);
        answer.addProperty("StatusCode", 200);
        answer.addProperty("AccessKeyId", keyId);
        answer.add("AccessKeySecret", credential.get("AccessKeySecret"));
        answer.add("SecurityToken", credential.get("SecurityToken"));
        answer.addProperty("Expiration", EXPIRATION.format(Instant.ofEpochMilli(Store.num(credential, "expires"))));
        return answer;
    }

    // ---- OSS objects

    /** A call that no route answers is an object call when it is signed for OSS or reads a stored object. */
    boolean isObjectCall(HttpExchange exchange, String path) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return (auth != null && auth.startsWith("OSS ")) || locate(path).stream().anyMatch(store.objects::containsKey);
    }

    /**
     * The bucket/key paths a request path can name. The SDK leaves the bucket out of the path for
     * an IP or custom-domain endpoint ("//key" or "/key"; the bucket only enters the signature), so
     * a path without a bucket in front may belong to any bucket.
     */
    private java.util.List<String> locate(String path) {
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (JsonElement b : store.root.getAsJsonObject("oss").getAsJsonArray("buckets")) {
            if (path.startsWith(b.getAsString() + "/")) {
                return java.util.Collections.singletonList(path);
            }
            paths.add(b.getAsString() + "/" + path);
        }
        return paths;
    }

    /**
     * Which of the paths the request is signed for: the OSS signature (HMAC-SHA1 with the issued
     * secret over verb, Content-MD5, Content-Type, Date, the x-oss- headers and /bucket/key) of an
     * unexpired STS credential whose security token is sent along. Null when none matches.
     */
    private String signedPath(HttpExchange exchange, java.util.List<String> paths) {
        com.sun.net.httpserver.Headers h = exchange.getRequestHeaders();
        String auth = h.getFirst("Authorization");
        int colon = auth.lastIndexOf(':');
        JsonObject credential = colon < 4 ? null : credentials.get(auth.substring(4, colon));
        // The Date header is signed but its age is never compared with this server's clock, unlike
        // OSS, which refuses a request whose Date is too far from its own time
        // (RequestTimeTooSkewed).
        if (credential == null || Store.num(credential, "expires") < Store.now()
                || !Store.str(credential, "SecurityToken").equals(h.getFirst("x-oss-security-token"))) {
            return null;
        }
        StringBuilder text = new StringBuilder(exchange.getRequestMethod()).append('\n');
        for (String name : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            text.append(h.getFirst(name) == null ? "" : h.getFirst(name).trim()).append('\n');
        }
        java.util.TreeMap<String, String> ossHeaders = new java.util.TreeMap<>();
        for (Map.Entry<String, java.util.List<String>> e : h.entrySet()) {
            if (e.getKey().toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(e.getKey().toLowerCase(), e.getValue().get(0).trim());
            }
        }
        ossHeaders.forEach((name, value) -> text.append(name).append(':').append(value).append('\n'));
        String query = exchange.getRequestURI().getQuery();
        // Of the query, only an x-oss-process value enters the signed resource; OSS itself also
        // signs other sub-resources such as acl or partNumber, so a request carrying those finds
        // no matching path here.
        String process = query != null && query.startsWith("x-oss-process=") ? "?" + query : "";
        for (String path : paths) {
            if (auth.substring(colon + 1).equals(sign(Store.str(credential, "AccessKeySecret"), text + "/" + path + process))) {
                return path;
            }
        }
        return null;
    }

    private static String sign(String secret, String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return java.util.Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PutObject (signed) and GetObject (signed, or anonymous for a public read). */
    void object(HttpExchange exchange, String requestPath) throws IOException {
        String method = exchange.getRequestMethod();
        java.util.List<String> paths = locate(requestPath);
        String path;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Only a header signature in the "OSS " form counts as signed; a presigned URL, whose
        // signature travels in the query, takes the anonymous branches below, while OSS itself
        // verifies such URLs.
        if (auth != null && auth.startsWith("OSS ")) {
            path = signedPath(exchange, paths);
            if (path == null) {
                // Every failure, an unknown key id and an expired or mismatched security token
                // included, is answered with SignatureDoesNotMatch here; OSS itself gives those
                // distinct codes such as InvalidAccessKeyId and SecurityTokenExpired.
                ossError(exchange, 403, "SignatureDoesNotMatch", "The request signature, access key or security token is not valid.");
                return;
            }
        } else if (method.equals("PUT")) {
            // Anonymous uploads are refused for every bucket, where OSS would accept one into a
            // bucket whose ACL is public-read-write.
            ossError(exchange, 403, "AccessDenied", "Anonymous uploads are not allowed.");
            return;
        } else {
            // Any stored object is readable without a signature, whatever its bucket; OSS answers
            // AccessDenied to an anonymous read from a private bucket.
            path = paths.stream().filter(store.objects::containsKey).findFirst().orElse(paths.get(0));
        }
        if (method.equals("PUT")) {
            byte[] bytes;
            try (InputStream in = exchange.getRequestBody()) {
                bytes = in.readAllBytes();
            }
            // A Content-MD5 header is only part of the signed text, never compared with the body,
            // whereas OSS refuses an upload whose body does not match it (InvalidDigest).
            store.objects.put(path, bytes);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            store.objectTypes.put(path, type == null ? "application/octet-stream" : type);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", secret());
            exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
            exchange.sendResponseHeaders(200, -1);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] bytes = store.objects.get(path);
            if (bytes == null) {
                ossError(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", store.objectTypes.get(path));
            exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", secret());
            if (method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            // DELETE and every other verb get 405 here, while OSS itself supports DeleteObject and
            // further object calls.
            ossError(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private void ossError(HttpExchange exchange, int status, String code, String message) throws IOException {
        String requestId = secret();
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        exchange.sendResponseHeaders(status, xml.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(xml);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 in its reflected form, the checksum OSS reports for an upload. */
    static long crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }

    // ---- the update APK

    static String apkUrl(Call c, JsonObject version) {
        return "http://" + c.exchange.getRequestHeaders().getFirst("Host") + "/file-api/apk?version=" + Store.str(version, "appVersion");
    }

    /** A small package for the version asked, as the update download receives it. */
    private Object apk(Call c) throws IOException {
        JsonObject version = store.find("versions", "appVersion", c.needQ("version"));
        if (version == null) {
            throw Call.refuse("安装包不存在");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write((Store.str(version, "appType") + " " + Store.str(version, "appVersion") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        c.contentType = "application/vnd.android.package-archive";
        return bytes.toByteArray();
    }
}
