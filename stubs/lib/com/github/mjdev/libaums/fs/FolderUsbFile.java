// Stand-in for libaums (see UsbMassStorageDevice): a UsbFile kept as a file of the drive folder.
package com.github.mjdev.libaums.fs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * Maps drive paths onto a folder of this machine: the root has no parent, an empty name and the
 * path "/", and each child's path is built from its parent's. Each read, write or resize opens the
 * host file anew and keeps no state between calls.
 */
class FolderUsbFile implements UsbFile {
    private final File file;
    private final FolderUsbFile parent;

    FolderUsbFile(File file, FolderUsbFile parent) {
        this.file = file;
        this.parent = parent;
    }

    @Override
    public String getName() {
        return parent == null ? "" : file.getName();
    }

    @Override
    public String getAbsolutePath() {
        if (parent == null) {
            return "/";
        }
        String parentPath = parent.getAbsolutePath();
        return (parentPath.equals("/") ? "" : parentPath) + "/" + file.getName();
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public UsbFile[] listFiles() throws IOException {
        File[] children = file.listFiles();
        if (children == null) {
            throw new IOException("not a directory: " + getAbsolutePath());
        }
        UsbFile[] files = new UsbFile[children.length];
        for (int i = 0; i < children.length; i++) {
            files[i] = new FolderUsbFile(children[i], this);
        }
        return files;
    }

    @Override
    public UsbFile createFile(String name) throws IOException {
        File child = new File(file, name);
        if (!child.createNewFile()) {
            throw new IOException("Item already exists: " + name);
        }
        return new FolderUsbFile(child, this);
    }

    @Override
    public UsbFile createDirectory(String name) throws IOException {
        File child = new File(file, name);
        if (!child.mkdir()) {
            throw new IOException("Item already exists: " + name);
        }
        return new FolderUsbFile(child, this);
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public void setLength(long length) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
    }

    @Override
    public long lastModified() {
        return file.lastModified();
    }

    @Override
    public void read(long offset, ByteBuffer destination) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.getChannel().read(destination, offset);
        }
    }

    @Override
    public void write(long offset, ByteBuffer source) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.getChannel().write(source, offset);
        }
    }

    @Override
    public void delete() throws IOException {
        delete(file);
    }

    private static void delete(File f) throws IOException {
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (!f.delete()) {
            throw new IOException("could not delete " + f);
        }
    }
}
