// Stand-in for libaums (see UsbMassStorageDevice): the file system of a partition, a folder of this machine.
package com.github.mjdev.libaums.fs;

import java.io.File;

public class FileSystem {
    private static final int CLUSTER_SIZE = 32 * 1024;

    private final UsbFile rootDirectory;

    public FileSystem(File folder) {
        rootDirectory = new FolderUsbFile(folder, null);
    }

    public UsbFile getRootDirectory() {
        return rootDirectory;
    }

    /** Bytes to move at once for the best speed: the cluster size. */
    public int getChunkSize() {
        return CLUSTER_SIZE;
    }
}
