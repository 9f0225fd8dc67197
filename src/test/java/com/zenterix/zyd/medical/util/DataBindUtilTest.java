/*
 * Tests under Robolectric that DataBindUtil turns prices in fen or yuan, Chinese ID card numbers
 * and status codes into display text and colours. Before each test, setUp initialises AppContext
 * with the Robolectric application. The age checks build ID numbers from today's date through
 * idCardBornOn, so the expected ages hold on any day the tests run.
 */
package com.zenterix.zyd.medical.util;

import static org.junit.Assert.assertEquals;

import com.rentario.libcommon.app.AppContext;
import com.zenterix.zyd.medical.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DataBindUtilTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pricesInFenShowAsYuan() {
        // 1234 fen is 12.34 yuan; the plain form has no unit, while the Text form appends 元.
        assertEquals("12.34", DataBindUtil.fenToYuan(1234));
        assertEquals("0.05元", DataBindUtil.fenToYuanText(5));
        assertEquals("￥ 12.34", DataBindUtil.formatPriceFen("1234"));
        // A yuan string that cannot be parsed shows as zero instead of throwing.
        assertEquals("￥ 0.0", DataBindUtil.formatPriceYuan("not a number"));
    }

    @Test
    public void genderAndAgeComeFromTheIdCardNumber() {
        // 18 digits: the 17th digit, 15 digits: the last one; odd is male
        assertEquals("男", DataBindUtil.genderFromIdCard("110101199003071234"));
        // The 17th digit here is 2, which is even, so the result is 女.
        assertEquals("女", DataBindUtil.genderFromIdCard("110101199003071224"));
        // In the 15-digit form the last digit, 3, is odd, so the result is 男.
        assertEquals("男", DataBindUtil.genderFromIdCard("110101900307123"));
        // Ten digits fit neither length and give 未知, while an empty string gives empty text.
        assertEquals("未知", DataBindUtil.genderFromIdCard("1101011990"));
        assertEquals("", DataBindUtil.genderFromIdCard(""));

        // a birthday today counts the year, one tomorrow does not yet
        Calendar birthday = Calendar.getInstance();
        // The birthday is exactly thirty years before today, so the age is 30.
        birthday.add(Calendar.YEAR, -30);
        String id = idCardBornOn(birthday);
        assertEquals(30, (int) DataBindUtil.ageFromIdCard(id));
        // an old 15-digit number leaves out the century and the check digit; a cut one has no age
        assertEquals(30, (int) DataBindUtil.ageFromIdCard(id.substring(0, 6) + id.substring(8, 17)));
        assertEquals("", DataBindUtil.ageTextFromIdCard("1101011990"));
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        // One day later the thirtieth birthday has not yet come, so the text reads 29岁.
        assertEquals("29岁", DataBindUtil.ageTextFromIdCard(idCardBornOn(birthday)));
    }

    @Test
    public void statusTextsAndColours() {
        assertEquals("待处理", DataBindUtil.reportStatusText("DOING"));
        assertEquals("已完成", DataBindUtil.reportStatusText("DONE"));
        assertEquals("", DataBindUtil.reportStatusText(null));
        assertEquals("接受", DataBindUtil.acceptedStatusText("WAITING"));
        assertEquals("已接受", DataBindUtil.acceptedStatusText("ACCEPT"));
        assertEquals("发送消息", DataBindUtil.messageStatusText("ACCEPT"));
        assertEquals("认证成功", DataBindUtil.authStatusText("okAuth"));
        assertEquals("重新认证", DataBindUtil.authActionText("inAuth"));
        assertEquals("图像已出", DataBindUtil.imageStatusText("IMAGE_OK"));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.finishText), DataBindUtil.reportStatusColor("DONE"));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.text_hint_color), DataBindUtil.statusColor("ACCEPT"));
    }

    private static String idCardBornOn(Calendar day) {
        // Six-digit region, eight-digit date and four trailing digits make 18; Locale.ROOT keeps
        // the date in ASCII digits whatever the default locale.
        return "110101" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(day.getTime()) + "1234";
    }
}
