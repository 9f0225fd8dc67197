/*
 * Shows a report as three tabs: written result, image viewer and record. Their data comes from two
 * chained requests. onCreate takes the answer info from the "info" extra, or otherwise fetches it
 * by the "applyId" extra through loadAnswer. loadReportDetail then fetches the detail by the
 * report's primary key, sets the title and calls initFragments. Tab clicks go through onClick to
 * the select methods, which move the selected state in tabViews and call showFragment.
 * showFragment hides or shows fragments in one transaction and uses addedFragments to decide
 * whether a fragment must be added first. onRetry restarts from whichever request has not yet
 * succeeded.
 */
package com.zenterix.zyd.medical.ui.activity.reportAnswerDetail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.ReportAnswerBean;
import com.zenterix.zyd.medical.bean.ReportAnswerBean1;
import com.zenterix.zyd.medical.bean.ReportDetailBean;
import com.zenterix.zyd.medical.databinding.ReportAnswerBinding;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.ReportDetailApi;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.PageStateController;
import com.rentario.libcommon.app.AppContext;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportAnswerActivity extends BaseActivity implements View.OnClickListener, PageStateController.ConsActionListener
{
    ReportAnswerBinding binding;
    PageStateController loading;

    String applyId;

    ReportAnswerBean.ReportAnswerInfo reportAnswerInfo;
    ReportDetailBean.DataBean reportDetail;

    /**
     * Index 0 is the write fragment, 1 the image viewer and 2 the record. The list stays empty
     * until initFragments runs, and fragments.get throws if a tab is chosen before that.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the fragments already added to frameLayout. initFragments adds 1 and 0, so the record
     * fragment is added only on its first selection.
     */
    private List<Fragment> addedFragments = new ArrayList<>();

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private AppCompatTextView[] tabViews;
    /**
     * Index shared by tabViews and fragments. It starts at 0 to match the write tab that onCreate
     * selects and initFragments shows.
     */
    private int currentTab = 0;

    private void showFragment(Fragment fragment)
    {
        //在每次事务开始之前创建
        fragmentTransaction = fragmentManager.beginTransaction();
        //若两个Fragment初始都没被add过，则先add其中一个
        if (addedFragments.size() == 0)
        {
            addedFragments.add(fragment);
            fragmentTransaction.add(R.id.frameLayout, fragment);
            fragmentTransaction.show(fragment);

        } else
        {
            // Each pass hides every added fragment except the target, so exactly one fragment is
            // visible afterwards.
            if (addedFragments.contains(fragment))
            { //如果要显示的Fragment已经add过，则hide其他Fragment,show要显示的
                for (Fragment fg : addedFragments)
                {
                    if (fg == fragment) fragmentTransaction.show(fragment);
                    else fragmentTransaction.hide(fg);
                }
            } else
            {    //如果要显示的Fragment没有add过，则hide其他Fragment,add要显示的
                // Example: choosing the record tab for the first time with [dcm, write] added.
                // Record is appended and added, then dcm and write are hidden and record is shown.
                addedFragments.add(fragment);
                fragmentTransaction.add(R.id.frameLayout, fragment);
                for (Fragment fg : addedFragments)
                {
                    if (fg == fragment) fragmentTransaction.show(fragment);
                    else fragmentTransaction.hide(fg);
                }
            }
        }

        //在事务结束后调用
        fragmentTransaction.commit();
    }

    private void selectDcmTab()
    {
        if (currentTab != 1)
        {
            // The new tab is selected before the old one is cleared. The early return on an equal
            // index keeps these two calls from touching the same view.
            tabViews[1].setSelected(true);
            tabViews[currentTab].setSelected(false);
            currentTab = 1;
            showFragment(fragments.get(1));
        }
    }

    /**
     * 根据applyId查询报告相关信息
     *
     * @param applyId
     */
    private void loadAnswer(String applyId)
    {
        loading.showLoading();
        ServiceHolder holder = RetrofitManager.getBusinessService();
        holder.getRetrofit().create(ApiService.class)
                .getReportByApplyId(applyId).enqueue(new Callback<ReportAnswerBean1>()
        {
            @Override
            public void onResponse(Call<ReportAnswerBean1> call, Response<ReportAnswerBean1> response)
            {
                // The holder is released on every response path and in onFailure.
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful())
                {
                    // HTTP success alone is not enough; the body's code must be 0. Otherwise its
                    // msg is shown, and appending "" turns a null msg into the text "null".
                    if (response.body().code == 0)
                    {
                        loading.showContent();
                        // Must be set before loadReportDetail, which reads
                        // reportAnswerInfo.report.primaryKey. It also steers onRetry to skip this
                        // request later.
                        reportAnswerInfo = response.body().data;
                        // 申请详情
                        loadReportDetail();
                    } else
                    {
                        loading.showError(response.body().msg + "");
                    }
                } else
                {
                    loading.showError(AppContext.getContext().getString(R.string.service_error) +
                            response.code());
                }
            }

            @Override
            public void onFailure(Call<ReportAnswerBean1> call, Throwable t)
            {
                RetrofitManager.releaseService(holder);
                loading.showError(t.getMessage() + "");
            }
        });
    }

    /**
     * 加载 报告详情
     */
    private void loadReportDetail()
    {
        loading.showLoading();
        ServiceHolder holder = RetrofitManager.getBusinessService();
        holder.getRetrofit().create(ReportDetailApi.class).getReportDetail(reportAnswerInfo.report.primaryKey)
                .enqueue(new Callback<ReportDetailBean>()
                {
                    @Override
                    public void onResponse(Call<ReportDetailBean> call, Response<ReportDetailBean> response)
                    {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful())
                        {
                            if (response.body().code == 0)
                            {
                                reportDetail = response.body().data;
                                // title
                                binding.marqueeTextView.setText(reportDetail.publicReport.jcxm);
                                // Runs only after both reportAnswerInfo and reportDetail are set,
                                // because the fragment constructors take data from both.
                                initFragments();
                                loading.showContent();
                            } else
                            {
                                loading.showError(response.body().msg);
                            }
                        } else
                        {
                            loading.showError(AppContext.getContext().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportDetailBean> call, Throwable t)
                    {
                        RetrofitManager.releaseService(holder);
                        loading.showError(AppContext.getContext().getString(R.string.network_error));
                    }
                });
    }

    private void initFragments()
    {
        // Each call appends three new fragments without clearing the list, so indices 0 to 2 stay
        // valid only if this runs once.
        fragments.add(new WriteResultFragment(reportAnswerInfo));
        fragments.add(new DcmFragment(reportDetail.suid));
        fragments.add(new RecordFragment(reportDetail, reportAnswerInfo.report.hospitalName));

        fragmentManager = getSupportFragmentManager();
        //在每次事务开始之前创建
        fragmentTransaction = fragmentManager.beginTransaction();

        // Records the same fragments that the transaction below puts into frameLayout, in the same
        // order.
        addedFragments.add(fragments.get(1));
        addedFragments.add(fragments.get(0));

        // replace drops the pages that the system restored when the screen is recreated.

        fragmentTransaction.replace(R.id.frameLayout, fragments.get(1));
        // The viewer fragment is added but hidden, and the write fragment is shown. Adding the
        // viewer still creates its view, so its page begins loading before the tab is opened.
        fragmentTransaction.add(R.id.frameLayout, fragments.get(0));
        fragmentTransaction.hide(fragments.get(1));
        fragmentTransaction.show(fragments.get(0));


        //在事务结束后调用
        fragmentTransaction.commit();
    }

    private void selectWriteTab()
    {
        if (currentTab != 0)
        {
            tabViews[0].setSelected(true);
            tabViews[currentTab].setSelected(false);
            currentTab = 0;
            showFragment(fragments.get(0));
        }
    }

    private void selectReportTab()
    {
        if (currentTab != 2)
        {
            tabViews[2].setSelected(true);
            tabViews[currentTab].setSelected(false);
            currentTab = 2;
            showFragment(fragments.get(2));
        }
    }

    private void bindListeners()
    {
        // onClick dispatches on view id. A click from a view whose id is not one of the four cases
        // falls to default and does nothing.
        binding.imageView.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
    }

    @Override
    public void onRetry()
    {
        // A null reportAnswerInfo means the first request has not succeeded, so the chain restarts
        // from it. Otherwise only the detail request is repeated.
        if (reportAnswerInfo == null)
            loadAnswer(applyId);
        else
            loadReportDetail();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.write:
                selectWriteTab();
                break;
            case R.id.report:
                selectReportTab();
                break;
            case R.id.dcm:
                selectDcmTab();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_answer);
        // The listener is set before any request starts, so an error shown by either request can
        // call onRetry.
        loading = new PageStateController(binding.constraintLayout, binding.view);
        loading.setActionListener(this);

        // An answer passed in by the caller skips the applyId request. applyId is read only when
        // that extra is missing.
        reportAnswerInfo = (ReportAnswerBean.ReportAnswerInfo) getIntent().getSerializableExtra("info");
        if (reportAnswerInfo == null)
        {
            applyId = getIntent().getStringExtra("applyId");
            loadAnswer(applyId);
        } else
        {
            loadReportDetail();
        }

        // Order matches fragments: 0 write, 1 image viewer, 2 record.
        tabViews = new AppCompatTextView[3];
        tabViews[0] = binding.textView3;
        tabViews[1] = binding.textView;
        tabViews[2] = binding.textView2;
        tabViews[0].setSelected(true);

        bindListeners();
    }

}
