/*
 * Drives the Ops Center completion form of a job, signed in with the ids 4200, 401 and 5201,
 * through one add, one edit and one delete of product rows, then signs and submits it and reads
 * the server state as JSON. The add dialog is submitted twice: first with a quantity of 0, which
 * must leave an error on the field and no new row, then with 63. Row views are kept in local
 * variables before later steps, so the added row can still be read after it is removed. After
 * submission the test waits for record 6201 to complete, then checks the posted adjustments and
 * the work order's line items.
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

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** In the Ops Center completion form a product is added (one bad quantity caught) and deleted, another edited; the summary message holds the edit, and the order's plan stays as seeded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class OpsCenterProductsTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void opsCenterProductIsAddedEditedAndDeleted() throws Exception {
        Launcher.start();
        Activity form = JobCompletionTest.openForm(Launcher.signIn("4200", "401", "5201"));
        ViewGroup rows = form.findViewById(R.id.product_line_item_container);
        // The count before any change; the added row is expected at this index, after the rows
        // already present.
        int before = rows.getChildCount();

        form.findViewById(R.id.btn_add_line_item).performClick();
        Launcher.run(1000);
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView name = add.findViewById(R.id.add_edt_product_name);
        ProductsTest.pick(name, "AMS");
        android.widget.Spinner rate = add.findViewById(R.id.add_spinnerUnitRate);
        android.widget.Spinner qty = add.findViewById(R.id.add_spinnerUnitQuantity);
        // Units are chosen by item text through ProductsTest.select, which fails the test if the
        // spinner lacks that text.
        ProductsTest.select(rate, "L/ha");
        ProductsTest.select(qty, "L");
        EditText quantity = add.findViewById(R.id.add_edt_product_quantity_edit);
        ((EditText) add.findViewById(R.id.add_edt_product_rate_edit)).setText("1.5");
        quantity.setText("0");
        add.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Launcher.run(300);
        assertNotNull(quantity.getError()); // a quantity of 0 is caught
        quantity.setText("63");
        add.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Launcher.run(500);
        assertEquals(before + 1, rows.getChildCount());
        View ams = rows.getChildAt(before);
        assertTrue(ProductsTest.texts(ams).contains("63 L"));

        // Row 0 is the first row already on the form; the edit is later checked on this same view
        // object after the dialog closes.
        View atrazine = rows.getChildAt(0);
        atrazine.findViewById(R.id.btn_edit_product).performClick();
        Launcher.run(1000);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_product_quantity_op_center)).setText("90");
        edit.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Launcher.run(500);
        assertTrue(ProductsTest.texts(atrazine).contains("90 L"));

        // Removal asks for confirmation; the dialog's positive button, found through
        // JobCompletionTest.positive, confirms it.
        ams.findViewById(R.id.btn_remove_product).performClick();
        Launcher.run(500);
        JobCompletionTest.positive(ShadowDialog.getLatestDialog()).performClick();
        Launcher.run(500);
        // The removed row's own views now show a rate of 0.0 L/ha, read through the reference kept
        // at the add step.
        assertTrue(ProductsTest.texts(ams).contains("0.0 L/ha"));

        JobCompletionTest.sign(form);
        ((EditText) form.findViewById(R.id.crop_stage_value_skip)).setText("V6");
        assertTrue(Launcher.click(form, "Submit"));
        // Waits up to 30000 ms for record 6201 to read as completed before the state is parsed.
        Launcher.runUntil(() -> JobCompletionTest.completed("6201"), 30000);
        JsonObject state = JsonParser.parseString(Launcher.state()).getAsJsonObject();
        assertEquals("COMPLETED", state.getAsJsonObject("workRecords").getAsJsonObject("6201").get("workRecordStatus").getAsString());
        String adjusted = state.getAsJsonObject("posted").getAsJsonObject("6201").get("LINEITEMADJUSTMENTS_UPDATE").toString();
        // The edited row is sent under its product id, with the typed 90 posted as the decimal
        // 90.0.
        assertTrue(adjusted.contains("\"productId\":\"L-7201-1\",\"quantity\":90.0"));
        assertFalse(adjusted.contains("AMS")); // added, then deleted
        // the order's plan stays as seeded: its other records and the tender are served the planned quantities
        assertEquals(ProductsTest.seededLineItems("7201"), state.getAsJsonObject("workOrders").getAsJsonObject("7201").get("lineItems"));
    }

}
