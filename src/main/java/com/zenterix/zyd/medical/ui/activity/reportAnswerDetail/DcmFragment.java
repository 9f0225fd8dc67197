/*
 * Shows one imaging study in an smtt SDK WebView, keeping the WebView hidden behind a loading
 * state until the page is ready. The framework calls onCreateView first, which inflates the
 * binding. onActivityCreated then wraps the binding's views in a PageStateController and calls
 * loadDicomUrl, which records the start time, shows loading, hides the WebView, requests the
 * viewer URL for studyUid, applies the settings and installs webViewClient. The client reveals the
 * WebView again when a page finishes or a load error occurs, and logs how long the load took since
 * startTime.
 */
package com.zenterix.zyd.medical.ui.activity.reportAnswerDetail;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenterix.zyd.medical.MyApplication;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.databinding.DcmBinding;
import com.zenterix.zyd.medical.util.PageStateController;
import com.zenterix.zyd.medical.util.ScreenAdapter;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DcmFragment extends BaseFragment
{
    DcmBinding binding;
    /**
     * Set only by the one-argument constructor. After the no-argument constructor it stays null,
     * and string concatenation then puts the text "null" into the stuuid parameter.
     */
    String studyUid;
    PageStateController loading;

    /**
     * Written by loadDicomUrl and read in onPageFinished to log the elapsed milliseconds. Example:
     * a start at 1000 and a finish at 3500 logs "2500毫秒".
     */
    long startTime;

    @SuppressLint("ValidFragment")
    public DcmFragment(String studyUid)
    {
        this.studyUid = studyUid;
    }

    /**
     * Used when the framework re-creates the fragment; studyUid is not restored here.
     */
    public DcmFragment()
    {
    }

    private void loadDicomUrl()
    {
        // Taken before the load starts, so the logged time covers the whole request.
        startTime = System.currentTimeMillis();
        loading.showLoading();
        // Stays hidden until onPageFinished or onReceivedError makes it visible again.
        binding.webView.setVisibility(View.GONE);
        // 阅片服务地址：系统属性 zyd.dicom.viewer.url，未设置时为 http://viewer.example:8001/
        String url = System.getProperty("zyd.dicom.viewer.url", "http://viewer.example:8001/") + "?stuuid=" + studyUid +
                "&user=YOUR_USER&pswd=YOUR_PASSWORD";
        binding.webView.loadUrl(url);
        configWebSettings();
        binding.webView.setWebViewClient(webViewClient);
    }

    /**
     * 配置WebView的参数
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configWebSettings()
    {
        /* 设置WebView设置信息 */
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);

        if (Build.VERSION.SDK_INT >= 21)
        {
            webSetting.setMixedContentMode(webSetting.getMixedContentMode());
        }

        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(2);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
    }

    /**
     * Created with the fragment, before any view exists. Its callbacks read loading and binding,
     * which are only set in onCreateView and onActivityCreated.
     */
    private WebViewClient webViewClient = new WebViewClient()
    {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap)
        {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        // 页面加载完成时
        public void onPageFinished(WebView webView, String s)
        {

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            // This also runs for the empty page that onReceivedError loads, so a failed load still
            // ends with the WebView shown.
            loading.showContent();
            binding.webView.setVisibility(View.VISIBLE);
            Log.e("ShowDicomActivity", (System.currentTimeMillis() - startTime) + "毫秒");
            CookieManager.getInstance().flush();
            super.onPageFinished(webView, s);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s)
        {
            //代表允许webview处理  加载url
            webView.loadUrl(s);
            // Returning true tells the WebView that the client handled the link itself. Every link
            // is reloaded into this same WebView.
            return true;
        }

        /**
         * 加载资源出错
         */
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl)
        {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // Replaces the failed page with an empty HTML document. The next two lines then leave
            // the loading state so it does not stay on screen.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            loading.showContent();
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError)
        {
            super.onReceivedSslError(webView, handler, sslError);
            // Any certificate error aborts the load.
            handler.cancel();


        }
    };

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DcmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Must come before loadDicomUrl, whose first step calls loading.showLoading. The binding
        // it wraps already exists from onCreateView.
        loading = new PageStateController(binding.relativeLayout, binding.root);
        loadDicomUrl();
        // Casts the context field to BaseActivity, so hosting this fragment in any other activity
        // throws ClassCastException.
        ScreenAdapter.adaptScreen((BaseActivity) context, MyApplication.getInstance());
    }
}
