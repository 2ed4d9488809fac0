package com.dravotec.aglogic.data

import com.dravotec.aglogic.app.AgLogicApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Represents one part of a file, stored in the "uploads" directory of the app's files.
 *
 */
class MultipartFile(
        /**
         * @return the ordinal of the part that couches this file.
         */
        val partNumber: Int,
        /**
         * @param fileName the name of the file to be wrapped.
         */
        fileName: String)
    : File(File(AgLogicApplication.context.filesDir, "uploads"), getFileName(partNumber, fileName)) {

    /**
     * Writes the given data to the file.  The offset of 0 is always implied.
     * @param length the number of bytes to write to the file.
     * @param bytes a byte array containing the data.
     * @throws IOException if the file cannot be opened for writing.
     */
    @Throws(IOException::class)
    fun write(length: Int, bytes: ByteArray) : MultipartFile {
        val fos = FileOutputStream(this)
        try {
            fos.write(bytes, 0, length)
            fos.flush()
        } finally {
            fos.close()
        }

        return this
    }

    companion object {

        /**
         * @return a file name concatenation of the given fileName and ordinal.
         */
        private fun getFileName(ordinal: Int, fileName: String): String {

            val sb = StringBuilder()
            sb.append(fileName)
            sb.append(".part")
            sb.append(Integer.toString(ordinal))
            return sb.toString()
        }
    }
}
