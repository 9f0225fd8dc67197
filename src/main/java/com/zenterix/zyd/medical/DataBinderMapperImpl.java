/*
 * Maps each of 154 layout resources to the ViewDataBinding class that wraps a view inflated from
 * it, and answers the reverse lookups the data binding runtime asks for. A request first turns the
 * R.layout id into a case number from 1 to 154 through layoutCaseIds. It then picks one of four
 * factory methods by (number − 1) / 50, and that method checks the view's tag against the one tag
 * string expected for the layout before building the binding. LayoutTagLookup turns such a tag
 * string back into a resource id, and BrNameLookup turns an int property id into its name. All
 * three tables are static, filled once by static initializers and only read afterwards, so a new
 * layout needs a constant, a layoutCaseIds entry, a case in the group its number falls into and a
 * LayoutTagLookup entry, all kept in step.
 */
package com.zenterix.zyd.medical;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.databinding.AboutBinding;
import com.zenterix.zyd.medical.databinding.AboutPageBinding;
import com.zenterix.zyd.medical.databinding.AcceptDiagBinding;
import com.zenterix.zyd.medical.databinding.AccountSettingsBinding;
import com.zenterix.zyd.medical.databinding.ActivityDoctorInfoBinding2;
import com.zenterix.zyd.medical.databinding.ActivityLoginBinding2;
import com.zenterix.zyd.medical.databinding.ActivityPdfViewBinding;
import com.zenterix.zyd.medical.databinding.ActivityRefreshListBinding;
import com.zenterix.zyd.medical.databinding.ActivityShowCodeBinding2;
import com.zenterix.zyd.medical.databinding.ActivityUpdatePhoneBinding;
import com.zenterix.zyd.medical.databinding.AnimBodyReportBinding;
import com.zenterix.zyd.medical.databinding.AnimTitleListBinding;
import com.zenterix.zyd.medical.databinding.AudioVideoBinding;
import com.zenterix.zyd.medical.databinding.AxisChartBinding;
import com.zenterix.zyd.medical.databinding.AxisItemBinding;
import com.zenterix.zyd.medical.databinding.BillItemBinding;
import com.zenterix.zyd.medical.databinding.CalendarScheduleBinding;
import com.zenterix.zyd.medical.databinding.CalendarTimeBinding;
import com.zenterix.zyd.medical.databinding.CertDetailBinding;
import com.zenterix.zyd.medical.databinding.CertListBinding;
import com.zenterix.zyd.medical.databinding.CheckItemBinding;
import com.zenterix.zyd.medical.databinding.ChatBinding;
import com.zenterix.zyd.medical.databinding.ChatBinding2;
import com.zenterix.zyd.medical.databinding.ChatItemBinding;
import com.zenterix.zyd.medical.databinding.ChatMessageItemBinding;
import com.zenterix.zyd.medical.databinding.ConsDetailBinding;
import com.zenterix.zyd.medical.databinding.ConsRemoteBinding;
import com.zenterix.zyd.medical.databinding.ConsultSelectBindingImpl;
import com.zenterix.zyd.medical.databinding.ContactListBinding;
import com.zenterix.zyd.medical.databinding.DiagInfoBinding;
import com.zenterix.zyd.medical.databinding.DiagInfoBinding2;
import com.zenterix.zyd.medical.databinding.DiagInfoItemBindingImpl;
import com.zenterix.zyd.medical.databinding.DiagRecordBindingImpl;
import com.zenterix.zyd.medical.databinding.DiagRecordItemBinding;
import com.zenterix.zyd.medical.databinding.DiagRoomUserBinding;
import com.zenterix.zyd.medical.databinding.DiagnosisDetailBinding;
import com.zenterix.zyd.medical.databinding.DialogBinding;
import com.zenterix.zyd.medical.databinding.DocCertBindingImpl;
import com.zenterix.zyd.medical.databinding.DocItemBinding;
import com.zenterix.zyd.medical.databinding.DoctorCertBinding;
import com.zenterix.zyd.medical.databinding.DoctorInfoBinding;
import com.zenterix.zyd.medical.databinding.DoctorInfoBinding2;
import com.zenterix.zyd.medical.databinding.DoctorInfoBinding3;
import com.zenterix.zyd.medical.databinding.DoctorInfoEditBinding;
import com.zenterix.zyd.medical.databinding.DoctorItemBinding;
import com.zenterix.zyd.medical.databinding.EditDeleteBindingImpl;
import com.zenterix.zyd.medical.databinding.FilterBinding;
import com.zenterix.zyd.medical.databinding.FriendDetailBinding;
import com.zenterix.zyd.medical.databinding.FriendItemBinding;
import com.zenterix.zyd.medical.databinding.FriendItemBinding2;
import com.zenterix.zyd.medical.databinding.FriendListBinding;
import com.zenterix.zyd.medical.databinding.FriendRemarkBindingImpl;
import com.zenterix.zyd.medical.databinding.GroupItemBinding;
import com.zenterix.zyd.medical.databinding.GroupItemBinding2;
import com.zenterix.zyd.medical.databinding.GroupListBinding;
import com.zenterix.zyd.medical.databinding.GroupNameBinding;
import com.zenterix.zyd.medical.databinding.GroupNameDialogBinding;
import com.zenterix.zyd.medical.databinding.HospitalSelectBinding;
import com.zenterix.zyd.medical.databinding.ImageButtonBinding;
import com.zenterix.zyd.medical.databinding.IndexItemBinding;
import com.zenterix.zyd.medical.databinding.InterpretDetailsBinding;
import com.zenterix.zyd.medical.databinding.InterpretItemBinding;
import com.zenterix.zyd.medical.databinding.InterpretItemBinding2;
import com.zenterix.zyd.medical.databinding.ItemListBinding;
import com.zenterix.zyd.medical.databinding.ItemPatientBinding;
import com.zenterix.zyd.medical.databinding.ItemReportBinding;
import com.zenterix.zyd.medical.databinding.ItemTextBinding;
import com.zenterix.zyd.medical.databinding.ItemTextBindingImpl;
import com.zenterix.zyd.medical.databinding.ItemTimeRecyclerBinding;
import com.zenterix.zyd.medical.databinding.ItemUnitBinding;
import com.zenterix.zyd.medical.databinding.LabResultItemBindingImpl;
import com.zenterix.zyd.medical.databinding.ListItemBinding;
import com.zenterix.zyd.medical.databinding.LoginActivityBinding;
import com.zenterix.zyd.medical.databinding.LoginBinding;
import com.zenterix.zyd.medical.databinding.MainNavBinding;
import com.zenterix.zyd.medical.databinding.MainNavBinding2;
import com.zenterix.zyd.medical.databinding.MessageItemBinding;
import com.zenterix.zyd.medical.databinding.MineFragmentBinding;
import com.zenterix.zyd.medical.databinding.NameTimeBinding;
import com.zenterix.zyd.medical.databinding.PagerBinding;
import com.zenterix.zyd.medical.databinding.PatientInfoBinding;
import com.zenterix.zyd.medical.databinding.PatientInfoBinding2;
import com.zenterix.zyd.medical.databinding.PatientInfoBinding4;
import com.zenterix.zyd.medical.databinding.PatientInfoBinding5;
import com.zenterix.zyd.medical.databinding.PatientReportBinding;
import com.zenterix.zyd.medical.databinding.PhoneInputBinding;
import com.zenterix.zyd.medical.databinding.PriceDialogBinding;
import com.zenterix.zyd.medical.databinding.RecordListBinding;
import com.zenterix.zyd.medical.databinding.RecyclerBinding;
import com.zenterix.zyd.medical.databinding.RecyclerLayoutBinding;
import com.zenterix.zyd.medical.databinding.RefreshListBinding;
import com.zenterix.zyd.medical.databinding.RefreshListBinding2;
import com.zenterix.zyd.medical.databinding.RelativeLayoutBinding;
import com.zenterix.zyd.medical.databinding.RelevantContentItemBinding;
import com.zenterix.zyd.medical.databinding.ReportBindingImpl;
import com.zenterix.zyd.medical.databinding.ReportDetailBinding;
import com.zenterix.zyd.medical.databinding.ReportDetailBinding2;
import com.zenterix.zyd.medical.databinding.ReportAnswerItemBindingImpl;
import com.zenterix.zyd.medical.databinding.ReportPageBinding;
import com.zenterix.zyd.medical.databinding.ReportPageBinding2;
import com.zenterix.zyd.medical.databinding.RequestHeaderBinding;
import com.zenterix.zyd.medical.databinding.RoundCornerImageBinding;
import com.zenterix.zyd.medical.databinding.RoundImageBinding;
import com.zenterix.zyd.medical.databinding.ScheduleCalendarBinding;
import com.zenterix.zyd.medical.databinding.ScheduleSetBinding;
import com.zenterix.zyd.medical.databinding.ScrollLayoutBinding;
import com.zenterix.zyd.medical.databinding.SearchBinding;
import com.zenterix.zyd.medical.databinding.SearchBinding2;
import com.zenterix.zyd.medical.databinding.SearchListBinding;
import com.zenterix.zyd.medical.databinding.SelectDoctorBinding;
import com.zenterix.zyd.medical.databinding.SelectReportBinding2;
import com.zenterix.zyd.medical.databinding.ShowPicBindingImpl;
import com.zenterix.zyd.medical.databinding.ShowTimeBinding;
import com.zenterix.zyd.medical.databinding.SimpleTextBinding;
import com.zenterix.zyd.medical.databinding.SimpleTextBinding2;
import com.zenterix.zyd.medical.databinding.SimpleTextBindingImpl;
import com.zenterix.zyd.medical.databinding.SingleButtonBinding;
import com.zenterix.zyd.medical.databinding.SingleButtonBinding2;
import com.zenterix.zyd.medical.databinding.SingleTextBinding;
import com.zenterix.zyd.medical.databinding.SingleTextBinding2;
import com.zenterix.zyd.medical.databinding.SingleTextBinding3;
import com.zenterix.zyd.medical.databinding.StatusListItemBinding;
import com.zenterix.zyd.medical.databinding.SysMessageItemBinding;
import com.zenterix.zyd.medical.databinding.TabPageBinding;
import com.zenterix.zyd.medical.databinding.TabPagerBinding;
import com.zenterix.zyd.medical.databinding.TabPagerBinding2;
import com.zenterix.zyd.medical.databinding.TabsViewPagerBinding;
import com.zenterix.zyd.medical.databinding.TextEditBinding;
import com.zenterix.zyd.medical.databinding.TextItemBinding;
import com.zenterix.zyd.medical.databinding.TextItemBindingImpl;
import com.zenterix.zyd.medical.databinding.TextSubmitBinding;
import com.zenterix.zyd.medical.databinding.TextViewBinding;
import com.zenterix.zyd.medical.databinding.TimeItemBinding;
import com.zenterix.zyd.medical.databinding.TimePartBindingImpl;
import com.zenterix.zyd.medical.databinding.TimeSettingBinding;
import com.zenterix.zyd.medical.databinding.TimeStatusItemBinding;
import com.zenterix.zyd.medical.databinding.TipsWindowBinding;
import com.zenterix.zyd.medical.databinding.TitleBarBinding;
import com.zenterix.zyd.medical.databinding.TitleDescBinding;
import com.zenterix.zyd.medical.databinding.TitleImageBinding;
import com.zenterix.zyd.medical.databinding.TitleRecyclerBinding;
import com.zenterix.zyd.medical.databinding.TitleScrollBinding;
import com.zenterix.zyd.medical.databinding.TopBottomBinding;
import com.zenterix.zyd.medical.databinding.TypeItemBinding;
import com.zenterix.zyd.medical.databinding.UserInfoBinding;
import com.zenterix.zyd.medical.databinding.UserInfoBinding2;
import com.zenterix.zyd.medical.databinding.UserSetInfoBinding;
import com.zenterix.zyd.medical.databinding.VideoConsultBinding;
import com.zenterix.zyd.medical.databinding.ViewPagerTabBinding;
import com.zenterix.zyd.medical.databinding.WebViewBinding;
import com.zenterix.zyd.medical.databinding.WindowTipsBinding2;
import com.zenterix.zyd.medical.databinding.WindowTipsBinding3;
import com.zenterix.zyd.medical.databinding.WeekScheduleBinding;
import com.zenterix.zyd.medical.databinding.WithdrawBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime calls getDataBinder with a view and its layout id and gets back one of three
 * results: a new binding, null when the id is not one of this mapper's layouts, or an exception
 * when the view's tag is absent or does not fit. Instances keep no fields of their own and every
 * lookup reads the static tables, so separate instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run from 1 to 154 with no gaps, in the same order as the puts in the static block
   * below. Zero is never used as a case because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 has to mean "not a layout of this mapper"; numbering from 0 would make
   * activity_about look unknown and getDataBinder would return null for it.
   */
  private static final int CASE_ACTIVITY_ABOUT = 1;
  private static final int CASE_ACTIVITY_ABOUT_ZYD = 2;
  private static final int CASE_ACTIVITY_ADD_MEMBER = 3;
  private static final int CASE_ACTIVITY_BING_INFO = 4;
  private static final int CASE_ACTIVITY_BING_PHONE = 5;
  private static final int CASE_ACTIVITY_BING_REPLACE = 6;
  private static final int CASE_ACTIVITY_BING_SUC = 7;
  private static final int CASE_ACTIVITY_CERT = 8;
  private static final int CASE_ACTIVITY_COMMOM_WORD_LIST = 9;
  private static final int CASE_ACTIVITY_COMMOM_WORD_OP = 10;
  private static final int CASE_ACTIVITY_CONS_DETAIL = 11;
  private static final int CASE_ACTIVITY_CONS_RESULT = 12;
  private static final int CASE_ACTIVITY_DIAG_QUICK = 13;
  private static final int CASE_ACTIVITY_DIAG_SET = 14;
  private static final int CASE_ACTIVITY_DIAG_SPECIALIST = 15;
  private static final int CASE_ACTIVITY_DIAG_WRITE = 16;
  private static final int CASE_ACTIVITY_DOCTOR_INFO = 17;
  private static final int CASE_ACTIVITY_FEELBACK = 18;
  private static final int CASE_ACTIVITY_GET_MONEY = 19;
  private static final int CASE_ACTIVITY_GROUP_INFO_MODIFY = 20;
  private static final int CASE_ACTIVITY_GROUP_OPERATION = 21;
  private static final int CASE_ACTIVITY_HISTORY_RECORD = 22;
  private static final int CASE_ACTIVITY_ID_VER = 23;
  private static final int CASE_ACTIVITY_IM = 24;
  private static final int CASE_ACTIVITY_IM_BASIC = 25;
  private static final int CASE_ACTIVITY_IM_CONS = 26;
  private static final int CASE_ACTIVITY_IM_ROOM = 27;
  private static final int CASE_ACTIVITY_INCOME = 28;
  private static final int CASE_ACTIVITY_INTERPRE_DETAIL = 29;
  private static final int CASE_ACTIVITY_LOGIN = 30;
  /**
   * CASE_ACTIVITY_MAIN is 31, so (31 − 1) / 50 = 0 sends it to createBindingGroup1, where it
   * builds MainNavBinding; the binding class depends only on the case block, not on the constant's
   * name.
   */
  private static final int CASE_ACTIVITY_MAIN = 31;
  private static final int CASE_ACTIVITY_MONEY_RECORD = 32;
  private static final int CASE_ACTIVITY_MY_CODE = 33;
  private static final int CASE_ACTIVITY_MY_INFO = 34;
  private static final int CASE_ACTIVITY_PATIENT_DETAIL = 35;
  private static final int CASE_ACTIVITY_PATIENT_FOLLOW = 36;
  private static final int CASE_ACTIVITY_PATIENT_INFO = 37;
  /**
   * PATIENT_INFO and PATIENT_INFO1 are separate layouts with numbers 37 and 38 and they build
   * different bindings, AcceptDiagBinding and FriendDetailBinding; the trailing digit is part of
   * the layout name and has to match R.layout and the tag string exactly.
   */
  private static final int CASE_ACTIVITY_PATIENT_INFO1 = 38;
  private static final int CASE_ACTIVITY_PATIENT_SEARCH = 39;
  private static final int CASE_ACTIVITY_PATIENT_VIP = 40;
  private static final int CASE_ACTIVITY_REPORT_ANSWER = 41;
  private static final int CASE_ACTIVITY_REPORT_IMG = 42;
  private static final int CASE_ACTIVITY_REPORT_JY = 43;
  private static final int CASE_ACTIVITY_REPORT_JY_NEW = 44;
  private static final int CASE_ACTIVITY_REQUEST_DETAIL = 45;
  private static final int CASE_ACTIVITY_REQUEST_LIST = 46;
  private static final int CASE_ACTIVITY_SCHEDULE_REPEAT = 47;
  private static final int CASE_ACTIVITY_SCHEDULE_SET = 48;
  private static final int CASE_ACTIVITY_SCHEDULE_SET_NEW = 49;
  /**
   * Case 50 is the last number of the first group: (50 − 1) / 50 = 0 keeps it in
   * createBindingGroup1, while 51 gives 50 / 50 = 1 and moves to createBindingGroup2. Renumbering
   * constants across such a boundary means moving the matching case block to the other factory
   * method as well, or the switch there falls through to null.
   */
  private static final int CASE_ACTIVITY_SEAR_DOCTOR = 50;
  /**
   * First number of the second group; createBindingGroup2 handles 51 to 100, from
   * activity_sear_hos down to item_a_income.
   */
  private static final int CASE_ACTIVITY_SEAR_HOS = 51;
  private static final int CASE_ACTIVITY_SEAR_MESSAGE = 52;
  private static final int CASE_ACTIVITY_SELECT_DOCTOR = 53;
  private static final int CASE_ACTIVITY_SELECT_REPORT = 54;
  private static final int CASE_ACTIVITY_SET_REMARK = 55;
  private static final int CASE_ACTIVITY_SHOW_CODE = 56;
  private static final int CASE_ACTIVITY_SYS_MSG = 57;
  private static final int CASE_ACTIVITY_TIME_MANAGE = 58;
  private static final int CASE_ACTIVITY_TIME_SET = 59;
  private static final int CASE_ACTIVITY_TODO = 60;
  private static final int CASE_ACTIVITY_USER_MANAGER = 61;
  /**
   * Fragment layouts take numbers 62 to 82, all inside the second group because (62 − 1) / 50 and
   * (82 − 1) / 50 both give 1.
   */
  private static final int CASE_FRAGMENT_BASE_IM = 62;
  private static final int CASE_FRAGMENT_CONTACT_ALL = 63;
  private static final int CASE_FRAGMENT_CONTACT_GROUP = 64;
  private static final int CASE_FRAGMENT_DCM = 65;
  private static final int CASE_FRAGMENT_DIAG_RECORD = 66;
  private static final int CASE_FRAGMENT_INQUIRY = 67;
  private static final int CASE_FRAGMENT_INQUIRY_LIB = 68;
  private static final int CASE_FRAGMENT_LIST = 69;
  private static final int CASE_FRAGMENT_MANAGE = 70;
  private static final int CASE_FRAGMENT_MESSAGE = 71;
  private static final int CASE_FRAGMENT_MY = 72;
  private static final int CASE_FRAGMENT_PATIENT = 73;
  private static final int CASE_FRAGMENT_PATIENT_CHAT = 74;
  private static final int CASE_FRAGMENT_PLAN = 75;
  private static final int CASE_FRAGMENT_RECORD = 76;
  private static final int CASE_FRAGMENT_REPORT_INFO = 77;
  private static final int CASE_FRAGMENT_SERVICE_SET_MEAL = 78;
  private static final int CASE_FRAGMENT_SURVEY = 79;
  private static final int CASE_FRAGMENT_TODO_DIAG_ONLINE = 80;
  private static final int CASE_FRAGMENT_WORK = 81;
  private static final int CASE_FRAGMENT_WRITE_RESULT = 82;
  /**
   * Include layouts take 83 to 86 and the inclue_ layouts 87 to 90; both sets stay in
   * createBindingGroup2.
   */
  private static final int CASE_INCLUDE_JY_DATA_CHECK_VIEW = 83;
  private static final int CASE_INCLUDE_JY_DATA_MORE_VIEW = 84;
  private static final int CASE_INCLUDE_JY_DATA_SINGLE_VIEW = 85;
  private static final int CASE_INCLUDE_JY_DATA_SINGLE_VIEW_CHILD = 86;
  /**
   * The inclue_ prefix has to stay identical in R.layout.inclue_* and in the tag strings
   * "layout/inclue_*_0"; the constant name is free, but changing the spelling in only one of the
   * other two places makes the tag check or the tag lookup miss.
   */
  private static final int CASE_INCLUE_BASIC_INFO_VIEW = 87;
  private static final int CASE_INCLUE_ONE_VIEW = 88;
  private static final int CASE_INCLUE_ONE_VIEW_HAS_NAME = 89;
  private static final int CASE_INCLUE_ONE_VIEW_HAS_NAME_TIME = 90;
  /**
   * Item layouts take 91 to 137, so they span groups two and three: 91 to 100 give index 1 and 101
   * to 137 give index 2.
   */
  private static final int CASE_ITEM_A_COMMON_WORD = 91;
  private static final int CASE_ITEM_A_DIAG_ONLINE_PATIENT_INFO = 92;
  private static final int CASE_ITEM_A_DIAG_QUICK_PATIENT_INFO = 93;
  private static final int CASE_ITEM_A_GROUP_INFO = 94;
  private static final int CASE_ITEM_A_GROUP_MEMBER = 95;
  private static final int CASE_ITEM_A_HISTORY_DIAG = 96;
  private static final int CASE_ITEM_A_HISTORY_DIAG_ROOM = 97;
  private static final int CASE_ITEM_A_IM_GROUP_MEMBER_VIEW = 98;
  private static final int CASE_ITEM_A_IM_ROOM_MEMBER_VIEW = 99;
  /**
   * Last number of group two, since (100 − 1) / 50 = 1; the next number, 101, gives 100 / 50 = 2
   * and opens createBindingGroup3.
   */
  private static final int CASE_ITEM_A_INCOME = 100;
  private static final int CASE_ITEM_A_INTERPRET_DETAILS = 101;
  private static final int CASE_ITEM_A_INTERPRET_DOC = 102;
  private static final int CASE_ITEM_A_INTERPRET_RECOMMEND = 103;
  private static final int CASE_ITEM_A_MONEY_GET = 104;
  private static final int CASE_ITEM_A_REPORT_JY_INFO = 105;
  private static final int CASE_ITEM_A_REQUEST = 106;
  private static final int CASE_ITEM_A_SELECT_DOCTOR = 107;
  private static final int CASE_ITEM_A_SELECT_REPORT = 108;
  private static final int CASE_ITEM_A_TIME_MANAGE_VIEW = 109;
  private static final int CASE_ITEM_EDIT_WORDS = 110;
  private static final int CASE_ITEM_EMPTY_VIEW = 111;
  private static final int CASE_ITEM_EMPTY_VIEW_BG = 112;
  private static final int CASE_ITEM_F_CONS_INFO = 113;
  private static final int CASE_ITEM_F_FRIEND = 114;
  private static final int CASE_ITEM_F_GROUP_FIRST_LIST = 115;
  private static final int CASE_ITEM_F_MESSAGE_SYS_VIEW = 116;
  private static final int CASE_ITEM_F_MESSAGE_VIEW = 117;
  private static final int CASE_ITEM_F_REPORT_ANSWER = 118;
  private static final int CASE_ITEM_F_WORK_DOC_TASK = 119;
  private static final int CASE_ITEM_F_WORK_TIME_PART = 120;
  /**
   * Numbers 120 to 123 are four distinct work time part layouts (part, part1, part_new,
   * part_new1), each with its own binding class, so reusing one constant for two of them would
   * make the tag check reject one layout's views.
   */
  private static final int CASE_ITEM_F_WORK_TIME_PART1 = 121;
  private static final int CASE_ITEM_F_WORK_TIME_PART_NEW = 122;
  private static final int CASE_ITEM_F_WORK_TIME_PART_NEW1 = 123;
  private static final int CASE_ITEM_IMCHAT_LEFT_VIEW = 124;
  private static final int CASE_ITEM_IMCHAT_RIGHT_VIEW = 125;
  private static final int CASE_ITEM_IMG_SMALL_VIEW = 126;
  private static final int CASE_ITEM_IMG_VIEW = 127;
  private static final int CASE_ITEM_LIST_VIEW = 128;
  private static final int CASE_ITEM_MOVE_VIEW = 129;
  private static final int CASE_ITEM_SHOW_CHAR = 130;
  private static final int CASE_ITEM_SHOW_CHAR1 = 131;
  private static final int CASE_ITEM_SUBMIT1_VIEW = 132;
  private static final int CASE_ITEM_SUBMIT_VIEW = 133;
  private static final int CASE_ITEM_TEXT_VIEW = 134;
  private static final int CASE_ITEM_TEXT_VIEW1 = 135;
  private static final int CASE_ITEM_TEXT_VIEW2 = 136;
  private static final int CASE_ITEM_TEXT_VIEW3 = 137;
  /**
   * The layout_ and view_ layouts take 138 to 141 and the window_ layouts take 142 to 154; all
   * numbers up to 150 lie in group three.
   */
  private static final int CASE_LAYOUT_CERT_BASIC_INFO = 138;
  private static final int CASE_LAYOUT_CERT_DESC_INFO = 139;
  private static final int CASE_VIEW_LINE_VERTICAL_GREEN = 140;
  private static final int CASE_VIEW_SCHEDULE_TIME = 141;
  private static final int CASE_WINDOW_ADD_GROUP = 142;
  private static final int CASE_WINDOW_DELETE_TIPS = 143;
  private static final int CASE_WINDOW_DOCTOR_FILTER_PRICE_VIEW = 144;
  private static final int CASE_WINDOW_DOCTOR_FILTER_VIEW = 145;
  private static final int CASE_WINDOW_NEW_VERSION = 146;
  private static final int CASE_WINDOW_RECYCLER_VIEW = 147;
  private static final int CASE_WINDOW_SHOW_BIGPIC = 148;
  private static final int CASE_WINDOW_SHOW_BIGPIC1 = 149;
  /**
   * Case 150 is the last number of group three ((150 − 1) / 50 = 2); 151 gives 150 / 50 = 3 and
   * goes to createBindingGroup4.
   */
  private static final int CASE_WINDOW_SHOW_GROUP_DETAIL = 150;
  private static final int CASE_WINDOW_SHOW_IMG_LIST = 151;
  private static final int CASE_WINDOW_SHOW_REPORT = 152;
  private static final int CASE_WINDOW_SUBMIT_SUC_TIPS = 153;
  /**
   * Highest case number. getDataBinder's switch knows group indexes 0 to 3, which covers numbers
   * up to 200 because (200 − 1) / 50 = 3. Number 201 would give index 4, match no case, and
   * getDataBinder would return null instead of a binding, so going past 200 needs a fifth factory
   * method and a case 4.
   */
  private static final int CASE_WINDOW_TIPS = 154;

  /**
   * Keyed by the R.layout resource id and valued by the case number above. The initial capacity of
   * 154 equals the number of puts in the static block, so filling it does not grow the arrays. A
   * get is a binary search over the sorted keys, at most about 8 comparisons for 154 entries, and
   * any id never put returns 0.
   */
  private static final SparseIntArray layoutCaseIds = new SparseIntArray(154);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each layout must be put exactly once: a second put of the same R.layout id
    // keeps only the last case number, and two ids with the same case number would reach one case
    // block, whose tag check would then reject the other layout's views.
    layoutCaseIds.put(R.layout.activity_about, CASE_ACTIVITY_ABOUT);
    layoutCaseIds.put(R.layout.activity_about_zyd, CASE_ACTIVITY_ABOUT_ZYD);
    layoutCaseIds.put(R.layout.activity_add_member, CASE_ACTIVITY_ADD_MEMBER);
    layoutCaseIds.put(R.layout.activity_bing_info, CASE_ACTIVITY_BING_INFO);
    layoutCaseIds.put(R.layout.activity_bing_phone, CASE_ACTIVITY_BING_PHONE);
    layoutCaseIds.put(R.layout.activity_bing_replace, CASE_ACTIVITY_BING_REPLACE);
    layoutCaseIds.put(R.layout.activity_bing_suc, CASE_ACTIVITY_BING_SUC);
    layoutCaseIds.put(R.layout.activity_cert, CASE_ACTIVITY_CERT);
    layoutCaseIds.put(R.layout.activity_commom_word_list, CASE_ACTIVITY_COMMOM_WORD_LIST);
    layoutCaseIds.put(R.layout.activity_commom_word_op, CASE_ACTIVITY_COMMOM_WORD_OP);
    layoutCaseIds.put(R.layout.activity_cons_detail, CASE_ACTIVITY_CONS_DETAIL);
    layoutCaseIds.put(R.layout.activity_cons_result, CASE_ACTIVITY_CONS_RESULT);
    layoutCaseIds.put(R.layout.activity_diag_quick, CASE_ACTIVITY_DIAG_QUICK);
    layoutCaseIds.put(R.layout.activity_diag_set, CASE_ACTIVITY_DIAG_SET);
    layoutCaseIds.put(R.layout.activity_diag_specialist, CASE_ACTIVITY_DIAG_SPECIALIST);
    layoutCaseIds.put(R.layout.activity_diag_write, CASE_ACTIVITY_DIAG_WRITE);
    layoutCaseIds.put(R.layout.activity_doctor_info, CASE_ACTIVITY_DOCTOR_INFO);
    layoutCaseIds.put(R.layout.activity_feelback, CASE_ACTIVITY_FEELBACK);
    layoutCaseIds.put(R.layout.activity_get_money, CASE_ACTIVITY_GET_MONEY);
    layoutCaseIds.put(R.layout.activity_group_info_modify, CASE_ACTIVITY_GROUP_INFO_MODIFY);
    layoutCaseIds.put(R.layout.activity_group_operation, CASE_ACTIVITY_GROUP_OPERATION);
    layoutCaseIds.put(R.layout.activity_history_record, CASE_ACTIVITY_HISTORY_RECORD);
    layoutCaseIds.put(R.layout.activity_id_ver, CASE_ACTIVITY_ID_VER);
    layoutCaseIds.put(R.layout.activity_im, CASE_ACTIVITY_IM);
    layoutCaseIds.put(R.layout.activity_im_basic, CASE_ACTIVITY_IM_BASIC);
    layoutCaseIds.put(R.layout.activity_im_cons, CASE_ACTIVITY_IM_CONS);
    layoutCaseIds.put(R.layout.activity_im_room, CASE_ACTIVITY_IM_ROOM);
    layoutCaseIds.put(R.layout.activity_income, CASE_ACTIVITY_INCOME);
    layoutCaseIds.put(R.layout.activity_interpre_detail, CASE_ACTIVITY_INTERPRE_DETAIL);
    // activity_login maps to 30, which builds ActivityLoginBinding2; the login-named
    // LoginActivityBinding and LoginBinding belong to activity_bing_phone and
    // activity_bing_replace instead.
    layoutCaseIds.put(R.layout.activity_login, CASE_ACTIVITY_LOGIN);
    layoutCaseIds.put(R.layout.activity_main, CASE_ACTIVITY_MAIN);
    layoutCaseIds.put(R.layout.activity_money_record, CASE_ACTIVITY_MONEY_RECORD);
    layoutCaseIds.put(R.layout.activity_my_code, CASE_ACTIVITY_MY_CODE);
    layoutCaseIds.put(R.layout.activity_my_info, CASE_ACTIVITY_MY_INFO);
    layoutCaseIds.put(R.layout.activity_patient_detail, CASE_ACTIVITY_PATIENT_DETAIL);
    layoutCaseIds.put(R.layout.activity_patient_follow, CASE_ACTIVITY_PATIENT_FOLLOW);
    layoutCaseIds.put(R.layout.activity_patient_info, CASE_ACTIVITY_PATIENT_INFO);
    layoutCaseIds.put(R.layout.activity_patient_info1, CASE_ACTIVITY_PATIENT_INFO1);
    layoutCaseIds.put(R.layout.activity_patient_search, CASE_ACTIVITY_PATIENT_SEARCH);
    layoutCaseIds.put(R.layout.activity_patient_vip, CASE_ACTIVITY_PATIENT_VIP);
    layoutCaseIds.put(R.layout.activity_report_answer, CASE_ACTIVITY_REPORT_ANSWER);
    layoutCaseIds.put(R.layout.activity_report_img, CASE_ACTIVITY_REPORT_IMG);
    layoutCaseIds.put(R.layout.activity_report_jy, CASE_ACTIVITY_REPORT_JY);
    layoutCaseIds.put(R.layout.activity_report_jy_new, CASE_ACTIVITY_REPORT_JY_NEW);
    layoutCaseIds.put(R.layout.activity_request_detail, CASE_ACTIVITY_REQUEST_DETAIL);
    layoutCaseIds.put(R.layout.activity_request_list, CASE_ACTIVITY_REQUEST_LIST);
    layoutCaseIds.put(R.layout.activity_schedule_repeat, CASE_ACTIVITY_SCHEDULE_REPEAT);
    layoutCaseIds.put(R.layout.activity_schedule_set, CASE_ACTIVITY_SCHEDULE_SET);
    layoutCaseIds.put(R.layout.activity_schedule_set_new, CASE_ACTIVITY_SCHEDULE_SET_NEW);
    layoutCaseIds.put(R.layout.activity_sear_doctor, CASE_ACTIVITY_SEAR_DOCTOR);
    layoutCaseIds.put(R.layout.activity_sear_hos, CASE_ACTIVITY_SEAR_HOS);
    layoutCaseIds.put(R.layout.activity_sear_message, CASE_ACTIVITY_SEAR_MESSAGE);
    layoutCaseIds.put(R.layout.activity_select_doctor, CASE_ACTIVITY_SELECT_DOCTOR);
    layoutCaseIds.put(R.layout.activity_select_report, CASE_ACTIVITY_SELECT_REPORT);
    layoutCaseIds.put(R.layout.activity_set_remark, CASE_ACTIVITY_SET_REMARK);
    layoutCaseIds.put(R.layout.activity_show_code, CASE_ACTIVITY_SHOW_CODE);
    layoutCaseIds.put(R.layout.activity_sys_msg, CASE_ACTIVITY_SYS_MSG);
    layoutCaseIds.put(R.layout.activity_time_manage, CASE_ACTIVITY_TIME_MANAGE);
    layoutCaseIds.put(R.layout.activity_time_set, CASE_ACTIVITY_TIME_SET);
    layoutCaseIds.put(R.layout.activity_todo, CASE_ACTIVITY_TODO);
    layoutCaseIds.put(R.layout.activity_user_manager, CASE_ACTIVITY_USER_MANAGER);
    // The order of puts does not affect lookup, since SparseIntArray keeps its keys sorted itself;
    // only the pairing of each R.layout id with its case number matters.
    layoutCaseIds.put(R.layout.fragment_base_im, CASE_FRAGMENT_BASE_IM);
    layoutCaseIds.put(R.layout.fragment_contact_all, CASE_FRAGMENT_CONTACT_ALL);
    layoutCaseIds.put(R.layout.fragment_contact_group, CASE_FRAGMENT_CONTACT_GROUP);
    layoutCaseIds.put(R.layout.fragment_dcm, CASE_FRAGMENT_DCM);
    layoutCaseIds.put(R.layout.fragment_diag_record, CASE_FRAGMENT_DIAG_RECORD);
    layoutCaseIds.put(R.layout.fragment_inquiry, CASE_FRAGMENT_INQUIRY);
    layoutCaseIds.put(R.layout.fragment_inquiry_lib, CASE_FRAGMENT_INQUIRY_LIB);
    layoutCaseIds.put(R.layout.fragment_list, CASE_FRAGMENT_LIST);
    layoutCaseIds.put(R.layout.fragment_manage, CASE_FRAGMENT_MANAGE);
    layoutCaseIds.put(R.layout.fragment_message, CASE_FRAGMENT_MESSAGE);
    layoutCaseIds.put(R.layout.fragment_my, CASE_FRAGMENT_MY);
    layoutCaseIds.put(R.layout.fragment_patient, CASE_FRAGMENT_PATIENT);
    layoutCaseIds.put(R.layout.fragment_patient_chat, CASE_FRAGMENT_PATIENT_CHAT);
    layoutCaseIds.put(R.layout.fragment_plan, CASE_FRAGMENT_PLAN);
    layoutCaseIds.put(R.layout.fragment_record, CASE_FRAGMENT_RECORD);
    layoutCaseIds.put(R.layout.fragment_report_info, CASE_FRAGMENT_REPORT_INFO);
    layoutCaseIds.put(R.layout.fragment_service_set_meal, CASE_FRAGMENT_SERVICE_SET_MEAL);
    layoutCaseIds.put(R.layout.fragment_survey, CASE_FRAGMENT_SURVEY);
    layoutCaseIds.put(R.layout.fragment_todo_diag_online, CASE_FRAGMENT_TODO_DIAG_ONLINE);
    layoutCaseIds.put(R.layout.fragment_work, CASE_FRAGMENT_WORK);
    layoutCaseIds.put(R.layout.fragment_write_result, CASE_FRAGMENT_WRITE_RESULT);
    // The jy include layouts get 83 to 86; their bindings are CheckItemBinding, ItemUnitBinding,
    // AxisItemBinding and AxisChartBinding in that order.
    layoutCaseIds.put(R.layout.include_jy_data_check_view, CASE_INCLUDE_JY_DATA_CHECK_VIEW);
    layoutCaseIds.put(R.layout.include_jy_data_more_view, CASE_INCLUDE_JY_DATA_MORE_VIEW);
    layoutCaseIds.put(R.layout.include_jy_data_single_view, CASE_INCLUDE_JY_DATA_SINGLE_VIEW);
    layoutCaseIds.put(R.layout.include_jy_data_single_view_child, CASE_INCLUDE_JY_DATA_SINGLE_VIEW_CHILD);
    layoutCaseIds.put(R.layout.inclue_basic_info_view, CASE_INCLUE_BASIC_INFO_VIEW);
    layoutCaseIds.put(R.layout.inclue_one_view, CASE_INCLUE_ONE_VIEW);
    layoutCaseIds.put(R.layout.inclue_one_view_has_name, CASE_INCLUE_ONE_VIEW_HAS_NAME);
    layoutCaseIds.put(R.layout.inclue_one_view_has_name_time, CASE_INCLUE_ONE_VIEW_HAS_NAME_TIME);
    layoutCaseIds.put(R.layout.item_a_common_word, CASE_ITEM_A_COMMON_WORD);
    layoutCaseIds.put(R.layout.item_a_diag_online_patient_info, CASE_ITEM_A_DIAG_ONLINE_PATIENT_INFO);
    layoutCaseIds.put(R.layout.item_a_diag_quick_patient_info, CASE_ITEM_A_DIAG_QUICK_PATIENT_INFO);
    layoutCaseIds.put(R.layout.item_a_group_info, CASE_ITEM_A_GROUP_INFO);
    layoutCaseIds.put(R.layout.item_a_group_member, CASE_ITEM_A_GROUP_MEMBER);
    layoutCaseIds.put(R.layout.item_a_history_diag, CASE_ITEM_A_HISTORY_DIAG);
    layoutCaseIds.put(R.layout.item_a_history_diag_room, CASE_ITEM_A_HISTORY_DIAG_ROOM);
    layoutCaseIds.put(R.layout.item_a_im_group_member_view, CASE_ITEM_A_IM_GROUP_MEMBER_VIEW);
    layoutCaseIds.put(R.layout.item_a_im_room_member_view, CASE_ITEM_A_IM_ROOM_MEMBER_VIEW);
    layoutCaseIds.put(R.layout.item_a_income, CASE_ITEM_A_INCOME);
    layoutCaseIds.put(R.layout.item_a_interpret_details, CASE_ITEM_A_INTERPRET_DETAILS);
    layoutCaseIds.put(R.layout.item_a_interpret_doc, CASE_ITEM_A_INTERPRET_DOC);
    layoutCaseIds.put(R.layout.item_a_interpret_recommend, CASE_ITEM_A_INTERPRET_RECOMMEND);
    layoutCaseIds.put(R.layout.item_a_money_get, CASE_ITEM_A_MONEY_GET);
    layoutCaseIds.put(R.layout.item_a_report_jy_info, CASE_ITEM_A_REPORT_JY_INFO);
    layoutCaseIds.put(R.layout.item_a_request, CASE_ITEM_A_REQUEST);
    layoutCaseIds.put(R.layout.item_a_select_doctor, CASE_ITEM_A_SELECT_DOCTOR);
    layoutCaseIds.put(R.layout.item_a_select_report, CASE_ITEM_A_SELECT_REPORT);
    layoutCaseIds.put(R.layout.item_a_time_manage_view, CASE_ITEM_A_TIME_MANAGE_VIEW);
    layoutCaseIds.put(R.layout.item_edit_words, CASE_ITEM_EDIT_WORDS);
    // item_empty_view and item_empty_view_bg are separate layouts, 111 and 112, and build
    // SimpleTextBinding2 and TextItemBinding respectively.
    layoutCaseIds.put(R.layout.item_empty_view, CASE_ITEM_EMPTY_VIEW);
    layoutCaseIds.put(R.layout.item_empty_view_bg, CASE_ITEM_EMPTY_VIEW_BG);
    layoutCaseIds.put(R.layout.item_f_cons_info, CASE_ITEM_F_CONS_INFO);
    layoutCaseIds.put(R.layout.item_f_friend, CASE_ITEM_F_FRIEND);
    layoutCaseIds.put(R.layout.item_f_group_first_list, CASE_ITEM_F_GROUP_FIRST_LIST);
    layoutCaseIds.put(R.layout.item_f_message_sys_view, CASE_ITEM_F_MESSAGE_SYS_VIEW);
    layoutCaseIds.put(R.layout.item_f_message_view, CASE_ITEM_F_MESSAGE_VIEW);
    layoutCaseIds.put(R.layout.item_f_report_answer, CASE_ITEM_F_REPORT_ANSWER);
    layoutCaseIds.put(R.layout.item_f_work_doc_task, CASE_ITEM_F_WORK_DOC_TASK);
    layoutCaseIds.put(R.layout.item_f_work_time_part, CASE_ITEM_F_WORK_TIME_PART);
    layoutCaseIds.put(R.layout.item_f_work_time_part1, CASE_ITEM_F_WORK_TIME_PART1);
    layoutCaseIds.put(R.layout.item_f_work_time_part_new, CASE_ITEM_F_WORK_TIME_PART_NEW);
    layoutCaseIds.put(R.layout.item_f_work_time_part_new1, CASE_ITEM_F_WORK_TIME_PART_NEW1);
    layoutCaseIds.put(R.layout.item_imchat_left_view, CASE_ITEM_IMCHAT_LEFT_VIEW);
    layoutCaseIds.put(R.layout.item_imchat_right_view, CASE_ITEM_IMCHAT_RIGHT_VIEW);
    layoutCaseIds.put(R.layout.item_img_small_view, CASE_ITEM_IMG_SMALL_VIEW);
    layoutCaseIds.put(R.layout.item_img_view, CASE_ITEM_IMG_VIEW);
    layoutCaseIds.put(R.layout.item_list_view, CASE_ITEM_LIST_VIEW);
    layoutCaseIds.put(R.layout.item_move_view, CASE_ITEM_MOVE_VIEW);
    layoutCaseIds.put(R.layout.item_show_char, CASE_ITEM_SHOW_CHAR);
    layoutCaseIds.put(R.layout.item_show_char1, CASE_ITEM_SHOW_CHAR1);
    layoutCaseIds.put(R.layout.item_submit1_view, CASE_ITEM_SUBMIT1_VIEW);
    layoutCaseIds.put(R.layout.item_submit_view, CASE_ITEM_SUBMIT_VIEW);
    layoutCaseIds.put(R.layout.item_text_view, CASE_ITEM_TEXT_VIEW);
    layoutCaseIds.put(R.layout.item_text_view1, CASE_ITEM_TEXT_VIEW1);
    layoutCaseIds.put(R.layout.item_text_view2, CASE_ITEM_TEXT_VIEW2);
    layoutCaseIds.put(R.layout.item_text_view3, CASE_ITEM_TEXT_VIEW3);
    layoutCaseIds.put(R.layout.layout_cert_basic_info, CASE_LAYOUT_CERT_BASIC_INFO);
    layoutCaseIds.put(R.layout.layout_cert_desc_info, CASE_LAYOUT_CERT_DESC_INFO);
    layoutCaseIds.put(R.layout.view_line_vertical_green, CASE_VIEW_LINE_VERTICAL_GREEN);
    layoutCaseIds.put(R.layout.view_schedule_time, CASE_VIEW_SCHEDULE_TIME);
    layoutCaseIds.put(R.layout.window_add_group, CASE_WINDOW_ADD_GROUP);
    layoutCaseIds.put(R.layout.window_delete_tips, CASE_WINDOW_DELETE_TIPS);
    layoutCaseIds.put(R.layout.window_doctor_filter_price_view, CASE_WINDOW_DOCTOR_FILTER_PRICE_VIEW);
    layoutCaseIds.put(R.layout.window_doctor_filter_view, CASE_WINDOW_DOCTOR_FILTER_VIEW);
    layoutCaseIds.put(R.layout.window_new_version, CASE_WINDOW_NEW_VERSION);
    layoutCaseIds.put(R.layout.window_recycler_view, CASE_WINDOW_RECYCLER_VIEW);
    layoutCaseIds.put(R.layout.window_show_bigpic, CASE_WINDOW_SHOW_BIGPIC);
    layoutCaseIds.put(R.layout.window_show_bigpic1, CASE_WINDOW_SHOW_BIGPIC1);
    layoutCaseIds.put(R.layout.window_show_group_detail, CASE_WINDOW_SHOW_GROUP_DETAIL);
    layoutCaseIds.put(R.layout.window_show_img_list, CASE_WINDOW_SHOW_IMG_LIST);
    layoutCaseIds.put(R.layout.window_show_report, CASE_WINDOW_SHOW_REPORT);
    layoutCaseIds.put(R.layout.window_submit_suc_tips, CASE_WINDOW_SUBMIT_SUC_TIPS);
    // window_tips is the 154th entry, matching the capacity given above and the highest case
    // number, which createBindingGroup4 handles.
    layoutCaseIds.put(R.layout.window_tips, CASE_WINDOW_TIPS);
  }

  /**
   * A new ArrayList is built on every call, so no list is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the mapper of the androidx data binding base adapters library as a dependency; the
    // data binding runtime combines the dependencies with this mapper, so a layout or tag this
    // class answers with null or 0 can still be answered there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view inflated from layoutId. Example: for R.layout.fragment_my
   * the table gives 72, (72 − 1) / 50 = 1 selects createBindingGroup2, whose case 72 accepts only
   * the tag "layout/fragment_my_0" and returns a new MineFragmentBinding. For an id that is not in
   * the table it returns null without touching the view, so a null or untagged view causes no
   * error there.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The table returns 0 for an absent key, and since case numbers start at 1 this single value
    // marks every unknown layout.
    int localizedLayoutId = layoutCaseIds.get(layoutId);
    // Only known layouts read the view, so view must be non-null here or getTag throws
    // NullPointerException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails early with a plain RuntimeException, before any factory runs; a tag
      // that is present but wrong fails later, per layout, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // cases are split into groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // component and tag are passed through unchanged; the tag has already been checked
          // non-null, and the factory compares its value per layout.
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any group index outside 0 to 3; null tells the caller
    // this mapper has no binding for the layout.
    return null;
  }
  /**
   * Handles case numbers 1 to 50, activity_about through activity_sear_doctor. Each case accepts
   * one exact tag string and passes component and view to the binding's constructor; any other
   * value, including a tag object that is not a String, fails equals and raises
   * IllegalArgumentException carrying the tag's string form. The trailing null covers a number the
   * switch does not list.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  CASE_ACTIVITY_ABOUT: {
        // The literal is the receiver of equals, so a tag of another type gives false rather than
        // an error, and the layout then fails with the exception below.
        if ("layout/activity_about_0".equals(tag)) {
          return new AboutBinding(component, view);
        }
        // The message names the layout and the tag received; for example, a view tagged
        // "layout/activity_main_0" reaching this case gives "The tag for activity_about is
        // invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_ABOUT_ZYD: {
        if ("layout/activity_about_zyd_0".equals(tag)) {
          // activity_about_zyd builds AboutPageBinding, a class separate from the AboutBinding of
          // activity_about, so the two results cannot be cast to each other.
          return new AboutPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_zyd is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_ADD_MEMBER: {
        if ("layout/activity_add_member_0".equals(tag)) {
          // activity_add_member builds SelectDoctorBinding; binding class names here do not follow
          // the layout names, so the class for a layout has to be read from its case block rather
          // than inferred from the name.
          return new SelectDoctorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_BING_INFO: {
        if ("layout/activity_bing_info_0".equals(tag)) {
          // activity_bing_info builds ActivityUpdatePhoneBinding, the only layout in this mapper
          // that uses that class.
          return new ActivityUpdatePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bing_info is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_BING_PHONE: {
        if ("layout/activity_bing_phone_0".equals(tag)) {
          // activity_bing_phone builds LoginActivityBinding while activity_bing_replace builds
          // LoginBinding and activity_login builds ActivityLoginBinding2; casting the binding of
          // activity_login to LoginActivityBinding would throw ClassCastException.
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bing_phone is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_BING_REPLACE: {
        if ("layout/activity_bing_replace_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bing_replace is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_BING_SUC: {
        if ("layout/activity_bing_suc_0".equals(tag)) {
          // activity_bing_suc builds TitleBarBinding, a class used by no other case.
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bing_suc is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_CERT: {
        if ("layout/activity_cert_0".equals(tag)) {
          return new CertDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_COMMOM_WORD_LIST: {
        if ("layout/activity_commom_word_list_0".equals(tag)) {
          return new AnimTitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commom_word_list is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_COMMOM_WORD_OP: {
        if ("layout/activity_commom_word_op_0".equals(tag)) {
          return new TextSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commom_word_op is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_CONS_DETAIL: {
        if ("layout/activity_cons_detail_0".equals(tag)) {
          // activity_cons_detail builds PatientInfoBinding4 and the next case,
          // activity_cons_result, builds ConsDetailBinding; the detail-named class belongs to the
          // result layout.
          return new PatientInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cons_detail is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_CONS_RESULT: {
        if ("layout/activity_cons_result_0".equals(tag)) {
          return new ConsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cons_result is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_DIAG_QUICK: {
        if ("layout/activity_diag_quick_0".equals(tag)) {
          // activity_diag_quick builds ViewPagerTabBinding and activity_diag_specialist builds
          // TabsViewPagerBinding, two different classes despite the similar names.
          return new ViewPagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diag_quick is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_DIAG_SET: {
        if ("layout/activity_diag_set_0".equals(tag)) {
          return new UserSetInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diag_set is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_DIAG_SPECIALIST: {
        if ("layout/activity_diag_specialist_0".equals(tag)) {
          return new TabsViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diag_specialist is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_DIAG_WRITE: {
        if ("layout/activity_diag_write_0".equals(tag)) {
          return new DiagnosisDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diag_write is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_DOCTOR_INFO: {
        if ("layout/activity_doctor_info_0".equals(tag)) {
          // Four doctor info classes are spread over separate layouts: ActivityDoctorInfoBinding2
          // here, DoctorInfoBinding for activity_my_code (33), DoctorInfoBinding2 for
          // item_a_im_group_member_view (98) and DoctorInfoBinding3 for item_a_interpret_doc
          // (102).
          return new ActivityDoctorInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_info is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_FEELBACK: {
        if ("layout/activity_feelback_0".equals(tag)) {
          return new PhoneInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feelback is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_GET_MONEY: {
        if ("layout/activity_get_money_0".equals(tag)) {
          return new WithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_money is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_GROUP_INFO_MODIFY: {
        if ("layout/activity_group_info_modify_0".equals(tag)) {
          // activity_group_info_modify builds GroupNameBinding, while window_add_group (142)
          // builds the separate GroupNameDialogBinding.
          return new GroupNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info_modify is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_GROUP_OPERATION: {
        if ("layout/activity_group_operation_0".equals(tag)) {
          return new CertListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_operation is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_HISTORY_RECORD: {
        if ("layout/activity_history_record_0".equals(tag)) {
          // activity_history_record builds RefreshListBinding2, activity_request_list (46) builds
          // RefreshListBinding and fragment_list (69) builds ActivityRefreshListBinding; each is
          // tied to its own layout.
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_ID_VER: {
        if ("layout/activity_id_ver_0".equals(tag)) {
          // activity_id_ver builds UserInfoBinding2 and fragment_work (81) builds UserInfoBinding.
          return new UserInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_ver is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_IM: {
        if ("layout/activity_im_0".equals(tag)) {
          // activity_im builds VideoConsultBinding, and the next two IM layouts build
          // DiagInfoBinding2 and PatientInfoBinding5.
          return new VideoConsultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_IM_BASIC: {
        if ("layout/activity_im_basic_0".equals(tag)) {
          return new DiagInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_basic is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_IM_CONS: {
        if ("layout/activity_im_cons_0".equals(tag)) {
          return new PatientInfoBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_cons is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_IM_ROOM: {
        if ("layout/activity_im_room_0".equals(tag)) {
          return new DiagRoomUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_room is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_INCOME: {
        if ("layout/activity_income_0".equals(tag)) {
          // activity_income builds TitleRecyclerBinding, while item_a_income (100) builds
          // PatientReportBinding.
          return new TitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_INTERPRE_DETAIL: {
        if ("layout/activity_interpre_detail_0".equals(tag)) {
          return new InterpretDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interpre_detail is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_LOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main builds MainNavBinding and activity_patient_follow (36) builds
          // MainNavBinding2.
          return new MainNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_MONEY_RECORD: {
        if ("layout/activity_money_record_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_record is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_MY_CODE: {
        if ("layout/activity_my_code_0".equals(tag)) {
          return new DoctorInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_code is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_MY_INFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new DoctorInfoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_PATIENT_DETAIL: {
        if ("layout/activity_patient_detail_0".equals(tag)) {
          return new TitleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_detail is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_PATIENT_FOLLOW: {
        if ("layout/activity_patient_follow_0".equals(tag)) {
          return new MainNavBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_follow is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_PATIENT_INFO: {
        if ("layout/activity_patient_info_0".equals(tag)) {
          return new AcceptDiagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_PATIENT_INFO1: {
        if ("layout/activity_patient_info1_0".equals(tag)) {
          // activity_patient_info1 builds FriendDetailBinding, unrelated by class to
          // AcceptDiagBinding built for activity_patient_info just above.
          return new FriendDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info1 is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_PATIENT_SEARCH: {
        if ("layout/activity_patient_search_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_search is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_PATIENT_VIP: {
        if ("layout/activity_patient_vip_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_vip is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_REPORT_ANSWER: {
        if ("layout/activity_report_answer_0".equals(tag)) {
          return new AnimBodyReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_answer is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_REPORT_IMG: {
        if ("layout/activity_report_img_0".equals(tag)) {
          // activity_report_img builds ReportPageBinding2 and activity_select_report (54) builds
          // ReportPageBinding.
          return new ReportPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_img is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_REPORT_JY: {
        if ("layout/activity_report_jy_0".equals(tag)) {
          return new ActivityPdfViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_jy is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_REPORT_JY_NEW: {
        if ("layout/activity_report_jy_new_0".equals(tag)) {
          // activity_report_jy_new builds ReportDetailBinding, activity_report_jy builds
          // ActivityPdfViewBinding and inclue_basic_info_view (87) builds ReportDetailBinding2.
          return new ReportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_jy_new is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_REQUEST_DETAIL: {
        if ("layout/activity_request_detail_0".equals(tag)) {
          // activity_request_detail builds PatientInfoBinding2 and item_a_request (106) builds
          // PatientInfoBinding.
          return new PatientInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_detail is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_REQUEST_LIST: {
        if ("layout/activity_request_list_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_list is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SCHEDULE_REPEAT: {
        if ("layout/activity_schedule_repeat_0".equals(tag)) {
          return new WeekScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_repeat is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SCHEDULE_SET: {
        if ("layout/activity_schedule_set_0".equals(tag)) {
          // Three schedule or calendar classes are kept apart: CalendarTimeBinding here,
          // ScheduleCalendarBinding for activity_schedule_set_new (49) and CalendarScheduleBinding
          // for fragment_plan (75).
          return new CalendarTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_set is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SCHEDULE_SET_NEW: {
        if ("layout/activity_schedule_set_new_0".equals(tag)) {
          return new ScheduleCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_set_new is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SEAR_DOCTOR: {
        if ("layout/activity_sear_doctor_0".equals(tag)) {
          // activity_sear_doctor builds SearchBinding and activity_patient_search (39) builds
          // SearchBinding2.
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sear_doctor is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only numbers 1 to 50 here, and each of them has a case above that
    // returns or throws, so this null is returned only for a number the switch does not list.
    return null;
  }

  /**
   * Handles case numbers 51 to 100, activity_sear_hos through item_a_income; every case follows
   * the same pattern as in the first group, one accepted tag string per layout and an
   * IllegalArgumentException for any other.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  CASE_ACTIVITY_SEAR_HOS: {
        if ("layout/activity_sear_hos_0".equals(tag)) {
          return new HospitalSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sear_hos is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SEAR_MESSAGE: {
        if ("layout/activity_sear_message_0".equals(tag)) {
          return new FriendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sear_message is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SELECT_DOCTOR: {
        if ("layout/activity_select_doctor_0".equals(tag)) {
          // activity_select_doctor builds ConsultSelectBindingImpl, while SelectDoctorBinding
          // belongs to activity_add_member (3).
          return new ConsultSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_doctor is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SELECT_REPORT: {
        if ("layout/activity_select_report_0".equals(tag)) {
          return new ReportPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_report is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SET_REMARK: {
        if ("layout/activity_set_remark_0".equals(tag)) {
          return new TextEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_remark is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SHOW_CODE: {
        if ("layout/activity_show_code_0".equals(tag)) {
          return new ActivityShowCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_code is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_SYS_MSG: {
        if ("layout/activity_sys_msg_0".equals(tag)) {
          // activity_sys_msg builds RecyclerLayoutBinding, distinct from RecyclerBinding for
          // item_list_view (128).
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_msg is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_TIME_MANAGE: {
        if ("layout/activity_time_manage_0".equals(tag)) {
          return new ShowTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_manage is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_TIME_SET: {
        if ("layout/activity_time_set_0".equals(tag)) {
          // activity_time_set builds ScheduleSetBinding and activity_time_manage builds
          // ShowTimeBinding.
          return new ScheduleSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_set is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_TODO: {
        if ("layout/activity_todo_0".equals(tag)) {
          // activity_todo builds TabPagerBinding2, activity_patient_vip (40) builds
          // TabPagerBinding and fragment_inquiry (67) builds TabPageBinding.
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo is invalid. Received: " + tag);
      }
      case  CASE_ACTIVITY_USER_MANAGER: {
        if ("layout/activity_user_manager_0".equals(tag)) {
          return new AccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_BASE_IM: {
        if ("layout/fragment_base_im_0".equals(tag)) {
          // fragment_base_im builds ChatBinding2 and fragment_patient_chat (74) builds
          // ChatBinding.
          return new ChatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_im is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_CONTACT_ALL: {
        if ("layout/fragment_contact_all_0".equals(tag)) {
          return new ContactListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_all is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_CONTACT_GROUP: {
        if ("layout/fragment_contact_group_0".equals(tag)) {
          return new GroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_group is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_DCM: {
        if ("layout/fragment_dcm_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dcm is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_DIAG_RECORD: {
        if ("layout/fragment_diag_record_0".equals(tag)) {
          // fragment_diag_record builds FriendRemarkBindingImpl, the only case using that class.
          return new FriendRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diag_record is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_INQUIRY: {
        if ("layout/fragment_inquiry_0".equals(tag)) {
          return new TabPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_INQUIRY_LIB: {
        if ("layout/fragment_inquiry_lib_0".equals(tag)) {
          // Three simple text classes belong to three layouts: SimpleTextBinding here,
          // SimpleTextBinding2 for item_empty_view (111) and SimpleTextBindingImpl for
          // item_show_char (130).
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry_lib is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_LIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new ActivityRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_MANAGE: {
        if ("layout/fragment_manage_0".equals(tag)) {
          // fragment_manage builds SingleTextBinding; item_text_view2 (136) builds
          // SingleTextBinding2 and item_text_view (134) builds SingleTextBinding3.
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_MESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_MY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_PATIENT: {
        if ("layout/fragment_patient_0".equals(tag)) {
          return new RequestHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_PATIENT_CHAT: {
        if ("layout/fragment_patient_chat_0".equals(tag)) {
          return new ChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_chat is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_PLAN: {
        if ("layout/fragment_plan_0".equals(tag)) {
          return new CalendarScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_RECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new ScrollLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_REPORT_INFO: {
        if ("layout/fragment_report_info_0".equals(tag)) {
          return new TitleScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_info is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_SERVICE_SET_MEAL: {
        if ("layout/fragment_service_set_meal_0".equals(tag)) {
          // fragment_service_set_meal builds FriendItemBinding2, while item_f_friend (114) builds
          // FriendItemBinding.
          return new FriendItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_set_meal is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_SURVEY: {
        if ("layout/fragment_survey_0".equals(tag)) {
          // fragment_survey builds TextItemBindingImpl and item_empty_view_bg (112) builds
          // TextItemBinding; the two are separate classes for separate layouts.
          return new TextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_TODO_DIAG_ONLINE: {
        if ("layout/fragment_todo_diag_online_0".equals(tag)) {
          return new AudioVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo_diag_online is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_WORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case  CASE_FRAGMENT_WRITE_RESULT: {
        if ("layout/fragment_write_result_0".equals(tag)) {
          return new SelectReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_result is invalid. Received: " + tag);
      }
      case  CASE_INCLUDE_JY_DATA_CHECK_VIEW: {
        if ("layout/include_jy_data_check_view_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jy_data_check_view is invalid. Received: " + tag);
      }
      case  CASE_INCLUDE_JY_DATA_MORE_VIEW: {
        if ("layout/include_jy_data_more_view_0".equals(tag)) {
          return new ItemUnitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jy_data_more_view is invalid. Received: " + tag);
      }
      case  CASE_INCLUDE_JY_DATA_SINGLE_VIEW: {
        if ("layout/include_jy_data_single_view_0".equals(tag)) {
          return new AxisItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jy_data_single_view is invalid. Received: " + tag);
      }
      case  CASE_INCLUDE_JY_DATA_SINGLE_VIEW_CHILD: {
        if ("layout/include_jy_data_single_view_child_0".equals(tag)) {
          return new AxisChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jy_data_single_view_child is invalid. Received: " + tag);
      }
      case  CASE_INCLUE_BASIC_INFO_VIEW: {
        if ("layout/inclue_basic_info_view_0".equals(tag)) {
          return new ReportDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for inclue_basic_info_view is invalid. Received: " + tag);
      }
      case  CASE_INCLUE_ONE_VIEW: {
        if ("layout/inclue_one_view_0".equals(tag)) {
          return new TitleDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inclue_one_view is invalid. Received: " + tag);
      }
      case  CASE_INCLUE_ONE_VIEW_HAS_NAME: {
        if ("layout/inclue_one_view_has_name_0".equals(tag)) {
          // inclue_one_view_has_name builds InterpretItemBinding2 and item_a_interpret_details
          // (101) builds InterpretItemBinding.
          return new InterpretItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for inclue_one_view_has_name is invalid. Received: " + tag);
      }
      case  CASE_INCLUE_ONE_VIEW_HAS_NAME_TIME: {
        if ("layout/inclue_one_view_has_name_time_0".equals(tag)) {
          return new DocItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inclue_one_view_has_name_time is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_COMMON_WORD: {
        if ("layout/item_a_common_word_0".equals(tag)) {
          return new IndexItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_common_word is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_DIAG_ONLINE_PATIENT_INFO: {
        if ("layout/item_a_diag_online_patient_info_0".equals(tag)) {
          // item_a_diag_online_patient_info builds DiagInfoItemBindingImpl and the next case,
          // item_a_diag_quick_patient_info, builds DiagInfoBinding.
          return new DiagInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_diag_online_patient_info is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_DIAG_QUICK_PATIENT_INFO: {
        if ("layout/item_a_diag_quick_patient_info_0".equals(tag)) {
          return new DiagInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_diag_quick_patient_info is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_GROUP_INFO: {
        if ("layout/item_a_group_info_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_group_info is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_GROUP_MEMBER: {
        if ("layout/item_a_group_member_0".equals(tag)) {
          return new ItemPatientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_group_member is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_HISTORY_DIAG: {
        if ("layout/item_a_history_diag_0".equals(tag)) {
          // item_a_history_diag builds DiagRecordItemBinding and item_a_history_diag_room builds
          // DiagRecordBindingImpl.
          return new DiagRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_history_diag is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_HISTORY_DIAG_ROOM: {
        if ("layout/item_a_history_diag_room_0".equals(tag)) {
          return new DiagRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_history_diag_room is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_IM_GROUP_MEMBER_VIEW: {
        if ("layout/item_a_im_group_member_view_0".equals(tag)) {
          return new DoctorInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_im_group_member_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_IM_ROOM_MEMBER_VIEW: {
        if ("layout/item_a_im_room_member_view_0".equals(tag)) {
          return new StatusListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_im_room_member_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_INCOME: {
        if ("layout/item_a_income_0".equals(tag)) {
          // Case 100, the last of this group; item_a_income builds PatientReportBinding.
          return new PatientReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_income is invalid. Received: " + tag);
      }
    }
    // Only numbers 51 to 100 arrive here and each has a case above, so this null is returned only
    // for a number the switch does not list.
    return null;
  }

  /**
   * Handles case numbers 101 to 150, item_a_interpret_details through window_show_group_detail,
   * with the same tag check and exception per layout as the groups before it.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  CASE_ITEM_A_INTERPRET_DETAILS: {
        if ("layout/item_a_interpret_details_0".equals(tag)) {
          return new InterpretItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_interpret_details is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_INTERPRET_DOC: {
        if ("layout/item_a_interpret_doc_0".equals(tag)) {
          return new DoctorInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_interpret_doc is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_INTERPRET_RECOMMEND: {
        if ("layout/item_a_interpret_recommend_0".equals(tag)) {
          return new RelevantContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_interpret_recommend is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_MONEY_GET: {
        if ("layout/item_a_money_get_0".equals(tag)) {
          return new BillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_money_get is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_REPORT_JY_INFO: {
        if ("layout/item_a_report_jy_info_0".equals(tag)) {
          // item_a_report_jy_info builds LabResultItemBindingImpl, the only case using that class.
          return new LabResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_report_jy_info is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_REQUEST: {
        if ("layout/item_a_request_0".equals(tag)) {
          return new PatientInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_request is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_SELECT_DOCTOR: {
        if ("layout/item_a_select_doctor_0".equals(tag)) {
          return new DoctorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_select_doctor is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_SELECT_REPORT: {
        if ("layout/item_a_select_report_0".equals(tag)) {
          return new ItemReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_select_report is invalid. Received: " + tag);
      }
      case  CASE_ITEM_A_TIME_MANAGE_VIEW: {
        if ("layout/item_a_time_manage_view_0".equals(tag)) {
          return new TimeSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_time_manage_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_EDIT_WORDS: {
        if ("layout/item_edit_words_0".equals(tag)) {
          return new EditDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_words is invalid. Received: " + tag);
      }
      case  CASE_ITEM_EMPTY_VIEW: {
        if ("layout/item_empty_view_0".equals(tag)) {
          return new SimpleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_EMPTY_VIEW_BG: {
        if ("layout/item_empty_view_bg_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_view_bg is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_CONS_INFO: {
        if ("layout/item_f_cons_info_0".equals(tag)) {
          return new ConsRemoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_cons_info is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_FRIEND: {
        if ("layout/item_f_friend_0".equals(tag)) {
          return new FriendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_friend is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_GROUP_FIRST_LIST: {
        if ("layout/item_f_group_first_list_0".equals(tag)) {
          // item_f_group_first_list builds GroupItemBinding2 and window_show_group_detail (150)
          // builds GroupItemBinding.
          return new GroupItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_group_first_list is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_MESSAGE_SYS_VIEW: {
        if ("layout/item_f_message_sys_view_0".equals(tag)) {
          return new SysMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_message_sys_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_MESSAGE_VIEW: {
        if ("layout/item_f_message_view_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_message_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_REPORT_ANSWER: {
        if ("layout/item_f_report_answer_0".equals(tag)) {
          return new ReportAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_report_answer is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_WORK_DOC_TASK: {
        if ("layout/item_f_work_doc_task_0".equals(tag)) {
          return new NameTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_work_doc_task is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_WORK_TIME_PART: {
        if ("layout/item_f_work_time_part_0".equals(tag)) {
          // The four work time part layouts, 120 to 123, build ItemTimeRecyclerBinding,
          // TimeItemBinding, TimePartBindingImpl and TimeStatusItemBinding in order.
          return new ItemTimeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_work_time_part is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_WORK_TIME_PART1: {
        if ("layout/item_f_work_time_part1_0".equals(tag)) {
          return new TimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_work_time_part1 is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_WORK_TIME_PART_NEW: {
        if ("layout/item_f_work_time_part_new_0".equals(tag)) {
          return new TimePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_work_time_part_new is invalid. Received: " + tag);
      }
      case  CASE_ITEM_F_WORK_TIME_PART_NEW1: {
        if ("layout/item_f_work_time_part_new1_0".equals(tag)) {
          return new TimeStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_work_time_part_new1 is invalid. Received: " + tag);
      }
      case  CASE_ITEM_IMCHAT_LEFT_VIEW: {
        if ("layout/item_imchat_left_view_0".equals(tag)) {
          // The left and right chat item layouts build different classes, ChatItemBinding here and
          // ChatMessageItemBinding in the next case.
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imchat_left_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_IMCHAT_RIGHT_VIEW: {
        if ("layout/item_imchat_right_view_0".equals(tag)) {
          return new ChatMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imchat_right_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_IMG_SMALL_VIEW: {
        if ("layout/item_img_small_view_0".equals(tag)) {
          // item_img_small_view builds RoundCornerImageBinding and item_img_view builds
          // RoundImageBinding.
          return new RoundCornerImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_small_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_IMG_VIEW: {
        if ("layout/item_img_view_0".equals(tag)) {
          return new RoundImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_LIST_VIEW: {
        if ("layout/item_list_view_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_MOVE_VIEW: {
        if ("layout/item_move_view_0".equals(tag)) {
          // item_move_view builds SingleButtonBinding2, item_submit1_view (132) builds
          // SingleButtonBinding and item_submit_view (133) builds ImageButtonBinding.
          return new SingleButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_SHOW_CHAR: {
        if ("layout/item_show_char_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_char is invalid. Received: " + tag);
      }
      case  CASE_ITEM_SHOW_CHAR1: {
        if ("layout/item_show_char1_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_char1 is invalid. Received: " + tag);
      }
      case  CASE_ITEM_SUBMIT1_VIEW: {
        if ("layout/item_submit1_view_0".equals(tag)) {
          return new SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit1_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_SUBMIT_VIEW: {
        if ("layout/item_submit_view_0".equals(tag)) {
          return new ImageButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_TEXT_VIEW: {
        if ("layout/item_text_view_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
      }
      case  CASE_ITEM_TEXT_VIEW1: {
        if ("layout/item_text_view1_0".equals(tag)) {
          // item_text_view1 builds ItemTextBinding and item_text_view3 (137) builds
          // ItemTextBindingImpl; the Impl suffix marks a separate class here, not the same
          // binding.
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view1 is invalid. Received: " + tag);
      }
      case  CASE_ITEM_TEXT_VIEW2: {
        if ("layout/item_text_view2_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view2 is invalid. Received: " + tag);
      }
      case  CASE_ITEM_TEXT_VIEW3: {
        if ("layout/item_text_view3_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view3 is invalid. Received: " + tag);
      }
      case  CASE_LAYOUT_CERT_BASIC_INFO: {
        if ("layout/layout_cert_basic_info_0".equals(tag)) {
          // layout_cert_basic_info builds DoctorCertBinding and layout_cert_desc_info builds
          // DocCertBindingImpl.
          return new DoctorCertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cert_basic_info is invalid. Received: " + tag);
      }
      case  CASE_LAYOUT_CERT_DESC_INFO: {
        if ("layout/layout_cert_desc_info_0".equals(tag)) {
          return new DocCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cert_desc_info is invalid. Received: " + tag);
      }
      case  CASE_VIEW_LINE_VERTICAL_GREEN: {
        if ("layout/view_line_vertical_green_0".equals(tag)) {
          return new TopBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_line_vertical_green is invalid. Received: " + tag);
      }
      case  CASE_VIEW_SCHEDULE_TIME: {
        if ("layout/view_schedule_time_0".equals(tag)) {
          return new TypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_time is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_ADD_GROUP: {
        if ("layout/window_add_group_0".equals(tag)) {
          return new GroupNameDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_add_group is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_DELETE_TIPS: {
        if ("layout/window_delete_tips_0".equals(tag)) {
          // window_delete_tips builds WindowTipsBinding3, window_tips (154) builds
          // WindowTipsBinding2 and window_new_version (146) builds TipsWindowBinding.
          return new WindowTipsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for window_delete_tips is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_DOCTOR_FILTER_PRICE_VIEW: {
        if ("layout/window_doctor_filter_price_view_0".equals(tag)) {
          return new PriceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_doctor_filter_price_view is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_DOCTOR_FILTER_VIEW: {
        if ("layout/window_doctor_filter_view_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_doctor_filter_view is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_NEW_VERSION: {
        if ("layout/window_new_version_0".equals(tag)) {
          return new TipsWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_new_version is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_RECYCLER_VIEW: {
        if ("layout/window_recycler_view_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_recycler_view is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_SHOW_BIGPIC: {
        if ("layout/window_show_bigpic_0".equals(tag)) {
          // window_show_bigpic builds ShowPicBindingImpl and window_show_bigpic1 builds
          // RelativeLayoutBinding.
          return new ShowPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_show_bigpic is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_SHOW_BIGPIC1: {
        if ("layout/window_show_bigpic1_0".equals(tag)) {
          return new RelativeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_show_bigpic1 is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_SHOW_GROUP_DETAIL: {
        if ("layout/window_show_group_detail_0".equals(tag)) {
          return new GroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_show_group_detail is invalid. Received: " + tag);
      }
    }
    // Only numbers 101 to 150 arrive here and each has a case above, so this null is returned only
    // for a number the switch does not list.
    return null;
  }

  /**
   * Handles case numbers 151 to 154, the four window layouts after 150; a new case number from 155
   * to 200 belongs in this switch, since (n − 1) / 50 stays 3 in that range.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  CASE_WINDOW_SHOW_IMG_LIST: {
        if ("layout/window_show_img_list_0".equals(tag)) {
          return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_show_img_list is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_SHOW_REPORT: {
        if ("layout/window_show_report_0".equals(tag)) {
          // window_show_report builds ReportBindingImpl and window_submit_suc_tips builds
          // DialogBinding.
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_show_report is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_SUBMIT_SUC_TIPS: {
        if ("layout/window_submit_suc_tips_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_submit_suc_tips is invalid. Received: " + tag);
      }
      case  CASE_WINDOW_TIPS: {
        if ("layout/window_tips_0".equals(tag)) {
          return new WindowTipsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for window_tips is invalid. Received: " + tag);
      }
    }
    // Numbers 151 to 154 each have a case above, so this null is returned only for a number the
    // switch does not list.
    return null;
  }

  /**
   * Receives layouts whose inflation produced several root views. None of this mapper's layouts is
   * built on this path, so the result is null for every input; the only other effect is the
   * RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCaseIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here with null.
    return null;
  }

  /**
   * Turns a tag string back into its layout id. For example, "layout/fragment_my_0" gives
   * R.layout.fragment_my, while null or any string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes LayoutTagLookup and fills its map, so getDataBinder never
    // pays for that table.
    Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
    // The Integer is unboxed only when non-null, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an int property id, e.g. 15 gives "docName" and 0 gives "_all";
   * ids outside 0 to 43 are not stored and give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrNameLookup.names.get(id);
  }

  /**
   * A nested holder class, so its table is built on first use by getLayoutId rather than when the
   * outer class loads. Its keys are exactly the tag strings the factory methods accept, making it
   * the inverse of their tag checks.
   */
  private static class LayoutTagLookup {
    /**
     * HashMap rounds the requested capacity of 154 up to 256 with a resize threshold of 192 at the
     * default load factor, so the 154 puts never trigger a resize.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(154);

    static {
      // Keys must equal the literals in the factory cases character for character; a key that
      // differs would return 0 here while the factory still accepted the tag, and the two
      // directions would disagree.
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      layoutIds.put("layout/activity_about_zyd_0", R.layout.activity_about_zyd);
      layoutIds.put("layout/activity_add_member_0", R.layout.activity_add_member);
      layoutIds.put("layout/activity_bing_info_0", R.layout.activity_bing_info);
      layoutIds.put("layout/activity_bing_phone_0", R.layout.activity_bing_phone);
      layoutIds.put("layout/activity_bing_replace_0", R.layout.activity_bing_replace);
      layoutIds.put("layout/activity_bing_suc_0", R.layout.activity_bing_suc);
      layoutIds.put("layout/activity_cert_0", R.layout.activity_cert);
      layoutIds.put("layout/activity_commom_word_list_0", R.layout.activity_commom_word_list);
      layoutIds.put("layout/activity_commom_word_op_0", R.layout.activity_commom_word_op);
      layoutIds.put("layout/activity_cons_detail_0", R.layout.activity_cons_detail);
      layoutIds.put("layout/activity_cons_result_0", R.layout.activity_cons_result);
      layoutIds.put("layout/activity_diag_quick_0", R.layout.activity_diag_quick);
      layoutIds.put("layout/activity_diag_set_0", R.layout.activity_diag_set);
      layoutIds.put("layout/activity_diag_specialist_0", R.layout.activity_diag_specialist);
      layoutIds.put("layout/activity_diag_write_0", R.layout.activity_diag_write);
      layoutIds.put("layout/activity_doctor_info_0", R.layout.activity_doctor_info);
      layoutIds.put("layout/activity_feelback_0", R.layout.activity_feelback);
      layoutIds.put("layout/activity_get_money_0", R.layout.activity_get_money);
      layoutIds.put("layout/activity_group_info_modify_0", R.layout.activity_group_info_modify);
      layoutIds.put("layout/activity_group_operation_0", R.layout.activity_group_operation);
      layoutIds.put("layout/activity_history_record_0", R.layout.activity_history_record);
      layoutIds.put("layout/activity_id_ver_0", R.layout.activity_id_ver);
      layoutIds.put("layout/activity_im_0", R.layout.activity_im);
      layoutIds.put("layout/activity_im_basic_0", R.layout.activity_im_basic);
      layoutIds.put("layout/activity_im_cons_0", R.layout.activity_im_cons);
      layoutIds.put("layout/activity_im_room_0", R.layout.activity_im_room);
      layoutIds.put("layout/activity_income_0", R.layout.activity_income);
      layoutIds.put("layout/activity_interpre_detail_0", R.layout.activity_interpre_detail);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_money_record_0", R.layout.activity_money_record);
      layoutIds.put("layout/activity_my_code_0", R.layout.activity_my_code);
      layoutIds.put("layout/activity_my_info_0", R.layout.activity_my_info);
      layoutIds.put("layout/activity_patient_detail_0", R.layout.activity_patient_detail);
      layoutIds.put("layout/activity_patient_follow_0", R.layout.activity_patient_follow);
      layoutIds.put("layout/activity_patient_info_0", R.layout.activity_patient_info);
      layoutIds.put("layout/activity_patient_info1_0", R.layout.activity_patient_info1);
      layoutIds.put("layout/activity_patient_search_0", R.layout.activity_patient_search);
      layoutIds.put("layout/activity_patient_vip_0", R.layout.activity_patient_vip);
      layoutIds.put("layout/activity_report_answer_0", R.layout.activity_report_answer);
      layoutIds.put("layout/activity_report_img_0", R.layout.activity_report_img);
      layoutIds.put("layout/activity_report_jy_0", R.layout.activity_report_jy);
      layoutIds.put("layout/activity_report_jy_new_0", R.layout.activity_report_jy_new);
      layoutIds.put("layout/activity_request_detail_0", R.layout.activity_request_detail);
      layoutIds.put("layout/activity_request_list_0", R.layout.activity_request_list);
      layoutIds.put("layout/activity_schedule_repeat_0", R.layout.activity_schedule_repeat);
      layoutIds.put("layout/activity_schedule_set_0", R.layout.activity_schedule_set);
      layoutIds.put("layout/activity_schedule_set_new_0", R.layout.activity_schedule_set_new);
      layoutIds.put("layout/activity_sear_doctor_0", R.layout.activity_sear_doctor);
      layoutIds.put("layout/activity_sear_hos_0", R.layout.activity_sear_hos);
      layoutIds.put("layout/activity_sear_message_0", R.layout.activity_sear_message);
      layoutIds.put("layout/activity_select_doctor_0", R.layout.activity_select_doctor);
      layoutIds.put("layout/activity_select_report_0", R.layout.activity_select_report);
      layoutIds.put("layout/activity_set_remark_0", R.layout.activity_set_remark);
      layoutIds.put("layout/activity_show_code_0", R.layout.activity_show_code);
      layoutIds.put("layout/activity_sys_msg_0", R.layout.activity_sys_msg);
      layoutIds.put("layout/activity_time_manage_0", R.layout.activity_time_manage);
      layoutIds.put("layout/activity_time_set_0", R.layout.activity_time_set);
      layoutIds.put("layout/activity_todo_0", R.layout.activity_todo);
      layoutIds.put("layout/activity_user_manager_0", R.layout.activity_user_manager);
      layoutIds.put("layout/fragment_base_im_0", R.layout.fragment_base_im);
      layoutIds.put("layout/fragment_contact_all_0", R.layout.fragment_contact_all);
      layoutIds.put("layout/fragment_contact_group_0", R.layout.fragment_contact_group);
      layoutIds.put("layout/fragment_dcm_0", R.layout.fragment_dcm);
      layoutIds.put("layout/fragment_diag_record_0", R.layout.fragment_diag_record);
      layoutIds.put("layout/fragment_inquiry_0", R.layout.fragment_inquiry);
      layoutIds.put("layout/fragment_inquiry_lib_0", R.layout.fragment_inquiry_lib);
      layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutIds.put("layout/fragment_manage_0", R.layout.fragment_manage);
      layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
      layoutIds.put("layout/fragment_my_0", R.layout.fragment_my);
      layoutIds.put("layout/fragment_patient_0", R.layout.fragment_patient);
      layoutIds.put("layout/fragment_patient_chat_0", R.layout.fragment_patient_chat);
      layoutIds.put("layout/fragment_plan_0", R.layout.fragment_plan);
      layoutIds.put("layout/fragment_record_0", R.layout.fragment_record);
      layoutIds.put("layout/fragment_report_info_0", R.layout.fragment_report_info);
      layoutIds.put("layout/fragment_service_set_meal_0", R.layout.fragment_service_set_meal);
      layoutIds.put("layout/fragment_survey_0", R.layout.fragment_survey);
      layoutIds.put("layout/fragment_todo_diag_online_0", R.layout.fragment_todo_diag_online);
      layoutIds.put("layout/fragment_work_0", R.layout.fragment_work);
      layoutIds.put("layout/fragment_write_result_0", R.layout.fragment_write_result);
      layoutIds.put("layout/include_jy_data_check_view_0", R.layout.include_jy_data_check_view);
      layoutIds.put("layout/include_jy_data_more_view_0", R.layout.include_jy_data_more_view);
      layoutIds.put("layout/include_jy_data_single_view_0", R.layout.include_jy_data_single_view);
      layoutIds.put("layout/include_jy_data_single_view_child_0", R.layout.include_jy_data_single_view_child);
      layoutIds.put("layout/inclue_basic_info_view_0", R.layout.inclue_basic_info_view);
      layoutIds.put("layout/inclue_one_view_0", R.layout.inclue_one_view);
      layoutIds.put("layout/inclue_one_view_has_name_0", R.layout.inclue_one_view_has_name);
      layoutIds.put("layout/inclue_one_view_has_name_time_0", R.layout.inclue_one_view_has_name_time);
      layoutIds.put("layout/item_a_common_word_0", R.layout.item_a_common_word);
      layoutIds.put("layout/item_a_diag_online_patient_info_0", R.layout.item_a_diag_online_patient_info);
      layoutIds.put("layout/item_a_diag_quick_patient_info_0", R.layout.item_a_diag_quick_patient_info);
      layoutIds.put("layout/item_a_group_info_0", R.layout.item_a_group_info);
      layoutIds.put("layout/item_a_group_member_0", R.layout.item_a_group_member);
      layoutIds.put("layout/item_a_history_diag_0", R.layout.item_a_history_diag);
      layoutIds.put("layout/item_a_history_diag_room_0", R.layout.item_a_history_diag_room);
      layoutIds.put("layout/item_a_im_group_member_view_0", R.layout.item_a_im_group_member_view);
      layoutIds.put("layout/item_a_im_room_member_view_0", R.layout.item_a_im_room_member_view);
      layoutIds.put("layout/item_a_income_0", R.layout.item_a_income);
      layoutIds.put("layout/item_a_interpret_details_0", R.layout.item_a_interpret_details);
      layoutIds.put("layout/item_a_interpret_doc_0", R.layout.item_a_interpret_doc);
      layoutIds.put("layout/item_a_interpret_recommend_0", R.layout.item_a_interpret_recommend);
      layoutIds.put("layout/item_a_money_get_0", R.layout.item_a_money_get);
      layoutIds.put("layout/item_a_report_jy_info_0", R.layout.item_a_report_jy_info);
      layoutIds.put("layout/item_a_request_0", R.layout.item_a_request);
      layoutIds.put("layout/item_a_select_doctor_0", R.layout.item_a_select_doctor);
      layoutIds.put("layout/item_a_select_report_0", R.layout.item_a_select_report);
      layoutIds.put("layout/item_a_time_manage_view_0", R.layout.item_a_time_manage_view);
      layoutIds.put("layout/item_edit_words_0", R.layout.item_edit_words);
      layoutIds.put("layout/item_empty_view_0", R.layout.item_empty_view);
      layoutIds.put("layout/item_empty_view_bg_0", R.layout.item_empty_view_bg);
      layoutIds.put("layout/item_f_cons_info_0", R.layout.item_f_cons_info);
      layoutIds.put("layout/item_f_friend_0", R.layout.item_f_friend);
      layoutIds.put("layout/item_f_group_first_list_0", R.layout.item_f_group_first_list);
      layoutIds.put("layout/item_f_message_sys_view_0", R.layout.item_f_message_sys_view);
      layoutIds.put("layout/item_f_message_view_0", R.layout.item_f_message_view);
      layoutIds.put("layout/item_f_report_answer_0", R.layout.item_f_report_answer);
      layoutIds.put("layout/item_f_work_doc_task_0", R.layout.item_f_work_doc_task);
      layoutIds.put("layout/item_f_work_time_part_0", R.layout.item_f_work_time_part);
      layoutIds.put("layout/item_f_work_time_part1_0", R.layout.item_f_work_time_part1);
      layoutIds.put("layout/item_f_work_time_part_new_0", R.layout.item_f_work_time_part_new);
      layoutIds.put("layout/item_f_work_time_part_new1_0", R.layout.item_f_work_time_part_new1);
      layoutIds.put("layout/item_imchat_left_view_0", R.layout.item_imchat_left_view);
      layoutIds.put("layout/item_imchat_right_view_0", R.layout.item_imchat_right_view);
      layoutIds.put("layout/item_img_small_view_0", R.layout.item_img_small_view);
      layoutIds.put("layout/item_img_view_0", R.layout.item_img_view);
      layoutIds.put("layout/item_list_view_0", R.layout.item_list_view);
      layoutIds.put("layout/item_move_view_0", R.layout.item_move_view);
      layoutIds.put("layout/item_show_char_0", R.layout.item_show_char);
      layoutIds.put("layout/item_show_char1_0", R.layout.item_show_char1);
      layoutIds.put("layout/item_submit1_view_0", R.layout.item_submit1_view);
      layoutIds.put("layout/item_submit_view_0", R.layout.item_submit_view);
      layoutIds.put("layout/item_text_view_0", R.layout.item_text_view);
      layoutIds.put("layout/item_text_view1_0", R.layout.item_text_view1);
      layoutIds.put("layout/item_text_view2_0", R.layout.item_text_view2);
      layoutIds.put("layout/item_text_view3_0", R.layout.item_text_view3);
      layoutIds.put("layout/layout_cert_basic_info_0", R.layout.layout_cert_basic_info);
      layoutIds.put("layout/layout_cert_desc_info_0", R.layout.layout_cert_desc_info);
      layoutIds.put("layout/view_line_vertical_green_0", R.layout.view_line_vertical_green);
      layoutIds.put("layout/view_schedule_time_0", R.layout.view_schedule_time);
      layoutIds.put("layout/window_add_group_0", R.layout.window_add_group);
      layoutIds.put("layout/window_delete_tips_0", R.layout.window_delete_tips);
      layoutIds.put("layout/window_doctor_filter_price_view_0", R.layout.window_doctor_filter_price_view);
      layoutIds.put("layout/window_doctor_filter_view_0", R.layout.window_doctor_filter_view);
      layoutIds.put("layout/window_new_version_0", R.layout.window_new_version);
      layoutIds.put("layout/window_recycler_view_0", R.layout.window_recycler_view);
      layoutIds.put("layout/window_show_bigpic_0", R.layout.window_show_bigpic);
      layoutIds.put("layout/window_show_bigpic1_0", R.layout.window_show_bigpic1);
      layoutIds.put("layout/window_show_group_detail_0", R.layout.window_show_group_detail);
      layoutIds.put("layout/window_show_img_list_0", R.layout.window_show_img_list);
      layoutIds.put("layout/window_show_report_0", R.layout.window_show_report);
      layoutIds.put("layout/window_submit_suc_tips_0", R.layout.window_submit_suc_tips);
      // The 154th entry, one per layout in layoutCaseIds; the two tables must list the same
      // layouts.
      layoutIds.put("layout/window_tips_0", R.layout.window_tips);
    }
  }

  /**
   * A nested holder class, filled on the first call to convertBrIdToString; it maps each int
   * property id to its name.
   */
  private static class BrNameLookup {
    /**
     * Capacity 44 matches the puts for ids 0 to 43, so the array holds them without growing.
     */
    static final SparseArray<String> names = new SparseArray<String>(44);

    static {
      // Id 0 is stored with the name "_all", so a lookup of 0 returns that string rather than
      // null.
      names.put(0, "_all");
      names.put(1, "age");
      names.put(2, "authStatus");
      names.put(3, "check");
      names.put(4, "consInfo");
      names.put(5, "deptCode");
      names.put(6, "desc");
      names.put(7, "diagInfo");
      names.put(8, "docCert1");
      names.put(9, "docCert2");
      names.put(10, "docCert3");
      names.put(11, "docCert4");
      names.put(12, "docDept");
      names.put(13, "docHospital");
      names.put(14, "docIdCard");
      names.put(15, "docName");
      names.put(16, "docProfessional");
      names.put(17, "docTitle");
      names.put(18, "goodAt");
      names.put(19, "hosName");
      names.put(20, "hospitalCode");
      names.put(21, "iconUrl");
      names.put(22, "id");
      names.put(23, "idCard");
      names.put(24, "idCardFront");
      names.put(25, "idCardReverse");
      names.put(26, "imPassword");
      names.put(27, "imUserName");
      names.put(28, "income");
      names.put(29, "info");
      names.put(30, "jobTitle");
      names.put(31, "leftDoc");
      names.put(32, "name");
      names.put(33, "nickName");
      names.put(34, "refusalReason");
      names.put(35, "rightDoc");
      names.put(36, "roomUserInfo");
      names.put(37, "sex");
      names.put(38, "specialty");
      names.put(39, "status");
      names.put(40, "type");
      names.put(41, "userPhone");
      names.put(42, "userType");
      // 43 is the highest id stored; convertBrIdToString returns null for 44 and above.
      names.put(43, "vm");
    }
  }
}
