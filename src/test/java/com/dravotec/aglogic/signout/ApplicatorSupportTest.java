package com.dravotec.aglogic.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthActivity;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.UserLoginState;
import com.dravotec.aglogic.okta.AppAuthManager;
import com.dravotec.aglogic.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J30, J32, J33 on an applicator: feedback, organisation switch and the forced logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ApplicatorSupportTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void feedbackHandsOutItsEmail() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101"); // a legacy organisation keeps its id as a number
        shadowOf(home).clickMenuItem(R.id.menu_fs_menu); // the drawer
        Launcher.run(300);
        ListView drawer = home.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            android.view.View row = drawer.getAdapter().getView(i, null, drawer);
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(android.R.id.text1);
            if (home.getString(R.string.title_feedback).equals(text == null ? null : String.valueOf(text.getText()))) {
                drawer.performItemClick(row, i, i);
            }
        }
        Activity feedback = Launcher.next();
        ((EditText) feedback.findViewById(R.id.fullNameInput)).setText("Dana Whitfield");
        ((EditText) feedback.findViewById(R.id.thoughtsInput)).setText("The map is clear.");
        shadowOf(feedback).clickMenuItem(R.id.action_send_feedback);

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@vendor.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("The map is clear."));
    }

    @Test
    public void switchingTheOrganisationLogsTheMachineOutOnTheServerAndTheDevice() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5201");
        // the re-authorisation finds the user's token in another organisation (the stand-in has one a back end)
        ((AuthActivity) home).getLoginViewModel().get_authState().setValue(new UserLoginState.AuthorizationSuccessButOrgIsDiff("4200"));
        Launcher.run(300);
        assertTrue(Launcher.clickDialog(home.getString(R.string.log_in_another_org)));
        Launcher.run(3000);

        assertFalse(TenderSettingsTest.loggedInOnTheServer("5201"));
        assertFalse(AppUtils.isLoggedIn());
        assertTrue(Launcher.next() instanceof TenderLoginContainerActivity);
    }

    @Test
    public void aBrokenDeviceAssociationLogsOutToTheLogin() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5201");
        AppAuthManager.getInstance().notifyMobileDeviceAssociationBreak(); // as the error listener does on its 400
        Launcher.run(300);
        assertTrue(Launcher.clickDialog("OK", "Ok"));
        Launcher.run(3000);

        assertFalse(TenderSettingsTest.loggedInOnTheServer("5201"));
        assertFalse(AppUtils.isLoggedIn());
        Activity login = Launcher.next();
        Launcher.run(3000);
        String texts = Launcher.texts(login);
        assertTrue(texts, texts.contains("Select your organization"));
    }
}
