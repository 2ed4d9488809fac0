package com.dravotec.aglogic.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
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
        return Launcher.server.snapshot().getAsJsonObject("machines").getAsJsonObject(machine).has("login");
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void logOutLogsTheMachineOutAndOffersTheSignIn() throws Exception {
        assertTrue(Launcher.click(dashboard, dashboard.getString(R.string.tender_log_out)));
        Launcher.run(300);
        assertTrue(Launcher.clickDialog(dashboard.getString(R.string.admin_pwd_btn_ok)));
        Launcher.run(3000);

        Activity login = Launcher.next();
        Launcher.run(2000);
        assertTrue(login instanceof TenderLoginContainerActivity);
        assertTrue(Launcher.texts(login), login.findViewById(R.id.login_button).isShown());
        assertNull(OAuthTokens.getAccessToken());
        assertFalse(AppUtils.isLoggedIn());
        Launcher.runUntil(() -> !loggedInOnTheServer("5203"), 30000);
        assertFalse(loggedInOnTheServer("5203"));
    }

    @Test
    public void changeOrganisationLeavesNoMachineLoggedIn() throws Exception {
        assertTrue(Launcher.click(dashboard, dashboard.getString(R.string.tender_change_organization)));
        Launcher.run(300);
        assertTrue(Launcher.clickDialog(dashboard.getString(R.string.teradine_customer_support_content)));
        Launcher.run(3000);
        Launcher.runUntil(() -> !loggedInOnTheServer("5203"), 30000);

        assertFalse(AppUtils.isLoggedIn());
        assertFalse(loggedInOnTheServer("5203"));
        Activity login = Launcher.next();
        Launcher.run(3000);
        String texts = Launcher.texts(login);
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

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("ccms.company.example", page.getData().getHost());
        assertEquals("/prweb/AccountAuth", page.getData().getPath());
    }
}
