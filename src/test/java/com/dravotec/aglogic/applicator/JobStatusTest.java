package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** On a legacy organisation's tablet, from the launcher: each status button of a started job posts its status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class JobStatusTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void eachStatusButtonPostsItsStatus() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        Launcher.closeJobPrompts();
        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        assertTrue(Launcher.clickDialog("Continue without saving"));
        Launcher.run(4000);
        assertTrue(Launcher.clickDialog("Cancel")); // no weather: the start goes on without it
        Launcher.run(1000);
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(4000);
        Launcher.runUntil(() -> Launcher.state().contains("\"status\":\"STARTED_APPLICATION\""), 30000);
        int started = statuses().size();

        // the Status tab is shown; the first Applying starts the application, the second resumes it
        for (String button : new String[] {"Applying", "Loading", "In transport", "Idle", "Waiting", "Machine failure", "Applying"}) {
            assertTrue(button, Launcher.click(home, button));
            Launcher.run(1500);
        }
        Launcher.runUntil(() -> statuses().size() >= started + 7, 30000);
        List<String> posted = statuses();
        assertEquals(Arrays.asList("STARTED_APPLICATION", "STARTED_LOADING", "STARTED_TRAVELLING/OTHER", "PAUSED_APPLICATION/BREAK",
                "STARTED_WAITING", "PAUSED_APPLICATION/BREAKDOWN", "RESUMED_APPLICATION"), posted.subList(started, posted.size()));
    }

    /** The statuses the legacy server holds, in the order posted, each with its reason. */
    static List<String> statuses() {
        List<String> out = new ArrayList<>();
        JsonObject posted = JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonObject("posted").getAsJsonObject("6101");
        for (JsonElement s : posted.getAsJsonArray("statuses")) {
            JsonObject o = s.getAsJsonObject();
            out.add(o.get("status").getAsString() + (o.has("statusReason") ? "/" + o.get("statusReason").getAsString() : ""));
        }
        return out;
    }
}
