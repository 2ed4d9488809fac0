// Stand-in for libaums (see UsbMassStorageDevice): buffered streams onto a UsbFile, one chunk of the file system at a time.
package com.github.mjdev.libaums.fs;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class UsbFileStreamFactory {
    private UsbFileStreamFactory() {
    }

    public static BufferedOutputStream createBufferedOutputStream(final UsbFile file, FileSystem fs) {
        OutputStream out = new OutputStream() {
            private long position;

            @Override
            public void write(int b) throws IOException {
                write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException {
                file.write(position, ByteBuffer.wrap(buffer, offset, length));
                position += length;
            }
        };
        return new BufferedOutputStream(out, fs.getChunkSize());
    }
}
