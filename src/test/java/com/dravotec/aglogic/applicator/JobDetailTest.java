package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.data.ObservationTypeValue;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.manager.WeatherManager;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobDetailFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** On a legacy organisation's tablet, from the launcher: the detail pane, the prescription prompts, the start wizard with manual weather and the cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class JobDetailTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void theFirstJobOpensAloneStartsThroughTheWizardAndIsCancelled() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        assertEquals(1, detailFragments(home));
        String texts = Launcher.texts(home);
        assertFalse(texts, texts.contains("No job selected"));
        assertTrue(texts, texts.contains("WO-2026-0411"));

        // the prescription pop-up's Next opens the USB prompt, which is closed
        assertTrue(Launcher.clickDialog("Next"));
        Launcher.run(1000);
        assertTrue(Launcher.clickDialog("Close"));
        Launcher.run(500);

        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("Avoid the creek side when wind is from the south."));

        // the comment read; with no fix the weather fails and is entered by hand: a blank humidity is not taken, 45 is
        assertTrue(Launcher.clickDialog("Continue without saving"));
        Launcher.run(4000);
        assertTrue(Launcher.clickDialog("Enter weather"));
        Launcher.run(1000);
        Dialog weather = ShadowDialog.getLatestDialog();
        Spinner humidity = weather.findViewById(R.id.start_time_humidity_spinner);
        exactValue(humidity, "  ");
        assertEquals("40", ((ObservationTypeValue) humidity.getSelectedItem()).getDisplayValue());
        exactValue(humidity, "45");
        assertTrue(Launcher.click(weather.getWindow().getDecorView(), "Save"));
        Launcher.run(1000);
        Map<String, String> saved = WeatherManager.getInstance().getCachedWeatherData("WeatherCacheDataAtStartOfJob");
        assertEquals("45", saved.get("START_TIME_HUMIDITY"));
        assertEquals("Manual", saved.get("WEATHER_CAPTURE_METHOD"));
        // the autodetect notice acknowledged: the job starts on the server
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(4000);
        Launcher.runUntil(() -> Launcher.state().contains("\"status\":\"STARTED_APPLICATION\""), 30000);
        String state = Launcher.state();
        assertTrue(state, state.contains("\"status\":\"STARTED_APPLICATION\""));

        // The started job is cancelled, and the legacy server gets it
        assertTrue(Launcher.click(home, "Cancel job"));
        Launcher.run(4000);
        Launcher.runUntil(() -> Launcher.state().contains("\"status\":\"WO_CANCELLED\""), 30000);
        state = Launcher.state();
        assertTrue(state, state.contains("\"status\":\"WO_CANCELLED\""));
        assertTrue(Launcher.texts(home).contains("Start job"));
        // past the next retrieval the job is still listed; the server holds it not started and still assigned
        Launcher.run(130000);
        texts = Launcher.texts(home);
        ListView list = home.findViewById(R.id.list_view);
        boolean listed = false;
        for (int i = 0; i < list.getCount(); i++) {
            listed |= list.getItemAtPosition(i) instanceof WorkRecord && "6101".equals(((WorkRecord) list.getItemAtPosition(i)).getId());
        }
        assertTrue(texts, listed && texts.contains("Start job"));
        JsonObject record = JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonObject("workRecords").getAsJsonObject("6101");
        assertEquals("NOT_STARTED", record.get("workRecordStatus").getAsString());
        assertEquals("5101", record.get("machineId").getAsString());
    }

    /** Picks "Enter exact value…" (the last item) of the spinner, types the value and confirms it. */
    private static void exactValue(Spinner spinner, String value) throws Exception {
        spinner.setSelection(spinner.getAdapter().getCount() - 1);
        Launcher.run(1000);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edtValue)).setText(value);
        assertTrue(Launcher.clickDialog("Confirm"));
        Launcher.run(500);
    }

    static int detailFragments(Activity home) {
        int n = 0;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            n += f instanceof JobDetailFragment ? 1 : 0;
        }
        return n;
    }
}
