package com.dravotec.aglogic.dashboard.tender;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Ops Center tender on a tablet, from the launcher: its schedule, and its own positions sent on. */
@RunWith(RobolectricTestRunner.class)
public class TenderOpsCenterTest {

    @Before
    public void start() throws Exception {
        new TenderDashboardTest().start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** On a tablet (Ops Center 4200): the pending order is listed, and its products list their quantities
     * under Quantity; a fix fed to the device reaches the stand-in. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void opsCenterTenderListsItsPendingOrderAndSendsItsFixes() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5203");
        TenderDashboardTest.startLocationService();
        TenderDashboardTest.feed(41.100, -95.900);
        Launcher.run(8000);
        Launcher.runUntil(() -> Launcher.texts(home).contains("VAS-1187") && Launcher.state().contains("\"lat\":41.1,"), 30000);
        String texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("VAS-1187") && home.findViewById(R.id.scheduled_job_list_view).isShown());
        String state = Launcher.state();
        assertTrue(state, state.contains("\"lat\":41.1,"));

        Launcher.click(home, "VAS-1187");
        Launcher.run(3000);
        home.findViewById(R.id.cl_product_list_header).performClick();
        assertTrue(Launcher.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Quantity"));
        Launcher.run(500);
        texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("Quantity\n   Atrazine 4L") && texts.contains("96.6 L"));
    }

}
