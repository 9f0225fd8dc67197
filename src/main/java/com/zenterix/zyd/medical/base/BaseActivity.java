/*
 * Base screen for the app's activities that shares status-bar setup, toasts, three popups (a
 * loading popup, an enlarged image and an identity-verification prompt) and a gate on navigation.
 * While needAuth is true, startActivity and startActivityForResult check the signed-in user's
 * verifiedStatus and show the prompt instead of navigating unless it is okAuth. onStart and
 * onDestroy keep the static activityStack ordered by most recent start, and the handler's
 * forced-logout case uses it to finish every screen. All popups share the single popupWindow
 * field, so none opens while another is showing, and getChildView attaches the button and tap
 * listeners for the view a popup was built with.
 */
package com.zenterix.zyd.medical.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.hyphenate.chat.EMClient;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MyApplication;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.util.ClickUtils;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.zenterix.zyd.medical.util.ScreenAdapter;
import com.zenterix.zyd.medical.util.StatusBarUtil;
import com.zenterix.zyd.medical.ui.activity.cert.CertificationActivity;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the popup child-view callback so that, when getChildView is handed the prompt view or
 * the image container, it can attach their listeners.
 */
public class BaseActivity extends AppCompatActivity implements CommonPopupWindow.ChildViewCallback {
    //    一个自己创建的Actvity堆栈，执行onStart时会添加到栈，执行onDestroy时会从栈中移除
    public static List<Activity> activityStack = new ArrayList<>();
    protected InputMethodManager inputMethodManager;
    /**
     * Holds only the popup built most recently; each show method overwrites it, and the isShowing
     * check at the top of each one refuses a new popup while the current one is on screen.
     */
    public CommonPopupWindow popupWindow;
    ProgressBar progressBar;
    PhotoView photoView;
    View photoView_container;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // account signed in on another device: log out and restart at the given screen
                case 2:
                    showLongToast("您的账号在其他设备登录，当前账号自动退出");
                    showLoadingPopup("正在退出账号...");
                    // Turning the gate off lets the startActivity at the end of the logout reach
                    // its target whatever the verification status.
                    setNeedAuth(false);
                    final Intent intent = (Intent) msg.obj;
                    // The session teardown runs off the main thread. Activities are finished and
                    // started back on the main thread, which is the one that changes activityStack.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Blanks the saved user id and token, then clears the network cache,
                            // the in-memory session and the chat login before switching back to
                            // the UI thread.
                            PreferenceUtil.setPrefString5(BaseActivity.this, "userSave", "userId", "");
                            PreferenceUtil.setPrefString6(BaseActivity.this, "userSave", "userToken", "");
                            RetrofitManager.clearCache();
                            AppState.clearSession();
                            EMClient.getInstance().logout(true);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The newest activity is kept alive until the intent is
                                    // started, and every older one is finished first; finish()
                                    // only schedules destruction, so onDestroy's removals come
                                    // later and the indices stay stable in the loop. Example: with
                                    // [Main, Chat, Detail], Main and Chat finish, the intent
                                    // starts, then Detail finishes.
                                    Activity activity = activityStack.get(activityStack.size() - 1);
                                    for (int i = 0; i < activityStack.size() - 1; i++) {
                                        activityStack.get(i).finish();
                                    }
                                    // Called on the activity that received the message, and
                                    // needAuth was already set false on it, so the gate does not
                                    // block this launch.
                                    startActivity(intent);
                                    activity.finish();
                                }
                            });
                        }
                    }).start();
                    break;
                // video meeting invitation: open directly when visible, otherwise notify
                case 1:
                    Intent intent1 = (Intent) msg.obj;
                    // isVisible is true only between onStart and onStop, so a stopped activity
                    // does not launch the meeting screen itself.
                    if (isVisible) {
                        startActivity(intent1);
                    } else {
                        // Builds the data for the invite popup from the intent's extras, with
                        // orderEndTime left empty and the inviter's nickname looked up from
                        // creater_id; the popup is shown through the application context.
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("orderEndTime", "");
                        paramsMap.put("orderNumber", intent1.getStringExtra("orderNumber"));
                        paramsMap.put("orderType", intent1.getStringExtra("orderType"));
                        String name = AppState.getNickname(intent1.getStringExtra("creater_id"));
                        ClickUtils.showInvitePopup(AppContext.get(), name, "邀请你参加视频会议\n点击进入", 222, paramsMap);
                    }
                    break;
            }
        }
    };
    /**
     * Set in onStart and cleared in onStop; handler case 1 reads it.
     */
    public boolean isVisible = false;
    /**
     * Stays empty until getPageName fills it, unless a subclass assigns its own name first.
     */
    protected String pageName = "";
    View loadingView;
    View authView;
    /**
     * Starts true; only the forced logout sets it false through setNeedAuth.
     */
    private boolean needAuth = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup and screen adaptation run right after super.onCreate, before any
        // subclass code that follows that call.
        initStatusBar();
        ScreenAdapter.adaptScreen(this, MyApplication.getInstance());
    }

    private void initStatusBar() {
        StatusBarUtil.setTransparentStatusBar(this, true);
        StatusBarUtil.setStatusBarLayout(this);
        // setLightMode returns false when it could not be applied; the bar is then tinted with
        // ARGB 0x55000000, black at alpha 85 of 255.
        boolean result = StatusBarUtil.setLightMode(this, true);
        if(!result){
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    public String getPageName() {
        // Caches the class's simple name on first call, for example "BaseActivity" when called on
        // this class itself.
        if (pageName.isEmpty()) {
            pageName = this.getClass().getSimpleName();
        }
        return pageName;
    }

    public void hideKeyboard() {
        // softInputMode is compared as a whole value, so only the exact SOFT_INPUT_STATE_HIDDEN
        // constant skips the call; the manager is fetched once and kept in inputMethodManager.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                if (inputMethodManager == null) {
                    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                }
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    public void setStatusBarLightMode(boolean lightMode) {
        StatusBarUtil.setLightMode(this, lightMode);
    }

    /**
     * Full-screen popup with the given text that outside touches do not close; the inflated view
     * is kept and reused, and only its text changes between calls.
     */
    private void showLoadingPopup(String text) {
        // If another popup is already on screen, nothing is shown and the text is dropped.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (loadingView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            loadingView = layoutInflater.inflate(R.layout.view_anim_text, null);
            PopupHelper.measureView(loadingView);
            loadingView.setVisibility(View.VISIBLE);
        }
        TextView textView = loadingView.findViewById(R.id.anim_view_tv);
        textView.setText(text);
        popupWindow = new CommonPopupWindow.Builder(this).setContentView(loadingView).setSize(ToolUtil.getDisplayMetrics2(this).widthPixels, ToolUtil.getDisplayMetrics2(this).heightPixels).setAlpha(1.0f).setAnimationStyle(R.style.AnimUp).setOutsideTouchable(false).build();
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    protected void showBigPicPopup(String path, boolean isCache) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (photoView_container == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            photoView_container = layoutInflater.inflate(R.layout.window_show_bigpic, null);
            photoView = photoView_container.findViewById(R.id.window_show_pic_img);
            progressBar = photoView_container.findViewById(R.id.window_show_pic_pb);
            PopupHelper.measureView(photoView_container);
        }
        // Registers this activity as the child-view callback; getChildView attaches the
        // tap-to-dismiss listeners when it is given this container.
        popupWindow = new CommonPopupWindow.Builder(this).setContentView(photoView_container).setSize(ToolUtil.getDisplayMetrics2(this).widthPixels, ToolUtil.getDisplayMetrics2(this).heightPixels).setAlpha(0.3f).setAnimationStyle(R.style.popwin_anim_style2).setChildViewCallback(this).setOutsideTouchable(true).build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        DiskCacheStrategy strategy = isCache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE;
        Glide.with(this)
                .load(path.startsWith("content://") ? Uri.parse(path) : path)
                .skipMemoryCache(!isCache)
                .diskCacheStrategy(strategy)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Hides the spinner on failure as well as success; returning false leaves
                        // Glide to finish its usual handling of the result.
                        progressBar.setVisibility(View.GONE);
                        showShortToast("图片加载失败");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(photoView);
    }

    /**
     * Sets the status text and both button labels from AppState.authStatus: noAuth, failAuth and
     * inAuth each get their own wording, and any other value, including the verified case, gets
     * the success wording.
     */
    protected void showAuthPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (authView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            authView = layoutInflater.inflate(R.layout.window_show_base, null);
            PopupHelper.measureView(authView);
        }
        if (AppState.authStatus.equals("noAuth")) {
            ((TextView) authView.findViewById(R.id.status)).setText("您还未进行身份认证！");
            ((AppCompatButton) authView.findViewById(R.id.tvOK)).setText("立即认证");
            ((AppCompatButton) authView.findViewById(R.id.tvNO)).setText("暂不认证");
        } else if (AppState.authStatus.equals("failAuth")) {
            ((TextView) authView.findViewById(R.id.status)).setText("您的身份认证失败！");
            ((AppCompatButton) authView.findViewById(R.id.tvOK)).setText("重新认证");
            ((AppCompatButton) authView.findViewById(R.id.tvNO)).setText("暂不认证");
        } else if (AppState.authStatus.equals("inAuth")) {
            ((TextView) authView.findViewById(R.id.status)).setText("您的身份认证审核中！");
            ((AppCompatButton) authView.findViewById(R.id.tvOK)).setText("查看审核进度");
            ((AppCompatButton) authView.findViewById(R.id.tvNO)).setText("关闭");
        } else {
            ((TextView) authView.findViewById(R.id.status)).setText("您的身份认证成功！");
            ((AppCompatButton) authView.findViewById(R.id.tvOK)).setText("查看认证结果");
            ((AppCompatButton) authView.findViewById(R.id.tvNO)).setText("关闭");
        }
        // getMeasuredHeight depends on PopupHelper.measureView having measured authView beforehand.
        popupWindow = new CommonPopupWindow.Builder(this).setContentView(authView).setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 160, authView.getMeasuredHeight()).setAlpha(0.5f).setAnimationStyle(R.style.AnimUp).setChildViewCallback(this).setOutsideTouchable(true).build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void startActivity(final Intent intent) {
        Log.e("dasndalsda", "startActivity: -------------- activity");
        if (needAuth && !AppState.userInfo.verifiedStatus.equals("okAuth")) {
            showAuthPopup();
        } else {
            super.startActivity(intent);
            overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }

    /**
     * Same gate as startActivity, but without the custom open transition.
     */
    public void startActivityIfAuthed(final Intent intent) {
        Log.e("dasndalsda", "startActivityNoAnim: -------------- activity");
        if (needAuth && !AppState.userInfo.verifiedStatus.equals("okAuth")) {
            showAuthPopup();
        } else {
            super.startActivity(intent);
        }
    }

    /**
     * Skips the gate completely; the prompt's confirm button uses it so the certification screen
     * opens for users who are not yet verified.
     */
    public void startActivityNoCert(final Intent intent) {
        Log.e("dasndalsda", "startActivityNoCert: -------------- activity");
        super.startActivity(intent);
    }

    /**
     * Removes every "XYERR" from the text, drops the toast when ToolUtil.isFastDoubleClick reports
     * a call too soon after the last one, and sets the message text to 20 sp.
     */
    public void showShortToast(String str) {
        String res = str.replace("XYERR", "");
        if (!ToolUtil.isFastDoubleClick()) {
            try {
                Toast toast = Toast.makeText(this, res, Toast.LENGTH_SHORT);
                TextView tvmsg = toast.getView().findViewById(android.R.id.message);
                tvmsg.setTextSize(20);
                toast.setText(res);
                toast.show();
            } catch (Exception e) {
                // If building or showing the toast throws, this branch prepares a Looper on the
                // current thread, shows the toast, then enters Looper.loop(), which keeps that
                // thread in its message loop.
                Looper.prepare();
                Toast toast = Toast.makeText(this, res, Toast.LENGTH_SHORT);
                TextView tvmsg = toast.getView().findViewById(android.R.id.message);
                tvmsg.setTextSize(20);
                toast.setText(res);
                toast.show();
                Looper.loop();
            }
        }
    }

    /**
     * Same steps as showShortToast, but with LENGTH_LONG.
     */
    public void showLongToast(String str) {
        String res = str.replace("XYERR", "");
        if (!ToolUtil.isFastDoubleClick()) {
            try {
                Toast toast = Toast.makeText(this, res, Toast.LENGTH_LONG);
                TextView tvmsg = toast.getView().findViewById(android.R.id.message);
                tvmsg.setTextSize(20);
                toast.setText(res);
                toast.show();
            } catch (Exception e) {
                Looper.prepare();
                Toast toast = Toast.makeText(this, res, Toast.LENGTH_LONG);
                TextView tvmsg = toast.getView().findViewById(android.R.id.message);
                tvmsg.setTextSize(20);
                toast.setText(res);
                toast.show();
                Looper.loop();
            }
        }
    }

    /**
     * Activity sends plain startActivity calls here with requestCode -1, so that case skips the
     * gate startActivity already applied. Any other code is dropped on a fast repeat tap and
     * otherwise gated like startActivity.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (requestCode == -1) {
            super.startActivityForResult(intent, requestCode, options);
            overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (!ToolUtil.isFastDoubleClick()) {
            if (needAuth && !AppState.userInfo.verifiedStatus.equals("okAuth")) {
                showAuthPopup();
            } else {
                super.startActivityForResult(intent, requestCode, options);
                overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
            }
        }
    }

    @Override
    public void getChildView(View view) {
        if (view == authView) {
            view.findViewById(R.id.tvNO).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.setFocusable(false);
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.tvOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.setFocusable(false);
                    popupWindow.dismiss();
                    Intent intent = new Intent(BaseActivity.this, CertificationActivity.class);
                    startActivityNoCert(intent);
                }
            });
        } else if (view == photoView_container) {
            photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    // Reads the field when the tap happens; while the viewer is showing, the show
                    // methods' guards keep any other popup from replacing it, so this dismisses
                    // the viewer.
                    CommonPopupWindow currentPopupWindow = popupWindow;
                    if (currentPopupWindow != null) {
                        currentPopupWindow.dismiss();
                    }
                }
            });
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    CommonPopupWindow currentPopupWindow = popupWindow;
                    if (currentPopupWindow != null) {
                        currentPopupWindow.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, hides any open keyboard and applies the close
        // transition.
        super.onBackPressed();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (BaseActivity.this.getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(BaseActivity.this.getCurrentFocus()
                    .getWindowToken(), 0);
        }
        overridePendingTransition(R.anim.activity_close_open, R.anim.activity_close_exit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //当activity执行onDestroy时移除栈中实例
        if (activityStack.contains(this)) {
            activityStack.remove(this);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs screen adaptation again when returning from the stopped state, as onCreate did at
        // creation.
        ScreenAdapter.adaptScreen(this, MyApplication.getInstance());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removing and then adding again moves a restarted activity to the end and keeps the list
        // free of duplicates.
        if (activityStack.contains(this)) {
            activityStack.remove(this);
        }
        activityStack.add(this);
        isVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;
    }
}
