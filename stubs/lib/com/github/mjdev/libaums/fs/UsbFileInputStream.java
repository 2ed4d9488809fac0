// Stand-in for libaums (see UsbMassStorageDevice): reads a UsbFile from its start.
package com.github.mjdev.libaums.fs;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class UsbFileInputStream extends InputStream {
    private final UsbFile file;
    private long position;

    public UsbFileInputStream(UsbFile file) {
        if (file.isDirectory()) {
            throw new UnsupportedOperationException("UsbFileInputStream cannot be created on a directory");
        }
        this.file = file;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        long remaining = file.getLength() - position;
        if (remaining <= 0) {
            return -1;
        }
        int count = (int) Math.min(length, remaining);
        file.read(position, ByteBuffer.wrap(buffer, offset, count));
        position += count;
        return count;
    }
}
