/*
 * Opens the report-interpretation screen straight from an intent carrying the inspectSonId extra,
 * reads all of its text, and checks that the back button finishes it.
 */
package com.zenterix.zyd.medical.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report-interpretation article (nothing in the app starts it yet) opens with its content. */
@RunWith(RobolectricTestRunner.class)
public class InterpretDetailsTest {

    @Test
    public void theArticleOpensWithItsContentDoctorsAndRecommendations() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterpretDetailsActivity.class)
                .putExtra("inspectSonId", "5001");
        InterpretDetailsActivity article = (InterpretDetailsActivity) AppRun.open(intent);

        // Collects the text of every TextView under the content root, one per line, so the
        // assertion can find the item name, a doctor and the article body anywhere on the screen;
        // the whole text is the failure message.
        String shown = Steps.texts(article.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("红细胞计数") && shown.contains("张三") && shown.contains("红细胞计数是指单"));
        AppRun.click(article, R.id.back);
        assertTrue(article.isFinishing());
    }
}
