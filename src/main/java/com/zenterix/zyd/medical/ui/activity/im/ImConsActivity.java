/*
 * Runs a consultation chat screen. onCreate reads the order number and IM type from the intent,
 * puts an ImConsFrag into the container and starts loading the consultation info. When ImViewModel
 * publishes that info, the observer fills the header, decides whether the current user is the
 * applying doctor or an invited doctor, and decides whether that user's opinion is still to be
 * written. It then passes the role to the fragment. Clicks and fragment callbacks lead to the
 * member popup, the report list, the opinion editor or the result screen. A submitted opinion
 * either ends the consultation or passes it on, and all popups share the inherited popupWindow
 * field.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.AnimBean;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.databinding.ImConsBinding;
import com.zenterix.zyd.medical.databinding.ItemAImGroupMemberViewBinding;
import com.zenterix.zyd.medical.databinding.WindowShowGroupDetailBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.zenterix.zyd.medical.ui.activity.consResult.ConsResultActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.SelectReportActivity;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 会诊页面
 */
public class ImConsActivity extends BaseActivity implements PageStateController.ConsActionListener, View.OnClickListener, BaseImFrag.WriteResultListener {
    public static final String APPLY_DOC = "applyDoc";  // 申请医生
    public static final String CONS_DOC = "consDoc";    // 会诊医生
    public static final String RESULT_WAIT = "resultWait"; // 意见书待书写
    public static final String RESULT_WRITE = "resultWrite"; // 意见书已书写
    /**
     * Owns the consultation info LiveData, the submit flag, the loading animation state and the
     * network calls used here.
     */
    ImViewModel imViewModel;
    /**
     * Only handed on to the fragment; this activity never reads it.
     */
    ImViewModel2 sharedViewModel;
    ImConsBinding binding;
    ImConsFrag imFragment;
    /**
     * Empty until the first consultation info arrives, so the write popup must not be built before
     * that, or neither role's buttons get hidden.
     */
    String role = "";
    /**
     * Stays empty when the user is neither the applying doctor nor any listed invited doctor, and
     * then onWriteResult does nothing.
     */
    String resultState = "";    // 意见书状态
    String orderNumber = "";
    String imType = "";
    WindowShowGroupDetailBinding groupPopupBinding; // 群组信息
    /**
     * Inflated on first use and reused, so its button visibility is fixed by the role at first
     * opening.
     */
    View writePopupView;
    MyScrollEditText opinionEdit;   // 意见内容
    protected PageStateController pageStateController;
    protected LoadingDialog loadingDialog;

    /**
     * 会诊信息（0：页面请求  1：网络操作）
     */
    private void refreshConsInfo(int flat) {
        // Mode 0 drives the whole page through the loading, error and content states, while mode 1
        // only shows the overlay dialog; any other value still runs the request but shows no
        // feedback.
        if (flat == 0) {
            pageStateController.showLoading();
        } else if (flat == 1) {
            loadingDialog.show("会诊状态更新中...");
        }
        imViewModel.loadConsult(orderNumber, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String data) {
                // onResult carries a message string; in page mode it becomes the error view, whose
                // retry action calls onRetry and loads in mode 0 again.
                if (flat == 0) {
                    pageStateController.showError(data);
                } else if (flat == 1) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if (flat == 0) {
                    pageStateController.showContent();
                } else if (flat == 1) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void bindClickListeners() {
        binding.iconImage.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    private void observeViewModel() {
        // A true value refreshes with the overlay dialog, then resets the flag to false so the
        // same true is not acted on again when the observer is called anew.
        imViewModel.getSubmitting().observe(this, refresh -> {
            if (refresh) {
                refreshConsInfo(1);
                imViewModel.getSubmitting().setValue(false);
            }
        });
        imViewModel.getAnimData().observe(this, animBean -> {
            // Statuses other than loading, success or fail leave the dialog as it is.
            if (animBean.status == AppState.STATUS_LOADING.intValue()) {
                loadingDialog.show(animBean.tips);
            } else if (animBean.status == AppState.STATUS_SUCCESS.intValue()) {
                loadingDialog.dismiss();
            } else if (animBean.status == AppState.STATUS_FAIL.intValue()) {
                loadingDialog.dismiss();
                showShortToast(animBean.tips);
            }
        });
        imViewModel.getConsInfo().observe(this, consInfo -> {
            binding.setConsInfo(consInfo);
            // Adds 2 for the patient and the applying doctor, so 3 invited doctors show "会诊人数5";
            // the member popup uses the same count.
            binding.timeText.setText("会诊人数" + (consInfo.consDoctor.size() + 2));
            binding.timeText.setVisibility(View.VISIBLE);
            binding.tipText.setText(consInfo.treater + "的会诊");
            // 记录身份，设置页面功能相关
            if (!AppState.userInfo.id.equals("" + consInfo.applyDoctorId)) {
                role = CONS_DOC;
                for (int i = 0; i < consInfo.consDoctor.size(); i++) {
                    if (AppState.userInfo.id.equals("" + consInfo.consDoctor.get(i).acceptId)) {
                        if (TextUtils.isEmpty(consInfo.consDoctor.get(i).consOpinion)) {
                            resultState = RESULT_WAIT;
                        } else {
                            resultState = RESULT_WRITE;
                        }
                        break;
                    }
                }
            } else {
                role = APPLY_DOC;
                if (TextUtils.isEmpty(consInfo.consResult)) {
                    resultState = RESULT_WAIT;
                } else {
                    resultState = RESULT_WRITE;
                }
            }
            // The avatar icon in the fragment signals whether the opinion can be viewed or still
            // needs writing; if no state was found, it is hidden.
            if (resultState == RESULT_WRITE) {
                imFragment.binding.ivAvatar.setImageResource(R.mipmap.images_ck_yj);
                imFragment.binding.ivAvatar.setVisibility(View.VISIBLE);
            } else if (resultState == RESULT_WAIT) {
                imFragment.binding.ivAvatar.setImageResource(R.mipmap.images_sx_yj);
                imFragment.binding.ivAvatar.setVisibility(View.VISIBLE);
            } else {
                imFragment.binding.ivAvatar.setVisibility(View.GONE);
            }
            // The fragment needs the role each time the info changes.
            imFragment.roleType = role;
        });
    }

    private void showGroupInfoPopup() {
        // Returns early while any popup is open, so the member and write popups never stack.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Built once from the consultation info present at first opening; later openings reuse the
        // same rows. The info must already be loaded, because getValue() is dereferenced directly.
        if (groupPopupBinding == null) {
            groupPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_show_group_detail, null, false);
            PopupHelper.measureView(groupPopupBinding.getRoot());
            groupPopupBinding.firstText.setText("成员数" + (imViewModel.getConsInfo().getValue().consDoctor.size() + 2) + "人");

            // The rows are in a fixed order: the patient, then the applying doctor, then each
            // invited doctor in list order.
            ItemAImGroupMemberViewBinding patientViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupPopupBinding.container, false);
            CircleImageView.loadImage(patientViewBinding.avatarImage, imViewModel.getConsInfo().getValue().patientIconUrl, getResources().getDrawable(R.drawable.img_default_patient));
            patientViewBinding.subtitleText.setText(imViewModel.getConsInfo().getValue().treater + "");
            // The patient row hides nameText and drops the subtitle's margins instead.
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) patientViewBinding.subtitleText.getLayoutParams();
            params1.setMargins(0, 0, 0, 0);
            patientViewBinding.subtitleText.setLayoutParams(params1);
            patientViewBinding.roleText.setText("患者");
            patientViewBinding.nameText.setVisibility(View.GONE);
            groupPopupBinding.container.addView(patientViewBinding.getRoot());

            ItemAImGroupMemberViewBinding applyDoctorViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupPopupBinding.container, false);
            CircleImageView.loadImage(applyDoctorViewBinding.avatarImage, imViewModel.getConsInfo().getValue().applyDoctorIconUrl, getResources().getDrawable(R.drawable.img_default_doctor));
            applyDoctorViewBinding.subtitleText.setText(imViewModel.getConsInfo().getValue().applyDoctorName + "");
            applyDoctorViewBinding.roleText.setText("申请医生");
            applyDoctorViewBinding.nameText.setText(DataBindUtil.appendParenthesized(imViewModel.getConsInfo().getValue().hospitalName, imViewModel.getConsInfo().getValue().deptName));
            groupPopupBinding.container.addView(applyDoctorViewBinding.getRoot());

            for (ConsBean.ConsInfo.ConsDoctorBean bean : imViewModel.getConsInfo().getValue().consDoctor) {
                ItemAImGroupMemberViewBinding consDoctorViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_a_im_group_member_view, groupPopupBinding.container, false);
                CircleImageView.loadImage(consDoctorViewBinding.avatarImage, bean.iconUrl, getResources().getDrawable(R.drawable.img_default_doctor));
                consDoctorViewBinding.subtitleText.setText(bean.acceptName + "");
                consDoctorViewBinding.roleText.setText("受邀医生");
                consDoctorViewBinding.nameText.setText(DataBindUtil.appendParenthesized(bean.hospitalName, bean.deptName));
                groupPopupBinding.container.addView(consDoctorViewBinding.getRoot());
            }
        }
        // A new window is built on every opening, 7/9 of the screen width and full height, slid in
        // from the end edge; a 1080 px wide screen gives 840 px.
        popupWindow = new CommonPopupWindow.Builder(ImConsActivity.this).setContentView(groupPopupBinding.getRoot())
                .setSize((int) (ToolUtil.getDisplayMetrics2(this).widthPixels * 7 / 9f), ToolUtil.getDisplayMetrics2(this).heightPixels)
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimLeft)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) ImConsActivity.this.findViewById(android.R.id.content), Gravity.END, 0, 0);
    }

    /**
     * 查看报告列表
     */
    private void openReportList() {
        List<SelectReportBean.ReportInfo> data = imViewModel.getConsInfo().getValue().report;
        if (data == null) {
            return;
        }
        Intent intent = new Intent(this, SelectReportActivity.class);
        intent.putExtra("report", (Serializable) data);
        intent.putExtra("type", "dataShow");
        startActivity(intent);
    }

    /**
     * 书写意见书
     */
    private void showConsWritePopup() {
        // Only remote consultations with loaded info can open the editor.
        if (!imType.equals("consRemote") || imViewModel.getConsInfo().getValue() == null) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (writePopupView == null) {
            writePopupView = LayoutInflater.from(this).inflate(R.layout.window_cons_write, null);
            PopupHelper.measureView(writePopupView);
            writePopupView.findViewById(R.id.windowClose).setOnClickListener(this);
            writePopupView.findViewById(R.id.windowShow).setOnClickListener(this);
            writePopupView.findViewById(R.id.windowSure).setOnClickListener(this);
            writePopupView.findViewById(R.id.windowSure1).setOnClickListener(this);
            opinionEdit = writePopupView.findViewById(R.id.windowMset);
            opinionEdit.setMyTextChangeLinstener(new MyScrollEditText.TextChangeListener() {
                @Override
                public void onTextChange(String text) {
                    // Every text change saves a draft in the "userSave" preferences under the user
                    // id, a dash and the groupId, so each user has one draft per group.
                    PreferenceUtil.setPrefString(ImConsActivity.this, "userSave", AppState.userInfo.id + "-" + imViewModel.getConsInfo().getValue().groupId, text);
                }
            });
            // Applying doctors keep windowSure and windowShow, while invited doctors keep only
            // windowSure1; both reach submitConsOpinion through onClick.
            if (role.equals(APPLY_DOC)) {
                writePopupView.findViewById(R.id.windowSure1).setVisibility(View.GONE);
            } else if (role.equals(CONS_DOC)) {
                writePopupView.findViewById(R.id.windowSure).setVisibility(View.GONE);
                writePopupView.findViewById(R.id.windowShow).setVisibility(View.GONE);
            }
        }
        // The width is the screen width less 100 px, and the height is the height measured when
        // the view was inflated.
        popupWindow = new CommonPopupWindow.Builder(this).setContentView(writePopupView)
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 100, writePopupView.getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) ImConsActivity.this.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        // Each opening restores the saved draft into the editor, or an empty text when none was
        // saved.
        opinionEdit.setText(DataBindUtil.orEmpty(PreferenceUtil.getPrefString(this, "userSave", AppState.userInfo.id + "-" + imViewModel.getConsInfo().getValue().groupId)));
    }

    /**
     * 提交会诊意见
     */
    private void submitConsOpinion() {
        // An applying doctor may submit only once every invited doctor has an opinion; an empty
        // consDoctor list passes this check.
        if (role.equals(APPLY_DOC)) {
            boolean canWrite = true;
            for (ConsBean.ConsInfo.ConsDoctorBean bean : imViewModel.getConsInfo().getValue().consDoctor) {
                if (TextUtils.isEmpty(bean.consOpinion)) {
                    canWrite = false;
                    break;
                }
            }
            if (!canWrite) {
                showShortToast("暂时不能提交会诊结果，请等待会诊医生完成会诊意见书写~~");
                return;
            }
        }
        // The popup closes before the empty-text check, so an empty submission closes it and shows
        // a toast, while the draft stays saved.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // opinionEdit is null until the write popup has been opened once, and then nothing is
        // sent.
        if (opinionEdit != null) {
            if (TextUtils.isEmpty(opinionEdit.getText())) {
                showShortToast("书写意见不能为空");
                return;
            }
            loadingDialog.show("会诊意见提交中...");
            imViewModel.submitConsult(opinionEdit.getText(), new RetrofitManager.ServiceCallback() {
                @Override
                public void onResult(String data) {
                    loadingDialog.dismiss();
                    showShortToast(data);
                }

                @Override
                public void onComplete() {
                    loadingDialog.dismiss();
                    imFragment.binding.ivAvatar.setImageResource(R.mipmap.images_ck_yj);
                    // A successful submission finishes the flow by role: the applying doctor ends
                    // the consultation, and an invited doctor's text is read again and sent on
                    // through transferConsultation.
                    if (role.equals(APPLY_DOC)) {
                        // 结束会诊
                        imFragment.endConsultation();
                    } else {
                        // 会诊流转
                        transferConsultation(opinionEdit.getText());
                    }
                }
            });
        }
    }

    /**
     * 会诊流转
     */
    private void transferConsultation(String conclusion) {
        // A second request, run only after the opinion submission succeeded, with its own dialog
        // and error toast.
        loadingDialog.show("会诊流转中...");
        imViewModel.submitFlowOpinion(conclusion, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String data) {
                loadingDialog.dismiss();
                showShortToast(data);
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
                // On success the fragment is told the consultation is finished on this user's
                // side.
                imFragment.onConsultationFinished();
            }
        });
    }

    /**
     * Called from the page error view, so a retry reloads with the full page loading state.
     */
    @Override
    public void onRetry() {
        refreshConsInfo(0);
    }

    @Override
    public void onWriteResult() {
        if (resultState.equals(RESULT_WAIT)) {
            showConsWritePopup();
        } else if (resultState.equals(RESULT_WRITE)) {
            Intent intent = new Intent(ImConsActivity.this, ConsResultActivity.class);
            intent.putExtra("consInfo", (Serializable) imViewModel.getConsInfo().getValue());
            startActivity(intent);
        }
    }

    /**
     * 返回键拦截
     */
    @Override
    public void onBackPressed() {
        // The fragment gets first say, and the normal back handling runs only when handleBackPress
        // returns true.
        if (imFragment.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves both the header views and the write popup buttons, told apart by view
        // id.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.record:
                // The report list opens only when the fragment reports checkEnabled as true, and
                // openReportList itself returns when the report list is null.
                if (imFragment.checkEnabled()) {
                    openReportList();
                }
                break;
            case R.id.showGroupInfo:
                showGroupInfoPopup();
                break;
            case R.id.windowClose:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.windowShow:
                // Same result screen that onWriteResult opens for a written opinion.
                Intent intent = new Intent(this, ConsResultActivity.class);
                intent.putExtra("consInfo", (Serializable) imViewModel.getConsInfo().getValue());
                startActivity(intent);
                break;
            case R.id.windowSure:
            case R.id.windowSure1:
                submitConsOpinion();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im_cons);
        // Both view models are scoped to this activity and handed to the fragment, so both sides
        // share the same instances.
        imViewModel = ViewModelProviders.of(this).get(ImViewModel.class);
        sharedViewModel = ViewModelProviders.of(this).get(ImViewModel2.class);
        // The state controller and the dialog must exist before refreshConsInfo(0) runs at the end
        // of onCreate.
        pageStateController = new PageStateController(binding.menuLayout, binding.statusView);
        pageStateController.setActionListener(this);
        loadingDialog = new LoadingDialog(binding.menuLayout, binding.dividerView);
        // Missing extras replace the empty defaults with null; showConsWritePopup calls equals on
        // imType directly.
        orderNumber = getIntent().getStringExtra("orderNumber");
        imType = getIntent().getStringExtra("imType");
        // The fragment is created before the observers are registered, because the consultation
        // info observer writes into imFragment.binding.
        imFragment = new ImConsFrag(orderNumber, imType, imViewModel, sharedViewModel, this, this);
        getSupportFragmentManager().beginTransaction().replace(R.id.imContainer, imFragment).commit();
        bindClickListeners();
        observeViewModel();
        // 会诊信息
        refreshConsInfo(0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return from the stopped state only asks the fragment to refresh the conference
        // status; the consultation info is not reloaded here.
        imFragment.refreshConferenceStatus();
    }
}
