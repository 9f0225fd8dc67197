/*
 * Base fragment that applies the same verification gate as BaseActivity: startActivity and
 * startActivityWithCheck show the host's identity prompt unless the user's verifiedStatus is
 * okAuth. The host must be a BaseActivity, since the context saved in onAttach is cast to one for
 * toasts, the prompt and transitions. startActivityWithCheck adds a second check from the caller,
 * whose status string allows navigation, blocks it silently, or is shown in a tips popup offering
 * a settings screen. The NoCheck methods skip both checks.
 */
package com.zenterix.zyd.medical.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.databinding.WindowTipsBinding;
import com.zenterix.zyd.medical.ui.activity.diagSet.DiagSetActivity;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

public class BaseFragment extends Fragment {

    private boolean needAuth = true;
    protected String pageName = "";
    public CommonPopupWindow popupWindow;
    /**
     * Set in onAttach; null before the fragment is attached.
     */
    protected Context context;
    public static final String CAN_DO = "canDo";
    public static final String NOT_DO = "notDo";
    /**
     * Inflated on the first showTipPopup call and reused; later calls change only the message
     * text.
     */
    WindowTipsBinding binding;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    public void showToast(String message) {
        ((BaseActivity) context).showShortToast(message);
    }

    public String getPageName() {
        if (pageName.isEmpty()) {
            pageName = this.getClass().getSimpleName();
        }
        return pageName;
    }

    /**
     * Centered on the host's content view, with width equal to the screen width minus 240 px (840
     * on a 1080-px screen). The icon dismisses it, and the button opens DiagSetActivity and then
     * dismisses it.
     */
    private void showTipPopup(String str) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_tips, null, false);
            PopupHelper.measureView(binding.getRoot());
            binding.iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null)
                        popupWindow.dismiss();
                }
            });
            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through this fragment's overridden startActivity, so an unverified user
                    // gets the identity prompt instead.
                    startActivity(new Intent(context, DiagSetActivity.class));
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            binding.titleText.setText("提示");
            binding.cancelButton.setText("去设置");
        }
        binding.messageText.setText(str);
        popupWindow = new CommonPopupWindow.Builder(context).setContentView(binding.getRoot()).setSize(ToolUtil.getDisplayMetrics2(context).widthPixels - 240, binding.getRoot().getMeasuredHeight()).setAlpha(0.5f).setAnimationStyle(R.style.AnimUp).setOutsideTouchable(true).build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Callers return CAN_DO to allow navigation, NOT_DO to block it without a message, or any
     * other text to block it and show that text.
     */
    public interface StatusProvider {
        String getStatus();
    }

    @Override
    public void startActivity(Intent intent) {
        Log.e("dasndalsda", "startActivity: -------------- fragment 1");
        if (needAuth && !AppState.userInfo.verifiedStatus.equals("okAuth")) {
            ((BaseActivity) context).showAuthPopup();
        } else {
            super.startActivity(intent);
            ((BaseActivity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }

    /**
     * Skips both the gate and the open transition.
     */
    public void startActivityNoCheck(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * Skips the gate and the transition for result-returning launches.
     */
    public void startActivityForResultNoCheck(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    public void startActivityWithCheck(Intent intent, StatusProvider statusProvider) {
        Log.e("dasndalsda", "startActivity: -------------- fragment 2");
        if (needAuth && !AppState.userInfo.verifiedStatus.equals("okAuth")) {
            ((BaseActivity) context).showAuthPopup();
            return;
        }
        if (statusProvider != null) {
            String status = statusProvider.getStatus();
            // Example: "canDo" starts the intent with the open transition, "notDo" does nothing,
            // and text such as a reason message opens the tips popup showing it.
            if (status.equals(CAN_DO)) {
                super.startActivity(intent);
                ((BaseActivity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
            } else {
                if (!status.equals(NOT_DO)) {
                    showTipPopup(status);
                }
            }
        } else {
            // With no provider, only the verification gate applies.
            super.startActivity(intent);
            ((BaseActivity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }
}
