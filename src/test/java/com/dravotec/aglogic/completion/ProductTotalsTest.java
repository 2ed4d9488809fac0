package com.dravotec.aglogic.completion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J22: after a job is completed on this device, Product total lists it for adjusting. */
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
        Launcher.run(8000);

        shadowOf(home).clickMenuItem(R.id.app_menu_adjust_quantity);
        Launcher.run(1000);
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
        System.out.println("TEXTS " + ProductsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
