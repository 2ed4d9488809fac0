/*
 * Signs out from three places and checks that each lands on a login screen with its button shown
 * and no access token left. The first test signs in from the launch intent and uses the
 * organisation screen's own Sign out and its Yes. The other tests sign in an applicator and use
 * the menu Logout through logOutFromTheMenu. The third test also checks that a second machine
 * signed in after a logout sees only its own jobs and records.
 */
package com.dravotec.aglogic.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.data.db.AgLogicDatabase;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Each place that signs out leads to the sign-in again, with the tokens dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class SignOutTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** After the sign-out, the login screen offers the sign-in (the stand-in's user is gone). */
    private static void assertSignInOffered(Activity screen) {
        // The class name in the failure message shows which screen came up instead.
        assertTrue(screen.getClass().getName(), screen instanceof TenderLoginContainerActivity);
        assertTrue(Launcher.texts(screen), screen.findViewById(R.id.login_button).isShown());
        // A null access token confirms that the tokens were dropped.
        assertNull(OAuthTokens.getAccessToken());
    }

    @Test
    public void organisationScreenSignOutAsksAndOffersTheSignInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts from the package's launch intent rather than Launcher.signIn, so the first screen
        // is whatever the launcher activity opens.
        Launcher.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Launcher.run(2500);
        Activity screen = Launcher.next();
        // The user property is set only around the login click and cleared right after, so no
        // later sign-in picks it up.
        System.setProperty(WebAuthClient.USER_PROPERTY, "operator@example.com");
        screen.findViewById(R.id.login_button).performClick();
        Launcher.run(3000);
        System.clearProperty(WebAuthClient.USER_PROPERTY);
        Launcher.click(screen, "Sign out");
        Launcher.run(500);
        String texts = Launcher.texts(screen);
        assertTrue(texts, texts.contains("Do you want to sign out?"));
        Launcher.click(screen, "Yes");
        Launcher.run(1000);
        assertSignInOffered(screen);
    }

    @Test
    public void applicatorMenuLogOutLogsTheMachineOutAndOffersTheSignIn() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5201");
        logOutFromTheMenu(home);
        // A null asset id means the device no longer holds a logged-in machine.
        assertEquals(null, AppUtils.getLoggedInAssetId(home));
        Activity login = Launcher.next();
        Launcher.run(2000);
        assertSignInOffered(login);
    }

    @Test
    public void afterALogOutTheNextMachineListsOnlyItsOwnJobs() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5202");
        String texts = Launcher.texts(home);
        // Machine 5202 lists job VAS-1190 but not VAS-1187, the job that 5201 shows later, so the
        // job lists are per machine.
        assertTrue(texts, texts.contains("VAS-1190") && !texts.contains("VAS-1187"));
        logOutFromTheMenu(home);
        Launcher.next();

        home = Launcher.signIn("4200", "401", "5201");
        texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("VAS-1187"));
        List<String> records = new ArrayList<>();
        for (WorkRecord record : AgLogicDatabase.getInstance(home).retrieveWorkRecords()) {
            records.add(record.getId());
        }
        // Sorting makes the check independent of the order in which the database returns the
        // records.
        Collections.sort(records);
        assertEquals(Arrays.asList("6201", "6202"), records);
        logOutFromTheMenu(home); // the next test starts signed out

        Launcher.next();
    }

    /** The four-square menu's Logout, then OK. */
    private static void logOutFromTheMenu(Activity home) throws InterruptedException {
        // The property is cleared before each logout so no user remains for the sign-in flow that
        // the logout leads back to.
        System.clearProperty(WebAuthClient.USER_PROPERTY);
        shadowOf(home).clickMenuItem(R.id.menu_fs_menu);
        Launcher.run(500);
        Launcher.click(home, home.getString(R.string.logout));
        Launcher.run(500);
        Launcher.click(home, "OK");
        Launcher.run(3000);
    }
}
