/*
 * Checks DateUtils. A span ending at "00:00" counts into the next day. Milliseconds are shown as
 * minutes:seconds with minutes not capped at 59. Remaining time keeps hours past 24.
 */
package com.rentario.libcommon.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

	@Test
	public void minutesBetweenCountsMidnightAsTheNextDay() throws Exception {
		assertEquals(90, DateUtils.getMinutesBetween("08:30", "10:00"));
		assertEquals(60, DateUtils.getMinutesBetween("23:00", "00:00"));
	}

	@Test
	public void durationIsMinutesAndSeconds() {
		assertEquals("62:05", DateUtils.formatDuration(3_725_000L));
		assertEquals("00:09", DateUtils.formatDuration(9_000L));
	}

	@Test
	public void remainingTimeKeepsTheHoursPastADay() {
		// Thirty hours plus thirty seconds from now still shows 30 hours; the extra seconds and
		// the run time of the call fall below a minute.
		assertEquals("30时00分", DateUtils.formatRemainingTime(System.currentTimeMillis() + 30 * 3_600_000L + 30_000L));
	}
}
