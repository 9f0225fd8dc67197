package com.zenterix.zyd.medical.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import nav.page.annotation.PageDestination;

import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.UnReadMsgInfo;
import com.zenterix.zyd.medical.databinding.FragmentMessageBinding;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;

import java.util.List;

/**
 * 消息 界面
 */
@PageDestination(
        pageUrl = "main/tab/message",
        pageName = "消息"
)
public class MessageFragment extends BaseFragment implements BaseRecyclerAdapter.OnAdapterListener, MainActivity.RefreshListener {
    private FragmentMessageBinding binding;
    private MessageAdapter adapter;
    /**
     * Stays true until the first non-empty list arrives, so the layout animation plays once, on
     * real data only.
     */
    boolean firstLoad = true;
    private UnReadMsgViewModel viewModel;

    public MessageFragment() {
        super();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host is MainActivity. The cast throws for any other host.
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.setRefreshListener(this);
        // LiveData only delivers values once the view lifecycle is started. By then initList below
        // has created the adapter that onChanged uses.
        observeUnread();
        initList();
        // Initial load. refresh() repeats it when MainActivity asks.
        viewModel.loadAllUnReadMessages();
        // Tapping the empty layout opens message search.
        binding.emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchMessageActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initList() {
        adapter = new MessageAdapter(context);
        adapter.setListener(this);
        // This text is passed to the adapter for display when the list has no messages.
        adapter.setEmptyText("暂 无 消 息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(adapter);

    }

    private void observeUnread() {
        viewModel.getAllUnReadMessages().observe(getViewLifecycleOwner(), new Observer<List<UnReadMsgInfo>>() {
            @Override
            public void onChanged(List<UnReadMsgInfo> unReadMsgInfos) {
                // The adapter always gets the new list, even an empty one. Only the animation
                // waits for data.
                adapter.setItems(unReadMsgInfos);
                if (firstLoad) {
                    if (unReadMsgInfos.size() == 0) {
                        return;
                    }
                    binding.messageList.scheduleLayoutAnimation();
                    firstLoad = false;
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(UnReadMsgViewModel.class);
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the ViewModel's current list, which is the same list last handed to
        // the adapter.
        List<UnReadMsgInfo> msgInfos = viewModel.getAllUnReadMessages().getValue();
        UnReadMsgInfo msgInfo = msgInfos.get(position);
        // System tips open their own screen. Every other type opens the chat screen with the order
        // number as text and the order type.
        if (msgInfo.orderType.equals("systemTips")) {
            startActivityNoCheck(new Intent(context, SysMsgActivity.class));
        } else
            BaseImActivity.startImActivity(((BaseActivity) context), "" + msgInfo.orderNumber, msgInfo.orderType);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void refresh() {
        // Triggers a reload, and the observer then pushes the result into the adapter.
        viewModel.loadAllUnReadMessages();
    }
}
