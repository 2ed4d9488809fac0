/*
 * Drives the field-assessment dialog of a signed-in home screen. The test first sees Start job
 * disabled. It submits with a question still open and expects the dialog to stay. It then answers
 * the rest and expects the dialog closed, Start job enabled, the assessment button gone and the
 * answers stored in the local database under record 6101. answerAll is the short path that
 * JobDetailTest, JobStatusTest and OpsCenterJobListTest take before starting a job. Both paths
 * reach an option through answer and row, which look the question up by its exact text in the
 * dialog's view tree.
 */
package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.data.db.AgLogicDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** On a legacy organisation's tablet, from the launcher: the field assessment is answered, which enables Start job. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class FieldAssessmentTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void answeredQuestionnaireIsSavedAndEnablesStartJob() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        Launcher.closeJobPrompts();
        // This view is kept and checked again after the submit, so the check relies on the home
        // screen keeping the same button instead of inflating a new one.
        View startJob = home.findViewById(R.id.start_job_button);
        assertFalse(startJob.isEnabled());
        assertTrue(Launcher.click(home, "Start field assessment"));
        Launcher.run(1000);

        // a question left open is caught: the questionnaire stays
        Dialog questions = ShadowDialog.getLatestDialog();
        // Only one of the three questions is answered here, which is why the submit that follows
        // must leave the dialog showing.
        answer(questions, "Are sensitive crops within 1/2 mile?", "No");
        assertTrue(Launcher.click(home, "Submit"));
        Launcher.run(1000);
        assertTrue(questions.isShowing());
        answer(questions, "Which side has the widest buffer?", "West");
        answer(questions, "Is the wind blowing toward a sensitive area?", "Yes");
        assertTrue(Launcher.click(home, "Submit"));
        Launcher.run(1500);

        assertFalse(questions.isShowing());
        assertTrue(startJob.isEnabled());
        assertFalse(Launcher.texts(home).contains("Start field assessment"));
        // The answers are read back from the database by the record id 6101. When the check fails,
        // the stored text is its message.
        String answers = AgLogicDatabase.getInstance(RuntimeEnvironment.getApplication()).retrieveFieldAssessmentAnswer("6101").getAnswer();
        assertTrue(answers, answers.contains("112") && answers.contains("124") && answers.contains("131"));
    }

    /** Answers the three questions of the seed and submits them, which a job's start needs. */
    public static void answerAll(Activity home) throws Exception {
        // Expects a signed-in home screen with no prompt in front of it. It answers No to the wind
        // question, where the test answers Yes, and ends by asserting Start job enabled, so a
        // caller can click it next.
        assertTrue(Launcher.click(home, "Start field assessment"));
        Launcher.run(1000);
        Dialog questions = ShadowDialog.getLatestDialog();
        answer(questions, "Are sensitive crops within 1/2 mile?", "No");
        answer(questions, "Which side has the widest buffer?", "West");
        answer(questions, "Is the wind blowing toward a sensitive area?", "No");
        assertTrue(Launcher.click(home, "Submit"));
        Launcher.run(1500);
        assertTrue(home.findViewById(R.id.start_job_button).isEnabled());
    }

    /** Clicks the option within the row of the question. */
    private static void answer(Dialog questions, String question, String option) {
        View row = row(questions.getWindow().getDecorView(), question);
        // A question with no matching row, or a row without the option, fails with the question
        // text as the message.
        assertTrue(question, row != null && Launcher.click(row, option));
    }

    /**
     * Depth-first search in child order that returns the first match. The text must equal the
     * question exactly, punctuation included. It returns null when no view in the tree matches.
     */
    private static View row(View view, String question) {
        if (view instanceof TextView && question.equals(String.valueOf(((TextView) view).getText()))) {
            // The question's direct parent is taken as the row, so the options must sit beside the
            // question's label in the same group.
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), question);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
