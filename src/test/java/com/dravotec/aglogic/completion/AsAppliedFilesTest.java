/*
 * Creates a temporary folder laid out as a USB drive, plugs it in, and walks the completion form's
 * attach flow to import its JOB-A folder. The test then confirms the import dialog, checks the
 * attached count, signs, fills in the crop stage, submits, and checks that the posted summary
 * carries a non-empty attachment. importFromTheDrive is shared with AsAppliedRecreateTest and
 * returns the form with the import dialog still showing.
 */
package com.dravotec.aglogic.completion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** As-applied files on the drive are picked in the completion form, imported and posted with the summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class AsAppliedFilesTest {

    @After
    public void stop() {
        Launcher.stop();
        // The system property named by DRIVE_DIR_PROPERTY outlives the test in the JVM; clearing
        // it keeps later tests from seeing this drive.
        System.clearProperty(UsbMassStorageDevice.DRIVE_DIR_PROPERTY);
    }

    @Test
    public void asAppliedFilesFromTheDriveArePostedWithTheSummary() throws Exception {
        Launcher.start();
        Activity form = importFromTheDrive(Launcher.signIn("4100", "301", "5101"));
        // The latest dialog is the one importFromTheDrive left showing; its positive button must
        // be enabled before it is clicked.
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        progress.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The count text reflects the single coverage.txt written to the drive.
        assertEquals("1 file attached", ((TextView) form.findViewById(R.id.filesAttached)).getText().toString());

        JobCompletionTest.sign(form);
        ((EditText) form.findViewById(R.id.crop_stage_value_skip)).setText("V6");
        assertTrue(Launcher.click(form, "Submit"));
        Launcher.runUntil(() -> JobCompletionTest.completed("6101"), 30000);
        JsonObject posted = JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonObject("posted").getAsJsonObject("6101");
        // Only the first attachment is checked; any non-empty content passes.
        assertTrue(posted.getAsJsonArray("attachments").get(0).getAsJsonObject().get("bytes").getAsInt() > 0);
    }

    /** Opens the first job's completion form and imports the drive's JOB-A folder; returns the form. */
    static Activity importFromTheDrive(Activity home) throws Exception {
        File drive = Files.createTempDirectory("drive").toFile();
        // mkdirs creates both folder levels and returns false if they already exist, which a
        // freshly created temp directory rules out.
        File job = new File(drive, "GS3_2630/JOB-A");
        assertTrue(job.mkdirs());
        Files.writeString(new File(job, "coverage.txt").toPath(), "as applied 1,2,3\n");
        // The form is opened before the drive is plugged in, so the drive shows up while the form
        // is already on screen.
        Activity form = JobCompletionTest.openForm(home);
        PrescriptionToUsbTest.plugInDrive(drive);
        Launcher.run(1000);

        form.findViewById(R.id.attachButton).performClick();
        Launcher.run(500);
        // Launcher.clickDialog returns false when no dialog button with that text is found.
        assertTrue(Launcher.clickDialog("Next")); // connect the drive to the display first
        Launcher.run(1000);
        assertTrue(Launcher.click(form, "JOB-A")); // the picker lists the drive's job folders
        Launcher.run(500);
        // "1 file selected" is the confirm label for the single file in JOB-A.
        assertTrue(Launcher.clickDialog("1 file selected"));
        Launcher.run(3000);
        return form;
    }
}
