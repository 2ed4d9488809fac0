package com.dravotec.aglogic.completion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.applicator.FieldAssessmentTest;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.ui.JobCompletionActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import standin.StandInServer;

/** A started legacy job is completed through the form (a field condition without a label still listed): signature, one empty required field caught, submit; the crop stage is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class JobCompletionTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void legacyJobIsCompletedThroughTheForm() throws Exception {
        Field seed = StandInServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        for (JsonElement type : ((JsonObject) seed.get(Launcher.start())).getAsJsonArray("observationTypes")) {
            if ("FIELD_CONDITIONS".equals(type.getAsJsonObject().get("id").getAsString())) { // one value without a label
                type.getAsJsonObject().getAsJsonArray("standardValues").add(JsonParser.parseString("{\"id\": 37, \"value1\": \"Frozen\"}"));
            }
        }
        Activity form = openForm(Launcher.signIn("4100", "301", "5101"));
        assertEquals(3, ((Spinner) form.findViewById(R.id.field_conditions_value_skip)).getAdapter().getCount());
        sign(form);
        assertTrue(Launcher.click(form, "Submit"));
        Launcher.run(1500);
        assertFalse(form.isFinishing()); // the required crop stage is empty

        ((EditText) form.findViewById(R.id.crop_stage_value_skip)).setText("V6");
        assertTrue(Launcher.click(form, "Submit"));
        assertTrue(Launcher.runUntil(form::isFinishing, 30000));
        Launcher.runUntil(() -> completed("6101"), 30000);
        JsonObject state = JsonParser.parseString(Launcher.state()).getAsJsonObject();
        assertEquals("COMPLETED", state.getAsJsonObject("workRecords").getAsJsonObject("6101").get("workRecordStatus").getAsString());
        JsonObject posted = state.getAsJsonObject("posted").getAsJsonObject("6101");
        assertTrue(posted.has("workRecordSignature"));
        assertTrue(posted.get("workRecordObservations").toString().contains("V6"));
    }

    /** From the home screen: closes the download dialogs, starts the first job through its dialogs and opens its completion form. */
    public static Activity openForm(Activity home) throws Exception {
        Launcher.click(home, "Next");
        Launcher.run(500);
        Launcher.click(home, "Close");
        Launcher.run(500);
        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(1500);
        for (int i = 0; i < 4; i++) { // the order's comment, then the weather and start dialogs
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                positive(dialog).performClick();
            }
            Launcher.run(1500);
        }
        home.findViewById(R.id.complete_job_button).performClick();
        Launcher.run(1000);
        Activity form = Launcher.next();
        assertTrue(form instanceof JobCompletionActivity);
        Launcher.run(2000);
        return form;
    }

    /** Draws a stroke on the signature field. */
    public static void sign(Activity form) {
        View signature = form.findViewById(R.id.signature_on_screen);
        long t = SystemClock.uptimeMillis();
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    /** Whether the server holds the work record completed: the status is the last post of a submitted form's summary. */
    public static boolean completed(String workRecord) {
        return "COMPLETED".equals(JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonObject("workRecords")
                .getAsJsonObject(workRecord).get("workRecordStatus").getAsString());
    }

    static Button positive(Dialog dialog) {
        return dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE);
    }
}
