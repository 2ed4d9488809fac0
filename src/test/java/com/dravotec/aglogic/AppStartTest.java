package com.dravotec.aglogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity;
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider;
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;
import com.dravotec.aglogic.data.Asset;
import com.dravotec.aglogic.data.db.AgLogicDatabase;
import com.dravotec.aglogic.utils.AppUtils;
import com.google.gson.JsonObject;
import com.okta.oidc.clients.web.WebAuthClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The app started from its launcher on an applicator's tablet, against the stand-in server and the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class AppStartTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StartApp.startStandIns();
        StartApp.installProviders();
    }

    /** The app's singletons outlive Robolectric's Application: leave no machine signed in and no jobs for the next tests. */
    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(WebAuthClient.USER_PROPERTY);
        AppUtils.logOut(RuntimeEnvironment.getApplication());
        AgLogicDatabase.getInstance(RuntimeEnvironment.getApplication()).deleteAllWorkOrders();
        AppStateProvider.INSTANCE.onUserLogout();
    }

    @Test
    public void startsAtTheSignInAndOnceSignedInToAnApplicatorAtTheJobList() throws Exception {
        Activity screen = startFromLauncher();
        assertTrue(screen instanceof TenderLoginContainerActivity);
        View logIn = screen.findViewById(R.id.login_button);
        assertTrue(logIn.isShown());

        System.setProperty(WebAuthClient.USER_PROPERTY, "operator@example.com");
        logIn.performClick();
        Launcher.runUntil(() -> StartApp.texts(screen).contains("Valley Ag Services"), 30000);
        String texts = StartApp.texts(screen);
        assertTrue(texts, texts.contains("Prairie Co-op Dispatch") && texts.contains("Valley Ag Services"));

        // signed in to an applicator machine, as the machine selection stores it
        AppUtils.logIn(screen, "301", "5101", Asset.AssetType.APPLICATOR);
        assertEquals(JobListActivity.class, startFromLauncher().getClass());
    }

    /** A machine logged in on another device (Ops Center, then legacy) is logged in here on Continue and opens the job list. */
    @Test
    public void continueOnAMachineInUseLogsItInOnThisDeviceAndOpensTheJobList() throws Exception {
        for (String[] login : new String[][] {{"4200", "401", "5204"}, {"4100", "301", "5104"}}) {
            Activity home = Launcher.signIn(login[0], login[1], login[2]);
            assertEquals(JobListActivity.class, home.getClass());
            JsonObject onServer = server.snapshot().getAsJsonObject("machines").getAsJsonObject(login[2]).getAsJsonObject("login");
            assertEquals(onServer.toString(), login[1], onServer.get("operatorId").getAsString());
            logOut(home);
        }
    }

    /** The machine screen's search lists only the machines whose name holds the typed text. */
    @Test
    public void theMachineSearchListsOnlyTheMachinesThatMatch() throws Exception {
        Activity screen = startFromLauncher();
        System.setProperty(WebAuthClient.USER_PROPERTY, "operator@example.com");
        screen.findViewById(R.id.login_button).performClick();
        for (String row : new String[] {"Prairie Co-op Dispatch", "Dana Whitfield"}) {
            assertTrue(row, Launcher.runUntil(() -> Launcher.click(screen, row), 30000));
            run(300);
            assertTrue(Launcher.click(screen, "Next"));
            run(2500);
        }
        assertTrue(Launcher.runUntil(() -> Launcher.texts(screen).contains("Sprayer 12"), 30000));

        ((EditText) screen.findViewById(R.id.mEditTextSearchMachine)).setText("Spreader");
        run(500);
        String texts = Launcher.texts(screen);
        assertTrue(texts, texts.contains("Spreader 3") && !texts.contains("Sprayer 12"));
    }

    /** Logs out as the user does: Logout in the menu (the legacy organisation's drawer, the Ops Center's four squares), then OK. */
    private static void logOut(Activity home) throws Exception {
        System.clearProperty(WebAuthClient.USER_PROPERTY);
        shadowOf(home).clickMenuItem(R.id.menu_fs_menu);
        run(500);
        if (!Launcher.click(home, home.getString(R.string.logout))) {
            ListView rows = home.findViewById(R.id.left_drawer);
            int logout = rows.getAdapter().getCount() - 1; // the drawer's last row
            rows.performItemClick(rows.getAdapter().getView(logout, null, rows), logout, 0);
        }
        for (int i = 0; i < 10 && !Launcher.clickDialog("OK"); i++) {
            run(500);
        }
        run(3000);
        Launcher.next();
    }

    /** Starts the launcher activity, lets the splash time run and starts the screen it asks for next. */
    private static Activity startFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(2000);
        return start(shadowOf(app).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(500);
        return activity;
    }

    /** Lets timers, posted work and the server's answers run. */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
