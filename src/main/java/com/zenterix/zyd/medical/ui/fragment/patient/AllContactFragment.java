/*
 * Shows the full patient contact list grouped by initial letter, with a side letter bar that
 * scrolls the list and pops up a large letter bubble, plus an overlay list for name search.
 * onCreateView inflates the bindings and gets FriendListViewModel. onActivityCreated then attaches
 * the bubble, positions it, wires the letter bar, builds the adapter, starts a refresh and
 * observes the view model, in that order because later steps use the adapter and the bubble. Each
 * friend list from the view model is regrouped into the adapter. A shared selection list
 * (friendList) drives check mode in both the main and search adapters.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.FriendAllBean;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.customView.ContactNavigationBar;
import com.zenterix.zyd.medical.databinding.FragmentContactAllBinding;
import com.zenterix.zyd.medical.databinding.ItemShowCharBinding;
import com.zenterix.zyd.medical.ui.activity.patient.PatientInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人-全部
 */
public class AllContactFragment extends BaseFragment implements ContactNavigationBar.WordsChangeListener, BaseRecyclerAdapter.OnAdapterListener {
    FragmentContactAllBinding rootBinding;
    ItemShowCharBinding charBinding;
    private FriendListViewModel viewModel;
    /**
     * Controls the bubble's visibility; it is written with setValue on the main thread and with
     * postValue from the delayed-hide thread, and observed with the view lifecycle.
     */
    MutableLiveData<Boolean> visibilityLiveData = new MutableLiveData<>();
    AllContactAdapter adapter;
    AllContactAdapterSear searchAdapter;
    /**
     * Layout params of the bubble, shared by the two posted runnables in positionCharView and by
     * the letter callbacks, which change topMargin on each touch.
     */
    RelativeLayout.LayoutParams charLayoutParams;
    /**
     * Set to two fifths of the bubble width once it is laid out, and subtracted from each touch
     * height so the bubble is shifted up relative to the touched letter.
     */
    private int topOffset;
    /**
     * True only when the two-argument constructor is used; initContactList then starts the adapter
     * in check mode with friendList.
     */
    boolean hasInitialData = false;
    /**
     * Selection list held by reference from the caller, not copied; selectAll empties and refills
     * it in place, and both adapters receive it through enterCheckMode.
     */
    List<FriendBean.DataBean> friendList;
    AllContactAdapter.OnSelectionChangedListener selectListener;

    public AllContactFragment() {
    }

    /**
     * The arguments are kept in fields rather than a Bundle, so they exist only on an instance
     * built through this constructor; lint's ValidFragment check is suppressed for that reason.
     */
    @SuppressLint("ValidFragment")
    public AllContactFragment(List<FriendBean.DataBean> friendList
            , AllContactAdapter.OnSelectionChangedListener selectListener) {
        hasInitialData = true;
        this.friendList = friendList;
        this.selectListener = selectListener;
    }

    /**
     * Places the bubble after the views have been measured; each post defers its block until after
     * layout, so getWidth returns real sizes.
     */
    private void positionCharView() {
        charLayoutParams = (RelativeLayout.LayoutParams) charBinding.textView.getLayoutParams();
        //手动设置字母图标的位置
        charBinding.textView.post(new Runnable() {
            @Override
            public void run() {
                //圆圈宽度的2/5作为偏移量
                topOffset = (charBinding.textView.getWidth()) * 2 / 5;
                // Example: a bubble width of 100 gives a topOffset of 40; with a bar
                // measuredHeight of 600 the top margin is 300 - 40 = 260, and any negative result
                // is clamped to 0.
                charLayoutParams.topMargin = rootBinding.navigationBar.measuredHeight / 2 - topOffset < 0 ? 0 : rootBinding.navigationBar.measuredHeight / 2 - topOffset;
                charLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                charBinding.textView.setLayoutParams(charLayoutParams);
                // Keeps the bubble hidden until a letter is touched.
                visibilityLiveData.setValue(false);
            }
        });
        rootBinding.navigationBar.post(new Runnable() {
            @Override
            public void run() {
                // Keeps the bubble to the left of the letter bar: a fixed 60 plus the bar's width,
                // so a 40-wide bar gives a right margin of 100.
                charLayoutParams.rightMargin = 60 + rootBinding.navigationBar.getWidth();
                charLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                charBinding.textView.setLayoutParams(charLayoutParams);
            }
        });
    }

    /**
     * 滚动到某个字母位置
     *
     * @param word 输入的字母
     */
    private void scrollToChar(String word) {
        //获取分组的list
        List<FriendAllBean.CharFriendGroup> items = adapter.getItems();
        //根据字母找到相同的分组
        int index = items.indexOf(new FriendAllBean.CharFriendGroup(word));
        //如果字母在当前列表中没有相同的分组，则就找到上一个字母分组的索引
        if (index == -1) {
            // The lookup above uses a probe group built from the letter, so whether it matches
            // depends on CharFriendGroup.equals.
            index = adapter.findPrevNonEmptyGroup(index);
        } else {
            //如果存在相同的字母分组，但是该分组下没有数据的时候，就滚动找下一个存在分组
            if (items.get(index).friendList.size() == 0) {
                int next = adapter.findNextNonEmptyGroup(index);
                //没有下一个存在分组，则找上一个
                if (next == -1) {
                    index = adapter.findPrevNonEmptyGroup(index);
                } else {
                    index = next;
                }
            }
        }
        // A result of -1 after the lookups means there is no usable group, and the list is left
        // where it is.
        if (index != -1) {
            //先算加之前的大小
            int size = 0;
            // Converts the group index to an adapter position by counting the friends in all
            // earlier groups; for groups A(3), B(0), C(2), a press on C gives index 2 and position
            // 3 + 0 = 3.
            for (int i = 0; i < items.size(); i++) {
                //索引相同，break
                if (index == i) {
                    break;
                }
                //把分组的大小添加进去
                size += items.get(i).friendList.size();
            }
            rootBinding.contactList.smoothScrollToPosition(size);
        }
    }

    /**
     * Builds the contact adapter, in check mode when a selection list was given. It must run
     * before initRefreshListeners and observeData, which both use adapter.
     */
    private void initContactList() {
        adapter = new AllContactAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rootBinding.contactList.setLayoutManager(linearLayoutManager);
        rootBinding.contactList.setAdapter(adapter);
        if (hasInitialData) {
            adapter.enterCheckMode(friendList);
        }
    }

    /**
     * Starts the first refresh once the refresh layout is attached, so the spinner shows, and lets
     * pull-to-refresh repeat it. Also routes item clicks to this fragment and selection changes to
     * the caller's listener.
     */
    private void initRefreshListeners() {
        rootBinding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                rootBinding.refreshLayout.setRefreshing(true);
                viewModel.refresh();
            }
        });
        rootBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
        adapter.setListener(this);
        adapter.setSelectionListener(selectListener);
    }

    private void observeData() {
        //监听是否显示首字母图标
        visibilityLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    charBinding.textView.setVisibility(View.VISIBLE);
                } else {
                    charBinding.textView.setVisibility(View.GONE);
                }
            }
        });
        //监听列表数据
        viewModel.getFriendList().observe(getViewLifecycleOwner(), new Observer<List<FriendBean.DataBean>>() {
            @Override
            public void onChanged(List<FriendBean.DataBean> friendBeans) {
                // Each new friend list is regrouped by initial and replaces the adapter's groups,
                // and the selection listener, when present, is notified after every update.
                List<FriendAllBean.CharFriendGroup> groups = adapter.groupByInitial(friendBeans);
                adapter.updateItems(groups);
                if (selectListener != null)
                    selectListener.onSelectionChanged();
            }
        });
        //监听刷新、加载更多状态
        viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                // Load state sets the adapter's no-more footer and the refresh spinner, which
                // stops when isRefresh becomes false; a failure also shows the footer error.
                adapter.setNoMore(loadMoreDataBean.isFinish);
                rootBinding.refreshLayout.setRefreshing(loadMoreDataBean.isRefresh);
                if (loadMoreDataBean.isFail) {
                    adapter.showFooterError();
                }
            }
        });
    }

    /**
     * Returns the adapter's isAllSelected result, which tells whether every friend in the list is
     * selected.
     */
    public boolean isEditMode() {
        return adapter.isAllSelected();
    }

    /**
     * Empties the shared selection list in place and, when isSelectAll is true, refills it with
     * every friend from all groups. Check mode is then reapplied so rows redraw with the new
     * selection. This needs friendList, which only the two-argument constructor sets.
     */
    public void selectAll(boolean isSelectAll) {
        friendList.removeAll(friendList);
        if (isSelectAll) {
            List<FriendAllBean.CharFriendGroup> list = adapter.getItems();
            for (FriendAllBean.CharFriendGroup charFriendGroup : list) {
                friendList.addAll(charFriendGroup.friendList);
            }
        }
        adapter.enterCheckMode(friendList);
    }

    /**
     * Hides the search overlay and reapplies the shared selection list to the main list, so the
     * main list shows the list's current contents.
     */
    public void clearSearch() {
        adapter.enterCheckMode(friendList);
        rootBinding.groupList.setVisibility(View.GONE);
    }

    /**
     * Case-sensitive substring match on name across every loaded group; an empty string matches
     * every friend. The layout animation is rescheduled so results animate in on each search.
     */
    public void searchFriends(String content) {
        List<FriendBean.DataBean> result = new ArrayList<>();
        List<FriendAllBean.CharFriendGroup> groups = adapter.getItems();
        for (FriendAllBean.CharFriendGroup group : groups) {
            for (FriendBean.DataBean dataBean : group.friendList) {
                if (dataBean.name.contains(content)) {
                    result.add(dataBean);
                }
            }
        }

        showSearchResults(result);
        rootBinding.groupList.scheduleLayoutAnimation();
    }

    /**
     * Creates the search adapter and its layout manager on first use only and reuses them
     * afterward. Each call makes the overlay visible, swaps in the results and applies the shared
     * selection list.
     */
    private void showSearchResults(List<FriendBean.DataBean> results) {
        if (searchAdapter == null) {
            searchAdapter = new AllContactAdapterSear(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rootBinding.groupList.setLayoutManager(linearLayoutManager);
            rootBinding.groupList.setAdapter(searchAdapter);
            searchAdapter.setSelectionListener(selectListener);
        }
        rootBinding.groupList.setVisibility(View.VISIBLE);
        searchAdapter.updateItems(results);
        searchAdapter.enterCheckMode(friendList);
    }

    /**
     * 刷新 好友列表
     */
    public void refreshData() {
        // Only asks the view model to reload; the friend-list observer then regroups and redraws
        // the list.
        viewModel.refresh();
    }

    @Override
    public void onWordPressed(String word, int height) {
        // Uses the same clamp as positionCharView: a touch at height 30 with a topOffset of 40
        // gives a top margin of 0, not -10. Unlike onWordSelected, this also plays the entry
        // animation.
        charLayoutParams.topMargin = height - topOffset < 0 ? 0 : height - topOffset;
        charBinding.textView.setLayoutParams(charLayoutParams);
        charBinding.textView.setText(word);
        visibilityLiveData.setValue(true);
        animateCharView();
        scrollToChar(word);
    }

    /**
     * Starts four animations together on the bubble. It slides in from the right by a third of the
     * bar's width plus 60 over 150 ms, fades in over 300 ms, and scales from 0 to full size on
     * both axes over 150 ms.
     */
    private void animateCharView() {
        //移动动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(charBinding.textView, "translationX", rootBinding.navigationBar.getWidth() / 3f + 60, 0f);
        animator.setDuration(150);
        animator.start();

        //透明度动画
        animator = ObjectAnimator.ofFloat(charBinding.textView, "alpha", 0f, 1f);
        animator.setDuration(300);
        animator.start();

        //放大缩小动画
        animator = ObjectAnimator.ofFloat(charBinding.textView, "scaleX", 0f, 1F);
        animator.setDuration(150);
        animator.start();

        animator = ObjectAnimator.ofFloat(charBinding.textView, "scaleY", 0f, 1F);
        animator.setDuration(150);
        animator.start();
    }

    /**
     * Called while the finger moves between letters; it repositions the bubble and rescrolls
     * without replaying the entry animation.
     */
    @Override
    public void onWordSelected(String word, int height) {
        //根据手指按住字母位置的Y坐标，设置居中的圆圈字母的位置
        charLayoutParams.topMargin = height - topOffset < 0 ? 0 : height - topOffset;
        //设置新的位置
        charBinding.textView.setLayoutParams(charLayoutParams);
        //显示字母
        charBinding.textView.setText(word);
        //显示图标
        visibilityLiveData.setValue(true);
        //滚动位置
        scrollToChar(word);
    }

    @Override
    public void onTouchReleased() {
        //手指从右侧字母抬起后，延迟隐藏居中的圆圈
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeping on a new thread keeps the main thread free; from that thread the value
                // has to go through postValue, because LiveData allows setValue only on the main
                // thread.
                try {
                    Thread.sleep(500);
                    //在子线程中更新livedata
                    visibilityLiveData.postValue(false);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bubble is attached here, because onCreateView only inflated it without adding it to
        // contentLayout.
        rootBinding.contentLayout.addView(charBinding.getRoot());
        positionCharView();
        //设置字母监听
        rootBinding.navigationBar.setWordsChangeListener(this);
        initContactList();
        initRefreshListeners();
        observeData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootBinding = FragmentContactAllBinding.inflate(inflater, container, false);
        // contentLayout is passed only so the inflated root gets RelativeLayout params;
        // attachToParent is false.
        charBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_show_char, rootBinding.contentLayout, false);
        // The view model is scoped to this fragment, so it is kept across configuration changes
        // and is not shared with other fragments.
        viewModel = ViewModelProviders.of(this).get(FriendListViewModel.class);
        return rootBinding.getRoot();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, PatientInfoActivity.class);
        // The adapter item at the clicked position is passed to PatientInfoActivity under the
        // userInfo key.
        intent.putExtra("userInfo", adapter.getItem(position));
        startActivity(intent);
    }


}
