/*
 * Starts an Ops Center job, opens its completion form, signs, fills in the crop stage and submits,
 * then parses the server state as JSON. It checks that work record 6201 is COMPLETED and that the
 * published messages include the completion status, a signature update, an observation update and
 * the completion resolution. Each observation update must carry the entered value and no synced or
 * timestamp keys.
 */
package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.applicator.FieldAssessmentTest;
import com.dravotec.aglogic.completion.JobCompletionTest;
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

/** On Ops Center: the completion form's summary goes out through SNS (status, statistics, observations, signature). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class OpsCenterCompletionTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void theCompletedJobsSummaryIsPublished() throws Exception {
        Launcher.start();
        Activity home = Launcher.signIn("4200", "401", "5201");
        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        assertTrue(Launcher.clickDialog("Continue without saving"));
        Launcher.run(3000);
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(3000);
        // The complete button is clicked by its id rather than by its text.
        home.findViewById(R.id.complete_job_button).performClick();
        Launcher.run(1000);
        // Launcher.next returns the activity that the click started; the instanceof check fails if
        // another screen opened.
        Activity form = Launcher.next();
        assertTrue(form instanceof JobCompletionActivity);
        Launcher.run(2000);

        View signature = form.findViewById(R.id.signature_on_screen);
        // All three events share the down time t and step the event time by 10 ms, making one
        // DOWN-MOVE-UP stroke from (10,10) to (90,50), the same stroke as JobCompletionTest.sign.
        long t = SystemClock.uptimeMillis();
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        signature.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        ((EditText) form.findViewById(R.id.crop_stage_value_skip)).setText("V6");
        assertTrue(Launcher.click(form, "Submit"));
        // The form finishing is the sign that the submission was accepted; JobCompletionTest shows
        // it stays open while the crop stage is empty.
        assertTrue(Launcher.runUntil(form::isFinishing, 30000));
        Launcher.runUntil(() -> JobCompletionTest.completed("6201"), 30000);

        JsonObject state = JsonParser.parseString(Launcher.state()).getAsJsonObject();
        assertEquals("COMPLETED", state.getAsJsonObject("workRecords").getAsJsonObject("6201").get("workRecordStatus").getAsString());
        // The messages are flattened to one string, so the four contains checks search all of them
        // at once, in any order and across different messages.
        String messages = state.getAsJsonArray("messages").toString();
        assertTrue(messages, messages.contains("\"status\":\"WO_COMPLETED\"") && messages.contains("\"type\":\"SIGNATURE_UPDATE\"")
                && messages.contains("\"type\":\"OBSERVATION_UPDATE\"") && messages.contains("\"resolution\":\"WO_COMPLETED\""));
        for (JsonElement sent : state.getAsJsonArray("messages")) { // the observations carry no local bookkeeping
            JsonElement message = sent.getAsJsonObject().get("message");
            // The whole message is stringified to find its type before its data is dug into.
            if (message.toString().contains("\"type\":\"OBSERVATION_UPDATE\"")) {
                String observations = message.getAsJsonObject().getAsJsonObject("data").get("observations").toString();
                assertTrue(observations, observations.contains("\"observationValue\":\"V6\""));
                // Either key anywhere in the observations fails the check.
                assertFalse(observations, observations.contains("\"synced\"") || observations.contains("\"timestamp\""));
            }
        }
    }
}
