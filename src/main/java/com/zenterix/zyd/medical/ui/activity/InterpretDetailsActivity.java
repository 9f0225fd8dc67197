/*
 * Shows an interpretation detail for one test item. The header is bound through data binding,
 * content items fill firstList, related items fill a three-column grid in secondList, and doctors
 * are added as rows of two. All display comes from detailsBean via bindDetails, which can run
 * repeatedly. onCreate assembles detailsBean in memory and binds it directly; loadDetails, reached
 * through onRetry, requests the details for inspectSonId and rebinds on success. The isBuy value
 * decides whether the content list is scrollable at full height or clipped and still, and whether
 * tapping a content image opens the image viewer.
 */
package com.zenterix.zyd.medical.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.base.ShowImgListWindowUtils;
import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.databinding.InterpretDetailBinding;
import com.zenterix.zyd.medical.databinding.ItemAInterpretDocBinding;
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

public class InterpretDetailsActivity extends BaseActivity implements
        PageStateController.ConsActionListener, BaseRecyclerAdapter.OnAdapterListener, View.OnClickListener {

    /**
     * Replaced in onCreate by the "inspectSonId" extra, which is null when that extra is absent;
     * loadDetails sends it as the request key.
     */
    String inspectSonId = "";
    InterpretDetailBinding binding;
    /**
     * Shared by bindDetails and both click handlers; a successful load swaps in the whole response
     * object.
     */
    InterpretDetailsBean detailsBean;

    /**
     * Drives the loading, error and content states, and calls back onRetry through
     * setActionListener.
     */
    PageStateController statusLayout;

    InterpretDetailsAdapter detailsAdapter;
    InterpretRecommendAdapter recommendAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interpre_detail);
        Intent intent = getIntent();
        inspectSonId = intent.getStringExtra("inspectSonId");
        statusLayout = new PageStateController(binding.headerLayout, binding.dividerView);
        detailsBean = new InterpretDetailsBean();

        detailsBean.data = new InterpretDetailsBean.DataBean();
        // isBuy "YES" makes the first bind show the content list unlocked; any other string counts
        // as not bought.
        detailsBean.data.titleUrl = "doctor/iconUrl/1603439244549001iconUrl.png";
        detailsBean.data.inspectTitle = "红细胞计数";
        detailsBean.data.inspectSpecialty = "化验结果如果在正常参考范围";
        detailsBean.data.viewingNum = 555;
        detailsBean.data.updateTime = System.currentTimeMillis();
        detailsBean.data.isBuy = "YES";
        detailsBean.data.inspectPrice = 6532;

        // Five doctors give three rows in bindDetails: pairs 0–1 and 2–3, then doctor 4 alone.
        List<InterpretDetailsBean.DataBean.DoctorUserBean> doctorUserList = new ArrayList<>();
        doctorUserList.add(new InterpretDetailsBean.DataBean.DoctorUserBean(
                "张三", "绵阳市中心医院", "主任医师"));
        doctorUserList.add(new InterpretDetailsBean.DataBean.DoctorUserBean(
                "李四", "绵阳市中心医院", "主治医师"));
        doctorUserList.add(new InterpretDetailsBean.DataBean.DoctorUserBean(
                "王五", "绵阳市中心医院", "主任医师"));
        doctorUserList.add(new InterpretDetailsBean.DataBean.DoctorUserBean(
                "周六", "绵阳市中心医院", "主任医师"));
        doctorUserList.add(new InterpretDetailsBean.DataBean.DoctorUserBean(
                "陈七", "绵阳市中心医院", "主任医师"));
        detailsBean.data.doctorUser = doctorUserList;

        // Each content image is a relative path; onItemClick prefixes it with a fixed base address
        // to build the viewer URLs.
        List<InterpretDetailsBean.DataBean.ContentBean> contentList = new ArrayList<>();
        contentList.add(new InterpretDetailsBean.DataBean.ContentBean(
                "一般而言，化验结果如果在正常参考范围以内可视作“正常”，" +
                " 高于或低于这个范围，视作“异一般而言，化验结果如果在正常参考范围以内",
                "patient/androidHeadImage/1601027044387001.png"));
        contentList.add(new InterpretDetailsBean.DataBean.ContentBean(
                "一般而言，化验结果如果在正常参考范围以内可视作“正常”，" +
                " 高于或低于这个范围，视作“异一般而言，化验结果如果在正常参考范围以内",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        contentList.add(new InterpretDetailsBean.DataBean.ContentBean(
                "一般而言，化验结果如果在正常参考范围以内可视作“正常”，" +
                " 高于或低于这个范围，视作“异一般而言，化验结果如果在正常参考范围以内",
                "patient/androidHeadImage/1601027044387001.png"));
        contentList.add(new InterpretDetailsBean.DataBean.ContentBean(
                "一般而言，化验结果如果在正常参考范围以内可视作“正常”，" +
                " 高于或低于这个范围，视作“异一般而言，化验结果如果在正常参考范围以内",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        contentList.add(new InterpretDetailsBean.DataBean.ContentBean(
                "一般而言，化验结果如果在正常参考范围以内可视作“正常”，" +
                " 高于或低于这个范围，视作“异一般而言，化验结果如果在正常参考范围以内",
                "patient/androidHeadImage/1601027044387001.png"));
        contentList.add(new InterpretDetailsBean.DataBean.ContentBean(
                "一般而言，化验结果如果在正常参考范围以内可视作“正常”，" +
                " 高于或低于这个范围，视作“异一般而言，化验结果如果在正常参考范围以内",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        detailsBean.data.content = contentList;

        // Seven related items in the three-column grid fill rows of 3, 3 and 1.
        List<InterpretDetailsBean.DataBean.RelevantContentBean> relevantContentList = new ArrayList<>();
        relevantContentList.add(new InterpretDetailsBean.DataBean.RelevantContentBean(
                "红细胞计数", 123456L, "红细胞计数是指单 位体...",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        relevantContentList.add(new InterpretDetailsBean.DataBean.RelevantContentBean(
                "红细胞计数", 123456L, "红细胞计数是指单 位体...",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        relevantContentList.add(new InterpretDetailsBean.DataBean.RelevantContentBean(
                "红细胞计数", 123456L, "红细胞计数是指单 位体...",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        relevantContentList.add(new InterpretDetailsBean.DataBean.RelevantContentBean(
                "红细胞计数", 123456L, "红细胞计数是指单 位体...",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        relevantContentList.add(new InterpretDetailsBean.DataBean.RelevantContentBean(
                "红细胞计数", 123456L, "红细胞计数是指单 位体...",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        relevantContentList.add(new InterpretDetailsBean.DataBean.RelevantContentBean(
                "红细胞计数", 123456L, "红细胞计数是指单 位体...",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        relevantContentList.add(new InterpretDetailsBean.DataBean.RelevantContentBean(
                "红细胞计数", 123456L, "红细胞计数是指单 位体...",
                "doctor/iconUrl/1603439244549001iconUrl.png"));
        detailsBean.data.relevantContent = relevantContentList;
        // The adapters must exist before initListeners attaches to them and before bindDetails
        // hands them items, so this order is required.
        initRecyclerViews();
        initListeners();
        bindDetails();


    }

    /**
     * Releases the ServiceHolder in both callbacks. On HTTP success with body code 0, the response
     * replaces detailsBean and everything is rebound. A nonzero code shows the body msg, and a
     * non-2xx status shows the service error text, a space and the HTTP code.
     */
    private void loadDetails() {
        statusLayout.showLoading();
        ServiceHolder serviceHolder = RetrofitManager.getBusinessService();
        serviceHolder.getRetrofit().create(ReportDetailApi.class)
                .getInterpretDetail(inspectSonId)
                .enqueue(new Callback<InterpretDetailsBean>() {
                    @Override
                    public void onFailure(Call<InterpretDetailsBean> call, Throwable t) {
                        statusLayout.showError(AppContext.getInstance().getString(R.string.network_error));
                        RetrofitManager.releaseService(serviceHolder);
                    }

                    @Override
                    public void onResponse(Call<InterpretDetailsBean> call, Response<InterpretDetailsBean> response) {
                        RetrofitManager.releaseService(serviceHolder);
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                statusLayout.showContent();
                                detailsBean = response.body();
                                bindDetails();
                            } else
                                statusLayout.showError(response.body().msg);
                        } else {
                            statusLayout.showError(AppContext.getInstance().getString(
                                    R.string.service_error) + " " + response.code());
                        }
                    }
                });
    }

    private void initRecyclerViews() {

        detailsAdapter = new InterpretDetailsAdapter(this);

        // 仅在已购买时允许列表滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        binding.firstList.setLayoutManager(layoutManager);
        binding.firstList.setAdapter(detailsAdapter);

        recommendAdapter = new InterpretRecommendAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.secondList.setLayoutManager(gridLayoutManager);
        binding.secondList.setAdapter(recommendAdapter);
    }

    private void initListeners() {
        statusLayout.setActionListener(this);
        detailsAdapter.setListener(this);
        // A tap on any related item flips isBuy between "YES" and "YESs" and rebinds, switching
        // the content list between the unlocked and locked layouts.
        recommendAdapter.setListener(new BaseRecyclerAdapter.OnAdapterListener() {
            @Override
            public void onItemClick(int position) {
                detailsBean.data.isBuy = detailsBean.data.isBuy.equals("YES") ? "YESs" : "YES";
                bindDetails();
            }

            @Override
            public void onLoadMore() {

            }
        });
        binding.avatarImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    /**
     * Starts true; only bindDetails changes it, and the first list's layout manager reads it.
     */
    private boolean canScroll = true;

    /**
     * Rebinding assumes data, content, relevantContent, doctorUser and isBuy are all non-null.
     */
    private void bindDetails() {
        //头部数据
        binding.setData(detailsBean.data);

        //解读内容
        detailsAdapter.setItems(detailsBean.data.content);

        //推荐解读

        recommendAdapter.setItems(detailsBean.data.relevantContent);

        // The same LayoutParams object is changed in both branches and in the posted runnable.
        ViewGroup.LayoutParams layoutParams = binding.firstList.getLayoutParams();
        if (detailsBean.data.isBuy.equals("YES")) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.firstList.setLayoutParams(layoutParams);
            canScroll = true;
        } else {
            // When not bought, the height is set in a post to contentRoot because its measured
            // height is only known after layout. The list then takes exactly contentRoot's height
            // and cannot scroll, so only the items that fit are visible.
            canScroll = false;
            binding.contentRoot.post(new Runnable() {
                @Override
                public void run() {
                    layoutParams.height = binding.contentRoot.getHeight();
                    binding.firstList.setLayoutParams(layoutParams);
                }
            });
        }

        // 医生按两人一行添加
        binding.contentLayout.removeAllViews();
        // When a partner exists, the body advances i as well, so each pass consumes two doctors.
        // With 4 doctors, i visits 0 and 2, giving two full rows; with 5, a third row carries
        // doctor 4 and a null reply.
        for (int i = 0; i < detailsBean.data.doctorUser.size(); i++) {
            // Inflated without a parent; addView supplies the container's default layout params.
            ItemAInterpretDocBinding doctorBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_interpret_doc, null, false);
            doctorBinding.setDoctorUser(detailsBean.data.doctorUser.get(i));
            if (i != detailsBean.data.doctorUser.size() - 1) {
                i++;
                doctorBinding.setReplyDoctorUser(detailsBean.data.doctorUser.get(i));
            } else {
                doctorBinding.setReplyDoctorUser(null);
            }
            binding.contentLayout.addView(doctorBinding.getRoot());
        }
    }

    /**
     * Only this callback from the status layout reaches loadDetails.
     */
    @Override
    public void onRetry() {
        loadDetails();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.payBtn:
                onPayClick();
                break;
        }
    }

    private void onPayClick() {
    }

    /**
     * Tapped covers are ignored unless isBuy is "YES". Three parallel lists sized to content are
     * passed to the viewer along with position; only the third holds image URLs, and the other two
     * hold empty strings.
     */
    @Override
    public void onItemClick(int position) {
        if (!detailsBean.data.isBuy.equals("YES"))
            return;

        List<InterpretDetailsBean.DataBean.ContentBean> content = detailsBean.data.content;
        List<String> data = new ArrayList<>();
        List<String> s1 = new ArrayList<>();
        List<String> s2 = new ArrayList<>();
        for (InterpretDetailsBean.DataBean.ContentBean con : content) {
            data.add("");
            s1.add("");
            s2.add("https://knot-icon.oss-cn-beijing.aliyuncs.com/" + con.img);
        }

        ShowImgListWindowUtils windowUtils = new ShowImgListWindowUtils(this, data, s1, s2, position);
        windowUtils.show();
        // Anchored centered over the activity's content root view.
        windowUtils.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onLoadMore() {

    }
}
