/*
 * Exercises the static state of AppUtils under Robolectric: a server-base override read from a
 * system property, the logged-in flag, and the parsing of server timestamps. The after-hook resets
 * the override so it cannot leak into later tests.
 */
package com.dravotec.aglogic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @After
    public void clearServerBase() {
        // Clearing the property alone is not enough: readServerBase must run again so AppUtils
        // re-reads the now-absent property.
        System.clearProperty(AppUtils.SERVER_BASE_PROPERTY);
        AppUtils.readServerBase();
    }

    @Test
    public void serverBaseSettingKeepsThePath() {
        System.setProperty(AppUtils.SERVER_BASE_PROPERTY, "http://127.0.0.1:8765");
        // Setting the property has no effect until readServerBase runs. Only the scheme, host and
        // port are expected to change.
        AppUtils.readServerBase();
        assertEquals("http://127.0.0.1:8765/nulog/v3/radar",
                AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.vendor.example/nulog/v3/radar"));
        assertEquals("http://127.0.0.1:8765/organizations/1/x",
                AppUtils.getOpCenterCallingUrlBasedOnOrganization("https://work-mobile.cloud.example/organizations/1/x"));
    }

    @Test
    public void logInAndOut() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AppUtils.isLoggedIn());
        AppUtils.logIn(context, "w1", "a1", null);
        assertTrue(AppUtils.isLoggedIn());
        AppUtils.logOut(context);
        assertFalse(AppUtils.isLoggedIn());
    }

    @Test
    public void serverTimestampsReadAsUtc() throws Exception {
        // 1714564800000 ms is 2024-05-01 12:00 UTC, so the +00:00 offset must decide the instant,
        // not the JVM's zone.
        assertEquals(1714564800000L, AppUtils.convertTimestampToDate("2024-05-01T12:00:00.000+00:00").getTime());
    }
}
