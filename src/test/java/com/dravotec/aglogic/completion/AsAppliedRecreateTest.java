/*
 * Runs the shared import flow, then recreates the completion form while the import dialog still
 * shows. After one second the latest dialog must no longer be showing. Teardown clears the drive
 * property as well as stopping the launcher.
 */
package com.dravotec.aglogic.completion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.github.mjdev.libaums.UsbMassStorageDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The completion form is re-created (rotation) while the as-applied import dialog shows; a class of its own for a fresh sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class AsAppliedRecreateTest {

    @After
    public void stop() {
        Launcher.stop();
        // Clearing the property keeps the temporary drive from leaking into the next test in the
        // same JVM.
        System.clearProperty(UsbMassStorageDevice.DRIVE_DIR_PROPERTY);
    }

    @Test
    public void theRestoredImportDialogWithoutItsTransferClosesItself() throws Exception {
        Launcher.start();
        Activity form = AsAppliedFilesTest.importFromTheDrive(Launcher.signIn("4100", "301", "5101"));
        // Before the recreate, the dialog left by the import flow must still be showing, or the
        // check after it would prove nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        form.recreate();
        Launcher.run(1000);
        // After the recreate, the latest dialog is the restored one; the 1 s run gives it time to
        // close itself.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
