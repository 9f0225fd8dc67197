// Stand-in for me.jessyan.progressmanager.ProgressManager (the ProgressManager library is not
// served): an OkHttp interceptor that reports response-body read progress to the listeners
// registered for the request's URL.
package me.jessyan.progressmanager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private final Map<String, List<ProgressListener>> responseListeners = new ConcurrentHashMap<>();

    /**
     * Only response bodies are wrapped, to report download progress. The library's ProgressManager
     * can also report request-body upload progress, which this stub cannot.
     */
    private final Interceptor interceptor = chain -> {
        Response response = chain.proceed(chain.request());
        List<ProgressListener> listeners = responseListeners.get(chain.request().url().toString());
        if (listeners == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listeners)).build();
    };

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(interceptor);
    }

    public void addResponseListener(String url, ProgressListener listener) {
        responseListeners.computeIfAbsent(url, k -> new CopyOnWriteArrayList<>()).add(listener);
    }
}
