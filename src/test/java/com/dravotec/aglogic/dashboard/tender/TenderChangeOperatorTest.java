package com.dravotec.aglogic.dashboard.tender;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** On a phone (legacy 4100): the settings' change of operator logs the tender in again with the new operator. */
@RunWith(RobolectricTestRunner.class)
public class TenderChangeOperatorTest {

    @After
    public void stop() {
        Launcher.stop();
        AppStateProvider.INSTANCE.onUserLogout(); // the sign-in step a test that stays signed in stored outlives its Application
    }

    @Test
    public void changeOperatorLogsTheTenderInWithTheNewOperator() throws Exception {
        Launcher.start();
        Activity home = Launcher.signIn("4100", "301", "5103");
        Launcher.run(2000);
        home.findViewById(R.id.btnOpenSettings).performClick();
        Launcher.run(500);
        assertTrue(Launcher.click(home, home.getString(R.string.tender_change_operator)));
        Launcher.run(3000);
        assertTrue(Launcher.runUntil(() -> Launcher.click(home, "Luis Ortega"), 30000)); // the operators the server lists
        Launcher.run(500);
        assertTrue(Launcher.click(home, "Save"));
        Launcher.runUntil(() -> Launcher.server.snapshot().getAsJsonObject("machines").getAsJsonObject("5103").toString()
                .contains("\"operatorId\":\"302\""), 30000);
        String machine = Launcher.server.snapshot().getAsJsonObject("machines").getAsJsonObject("5103").toString();
        assertTrue(machine, machine.contains("\"operatorId\":\"302\""));
    }

    /** Made again as after a rotation, the settings, the change of machine, and the change of operator with its
     * no-network message come back as they were. */
    @Test
    public void settingsDialogsComeBackAfterARotation() throws Exception {
        Launcher.start();
        grantLocation(); // else the screen made again asks for it on top
        Activity home = Launcher.signIn("4100", "301", "5103");
        Launcher.run(2000);
        home.findViewById(R.id.btnOpenSettings).performClick();
        Launcher.run(500);
        Activity settings = recreate(home);
        assertTrue(Launcher.click(settings, settings.getString(R.string.tender_change_machine)));
        Launcher.run(500);
        Activity machines = recreate(settings);
        assertTrue(Launcher.texts(machines), Launcher.runUntil(() -> Launcher.texts(machines).contains("Tender 1\n   CANCEL\n   SAVE"), 30000));
        assertTrue(Launcher.click(machines, "Cancel"));
        Launcher.run(300);

        machines.findViewById(R.id.btnOpenSettings).performClick();
        Launcher.run(500);
        assertTrue(Launcher.click(machines, machines.getString(R.string.tender_change_operator)));
        Launcher.run(3000);
        Activity operators = recreate(machines);
        assertTrue(Launcher.runUntil(() -> Launcher.click(operators, "Luis Ortega"), 30000));
        ConnectivityManager cm = operators.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(Launcher.click(operators, "Save"));
        Launcher.run(500);
        shadowOf(cm).setActiveNetworkInfo(online);
        Activity message = recreate(operators);
        String texts = Launcher.texts(message);
        assertTrue(texts, texts.contains(message.getString(R.string.label_the_internet_is_unavailable_or_in_low_signal)));
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
    }

    /** Makes the screen again from its saved state, as Android does after a rotation, and returns the new one. */
    public static Activity recreate(Activity screen) throws Exception {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        screen.recreate();
        Launcher.run(1000);
        return controller.get();
    }
}
