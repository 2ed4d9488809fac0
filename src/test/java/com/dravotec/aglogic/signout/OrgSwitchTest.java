/*
 * Reaches the organisation switch by setting an AuthorizationSuccessButOrgIsDiff state directly on
 * the signed-in AuthActivity's login view model, then confirms the dialog that this state brings
 * up. The test passes when the server drops machine 5201's login, AppUtils reports no sign-in, and
 * the next activity is the login container.
 */
package com.dravotec.aglogic.signout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthActivity;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.UserLoginState;
import com.dravotec.aglogic.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On an applicator: the organisation switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class OrgSwitchTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void switchingTheOrganisationLogsTheMachineOutOnTheServerAndTheDevice() throws Exception {
        // The cast on the next statement needs signIn to return an AuthActivity for this
        // organisation and machine.
        Activity home = Launcher.signIn("4200", "401", "5201");
        // the re-authorisation finds the user's token in another organisation (the stand-in has one organisation a back end)
        ((AuthActivity) home).getLoginViewModel().get_authState().setValue(new UserLoginState.AuthorizationSuccessButOrgIsDiff("4200"));
        Launcher.run(300);
        assertTrue(Launcher.clickDialog(home.getString(R.string.log_in_another_org)));
        Launcher.run(3000);
        // The server logout completes asynchronously, so this wait has to come before the server
        // assertion.
        Launcher.runUntil(() -> !TenderSettingsTest.loggedInOnTheServer("5201"), 30000);

        assertFalse(TenderSettingsTest.loggedInOnTheServer("5201"));
        assertFalse(AppUtils.isLoggedIn());
        assertTrue(Launcher.next() instanceof TenderLoginContainerActivity);
    }
}
