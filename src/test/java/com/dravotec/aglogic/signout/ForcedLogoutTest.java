/*
 * Drives the app's reaction to a licence-expired reply without sending any real request. Once
 * machine 5101 is signed in, a Volley ServerError with status 400 and the body "License Expired"
 * goes straight into a new AgLogicErrorListener. The test then checks three places the sign-out
 * must reach: the device flag from AppUtils, the machine's login on the server, and the screen
 * Launcher opens next. Launcher starts the app before each test and stops it after, so each test
 * begins fresh.
 */
package com.dravotec.aglogic.signout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.ServerError;
import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;
import com.dravotec.aglogic.requests.AgLogicErrorListener;
import com.dravotec.aglogic.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The server's "License Expired" logs the machine out and returns to the organisation list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ForcedLogoutTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void expiredLicenceLogsTheMachineOutAndReturnsToTheOrganisations() throws Exception {
        Launcher.signIn("4100", "301", "5101");
        Launcher.clickDialog("Close", "OK", "Next");
        // the legacy server's answer to any request once the machine's licence has expired
        new AgLogicErrorListener().onErrorResponse(new ServerError(new NetworkResponse(400,
                "License Expired".getBytes(StandardCharsets.UTF_8), Collections.<String, String>emptyMap(), false)));
        Launcher.run(3000);
        // The server-side logout finishes after the UI change, so without this wait the assertions
        // below would race it.
        Launcher.runUntil(() -> !TenderSettingsTest.loggedInOnTheServer("5101"), 30000);

        assertFalse(AppUtils.isLoggedIn());
        assertFalse(TenderSettingsTest.loggedInOnTheServer("5101"));
        Activity login = Launcher.next();
        Launcher.run(3000);
        assertTrue(login instanceof TenderLoginContainerActivity);
        String texts = Launcher.texts(login);
        assertTrue(texts, texts.contains("Select your organization") && texts.contains("Prairie Co-op Dispatch"));
    }
}
