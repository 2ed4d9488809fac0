package com.dravotec.aglogic.text;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ScrollView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.applicator.FieldAssessmentTest;
import com.dravotec.aglogic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The completion form of a started legacy job, reached from the launcher (its own JVM: a second sign-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class CompletionFormTextTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** The form heads its sections, scrolls down to its Submit, and tells which section misses a required field. */
    @Test
    public void completionFormHeadsItsSectionsAndNamesAMissingField() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        Launcher.clickDialog("Next");
        Launcher.run(500);
        Launcher.clickDialog("Close");
        Launcher.run(500);
        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(1500);
        for (int i = 0; i < 4; i++) { // the order's comment, then the weather and start dialogs
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.findViewById(android.R.id.button1).performClick();
            }
            Launcher.run(1500);
        }
        home.findViewById(R.id.complete_job_button).performClick();
        Launcher.run(1000);
        Activity form = Launcher.next();
        Launcher.run(2000);
        String texts = Launcher.texts(form);
        assertTrue(texts, texts.contains("Summary") && texts.contains("Application") && texts.contains("Signature"));
        assertFalse(texts, texts.contains("Resubmit") || texts.contains("Fill in the required fields"));

        View submit = form.findViewById(R.id.submit_button);
        ((ScrollView) form.findViewById(R.id.container)).scrollTo(0, 100000);
        Launcher.run(300);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertTrue("Submit at " + at[1], at[1] + submit.getHeight() <= form.getWindow().getDecorView().getHeight());

        assertTrue(Launcher.click(form, "Submit")); // the required crop stage is empty
        Launcher.run(1500);
        View missing = form.findViewById(R.id.summaryMissingRequiredField);
        assertTrue(missing.isShown());
        assertTrue(Launcher.texts(form), Launcher.texts(form).contains("Fill in the required fields of this section."));
    }
}
