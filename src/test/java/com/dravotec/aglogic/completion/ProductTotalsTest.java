/*
 * Completes the legacy job of record 6101 on this device, then opens the adjust-quantity menu item
 * and checks that the finished job can be chosen, its product's actual quantity changed and the
 * recalculated rate sent to the server. The job list dialog leads through a checkbox and Next to
 * an adjustment dialog whose first row is edited, recalculated with Calculate and submitted. The
 * posted line item adjustments for 6101 must carry both the new rate and the new quantity.
 */
package com.dravotec.aglogic.completion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A job completed on this device is listed under Product total; its adjusted total reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ProductTotalsTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void completedJobIsListedForProductTotals() throws Exception {
        Launcher.start();
        Activity home = Launcher.signIn("4100", "301", "5101");
        Activity form = JobCompletionTest.openForm(home);
        JobCompletionTest.sign(form);
        ((EditText) form.findViewById(R.id.crop_stage_value_skip)).setText("V6");
        assertTrue(Launcher.click(form, "Submit"));
        Launcher.runUntil(() -> JobCompletionTest.completed("6101"), 30000);

        shadowOf(home).clickMenuItem(R.id.app_menu_adjust_quantity);
        Launcher.run(1000);
        Dialog list = ShadowDialog.getLatestDialog(); // the completed job, not the "no records" message
        assertTrue(ProductsTest.texts(list.getWindow().getDecorView()).contains("WO-2026-0411"));
        list.findViewById(R.id.checkbox).performClick();
        Launcher.run(300);
        list.findViewById(R.id.btnNext).performClick();
        Launcher.run(1000);

        Dialog adjust = ShadowDialog.getLatestDialog();
        RecyclerView products = adjust.findViewById(R.id.rvProductSummary);
        // RecyclerView creates its row views only during layout, so it is measured within 1280 by
        // 2000 pixels and laid out here; without this, getChildAt(0) could return null.
        products.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        products.layout(0, 0, products.getMeasuredWidth(), products.getMeasuredHeight());
        EditText glyphosate = products.getChildAt(0).findViewById(R.id.actual_quantity_unit);
        glyphosate.requestFocus();
        glyphosate.setText("1500");
        // Sends the keyboard's Done action after typing, as a user would, before Calculate is
        // pressed.
        glyphosate.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Launcher.run(300);
        adjust.findViewById(R.id.btnCalculate).performClick();
        Launcher.run(500);
        assertTrue(ProductsTest.texts(products.getChildAt(0)).contains("18.75 gal/ac"));
        adjust.findViewById(R.id.btnSubmit).performClick();
        // Waits until the rate appears anywhere in the state, then reads it from the posted record
        // so both numbers are checked together.
        Launcher.runUntil(() -> Launcher.state().contains("\"rate\":18.75"), 30000);
        String adjusted = JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonObject("posted")
                .getAsJsonObject("6101").get("lineItemAdjustments").toString();
        assertTrue(adjusted.contains("\"rate\":18.75") && adjusted.contains("\"quantity\":1500.0"));
    }
}
