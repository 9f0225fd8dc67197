package com.zenterix.zyd.medical.ui.fragment.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.UnReadMsgInfo;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.databinding.ItemEmptyViewBgBinding;
import com.zenterix.zyd.medical.databinding.ItemTextView1Binding;
import com.zenterix.zyd.medical.databinding.MessageViewItemBinding;
import com.zenterix.zyd.medical.databinding.SearchMessageBinding;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;

import java.util.List;

/**
 * Searches messages by text and shows two sections, each rebuilt whenever its LiveData changes.
 */
public class SearchMessageActivity extends BaseActivity implements View.OnClickListener {
    SearchMessageBinding binding;
    private MessageAdapter adapter;
    private UnReadMsgViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sear_message);
        // This ViewModel is scoped to this activity, separate from the one held by
        // MessageFragment.
        viewModel = ViewModelProviders.of(this).get(UnReadMsgViewModel.class);
        observeMessages();
        setListeners();
    }

    private void setListeners() {
        binding.imageView.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
        binding.editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches, so one press runs one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search(binding.editText.getEditableText().toString());
                }
                // Returning false leaves the key event to the edit text's normal handling.
                return false;
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text shows constraintLayout again; search hides it.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.constraintLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void observeMessages() {
        // Peer results fill linearLayout under the header "聊天记录". Group results fill linearLayout2
        // under "用户".
        viewModel.getPeerMessages().observe(this, new Observer<List<UnReadMsgInfo>>() {
            @Override
            public void onChanged(List<UnReadMsgInfo> unReadMsgInfos) {
                renderMessages(binding.linearLayout,unReadMsgInfos, "聊天记录");
            }
        });
        viewModel.getGroupMessages().observe(this, new Observer<List<UnReadMsgInfo>>() {
            @Override
            public void onChanged(List<UnReadMsgInfo> unReadMsgInfos) {
                renderMessages(binding.linearLayout2,unReadMsgInfos, "用户");
            }
        });
    }

    private void renderMessages(LinearLayout linearLayout,List<UnReadMsgInfo> unReadMsgInfos, String text) {
        // Removes earlier results first, so repeated searches replace the old rows instead of
        // stacking.
        linearLayout.removeAllViews();
        ItemTextView1Binding itemBinding  = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_text_view1, linearLayout, false);
        itemBinding.textView.setText(text);
        // The header is always added first, even when there are no results.
        linearLayout.addView(itemBinding.getRoot());
        // A null or empty list shows a placeholder below the header instead of rows.
        if (unReadMsgInfos == null || unReadMsgInfos.size() == 0) {
            ItemEmptyViewBgBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_empty_view_bg, linearLayout, false);
            binding.emptyText.setText("内容是空哒~~");
            linearLayout.addView(binding.getRoot());
        } else {
            for (UnReadMsgInfo msgInfo : unReadMsgInfos) {
                MessageViewItemBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.item_f_message_view,linearLayout,false);
                // Every search row uses the same default avatar, whatever its order type.
                CircleImageView.loadImage(itemViewBinding.avatarImage, msgInfo.icon, getResources().getDrawable(R.mipmap.images_doctor_xuanzeyisheng));
                // The unread count is always hidden in search results.
                itemViewBinding.textView3.setVisibility(View.GONE);
                // orderType must not be null, because equals is called on it.
                if (msgInfo.orderType.equals("diagQuick")) {
                    itemViewBinding.textView5.setText("快速问诊");
                    itemViewBinding.textView5.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fsk_tv_17));
                    itemViewBinding.textView5.setTextColor(getResources().getColor(R.color.fskText));
                    itemViewBinding.textView5.setVisibility(View.VISIBLE);
                } else if (msgInfo.orderType.equals("diagSpecialist")) {
                    itemViewBinding.textView5.setText("专家问诊");
                    itemViewBinding.textView5.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_jyk_tv_17));
                    itemViewBinding.textView5.setTextColor(getResources().getColor(R.color.jykText));
                    itemViewBinding.textView5.setVisibility(View.VISIBLE);
                } else if (msgInfo.orderType.equals("consRemote")) {
                    itemViewBinding.textView5.setText("远程会诊");
                    itemViewBinding.textView5.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_csk_tv_17));
                    itemViewBinding.textView5.setTextColor(getResources().getColor(R.color.cskText));
                    itemViewBinding.textView5.setVisibility(View.VISIBLE);
                } else {
                    itemViewBinding.textView5.setVisibility(View.GONE);
                }
                itemViewBinding.textView2.setText("" + msgInfo.msgFrom);
                itemViewBinding.textView.setText("" + msgInfo.context);
                itemViewBinding.textView4.setText(DateUtils.formatRelativeDate(msgInfo.time));
                itemViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each row's listener captures that row's own msgInfo, so it opens the
                        // chat for that row.
                        BaseImActivity.startImActivity(SearchMessageActivity.this,"" + msgInfo.orderNumber,msgInfo.orderType);
                    }
                });
                linearLayout.addView(itemViewBinding.getRoot());
            }
        }
        // Runs after all rows are added, so the animation covers the rebuilt section.
        linearLayout.scheduleLayoutAnimation();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            onBackPressed();
        } else if (v == binding.textView) {
            search(binding.editText.getEditableText().toString());
        }
    }

    private void search(String msg) {
        // Empty input only shows a toast. Otherwise both searches start and the panel is hidden
        // until the text is cleared.
        if (!TextUtils.isEmpty(msg)) {
            ToolUtil.hideKeyboard(binding.editText,this);
            viewModel.loadGroupMessages(msg);
            viewModel.loadPeerMessages(msg);
            binding.constraintLayout.setVisibility(View.GONE);
        } else {
            showShortToast("请输入搜索内容");
        }
    }


}
