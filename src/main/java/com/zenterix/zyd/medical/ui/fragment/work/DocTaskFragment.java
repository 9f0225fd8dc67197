/*
 * Shows one paged task list. onCreateView reads the type and fixed flag back from the arguments,
 * obtains DocTaskViewModel and inflates the layout; onActivityCreated, which runs after it, builds
 * the DocTaskAdapter and connects it to the view model's list and load-more LiveData. Unless the
 * fixed flag is set, the page starts a refresh at once, reloads on swipe, and asks for the next
 * page when the footer row scrolls into view. With the flag set, swipe refresh is off and no
 * paging or refresh is started here.
 */
package com.zenterix.zyd.medical.ui.fragment.work;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.databinding.FragmentListBinding;

import java.util.List;

public class DocTaskFragment extends BaseFragment {

  private int taskType;
  private boolean fixedSize;
  DocTaskViewModel viewModel;

  FragmentListBinding binding;
  DocTaskAdapter adapter;

  /**
   * Type and flag are kept in the arguments, so a page that the system restores keeps them;
   * onCreateView reads them back.
   */
  @SuppressLint("ValidFragment")
  public DocTaskFragment(int type, boolean fixed) {
    Bundle args = new Bundle();
    args.putInt("taskType", type);
    args.putBoolean("fixedSize", fixed);
    setArguments(args);
  }
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The adapter needs fixedSize, which onCreateView has already read from the arguments.
    adapter = new DocTaskAdapter(fixedSize, context);

    viewModel.setTaskType(taskType);

    viewModel.getListState().observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
      @Override
      public void onChanged(List<Object> data) {
        adapter.updateItems(data);
      }
    });

    viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), new Observer<LoadMoreDataBean>() {
      @Override
      public void onChanged(LoadMoreDataBean loadMoreData) {
        // Each load-more update passes the finished flag to the adapter and mirrors the view
        // model's refresh flag on the spinner, which is how the spinner started below gets turned
        // off.
        adapter.setNoMore(loadMoreData.isFinish);
        binding.refreshLayout.setRefreshing(loadMoreData.isRefresh);
      }
    });

    binding.refreshLayout.setEnabled(!fixedSize);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    binding.recyclerList.setLayoutManager(layoutManager);
    binding.recyclerList.setAdapter(adapter);

    if (!fixedSize) {
      binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // Load the next page once the last row becomes visible
          int lastPosition = layoutManager.findLastVisibleItemPosition();
          // The footer is the last adapter row, so with 10 items getItemCount is 11 and position
          // 10 triggers; the loading flag keeps later scroll events from requesting the same page
          // until the view model clears it.
          if ((lastPosition + 1 == adapter.getItemCount())
              && !viewModel.getLoadMoreState().getValue().isLoading) {
            viewModel.setLoading(true);
            viewModel.loadNextPage();
          }
        }
      });
      // Queued on the refresh layout so the spinner and first refresh start after this setup
      // returns; a swipe shows its own spinner, so the listener below only calls refresh.
      binding.refreshLayout.post(new Runnable() {
        @Override
        public void run() {
          binding.refreshLayout.setRefreshing(true);
          viewModel.refresh();
        }
      });
      binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          viewModel.refresh();
        }
      });
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    if (getArguments() != null) {
      taskType = getArguments().getInt("taskType");
      fixedSize = getArguments().getBoolean("fixedSize");
    }
    viewModel = ViewModelProviders.of(this).get(DocTaskViewModel.class);
    binding = FragmentListBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * Used by the system when it recreates the fragment; the values then come from the saved
   * arguments.
   */
  public DocTaskFragment() {
  }
}
