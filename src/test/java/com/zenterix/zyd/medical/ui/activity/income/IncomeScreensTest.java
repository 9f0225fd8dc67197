/*
 * Opens IncomeActivity and GetMoneyActivity directly by intent after a login and checks that each
 * shows its rows from the server.
 */
package com.zenterix.zyd.medical.ui.activity.income;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.ui.activity.getMoney.GetMoneyActivity;
import com.zenterix.zyd.medical.ui.activity.getMoney.MoneyRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The income and withdrawal screens nothing starts yet (after a login): they open with their sample
 * rows.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeScreensTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void incomeWithdrawalAndItsRecordsOpen() {
        // The returned MainActivity is not used; the login comes before the screens are opened.
        AppRun.startLoggedIn();
        // Type "mouth" selects the monthly list, whose title is checked below.
        Intent day = new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class).putExtra("type", "mouth");
        IncomeActivity income = (IncomeActivity) AppRun.open(day);
        assertEquals("月收入订单", ((TextView) income.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = income.findViewById(R.id.recyclerview);
        assertEquals(6, rows.getAdapter().getItemCount());

        GetMoneyActivity withdraw = (GetMoneyActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), GetMoneyActivity.class));
        AppRun.click(withdraw, R.id.record);
        // The record button starts MoneyRecordActivity, which is then opened from the next started
        // intent.
        MoneyRecordActivity records = (MoneyRecordActivity) AppRun.open(AppRun.nextStarted());
        assertEquals(6, ((RecyclerView) records.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
