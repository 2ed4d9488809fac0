package com.dravotec.aglogic.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.app.AgLogicLocationTrackerService;
import com.dravotec.aglogic.applicator.FieldAssessmentTest;
import com.dravotec.aglogic.ui.menu.MenuItemBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** The menus, the diagnostics and the job's screens and dialogs, reached from the launcher, say what each entry does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadableScreensTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** Legacy applicator: the job list heads its jobs once under the rounded acres; the questionnaire's options stand
     * out from their panel and a question left open says so; the directions chooser of a job with two sites names its
     * buttons; the Files tab, the drawer and the network diagnostics show a word on each entry, row and button; the start
     * dialogs (order's comment, no weather, manual weather and its exact value, autodetect notice, out of the field) and
     * the area dialog of the completion form show their words light on their dark panel, where the manual weather's
     * arrows and the exact value's underline read too; the exact value's field is wide enough to type in. */
    @Test
    @SuppressWarnings("unchecked")
    public void jobDialogsDrawerAndDiagnosticsShowTheirWords() throws Exception {
        Field field = StandInServer.class.getDeclaredField("sites");
        field.setAccessible(true);
        List<JsonObject> sites = (List<JsonObject>) field.get(Launcher.server);
        JsonObject second = sites.get(0).deepCopy(); // a second field of the first order, with its own entry point
        second.addProperty("id", "8103");
        second.addProperty("fieldName", "North 40");
        second.add("entryPoint", JsonParser.parseString("{\"type\":\"Point\",\"coordinates\":[-93.63,41.91]}"));
        sites.add(second);
        Application app = RuntimeEnvironment.getApplication(); // with location granted, the job list starts the tracker
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = Launcher.signIn("4100", "301", "5101");
        Launcher.clickDialog("Close", "OK", "Next");
        Launcher.run(1000);
        Launcher.clickDialog("Close");
        String list = Launcher.texts(home);
        assertEquals(list, list.indexOf("Up next"), list.lastIndexOf("Up next"));
        assertTrue(list, list.contains("0.00 of 80.00 ac completed"));

        assertTrue(Launcher.click(home, "Start field assessment"));
        Launcher.run(1000);
        Dialog questions = ShadowDialog.getLatestDialog();
        String words = Launcher.texts(home);
        for (String option : new String[] {"Yes", "No", "North", "South", "East", "West"}) {
            assertTrue(option + " in\n" + words, words.contains("   " + option + "\n"));
        }
        RadioGroup options = questions.findViewById(R.id.question_options);
        int text = ((RadioButton) options.getChildAt(0)).getCurrentTextColor();
        int panel = ((ColorDrawable) ((View) questions.findViewById(R.id.recyclerviewcustomList).getParent()).getBackground()).getColor();
        assertTrue(Math.abs(Color.luminance(text) - Color.luminance(panel)) > 0.5f);
        assertTrue(Launcher.click(home, "Submit"));
        Launcher.run(1000);
        TextView open = questions.findViewById(R.id.error_view);
        assertTrue(open.isShown());
        assertEquals("Answer this question.", open.getText().toString());
        assertTrue(Launcher.click(home, "Skip"));
        Launcher.run(500);

        assertTrue(Launcher.click(home, "Directions"));
        Launcher.run(1500);
        Dialog chooser = ShadowDialog.getLatestDialog();
        words = Launcher.texts(home);
        for (String button : new String[] {"Satellite", "Map", "Cancel", "Get directions"}) {
            assertTrue(button + " in\n" + words, words.contains("   " + button + "\n"));
        }
        assertTrue(Launcher.click(home, "Cancel"));
        Launcher.run(500);
        assertFalse(chooser.isShowing());

        assertTrue(Launcher.click(home, "Files"));
        Launcher.run(1500);
        String files = Launcher.texts(home);
        for (String word : new String[] {"PDF", "Prescription maps", "Retry download"}) {
            assertTrue(word + " in\n" + files, files.contains(word));
        }
        shadowOf(home).clickMenuItem(R.id.menu_fs_menu);
        Launcher.run(1000);
        // the drawer slides open as it is drawn, which Robolectric does not do: its rows, as the drawer's list holds them
        ListView rows = home.findViewById(R.id.left_drawer);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            texts.append(((MenuItemBase) rows.getAdapter().getItem(i)).getText()).append('\n');
        }
        String drawer = texts.toString();
        for (String entry : new String[] {"Change machine", "About", "FAQ", "What's new", "Licences", "7.0.4",
                "Information and Declarations", "Logout"}) {
            assertTrue(entry + " in\n" + drawer, drawer.contains(entry));
        }
        assertFalse(drawer, drawer.contains("Title about") || drawer.contains("Menu change machine"));

        shadowOf(home).clickMenuItem(R.id.app_menu_view_diagnostics);
        Launcher.run(1500);
        String diagnostics = Launcher.texts(home);
        for (String word : new String[] {"Network diagnostics", "GPS positions waiting", "Status updates waiting",
                "Retry", "GPS diagnostics", "Close"}) {
            assertTrue(word + " in\n" + diagnostics, diagnostics.contains(word));
        }
        assertTrue(Launcher.clickDialog("Close"));
        Launcher.run(500);

        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        assertStandOut(R.id.common_dialog_title, R.id.common_dialog_msg); // the order's comment
        assertTrue(Launcher.clickDialog("Continue without saving"));
        Launcher.run(4000);
        assertTrue(Launcher.texts(home).contains("Weather not available")); // no fix yet
        assertStandOut(R.id.common_dialog_title, R.id.common_dialog_msg);
        assertTrue(Launcher.clickDialog("Enter weather"));
        Launcher.run(1000);
        Dialog weather = ShadowDialog.getLatestDialog();
        assertStandOut(R.id.start_time_wind_speed_spinner, R.id.start_time_wind_direction_spinner,
                R.id.start_time_tempertaure_spinner, R.id.start_time_humidity_spinner);
        Spinner humidity = weather.findViewById(R.id.start_time_humidity_spinner);
        assertLineReads(humidity);
        humidity.setSelection(humidity.getAdapter().getCount() - 1, false); // Enter exact value…
        Launcher.run(1000);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals("Enter exact humidity", title.getText().toString());
        TextView value = ShadowDialog.getLatestDialog().findViewById(R.id.edtValue);
        assertTrue(value.getWidth() + " px",
                value.isShown() && value.getWidth() >= 100 * value.getResources().getDisplayMetrics().density);
        assertLineReads(value);
        value.setText("55");
        Launcher.run(500);
        assertStandOut(R.id.tvTitle, R.id.edtValue);
        assertLineReads(value);
        assertTrue(Launcher.clickDialog("Confirm"));
        Launcher.run(500);
        assertTrue(Launcher.click(weather.getWindow().getDecorView(), "Save"));
        Launcher.run(1000);
        assertStandOut(R.id.edit_text, R.id.checkbox); // the autodetect notice
        assertTrue(Launcher.clickDialog("Cancel"));
        Launcher.run(500);

        // the tracker the job list started runs as Android runs it and takes a fix outside the field
        Intent tracker;
        do {
            tracker = shadowOf(app).getNextStartedService();
        } while (!AgLogicLocationTrackerService.class.getName().equals(tracker.getComponent().getClassName()));
        Robolectric.buildService(AgLogicLocationTrackerService.class, tracker).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.9200);
        fix.setLongitude(-93.6400);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        Launcher.run(1000);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(2000);
        String warning = Launcher.texts(home);
        assertTrue(warning, warning.contains("You are outside the field boundary."));
        assertStandOut(R.id.common_dialog_title, R.id.common_dialog_msg);
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(1000);
        assertTrue(Launcher.clickDialog("Continue without saving"));
        Launcher.run(4000);
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(4000);

        home.findViewById(R.id.complete_job_button).performClick();
        Launcher.run(1000);
        Activity form = Launcher.next();
        Launcher.run(2000);
        form.findViewById(R.id.btn_edit_acre_done).performClick();
        Launcher.run(1000);
        TextView done = ShadowDialog.getLatestDialog().findViewById(R.id.tvAcreDone);
        assertTrue(done.getText().toString(), done.getText().toString().startsWith("Done: "));
        assertStandOut(R.id.tvAcreDone, R.id.edtAcreDone);
    }

    /** Each text of the latest dialog (for a spinner, the label before it in its row) stands out from its panel as drawn
     * beside it, at the inner right edge of its parent. */
    private static void assertStandOut(int... ids) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        for (int id : ids) {
            View view = dialog.findViewById(id);
            TextView text = view instanceof Spinner ? (TextView) ((ViewGroup) view.getParent()).getChildAt(0) : (TextView) view;
            assertTrue(text.getText() + " shown", text.isShown());
            int[] parent = new int[2];
            ((View) text.getParent()).getLocationInWindow(parent);
            int[] at = new int[2];
            text.getLocationInWindow(at);
            int panel = drawn.getPixel(parent[0] + ((View) text.getParent()).getWidth() - 2, at[1] + text.getHeight() / 2);
            int colour = text.getCurrentTextColor();
            assertTrue(text.getText() + ": " + Integer.toHexString(colour) + " on " + Integer.toHexString(panel),
                    Math.abs(Color.luminance(colour) - Color.luminance(panel)) > 0.5f);
        }
    }

    /** The brightest pixel of the view's right half (of a field, below its text) as the latest dialog draws it, a
     * spinner's arrow or a field's underline, stands out at least 3:1 from the colour most of that part shows. */
    private static void assertLineReads(View view) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        int brightest = 0;
        int panel = 0;
        for (int x = at[0] + view.getWidth() / 2; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1] + (view instanceof TextView ? view.getHeight() - view.getPaddingBottom() : 0);
                    y < at[1] + view.getHeight(); y++) {
                int pixel = drawn.getPixel(x, y);
                brightest = Color.luminance(pixel) > Color.luminance(brightest) ? pixel : brightest;
                panel = counts.merge(pixel, 1, Integer::sum) > counts.getOrDefault(panel, 0) ? pixel : panel;
            }
        }
        assertTrue(view + ": " + Integer.toHexString(brightest) + " on " + Integer.toHexString(panel),
                (Color.luminance(brightest) + 0.05) / (Color.luminance(panel) + 0.05) >= 3);
    }
}
