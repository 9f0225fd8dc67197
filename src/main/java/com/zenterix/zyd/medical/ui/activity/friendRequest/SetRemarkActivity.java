/*
 * Edits the remark for one friend, passed in with the type and current remarks as intent extras.
 * In update mode saving posts the text and friendId to the server; in add mode it returns the text
 * to the caller as the remarks result extra. The remarks field holds the last accepted value:
 * onBackPressed finishes only when the edit text equals it and otherwise shows an unsaved-changes
 * popup, so each save or discard path sets remarks to the edit text before calling onBackPressed.
 * A group picker started with request code 567 writes the chosen group name into the title.
 */
package com.zenterix.zyd.medical.ui.activity.friendRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.databinding.SetRemarkBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.friendGroup.GroupOperationActivity;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetRemarkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Matched against the type extra; with a type other than these two, save does nothing.
     */
    public static final String TYPE_UPDATE = "update";
    public static final String TYPE_ADD = "add";
    SetRemarkBinding binding;
    LoadingDialog loadingDialog;
    String friendId;
    long groupId;
    String groupName;
    /**
     * Last accepted remark; compared with the edit text in onBackPressed to decide between leaving
     * and prompting.
     */
    String remarks;
    String type;

    /**
     * Inflated and wired on the first prompt, then reused by later popups.
     */
    View popupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SetRemarkActivity.this, R.layout.activity_set_remark);
        loadingDialog = new LoadingDialog(binding.headerLayout, binding.dividerView);
        type = getIntent().getStringExtra("type");
        friendId = getIntent().getStringExtra("friendId");
        remarks = getIntent().getStringExtra("remarks");
        binding.remarkEdit.setText(DataBindUtil.orEmpty(remarks));

        binding.remarkEdit.setMaxLength(20, this);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.iconImage.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (binding.remarkEdit.getText().equals(remarks)) {
            super.onBackPressed();
        } else {
            showExitTipsPopup();
        }
    }

    private void showExitTipsPopup() {
        // Ignores repeated back presses while the prompt is already on screen.
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.window_tips, null);

            // Measuring here provides the measured height that sizes the popup below.
            PopupHelper.measureView(popupView);

            popupView.findViewById(R.id.window_tips_close).setOnClickListener(SetRemarkActivity.this);
            popupView.findViewById(R.id.window_tips_cancel).setVisibility(View.VISIBLE);

            popupView.findViewById(R.id.window_tips_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Discarding: making remarks equal the current text lets the following
                    // onBackPressed pass its check and leave without saving.
                    remarks = binding.remarkEdit.getText();
                    onBackPressed();
                }
            });

            popupView.findViewById(R.id.window_tips_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving: the prompt is dismissed before the update request or the add result,
                    // which end in onBackPressed once the remark is accepted.
                    popupWindow.dismiss();
                    if (type.equals(TYPE_UPDATE)) {
                        updateRemark();
                    } else if (type.equals(TYPE_ADD)) {
                        remarks = binding.remarkEdit.getText();
                        Intent intent = new Intent();
                        intent.putExtra("remarks", remarks);
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    }
                }
            });

            ((AppCompatTextView) popupView.findViewById(R.id.window_tips_reason)).setText("您还未保存当前设置，确定返回？");
            ((AppCompatButton) popupView.findViewById(R.id.window_tips_sure)).setText("保存");
            ((AppCompatButton) popupView.findViewById(R.id.window_tips_cancel)).setText("确定");
        }

        // A new window is built on each prompt around the reused view; its width is the screen
        // width minus 260 px, for example 820 px on a 1080 px screen, and its height is the
        // measured height.
        popupWindow = new CommonPopupWindow.Builder(SetRemarkActivity.this)
                .setContentView(popupView)
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 260, popupView.getMeasuredHeight())
                .setAlpha(0.5F)
                .setAnimationStyle(R.style.AnimAlpha)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * 修改备注
     */
    private void updateRemark() {
        // Sends remarks and friendId as a JSON body; both callbacks dismiss the loading dialog and
        // release the service holder before handling the result.
        loadingDialog.show("正在修改备注...");
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        JSONObject jsoObj = new JSONObject();
        jsoObj.put("remarks", binding.remarkEdit.getText());
        jsoObj.put("friendId", friendId);
        serviceHolder.getRetrofit().create(ApiService2.class).updateRemarks(RetrofitManager.jsonObjectBody(jsoObj)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(serviceHolder);
                showShortToast(getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        showShortToast("备注修改成功~~");
                        // Updating remarks before onBackPressed lets the activity finish instead
                        // of prompting, and the result intent carries the saved text.
                        remarks = binding.remarkEdit.getText();

                        Intent intent = new Intent();
                        intent.putExtra("remarks", remarks);
                        setResult(RESULT_OK, intent);
                        AppConstants.contactsChanged = true;
                        onBackPressed();
                    } else {
                        // HTTP success with a nonzero code: the server's msg is shown and the
                        // screen stays open for another try.
                        showShortToast(response.body().msg);
                    }
                } else {
                    // Shows the service_error text followed by the HTTP status, for example 404.
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save:
                // Same outcome as the prompt's save button, without a popup to dismiss.
                if (type.equals(TYPE_UPDATE)) {
                    updateRemark();
                } else if (type.equals(TYPE_ADD)) {
                    remarks = binding.remarkEdit.getText();
                    Intent intent = new Intent();
                    intent.putExtra("remarks", remarks);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                }
                break;
            case R.id.groupLayout:
                Intent intent = new Intent(this, GroupOperationActivity.class);
                intent.putExtra("pageType", 3);
                // friendId is sent as a long, so it must be a decimal number string here or
                // Long.parseLong throws NumberFormatException.
                intent.putExtra("friendId", Long.parseLong(friendId));
                startActivityForResult(intent, 567);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the group picker launched with 567 changes anything;
        // groupId falls back to 0 when the extra is missing.
        if (requestCode == 567 && resultCode == RESULT_OK) {
            groupName = data.getStringExtra("groupName");
            groupId = data.getLongExtra("groupId", 0);
            binding.titleText.setText(groupName + "");
        }
    }
}
