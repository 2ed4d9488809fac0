package com.dravotec.aglogic.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.applicator.FieldAssessmentTest;
import com.dravotec.aglogic.completion.JobCompletionTest;
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.data.SelectedObservation;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.data.WorkRecordStatistics;
import com.dravotec.aglogic.data.db.AgLogicDatabase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer;

/** The Status tab and the completion form of a started legacy job and the product totals, reached from the launcher (its own JVM: a second sign-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompletionFormTextTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** The started job's Status tab shows each button's word and time; the form heads its sections, scrolls down to its
     * Submit, and tells which section misses a required field; once the job is submitted, the product totals dialogs
     * head themselves and name their buttons; with three completed jobs the list scrolls above its Next, and the
     * totals word their switch, check box and areas; the per-order figures show under their headings, side by side,
     * when Calculate ticks the box, hide and show with the box, and hide when Reset unticks it. */
    @Test
    @SuppressWarnings("unchecked")
    public void statusTabCompletionFormAndProductTotalsSayTheirWords() throws Exception {
        Field field = StandInServer.class.getDeclaredField("records");
        field.setAccessible(true);
        Map<String, JsonObject> records = (Map<String, JsonObject>) field.get(Launcher.server);
        for (String id : new String[] {"6105", "6106"}) { // two more jobs of 5101 on the first order, completed below
            JsonObject more = records.get("6101").deepCopy();
            more.addProperty("workRecordId", id);
            more.addProperty("sequenceInSchedule", records.size());
            records.put(id, more);
        }
        Activity home = Launcher.signIn("4100", "301", "5101");
        Launcher.clickDialog("Next");
        Launcher.run(500);
        Launcher.clickDialog("Close");
        Launcher.run(500);
        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(1500);
        for (int i = 0; i < 4; i++) { // the order's comment, then the weather and start dialogs
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.findViewById(android.R.id.button1).performClick();
            }
            Launcher.run(1500);
        }
        // the Status tab of the started job: each button shows its word and its time side by side, one button a row
        int[] ids = {R.id.job_application_text, R.id.job_loading_text, R.id.job_transport_text, R.id.job_idle_text,
                R.id.job_waiting_text, R.id.job_failure_text};
        String[] labels = {"Applying", "Loading", "In transport", "Idle", "Waiting", "Machine failure"};
        int above = -1;
        for (int i = 0; i < ids.length; i++) {
            View button = home.findViewById(ids[i]);
            TextView label = button.findViewById(R.id.text1);
            TextView timer = button.findViewById(R.id.timer);
            assertEquals(labels[i], label.getText().toString());
            // the running status counts real seconds since the start; the others stand at zero
            String time = timer.getText().toString();
            assertTrue(labels[i] + " reads " + time, ((Checkable) button).isChecked() ? time.matches("00:00:\\d\\d") : time.equals("00:00:00"));
            assertTrue(labels[i] + " ends at " + label.getRight() + ", its time starts at " + timer.getLeft(),
                    label.getRight() <= timer.getLeft());
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(labels[i] + " at " + at[1] + ", the button above at " + above, at[1] >= above + label.getHeight());
            above = at[1];
        }
        // the statuses stand under the autodetect row and Help; each shows its icon; their words keep one left edge
        // before and after a tap on Waiting hides its icon, and the running status is drawn apart from the others
        View waiting = home.findViewById(R.id.job_waiting_text);
        int[] xy = new int[2];
        ((View) waiting.getParent()).getLocationInWindow(xy);
        int top = xy[1];
        for (int id : new int[] {R.id.switch_autodetect_mode, R.id.button_help}) {
            View row = home.findViewById(id);
            row.getLocationInWindow(xy);
            assertTrue("the statuses at " + top + ", a row above ends at " + (xy[1] + row.getHeight()),
                    !row.isShown() || xy[1] + row.getHeight() <= top);
        }
        Object[] looks = new Object[ids.length];
        boolean[] ran = new boolean[ids.length];
        for (int pass = 0; pass < 2; pass++) {
            int edge = -1;
            for (int i = 0; i < ids.length; i++) {
                View button = home.findViewById(ids[i]);
                assertTrue(labels[i] + "'s icon",
                        ((ImageView) button.findViewById(R.id.img_button_timer_sts)).getDrawable() != null);
                button.findViewById(R.id.text1).getLocationInWindow(xy);
                assertTrue(labels[i] + "'s words at " + xy[0] + ", the others' at " + edge, edge < 0 || xy[0] == edge);
                edge = xy[0];
                Object look = button.getBackground() == null ? null : button.getBackground().getCurrent();
                if (pass == 1) { // the look changes where the tap moved the running state
                    assertEquals(labels[i] + "'s look when it runs or stops", button.isSelected() != ran[i], look != looks[i]);
                }
                looks[i] = look;
                ran[i] = button.isSelected();
            }
            if (pass == 0) {
                assertTrue(Launcher.click(waiting, "Waiting"));
                Launcher.run(1000);
                assertTrue(waiting.isSelected());
            }
        }
        home.findViewById(R.id.complete_job_button).performClick();
        Launcher.run(1000);
        Activity form = Launcher.next();
        Launcher.run(2000);
        String texts = Launcher.texts(form);
        assertTrue(texts, texts.contains("Summary") && texts.contains("Application") && texts.contains("Signature"));
        assertFalse(texts, texts.contains("Resubmit") || texts.contains("Fill in the required fields"));

        // the add product dialog hints its fields and reads on its dark panel, with its drop-down, before and after
        // a pick; the edit dialog words its check box and switch, and shows its conversion parts (the unit spinners, the
        // converted quantity and the units) only with Convert units on: then its unit spinners stand above its buttons,
        // its open unit list reads and a picked unit gives the converted quantity in that unit, which reads
        form.findViewById(R.id.btn_add_line_item).performClick();
        Launcher.run(1000);
        Dialog add = ShadowDialog.getLatestDialog();
        assertReadable(add);
        AutoCompleteTextView name = add.findViewById(R.id.edtProductName);
        assertEquals("Product name Rate Quantity", name.getHint() + " "
                + ((TextView) add.findViewById(R.id.edtProductRateEdit)).getHint() + " "
                + ((TextView) add.findViewById(R.id.edtProductQuantityEdit)).getHint());
        name.requestFocus();
        name.setText("Urea");
        Launcher.run(500);
        name.showDropDown(); // as it does with the window's focus
        Launcher.run(300);
        ListPopupWindow names = ShadowListPopupWindow.getLatestListPopupWindow();
        assertReadable(names);
        names.getListView().performItemClick(names.getListView().getChildAt(0), 0, 0);
        Launcher.run(500);
        assertEquals("Urea 46-0-0", name.getText().toString());
        assertReadable(add);
        add.findViewById(android.R.id.button2).performClick();
        Launcher.run(500);
        ((ViewGroup) form.findViewById(R.id.product_line_item_container)).getChildAt(0)
                .findViewById(R.id.btn_edit_product).performClick();
        Launcher.run(1000);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertReadable(edit);
        assertEquals("Recalculate rate from quantity, and quantity from rate",
                ((TextView) edit.findViewById(R.id.cbUpdateRate)).getText().toString());
        TextView convert = edit.findViewById(R.id.switch_uom_calc);
        assertEquals("Convert units", convert.getText().toString());
        int[] parts = {R.id.spinner_from_uom, R.id.spinner_to_uom, R.id.tv_quantity_conversion, R.id.tv_quantity_s_unit,
                R.id.tv_quantity_unit, R.id.tv_area_unit_s_unit};
        for (int pass = 0; pass < 3; pass++) { // off as it opens, on, off again
            System.setProperty("robolectric.useRealSpinnerSelection", "true"); // the selection comes with its row, as on a device
            try {
                if (pass > 0) {
                    convert.performClick();
                    Launcher.run(300);
                }
                if (pass == 1) {
                    View to = edit.findViewById(R.id.spinner_to_uom);
                    to.getLocationInWindow(xy);
                    int[] cancel = new int[2];
                    edit.findViewById(android.R.id.button2).getLocationInWindow(cancel);
                    assertTrue("the unit spinner ends at " + (xy[1] + to.getHeight()) + ", the buttons start at " + cancel[1],
                            to.getHeight() > 0 && xy[1] + to.getHeight() <= cancel[1]);
                    to.performClick();
                    Launcher.run(500);
                    ListPopupWindow units = ShadowListPopupWindow.getLatestListPopupWindow();
                    assertReadable(units);
                    units.performItemClick(2); // Quart
                    Launcher.run(300);
                    assertReadable(edit);
                }
            } finally {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            }
            StringBuilder shown = new StringBuilder(); // each part's words, "-" where it is not shown
            for (int id : parts) {
                View part = edit.findViewById(id);
                shown.append(!part.isShown() ? "-" : ((TextView) (part instanceof Spinner
                        ? ((Spinner) part).getSelectedView() : part)).getText()).append('/');
            }
            assertEquals("Convert units " + (pass == 1 ? "on" : "off"),
                    pass == 1 ? "US Liquid Gallon/Quart/80/Quart/gal/ac/gal/" : "-/-/-/-/-/-/", shown.toString());
        }
        edit.findViewById(android.R.id.button2).performClick();
        Launcher.run(500);

        View submit = form.findViewById(R.id.submit_button);
        ((ScrollView) form.findViewById(R.id.container)).scrollTo(0, 100000);
        Launcher.run(300);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertTrue("Submit at " + at[1], at[1] + submit.getHeight() <= form.getWindow().getDecorView().getHeight());

        assertTrue(Launcher.click(form, "Submit")); // the required crop stage is empty
        Launcher.run(1500);
        View missing = form.findViewById(R.id.summaryMissingRequiredField);
        assertTrue(missing.isShown());
        assertTrue(Launcher.texts(form), Launcher.texts(form).contains("Fill in the required fields of this section."));

        ((EditText) form.findViewById(R.id.crop_stage_value_skip)).setText("V6");
        JobCompletionTest.sign(form);
        assertTrue(Launcher.click(form, "Submit"));
        Launcher.run(8000);
        assertTrue(Launcher.runUntil(form::isFinishing, 30000));
        AgLogicDatabase db = AgLogicDatabase.getInstance(home);
        for (String id : new String[] {"6105", "6106"}) { // completed, as Submit leaves a job: area done, status, statistics
            SelectedObservation done = db.retrieveSelectedObservationsForAcreDone("6101");
            done.setWorkRecordId(id);
            db.addOrReplaceSelectedObservation(done);
            WorkRecord record = db.retrieveWorkRecord(id);
            record.setStatus(WorkRecord.Status.COMPLETED);
            db.addOrReplaceWorkRecord(false, record);
            WorkRecordStatistics statistics = new WorkRecordStatistics();
            statistics.setRecordId(id);
            statistics.setTimestamp(System.currentTimeMillis());
            db.addOrReplaceWorkRecordStatistics(statistics);
        }
        shadowOf(home).clickMenuItem(R.id.app_menu_adjust_quantity);
        Launcher.run(1000);
        String list = Launcher.texts(home);
        for (String word : new String[] {"Select the completed jobs", "WO-2026-0411", "Select all", "Cancel", "Next"}) {
            assertTrue(word + " in\n" + list, list.contains("   " + word + "\n"));
        }
        Dialog select = ShadowDialog.getLatestDialog();
        assertEquals(3, ((RecyclerView) select.findViewById(R.id.recyclerViewQuantity)).getAdapter().getItemCount());
        View next = select.findViewById(R.id.btnNext);
        next.getLocationInWindow(at);
        assertTrue("Next at " + at[1] + ", " + next.getHeight() + " high", next.getHeight() > 0
                && at[1] + next.getHeight() <= select.getWindow().getDecorView().getHeight());
        assertTrue(Launcher.click(home, "Select all"));
        Launcher.run(300);
        assertTrue(Launcher.click(home, "Next"));
        Launcher.run(1000);
        String totals = Launcher.texts(home);
        for (String word : new String[] {"Product totals", "Reset", "Calculate", "Submit", "Planned area\n   80.0 Ac",
                "Area done\n   240.0 Ac"}) {
            assertTrue(word + " in\n" + totals, totals.contains("   " + word + "\n"));
        }
        Dialog adjust = ShadowDialog.getLatestDialog();
        assertEquals("Change units", ((TextView) adjust.findViewById(R.id.switch_core_selection)).getText().toString());
        assertEquals("Show product details", ((TextView) adjust.findViewById(R.id.cb_prod_summary)).getText().toString());
        View calculate = adjust.findViewById(R.id.btnCalculate);
        calculate.getLocationInWindow(at);
        assertTrue("Calculate at " + at[1], at[1] + calculate.getHeight() <= adjust.getWindow().getDecorView().getHeight());
        CheckBox box = adjust.findViewById(R.id.cb_prod_summary);
        View figures = adjust.findViewById(R.id.rvOrderWiseDistribution);
        assertFalse("box ticked " + box.isChecked() + ", figures shown " + figures.isShown(),
                box.isChecked() || figures.isShown());
        assertTrue(Launcher.click(home, "Calculate"));
        Launcher.run(1000);
        assertTrue(box.isChecked() && figures.isShown());
        totals = Launcher.texts(home);
        assertTrue(totals, totals.contains("   Order\n   Product\n   Planned area\n   Area done\n   Planned quantity\n"
                + "   Adjusted quantity\n   WO-2026-0411\n"));
        ViewGroup heads = (ViewGroup) ((ViewGroup) adjust.findViewById(R.id.llOrderWiseDistribution)).getChildAt(0);
        View row = ((RecyclerView) figures).getChildAt(0);
        int[] cells = {R.id.order_number_tv, R.id.product_name_tv, R.id.planned_area_tv, R.id.worked_area_tv,
                R.id.planned_quantity_tv, R.id.actual_quantity_tv};
        int[] head = new int[2];
        row.findViewById(cells[0]).getLocationInWindow(xy);
        int left = xy[0];
        for (int i = 0; i < cells.length; i++) { // each figure under its heading, right of the one before, on one line
            TextView cell = row.findViewById(cells[i]);
            cell.getLocationInWindow(at);
            heads.getChildAt(i).getLocationInWindow(head);
            assertTrue(cell.getText() + " at " + at[0] + "," + at[1] + ", its heading at " + head[0]
                    + ", the figure before ends at " + left + "," + xy[1], at[0] == head[0] && at[0] >= left && at[1] == xy[1]);
            left = at[0] + cell.getWidth();
        }
        for (boolean shown : new boolean[] {false, true}) {
            assertTrue(Launcher.click(home, "Show product details"));
            Launcher.run(300);
            assertEquals(shown, box.isChecked());
            assertEquals(shown, figures.isShown());
        }
        assertTrue(Launcher.click(home, "Reset"));
        Launcher.run(500);
        assertTrue(Launcher.clickDialog("Yes"));
        Launcher.run(500);
        assertFalse(box.isChecked() || figures.isShown());
    }

    /** On Ops Center the add product dialog hints its fields and reads before and after a product is picked; the edit
     * dialog reads, words its check box and switch, and its open unit list reads; its unit spinner and converted quantity
     * show only while Convert units is on, and then read the quantity in the picked unit. */
    @Test
    public void opsCenterProductDialogsReadAndSayTheirWords() throws Exception {
        AppStateProvider.INSTANCE.onUserLogout(); // the legacy sign-in step the other test stored outlives its Application
        Activity form = JobCompletionTest.openForm(Launcher.signIn("4200", "401", "5201"));
        form.findViewById(R.id.btn_add_line_item).performClick();
        Launcher.run(1000);
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        StringBuilder hints = new StringBuilder();
        for (int id : new int[] {R.id.add_edt_product_name, R.id.add_edt_product_rate_edit, R.id.add_edt_product_quantity_edit}) {
            hints.append(((TextView) add.findViewById(id)).getHint()).append('/');
        }
        assertEquals("Product name/Rate/Quantity/", hints.toString());
        assertReadable(add);
        AutoCompleteTextView name = add.findViewById(R.id.add_edt_product_name);
        name.requestFocus();
        name.setText("AMS");
        name.showDropDown();
        Launcher.run(500);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        Launcher.run(300);
        Spinner rate = add.findViewById(R.id.add_spinnerUnitRate);
        rate.setSelection(1);
        ((EditText) add.findViewById(R.id.add_edt_product_rate_edit)).setText("1.5");
        Launcher.run(300);
        assertEquals("AMS Adjuvant L/ha", name.getText() + " " + ((TextView) rate.getSelectedView()).getText());
        assertReadable(add);
        add.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        Launcher.run(500);

        ((ViewGroup) form.findViewById(R.id.product_line_item_container)).getChildAt(0)
                .findViewById(R.id.btn_edit_product).performClick(); // Atrazine 4L
        Launcher.run(1000);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Recalculate rate from quantity, and quantity from rate",
                ((TextView) edit.findViewById(R.id.dialog_edit_create_ticket)).getText().toString());
        TextView convert = edit.findViewById(R.id.alert_dialog_uom_switch);
        assertEquals("Convert units", convert.getText().toString());
        assertReadable(edit);
        Spinner units = edit.findViewById(R.id.spinner_to_uom);
        TextView converted = edit.findViewById(R.id.tv_product_quantity_op_center_con_non_uom);
        TextView unit = edit.findViewById(R.id.tv_quantity_con_non_uom);
        assertFalse("switch off: unit spinner shown " + units.isShown() + ", converted quantity \"" + converted.getText()
                + "\" shown " + converted.isShown(), units.isShown() || converted.isShown() || unit.isShown());
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // the code's selection comes with its row, as on a device
        try {
            convert.performClick();
            Launcher.run(300);
            units.setSelection(1); // mL
            Launcher.run(300);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        assertTrue("the unit spinner " + units.getHeight() + " px high", units.isShown() && units.getHeight() > 0);
        assertTrue(converted.isShown() && unit.isShown());
        assertEquals("96600.00 mL", converted.getText() + " " + unit.getText());
        assertReadable(edit);
        units.performClick();
        Launcher.run(300);
        assertReadable(ShadowListPopupWindow.getLatestListPopupWindow()); // each row on the list's panel
        ShadowListPopupWindow.getLatestListPopupWindow().dismiss();
        convert.performClick();
        Launcher.run(300);
        assertFalse("switch off again: unit spinner shown " + units.isShown() + ", converted quantity \""
                + converted.getText() + "\" shown " + converted.isShown(), units.isShown() || converted.isShown() || unit.isShown());
        edit.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        Launcher.run(300);
    }

    /** On a French phone the edit dialog still gives the converted quantity with its decimal point. */
    @Test
    public void opsCenterConvertedQuantityReadsInAFrenchLocale() throws Exception {
        AppStateProvider.INSTANCE.onUserLogout();
        Activity form = JobCompletionTest.openForm(Launcher.signIn("4200", "401", "5201"));
        ((ViewGroup) form.findViewById(R.id.product_line_item_container)).getChildAt(0)
                .findViewById(R.id.btn_edit_product).performClick(); // Atrazine 4L
        Launcher.run(1000);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        Locale.setDefault(Locale.CANADA_FRENCH);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            edit.findViewById(R.id.alert_dialog_uom_switch).performClick();
            Launcher.run(300);
            ((Spinner) edit.findViewById(R.id.spinner_to_uom)).setSelection(1); // mL
            Launcher.run(300);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
            Locale.setDefault(Locale.US);
        }
        assertEquals("96600.00", ((TextView) edit.findViewById(R.id.tv_product_quantity_op_center_con_non_uom)).getText().toString());
    }

    /** Each shown word, typed value or hint of the dialog reads on the panel drawn at its top left corner: at least 4.5:1,
     * a hint of an empty field at least 3:1. */
    private static void assertReadable(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        assertReadable(root, drawn);
    }

    /** Each row of the open list reads on the list's panel. */
    private static void assertReadable(ListPopupWindow popup) {
        View list = popup.getListView().getRootView();
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        assertReadable(list, drawn);
    }

    private static void assertReadable(View view, Bitmap drawn) {
        if (!view.isShown()) return;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertReadable(((ViewGroup) view).getChildAt(i), drawn);
        }
        if (!(view instanceof TextView)) return;
        TextView text = (TextView) view;
        boolean hint = text.getText().length() == 0;
        if (hint && (text.getHint() == null || text.getHint().length() == 0)) return;
        int[] at = new int[2];
        text.getLocationInWindow(at);
        int panel = drawn.getPixel(at[0] + 1, at[1] + 1);
        int colour = hint ? text.getCurrentHintTextColor() : text.getCurrentTextColor();
        double ratio = (Math.max(Color.luminance(colour), Color.luminance(panel)) + 0.05)
                / (Math.min(Color.luminance(colour), Color.luminance(panel)) + 0.05);
        assertTrue((hint ? text.getHint() : text.getText()) + ": " + Integer.toHexString(colour) + " on "
                + Integer.toHexString(panel) + " reads at " + ratio, ratio >= (hint ? 3 : 4.5));
    }
}
