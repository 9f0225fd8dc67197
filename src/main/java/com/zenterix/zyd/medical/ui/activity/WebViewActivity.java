package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;

/**
 * Shows the web page of the extra "url"; links open in the same view, the title follows the page.
 */
public class WebViewActivity extends BaseActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TextView title = findViewById(R.id.title);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of passing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** Back goes back through the visited pages first. */
    @Override
    public void onBackPressed() {
        // Back moves through the visited pages first and closes only when there is no history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
