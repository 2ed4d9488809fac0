/*
 * Runs the legacy form's product test on record 6101 and holds helpers that this test and the Ops
 * Center test call. The test adds Urea, first with a quantity of 0 that must raise a field error
 * and then with 9600, edits the first row to 18, removes the added row through its confirmation,
 * and submits the signed form. Afterwards the posted adjustments must name line item L-7101-1 with
 * quantity 18.0 and no Urea, and the work order's line items must equal those read from the seed
 * file. The helpers pick an autocomplete suggestion, select a spinner item by text, gather a
 * view's texts and load an order's seeded line items.
 */
package com.dravotec.aglogic.completion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;

/** In the legacy completion form a product is added (one bad quantity caught) and deleted, another edited; the server holds the edit with the work record, and the order's plan stays as seeded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ProductsTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void legacyProductIsAddedEditedAndDeleted() throws Exception {
        Launcher.start();
        Activity form = JobCompletionTest.openForm(Launcher.signIn("4100", "301", "5101"));
        ViewGroup rows = form.findViewById(R.id.product_line_item_container);
        // Rows present before the add; the new row is expected at this index.
        int before = rows.getChildCount();

        form.findViewById(R.id.btn_add_line_item).performClick();
        Launcher.run(1000);
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(add.findViewById(R.id.edtProductName), "Urea");
        select(add.findViewById(R.id.spinnerRateEdit), "lb/ac");
        select(add.findViewById(R.id.spinnerQuantityEdit), "lb");
        EditText quantity = add.findViewById(R.id.edtProductQuantityEdit);
        ((EditText) add.findViewById(R.id.edtProductRateEdit)).setText("120");
        quantity.setText("0");
        add.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Launcher.run(300);
        assertNotNull(quantity.getError()); // a quantity of 0 is caught
        quantity.setText("9600");
        add.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Launcher.run(500);
        assertEquals(before + 1, rows.getChildCount());
        View urea = rows.getChildAt(before);
        assertTrue(texts(urea).contains("9600 lb"));

        View glyphosate = rows.getChildAt(0);
        glyphosate.findViewById(R.id.btn_edit_product).performClick();
        Launcher.run(1000);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_quantity)).setText("18");
        edit.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Launcher.run(500);
        assertTrue(texts(glyphosate).contains("18 gal"));

        urea.findViewById(R.id.btn_remove_product).performClick();
        Launcher.run(500);
        JobCompletionTest.positive(ShadowDialog.getLatestDialog()).performClick();
        Launcher.run(500);
        // The removed row's views, still held in urea, now read a rate of 0.0 lb/ac.
        assertTrue(texts(urea).contains("0.0 lb/ac"));

        JobCompletionTest.sign(form);
        ((EditText) form.findViewById(R.id.crop_stage_value_skip)).setText("V6");
        assertTrue(Launcher.click(form, "Submit"));
        Launcher.runUntil(() -> JobCompletionTest.completed("6101"), 30000);
        JsonObject state = JsonParser.parseString(Launcher.state()).getAsJsonObject();
        String adjusted = state.getAsJsonObject("posted").getAsJsonObject("6101").get("lineItemAdjustments").toString();
        assertTrue(adjusted.contains("\"lineItemId\":\"L-7101-1\"") && adjusted.contains("\"quantity\":18.0"));
        assertFalse(adjusted.contains("Urea")); // added, then deleted
        assertEquals(seededLineItems("7101"), state.getAsJsonObject("workOrders").getAsJsonObject("7101").get("lineItems")); // the plan
    }

    /** The order's line items (its plan) as the seed holds them. */
    static JsonElement seededLineItems(String order) throws Exception {
        // The path is relative to the working directory the tests run in; a missing file fails
        // with FileNotFoundException before any search.
        try (FileReader in = new FileReader("stubs/server/seed.json")) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("workOrders")) {
                // The first order whose workOrderId matches wins, and its lineItems element is
                // returned for a JSON equality check.
                if (order.equals(e.getAsJsonObject().get("workOrderId").getAsString())) return e.getAsJsonObject().get("lineItems");
            }
        }
        // Reached when the seed has no such order, so a wrong id fails the test here instead of
        // comparing with null.
        throw new AssertionError("no order " + order + " in the seed");
    }

    /** Types the start of a product name and taps the suggestion, as the drop-down hands it on. */
    static void pick(AutoCompleteTextView name, String typed) throws Exception {
        name.requestFocus();
        name.setText(typed);
        Launcher.run(500);
        // A separate ListView over the same adapter is passed as the parent to the item click
        // listener, so a listener that reads the item through the parent's adapter gets the first
        // suggestion.
        ListView dropDown = new ListView(name.getContext());
        dropDown.setAdapter(name.getAdapter());
        // The field is set to the first suggestion's text, so the helper needs at least one
        // suggestion after filtering and a click listener already set on the field.
        name.setText(String.valueOf(name.getAdapter().getItem(0)));
        name.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        Launcher.run(300);
    }

    /** Selects the spinner's item with the text. */
    static void select(Spinner spinner, String text) throws Exception {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                // The false argument turns off the selection animation; the first item whose text
                // matches is the one chosen.
                spinner.setSelection(i, false);
                Launcher.run(300);
                return;
            }
        }
        // No item matched, so the test fails and names the missing text.
        throw new AssertionError("no " + text + " in the spinner");
    }

    /**
     * Joins into one string whatever StartApp.collectTexts appends for the view, so callers can
     * test for a substring such as "9600 lb".
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        com.dravotec.aglogic.StartApp.collectTexts(view, out);
        return out.toString();
    }
}
