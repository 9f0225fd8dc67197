/*
 * Shows the app's about page with the current version name taken from VersionConfig. Clicks are
 * routed by comparing the view with the binding's fields. The back icon returns. The title text
 * opens the phone dialer with a fixed number. The version text opens WebViewActivity with a fixed
 * url passed as the "url" extra.
 */
package com.zenterix.zyd.medical.ui.activity.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.AboutAppBinding;
import com.zenterix.zyd.medical.ui.activity.WebViewActivity;
import com.rentario.libcommon.config.VersionConfig;

public class AboutZydActivity extends BaseActivity implements View.OnClickListener {

    AboutAppBinding binding;

    @Override
    public void onClick(View v) {
        if (v== binding.icon){
            onBackPressed();
        }else if (v== binding.titleText){
            Intent intent = new Intent();
            // ACTION_DIAL only fills in the dialer, so no call permission is involved.
            intent.setAction("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:400-000-0000"));
            startActivity(intent);
        }else if (v== binding.versionText){
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url","http://www.company.example");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_zyd);
        binding.icon.setOnClickListener(this);
        binding.versionText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        // The version label is set once at creation.
        binding.subtitleText.setText("当前版本 " + VersionConfig.versionName);
    }
}
