/*
 * Checks the feedback form from two entry points. The first test opens it from the drawer after
 * sign-in, fills it in and sends. The send must start a chooser that wraps an ACTION_SEND e-mail
 * with the support address, the name at the head of the subject, and the text and app version in
 * the body. The second test starts the form directly, with the feedback info set by hand and the
 * network type set to NR. Its body must end by labelling the cellular connection Unknown.
 */
package com.dravotec.aglogic.signout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.ui.menu.MenuItemBase;
import com.wellatec.jdfeedback.AppUtils;
import com.wellatec.jdfeedback.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The drawer's Feedback row opens the form, and Send hands the e-mail draft out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class FeedbackTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void drawerFeedbackSendsTheEmailDraft() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        Launcher.clickDialog("Close", "OK", "Next");
        shadowOf(home).clickMenuItem(R.id.menu_fs_menu);
        Launcher.run(1000);
        ListView rows = home.findViewById(R.id.left_drawer);
        // The row is found by its title, so the test does not depend on the drawer's order; a
        // missing title runs past the adapter's end and fails there.
        int feedback = 0;
        while (!home.getString(R.string.title_feedback).equals(((MenuItemBase) rows.getAdapter().getItem(feedback)).getText())) {
            feedback++;
        }
        // A row view is built from the adapter because performItemClick needs a view to pass to
        // the listener.
        View row = rows.getAdapter().getView(feedback, null, rows);
        rows.performItemClick(row, feedback, 0);
        Launcher.run(500);

        // The drawer click started the form, so the next activity Launcher hands out is expected
        // to be the FeedbackActivity.
        Activity form = Launcher.next();
        assertTrue(String.valueOf(form), form instanceof FeedbackActivity);
        ((EditText) form.findViewById(R.id.fullNameInput)).setText("Pat Operator");
        ((EditText) form.findViewById(R.id.phoneNumberInput)).setText("5550100");
        ((EditText) form.findViewById(R.id.thoughtsInput)).setText("The map is slow");
        shadowOf(form).clickMenuItem(R.id.action_send_feedback);

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the e-mail is read from
        // there.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"support@vendor.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject is only checked to start with the name that was typed in.
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT), email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Pat Operator"));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // The body must start with the typed text and carry the app version line.
        assertTrue(body, body.startsWith("The map is slow") && body.contains("App Version: 7.0.4"));
    }

    @Test
    public void sendOnA5gNetworkLabelsTheConnectionUnknown() throws Exception {
        // Without sign-in nothing sets the feedback info, so the name, version and division are
        // set directly before the form opens.
        Context app = RuntimeEnvironment.getApplication();
        AppUtils.setFeedbackInfo(app, AppUtils.Info.APPLICATION_NAME, "AgLogic");
        AppUtils.setFeedbackInfo(app, AppUtils.Info.APPLICATION_VERSION, "7.0.4");
        AppUtils.setFeedbackInfo(app, AppUtils.Info.DIVISION, "Ag");
        Activity form = Launcher.start(new Intent(app, FeedbackActivity.class));
        // NETWORK_TYPE_NR is set after the form is created but before Send, which is when the body
        // is built.
        shadowOf((TelephonyManager) form.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkType(TelephonyManager.NETWORK_TYPE_NR);
        ((EditText) form.findViewById(R.id.fullNameInput)).setText("Pat Operator");
        ((EditText) form.findViewById(R.id.phoneNumberInput)).setText("5550100");
        ((EditText) form.findViewById(R.id.thoughtsInput)).setText("The map is slow");
        shadowOf(form).clickMenuItem(R.id.action_send_feedback);

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String body = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Only the last line of the body is checked, which must read Unknown for this network
        // type.
        assertTrue(body, body.endsWith("Cellular Data Connection: Unknown"));
    }
}
