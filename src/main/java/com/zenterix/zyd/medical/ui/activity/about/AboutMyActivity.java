/*
 * Shows the "about me" screen and runs the in-app update flow. A check asks AppUpdater for the
 * latest release and compares it with VersionConfig.versionName. If the release is newer, it sets
 * AppState.isReady and opens a bottom popup. The popup's confirm button either downloads the apk
 * or installs one already saved. The download path is stored in the "userSave" preferences under
 * the version string, so a later confirm installs without downloading again. refreshUpdateBadge
 * turns AppState.isReady into the visibility of binding.view.
 */
package com.zenterix.zyd.medical.ui.activity.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.VersionBean;
import com.zenterix.zyd.medical.databinding.ActivityAboutBinding;
import com.zenterix.zyd.medical.databinding.WindowNewVersionBinding;
import com.zenterix.zyd.medical.ui.activity.FeelBackActivity;
import com.zenterix.zyd.medical.ui.activity.ProtocolActivity;
import com.zenterix.zyd.medical.util.AppUpdater;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.rentario.libcommon.config.VersionConfig;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import java.io.File;

public class AboutMyActivity extends BaseActivity implements View.OnClickListener {

    ActivityAboutBinding binding;
    /**
     * Popup content, inflated on the first showUpdateWindow call and reused afterwards, so its
     * title, description and tags keep the values from that first release.
     */
    WindowNewVersionBinding windowBinding;

    /**
     * Network errors are only logged, so a failed check shows the user nothing.
     */
    private void checkVersion() {
        AppUpdater.getInstance().checkVersion(new AppUpdater.VersionCallback() {
            @Override
            public void onError(String networkFail) {
                Log.e("checkVersion", "networkFail: "+networkFail );
            }

            @Override
            public void onSuccess(VersionBean.VersionInfo versionInfo) {

                // versions are compared part by part; an unparsable version offers the update
                try {
                    if (AppUpdater.isNewer(versionInfo.appVersion, VersionConfig.versionName)){
                        AppState.isReady = true;
                        showUpdateWindow(versionInfo);
                    }else {
                        showShortToast("当前已是最新版本");
                    }
                }catch (Exception e){
                    // If isNewer throws, the release is handled like a newer one: the badge flag
                    // is set and the popup opens.
                    AppState.isReady = true;
                    showUpdateWindow(versionInfo);
                }
            }
        });
    }

    private void bindClickListeners() {
        binding.layout2.setOnClickListener(this);
        binding.layout5.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        binding.layout1.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
    }

    private void showUpdateWindow(VersionBean.VersionInfo versionInfo) {
        // Returns while a popup is still showing, so repeated checks don't stack windows.
        if (popupWindow!=null&&popupWindow.isShowing()) return;
        if (windowBinding == null) {
            windowBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_new_version, null, false);
            PopupHelper.measureView(windowBinding.getRoot());
            windowBinding.textTitle.setText("版本："+versionInfo.appVersion+"    大小："+versionInfo.fileSize+"MB");
            // Turns literal backslash-n pairs in the server text into real line breaks.
            windowBinding.textVersion.setText(versionInfo.appDescribe.replace("\\n", "\n"));
            windowBinding.imageIcon.setOnClickListener(this);
            windowBinding.textButton.setOnClickListener(this);
            windowBinding.textSize.setOnClickListener(this);
            // The confirm handler reads the download URL from the plain tag and the version from
            // tag_first, so both tags must be set on the view that triggers windowTipsSure.
            windowBinding.textSize.setTag(versionInfo.url);
            windowBinding.textSize.setTag(R.id.tag_first,versionInfo.appVersion);
        }
        // the path of an already downloaded apk is saved under its version
        if (TextUtils.isEmpty(PreferenceUtil.getPrefString(this,"userSave",versionInfo.appVersion))){
            windowBinding.textSize.setText("立即更新");
        }else {
            windowBinding.textSize.setText("立即安装");
        }
        // A forced release ("YES") hides the close icon and makes the popup neither
        // outside-touchable nor focusable. Otherwise the cancel button is made visible.
        boolean isCanCancel = true;
        if (versionInfo.isForce.equals("YES")){
            isCanCancel = false;
            windowBinding.imageIcon.setVisibility(View.GONE);
        }else {
            windowBinding.textButton.setVisibility(View.VISIBLE);
        }
        // Width is the screen width minus 120 px. Height is the content height measured by
        // PopupHelper.measureView when the content was inflated.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(windowBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 120, windowBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(isCanCancel)
                .build();
        popupWindow.setFocusable(isCanCancel);
        // Anchored to the activity's content root, at the bottom with an 80 px offset.
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 80);
    }

    /**
     * Only changes visibility when it differs from the flag, so repeated calls do nothing.
     */
    private void refreshUpdateBadge() {
        if (AppState.isReady) {
            if (binding.view.getVisibility() == View.GONE)
                binding.view.setVisibility(View.VISIBLE);
        } else {
            if (binding.view.getVisibility() == View.VISIBLE)
                binding.view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.aboutZyd:
                startActivity(new Intent(this, AboutZydActivity.class));
                break;
            case R.id.feelBack:
                startActivity(new Intent(this, FeelBackActivity.class));
                break;
            case R.id.check:
                // While AppState.isInitialized is true, a new check is refused with a toast.
                if (AppState.isInitialized) {
                    showShortToast("新版本正在下载中了，不要在点我啦");
                    return;
                }
                checkVersion();
                break;
            case R.id.xy:
                startActivity(new Intent(this,ProtocolActivity.class));
                break;
            case R.id.windowTipsClose:
            case R.id.windowTipsCancel:
                if (popupWindow != null) popupWindow.dismiss();
                break;
            case R.id.windowTipsSure:
                // A non-empty result is the absolute path of an apk downloaded earlier for this
                // version.
                String prx = PreferenceUtil.getPrefString(this,"userSave",v.getTag(R.id.tag_first).toString());
                if (TextUtils.isEmpty(prx)) {
                    showShortToast("新版本后台下载中");
                    if (popupWindow != null) popupWindow.dismiss();
                    // The popup is dismissed before the download starts, which runs in the
                    // background. The file is named from a fixed prefix plus the version plus
                    // ".apk".
                    AppUpdater.getInstance().startDownload((String) v.getTag(), "示例应用" + v.getTag(R.id.tag_first).toString() + ".apk", "示例应用", "新版本下载中...", new AppUpdater.DownloadCallback() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            // Clears the badge flag, saves the file path under its version so a
                            // later confirm installs directly, then starts installation.
                            AppState.isReady = false;
                            showShortToast("新版本下载成功");
                            PreferenceUtil.setPrefString(AboutMyActivity.this,"userSave",v.getTag(R.id.tag_first).toString(),file.getAbsolutePath());
                            AppUpdater.getInstance().installApk(AboutMyActivity.this, file);

                        }

                        @Override
                        public void onDownloadFailed() {
                            // The version gets no saved path here, so the next confirm tries the
                            // download again.
                            showShortToast("新版本下载失败");
                        }
                    });
                }else {
                    AppUpdater.getInstance().installApk(this, new File(prx));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before refreshUpdateBadge and bindClickListeners, which both read
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        setNeedAuth(false);
        refreshUpdateBadge();
        bindClickListeners();
    }
}
