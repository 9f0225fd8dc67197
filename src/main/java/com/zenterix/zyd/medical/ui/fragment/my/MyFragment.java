/*
 * Profile tab screen that binds the current user from AppState into MyFragmentBinding, loads the
 * avatar with Glide and shows income figures from MyViewModel. onCreateView must run first,
 * because it creates both the view model and the binding. onActivityCreated then fills the
 * binding, wires click handling and subscribes to the income LiveData. The user and the split
 * view's visibility come straight from shared AppState fields, so refreshUserInfo and
 * updateBadgeVisibility are the calls that re-read them later. Each time the fragment is shown
 * again after being hidden, income is fetched anew and reaches the layout through the same
 * observer.
 */
package com.zenterix.zyd.medical.ui.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import nav.page.annotation.PageDestination;

import com.bumptech.glide.Glide;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.IncomeBean;
import com.zenterix.zyd.medical.databinding.MyFragmentBinding;
import com.zenterix.zyd.medical.ui.activity.about.AboutMyActivity;
import com.zenterix.zyd.medical.ui.activity.diagSet.DiagSetActivity;
import com.zenterix.zyd.medical.ui.activity.historyRecord.HistoryRecordActivity;
import com.zenterix.zyd.medical.ui.activity.myInfo.MyInfoActivity;
import com.zenterix.zyd.medical.ui.activity.userManager.UserManagerActivity;
import com.rentario.libcommon.app.AppContext;

@PageDestination(isDarkTheme = false, pageName = "我的", pageUrl = "main/tab/my")
public class MyFragment extends BaseFragment implements View.OnClickListener {
  /**
   * Set in onCreateView and read by every other method, so none of them may run before the view
   * exists.
   */
  MyFragmentBinding binding;
  private MyViewModel viewModel;

  /**
   * Routes clicks of all these views to the single onClick below, which dispatches on the view id.
   */
  private void setClickListeners() {
    binding.avatarImage.setOnClickListener(this);
    binding.vipIcon.setOnClickListener(this);
    binding.qrIcon.setOnClickListener(this);
    binding.messageIcon.setOnClickListener(this);
    binding.addressText.setOnClickListener(this);
    binding.remarkText.setOnClickListener(this);
    binding.statusText.setOnClickListener(this);

    binding.logoutButton.setOnClickListener(this);

    binding.withdrawText.setOnClickListener(this);
    binding.couponText.setOnClickListener(this);
    binding.incomeText.setOnClickListener(this);
    binding.footerLayout.setOnClickListener(this);
    binding.couponLayout.setOnClickListener(this);
    binding.inviteLayout.setOnClickListener(this);
    binding.headerLayout.setOnClickListener(this);
  }

  /**
   * Rebinds the user and reloads the avatar with both Glide caches bypassed, so an avatar replaced
   * under the same iconUrl is downloaded again instead of shown from cache. The address is the
   * zyd.image.url system property, or the default base when that property is unset, followed by
   * iconUrl.
   */
  public void refreshUserInfo() {
    binding.setUser(AppState.userInfo);
    Glide.with(AppContext.getContext())
        .load(System.getProperty("zyd.image.url", "https://images.example/") + AppState.userInfo.iconUrl)
        .skipMemoryCache(true)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
        .into(binding.avatarImage);
  }

  /**
   * Shows splitView while AppState.isReady is true and hides it otherwise. The current visibility
   * is checked first, so the view is only touched when it has to change.
   */
  public void updateBadgeVisibility() {
    if (AppState.isReady) {
      if (binding.splitView.getVisibility() == View.GONE) {
        binding.splitView.setVisibility(View.VISIBLE);
      }
    } else {
      if (binding.splitView.getVisibility() == View.VISIBLE) {
        binding.splitView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Relies on onCreateView having already set binding and on AppState.userInfo being non-null,
    // since iconUrl is read without a check.
    binding.setUser(AppState.userInfo);

    // Unlike refreshUserInfo, this load keeps Glide's caches and shows the default doctor image
    // until the avatar arrives.
    Glide.with(AppContext.getContext())
        .load(System.getProperty("zyd.image.url", "https://images.example/") + AppState.userInfo.iconUrl)
        .placeholder(context.getResources().getDrawable(R.drawable.img_default_doctor))
        .into(binding.avatarImage);

    updateBadgeVisibility();
    setClickListeners();

    viewModel
        .getIncomeData()
        .observe(
            getViewLifecycleOwner(),
            new Observer<IncomeBean.DataBean>() {
              @Override
              public void onChanged(IncomeBean.DataBean dataBean) {
                // The first value is the null that MyViewModel seeds the LiveData with, so null is
                // skipped and the binding keeps its previous income.
                if (dataBean != null) {
                  binding.setIncome(dataBean);
                }
              }
            });
  }

  @Override
  public void onClick(View v) {
    // Each group of case labels leads to one screen. The three history cases open the same
    // activity and differ only in the "type" extra passed: "cons", "diag" or "report".
    switch (v.getId()) {
      case R.id.userManager:
      case R.id.icon:
        startActivityNoCheck(new Intent(context, UserManagerActivity.class));
        break;
      case R.id.about:
        startActivityNoCheck(new Intent(context, AboutMyActivity.class));
        break;
      case R.id.img1:
      case R.id.tvCons:
        Intent intentCons = new Intent(context, HistoryRecordActivity.class);
        intentCons.putExtra("type", "cons");
        startActivity(intentCons);
        break;
      case R.id.img2:
      case R.id.tvDiag:
        Intent intentDiag = new Intent(context, HistoryRecordActivity.class);
        intentDiag.putExtra("type", "diag");
        startActivity(intentDiag);
        break;
      case R.id.img3:
      case R.id.tvAnswer:
        Intent intentAnswer = new Intent(context, HistoryRecordActivity.class);
        intentAnswer.putExtra("type", "report");
        startActivity(intentAnswer);
        break;
      case R.id.myInfo:
        startActivity(new Intent(context, MyInfoActivity.class));
        break;
      case R.id.set:
        startActivity(new Intent(context, DiagSetActivity.class));
        break;
    }
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Scoped to this fragment, so the same MyViewModel and its income LiveData outlive
    // configuration changes of this fragment.
    viewModel = ViewModelProviders.of(this).get(MyViewModel.class);

    binding = MyFragmentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Called when the fragment is hidden or shown by a transaction. Only the change to visible
    // triggers a reload, and the observer set in onActivityCreated picks up its result.
    if (!hidden) {
      viewModel.loadIncome();
    }
  }
}
