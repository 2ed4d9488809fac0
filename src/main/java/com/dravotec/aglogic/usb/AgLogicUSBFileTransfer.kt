package com.dravotec.aglogic.usb

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import com.github.mjdev.libaums.fs.UsbFile
import com.github.mjdev.libaums.fs.UsbFileInputStream
import com.github.mjdev.libaums.fs.UsbFileStreamFactory
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.utils.ZipUsingJavaUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class AgLogicUSBFileTransfer(private val recordId: String) {

    interface FileTransferListener {
        fun onProgressChanged(numberOfFileProcessed: Int, totalFileCount: Int)
        fun onProgressFailure()
    }

    private val mListeners = ArrayList<FileTransferListener>()
    private var numberOfFileProcessed = 0
    private var totalFileCount = 0

    fun addFileTransferListener(listener: FileTransferListener?) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener)
        }
    }

    fun removeFileTransferListener(listener: FileTransferListener) {
        mListeners.remove(listener)
    }

    fun getProgress(): Pair<Int, Int>{
        return Pair(numberOfFileProcessed, totalFileCount)
    }

    fun transferFileToInternalStorage(files: List<WorkRecordAsAppliedAttachment>?) {
        if (files != null && files.isNotEmpty()) {
            val myExecutor = Executors.newSingleThreadExecutor()
            val mHandler = Handler(Looper.getMainLooper())
            totalFileCount = files.size

            mHandler.post{resetProgress(this, files)}

            myExecutor.execute {
                zipAppliedFiles(files, this@AgLogicUSBFileTransfer, mHandler)
            }
            myExecutor.shutdown()
        }
    }

    /**
     * Notify listeners of progress update
     */
    private fun notifyProgressChanged(fileTransfer: AgLogicUSBFileTransfer) {
        fileTransfer.numberOfFileProcessed++
        fileTransfer.mListeners.forEach { listener ->
            listener.onProgressChanged(fileTransfer.numberOfFileProcessed, fileTransfer.totalFileCount)
        }
    }

    /**
     * Notify listeners that file transfer has failed
     */
    private fun notifyIoFailure(fileTransfer: AgLogicUSBFileTransfer) {
            fileTransfer.mListeners.forEach { listener ->
                listener.onProgressFailure()
            }
    }

    /**
     * Notify listeners that file transfer has failed
     */
    private fun notifyGeneralFailure(fileTransfer: AgLogicUSBFileTransfer) {
        fileTransfer.mListeners.forEach { listener ->
            listener.onProgressFailure()
        }
    }

    companion object {

        /**
         * Copy a file to the flash drive
         *
         * @param srcFile File to be used as src data
         * @param dstDir flash drive directory
         */
        private fun copyFile(srcFile: File, dstDir: UsbFile?) {
            try {
                if (dstDir == null) {
                    return
                }
                val fileName = srcFile.name
                val dstFile = dstDir.createFile(fileName) ?: return
                dstFile.length = srcFile.length()

                // Get the file system
                val fs = AgLogicFlashDriveManager.currentFileSystem ?: return

                // Copy file from the file system to a file on the usb drive
                FileInputStream(srcFile).use { iStream ->
                    UsbFileStreamFactory.createBufferedOutputStream(dstFile, fs).use { oStream ->
                        iStream.copyTo(oStream, fs.chunkSize)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        /**
         * Function to copy directory to USB
         *
         * @param source File with source directory
         * @param dstDir UsbFile to where directory is copied
         */
        fun copyDirectory(source: File, dstDir: UsbFile?) {
            if (dstDir == null) {
                return
            }
            val stack = source.listFiles() ?: return
            for (file in stack) {
                if (file.isDirectory) {
                    copyDirectory(file, dstDir)
                } else {
                    copyFile(file, dstDir)
                }
            }
        }

        /**
         * Create (if necessary) and get the path to the USB directory where the file should be stored
         *
         * @param root   The root directory where to look for the listing
         * @param inLeapName path to the (file) listing
         * @return The directory where the listing should be.
         */
        fun getUsbDirectory(root: UsbFile?, inLeapName: String): UsbFile? {
            return try {
                val directories = inLeapName.split("/")
                directories.dropLast(1)
                    .fold(root) { currentRoot, dir -> if (TextUtils.isEmpty(dir)) currentRoot else createDirectory(currentRoot, dir) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        /**
         * Create a new directory if necessary. If the desired directory exists, don't create a new one
         *
         * @param rootUsbDir The parent directory
         * @param dirName    The name of the directory to be created
         * @return A directory with the given name
         */
        private fun createDirectory(rootUsbDir: UsbFile?, dirName: String): UsbFile? {
            try {
                rootUsbDir!!.listFiles().forEach {
                    if (it.isDirectory && it.name == dirName) {
                        return it
                    }
                }
                return rootUsbDir.createDirectory(dirName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Create the zip entry path
         * The create entry path will be <primaryDirName>/<filename>
         * If a file with the same name already exists in zip, then append a number to it.
         * @param primaryDirName name of the primary directory containing the file
         * @param fileName file name to append to the create entry
         * @param fileNames A set storing existing file names
         * @return new entry for the zip
         */
        private fun getZipEntry(primaryDirName: String, fileName: String, fileNames: HashSet<String>): String {
            var createdEntryPath = "$primaryDirName/$fileName"
            if (!fileNames.add(fileName)) {
                val newFileName = createNewFileName(fileName, fileNames)
                createdEntryPath = "$primaryDirName/${newFileName}"
            }
            return createdEntryPath
        }

        /**
         * Attempt to create a new file name for the zip based on an existing file name.
         * The new name will be newName = originalName + <integer>
         *
         * The method will iterate to find a file name that doesn't exists
         *
         * @param originalName the originalName of the file
         * @param fileNames the list of existing file names
         * @return new file name
         */
        private fun createNewFileName(originalName: String, fileNames: HashSet<String>): String {
            var count = 1
            var newFileName = originalName
            while(!fileNames.add(newFileName)) {
                newFileName = originalName + count
                count++
            }
            return newFileName
        }

        /**
         * Function to write file to to zip
         *
         * @param child the child file to extract data from
         * @param zip A reference to the [ZipOutputStream] to write the data to
         * @param entryPath the path of the entry inside the zip
         */
        @Throws(IOException::class)
        private fun writeToFile(
            child: UsbFile,
            zip: ZipOutputStream,
            entryPath: String,
        ) {
            val buf = ByteArray(1024)
            val `is`: InputStream = UsbFileInputStream(child)
            `is`.use {
                zip.putNextEntry(ZipEntry(entryPath))
                var length: Int
                do {
                    `is`.read(buf).also { length = it }
                    if(length <= 0) {
                        break
                    }
                    zip.write(buf, 0, length)
                }  while (true)
            }
        }

        /**
         * Function to add a file to a zip. This function is invoked when a file needs to
         * be add to a subdirectory in the entry.
         *
         * It may also be used to just write to a file if writeDirectly set to true
         *
         * @param primaryPath the directory of the entry inside the zip
         * @param childFile the file to zip
         * @param zip The [ZipOutputStream] to use when copying
         * @param writeDirectly  If true then just write to the file without checking if [childFile] is directory
         * @param fileNames The set of entry file names
         */
        @Throws(IOException::class)
        fun addFileToZip(primaryPath: String,
                                          childFile: UsbFile,
                                          zip: ZipOutputStream,
                                          writeDirectly: Boolean,
                                          fileNames: HashSet<String>
        ) {
        if (writeDirectly) {
            writeToFile(childFile, zip, getZipEntry(primaryPath, childFile.getName(), fileNames))
        } else {
            if (childFile.isDirectory) {
                addFolderToZip(primaryPath, childFile, zip, fileNames)
            } else {
                writeToFile(childFile, zip, getZipEntry(primaryPath, childFile.getName(), fileNames))
            }
        }
    }

        /**
         * Function to add a folder and its files to a zip.
         *
         * @param path the parent directory to be added to zip if any. It can be an empty string.
         * @param usbFile the folder whose children will be added to zip
         * @param zip the zip to add contents of [usbFile] into
         * @param fileNames The set of entry file names
         */
        @Throws(IOException::class)
        fun addFolderToZip(path: String,
                                            usbFile: UsbFile,
                                            zip: ZipOutputStream,
                                            fileNames: HashSet<String>
        ) {
            usbFile.listFiles().forEach { file ->
                var parentDir = path
                if (path == "") {
                    parentDir = usbFile.getName()
                    addFileToZip(parentDir, file, zip, false, fileNames)
                } else {
                    parentDir += "/${usbFile.getName()}"
                    addFileToZip(parentDir, file, zip, false, fileNames)
                }
            }
        }

        /**
         * Function to create zip file used to copy contents of as applied dir to this App's internal storage
         *
         * @param asAppliedFiles The list of as applied files to zip
         * @param transfer The [AgLogicUSBFileTransfer] object used to keep track of file progress
         * @param mHandler main thread handler to execute runnables that need to run on the main looper
         *
         * see [transferFileToInternalStorage] for where this function is called
         */
        private fun zipAppliedFiles(asAppliedFiles: List<WorkRecordAsAppliedAttachment>, transfer: AgLogicUSBFileTransfer, mHandler: Handler) {
            try {
                val appliedUsbFiles = AgLogicUSBFileReader.getInstance()
                    .findUsbFilesFromAsAppliedDocument(asAppliedFiles as MutableList<WorkRecordAsAppliedAttachment>)
                mHandler.post { transfer.totalFileCount = appliedUsbFiles.size }
                val fileEntryNames = HashSet<String>()

                // Get the directory where the file should be copied
                val destDirectory = File(AgLogicApplication.getContext().filesDir, "uploads")
                if (!destDirectory.exists()) {
                    destDirectory.mkdirs()
                }

                val zip = ZipUsingJavaUtil.createZipOutPutStream(transfer.recordId + ".zip")

                zip?.use {
                    appliedUsbFiles.forEach { usbFile ->
                        usbFile.usbFile.listFiles()
                        val hasDirectory = usbFile.usbFile.listFiles().isNotEmpty()

                        if (!hasDirectory) {
                            val parentDir = if (usbFile.type == AgLogicUsbFile.Type.DravoTec2630) Constants.WELLATEC_APPLIED_ROOT_DIR else ""
                            addFileToZip(parentDir, usbFile.usbFile, zip, true, fileEntryNames)
                        } else {
                            val parentDir = if (usbFile.type == AgLogicUsbFile.Type.DravoTec2630) Constants.WELLATEC_APPLIED_ROOT_DIR else ""
                            addFolderToZip(parentDir, usbFile.usbFile, zip, fileEntryNames)
                        }

                        mHandler.post { transfer.notifyProgressChanged(transfer) }
                    }
                }

                zip?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                mHandler.post { transfer.notifyIoFailure(transfer) }
            } catch (e: Exception) {
                e.printStackTrace()
                mHandler.post { transfer.notifyGeneralFailure(transfer) }
            }
        }

        private fun resetProgress(fileTransfer: AgLogicUSBFileTransfer, files: List<WorkRecordAsAppliedAttachment>) {
            fileTransfer.numberOfFileProcessed = 0
            fileTransfer.mListeners.forEach { listener ->
                listener.onProgressChanged(0, files.size)
            }
        }
    }
}
