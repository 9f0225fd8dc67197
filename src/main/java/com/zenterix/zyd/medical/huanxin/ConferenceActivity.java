package com.zenterix.zyd.medical.huanxin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.rentario.libcommon.constant.AppConstants;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.ui.activity.im.BaseImFrag;

/**
 * 多人视频会议：launch 由聊天发起（本人创建），收到邀请或重新进入时以 extras confId、password、
 * is_creator=false 加入。会议中 AppConstants.inConference 为 true、currentConferenceId 为会议 id。
 * conferenceHandler：1 会议中收到邀请，2 会议结束，5 对方忙，6 有人重新进入（obj 为对方账号）
 */
public class ConferenceActivity extends BaseActivity {

    public static ConferenceActivity instance;

    public interface ExitCallback {
        void onExit();
    }

    TextView statusText;

    @SuppressLint("HandlerLeak")
    public Handler conferenceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showShortToast(msg.obj + " 邀请你参加视频会议");
                    break;
                case 2:
                    exitConference(null, false);
                    break;
                case 5:
                    showShortToast(msg.obj + " 当前正在进行视频通话");
                    break;
                case 6:
                    showShortToast(msg.obj + " 进入了视频会议");
                    break;
            }
        }
    };

    public static void launch(Context context, String groupId, String[] invitees, String orderNumber, String orderType) {
        Intent intent = new Intent(context, ConferenceActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("invitees", invitees);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("orderType", orderType);
        intent.putExtra("is_creator", true);
        intent.putExtra("is_reenter", false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setNeedAuth(false);
        LinearLayout layout = new LinearLayout(this);
        layout.setGravity(Gravity.CENTER);
        statusText = new TextView(this);
        layout.addView(statusText);
        setContentView(layout);
        statusText.setText("视频会议连接中...");

        EMValueCallBack<EMConference> callBack = new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(final EMConference conference) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppConstants.inConference = true;
                        AppConstants.currentConferenceId = conference.getConferenceId();
                        if (BaseImFrag.currentInstance != null) {
                            BaseImFrag.currentInstance.setConfId(conference.getConferenceId());
                            BaseImFrag.currentInstance.setConfPassword(conference.getPassword());
                        }
                        statusText.setText(conference.getMemberNum() + " 人正在进行视频聊天");
                    }
                });
            }

            @Override
            public void onError(int error, final String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showShortToast("视频会议连接失败：" + errorMsg);
                        finish();
                    }
                });
            }
        };
        if (getIntent().getBooleanExtra("is_creator", false)) {
            EMClient.getInstance().conferenceManager().createAndJoinConference(
                    EMConferenceManager.EMConferenceType.SmallCommunication, "", callBack);
        } else {
            EMClient.getInstance().conferenceManager().joinConference(
                    getIntent().getStringExtra("confId"), getIntent().getStringExtra("password"), callBack);
        }
    }

    /**
     * 退出会议，完成后回调 callback（可为空）并关闭页面
     */
    public void exitConference(final ExitCallback callback, boolean showTip) {
        EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(EMConference value) {
                left(callback);
            }

            @Override
            public void onError(int error, String errorMsg) {
                left(callback);
            }
        });
    }

    private void left(final ExitCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppConstants.inConference = false;
                AppConstants.currentConferenceId = "";
                if (callback != null) {
                    callback.onExit();
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        exitConference(null, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
