package com.dravotec.aglogic.dashboard.tender;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On a phone (legacy 4100): the settings' change of operator logs the tender in again with the new operator. */
@RunWith(RobolectricTestRunner.class)
public class TenderChangeOperatorTest {

    @After
    public void stop() {
        Launcher.stop();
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
}
