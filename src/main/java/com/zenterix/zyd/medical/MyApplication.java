/*
 * Application entry point: onCreate stores the instance for getInstance, sets up the shared
 * context and the chat helper, and starts OCR authorisation, whose outcome lands in the static
 * ocrReady flag. loadUserInfo refreshes the signed-in user with blocking requests, writes the
 * result into AppState and notifies the registered AppEventListener on the main thread. initOcr
 * reports to its own optional OcrInitListener.
 */
package com.zenterix.zyd.medical;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.rentario.libcommon.app.AppContext;
import com.zenterix.zyd.medical.bean.UserBean;
import com.zenterix.zyd.medical.huanxin.ImHelper;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;

import retrofit2.Response;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";

    private static MyApplication instance;

    /**
     * 百度 OCR 是否已取得授权（initOcr 成功后为 true）
     */
    public static boolean ocrReady = false;

    private AppEventListener listener;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before the other setup so that code run from those calls can
        // already reach getInstance().
        instance = this;
        AppContext.init(this);
        ImHelper.getInstance().init2();
        // At startup no listener is passed, so the result is visible only through ocrReady.
        initOcr(null);
    }

    public void setListener(AppEventListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化百度 OCR 授权（assets 中的 aip.license）；结果写入 ocrReady，再回调 listener（可为空）
     */
    public void initOcr(final OcrInitListener listener) {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // The flag is set before the listener is called, so a listener that checks
                // ocrReady sees the new value; onError clears it so that a failed retry is not
                // reported as ready.
                ocrReady = true;
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }

            @Override
            public void onError(OCRError error) {
                ocrReady = false;
                Log.e(TAG, "initOcr: " + error.getMessage());
                if (listener != null) {
                    listener.onInitError(error.getMessage());
                }
            }
        }, getApplicationContext());
    }

    /**
     * 重新获取当前用户信息（在子线程调用，同步请求），失败时最多再试 retries 次；
     * 成功后更新 AppState，并在主线程通知 onUserInfoChanged
     */
    public void loadUserInfo(int retries) {
        // The loop runs retries + 1 times: retries 2 allows up to 3 requests, and a negative value
        // sends none. It stops at the first good response.
        for (int i = 0; i <= retries; i++) {
            ServiceHolder holder = RetrofitManager.getUserService();
            try {
                // execute() blocks, hence the worker-thread rule. Any exception here, including
                // one from a null body or a null AppState.userInfo, is caught below and counts as
                // a failed attempt.
                Response<UserBean> response = holder.getRetrofit().create(ApiService2.class)
                        .getUserInfo(AppState.userInfo.id).execute();
                // Success needs an HTTP 2xx status, code 0 and non-null data; any other answer
                // moves straight on to the next attempt with no delay.
                if (response.isSuccessful() && response.body().code == 0 && response.body().data != null) {
                    AppState.userInfo = response.body().data;
                    AppState.authStatus = AppState.userInfo.verifiedStatus;
                    // The listener field is read inside run, on the main thread, so the listener
                    // registered at delivery time is the one called.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onUserInfoChanged();
                            }
                        }
                    });
                    return;
                }
            } catch (Exception e) {
                Log.e(TAG, "loadUserInfo: " + e.getMessage());
            } finally {
                // finally runs on the return above as well, so the holder is released after every
                // attempt, successful or not.
                RetrofitManager.releaseService(holder);
            }
        }
    }

    /**
     * 应用内事件（MainActivity 实现并分发给各标签页）
     */
    public interface AppEventListener {
        void onFriendDataChanged();

        void onUserInfoChanged();
    }

    public interface OcrInitListener {
        void onInitSuccess();

        void onInitError(String error);
    }
}
