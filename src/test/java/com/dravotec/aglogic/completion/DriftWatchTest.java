package com.dravotec.aglogic.completion;

import static org.junit.Assert.assertEquals;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity;
import com.dravotec.aglogic.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** After the Ops Center schedule is retrieved, the DriftWatch sites around each order's fields are stored. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class DriftWatchTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void opsCenterOrdersGetTheirDriftWatchSites() throws Exception {
        Launcher.start();
        Launcher.signIn("4200", "401", "5201");
        Launcher.runUntil(() -> AppUtils.readObject("DriftData").containsKey("7201"), 30000); // stored from the server's answer
        List<?> sites = (List<?>) AppUtils.readObject(RuntimeEnvironment.getApplication(), "DriftData7201");
        assertEquals(1, sites.size()); // the one seeded site near the order's field
        assertEquals("Platte Vineyard", ((DriftWatchDataEntity) sites.get(0)).getDisplayName());
    }
}
