package usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.github.mjdev.libaums.usb.UsbCommunication;
import com.github.mjdev.libaums.usb.UsbCommunicationCreator;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Talks to a USB flash drive through the device connection's synchronous bulk transfers.
 */
public class DefaultUsbCommunication implements UsbCommunicationCreator {

    private static final int TRANSFER_TIMEOUT = 5000;

    @Override
    public UsbCommunication create(UsbManager usbManager, UsbDevice usbDevice, UsbInterface usbInterface,
                                   final UsbEndpoint outEndpoint, final UsbEndpoint inEndpoint) {
        final UsbDeviceConnection connection = usbManager.openDevice(usbDevice);
        if (connection == null) {
            return null;
        }
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close();
            return null;
        }
        return new UsbCommunication() {
            @Override
            public int bulkOutTransfer(ByteBuffer src) throws IOException {
                return transfer(outEndpoint, src);
            }

            @Override
            public int bulkInTransfer(ByteBuffer dest) throws IOException {
                return transfer(inEndpoint, dest);
            }

            private int transfer(UsbEndpoint endpoint, ByteBuffer buffer) throws IOException {
                int count = connection.bulkTransfer(endpoint, buffer.array(), buffer.arrayOffset() + buffer.position(),
                        buffer.remaining(), TRANSFER_TIMEOUT);
                if (count == -1) {
                    throw new IOException("bulk transfer failed");
                }
                buffer.position(buffer.position() + count);
                return count;
            }

            @Override
            public void close() {
                connection.releaseInterface(usbInterface);
                connection.close();
            }
        };
    }
}
