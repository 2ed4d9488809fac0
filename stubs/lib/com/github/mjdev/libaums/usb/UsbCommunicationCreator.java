// Stand-in for libaums (see UsbMassStorageDevice): makes the communication with a device, or null when it cannot.
package com.github.mjdev.libaums.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

public interface UsbCommunicationCreator {
    UsbCommunication create(UsbManager usbManager, UsbDevice usbDevice, UsbInterface usbInterface,
                            UsbEndpoint outEndpoint, UsbEndpoint inEndpoint);
}
