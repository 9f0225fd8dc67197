/*
 * Inflates every layout named in LAYOUTS through DataBindingUtil inside a running
 * AppCompatActivity and checks the binding it returns. For each layout the test looks up the
 * resource id by reflection, compares the binding's class name with the expected one, and then
 * reads every public view or nested binding field to catch views the binding could not find.
 * Failures are collected rather than thrown, so one run lists every broken layout at once.
 */
package com.zenterix.zyd.medical.databinding;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every layout the data-binding mapper knows inflates through DataBindingUtil into its own binding
 * class, with every view field of that binding found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  /** Each mapped layout and the binding class its root tag must produce. */
  private static final String[] LAYOUTS = {
      "activity_about AboutBinding",
      "activity_about_zyd AboutPageBinding",
      "activity_add_member SelectDoctorBinding",
      "activity_bing_info ActivityUpdatePhoneBinding",
      "activity_bing_phone LoginActivityBinding",
      "activity_bing_replace LoginBinding",
      "activity_bing_suc TitleBarBinding",
      "activity_cert CertDetailBinding",
      "activity_commom_word_list AnimTitleListBinding",
      "activity_commom_word_op TextSubmitBinding",
      "activity_cons_detail PatientInfoBinding4",
      "activity_cons_result ConsDetailBinding",
      "activity_diag_quick ViewPagerTabBinding",
      "activity_diag_set UserSetInfoBinding",
      "activity_diag_specialist TabsViewPagerBinding",
      "activity_diag_write DiagnosisDetailBinding",
      "activity_doctor_info ActivityDoctorInfoBinding2",
      "activity_feelback PhoneInputBinding",
      "activity_get_money WithdrawBinding",
      "activity_group_info_modify GroupNameBinding",
      "activity_group_operation CertListBinding",
      "activity_history_record RefreshListBinding2",
      "activity_id_ver UserInfoBinding2",
      "activity_im VideoConsultBinding",
      "activity_im_basic DiagInfoBinding2",
      "activity_im_cons PatientInfoBinding5",
      "activity_im_room DiagRoomUserBinding",
      "activity_income TitleRecyclerBinding",
      "activity_interpre_detail InterpretDetailsBinding",
      "activity_login ActivityLoginBinding2",
      "activity_main MainNavBinding",
      "activity_money_record RecordListBinding",
      "activity_my_code DoctorInfoBinding",
      "activity_my_info DoctorInfoEditBinding",
      "activity_patient_detail TitleImageBinding",
      "activity_patient_follow MainNavBinding2",
      "activity_patient_info AcceptDiagBinding",
      "activity_patient_info1 FriendDetailBinding",
      "activity_patient_search SearchBinding2",
      "activity_patient_vip TabPagerBinding",
      "activity_report_answer AnimBodyReportBinding",
      "activity_report_img ReportPageBinding2",
      "activity_report_jy ActivityPdfViewBinding",
      "activity_report_jy_new ReportDetailBinding",
      "activity_request_detail PatientInfoBinding2",
      "activity_request_list RefreshListBinding",
      "activity_schedule_repeat WeekScheduleBinding",
      "activity_schedule_set CalendarTimeBinding",
      "activity_schedule_set_new ScheduleCalendarBinding",
      "activity_sear_doctor SearchBinding",
      "activity_sear_hos HospitalSelectBinding",
      "activity_sear_message FriendListBinding",
      "activity_select_doctor ConsultSelectBindingImpl",
      "activity_select_report ReportPageBinding",
      "activity_set_remark TextEditBinding",
      "activity_show_code ActivityShowCodeBinding2",
      "activity_sys_msg RecyclerLayoutBinding",
      "activity_time_manage ShowTimeBinding",
      "activity_time_set ScheduleSetBinding",
      "activity_todo TabPagerBinding2",
      "activity_user_manager AccountSettingsBinding",
      "fragment_base_im ChatBinding2",
      "fragment_contact_all ContactListBinding",
      "fragment_contact_group GroupListBinding",
      "fragment_dcm WebViewBinding",
      "fragment_diag_record FriendRemarkBindingImpl",
      "fragment_inquiry TabPageBinding",
      "fragment_inquiry_lib SimpleTextBinding",
      "fragment_list ActivityRefreshListBinding",
      "fragment_manage SingleTextBinding",
      "fragment_message SearchListBinding",
      "fragment_my MineFragmentBinding",
      "fragment_patient RequestHeaderBinding",
      "fragment_patient_chat ChatBinding",
      "fragment_plan CalendarScheduleBinding",
      "fragment_record ScrollLayoutBinding",
      "fragment_report_info TitleScrollBinding",
      "fragment_service_set_meal FriendItemBinding2",
      "fragment_survey TextItemBindingImpl",
      "fragment_todo_diag_online AudioVideoBinding",
      "fragment_work UserInfoBinding",
      "fragment_write_result SelectReportBinding2",
      "include_jy_data_check_view CheckItemBinding",
      "include_jy_data_more_view ItemUnitBinding",
      "include_jy_data_single_view AxisItemBinding",
      "include_jy_data_single_view_child AxisChartBinding",
      "inclue_basic_info_view ReportDetailBinding2",
      "inclue_one_view TitleDescBinding",
      "inclue_one_view_has_name InterpretItemBinding2",
      "inclue_one_view_has_name_time DocItemBinding",
      "item_a_common_word IndexItemBinding",
      "item_a_diag_online_patient_info DiagInfoItemBindingImpl",
      "item_a_diag_quick_patient_info DiagInfoBinding",
      "item_a_group_info ListItemBinding",
      "item_a_group_member ItemPatientBinding",
      "item_a_history_diag DiagRecordItemBinding",
      "item_a_history_diag_room DiagRecordBindingImpl",
      "item_a_im_group_member_view DoctorInfoBinding2",
      "item_a_im_room_member_view StatusListItemBinding",
      "item_a_income PatientReportBinding",
      "item_a_interpret_details InterpretItemBinding",
      "item_a_interpret_doc DoctorInfoBinding3",
      "item_a_interpret_recommend RelevantContentItemBinding",
      "item_a_money_get BillItemBinding",
      "item_a_report_jy_info LabResultItemBindingImpl",
      "item_a_request PatientInfoBinding",
      "item_a_select_doctor DoctorItemBinding",
      "item_a_select_report ItemReportBinding",
      "item_a_time_manage_view TimeSettingBinding",
      "item_edit_words EditDeleteBindingImpl",
      "item_empty_view SimpleTextBinding2",
      "item_empty_view_bg TextItemBinding",
      "item_f_cons_info ConsRemoteBinding",
      "item_f_friend FriendItemBinding",
      "item_f_group_first_list GroupItemBinding2",
      "item_f_message_sys_view SysMessageItemBinding",
      "item_f_message_view MessageItemBinding",
      "item_f_report_answer ReportAnswerItemBindingImpl",
      "item_f_work_doc_task NameTimeBinding",
      "item_f_work_time_part ItemTimeRecyclerBinding",
      "item_f_work_time_part1 TimeItemBinding",
      "item_f_work_time_part_new TimePartBindingImpl",
      "item_f_work_time_part_new1 TimeStatusItemBinding",
      "item_imchat_left_view ChatItemBinding",
      "item_imchat_right_view ChatMessageItemBinding",
      "item_img_small_view RoundCornerImageBinding",
      "item_img_view RoundImageBinding",
      "item_list_view RecyclerBinding",
      "item_move_view SingleButtonBinding2",
      "item_show_char SimpleTextBindingImpl",
      "item_show_char1 TextViewBinding",
      "item_submit1_view SingleButtonBinding",
      "item_submit_view ImageButtonBinding",
      "item_text_view SingleTextBinding3",
      "item_text_view1 ItemTextBinding",
      "item_text_view2 SingleTextBinding2",
      "item_text_view3 ItemTextBindingImpl",
      "layout_cert_basic_info DoctorCertBinding",
      "layout_cert_desc_info DocCertBindingImpl",
      "view_line_vertical_green TopBottomBinding",
      "view_schedule_time TypeItemBinding",
      "window_add_group GroupNameDialogBinding",
      "window_delete_tips WindowTipsBinding3",
      "window_doctor_filter_price_view PriceDialogBinding",
      "window_doctor_filter_view FilterBinding",
      "window_new_version TipsWindowBinding",
      "window_recycler_view ItemListBinding",
      "window_show_bigpic ShowPicBindingImpl",
      "window_show_bigpic1 RelativeLayoutBinding",
      "window_show_group_detail GroupItemBinding",
      "window_show_img_list PagerBinding",
      "window_show_report ReportBindingImpl",
      "window_submit_suc_tips DialogBinding",
      "window_tips WindowTipsBinding2"
  };

  /**
   * One test over all rows instead of one test per layout, with failures gathered into a single
   * message.
   */
  @Test
  public void everyMappedLayoutInflatesToItsBindingWithAllViewsBound() throws Exception {
    // A fragment activity's inflater, so that fragment containers in activity layouts inflate too.
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup so that it is in place when the activity is created and
    // Material widgets in the layouts can resolve their attributes.
    controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
    // setup runs the activity through create, start and resume, so its inflater can host fragment
    // tags found in layouts.
    AppCompatActivity activity = controller.setup().get();
    // A parent is given so that root layout parameters resolve, but with attachToRoot false
    // nothing is ever added to it, so the same parent serves every row.
    FrameLayout parent = new FrameLayout(activity);
    // Each entry is one line of the final failure message, beginning with the layout name.
    List<String> failures = new ArrayList<>();
    for (String row : LAYOUTS) {
      // A row splits on its single space: activity_main MainNavBinding gives layout activity_main
      // and expected class MainNavBinding.
      String layout = row.split(" ")[0];
      String bindingClass = row.split(" ")[1];
      // Each row has its own try, so a failure in one layout is recorded and the loop goes on to
      // the next.
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
            R.layout.class.getField(layout).getInt(null), parent, false);
        // A null binding is recorded instead of being dereferenced by the checks below.
        if (binding == null) {
          failures.add(layout + ": no binding");
        } else if (!binding.getClass().getSimpleName().equals(bindingClass)) {
          failures.add(layout + ": " + binding.getClass().getSimpleName() + " instead of " + bindingClass);
        } else {
          // getFields returns only public fields, inherited ones included, which is where a
          // binding exposes the views it found by id.
          for (Field field : binding.getClass().getFields()) {
            // Nested binding fields come from included layouts and are checked along with plain
            // views.
            boolean bound = View.class.isAssignableFrom(field.getType())
                || ViewDataBinding.class.isAssignableFrom(field.getType());
            // Static fields are skipped because they belong to the class, not to this inflation; a
            // null instance field means the binding found no view with that id in this layout.
            if (bound && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
              failures.add(layout + ": " + field.getName() + " is not in the layout");
            }
          }
        }
      } catch (Exception | LinkageError e) {
        failures.add(layout + ": " + e);
      }
    }
    // An empty list passes; otherwise every failure is printed on its own line in the assertion
    // message.
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }
}
