/*
 * Stores a captured signature as one JPEG in the app's files directory and reads it back raw or
 * Base64 encoded. saveSignatureInFile renders the field's path onto a new bitmap and overwrites
 * the file. previousSignature and readSignatureBytesFromFile read that same file, and
 * removeSignature deletes it. Every member resolves the path through signatureFile.
 */
package com.dravotec.aglogic.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import android.util.Base64OutputStream
import com.ixrarel.view.SignatureField
import com.dravotec.aglogic.app.AgLogicApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object SignatureUtils {
    private const val SIGNATURE_FILE_NAME = "signature.JPEG"

    fun saveSignatureInFile(signatureField: SignatureField) {
        try {
            val file = signatureFile
            val out = FileOutputStream(file)
            // Clamping keeps quality within the 0 to 100 range compress accepts; 85 passes through
            // unchanged.
            val quality = 85.coerceAtLeast(0).coerceAtMost(100)
            val bitmap = Bitmap.createBitmap(
                signatureField.width,
                signatureField.height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bitmap)
            // A new ARGB bitmap is transparent and JPEG has no alpha, so the background is painted
            // white before the stroke.
            c.drawColor(Color.WHITE)
            c.drawPath(signatureField.path, signatureField.paint)
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the whole file into an array sized by its length; returns null when the file cannot be
     * opened or read.
     */
    val previousSignature: ByteArray?
        get() {
            try {
                val file = signatureFile
                val fis = FileInputStream(file)
                val bytes = ByteArray(file.length().toInt())
                fis.use { it.read(bytes) }
                return bytes
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

    fun isSignatureAvailable(): Boolean {
        return signatureFile.exists()
    }

    /**
     * Built anew on each access from the application context's filesDir.
     */
    val signatureFile: File
        get() {
            val dataFilesPath = AgLogicApplication.getContext().filesDir.toString()
            val sb = StringBuilder(dataFilesPath)
            sb.append(File.separator)
            sb.append(SIGNATURE_FILE_NAME)
            return File(sb.toString())
        }

    fun readSignatureBytesFromFile(): ByteArray? {
        return try {
            val os = ByteArrayOutputStream()
            // NO_WRAP produces one Base64 line with no line breaks.
            val out = Base64OutputStream(os, Base64.NO_WRAP)
            out.write(previousSignature)
            out.flush()
            out.close()
            os.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun removeSignature() {
        val fileToDelete = signatureFile
        val isExist = fileToDelete.exists()
        if (isExist) {
            fileToDelete.delete()
        }
    }
}
