package com.zenterix.zyd.medical;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.Destination;
import com.zenterix.zyd.medical.bean.VersionBean;
import com.zenterix.zyd.medical.databinding.ActivityMainBinding;
import com.zenterix.zyd.medical.databinding.WindowNewVersionBinding;
import com.zenterix.zyd.medical.huanxin.ImHelper;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.zenterix.zyd.medical.ui.fragment.my.MyFragment;
import com.zenterix.zyd.medical.ui.fragment.patient.PatientFragment;
import com.zenterix.zyd.medical.ui.fragment.work.WorkFragment;
import com.zenterix.zyd.medical.util.AppUpdater;
import com.zenterix.zyd.medical.util.ClickUtils;
import com.zenterix.zyd.medical.util.DestinationLoader;
import com.zenterix.zyd.medical.util.NavigationRegistrar;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.config.VersionConfig;
import com.rentario.libcommon.constant.PushConfig;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libdb.db.msgSys.SysMessageManager;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener, MyApplication.AppEventListener, View.OnClickListener {
    public static final String TAG = "MainActivity";
    ActivityMainBinding binding;
    WindowNewVersionBinding versionBinding;
    NavController navController;
    BottomNavigationView bottomNavView;
    HashMap<String, Destination> destinations;
    Map<Integer, Integer> menuItemIds = new HashMap<>();
    public static MainActivity instance;

    RefreshListener refreshListener;
    @SuppressLint("HandlerLeak")
    public Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateMessageBadge();
                    dispatchRefresh();
                    break;
                case 111:
                    showAuthPopup();
                    break;
                case 222:
                    handleOrderPush((Map) msg.obj);
                    break;
            }
        }
    };
    TextView badgeText;

    boolean forceUpdate = false;
    boolean updateDownloaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setStatusBarLightMode(true);
        instance = this;
        //导航数据
        destinations = DestinationLoader.getDestinations();
        bottomNavView = findViewById(R.id.nav_view);
        //添加导航
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        //使用一级导航
        NavigationUI.setupWithNavController(bottomNavView, navController);
        NavigationRegistrar.registerDestinations(navController, this, R.id.nav_host_fragment, 1);
        //第一个是selectItem
        menuItemIds.put(destinations.get("工作台").getId(), bottomNavView.getSelectedItemId());
        //设置文字始终显示
        bottomNavView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavView.setOnNavigationItemSelectedListener(this);
        MyApplication.getInstance().setListener(this);

        initAfterLayout();
        loginIm();
        int sysType = getIntent().getIntExtra("sysTypeZmc", -1);
        switch (sysType) {
            case 111:
                break;
            case 222:
                // Push type 222 carries a serializable map with "orderNumber" and "orderType" in
                // the extras, and handleOrderPush opens the chat only when both are non-empty.
                Map<String, String> map = (Map<String, String>) getIntent().getSerializableExtra("data");
                handleOrderPush(map);
                break;
        }
    }

    private void checkVersion() {
        AppUpdater.getInstance().checkVersion(new AppUpdater.VersionCallback() {
            @Override
            public void onError(String error) {
                Log.e("checkVersion", "networkFail: " + error);
            }

            @Override
            public void onSuccess(VersionBean.VersionInfo info) {
                try {
                    // Compared part by part, so "1.3.0" is newer than "1.2.10".
                    if (AppUpdater.isNewer(info.appVersion, VersionConfig.versionName)) {
                        AppState.isReady = true;
                        showUpdatePopup(info);
                    }
                } catch (Exception e) {
                    AppState.isReady = true;
                    showUpdatePopup(info);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (AppConstants.badgeChanged) {
            updateMessageBadge();
            AppConstants.badgeChanged = false;
        }
        if (AppConstants.refreshNeeded) {
            dispatchRefresh();
            AppConstants.refreshNeeded = false;
        }
        Fragment patientFrag = findFragment(PatientFragment.class);
        //监听联系人变化
        if (AppConstants.contactsChanged) {
            if (patientFrag != null) {
                ((PatientFragment) patientFrag).refreshContacts();
            }
            AppConstants.contactsChanged = false;
        }
        //监听群组变化
        if (patientFrag != null) {
            ((PatientFragment) patientFrag).refreshGroups();
        }
        Fragment myFrag = findFragment(MyFragment.class);
        if (myFrag != null) {
            ((MyFragment) myFrag).updateBadgeVisibility();
        }
        //刷新版本
        if (forceUpdate && updateDownloaded) {
            checkVersion();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Destination destination = destinations.get(item.getTitle());
        if (destination != null) {
            setStatusBarLightMode(destination.isDarkTheme());
            navController.navigate(destination.getId());
            //添加选择的ItemIds
            if (!menuItemIds.containsKey(destination.getId())) {
                menuItemIds.put(destination.getId(), item.getItemId());
            }
        }
        return destination != null;
    }

    @Override
    public void onBackPressed() {
        int currentDestinationId = navController.getCurrentDestination().getId();
        int startDestinationId = navController.getGraph().getStartDestination();
        if (currentDestinationId != startDestinationId) {
            // Back from any top-level tab other than the start one selects the start tab instead
            // of popping; back on the start tab sends the task to the background rather than
            // finishing the activity.
            bottomNavView.setSelectedItemId(menuItemIds.get(startDestinationId));
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onFriendDataChanged() {
        Fragment fragment = findFragment(PatientFragment.class);
        if (fragment != null) {
            ((PatientFragment) fragment).refreshFriendData();
        }
    }

    /**
     * 地址变化 用户头像变化
     */
    @Override
    public void onUserInfoChanged() {
        Fragment fragment = findFragment(WorkFragment.class);
        if (fragment != null) {
            ((WorkFragment) fragment).refreshAvatar();
        }
        Fragment myfragment = findFragment(MyFragment.class);
        if (myfragment != null) {
            ((MyFragment) myfragment).refreshUserInfo();
        }
    }

    /**
     * 布局完成后延迟检查认证状态或版本
     */
    private void initAfterLayout() {
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The 600 ms sleep runs on a worker thread and the result is posted
                            // back with runOnUiThread, because the popup needs a window token that
                            // exists only after the first layout.
                            Thread.sleep(600);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Any auth state other than "okAuth" shows the auth popup and
                                    // skips the version check entirely; authStatus must not be
                                    // null here or this line throws.
                                    if (!AppState.authStatus.equals("okAuth")) {
                                        showAuthPopup();
                                    } else {
                                        checkVersion();
                                    }
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                // The listener removes itself on its first call, so the delayed auth or version
                // check runs once per activity creation, not on every later layout pass.
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private Fragment findFragment(Class<?> clazz) {
        Fragment fragment = null;
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list != null && list.size() > 0) {
            if (list != null
                    && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    Fragment item = list.get(i);
                    // The test is item.getClass().isAssignableFrom(clazz), so a fragment matches
                    // when its class is clazz or a supertype of clazz, and the first match in the
                    // manager's list wins.
                    if (item.getClass().isAssignableFrom(clazz)) {
                        fragment = item;
                        break;
                    }
                }
            }
        }
        return fragment;
    }

    private void updateMessageBadge() {
        int sysMsgCount = SysMessageManager.getInstance().getUnreadCount(AppState.userInfo.id);
        int imMsgCount = ImMessageHelper.getInstance().countMessages(AppState.userInfo.id);
        showBadge(sysMsgCount + imMsgCount);
    }

    private void showBadge(int num) {
        String msgNum = "";
        // A count above 99 shows as "99+", and a count of 0 hides the badge, for example 150 shows
        // "99+" and 0 shows nothing.
        if (num > 99) {
            msgNum = "99+";
        } else {
            msgNum = num + "";
        }
        // The badge view is inflated and attached to the 消息 item (index 2) only once and then
        // reused; on later calls only its text and visibility change.
        if (badgeText == null) {
            //获取底部菜单视图
            BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) bottomNavView.getChildAt(0);
            //获取菜单项
            BottomNavigationItemView itemView = (BottomNavigationItemView) navigationMenuView.getChildAt(2);
            //获取角标视图
            View v = LayoutInflater.from(this).inflate(R.layout.im_badge, navigationMenuView, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            v.setLayoutParams(params);
            itemView.addView(v);
            badgeText = v.findViewById(R.id.text);
        }
        badgeText.setText(msgNum);
        if (num == 0) {
            badgeText.setVisibility(View.GONE);
        } else {
            badgeText.setVisibility(View.VISIBLE);
        }
    }

    private void showUpdatePopup(VersionBean.VersionInfo info) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The popup content is built only once, so its title, description, url and version tags
        // keep the values from the first info passed in, even if later calls carry newer info.
        if (versionBinding == null) {
            versionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_new_version, null, false);
            PopupHelper.measureView(versionBinding.getRoot());
            versionBinding.textTitle.setText("版本：" + info.appVersion + "    大小：" + info.fileSize + "MB");
            versionBinding.textVersion.setText(info.appDescribe.replace("\\n", "\n"));
            versionBinding.imageIcon.setOnClickListener(this);
            versionBinding.textButton.setOnClickListener(this);
            versionBinding.textSize.setOnClickListener(this);
            versionBinding.textSize.setTag(info.url);
            versionBinding.textSize.setTag(R.id.tag_first, info.appVersion);
        }
        // A stored file path for this version under "userSave" means the apk is already
        // downloaded, so the button offers install instead of download.
        if (TextUtils.isEmpty(PreferenceUtil.getPrefString(this, "userSave", info.appVersion))) {
            versionBinding.textSize.setText("立即更新");
        } else {
            versionBinding.textSize.setText("立即安装");
        }
        boolean isForce = info.isForce.equals("YES");
        boolean cancel = true;
        // A forced update hides the close icon, makes the popup neither focusable nor dismissable
        // from outside, and turns on interception on the content container so the screen below
        // cannot be used.
        if (isForce) {
            versionBinding.imageIcon.setVisibility(View.GONE);
            cancel = false;
            forceUpdate = true;
            binding.contentRoot.setInterception(true);
        } else {
            versionBinding.textButton.setVisibility(View.VISIBLE);
        }
        popupWindow = new CommonPopupWindow.Builder(MainActivity.this)
                .setContentView(versionBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 120,
                        versionBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(cancel)
                .build();
        popupWindow.setFocusable(cancel);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 80);
    }

    @Override
    public void onClick(View v) {
        if (versionBinding != null) {
            if (v == versionBinding.imageIcon || v == versionBinding.textButton) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            } else if (v == versionBinding.textSize) {
                String filePath = PreferenceUtil.getPrefString(this, "userSave", v.getTag(R.id.tag_first).toString());
                if (TextUtils.isEmpty(filePath)) {
                    showShortToast("新版本后台下载中");
                    // Interception is turned off once the download starts, so the app becomes
                    // usable again while the apk downloads in the background.
                    if (forceUpdate) {
                        binding.contentRoot.setInterception(false);
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    AppUpdater.getInstance().startDownload((String) v.getTag(), "指云端医疗医生版" + v.getTag(R.id.tag_first).toString() + ".apk", "指云端医疗医生版", "新版本下载中...", new AppUpdater.DownloadCallback() {
                        @Override
                        public void onDownloadFailed() {
                            showShortToast("新版本下载失败");
                        }

                        @Override
                        public void onDownloadSuccess(File file) {
                            AppState.isReady = false;
                            showShortToast("新版本下载成功");
                            updateDownloaded = true;
                            // The downloaded file path is saved under the version key, so a later
                            // tap installs directly without downloading again.
                            PreferenceUtil.setPrefString(MainActivity.this, "userSave", v.getTag(R.id.tag_first).toString(), file.getAbsolutePath());
                            AppUpdater.getInstance().installApk(MainActivity.this, file);
                        }
                    });
                } else {
                    AppUpdater.getInstance().installApk(this, new File(filePath));
                }
            }
        }
    }

    private void handleOrderPush(Map<String, String> data) {
        String orderNumber = data.get("orderNumber");
        String orderType = data.get("orderType");
        if (!TextUtils.isEmpty(orderNumber) && !TextUtils.isEmpty(orderType)) {
            BaseImActivity.startImActivity(this, "" + orderNumber, orderType);
        }
    }

    private void dispatchRefresh() {
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    /**
     * 登录环信
     */
    public void loginIm() {
        // Missing or unparsable stored lists give null, and these are swapped for empty maps so
        // later lookups need no null checks.
        AppConstants.emUserMap = (Map) JSON.parse(PreferenceUtil.getPrefString(this, "userSave", "EMUserList"));
        if (AppConstants.emUserMap == null) {
            AppConstants.emUserMap = new HashMap<>();
        }
        AppConstants.emIconMap = (Map) JSON.parse(PreferenceUtil.getPrefString(this, "userSave", "EMIconList"));
        if (AppConstants.emIconMap == null) {
            AppConstants.emIconMap = new HashMap<>();
        }
        // IM login is tried only when both the username and password are non-empty; a failed login
        // is ignored and does not register push.
        if (!TextUtils.isEmpty(AppConstants.imUserName) && !TextUtils.isEmpty(AppConstants.imPassword)) {
            // 系统通知（admin）：ImHelper 存入系统消息，这里发通知
            ImHelper.getInstance().setSysMessageCallback(new ImHelper.SysMessageCallback() {
                @Override
                public void onSysMessage(String content, String type, Map<String, String> orderData) {
                    ClickUtils.showNotification(MainActivity.this, "系统消息", content, 222, orderData);
                }
            });
            EMClient.getInstance().updateCurrentUserNick(AppState.userInfo.name);
            ImHelper.getInstance().login2(AppConstants.imUserName, AppConstants.imPassword, new EMCallBack() {
                @Override
                public void onSuccess() {
                    // Message 1 goes through handler2 so the badge and refresh updates run on the
                    // main thread after the login callback.
                    handler2.sendEmptyMessage(1);
                    registerHuaweiPush();
                }

                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    public void registerHuaweiPush() {
        try {
            // Class.forName throws rather than returning null when the class is missing, so the
            // catch block is what handles a missing HMS SDK.
            Class HuaWeiApiClientClazz = Class.forName("com.huawei.hms.api.HuaweiApiClient");
            if (HuaWeiApiClientClazz == null) {
                Log.d("HWHMSPush", "no huawei hms push sdk or mobile is not a huawei phone");
                return;
            }
            Class<?> SystemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = SystemPropertiesClass.getDeclaredMethod("get", String.class);
            // An empty EMUI version property is treated as a non-Huawei device, and push
            // registration is skipped.
            Object hmsObject = getMethod.invoke(SystemPropertiesClass, "ro.build.version.emui");
            if (TextUtils.isEmpty((String) hmsObject)) {
                Log.d("HWHMSPush", "huawei hms push is unavailable!");
                return;
            }
            Log.d("HWHMSPush", "huawei hms push is available!");

        } catch (Exception e) {
            Log.d("HWHMSPush", "no huawei hms push sdk or mobile is not a huawei phone");
            return;
        }

        // Getting the token blocks, so it runs on its own thread; the token is sent to the IM
        // server only when it is non-empty.
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.d("HWHMSPush", "huawei push appId:" + AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id"));
                    String token = HmsInstanceId.getInstance(MainActivity.this).getToken(PushConfig.HMS_APP_ID, "HCM");
                    Log.d("HWHMSPush", "get huawei hms push token");
                    if (!(token == null) && !token.equals("")) {
                        //成功获取token
                        Log.d("HWHMSPush", "register huawei hms push token success");
                        EMClient.getInstance().sendHMSPushTokenToServer(token);
                    } else {
                        Log.e("HWHMSPush", "register huawei hms push token fail!");
                    }
                } catch (ApiException e) {
                    Log.e("HWHMSPush", "get huawei hms push token failed, " + e.toString());
                }
            }
        }.start();
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public interface RefreshListener {
        void refresh();
    }
}
