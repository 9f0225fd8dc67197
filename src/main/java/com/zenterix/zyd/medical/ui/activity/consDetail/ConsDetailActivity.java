/*
 * Shows a consultation in one of two modes, chosen by the "showType" extra. The read-only mode is
 * filled from a ConsBean.ConsInfo; the editable mode is filled from a doctor list, a report list
 * and a patient map. The activity writes these values into ConsDetailViewModel and observes its
 * LiveData, so each change to consInfo, reportList or doctorList rebuilds the report rows and
 * doctor rows in their container layouts. The report and doctor pickers are started for a result,
 * and onActivityResult puts the returned list back into the view model, which redraws through the
 * same observers. Saving runs a chain: submitConsultation, then updateReportPermission, then a
 * tips popup whose button opens MainActivity.
 */
package com.zenterix.zyd.medical.ui.activity.consDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.SelectDoctorBean;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.databinding.ItemASelectDoctorBinding;
import com.zenterix.zyd.medical.databinding.ItemASelectReportBinding;
import com.zenterix.zyd.medical.databinding.PatientInfoBinding3;
import com.zenterix.zyd.medical.databinding.WindowTipsBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.ui.activity.doctorInfo.DoctorInfoActivity;
import com.zenterix.zyd.medical.ui.activity.reportInfo.ReportImgActivity;
import com.zenterix.zyd.medical.ui.activity.reportInfo.ReportJYActivityNew;
import com.zenterix.zyd.medical.ui.activity.selectDoctor.DoctorAdapter;
import com.zenterix.zyd.medical.ui.activity.selectDoctor.SelectDoctorActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.ReportListAdapter;
import com.zenterix.zyd.medical.ui.activity.selectReport.SelectReportActivity;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ConsDetailActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The "showType" value that loads a finished consultation from the "consInfo" extra for
     * display only.
     */
    public static final String MODE_ONLY_SHOW = "onlyShow";
    /**
     * The "showType" value that builds a new consultation from the "consType", "selectDoctor",
     * "selectReport" and "patientInfo" extras.
     */
    public static final String MODE_SHOW_AND_UPDATE = "showAndUpdate";
    /**
     * The "viewReportStatus" value under which tapping a report row opens it. Any other value
     * shows a toast instead.
     */
    public static final int VIEW_REPORT_ALLOWED = 1;
    public static final int VIEW_REPORT_DENIED = 0;
    /**
     * Request codes that onActivityResult uses to tell which picker's list came back.
     */
    public static final int REQUEST_SELECT_DOCTOR = 678;
    public static final int REQUEST_SELECT_REPORT = 876;
    PatientInfoBinding3 binding;
    ConsDetailViewModel viewModel;
    //操作类型
    String showType = "";
    /**
     * Set only in MODE_SHOW_AND_UPDATE. It is passed to SelectDoctorActivity and stored in the
     * view model for the submit body.
     */
    String consType = "";
    //报告权限  0不可查看，1可查看
    int viewReportStatus;
    /**
     * Shown around each network step and dismissed in every callback branch, on both success and
     * failure.
     */
    LoadingDialog loadingDialog;
    //提示弹窗
    WindowTipsBinding tipsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cons_detail);
        viewModel = ViewModelProviders.of(this).get(ConsDetailViewModel.class);
        loadingDialog = new LoadingDialog(binding.rootLayout, binding.dividerView);
        showType = getIntent().getStringExtra("showType");
        binding.setRemarks(showType);
        // Defaults to VIEW_REPORT_ALLOWED when the caller passes no value, so reports open unless
        // the caller sends VIEW_REPORT_DENIED.
        viewReportStatus = getIntent().getIntExtra("viewReportStatus",VIEW_REPORT_ALLOWED);
        // The "showType" extra must be present here. A value that matches neither mode leaves the
        // view model empty, so no rows are drawn.
        if(showType.equals(MODE_ONLY_SHOW)){
            // Only consInfo is set in this mode. Its observer fills the header, the report rows,
            // the doctor rows and the locked remarks text.
            viewModel.setConsInfo((ConsBean.ConsInfo) getIntent().getSerializableExtra("consInfo"));
            binding.addressText.setText("会诊详情");
        }else if(showType.equals(MODE_SHOW_AND_UPDATE)){
            consType = getIntent().getStringExtra("consType");
            viewModel.setConsType(consType);
            // These values are set before observeViewModel runs. LiveData keeps the latest value
            // and delivers it once the observers become active.
            viewModel.setDoctorList((List<SelectDoctorBean.DoctorInfo>) getIntent().getSerializableExtra("selectDoctor"));
            viewModel.setReportList((List<SelectReportBean.ReportInfo>) getIntent().getSerializableExtra("selectReport"));
            //患者信息
            Map<String,String> map = (Map<String, String>) getIntent().getSerializableExtra("patientInfo");
            viewModel.setPatientInfo(map);
            // The header comes from the patient map. The "idCard" entry feeds the DataBindUtil
            // helpers for the sex and phone bindings. The phone binding gets "woman" when the
            // derived gender equals "女", and "man" otherwise.
            binding.setSex(DataBindUtil.ageFromIdCard(map.get("idCard")));
            binding.setPhone(DataBindUtil.genderFromIdCard(map.get("idCard")).equals("女") ? "woman" : "man");
            binding.setIconUrl(map.get("iconUrl"));
            binding.setName(map.get("name"));
            binding.setIdCard(map.get("idCard"));
        }
        // Listeners and observers are attached only after the view model holds the values from the
        // extras.
        bindClickListeners();
        observeViewModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used, so cancelling a picker keeps the current list. Setting
        // a list fires the matching observer, which redraws that section.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_SELECT_REPORT){
                viewModel.setReportList((List<SelectReportBean.ReportInfo>) data.getSerializableExtra("selectReport"));
            }else if(requestCode == REQUEST_SELECT_DOCTOR){
                viewModel.setDoctorList((List<SelectDoctorBean.DoctorInfo>) data.getSerializableExtra("selectDoctor"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While popupWindow is showing, the back press is consumed, so the tips popup can only be
        // left through its cancel button.
        if(popupWindow == null || !popupWindow.isShowing())
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if(v == binding.backIcon){
            onBackPressed();
        }else if(v == binding.idCardText){
            Intent intent = new Intent(this, SelectReportActivity.class);
            intent.putExtra("type","dataReview");
            // The lists are sent as Serializable under the same keys that onActivityResult reads
            // back.
            intent.putExtra("selectReport",(Serializable) viewModel.getReportList().getValue());
            intent.putExtra("patientInfo",(Serializable) viewModel.getPatientInfo().getValue());
            startActivityForResult(intent, REQUEST_SELECT_REPORT);
        }else if(v == binding.sexText){
            Intent intent = new Intent(this, SelectDoctorActivity.class);
            intent.putExtra("type", "dataReview");
            intent.putExtra("consType", consType);
            intent.putExtra("selectDoctor",(Serializable) viewModel.getDoctorList().getValue());
            startActivityForResult(intent, REQUEST_SELECT_DOCTOR);
        }
        //申请会诊
        else if(v == binding.saveButton){
            submitConsultation();
        }else if(tipsBinding != null && v == tipsBinding.cancelButton){
            if(popupWindow != null){
                popupWindow.dismiss();
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    private void bindClickListeners(){
        binding.backIcon.setOnClickListener(this);
        binding.idCardText.setOnClickListener(this);
        binding.sexText.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
    }

    private void observeViewModel(){
        viewModel.getConsInfo().observe(this, new Observer<ConsBean.ConsInfo>() {
            @Override
            public void onChanged(ConsBean.ConsInfo consInfo) {
                // The null start value that getConsInfo sets is skipped here, so the header stays
                // empty until a consultation arrives.
                if(consInfo != null){
                    binding.setSex(consInfo.age);
                    binding.setPhone(consInfo.sexType);
                    binding.setIconUrl(consInfo.patientIconUrl);
                    binding.setName(consInfo.treater);
                    binding.setIdCard(consInfo.idCard);

                    showReports(consInfo.report);
                    showConsDoctors(consInfo.consDoctor);
                    // String concatenation turns a null applyGoal into the text "null". The field
                    // is then disabled so the goal cannot be edited in this mode.
                    binding.remarksEdit.setText(""+consInfo.applyGoal);
                    binding.remarksEdit.setEnabled(false);
                }
            }
        });
        viewModel.getReportList().observe(this, new Observer<List<SelectReportBean.ReportInfo>>() {
            @Override
            public void onChanged(List<SelectReportBean.ReportInfo> reportInfos) {
                // The report and doctor observers fire with lists from the extras or from picker
                // results. A null list leaves the section as it is.
                if(reportInfos != null){
                    showReports(reportInfos);
                }
            }
        });
        viewModel.getDoctorList().observe(this, new Observer<List<SelectDoctorBean.DoctorInfo>>() {
            @Override
            public void onChanged(List<SelectDoctorBean.DoctorInfo> doctorInfos) {
                if(doctorInfos != null){
                    showSelectedDoctors(doctorInfos);
                }
            }
        });
    }

    private void showReports(List<SelectReportBean.ReportInfo> reportList){
        // Clears the container before adding one row per report, so each call replaces the whole
        // section. An empty list leaves it blank.
        binding.idCardLayout.removeAllViews();
        for(int i = 0; i < reportList.size(); i++){
            addReportView(reportList.get(i));
        }
    }

    private void addReportView(SelectReportBean.ReportInfo reportInfo){
        ItemASelectReportBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.item_a_select_report,binding.idCardLayout,false);
        // The row uses ReportListAdapter.MODE_SHOW. Each text goes through orEmpty, so a null
        // field shows as empty.
        itemBinding.setDefaultPosition(ReportListAdapter.MODE_SHOW);
        itemBinding.noteText.setText(DataBindUtil.orEmpty(reportInfo.suffererName));
        itemBinding.statusText.setText(DataBindUtil.orEmpty(reportInfo.hospitalName));
        itemBinding.actionText.setText(DataBindUtil.orEmpty(DateUtils.formatDate(reportInfo.inspectionTime)));
        itemBinding.detailText.setText(DataBindUtil.orEmpty(reportInfo.treateName));
        itemBinding.titleText.setText(DataBindUtil.orEmpty(reportInfo.reportTag));
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the viewReportStatus value that was read in onCreate, at the moment of
                // the tap.
                if(viewReportStatus == VIEW_REPORT_ALLOWED){
                    openReport(ConsDetailActivity.this, reportInfo);
                }else{
                    showShortToast("会诊已完成，不能查看报告");
                }
            }
        });
        binding.idCardLayout.addView(itemBinding.getRoot());
    }

    /**
     * Static and given the calling activity, so it needs no instance of this screen. primaryKey is
     * split on "|" and its second part picks the target. For example, "7|JYK" opens
     * ReportJYActivityNew, "7|CSK" opens ReportImgActivity with type "img", and "7|FSK" opens it
     * with type "dcm". A key with fewer than two parts, or any other second part, returns without
     * starting anything.
     */
    public static void openReport(Activity activity, SelectReportBean.ReportInfo reportInfo){
        String[] keys = reportInfo.primaryKey.split("\\|");
        if(keys.length<2){
            return;
        }
        Intent intent = null;
        if(keys[1].equals("JYK")){
            intent = new Intent(activity, ReportJYActivityNew.class);
        }else if(keys[1].equals("CSK")){
            intent = new Intent(activity, ReportImgActivity.class);
            intent.putExtra("type","img");
        }else if(keys[1].equals("FSK")){
            intent = new Intent(activity, ReportImgActivity.class);
            intent.putExtra("type","dcm");
        }else{
            return;
        }
        // The whole primaryKey is sent, not just its first part, together with the hospital name.
        intent.putExtra("primaryKey",reportInfo.primaryKey);
        intent.putExtra("hospitalName",reportInfo.hospitalName);
        activity.startActivity(intent);
    }

    private void showSelectedDoctors(List<SelectDoctorBean.DoctorInfo> consDoctorList){
        // remarksLayout is shared with showConsDoctors, and each clears it first, so the list from
        // the last call fills the section.
        binding.remarksLayout.removeAllViews();
        for(int i = 0; i < consDoctorList.size(); i++){
            SelectDoctorBean.DoctorInfo info = consDoctorList.get(i);
            // The workplace is built as hospital plus department in full-width brackets, for
            // example "H（D）". Null parts appear as "null" inside the string, before orEmpty sees
            // it.
            addDoctorView(""+info.id, info.name, DataBindUtil.genderPrefix(info.sexType),
                    info.hospitalName+"（"+info.deptName+"）",
                    DataBindUtil.formatPriceYuan(info.consPrice), info.goodAt, info.specialty, info.iconUrl);
        }
    }

    private void showConsDoctors(List<ConsBean.ConsInfo.ConsDoctorBean> consDoctorList){
        // The read-only counterpart of showSelectedDoctors, fed from the consultation's own doctor
        // list.
        binding.remarksLayout.removeAllViews();
        for(int i = 0; i < consDoctorList.size(); i++){
            ConsBean.ConsInfo.ConsDoctorBean bean = consDoctorList.get(i);
            // Consultation doctors use acceptId, acceptName and price, while newly selected
            // doctors use id, name and consPrice. Both end up in the same row layout.
            addDoctorView(""+bean.acceptId, bean.acceptName, DataBindUtil.genderPrefix(bean.sexType),
                    bean.hospitalName+"（"+bean.deptName+"）",
                    DataBindUtil.formatPriceYuan(bean.price), bean.goodAt, bean.specialty, bean.iconUrl);
        }
    }

    /**
     * Builds one doctor row from strings that are already formatted, so both doctor list types can
     * share it.
     */
    private void addDoctorView(String docId, String name, String sex,
                               String workPlace,String price,String goodAt,String specialty, String iconUrl){
        ItemASelectDoctorBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.item_a_select_doctor,binding.remarksLayout,false);
        // The row is switched to DoctorAdapter.MODE_MULTI through its selectedId binding.
        itemBinding.setSelectedId(DoctorAdapter.MODE_MULTI);
        // The default doctor drawable is handed to CircleImageView.loadImage together with the
        // URL.
        CircleImageView.loadImage(itemBinding.avatarView, iconUrl,
                getResources().getDrawable(R.drawable.img_default_doctor));
        itemBinding.textPrice.setText(DataBindUtil.orEmpty(name));
        itemBinding.textStatus.setText(DataBindUtil.orEmpty(sex));
        itemBinding.textHospital.setText(DataBindUtil.orEmpty(workPlace));
        // price is set without orEmpty, so a null from the price formatter shows as an empty
        // view.
        itemBinding.textScore.setText(price);
        itemBinding.textName.setText(DataBindUtil.orEmpty(goodAt));
        itemBinding.textTitle.setText(DataBindUtil.orEmpty(specialty));
        // The docId string is captured per row, so each row opens DoctorInfoActivity for its own
        // doctor.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConsDetailActivity.this, DoctorInfoActivity.class);
                intent.putExtra("docId",docId);
                startActivity(intent);
            }
        });
        binding.remarksLayout.addView(itemBinding.getRoot());
    }

    //修改报告权限
    private void updateReportPermission(){
        // The second step of the save chain, run only after submitConsultation reports onComplete.
        // On failure, the message is shown as a toast and no popup appears. On success, the tips
        // popup follows.
        loadingDialog.show("报告权限修改中...");
        viewModel.updateReportPermission(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String msg) {
                loadingDialog.dismiss();
                showShortToast(msg);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
                showTipsPopup();
            }
        });
    }

    //申请会诊
    private void submitConsultation(){
        // The remarks text is the required apply goal. If it is empty, no request is sent.
        if(TextUtils.isEmpty(binding.remarksEdit.getText())){
            showShortToast("请填写申请目的");
            return;
        }
        loadingDialog.show("会诊请求提交中...");
        // onResult covers any failure in either the submit request or the pay-order request.
        // onComplete arrives only after both succeed. The dialog is dismissed before
        // updateReportPermission shows it again with its own text.
        viewModel.submitConsultation(binding.remarksEdit.getText(), new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String msg) {
                loadingDialog.dismiss();
                showShortToast(msg);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
                updateReportPermission();
            }
        });
    }

    private void showTipsPopup(){
        // Returns early while a popup is showing, so repeated calls never stack popups.
        if(popupWindow != null && popupWindow.isShowing()) return;
        // The popup content is inflated once and reused. Its message takes the patient "name" at
        // the first inflation only.
        if(tipsBinding == null){
            tipsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),R.layout.window_tips,null,false);
            // Measuring first gives the measured height that setSize uses below.
            PopupHelper.measureView(tipsBinding.getRoot());
            tipsBinding.confirmButton.setVisibility(View.GONE);
            tipsBinding.cancelButton.setOnClickListener(this);
            tipsBinding.messageText.setText("您的订单已发送给"+viewModel.getPatientInfo().getValue().get("name")+"，请耐心等待患者确认");
        }
        // The width is the screen width minus 240 pixels; a 1080-pixel screen gives 840. A fresh
        // popup is built on every call around the same content view.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(tipsBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels-240, tipsBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(false)
                .build();
        popupWindow.setFocusable(false);
        // Not focusable and not closed by outside touches; it is centred over the content view.
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER,0,0);
    }

}
