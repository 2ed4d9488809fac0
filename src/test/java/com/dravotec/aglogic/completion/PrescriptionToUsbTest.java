package com.dravotec.aglogic.completion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.utils.AppUtils;
import com.github.mjdev.libaums.UsbMassStorageDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

/** A legacy job's prescription is downloaded at sign-in, and Next on the USB prompt copies it to a plugged-in drive. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class PrescriptionToUsbTest {

    @After
    public void stop() {
        Launcher.stop();
        System.clearProperty(UsbMassStorageDevice.DRIVE_DIR_PROPERTY);
    }

    @Test
    public void legacyPrescriptionIsDownloadedAndAPluggedInDriveEnablesNext() throws Exception {
        Launcher.start();
        Activity home = Launcher.signIn("4100", "301", "5101");

        // the legacy server's two fragments of the prescription zip, unpacked
        File rx = new File(AppUtils.getAttachmentsDirectory(), "6101/PRESCRIPTION");
        Launcher.runUntil(() -> new File(rx, "unzip/9101/Rx/WO-2026-0411/zones.csv").isFile(), 30000);
        assertTrue(new File(rx, "WO-2026-0411-rx.zip").length() > 256);
        assertTrue(new File(rx, "unzip/9101/Rx/WO-2026-0411/zones.csv").isFile());

        // Next on the download dialog asks for the drive; the user grants what the app asked for, then plugs it in
        assertTrue(Launcher.click(home, "Next"));
        Launcher.run(1000);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(prompt.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(shadowOf(home).getLastRequestedPermission().requestedPermissions);
        File drive = Files.createTempDirectory("drive").toFile();
        plugInDrive(drive);
        Launcher.run(1000);
        assertEquals(prompt, ShadowDialog.getLatestDialog());
        assertTrue(prompt.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());

        // Next copies the prescription to the drive; the progress dialog's Close is enabled at the end
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Launcher.run(3000);
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(new File(drive, "Rx/zones.csv").isFile());
        assertTrue(progress.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());

        // the screen is re-created (rotation) while the progress dialog shows: the restored one closes itself
        home.recreate();
        Launcher.run(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lists a USB device (served by the libaums stand-in from the folder) and sends the system's attach broadcast. */
    static void plugInDrive(File folder) throws Exception {
        System.setProperty(UsbMassStorageDevice.DRIVE_DIR_PROPERTY, folder.getPath());
        Constructor<?> make = null;
        for (Constructor<?> c : UsbDevice.class.getDeclaredConstructors()) {
            if (c.getParameterCount() > 0 && c.getParameterTypes()[0] == String.class
                    && (make == null || c.getParameterCount() > make.getParameterCount())) {
                make = c;
            }
        }
        Class<?>[] types = make.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            args[i] = t == int.class ? (Object) 0 : t == boolean.class ? (Object) false : t == String.class ? "1"
                    : t.isArray() ? Array.newInstance(t.getComponentType(), 0)
                    : t.isInterface() ? Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[] {t}, (p, m, a) -> null) : null;
        }
        args[0] = "/dev/bus/usb/001/002";
        make.setAccessible(true);
        UsbDevice device = (UsbDevice) make.newInstance(args);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
    }
}
