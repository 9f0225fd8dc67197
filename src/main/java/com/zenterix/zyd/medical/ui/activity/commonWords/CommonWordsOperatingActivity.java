/*
 * Adds a new common phrase, or edits the one passed in the "commonWord" extra, with input limited
 * to 200 characters. onCreate picks the mode by whether that extra is present. saveCommonWord
 * sends JSON containing doctorId and sentence, plus sentenceId when editing, to either addSentence
 * or updateSentence. The activity acts as its own InputFilter, which trims input beyond the limit
 * and keeps the length counter in titleText up to date. After a successful save the screen closes,
 * and the list screen's onStart reload shows the change.
 */
package com.zenterix.zyd.medical.ui.activity.commonWords;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.CommonWordBean;
import com.zenterix.zyd.medical.databinding.CommonWordOpBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.app.AppContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonWordsOperatingActivity extends BaseActivity implements View.OnClickListener, InputFilter {

    CommonWordOpBinding binding;
    LoadingDialog loader;

    /**
     * Null means add mode; otherwise this holds the entry being edited, and its sentenceId is sent
     * with the update.
     */
    CommonWordBean.CommonWord editingWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commom_word_op);
        loader = new LoadingDialog(binding.contentLayout, binding.topView);
        editingWord = (CommonWordBean.CommonWord) getIntent().getSerializableExtra("commonWord");
        binding.inputText.setInputFilter(this);
        if (editingWord == null) {
            binding.subtitleText.setText("添加常用语");
        } else {
            binding.subtitleText.setText("编辑常用语");
            binding.inputText.setText(editingWord.sentence+"");
        }
        bindListeners();
    }

    private void bindListeners() {
        binding.closeIcon.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.e("askjdas", "filter: source = " + source + " --- dest = " + dest.toString());
        Log.d("askjdas", "filter: start = " + start + " --- end = " + end + " --- dstart = " + dstart + " --- dend = " + dend);
        int MAX_LENGTH = 200;
        // Remaining room is the limit minus what dest keeps after the replaced range is removed.
        // For example, 195 characters with nothing selected leaves 5.
        int maxCharNum   = MAX_LENGTH - (dest.length() - (dend - dstart));//还能输入的字符个数
        int inputCharNum = (end - start);//本次要输入的字符个数
        // The toast appears whenever the insertion is longer than the remaining room, including
        // when no room is left.
        if (maxCharNum < inputCharNum) {
            showShortToast("最多只能输入" + MAX_LENGTH + "个字");
        }
        // Returning an empty sequence rejects the whole insertion.
        if (maxCharNum <= 0) {
            return "";
        } else if (maxCharNum >= inputCharNum) {
            // Counter shows the resulting length: kept text plus inserted text, so typing 3
            // characters into 195 shows "198/200".
            binding.titleText.setText(dest.length()-(dend - dstart)+end-start + "/" + MAX_LENGTH);
            return source;
        } else { //本次要输入的字符个数 非 最大可输入的字符个数，进行 substring
            // Keeps only the part that fits: pasting 8 characters with 5 of room keeps the first
            // 5.
            CharSequence subSequence = source.subSequence(start, start + maxCharNum);
            String iniTxt = binding.inputText.getText();
            // Here the counter adds the kept part to the current text length rather than
            // recomputing it from dest.
            binding.titleText.setText(subSequence.length() + iniTxt.length() + "/" + MAX_LENGTH);
            return subSequence;
        }
    }

    @Override
    public void onClick(View v) {
       if (v == binding.closeIcon) {
           onBackPressed();
       } else if (v == binding.submitButton) {
           saveCommonWord();
       }
    }

    private void saveCommonWord() {
        // Only a completely empty input is rejected; whitespace-only text is still sent.
        if (binding.inputText.getText().isEmpty()) {
            // 常用语不能为空
            showShortToast("常用语不能为空！");
            return;
        }

        loader.show("常用语保存中...");
        Call<BaseBean> call;
        final ServiceHolder serviceHolder = RetrofitManager.getUserService();
        JSONObject json = new JSONObject();
        // Add and update differ only in the endpoint and the extra sentenceId field.
        if (editingWord == null) {
            json.put("doctorId", AppState.userInfo.id);
            json.put("sentence", binding.inputText.getText());
            call = serviceHolder.getRetrofit().create(ApiService2.class)
                    .addSentence(RetrofitManager.jsonObjectBody(json));
        } else {
            json.put("doctorId", AppState.userInfo.id);
            json.put("sentenceId", editingWord.sentenceId);
            json.put("sentence", binding.inputText.getText());
            call = serviceHolder.getRetrofit().create(ApiService2.class)
                    .updateSentence(RetrofitManager.jsonObjectBody(json));
        }

        call.enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // The holder is released in both callbacks so the service is returned on
                        // every outcome.
                        RetrofitManager.releaseService(serviceHolder);
                        loader.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                showShortToast("数据保存成功");
                                // On a nonzero code or an HTTP or network error the screen stays
                                // open with the typed text, so the user can try again.
                                onBackPressed();
                            }  else {
                                showShortToast(response.body().msg);
                            }
                        } else {
                            showShortToast(AppContext.getContext().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        loader.dismiss();
                        showShortToast(AppContext.getContext().getString(R.string.network_error));
                        RetrofitManager.releaseService(serviceHolder);
                    }
                });
    }
}
