// Stand-in for libaums (see UsbMassStorageDevice): a file or directory on the drive.
package com.github.mjdev.libaums.fs;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface UsbFile {
    String getName();

    /** The path from the drive's root, "/" for the root itself. */
    String getAbsolutePath();

    boolean isDirectory();

    UsbFile[] listFiles() throws IOException;

    UsbFile createFile(String name) throws IOException;

    UsbFile createDirectory(String name) throws IOException;

    long getLength();

    void setLength(long length) throws IOException;

    long lastModified();

    void read(long offset, ByteBuffer destination) throws IOException;

    void write(long offset, ByteBuffer source) throws IOException;

    void delete() throws IOException;
}
