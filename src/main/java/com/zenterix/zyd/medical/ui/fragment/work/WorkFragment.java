/*
 * Builds the workbench tab: the user header and avatar, a schedule section with one row per day,
 * each holding a three-column grid of time slots, and a short list of consultation tasks.
 * onCreateView obtains WorkViewModel and inflates the layout; onActivityCreated binds the header
 * and observes the view model's schedule and task LiveData. onStart, and each return from a hidden
 * state, ask the view model to reload both, and the observers rebuild the two sections from
 * scratch on every emission. Clicks are handled in onClick, where most entries open a screen only
 * after a StatusProvider check passed to startActivityWithCheck.
 */
package com.zenterix.zyd.medical.ui.fragment.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.bean.WorkScheduleBeanNew;
import com.zenterix.zyd.medical.databinding.DocTaskItemBinding;
import com.zenterix.zyd.medical.databinding.EmptyViewBinding;
import com.zenterix.zyd.medical.databinding.ItemEmptyViewBgBinding;
import com.zenterix.zyd.medical.databinding.ItemWorkTimePartBinding;
import com.zenterix.zyd.medical.databinding.WorkBinding;
import com.zenterix.zyd.medical.ui.activity.MyQRCodeActivity;
import com.zenterix.zyd.medical.ui.activity.PatientFollowUpActivity;
import com.zenterix.zyd.medical.ui.activity.ShowQRCodeActivity;
import com.zenterix.zyd.medical.ui.activity.diagQuick.DiagQuickActivity;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.zenterix.zyd.medical.ui.activity.reportAnswerDetail.ReportAnswerActivity;
import com.zenterix.zyd.medical.ui.activity.scheduleSet.ScheduleSetNewActivity;
import com.zenterix.zyd.medical.ui.activity.todo.ToDoActivity;
import com.zenterix.zyd.medical.ui.activity.userManager.UserManagerActivity;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.util.DateUtils;

import java.util.List;

import nav.page.annotation.PageDestination;

@PageDestination(pageName = "工作台", pageUrl = "main/tab/work", asStart = true)
public class WorkFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Obtained in onCreateView, so every other method here assumes that ran first.
   */
  private WorkViewModel viewModel;
  private WorkBinding binding;

  /**
   * Adds one day row to infoLayout; the title comes from the first slot's yearDate, so
   * schedule.datInfo must hold at least one entry, and the slots go into the row's own grid.
   */
  private void addDayRow(WorkScheduleBeanNew.DataBean schedule) {
    ItemWorkTimePartBinding itemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.item_f_work_time_part_new, binding.infoLayout, false);

    itemBinding.titleText
        .setText(DataBindUtil.orEmpty(schedule.datInfo.get(0).yearDate));

    setupTimeGrid(schedule.datInfo, itemBinding.timePartList);
    binding.infoLayout.addView(itemBinding.getRoot());
  }

  /**
   * Each day gets its own WorkAdapter and a vertical GridLayoutManager with 3 columns; 7 slots,
   * for example, lay out as rows of 3, 3 and 1.
   */
  private void setupTimeGrid(List<WorkScheduleBeanNew.DataBean.DatInfoBean> work,
      RecyclerView timePartList) {
    BaseRecyclerAdapter adapter = new WorkAdapter(context);
    adapter.updateItems(work);

    LinearLayoutManager layoutManager =
        new GridLayoutManager(context, 3);
    layoutManager.setReverseLayout(false);
    ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
    timePartList.setLayoutManager(layoutManager);
    timePartList.setAdapter(adapter);
  }

  /**
   * Routes these views' clicks to this fragment's onClick, which dispatches on the view id.
   */
  private void bindClickListeners() {
    binding.headImage.setOnClickListener(this);
    binding.menuLayout.setOnClickListener(this);

    binding.listLayout.setOnClickListener(this);
    binding.gridLayout.setOnClickListener(this);
    binding.toolLayout.setOnClickListener(this);
    binding.roleText.setOnClickListener(this);
    binding.tipText.setOnClickListener(this);

    binding.iconImage.setOnClickListener(this);
  }

  /**
   * Rebuilds actionLayout from the task list each time: an empty list shows a single placeholder
   * view; otherwise each task gets one row whose text and click target depend on its applyType,
   * which must not be null.
   */
  private void showDiagTasks(final List<DiagListBean.DiagInfo> list) {
    binding.actionLayout.removeAllViews();
    if (list.size() == 0) {
      // infoLayout serves only as the parent for layout parameters; the view itself is added to
      // actionLayout.
      ItemEmptyViewBgBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
          R.layout.item_empty_view_bg, binding.infoLayout, false);
      binding.actionLayout.addView(itemBinding.getRoot());
    } else {
      for (int i = 0; i < list.size(); i++) {
        DocTaskItemBinding itemBinding =
            DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_f_work_doc_task, binding.infoLayout,
                    false);
        // Room consultations show their time range and, on the right, either an in-progress label
        // once the current time has reached startTime, or the start date in red.
        if (list.get(i).applyType.equals("DIAG_ROOM")) {
          itemBinding.textLeft.setText(DateUtils.formatTime(list.get(i).startTime) + " - " + DateUtils
              .formatTime(list.get(i).endTime) + " 问诊室");
          if (System.currentTimeMillis() >= list.get(i).startTime) {
            itemBinding.textRight.setText("进行中");
            itemBinding.textRight.setTextColor(context.getResources().getColor(R.color.imgOkText));
          } else {
            itemBinding.textRight.setText(DateUtils.formatDate(list.get(i).startTime));
            itemBinding.textRight.setTextColor(context.getResources().getColor(R.color.red));
          }
        } else {
          // Other types show the treater and a label for the type; an applyType outside the four
          // listed gets an empty label, and the right side shows the creation time in the hint
          // color.
          String applyDes = list.get(i).applyType.equals("DIAG_EXPERT") ? "图文问诊" :
              list.get(i).applyType.equals("DIAG_FAST") ? "快速问诊" :
                  list.get(i).applyType.equals("REPORT_ANSWER") ? "报告解读" :
                      list.get(i).applyType.equals("CONS") ? "远程会诊" : "";
          itemBinding.textLeft.setText(DataBindUtil.orEmpty(list.get(i).treater) + "的" + applyDes);
          itemBinding.textRight.setText(DateUtils.formatTime(list.get(i).createTime));
          itemBinding.textRight.setTextColor(context.getResources().getColor(R.color.text_hint_color));
        }

        binding.actionLayout.addView(itemBinding.getRoot());
        // The anonymous listener needs a final copy of the loop index to look up its task when
        // clicked.
        final int pos = i;
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Report answers open ReportAnswerActivity with applyId as a string extra; every other
            // type opens the chat screen with a stat type mapped from applyType, empty for unknown
            // types, and the cast needs the hosting activity to be a BaseActivity.
            if (list.get(pos).applyType.equals("REPORT_ANSWER")) {
              Intent intent = new Intent(context, ReportAnswerActivity.class);
              intent.putExtra("applyId", "" + list.get(pos).applyId);
              startActivity(intent);
            } else {
              String statType = list.get(pos).applyType.equals("DIAG_EXPERT") ? "diagSpecialist" :
                  list.get(pos).applyType.equals("DIAG_FAST") ? "diagQuick" :
                          list.get(pos).applyType.equals("CONS") ? "consRemote" :
                                  list.get(pos).applyType.equals("DIAG_ROOM") ? "diagRoom" : "";

              BaseImActivity.startImActivity((BaseActivity) context, "" + list.get(pos).applyId, statType);
            }
          }
        });
      }
    }
  }

  /**
   * All previous day rows are removed first, so repeated emissions don't stack; an empty list
   * shows the empty view instead.
   */
  private void showSchedules(List<WorkScheduleBeanNew.DataBean> list) {
    binding.infoLayout.removeAllViews();
    if (list.size() == 0) {
      EmptyViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
          R.layout.item_empty_view, binding.infoLayout, false);
      binding.infoLayout.addView(itemBinding.getRoot());
    } else {
      for (WorkScheduleBeanNew.DataBean schedule : list) {
        addDayRow(schedule);
      }
    }
  }

  /**
   * Rebinds the user and reloads the avatar with Glide's memory and disk caches skipped, so a new
   * image stored under the same iconUrl is fetched rather than served from cache; the URL prefix
   * comes from the zyd.image.url system property.
   */
  public void refreshAvatar() {
    binding.setUser(AppState.userInfo);
    ((RequestBuilder) ((RequestBuilder) Glide.with(AppContext.getContext())
        .load(System.getProperty("zyd.image.url", "https://app-icons.example/") + AppState.userInfo.iconUrl)
        .skipMemoryCache(true))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
        .into(binding.headImage);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Here the avatar loads with Glide's default caching, unlike in refreshAvatar.
    binding.setUser(AppState.userInfo);
    Glide.with(AppContext.getContext())
        .load(System.getProperty("zyd.image.url", "https://app-icons.example/") + AppState.userInfo.iconUrl)
        .into(binding.headImage);

    bindClickListeners();

    // Observers are tied to the view lifecycle, so they stop when the view is destroyed and are
    // registered again with the next view.
    viewModel.getSchedules().observe(getViewLifecycleOwner(), new Observer<List<WorkScheduleBeanNew.DataBean>>() {
      @Override
      public void onChanged(List<WorkScheduleBeanNew.DataBean> list) {
        showSchedules(list);
      }
    });

    viewModel.getDiagTasks().observe(getViewLifecycleOwner(), new Observer<List<DiagListBean.DiagInfo>>() {
      @Override
      public void onChanged(List<DiagListBean.DiagInfo> list) {
        showDiagTasks(list);
      }
    });

  }

  @Override
  public void onClick(View view) {
    // Entries that need a service enabled go through startActivityWithCheck with a StatusProvider;
    // its getStatus returns "canDo" when the check passes, "notDo" after showing a no-permission
    // toast, or otherwise a prompt asking whether to set the service up now.
    switch (view.getId()) {
      case R.id.iconImg: {
        Intent intent = new Intent(context, UserManagerActivity.class);
        startActivity(intent);
        break;
      }
      case R.id.imgSetSchedule:
      case R.id.tvSetSchedule: {
        // Schedule setup needs no report-doctor role, the diag service open, and diag switch 2 or
        // 3 on in diagCostSetEntity; each failing step returns its own prompt.
        startActivityWithCheck(new Intent(context, ScheduleSetNewActivity.class),
                new StatusProvider() {
                  @Override
                  public String getStatus() {
                    if (!DataBindUtil.hasReportDoctorRole()) {
                      if (DataBindUtil.isOpen(AppState.userSetInfo.diag)) {
                        if ((DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 2))
                                || (DataBindUtil
                                .isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 3))) {
                          return "canDo";
                        } else {
                          return "您当前未设置视频或电话咨询服务，是否现在去设置？";
                        }
                      } else {
                        return "您当前未设置问诊服务，是否现在去设置？";
                      }
                    } else {
                      showToast("您当前暂无问诊权限");
                      return "notDo";
                    }
                  }
                }
        );
        break;
      }
      case R.id.layout1: {
        // Quick consultation checks the role first, then whether diagFast is open.
        startActivityWithCheck(new Intent(context, DiagQuickActivity.class),
                new StatusProvider() {
                  @Override
                  public String getStatus() {
                    if (!DataBindUtil.hasReportDoctorRole()) {
                      if (DataBindUtil.isOpen(AppState.userSetInfo.diagFast)) {
                        return "canDo";
                      }
                      return "您当前未设置快速问诊服务，是否现在去设置？";
                    } else {
                      showToast("您当前暂无问诊权限");
                      return "notDo";
                    }
                  }
                }
        );
        break;
      }
      case R.id.layout2: {
        // No role check here; only the cons service has to be open.
        startActivityWithCheck(new Intent(context, ShowQRCodeActivity.class),
                new StatusProvider() {
                  @Override
                  public String getStatus() {
                    if (DataBindUtil.isOpen(AppState.userSetInfo.cons)) {
                      return "canDo";
                    }
                    return "您当前未设置远程会诊服务，是否现在去设置？";
                  }
                });
        break;
      }
      case R.id.layout3: {
        // Reads followUpSet.followUp, so followUpSet must be set on userSetInfo.
        startActivityWithCheck(new Intent(context, PatientFollowUpActivity.class),
                new StatusProvider() {
                  @Override
                  public String getStatus() {
                    if (DataBindUtil.isOpen(AppState.userSetInfo.followUpSet.followUp)) {
                      return "canDo";
                    }
                    return "您当前未设置随访服务，是否现在去设置？";
                  }
                });
        break;
      }
      case R.id.layout4: {
        // Opens directly, with no status check.
        startActivity(new Intent(context, MyQRCodeActivity.class));
        break;
      }
      case R.id.showMore: {
        startActivity(new Intent(context, ToDoActivity.class));
        break;
      }
      default:
        break;
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view model is scoped to this fragment and exists before onActivityCreated observes it.
    viewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

    binding = WorkBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * Fragments switched with hide and show don't get onStart again, so both sections reload here
   * whenever the tab becomes visible.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      viewModel.loadSchedules();
      viewModel.loadDiagTasks();
    }
  }

  /**
   * Reloads both sections each time the fragment starts; results arrive through the observers set
   * up in onActivityCreated.
   */
  @Override
  public void onStart() {
    super.onStart();
    viewModel.loadSchedules();
    viewModel.loadDiagTasks();
  }
}
