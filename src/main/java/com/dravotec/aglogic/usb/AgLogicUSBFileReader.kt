/*
 * Collects as-applied run folders from a USB drive into attachment records and later resolves such
 * records back to UsbFile entries under the flash drive's root. Two folder layouts are handled.
 * One attachment type keeps its run folders directly inside the root folder. Every other type
 * keeps them one level deeper, inside profile folders named in
 * RAVEN_APPLIED_DIR_PROFILE_HIERARCHY. A single shared instance is obtained through getInstance.
 */
package com.dravotec.aglogic.usb

import com.github.mjdev.libaums.fs.UsbFile
import com.dravotec.aglogic.constants.Constants

import java.io.IOException

class AgLogicUSBFileReader private constructor() {

    /**
     * Appends to allAsAppliedFiles rather than replacing it, so repeated calls accumulate entries.
     * Only a directory whose name equals rootFolderName is descended into.
     */
    fun buildFile(
        allAsAppliedFiles: MutableList<WorkRecordAsAppliedAttachment>,
        files: Array<UsbFile>?,
        usbFilePath: String?,
        asAppliedFileType: AgLogicUsbFile.Type,
        rootFolderName: String
    ) {
        // A null or empty listing adds nothing.
        if (!files.isNullOrEmpty()) {
            for (child in files) {
                if (child.isDirectory && child.name == rootFolderName) {
                    if (asAppliedFileType == AgLogicUsbFile.Type.DravoTec2630) {
                        for (aa in child.listFiles()) {
                            // Names starting with a dot are hidden entries and are skipped, and
                            // only directories count as runs.
                            if (!aa.name.startsWith(".")) {
                                if (aa.isDirectory) {
                                    allAsAppliedFiles.add(
                                        WorkRecordAsAppliedAttachment(
                                            aa.absolutePath,
                                            usbFilePath,
                                            asAppliedFileType
                                        )
                                            .setLastModified(aa.lastModified())
                                    )
                                }
                            }
                        }
                    } else {
                        for (sub in child.listFiles()) {
                            // Children that are not recognised profile directories are ignored
                            // entirely, along with everything below them.
                            if (isRequiredProfile(sub)) {
                                for (ping in sub.listFiles()) {

                                    if (!ping.name.startsWith(".")) {
                                        if (ping.isDirectory) {
                                            allAsAppliedFiles.add(
                                                WorkRecordAsAppliedAttachment(
                                                    ping.absolutePath, usbFilePath, asAppliedFileType
                                                ).setLastModified(ping.lastModified())
                                            )
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Both parent-folder names are searched for every attachment. Each match is added to the
     * result and removed from the caller's list through the iterator, which avoids
     * ConcurrentModificationException. Afterwards the passed list holds only unmatched
     * attachments.
     */
    fun findUsbFilesFromAsAppliedDocument(
        workRecordAsAppliedAttachments: MutableList<WorkRecordAsAppliedAttachment>
    ): List<AgLogicUsbFile> {
        val arrayList = ArrayList<AgLogicUsbFile>(workRecordAsAppliedAttachments.size)

        try {
            // Requires AgLogicFlashDriveManager.rootDir to be set; a null value throws
            // NullPointerException, which the IOException handler below does not catch.
            for (attachedFile in AgLogicFlashDriveManager.rootDir!!.listFiles()) {
                val iterator = workRecordAsAppliedAttachments.iterator()
                while (iterator.hasNext()) {
                    val attachment = iterator.next()
                    // Non-directories and other folder names at the drive root are passed over for
                    // every attachment.
                    if (isRequiredParentFolder(attachedFile)) {
                        if (attachment.type == AgLogicUsbFile.Type.DravoTec2630) {
                            findUsbFilesFromAsAppliedDocumentForWellatecFiles(
                                arrayList,
                                attachedFile,
                                iterator,
                                attachment
                            )
                        } else {
                            findUsbFilesFromAsAppliedDocumentForNonWellatecFiles(
                                arrayList,
                                attachedFile,
                                iterator,
                                attachment
                            )
                        }

                    }

                }
            }
        } catch (exception: IOException) {
            // On an I/O failure the files found before the error are still returned.
            exception.printStackTrace()
        }

        return arrayList
    }

    /**
     * Looks one level down, comparing the attachment's stored path with each child's absolute
     * path.
     */
    private fun findUsbFilesFromAsAppliedDocumentForWellatecFiles(
        arrayList: java.util.ArrayList<AgLogicUsbFile>,
        attachedFile: UsbFile,
        iterator: MutableIterator<WorkRecordAsAppliedAttachment>,
        attachment: WorkRecordAsAppliedAttachment
    ) {
        for (wellatecUsbFiles in attachedFile.listFiles()) {
            if (attachment.usbFilePath == wellatecUsbFiles.absolutePath) {
                arrayList.add(AgLogicUsbFile(wellatecUsbFiles, attachment.type))
                iterator.remove()
            }
        }
    }

    /**
     * Looks two levels down, through recognised profile folders, for a child whose absolute path
     * equals the stored path.
     */
    private fun findUsbFilesFromAsAppliedDocumentForNonWellatecFiles(
        arrayList: java.util.ArrayList<AgLogicUsbFile>,
        attachedFile: UsbFile,
        iterator: MutableIterator<WorkRecordAsAppliedAttachment>,
        attachment: WorkRecordAsAppliedAttachment
    ) {
        for (sub in attachedFile.listFiles()) {
            if (isRequiredProfile(sub)) {
                for (ping in sub.listFiles()) {
                    if (attachment.usbFilePath == ping.absolutePath) {
                        arrayList.add(AgLogicUsbFile(ping, attachment.type))
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Accepts a directory whose name equals either as-applied root constant.
     */
    private fun isRequiredParentFolder(usbFile: UsbFile): Boolean {
        if (usbFile.isDirectory) {
            if (Constants.WELLATEC_APPLIED_ROOT_DIR == usbFile.getName()) {
                return true
            } else if (Constants.RAVEN_APPLIED_ROOT_DIR == usbFile.getName()) {
                return true
            }
        }

        return false
    }

    /**
     * Accepts a directory whose name appears anywhere in the profile list.
     */
    private fun isRequiredProfile(usbFile: UsbFile): Boolean {
        if (usbFile.isDirectory) {
            for (dir in Constants.RAVEN_APPLIED_DIR_PROFILE_HIERARCHY) {
                if (dir == usbFile.getName()) {
                    return true
                }
            }
        }

        return false
    }


    companion object {
        /**
         * Created lazily on the first getInstance call and reused afterwards.
         */
        private var agLogicUSBFileReader: AgLogicUSBFileReader? = null

        @JvmStatic
        fun getInstance(): AgLogicUSBFileReader {
            if (agLogicUSBFileReader == null) {
                agLogicUSBFileReader = AgLogicUSBFileReader()
            }

            return agLogicUSBFileReader as AgLogicUSBFileReader
        }
    }
}
