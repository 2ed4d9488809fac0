/*
 * Publishes two messages on the IoT broker the app listens to, using a separate AWSIotMqttManager
 * client pointed at Launcher.base. It then waits for the signed-in applicator's home screen to
 * show the times those messages carry. Both topics start with org/ and the organisation id read
 * from PreferencesUtils, and the machine message carries the VIN stored there.
 */
package com.dravotec.aglogic.sync;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A field operation published on the IoT broker reaches the Ops Center applicator's job detail as its ETR, a machine reading as its ETE. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class LiveFieldDataTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void aPublishedFieldOperationShowsItsEtrOnTheJob() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5201");
        Launcher.run(3000);

        AWSIotMqttManager publisher = AWSIotMqttManager.from(Region.getRegion(Regions.US_EAST_1),
                AWSIotMqttManager.ClientId.fromString("field-monitor"), AWSIotMqttManager.Endpoint.fromString(Launcher.base));
        // The credentials are fixed strings, and the status callback does nothing with any
        // connection status.
        publisher.connect(new StaticCredentialsProvider(new BasicSessionCredentials("a", "b", "c")), (status, t) -> { });
        // 4500 s of predicted operation time remaining is 75 min, which the job shows as "1 hr 15
        // min".
        publisher.publishString("{\"fieldId\":\"a1b2c3d4-0071\",\"id\":\"op-1\",\"operationType\":\"APPLICATION\",\"organizationId\":"
                + PreferencesUtils.getOpCenterOrgId() + ",\"eventMeasurements\":[{\"unitId\":\"s\",\"value\":4500,"
                + "\"variableRepresentation\":\"vrPredictedOperationTimeRemaining\"}]}",
                "org/" + PreferencesUtils.getOpCenterOrgId() + "/SUBSCRIBE_FIELD_OPERATIONS/3", AWSIotMqttQos.QOS1);
        // 1800 s until the product runs out is 30 min, shown as "30 min 0 sec".
        publisher.publishString("{\"machine\":{\"vin\":\"" + PreferencesUtils.getOpcMachineVin() + "\"},\"machineMeasurements\":"
                + "{\"vrProductPredictedTimeUntilEmpty\":{\"uom\":\"s\",\"measurements\":[{\"measurementType\":\"CHUNK\",\"value\":1800}]}}}",
                "org/" + PreferencesUtils.getOpCenterOrgId() + "/VIEW_EQUIPMENT_LIST_API/4", AWSIotMqttQos.QOS1);
        Launcher.runUntil(() -> Launcher.texts(home).contains("1 hr 15 min") && Launcher.texts(home).contains("30 min 0 sec"), 30000);
        String texts = Launcher.texts(home);
        // runUntil's result is not checked, so the texts are asserted again to fail with the
        // screen's text in the message.
        assertTrue(texts, texts.contains("1 hr 15 min") && texts.contains("30 min 0 sec"));
    }
}
