/*
 * Lets the doctor write or view a diagnosis of three fields, for an ordinary consultation or a
 * consultation-room patient. The entry comes from one of two extras, and whichever is present
 * fills the fields and decides if the record is already done. On a done record the fields are
 * locked and the submit text is hidden. On submit the fields go to one of two business-api
 * endpoints, chosen by whether fromSonId is present. A loading dialog covers the request, and
 * success returns RESULT_OK.
 */
package com.zenterix.zyd.medical.ui.activity.diagWrite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.databinding.DiagWriteBinding;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 书写诊断（问诊、问诊室聊天打开，请求码 444）：extras fromId、fromSonId（问诊室患者）、applyId、canPhone、
 * canVideo，问诊的 "imInfo"（DiagBean.DiagInfo）或问诊室患者 "userInfo"（RoomUserBean）。
 * 提交后以 RESULT_OK 返回；已完成的问诊只查看
 */
public class DiagWriteActivity extends BaseActivity implements View.OnClickListener {

    DiagWriteBinding binding;
    LoadingDialog loadingDialog;
    String fromId, fromSonId, applyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diag_write);
        // The loading dialog is built on the input layout and the divider view. It is shown in
        // submit and dismissed in both callbacks.
        loadingDialog = new LoadingDialog(binding.inputLayout, binding.dividerView);
        fromId = getIntent().getStringExtra("fromId");
        fromSonId = getIntent().getStringExtra("fromSonId");
        applyId = getIntent().getStringExtra("applyId");
        boolean canPhone = getIntent().getBooleanExtra("canPhone", false);
        boolean canVideo = getIntent().getBooleanExtra("canVideo", false);
        // Video wins over phone: with both flags true the tip shows 视频问诊, and with neither it
        // shows 在线问诊.
        binding.tipText.setText(canVideo ? "视频问诊" : canPhone ? "电话问诊" : "在线问诊");

        DiagBean.DiagInfo diagInfo = (DiagBean.DiagInfo) getIntent().getSerializableExtra("imInfo");
        DiagRoomBean.DataBean.RoomUserBean roomUser = (DiagRoomBean.DataBean.RoomUserBean) getIntent().getSerializableExtra("userInfo");
        binding.setDiagInfo(diagInfo);
        binding.setRoomUser(roomUser);
        boolean done;
        // If both extras are present, the consultation one is used. With neither present, the else
        // branch reads a null roomUser and throws.
        if (diagInfo != null) {
            showWritten(diagInfo.diseasesSummary, diagInfo.diagResult, diagInfo.treatSuggest);
            // A consultation counts as done by finishType "DONE", a room patient by userStatus
            // "DONE".
            done = "DONE".equals(diagInfo.finishType);
        } else {
            showWritten(roomUser.diseasesSummary, roomUser.diagResult, roomUser.treatSuggest);
            done = "DONE".equals(roomUser.userStatus);
        }
        // When done, the three edits are disabled and statusText, which triggers submit, is
        // hidden, so nothing can be sent again.
        if (done) {
            binding.countText.setText("查看诊断");
            binding.statusText.setVisibility(View.GONE);
            binding.titleEdit.setEnabled(false);
            binding.contentEdit.setEnabled(false);
            binding.remarkEdit.setEnabled(false);
        }
        binding.avatarImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
    }

    /**
     * Fills the three fields from saved values. orEmpty is applied to each before setText.
     */
    private void showWritten(String summary, String result, String suggest) {
        binding.titleEdit.setText(DataBindUtil.orEmpty(summary));
        binding.contentEdit.setText(DataBindUtil.orEmpty(result));
        binding.remarkEdit.setText(DataBindUtil.orEmpty(suggest));
    }

    /**
     * 提交诊断：问诊 PUT business-api/diag，问诊室（有 fromSonId）PUT business-api/diag/room
     */
    private void submit() {
        // Only the diagnosis result is required. The summary and the suggestion may be sent empty.
        if (TextUtils.isEmpty(binding.contentEdit.getText())) {
            showShortToast("诊断结果不能为空");
            return;
        }
        JSONObject json = new JSONObject();
        json.put("applyId", applyId);
        json.put("fromId", fromId);
        json.put("diseasesSummary", binding.titleEdit.getText());
        json.put("diagResult", binding.contentEdit.getText());
        json.put("treatSuggest", binding.remarkEdit.getText());
        // The dialog opens before the request and is dismissed in both callbacks, so it cannot
        // stay on screen.
        loadingDialog.show("诊断提交中...");
        final ServiceHolder holder = RetrofitManager.getBusinessService();
        ApiService service = holder.getRetrofit().create(ApiService.class);
        Call<BaseBean> call;
        // With no fromSonId the plain diagnosis is updated. Otherwise fromSonId is added to the
        // same JSON and the room endpoint is used.
        if (TextUtils.isEmpty(fromSonId)) {
            call = service.updateDiag(RetrofitManager.jsonObjectBody(json));
        } else {
            json.put("fromSonId", fromSonId);
            call = service.updateRoom(RetrofitManager.jsonObjectBody(json));
        }
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // RESULT_OK is set before finish so the caller's activity result gets it.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    // An HTTP error shows service_error plus the status code, and the screen stays
                    // open for another try.
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                showShortToast(getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The avatar and the action button both just go back, without submitting.
        if (v == binding.avatarImage || v == binding.actionButton) {
            // 返回问诊记录（聊天）
            onBackPressed();
        } else if (v == binding.statusText) {
            submit();
        }
    }
}
