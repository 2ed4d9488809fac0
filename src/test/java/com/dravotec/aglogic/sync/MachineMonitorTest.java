package com.dravotec.aglogic.sync;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A machine reading published on the IoT broker reaches the Ops Center tender's work order detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class MachineMonitorTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void aPublishedMachineStateShowsOnTheTendersOrder() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5203");
        Launcher.run(5000);
        assertTrue(Launcher.runUntil(() -> Launcher.click(home, "VAS-1187"), 30000));
        Launcher.run(3000);
        String texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("R4045 North") && !texts.contains("Working"));

        AWSIotMqttManager publisher = AWSIotMqttManager.from(Region.getRegion(Regions.US_EAST_1),
                AWSIotMqttManager.ClientId.fromString("machine-monitor"), AWSIotMqttManager.Endpoint.fromString(Launcher.base));
        publisher.connect(new StaticCredentialsProvider(new BasicSessionCredentials("a", "b", "c")), (status, t) -> { });
        // R4045 North (5201), by the id its asset row keeps as its Ops Center machine id
        publisher.publishString("{\"machine\":{\"id\":\"5201\"},\"machineState\":\"Working\",\"lastModifiedTimestamp\":"
                + System.currentTimeMillis() + ",\"machineMeasurements\":{}}",
                "org/" + PreferencesUtils.getOpCenterOrgId() + "/SUBSCRIBE_VIEW_BASE_MONITOR_STREAMS/4", AWSIotMqttQos.QOS1);
        // the client hands its queue on every 10 s of real time, the order's machine list reads it every 30 s
        assertTrue(Launcher.texts(home), Launcher.runUntil(() -> Launcher.texts(home).contains("Working"), 60000));
        Launcher.run(500);
        // the list keeps its size when a row's state comes in, so the row keeps room for it: the state is drawn whole
        View list = home.findViewById(R.id.machine_list);
        View status = list.findViewById(R.id.machine_status);
        int[] listAt = new int[2];
        int[] statusAt = new int[2];
        list.getLocationOnScreen(listAt);
        status.getLocationOnScreen(statusAt);
        assertTrue("\"Working\" at " + statusAt[1] + "+" + status.getHeight() + ", the list at " + listAt[1] + "+" + list.getHeight(),
                statusAt[1] >= listAt[1] && statusAt[1] + status.getHeight() <= listAt[1] + list.getHeight());
    }
}
