/*
 * Builds and pools Retrofit instances for the app's API, plus interceptors and JSON body helpers.
 * Each get...Service method pops a pooled ServiceHolder for its key. When none is pooled, it
 * builds an OkHttpClient with 10-second timeouts and a LogInterceptor, then a Retrofit with a
 * lenient Gson converter on the shared base URL. Callers hand holders back through releaseService
 * so the next request for that key reuses them; clearCache drops every pooled holder. Both
 * interceptors add a Bearer Authorization header from AppState, and EncryptInterceptor also wraps
 * POST bodies and response text with AesCrypto.
 */
package com.zenterix.zyd.medical.network;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.zenterix.zyd.medical.AppState;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class RetrofitManager {
    /**
     * Applied to the connect, read and write timeouts alike in every client built below.
     */
    private static final int TIMEOUT_SECONDS = 10;

    /**
     * 服务器地址：系统属性 zyd.api.url，未设置时为 https://api.example:9090/
     */
    public static String baseUrl() {
        // Retrofit rejects a base URL that does not end in '/', so a property value must keep the
        // trailing slash. ApiService paths such as business-api/cons are appended after it.
        return System.getProperty("zyd.api.url", "https://api.example:9090/");
    }

    /**
     * Pool of idle holders keyed by the urlKey names below. A key is present only after its first
     * releaseService, and stacks give last-released-first-reused order.
     */
    private static Map<String, Stack<ServiceHolder>> serviceCache = new HashMap<>();

    /**
     * Per-key counters that number each newly built client in its log tag. They grow only when the
     * pool is empty, so businessUrlSeq at 3 means two business clients have been built so far.
     */
    private static int userUrlSeq = 1;
    private static int messageUrlSeq = 1;
    private static int fileUrlSeq = 1;
    private static int workflowUrlSeq = 1;
    private static int businessUrlSeq = 1;
    private static int recordUrlSeq = 1;
    private static int payUrlSeq = 1;

    public static void clearCache() {
        // Removes every entry, stacks included. Holders still checked out are unaffected and start
        // a fresh stack when released.
        for (Iterator<Map.Entry<String, Stack<ServiceHolder>>> it = serviceCache.entrySet().iterator(); it.hasNext(); ) {
            it.next();
            it.remove();
        }
    }

    private static ServiceHolder popService(String name) {
        try {
            // A missing key (get returns null) and an empty stack (pop throws) both land in the
            // catch, so null means a new holder must be built.
            return serviceCache.get(name).pop();
        } catch (Exception ex) {
            return null;
        }
    }

    public static RequestBody jsonObjectBody(JSONObject body) {
        // fastjson serialises the object, and the charset in the media type makes OkHttp encode
        // the string as UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toJSONString());
    }

    public static RequestBody jsonStringBody(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    public static RequestBody jsonListBody(List<JSONObject> body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(body));
    }

    /**
     * The holder's name picks the stack, so renaming a holder via setName moves it to another
     * pool.
     */
    public static void releaseService(ServiceHolder serviceHolder) {
        if (serviceCache.containsKey(serviceHolder.getName())) {
            serviceCache.get(serviceHolder.getName()).push(serviceHolder);
        } else {
            Stack<ServiceHolder> stack = new Stack<>();
            stack.push(serviceHolder);
            serviceCache.put(serviceHolder.getName(), stack);
        }
    }

    public interface ServiceCallback {
        void onResult(String result);
        void onComplete();
    }

    public static class LogInterceptor implements Interceptor {
        /**
         * The final tag is "LogInterceptor-" plus the suffix, for example
         * "LogInterceptor-business_url-1" for the first business client.
         */
        public String tag = "LogInterceptor";

        public LogInterceptor(String suffixTag) {
            tag += "-" + suffixTag;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // !!! add head info
            Request request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + AppState.token).build();
            // Timing starts before the request is logged, so the reported duration includes
            // logging as well as the network round trip.
            long t1 = System.currentTimeMillis();
            // 日志只输出原始请求头 不输出令牌
            Log.d(tag, "head " + chain.request().headers());
            Log.d(tag, "----------Start----------------");
            // GET and DELETE are logged from request.toString(), URL-decoded; other methods also
            // dump the body.
            if (request.method().compareToIgnoreCase("get") == 0 || request.method().compareToIgnoreCase("delete") == 0) {
                Log.d(tag, "| " + URLDecoder.decode(request.toString(), "UTF-8"));
            } else {
                String requestStartMessage =
                        "Request{method="
                                + request.method()
                                + ", url="
                                + request.url()
                                + ", head="
                                + chain.request().headers()
                                + "}";
                Log.d(tag, "| " + requestStartMessage);
                try {
                    String requestEnd = "RequestParams:" + URLDecoder.decode(readRequestBody(request), "UTF-8");
                    Log.d(tag, "| " + requestEnd);
                } catch (Exception ex) {
                    // When URL-decoding the body fails, the raw body is logged instead, along with
                    // the error message.
                    Log.e(tag, "| " + ("RequestParams:" + readRequestBody(request)));
                    Log.e(tag, "| error:" + ex.getMessage());
                }
            }
            Response response = chain.proceed(request);
            long t2 = System.currentTimeMillis();
            // string() reads and closes the one-shot body, so the response is rebuilt below with a
            // new body from the same text for Retrofit's converter to read.
            String responseBody = response.body().string();
            Log.d(tag, "| " + "Response:" + responseBody);
            Log.d(tag, "----------End:" + (t2 - t1) + "毫秒----------");
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), responseBody)).build();
        }

    }

    /**
     * Copies the request via its builder and writes the body into an okio Buffer to read it as
     * UTF-8 text. On IOException it returns a fixed marker string instead.
     */
    private static String readRequestBody(Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    public static class EncryptInterceptor implements Interceptor {
        public String tag = "EncryptInterceptor";
        /**
         * Captured once in the constructor, so the key, IV and header token stay fixed for this
         * interceptor even if AppState changes later.
         */
        private String token = "";
        private String encryptKey;
        private String encryptIv;

        public EncryptInterceptor(String suffixTag) {
            if (TextUtils.isEmpty(AppState.certInfo)) {
                token = AppState.token;
            } else {
                token = AppState.certInfo;
            }
            encryptKey = AesCrypto.makeKey(token);
            encryptIv = AesCrypto.makeIv(token);
            tag += "-" + suffixTag;
        }

        /**
         * RequiresApi marks this method for API level 26 and up, so lint flags calls from older
         * levels.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public Response intercept(Chain chain) throws IOException {
            // !!! add head info
            Request request = chain.request().newBuilder().addHeader("Authorization", "Bearer " + token).build();
            Charset UTF8 = Charset.forName("UTF-8");
            // Only POST bodies are rewritten; other methods go out with just the added header.
            if (request.method().equals("POST")) {
                Log.e(tag, "POST 请求加密参数");
                RequestBody requestBody = request.body();
                String reqData = "";
                // Non-form bodies, including JSON built by the jsonObjectBody helpers, take the
                // else branch and are replaced by a fixed encrypted string.
                if (requestBody instanceof FormBody) {
                    FormBody formBody = (FormBody) requestBody;
                    String json = "";
                    JSONObject postParams = new JSONObject();
                    // Form fields become a flat JSON object, and a repeated name keeps only its
                    // last value.
                    for (int i = 0; i < formBody.size(); i++) {
                        postParams.put(formBody.name(i), formBody.value(i));
                    }
                    if (formBody.size() != 0) {
                        json = postParams.toJSONString();
                        Log.e(tag, "参数组装 JSONObject = " + postParams);
                    }
                    // 组装成固定入参 并加密
                    try {
                        // Base64 output can hold '+', '/' and '=', so it is URL-encoded. If
                        // encryption throws, reqData keeps its earlier value and that value is
                        // sent.
                        reqData = URLEncoder.encode(AesCrypto.encrypt(json), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 非表单请求体 加密固定内容
                    try {
                        reqData = URLEncoder.encode(AesCrypto.encrypt("knot"), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Log.e(tag, "编码前数据: " + reqData);
                // 加密后  重新构建body
                FormBody.Builder builder = new FormBody.Builder(UTF8);
                // Whatever the original body, the outgoing POST carries exactly one form field,
                // respMsg, holding the encrypted payload.
                builder.add("respMsg", reqData);
                FormBody newBody = builder.build();
                request = request.newBuilder().method(request.method(), newBody).build();
            }
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(request);
            // Measures only chain.proceed, unlike LogInterceptor, which also counts logging time.
            long requestTime = System.currentTimeMillis() - t1;
            // 获取返回文本 单线程读取 再构建  此处请留意 第一次调用 读取后 OkHttp 会在response.close()时关闭此文本流 后续如果再调用response.body().string()会异常
            MediaType mediaType = response.body().contentType();
            String responseText = response.body().string();
            Log.d(tag, "\n");
            Log.d(tag, "----------Start----------------");
            Log.d(tag, "| " + request.toString());
            if ("POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();
                // After the rewrite a POST body is always the one-field FormBody, so this logs,
                // for example, "RequestParams:{respMsg=...}".
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    for (int i = 0; i < body.size(); i++) {
                        sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                    }
                    try {
                        // Trims the trailing comma, so "respMsg=abc," becomes "respMsg=abc". An
                        // empty builder would make delete throw, which the catch absorbs.
                        sb.delete(sb.length() - 1, sb.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d(tag, "| " + ("RequestParams:{" + sb.toString() + "}"));
                }
            }
            Log.d(tag, "| " + "Response:" + responseText);
            Log.d(tag, "----------End:" + requestTime + "毫秒----------");
            // The response is URL-decoded first, then AES-decrypted. If decryption throws, the
            // URL-decoded text is passed on unchanged.
            String result = URLDecoder.decode(responseText, "UTF-8");
            try {
                result = AesCrypto.decrypt(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e(tag, "解密后数据 = " + result);
            // 创建一个新的response对象
            return response.newBuilder().body(ResponseBody.create(mediaType, result)).build();
        }
    }

    public static ServiceHolder getBusinessService() {
        // The same key that releaseService later reads through ServiceHolder.getName to pool this
        // holder.
        String urlKey = "business_url";
        ServiceHolder service = popService(urlKey);
        if (service == null) {
            // Lenient Gson accepts loosely formed JSON, such as unquoted names or single-quoted
            // strings, when decoding responses.
            Gson gson = new GsonBuilder().setLenient().create();
            // The counter is post-incremented, so the first business client is tagged with 1 and
            // the counter then reads 2.
            OkHttpClient client = new OkHttpClient.Builder().
                    connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RetrofitManager.LogInterceptor(urlKey + "-" + businessUrlSeq++))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .build();
            // The new holder is not put into the pool here; it joins only when the caller releases
            // it.
            service = new ServiceHolder(retrofit, urlKey);
        }
        return service;
    }

    public static ServiceHolder getFileService() {
        // Built exactly like the business service but under its own key and counter, so file
        // holders are pooled separately.
        String urlKey = "file_url";
        ServiceHolder service = popService(urlKey);
        if (service == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            OkHttpClient client = new OkHttpClient.Builder().
                    connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RetrofitManager.LogInterceptor(urlKey + "-" + fileUrlSeq++))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .build();
            service = new ServiceHolder(retrofit, urlKey);
        }
        return service;
    }

    public static ServiceHolder getMessageService() {
        // Separate pool and log counter under message_url; the client setup matches the other
        // getters.
        String urlKey = "message_url";
        ServiceHolder service = popService(urlKey);
        if (service == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            OkHttpClient client = new OkHttpClient.Builder().
                    connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RetrofitManager.LogInterceptor(urlKey + "-" + messageUrlSeq++))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .build();
            service = new ServiceHolder(retrofit, urlKey);
        }
        return service;
    }

    public static ServiceHolder getPayService() {
        // Pooled under pay_url, with payUrlSeq numbering its clients.
        String urlKey = "pay_url";
        ServiceHolder service = popService(urlKey);
        if (service == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            OkHttpClient client = new OkHttpClient.Builder().
                    connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RetrofitManager.LogInterceptor(urlKey + "-" + payUrlSeq++))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .build();
            service = new ServiceHolder(retrofit, urlKey);
        }
        return service;
    }

    public static ServiceHolder getRecordService() {
        // Pooled under record_url, with the same base URL, timeouts and converter as the others.
        String urlKey = "record_url";
        ServiceHolder service = popService(urlKey);
        if (service == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            OkHttpClient client = new OkHttpClient.Builder().
                    connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RetrofitManager.LogInterceptor(urlKey + "-" + recordUrlSeq++))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .build();
            service = new ServiceHolder(retrofit, urlKey);
        }
        return service;
    }

    public static ServiceHolder getUserService() {
        // Pooled under user_url, with userUrlSeq in the log tag.
        String urlKey = "user_url";
        ServiceHolder service = popService(urlKey);
        if (service == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            OkHttpClient client = new OkHttpClient.Builder().
                    connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RetrofitManager.LogInterceptor(urlKey + "-" + userUrlSeq++))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .build();
            service = new ServiceHolder(retrofit, urlKey);
        }
        return service;
    }

    public static ServiceHolder getWorkflowService() {
        // Pooled under workflow_url. Every getter here points at the same base URL, so the keys
        // separate pools and log tags, not servers.
        String urlKey = "workflow_url";
        ServiceHolder service = popService(urlKey);
        if (service == null) {
            Gson gson = new GsonBuilder().setLenient().create();
            OkHttpClient client = new OkHttpClient.Builder().
                    connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                    writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RetrofitManager.LogInterceptor(urlKey + "-" + workflowUrlSeq++))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .build();
            service = new ServiceHolder(retrofit, urlKey);
        }
        return service;
    }
}
