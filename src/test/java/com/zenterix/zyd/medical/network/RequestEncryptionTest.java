/*
 * Tests request encryption against a local com.sun HttpServer that records each request's
 * Authorization header, query and body and answers with whatever reply holds. The first test sends
 * a form through EncryptInterceptor alone and decrypts what arrived with AesCrypto; the second
 * builds the business service from the zyd.api.url property. Both rely on AppState.token, which
 * supplies the Bearer value and the AES key and IV.
 */
package com.zenterix.zyd.medical.network;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.bean.ConsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request encryption protocol (EncryptInterceptor with AesCrypto) and the plain client of
 * RetrofitManager, both against a small HTTP server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestEncryptionTest {

    // contains + / = \ so the key and IV substitutions are exercised
    private static final String TOKEN = "ab+cd/ef=gh\\ij0123456789KLMN+/=xy";

    /**
     * Written by the server's handler thread; execute() returns only after the handler has sent
     * its reply, so these are set by the time the test reads them.
     */
    private HttpServer server;
    private String receivedBody;
    private String receivedAuth;
    private String receivedQuery;
    private String reply;

    @Before
    public void setUp() throws Exception {
        AppState.token = TOKEN;
        AppState.certInfo = "";
        // Port 0 takes a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            receivedAuth = exchange.getRequestHeaders().getFirst("Authorization");
            receivedQuery = exchange.getRequestURI().getQuery();
            receivedBody = read(exchange.getRequestBody());
            // reply must be set by the test before its request, or the handler fails on null.
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The declared length is the byte count of the UTF-8 encoding, matching the bytes
            // written below.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The property and the cached services are dropped, so no later test reaches this stopped
        // server.
        System.clearProperty("zyd.api.url");
        RetrofitManager.clearCache();
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void formFieldsTravelEncryptedAndTheReplyIsDecrypted() throws Exception {
        // The server answers the way the interceptor expects, with the encrypted JSON URL-encoded;
        // the assertion below holds only if the interceptor decrypts it.
        reply = URLEncoder.encode(AesCrypto.encrypt("{\"code\":0,\"msg\":\"已保存\"}"), "UTF-8");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetrofitManager.EncryptInterceptor("test")).build();
        FormBody form = new FormBody.Builder().add("name", "张 三").add("age", "30").build();
        try (Response response = client.newCall(new Request.Builder().url(url() + "save").post(form).build()).execute()) {
            assertEquals("{\"code\":0,\"msg\":\"已保存\"}", response.body().string());
        }

        // the body is the single form field respMsg: URL-encoded Base64 of the AES-encrypted JSON
        assertEquals("respMsg", receivedBody.substring(0, receivedBody.indexOf('=')));
        String respMsg = URLDecoder.decode(receivedBody.substring(receivedBody.indexOf('=') + 1), "UTF-8");
        // The field is URL-decoded twice, once for the form encoding and once for the encoding
        // inside respMsg.
        JSONObject fields = JSON.parseObject(AesCrypto.decrypt(URLDecoder.decode(respMsg, "UTF-8")));
        assertEquals("张 三", fields.getString("name"));
        assertEquals("30", fields.getString("age"));
        assertEquals("Bearer " + TOKEN, receivedAuth);

        // the key and IV are the first and last 16 characters of the token with + = / \ replaced
        assertEquals("abncdoefkghtij01", AesCrypto.makeKey(TOKEN));
        // The last 16 characters, 3456789KLMN+/=xy, become 3456789KLMNnokxy, so + gives n, / gives
        // o and = gives k; in the key above, \ gives t.
        assertEquals("3456789KLMNnokxy", AesCrypto.makeIv(TOKEN));
    }

    @Test
    public void servicesUseTheConfiguredAddressAndSendTheLoginToken() throws Exception {
        // Set before clearCache, so the business service is built for this server's address.
        System.setProperty("zyd.api.url", url());
        RetrofitManager.clearCache();
        reply = "{\"code\":0,\"success\":true,\"msg\":\"ok\",\"data\":{\"applyId\":42}}";
        ServiceHolder holder = RetrofitManager.getBusinessService();
        // applyId travels as the query string and comes back in the reply's data, parsed to the
        // long 42.
        ConsBean bean = holder.getRetrofit().create(ApiService.class).getConsByApplyId("42").execute().body();
        RetrofitManager.releaseService(holder);

        assertEquals(42L, bean.data.applyId);
        assertEquals("applyId=42", receivedQuery);
        assertEquals("Bearer " + TOKEN, receivedAuth);
    }

    /**
     * Reads the body to its end and decodes it as UTF-8.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
