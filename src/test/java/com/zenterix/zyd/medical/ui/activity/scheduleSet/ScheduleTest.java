package com.zenterix.zyd.medical.ui.activity.scheduleSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zenterix.zyd.medical.testing.Steps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.Calendar;
import com.zenterix.zyd.medical.bean.ScheduleDayBean;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.PickViewDate;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.timeManage.TimeManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * The schedule (工作台 → 设置排班): the month's marks, a day's slots on the timeline, deleting,
 * adding, editing and viewing one slot, its repeat; and the weekly time parts screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class ScheduleTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        Steps.forgetLastTap();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, then drains the main looper so the
     * click handlers they post run before the caller continues.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 工作台 → 设置排班, with the day's slots loaded. */
    private static ScheduleSetNewActivity openCalendar() {
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.tvSetSchedule);
        ScheduleSetNewActivity screen = (ScheduleSetNewActivity) AppRun.open(AppRun.nextStarted());
        // The day list is empty until the first load, so a non-empty list means the slots have
        // arrived.
        AppRun.idleUntil("the day's slots", () -> !screen.viewModel.getDayList().getValue().isEmpty());
        return screen;
    }

    /** Taps the day's cell in the month grid (six weeks from the Sunday before the 1st). */
    private static void selectDay(ScheduleSetNewActivity screen, LocalDate day) {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Sunday-first grid index: getDayOfWeek() is 1 for Monday through 7 for Sunday, so % 7
        // makes Sunday 0. If the 1st is a Wednesday (3), the grid starts 3 days earlier, and the
        // 10th is cell 12.
        int cell = (int) ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() % 7), day);
        View month = screen.binding.calendarView.getChildAt(0);
        float w = month.getWidth() / 7f;
        float h = month.getHeight() / 6f;
        List<ScheduleDayBean.DataBean> slots = screen.viewModel.getDayList().getValue();
        // Taps the cell's centre. Cell 12 gives column 12 % 7 = 5 and row 12 / 7 = 1, so the tap
        // lands at (5.5w, 1.5h).
        touch(month, (cell % 7 + 0.5f) * w, (cell / 7 + 0.5f) * h);
        // Compares references: the wait ends when the LiveData holds a new list object, not merely
        // equal contents.
        AppRun.idleUntil("the slots of " + day, () -> screen.viewModel.getDayList().getValue() != slots);
        // The first slot's date confirms that the intended day was selected.
        assertEquals(day.toString(), screen.viewModel.getDayList().getValue().get(0).yearDate);
    }

    /** The slot whose time reads "（start-end）", on the day's timeline. */
    private static View slot(ScheduleSetNewActivity screen, String start, String end) {
        ViewGroup line = (ViewGroup) screen.binding.eventOperation.getChildAt(0);
        for (int i = 0; i < line.getChildCount(); i++) {
            TextView time = line.getChildAt(i).findViewById(R.id.time);
            // Matches the full-width parentheses the row shows before its start and end times.
            if (time != null && time.getText().toString().startsWith("（" + start + "-" + end + "）")) {
                return line.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the empty timeline at hour:minute (2px a minute below a 20px top), then its new-slot button. */
    private static TimeSetActivity newSlotAt(ScheduleSetNewActivity screen, int hour, int minute) {
        View line = screen.binding.eventOperation;
        // Scrolls so the wanted minute sits 10px below the top, where the touch lands. For 12:45:
        // 20 + 1440 + 90 - 10 = 1540, and 1540 + 10 = 1550 = 20 + 765 minutes × 2.
        int top = 20 + hour * 120 + minute * 2 - 10;
        line.scrollTo(0, top);
        touch(line, 5, 10);
        ViewGroup content = (ViewGroup) screen.binding.eventOperation.getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // The first tap on the timeline shows this hint view; tapping it starts the slot
            // editor.
            if (child instanceof TextView && "再次点击新建日程".contentEquals(((TextView) child).getText())) {
                tap(child);
            }
        }
        return (TimeSetActivity) AppRun.open(AppRun.nextStarted());
    }

    /**
     * Returns the parent schedule that has a child slot on that date starting at that time, or
     * null if there is none.
     */
    private static JsonObject scheduleAt(JsonArray schedules, String yearDate, String startTime) {
        for (JsonElement e : schedules) {
            for (JsonElement son : e.getAsJsonObject().getAsJsonArray("sons")) {
                JsonObject s = son.getAsJsonObject();
                if (s.get("yearDate").getAsString().equals(yearDate) && s.get("startTime").getAsString().equals(startTime)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static View popupView(Activity activity, int id) {
        // The activity's popupWindow must already be showing, or this dereferences null.
        return ((com.zenterix.zyd.medical.base.BaseActivity) activity).popupWindow.getContentView().findViewById(id);
    }

    @Test
    public void calendarMarksTheMonthShowsTheDaysSlotsAndDeletesAllRepeatsOfOne() {
        // The '@day+N' dates are the server's notation; the conflict test below relies on '@day+1'
        // meaning tomorrow. Repeat '1,2,3,4,5,6,7' makes this a repeating schedule.
        server.add("schedules", JsonParser.parseString("{scheduleId: 8901, doctorId: 1001, repeat: '1,2,3,4,5,6,7', sons: ["
                + "{scheduleSonId: 8911, yearDate: '@day+0', startTime: '20:00:00', endTime: '21:00:00', people: 2, wayType: 'PHONE'},"
                + "{scheduleSonId: 8912, yearDate: '@day+1', startTime: '20:00:00', endTime: '21:00:00', people: 2, wayType: 'PHONE'}]}").getAsJsonObject());
        ScheduleSetNewActivity screen = openCalendar();

        // Calendar marks are keyed by the date with its dashes removed.
        Calendar today = screen.viewModel.getSchemeLiveData().getValue().get(LocalDate.now().toString().replace("-", ""));
        assertEquals("诊", today.getScheme());
        View booked = slot(screen, "14:00", "15:00");
        // The 14:00 slot comes from the server's own seed, not from the record added above.
        assertEquals("已预约1人，可预约3人", ((TextView) booked.findViewById(R.id.tvDetail)).getText().toString());
        assertEquals("视频/电话问诊", ((TextView) booked.findViewById(R.id.tvType)).getText().toString());

        slot(screen, "20:00", "21:00").performLongClick();
        // The second button of the long-press popup deletes the whole repeating schedule, so the
        // parent record 8901 goes away with all its dates.
        tap(popupView(screen, R.id.windowTipsSecondBtn));
        AppRun.idleUntil("the slot gone", () -> slot(screen, "20:00", "21:00") == null);

        assertNull(server.record("schedules", "scheduleId", 8901));
        // The seeded slot on the same day is untouched by the delete.
        assertNotNull(slot(screen, "14:00", "15:00"));
    }

    @Test
    public void aBookedOneOffSlotStaysAndTheServersReasonIsShown() {
        ScheduleSetNewActivity screen = openCalendar();

        slot(screen, "14:00", "15:00").performLongClick();
        // The server refuses because the slot has a booking. The screen shows its message and
        // keeps the slot.
        tap(popupView(screen, R.id.window_tips_sure));
        AppRun.idleUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);

        // The toast may carry a prefix before the server's reason, so only the ending is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("该时段已有患者预约，无法删除"));
        assertNotNull(server.record("schedules", "scheduleId", 8001));
        assertNotNull(slot(screen, "14:00", "15:00"));
    }

    @Test
    public void aNewSlotTakesItsWayPeopleAndWeeklyRepeat() {
        ScheduleSetNewActivity screen = openCalendar();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        selectDay(screen, tomorrow);
        // Touched at 12:45, yet the saved slot below runs 12:00–13:00.
        TimeSetActivity timeSet = newSlotAt(screen, 12, 45);

        tap(timeSet.binding.confirmText); // 视频 off: phone only
        tap(timeSet.binding.titleText); // ＋ one person
        tap(timeSet.binding.pickerLayout); // 重复
        ShadowActivity.IntentForResult forRepeat = shadowOf(timeSet).getNextStartedActivityForResult();
        // The repeat picker is started for a result with request code 444.
        assertEquals(444, forRepeat.requestCode);
        ScheduleRepeatActivity repeat = (ScheduleRepeatActivity) AppRun.open(forRepeat.intent);
        tap(repeat.findViewById(R.id.oneDayLayout));
        tap(repeat.findViewById(R.id.threeDayLayout));
        tap(repeat.findViewById(R.id.save));
        // Delivers the picker's result to the editor by hand; Robolectric does not do it.
        shadowOf(timeSet).receiveResult(forRepeat.intent, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        // Day one is Monday and day three is Wednesday.
        assertEquals("周一 周三", timeSet.viewModel.getRepeatText().getValue());
        tap(timeSet.binding.saveButton);
        AppRun.idleUntil("the slot saved", timeSet::isFinishing);

        JsonObject saved = null;
        // Finds the new schedule by its repeat string; if several match, the last one wins.
        for (JsonElement e : server.records("schedules")) {
            if (e.getAsJsonObject().get("repeat").getAsString().equals("1,3")) {
                saved = e.getAsJsonObject();
            }
        }
        assertNotNull(saved);
        JsonObject son = saved.getAsJsonArray("sons").get(0).getAsJsonObject();
        assertEquals("12:00:00", son.get("startTime").getAsString());
        assertEquals("13:00:00", son.get("endTime").getAsString());
        assertEquals("PHONE", son.get("wayType").getAsString());
        // One tap on ＋ took the count to 2.
        assertEquals(2, son.get("people").getAsInt());
        // The child's date falls on Monday or Wednesday, matching the repeat.
        assertTrue(Arrays.asList(1, 3).contains(LocalDate.parse(son.get("yearDate").getAsString()).getDayOfWeek().getValue()));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndStays() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // A one-off slot tomorrow from 12:00 to 12:30 overlaps the new 12:00–13:00 slot, so the
        // save must be refused.
        server.add("schedules", JsonParser.parseString("{scheduleId: 8902, doctorId: 1001, repeat: '0', sons: ["
                + "{scheduleSonId: 8921, yearDate: '@day+1', startTime: '12:00:00', endTime: '12:30:00', people: 1, wayType: 'PHONE'}]}").getAsJsonObject());
        ScheduleSetNewActivity screen = openCalendar();
        selectDay(screen, tomorrow);
        TimeSetActivity timeSet = newSlotAt(screen, 12, 45);
        // a later day scrolled to in the time popup and then cancelled is not taken
        tap(timeSet.binding.startTimeText);
        View days = popupView(timeSet, R.id.selectDate);
        Field textSize = PickViewDate.class.getDeclaredField("minTextSize");
        textSize.setAccessible(true);
        // Reads the private minTextSize by reflection. Text size times the spacing ratio is one
        // item's height, so the move scrolls the day column by exactly one day.
        float step = textSize.getInt(days) * PickViewDate.ITEM_SPACING_RATIO;
        long now = SystemClock.uptimeMillis();
        days.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 200 - step, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 200 - step, 0));
        // Cancelling the popup must discard the scrolled day.
        tap(popupView(timeSet, R.id.window_time_cancel));

        tap(timeSet.binding.saveButton);
        AppRun.idleUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);

        // The toast names tomorrow, which shows the cancelled scroll did not change the date.
        assertEquals(tomorrow + " 该时间段与已有日程冲突", ShadowToast.getTextOfLatestToast());
        assertFalse(timeSet.isFinishing());
    }

    @Test
    public void anOpenSlotIsChangedForItsDayOnlyAndABookedOneIsOnlyShown() {
        ScheduleSetNewActivity screen = openCalendar();
        selectDay(screen, LocalDate.now().plusDays(1));
        tap(slot(screen, "09:00", "10:00"));
        TimeSetActivity booked = (TimeSetActivity) AppRun.open(AppRun.nextStarted());
        // A booked slot opens with its footer hidden, so it can only be viewed.
        assertEquals(View.GONE, booked.binding.footerLayout.getVisibility());

        selectDay(screen, LocalDate.now().plusDays(2));
        tap(slot(screen, "09:00", "10:00"));
        TimeSetActivity open = (TimeSetActivity) AppRun.open(AppRun.nextStarted());
        tap(open.binding.titleText);
        tap(open.binding.saveButton);
        tap(popupView(open, R.id.windowTipsFirstBtn)); // 仅修改本次日程
        AppRun.idleUntil("the change saved", open::isFinishing);

        // Only child 8202 gained a person (2 to 3); the schedule's other dates keep 2.
        JsonArray sons = server.record("schedules", "scheduleId", 8002).getAsJsonArray("sons");
        for (JsonElement e : sons) {
            boolean changed = e.getAsJsonObject().get("scheduleSonId").getAsLong() == 8202;
            assertEquals(changed ? 3 : 2, e.getAsJsonObject().get("people").getAsInt());
        }
    }

    @Test
    public void timeManageSplitsATimePartAndHandsThePickedPieceBack() {
        AppRun.startLoggedIn();
        // Maps each time part to its list of pieces; here the part starts as a single piece.
        HashMap<String, List<String>> parts = new HashMap<>();
        parts.put("09:00-12:00", new ArrayList<>(Arrays.asList("09:00-12:00")));
        Intent intent = new Intent().putExtra("timePartInfo", (Serializable) parts);
        TimeManageActivity screen = Robolectric.buildActivity(TimeManageActivity.class, intent).setup().get();

        ViewGroup pieces = screen.findViewById(R.id.stl_time);
        // The three-hour part is shown split into two 90-minute pieces, 09:00–10:30 and
        // 10:30–12:00.
        assertEquals("10:30-12:00", ((TextView) pieces.getChildAt(1)).getText().toString());
        tap(pieces.getChildAt(0));
        tap(screen.findViewById(R.id.back));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Map<?, ?> back = (Map<?, ?>) shadowOf(screen).getResultIntent().getSerializableExtra("timePartInfo");
        // Only the tapped first piece is handed back under the part's key.
        assertEquals(Arrays.asList("09:00-10:30"), back.get("09:00-12:00"));
    }
}
