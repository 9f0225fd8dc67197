/*
 * Shows the signed-in user's stored system messages in a list and handles taps on them. onCreate
 * builds the layout and the adapter, then loads the messages. onStart loads them again, so the
 * first launch loads twice. A tap marks an unread message as read and saves it. It then reads the
 * message's JSON payload and uses its orderType to choose which screen to open. Both the adapter
 * and the click handler read the messages field, so they must always hold the same list.
 */
package com.zenterix.zyd.medical.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.databinding.SysMsgBinding;
import com.zenterix.zyd.medical.ui.activity.cert.CertificationActivity;
import com.zenterix.zyd.medical.ui.activity.friendRequest.RequestListActivity;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.zenterix.zyd.medical.ui.activity.reportAnswerDetail.ReportAnswerActivity;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libdb.db.msgSys.SysMessage;
import com.rentario.libdb.db.msgSys.SysMessageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SysMsgActivity extends BaseActivity implements BaseRecyclerAdapter.OnAdapterListener {
    SysMsgBinding binding;
    SysMsgAdapter adapter;
    LoadingDialog listHelper;

    /**
     * Replaced on each load, never edited in place. onItemClick looks up a tapped position here,
     * so it has to be the list the adapter was given last.
     */
    List<SysMessage> messages = new ArrayList<>();

    private void initList() {
        adapter = new SysMsgAdapter(this);
        // Registering this activity as the listener routes row taps from SysMsgAdapter.onClick
        // into onItemClick.
        adapter.setListener(this);
        adapter.setEmptyText("暂 无 消 息");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadMessages() {
        // Filters by AppState.userInfo.id, so the user info must be loaded before this screen
        // runs.
        messages = SysMessageManager.getInstance().getMessages(AppState.userInfo.id);
        // The same list object goes to the adapter and into the field, which keeps click positions
        // aligned with the rows shown.
        adapter.setItems(messages);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sys_msg);
        listHelper = new LoadingDialog(binding.layoutContent, binding.viewDivider);
        initList();
        loadMessages();

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        /**
         *  点击之后将数据的阅读状态设置为已读,并且将消息的红点隐藏
         */
        SysMessage message = messages.get(position);
        // A readStatus of "0" means unread. The message is set to "1" and saved, both change flags
        // are raised, and only this row is redrawn. A message that is already read skips all of
        // this.
        if (message.readStatus.equals("0")) {
            message.readStatus = "1";
            SysMessageManager.getInstance().update(message);
            AppConstants.refreshNeeded = true;
            AppConstants.badgeChanged = true;
            adapter.refreshItem(position);
        }
        // The dataJson payload is parsed into a string map. Its keys orderType, orderNumber and
        // isTips choose the action below.
        Map<String, String> msgInfo = (Map<String, String>) JSON.parse(message.dataJson);
        Log.e("SysMsgActivity", "onItemClick: " + message.toString());
        String orderType = msgInfo.get("orderType");
        // If there is no orderType, nothing opens, but the read status above has already been
        // saved.
        if (TextUtils.isEmpty(orderType))
            return;
        if (orderType.equals("certTips")) {
            // Certification tips open through startActivityNoCert instead of a plain
            // startActivity.
            startActivityNoCert(new Intent(this, CertificationActivity.class));
        } else if (orderType.equals("diagSpecialist")) {
            String orderNumber = msgInfo.get("orderNumber");
            if (!TextUtils.isEmpty(orderNumber)) {
                BaseImActivity.startImActivity(this, orderNumber + "", orderType);
            }
        } else if (orderType.equals("reportAnswer")) {
            /**
             *  当系统信息为报告解读消息时，点击转入填写报告详情详情页  否则订单异常
             */
            String orderNumber = msgInfo.get("orderNumber");
            if (TextUtils.isEmpty(orderNumber)) {
                showShortToast("订单异常");
            } else {
                Intent intent = new Intent(this, ReportAnswerActivity.class);
                intent.putExtra("applyId", orderNumber);
                startActivity(intent);
            }
        } else if (orderType.equals("consRemote")) {
            /***
             * isTips 为 true 时，点击无效果。
             */
            String orderNumber = msgInfo.get("orderNumber");
            if (!TextUtils.isEmpty(orderNumber)) {
                String isTips = msgInfo.get("isTips");
                // The chat opens only when isTips is missing or is not exactly "true". The adapter
                // uses the same flag to hide parts of the row.
                if (TextUtils.isEmpty(isTips) || !isTips.equals("true")) {
                    BaseImActivity.startImActivity(this, orderNumber + "", orderType);
                }
            }

        } else if (orderType.equals("friendRequest")) {
            /**
             * 如果是好友申请需要显示审批界面
             */
            Intent intent = new Intent(this, RequestListActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start brings back read states and new messages changed while another
        // screen was in front.
        loadMessages();
    }
}
