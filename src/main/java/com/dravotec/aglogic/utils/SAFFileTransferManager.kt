/*
 * Copies work record attachments to a USB flash drive in a coroutine and reports progress to
 * registered listeners. execute launches on the main dispatcher and doInBackground moves the
 * copying to the IO dispatcher. publishProgress switches back to main for each callback, so
 * listeners and onPostExecute run on the main thread. Each extracted file goes into two drive
 * folders, and only attachments copied to both are then marked transferred. The processed and
 * total counters are shared state that getProgress reads.
 */
package com.dravotec.aglogic.utils

import android.util.Pair
import com.github.mjdev.libaums.fs.UsbFile
import com.dravotec.aglogic.attachments.WorkRecordAttachment
import com.dravotec.aglogic.usb.AgLogicFlashDriveManager
import com.dravotec.aglogic.usb.AgLogicUSBFileTransfer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SAFFileTransferManager<FileType : WorkRecordAttachment> : CoroutineScope {

    interface SAFFileTransferListener {
        fun onProgressChanged(processed: Int, total: Int)
        fun onProgressFailure()
    }

    /**
     * Parents every coroutine started by execute; once cancel runs the job stays cancelled, so
     * coroutines launched afterwards are cancelled as well.
     */
    private val job: Job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var mNumProcessed = 0
    private var mTotal = 0
    private val mListeners: MutableList<SAFFileTransferListener> = arrayListOf()

    /**
     * Null and already registered listeners are ignored, so each listener is called once per
     * event.
     */
    fun addFileTransferListener(listener: SAFFileTransferListener?) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener)
        }
    }

    fun removeFileTransferListener(listener: SAFFileTransferListener) {
        mListeners.remove(listener)
    }

    fun getProgress(): Pair<Int, Int> {
        return Pair(mNumProcessed, mTotal)
    }

    fun cancel() {
        job.cancel()
    }

    fun execute(vararg files: FileType): Job = launch {
        val result = doInBackground(*files)
        onPostExecute(result)
    }


    /**
     * Returns true only when every file was copied; if either getUsbDirectory call returns null,
     * the !! throws into the outer catch and the result is false.
     */
    private suspend fun doInBackground(vararg files: FileType?): Boolean = withContext(Dispatchers.IO){
        try {
            // set numProcessed to 0, and total to number of files we need to process
            mNumProcessed = 0
            mTotal = files.size
            publishProgress(mNumProcessed, mTotal)

            // get the external storage location
            val rxDir: UsbFile = AgLogicUSBFileTransfer.getUsbDirectory(AgLogicFlashDriveManager.rootDir, "Rx/")!!

            // get the location of the maps storage
            val mapsDir: UsbFile = AgLogicUSBFileTransfer.getUsbDirectory(AgLogicFlashDriveManager.rootDir, "viper/misc/rxMaps/")!!

            // begin copying files
            var extractedFile: File? = null
            var copyFailed = false
            // The first failing file ends the loop, leaving mNumProcessed at the count of files
            // copied to both folders before it.
            try {
                for (file in files) {
                    // get the extracted file for this attachment
                    extractedFile = preProcess(file!!)

                    // copy it to external storage
                    AgLogicUSBFileTransfer.copyDirectory(extractedFile, rxDir)

                    // copy it to the rx map location
                    AgLogicUSBFileTransfer.copyDirectory(extractedFile, mapsDir)

                    // increment numProcessed and publish progress
                    mNumProcessed++
                    publishProgress(mNumProcessed, mTotal)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                copyFailed = true
            }

            // done copying, cleanup
            for ((index, file) in files.withIndex()) {
                if (file != null) {
                    extractedFile = preProcess(file)
                    postProcess(file, extractedFile, index < mNumProcessed)
                }
            }
            return@withContext !copyFailed
        }catch (exception:Exception){
            exception.printStackTrace()
        }
        return@withContext false
    }

    private suspend fun publishProgress(progress: Int, progressMax: Int) {
        withContext(Dispatchers.Main) {
            for (listener in mListeners) {
                listener.onProgressChanged(progress, progressMax)
            }
        }
    }

    /**
     * Runs on the main dispatcher after doInBackground; there is no success callback, and
     * listeners get onProgressFailure only when the result is false.
     */
    private fun onPostExecute(result: Boolean) {

        // check for failure
        if (!result) {
            for (listener in mListeners) {
                listener.onProgressFailure()
            }
        }
    }

    private fun preProcess(file: FileType): File {
        // get the extracted file for this attachment
        return file.getExtractedFile()
    }

    /**
     * Exceptions from marking are printed and swallowed, so they never change the transfer result.
     */
    private fun postProcess(file: WorkRecordAttachment, extractedFile: File?, success: Boolean) {
        if (!success) {
            return
        }

        // mark the attachment as transferred
        try {
            file.markTransferredToExternalDrive()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
