// Stand-in for libaums (see UsbMassStorageDevice): the registered ways to talk to a device and the one chosen.
package com.github.mjdev.libaums.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public final class UsbCommunicationFactory {
    public enum UnderlyingUsbCommunication {
        USB_REQUEST_ASYNC,
        DEVICE_CONNECTION_SYNC,
        OTHER
    }

    private static final List<UsbCommunicationCreator> CREATORS = new ArrayList<>();
    private static UnderlyingUsbCommunication underlyingUsbCommunication = UnderlyingUsbCommunication.DEVICE_CONNECTION_SYNC;

    private UsbCommunicationFactory() {
    }

    public static synchronized void registerCommunication(UsbCommunicationCreator creator) {
        CREATORS.add(creator);
    }

    public static synchronized void setUnderlyingUsbCommunication(UnderlyingUsbCommunication underlying) {
        underlyingUsbCommunication = underlying;
    }

    /** With OTHER, the first registered creator that gives a communication; null if none does. */
    public static synchronized UsbCommunication createUsbCommunication(UsbManager usbManager, UsbDevice usbDevice,
            UsbInterface usbInterface, UsbEndpoint outEndpoint, UsbEndpoint inEndpoint) {
        if (underlyingUsbCommunication == UnderlyingUsbCommunication.OTHER) {
            for (UsbCommunicationCreator creator : CREATORS) {
                UsbCommunication communication = creator.create(usbManager, usbDevice, usbInterface, outEndpoint, inEndpoint);
                if (communication != null) {
                    return communication;
                }
            }
        }
        // This stub gives null for DEVICE_CONNECTION_SYNC, for USB_REQUEST_ASYNC and when no
        // creator answers under OTHER. libaums instead builds its own communication for the first
        // two and throws when no registered creator fits.
        return null;
    }
}
