package com.dravotec.aglogic.usb

import com.github.mjdev.libaums.fs.UsbFile
import com.dravotec.aglogic.constants.Constants

/**
 * A simple wrapper class that could be used to wrap a {@link UsbFile} with custom details. At the moment, this class will
 * just store the type of usb File the used file is.
 */
class AgLogicUsbFile(var usbFile: UsbFile, var type: Type?) {

    // The last time the file was modified
    private var lastModified: Long

    enum class Type(
        private val profilePath: Array<String>,
        private val documentationRelPath: Array<String>
    ) {
        DravoTec2630(
            Constants.WELLATEC_APPLIED_DIR_PROFILE_HIERARCHY,
            Constants.WELLATEC_APPLIED_DIR_HIERARCHY
        ),
        Raven(
            Constants.RAVEN_APPLIED_DIR_PROFILE_HIERARCHY,
            Constants.RAVEN_APPLIED_DIR_HIERARCHY
        );

        fun getDocumentationDestZipPath(documentName: String): Array<String?> {
            val path = arrayOfNulls<String>(profilePath.size + documentationRelPath.size)

            System.arraycopy(profilePath, 0, path, 0, profilePath.size)

            path[profilePath.size] = documentName

            System.arraycopy(
                documentationRelPath,
                0,
                path,
                profilePath.size + 1,
                documentationRelPath.size - 1
            )

            return path
        }
    }

    init {
        lastModified = usbFile.lastModified()
    }
}
