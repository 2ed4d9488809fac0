/*
 * Exercises the tender dashboard's settings: log out, change organisation, and the support
 * screen's delete-account page. It also covers what happens when a log out is not carried through,
 * and when the activity is recreated. Every test starts from the same @Before, which signs in
 * machine 5203, checks that the server has it logged in, and opens the settings.
 * loggedInOnTheServer reads the server's state snapshot and is shared with the other sign-out
 * tests in this package. @After stops the app and resets AppStateProvider as well.
 */
package com.dravotec.aglogic.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider;
import com.dravotec.aglogic.dashboard.tender.TenderChangeOperatorTest;
import com.dravotec.aglogic.dashboard.tender.location.LocationService;
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;
import com.dravotec.aglogic.okta.OAuthTokens;
import com.dravotec.aglogic.utils.AppUtils;
import com.okta.oidc.clients.web.WebAuthClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tender's settings log out, change the organisation and open the support screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class TenderSettingsTest {

    private Activity dashboard;

    @Before
    public void signInToTheTender() throws Exception {
        Launcher.start();
        dashboard = Launcher.signIn("4200", "401", "5203");
        assertTrue(loggedInOnTheServer("5203"));
        System.clearProperty(WebAuthClient.USER_PROPERTY); // the sign-in stand-in has no user to sign in again
        dashboard.findViewById(R.id.btnOpenSettings).performClick();
        Launcher.run(500);
    }

    static boolean loggedInOnTheServer(String machine) {
        // True when the snapshot's machines object holds a login member for that id. An id missing
        // from machines makes the chained getAsJsonObject return null, and the has call then
        // throws NullPointerException.
        return Launcher.server.snapshot().getAsJsonObject("machines").getAsJsonObject(machine).has("login");
    }

    @After
    public void stop() {
        Launcher.stop();
        AppStateProvider.INSTANCE.onUserLogout(); // the sign-in step a test that stays signed in stored outlives its Application
    }

    @Test
    public void logOutLogsTheMachineOutAndOffersTheSignIn() throws Exception {
        // The assertion requires the click to report success, so a missing log out entry fails
        // here rather than later.
        assertTrue(Launcher.click(dashboard, dashboard.getString(R.string.tender_log_out)));
        Launcher.run(300);
        assertTrue(Launcher.clickDialog(dashboard.getString(R.string.admin_pwd_btn_ok)));
        Launcher.run(3000);

        // The login activity is taken before the extra 2000 ms run, then checked once it has had
        // time to show its button.
        Activity login = Launcher.next();
        Launcher.run(2000);
        assertTrue(login instanceof TenderLoginContainerActivity);
        assertTrue(Launcher.texts(login), login.findViewById(R.id.login_button).isShown());
        assertNull(OAuthTokens.getAccessToken());
        assertFalse(AppUtils.isLoggedIn());
        // The server is checked last, after this wait, because its logout completes after the
        // device's.
        Launcher.runUntil(() -> !loggedInOnTheServer("5203"), 30000);
        assertFalse(loggedInOnTheServer("5203"));
    }

    @Test
    public void changeOrganisationLeavesNoMachineLoggedIn() throws Exception {
        assertTrue(Launcher.click(dashboard, dashboard.getString(R.string.tender_change_organization)));
        Launcher.run(300);
        // The confirming button's label is the text of this string resource.
        assertTrue(Launcher.clickDialog(dashboard.getString(R.string.teradine_customer_support_content)));
        Launcher.run(3000);
        Launcher.runUntil(() -> !loggedInOnTheServer("5203"), 30000);

        assertFalse(AppUtils.isLoggedIn());
        assertFalse(loggedInOnTheServer("5203"));
        Activity login = Launcher.next();
        Launcher.run(3000);
        String texts = Launcher.texts(login);
        // The next screen must show the organisation picker text together with an expected
        // organisation entry.
        assertTrue(texts, texts.contains("Select your organization") && texts.contains("Valley Ag Services"));
    }

    @Test
    public void deleteAccountOpensItsOwnPageOnYes() throws Exception {
        assertTrue(Launcher.click(dashboard, dashboard.getString(R.string.tender_support)));
        Activity support = Launcher.next();
        support.findViewById(R.id.deleteAccountMenuItem).performClick();
        Launcher.run(300);
        assertTrue(Launcher.clickDialog(support.getString(R.string.confirm_deleting_account_yes_button_text)));
        Launcher.run(300);

        // Opening the page goes through an ACTION_VIEW intent, which Robolectric records on the
        // application instead of launching.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("ccms.company.example", page.getData().getHost());
        assertEquals("/prweb/AccountAuth", page.getData().getPath());
    }

    /** A log out that the user confirms with the network gone, or cancels, leaves them signed in with the location
     * sync started again. */
    @Test
    public void logOutNotDoneStartsTheLocationSyncAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TenderChangeOperatorTest.grantLocation();
        // Forgets the services started so far, so assertSyncStarted can only see a start caused by
        // the log out steps below.
        shadowOf(app).clearStartedServices();
        assertTrue(Launcher.click(dashboard, dashboard.getString(R.string.tender_log_out)));
        Launcher.run(300);
        ConnectivityManager cm = dashboard.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The network is removed only for the OK click. The finally block restores the saved
        // NetworkInfo even if the click assertion fails.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            assertTrue(Launcher.clickDialog(dashboard.getString(R.string.admin_pwd_btn_ok)));
            Launcher.run(300);
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
        // The confirmation made without a network must restart the location sync before its
        // no-internet popup is dismissed.
        assertSyncStarted(app);
        assertTrue(Launcher.clickDialog("OK")); // the no-internet popup

        dashboard.findViewById(R.id.btnOpenSettings).performClick();
        Launcher.run(500);
        assertTrue(Launcher.click(dashboard, dashboard.getString(R.string.tender_log_out)));
        Launcher.run(300);
        // Cancelling is the second way a log out is not done, and it too must start the sync
        // again.
        assertTrue(Launcher.clickDialog(dashboard.getString(R.string.admin_pwd_btn_cancel)));
        Launcher.run(300);
        assertSyncStarted(app);
        assertTrue(AppUtils.isLoggedIn());
    }

    private static void assertSyncStarted(Application app) {
        // getNextStartedService removes the intent it returns, so each call checks a separate
        // start. It returns null when no service was started, which the failure message then shows
        // as "null".
        Intent sync = shadowOf(app).getNextStartedService();
        assertTrue(String.valueOf(sync), sync != null && LocationService.class.getName().equals(sync.getComponent().getClassName()));
    }

    /** Made again as after a rotation, the settings come back; the change of organisation's question, whose buttons told
     * the old settings, closes; the no-internet popup comes back with its message. */
    @Test
    public void settingsPopupsAfterARotation() throws Exception {
        TenderChangeOperatorTest.grantLocation(); // else the screen made again asks for it on top
        assertTrue(Launcher.click(dashboard, dashboard.getString(R.string.tender_change_organization)));
        Launcher.run(300);
        // recreate returns the new activity, and the old one is not used again.
        Activity asked = TenderChangeOperatorTest.recreate(dashboard);
        String texts = Launcher.texts(asked);
        assertFalse(texts, texts.contains(asked.getString(R.string.do_you_want_to_change_org)));

        ConnectivityManager cm = asked.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the change-organisation click shows the no-internet popup
        // instead of the question.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            assertTrue(Launcher.texts(asked), Launcher.click(asked, asked.getString(R.string.tender_change_organization)));
            Launcher.run(300);
            Activity offline = TenderChangeOperatorTest.recreate(asked);
            texts = Launcher.texts(offline);
            // The popup's title followed by its OK button in the collected text shows that the
            // popup came back whole after the second recreate.
            assertTrue(texts, texts.contains(offline.getString(R.string.no_internet_title) + "\n   OK"));
            assertTrue(Launcher.clickDialog("OK"));
        } finally {
            // Restored in finally so a failed assertion does not leave the app without a network
            // when @After stops it.
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }
}
