// Stand-in for libaums (see UsbMassStorageDevice): the bulk transfers to a mass storage device.
package com.github.mjdev.libaums.usb;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface UsbCommunication extends Closeable {
    int bulkOutTransfer(ByteBuffer src) throws IOException;

    int bulkInTransfer(ByteBuffer dest) throws IOException;
}
