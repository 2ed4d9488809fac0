/*
 * Writes files and directory trees into a ZIP archive stored in the app's files directory.
 * createZipOutPutStream opens the archive. addFolderToZip and addFileToZip then call each other
 * recursively: folders expand into their children and files are copied in, with each level adding
 * its folder name to the entry path. The caller must close the returned stream to complete the
 * archive.
 */
package com.dravotec.aglogic.utils

import com.dravotec.aglogic.app.AgLogicApplication
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUsingJavaUtil {

    /**
     * Adds [srcFile] to [zip] under [path]. When [flag] is set, only an empty
     * directory entry is written for it.
     */
    @Throws(IOException::class)
    fun addFileToZip(path: String, srcFile: String, zip: ZipOutputStream, flag: Boolean) {
        val folder = File(srcFile)
        // The trailing slash marks the entry as a directory, so empty folders still appear in the
        // archive.
        if (flag) {
            zip.putNextEntry(ZipEntry("$path/${folder.name}/"))
        } else {
            if (folder.isDirectory) {
                addFolderToZip(path, srcFile, zip)
            } else {
                val buf = ByteArray(1024)
                var len: Int
                FileInputStream(srcFile).use { zipFile ->
                    zip.putNextEntry(ZipEntry(path + "/" + folder.name))
                    while (zipFile.read(buf).also { len = it } > 0) {
                        zip.write(buf, 0, len)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun addFolderToZip(path: String, srcFolder: String, zip: ZipOutputStream) {
        val folder = File(srcFolder)
        val fileList = folder.list()

        // list() returns null for non-directories or I/O errors; then nothing is written for this
        // folder.
        if (fileList != null) {
            if (fileList.isEmpty()) {
                addFileToZip(path, srcFolder, zip, true)
                return
            } else {
                for (fileName in fileList) {
                    // At the top level the folder's own name becomes the prefix, so "/a/docs"
                    // holding "sub/y" yields entry "docs/sub/y".
                    if (path == "") {
                        val name = folder.name
                        addFileToZip(name, "$srcFolder/$fileName", zip, false)
                    } else {
                        addFileToZip(
                            "$path/${folder.name}",
                            "$srcFolder/$fileName",
                            zip,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null if anything fails, such as a missing "uploads" directory, so callers must check
     * before writing.
     */
    fun createZipOutPutStream(child: String): ZipOutputStream? {
        var out: ZipOutputStream? = null
        try {
            val zipFile = File(AgLogicApplication.context.getFilesDir(), "uploads/$child")

            if (zipFile.exists()) zipFile.delete()

            val dest = FileOutputStream(
                File(AgLogicApplication.context.getFilesDir(), "uploads/$child")
            )
            out = ZipOutputStream(BufferedOutputStream(dest))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return out
    }
}
