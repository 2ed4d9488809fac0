/*
 * Writes diagnostics in two ways. The log overloads and printErrorLog send output to logcat, but
 * only when Constants.DEBUG_MODE is true. addRecordToLog appends to a text file under the app's
 * external files directory and does not check that flag.
 */
package com.dravotec.aglogic.utils

import android.util.Log
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

object Logger {
    
    @JvmStatic
    fun log(level: Int, tag: String?, message: String?) {
        if (!Constants.DEBUG_MODE) {
            return
        }
        
        // Only the five priorities from Log.VERBOSE to Log.ERROR are matched, so any other level,
        // such as Log.ASSERT, falls through and prints nothing.
        when (level) {
            Log.VERBOSE -> Log.v(tag, message!!)
            Log.DEBUG -> Log.d(tag, message!!)
            Log.INFO -> Log.i(tag, message!!)
            Log.WARN -> Log.w(tag, message!!)
            Log.ERROR -> Log.e(tag, message!!)
        }
    }
    
    @JvmStatic
    fun log(level: Int, tag: String?, message: String?, throwable: Throwable?) {
        if (!Constants.DEBUG_MODE) {
            return
        }
        
        when (level) {
            Log.VERBOSE -> {
                Log.v(tag, message, throwable)
            }
            Log.DEBUG -> Log.d(tag, message, throwable)
            Log.INFO -> {
                Log.i(tag, message, throwable)
            }
            Log.WARN -> Log.w(tag, message, throwable)
            Log.ERROR -> {
                Log.e(tag, message, throwable)
            }
        }
    }
    
    @JvmStatic
    fun addRecordToLog(message: String) {
        // The Files directory is made first so the log file can be created inside it, and mkdirs
        // also builds any missing parent directories.
        val logDirectory = File(AgLogicApplication.context.getExternalFilesDir(null).toString(), "Files")
        if (!logDirectory.exists()) {
            logDirectory.mkdirs()
        }
        
        val logFile = File("${AgLogicApplication.context.getExternalFilesDir(null)}/Files/Aglogic_Log.txt")
        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d("Logger", "createNewFile  IOException")
            }
        }
        
        try {
            // The writer opens in append mode so earlier records are kept, and use closes it even
            // if a write throws.
            val buf = BufferedWriter(FileWriter(logFile, true))
            buf.use {
                // Each record ends with \r\n followed by the platform separator from newLine, so
                // every record is followed by two line breaks.
                buf.write(message + "\r\n")
                buf.newLine()
                buf.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    
    @JvmStatic
    fun logError(error: VolleyError?, request: AgLogicNetworkRequest<*>?, message: String?) {
    
    }
    
    // Splits long messages into 2000-character chunks for logcat
    @JvmStatic
    fun printErrorLog(tag: String, message: String) {
        if (!Constants.DEBUG_MODE) {
            return
        }
        
        val eachElementLength = 2000
        // Integer division counts the full 2000-character chunks, and the loop runs once more for
        // the remainder. For example, 4500 characters gives 2 and logs 0-2000, 2000-4000 and
        // 4000-4500.
        val iterations = message.length / eachElementLength
        
        for (i in 0..iterations) {
            val start = i * eachElementLength
            // The end is clamped to the message length. When the length is an exact multiple such
            // as 4000, the last pass logs an empty string, and an empty message logs one empty
            // line.
            val end = if ((i + 1) * eachElementLength > message.length) {
                message.length
            } else {
                (i + 1) * eachElementLength
            }
            
            val smallerMsg = message.substring(start, end)
            Log.e(tag, smallerMsg)
        }
    }
}
