// Stand-in for libaums (the served 0.6.0 lacks what the app calls; the drive is a device): a USB mass storage
// device whose one partition is a folder of this machine. The folder is named by the system property
// "libaums.drive.dir"; each USB device that UsbManager lists is taken as a drive serving that folder.
package com.github.mjdev.libaums;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.partition.Partition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UsbMassStorageDevice {
    public static final String DRIVE_DIR_PROPERTY = "libaums.drive.dir";

    private final UsbDevice usbDevice;
    private final File folder;
    private List<Partition> partitions;

    private UsbMassStorageDevice(UsbDevice usbDevice, File folder) {
        this.usbDevice = usbDevice;
        this.folder = folder;
    }

    public static UsbMassStorageDevice[] getMassStorageDevices(Context context) {
        String dir = System.getProperty(DRIVE_DIR_PROPERTY);
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<UsbMassStorageDevice> devices = new ArrayList<>();
        if (dir != null && usbManager != null) {
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                devices.add(new UsbMassStorageDevice(device, new File(dir)));
            }
        }
        return devices.toArray(new UsbMassStorageDevice[0]);
    }

    public void init() throws IOException {
        if (!folder.isDirectory()) {
            throw new IOException("no drive folder " + folder);
        }
        partitions = Collections.singletonList(new Partition(new FileSystem(folder)));
    }

    public void close() {
        partitions = null;
    }

    /** The partitions, null until {@link #init()}. */
    public List<Partition> getPartitions() {
        return partitions;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }
}
