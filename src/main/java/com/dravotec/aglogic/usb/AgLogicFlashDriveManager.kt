/*
 * Finds USB mass storage devices through libaums, asks the user for permission to use them, mounts
 * the first partition of a device, and lists, filters and deletes files on it. getInstance creates
 * one shared instance and stores the activity. It also builds the permission action string, so
 * registerBrodCast must run after it for the receiver filter to use that string. Attach, detach
 * and permission broadcasts go through usbReceiver to handlers that do device work on an IO
 * coroutine and then call the listener callbacks. The static helpers read the same instance's
 * device array, so they see a drive only after discoverDevice or isFlashDriveConnected has filled
 * that array.
 */
package com.dravotec.aglogic.usb

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import com.github.mjdev.libaums.UsbMassStorageDevice
import com.github.mjdev.libaums.fs.FileSystem
import com.github.mjdev.libaums.fs.UsbFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

/**
 * Detects USB flash drives, requests access to them and lists their files.
 */
class AgLogicFlashDriveManager private constructor() {

    /**
     * Set in discoverDevice and requestFlashDrivePermission, and checked for an existing
     * permission before one is requested.
     */
    private var usbManager: UsbManager? = null
    /**
     * Holds the valid top-level directories of the mounted drive. It becomes null when listing
     * them fails, and it is emptied on detach.
     */
    private var usbFilesList: ArrayList<UsbFile>? = arrayListOf()
    /**
     * Refreshed from libaums by setMassStorageDevice. After a detach it is an empty array rather
     * than null, so both isMassStorageNotEmpty checks return false.
     */
    private var massStorageDevices: Array<UsbMassStorageDevice>? = null
    private var currentFs: FileSystem? = null
    /**
     * An index into massStorageDevices. The value -1 means no device has been chosen, and
     * setCurrentDevice only ever picks 0.
     */
    private var currentDevice: Int = -1
    /**
     * Set by the attach and detach broadcasts. isFlashDriveConnected() falls back to it when no
     * device is enumerated.
     */
    private var isFlashDriveConnected: Boolean = false
    /**
     * Listeners for connection and permission events. While it is null the callbacks do nothing,
     * and resetVariables sets it back to null.
     */
    private var flashDriveConnectionState: ArrayList<FlashDriveConnectionState>? = null
    /**
     * The root directory of the mounted partition, set by setupDevice. getRootListInThreadSuspend
     * lists it only while it is non-null.
     */
    private var root: UsbFile? = null

    companion object {
        /**
         * Used with matches(), so the whole name must fit one alternative. "SD_WLAN" is hidden but
         * "SD_WLAN2" is not, and the unescaped dot lets "LOST_DIR" match as well.
         */
        private val pattern = Pattern.compile("^SD_WLAN|^LOST.DIR|^System Volume Information")
        /**
         * Built per call of getInstance from the activity's package name, giving
         * "<package>USB_PERMISSION". The PendingIntent and the IntentFilter use the same value.
         */
        private var ACTION_USB_PERMISSION: String? = null
        private var activity: Activity? = null
        private var flashDriveManager: AgLogicFlashDriveManager? = null

        /**
         * Returns true for names the pattern matches and for hidden names starting with ".". Both
         * listing helpers skip such entries.
         */
        private fun isInValidUsbFile(file: UsbFile): Boolean {
            if (pattern.matcher(file.name).matches() || file.name.startsWith(".")) {
                return true
            }
            return false
        }

        /**
         * Checks only device 0. An exception while reading partitions, or a missing manager or
         * device, counts as not initialized.
         */
        private fun isMassStorageInitiated(): Boolean =
            try {
                if (flashDriveManager?.massStorageDevices?.get(0)?.partitions != null) {
                    true
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

        private fun isMassStorageNotEmpty(): Boolean =
            flashDriveManager?.massStorageDevices?.isNotEmpty() ?: false

        @JvmStatic
        fun deleteFilesInDir(directory: String): Boolean =
            try {
                // For example, "maps/field1" becomes "/maps/field1", and splitting that gives
                // "maps".
                val dirName = getRootDirectoryName(directory)
                if (flashDriveManager != null) {
                    // Each read of rootDir re-runs currentFileSystem, which may initialize device
                    // 0.
                    rootDir?.let { usbFile ->
                        for (file in usbFile.listFiles()) {
                            // Only the first top-level entry with that exact, case-sensitive name
                            // is deleted. The method returns true when nothing matched, but false
                            // when no manager exists or an exception is thrown.
                            if (file.name == dirName) {
                                //delete the folder
                                file.delete()
                                return true
                            }
                        }
                    }
                    true
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

        @JvmStatic
        fun deleteFromUsbFileSystem(prescriptionAlreadyOnLeap: List<UsbFile>) =
            try {
                rootDir?.let {
                    // Collects every valid file in every subfolder. If listing the root fails,
                    // listFile returns null, nothing is deleted, and the method still returns
                    // true.
                    listFile(rootDir)?.run {
                        // Matching is by file name only, ignoring case, so every file on the drive
                        // named like any entry in the list is deleted, whatever folder it is in.
                        intersect(
                            this,
                            prescriptionAlreadyOnLeap
                        ) { rootFile: UsbFile, usbFile: UsbFile ->
                            rootFile.name.equals(usbFile.name, ignoreCase = true)
                        }?.also { res ->
                            for (f in res) {
                                f.delete()
                            }
                        }
                    }
                    true
                } ?: false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

        @JvmStatic
        val currentFileSystem: FileSystem?
            get() {
                // Always uses device 0 and its first partition. The file system found is cached in
                // currentFs before it is returned.
                flashDriveManager?.also { manager ->
                    if (isMassStorageNotEmpty()) {
                        try {
                            manager.massStorageDevices?.get(0)?.also { massStorageDevice ->
                                if (!isMassStorageInitiated()) {
                                    massStorageDevice.init()
                                }
                                if (isMassStorageInitiated() && massStorageDevice.partitions.isNotEmpty()) {
                                    manager.currentFs = massStorageDevice.partitions[0].fileSystem
                                    return manager.currentFs
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Returned when there is no instance, no device, no partition, or any exception.
                return null
            }

        @JvmStatic
        fun getInstance(activity: Activity?): AgLogicFlashDriveManager? {
            // The instance is created only once, but the activity and the action string are
            // replaced on every call, so the latest activity wins.
            if (flashDriveManager == null) {
                flashDriveManager = AgLogicFlashDriveManager()
            }
            AgLogicFlashDriveManager.activity = activity
            AgLogicFlashDriveManager.ACTION_USB_PERMISSION =
                "${AgLogicFlashDriveManager.activity?.packageName}USB_PERMISSION"

            return flashDriveManager
        }

        @JvmStatic
        val rootDir: UsbFile?
            get() = currentFileSystem?.rootDirectory

        @JvmStatic
        fun getRootDirectoryName(dir: String): String {
            // Prefixing "/" makes index 1 always the first path segment. "a/b" and "/a/b" both
            // give "a", and "/" gives an empty string.
            val directory = if (!dir.startsWith("/")) "/$dir" else dir
            return directory.split("/")[1]
        }

        /**
         * Keeps the items of list, in their order and with duplicates, for which the predicate
         * holds against at least one item of uList. It costs one predicate call per pair. An empty
         * uList gives an empty result.
         */
        fun <T, U> intersect(
            list: List<T>,
            uList: List<U>,
            filterPredicate: (T, U) -> Boolean
        ): List<T> =
            mutableListOf<T>().run {
                list.forEach { t ->
                    if (uList.isEmpty()) {
                        return@forEach
                    }
                    if (uList.any { u -> filterPredicate(t, u) }) {
                        this.add(t)
                    }
                }
                this
            }

        /**
         * returns all valid files below the given directory, searching subdirectories,
         * or null if listing fails
         *
         */
        @JvmStatic
        fun listFile(file: UsbFile?): ArrayList<UsbFile>? {
            val usbFiles = arrayListOf<UsbFile>()
            try {
                if (file != null) {
                    // Hidden and system entries are skipped before recursing, so their contents
                    // are never listed.
                    file.listFiles().filter { !isInValidUsbFile(it) }.forEach { usbFile ->
                        if (!usbFile.isDirectory) {
                            usbFiles.add(usbFile)
                        } else {
                            // If a subdirectory fails to list, its nested call returns null and is
                            // skipped, so only a failure at this level makes the whole result
                            // null.
                            listFile(usbFile)?.apply {
                                usbFiles.addAll(this)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return usbFiles
        }
    }

    private val usbReceiver = object : BroadcastReceiver() {
        // The permission action is compared first. It is null until getInstance has run, and then
        // no intent matches it.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when {
                ACTION_USB_PERMISSION == action -> onUsbPermissionResponse(intent)
                UsbManager.ACTION_USB_DEVICE_ATTACHED == action -> onUsbAttachedResponse(intent)
                UsbManager.ACTION_USB_DEVICE_DETACHED == action -> onUsbDetachedResponse(intent)
            }
        }
    }

    private fun closeMassStorageDevice() {
        try {
            if (isMassStorageNotEmpty()) {
                // Falls back to index 0 when no device has been chosen yet.
                val i = if (currentDevice == -1) 0 else currentDevice
                massStorageDevices?.get(i)?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun delay() =
        try {
            // Blocks the calling thread for 500 ms before setupDevice touches the device.
            Thread.sleep(500)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    internal fun flashDriveConnectionCallback(isConnected: Boolean) {
        flashDriveConnectionState?.forEach {
            if (isConnected) it.onFlashDriveConnected() else it.onFlashDriveDisconnected()
        }
    }

    private fun flashDrivePermissionCallback(isGranted: Boolean) {
        flashDriveConnectionState?.forEach {
            if (isGranted) it.onFlashDrivePermissionGranted() else it.onFlashDrivePermissionDenied()
        }
    }

    /**
     * Returns only the valid directories directly under the given folder, without recursing. It
     * returns an empty list for a null folder and null when listing throws.
     */
    private fun getListOfRootDirectories(file: UsbFile?): ArrayList<UsbFile>? {
        val directories = arrayListOf<UsbFile>()
        try {
            file?.apply {
                this.listFiles().filter { !isInValidUsbFile(it) && it.isDirectory }.let {
                    directories.addAll(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return directories
    }

    private fun getRootListInThread() {
        CoroutineScope(Dispatchers.IO).launch {
            getRootListInThreadSuspend()
        }
    }

    private suspend fun getRootListInThreadSuspend() = withContext(Dispatchers.IO) {
        // Skips listing unless setupDevice has set root and an attach broadcast has marked the
        // drive connected.
        if (root != null && isFlashDriveConnected) {
            setUsbRootDirectoriesList(getListOfRootDirectories(root))
        }
    }

    private fun getUsbDevice(): UsbDevice? = try {
        // Picks device 0 when none is chosen yet, so the index is valid for the non-empty check
        // that follows.
        if (currentDevice == -1) {
            setCurrentDevice()
        }
        if (isMassStorageNotEmpty())
            massStorageDevices?.get(currentDevice)?.usbDevice else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun getUsbDeviceAttached(intent: Intent): Boolean {
        val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
        // Marks the drive connected before checking the intent, so even an attach without a device
        // extra sets the flag.
        setFlashDriveConnected(true)
        usbDevice?.also {
            // Uses the activity stored by getInstance. After unregisterReceiver has cleared it,
            // this call does nothing, but true is still returned.
            discoverDevice(activity)
            return true
        }
        return false
    }

    private fun getUsbPermissionResponse(intent: Intent): Boolean {
        val usbDevice: UsbDevice? =
            intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
        // Returns true only when the user granted access and the intent names a device. In that
        // case the drive is mounted through setupDevice before the result is reported.
        return if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
            usbDevice?.also {
                setupDevice()
                return true
            }
            false
        } else false
    }

    private fun isMassStorageDeviceConnected(): Boolean =
        setMassStorageDevice(activity)
            .run {
                isMassStorageNotEmpty()
            }

    private fun isMassStorageNotEmpty(): Boolean =
        massStorageDevices?.isNotEmpty() ?: false

    @SuppressLint("StaticFieldLeak")
    private fun onUsbAttachedResponse(intent: Intent) {
        CoroutineScope(Dispatchers.IO).launch {
            onUsbAttachedResponseSuspend(intent)
        }
    }

    /**
     * Discovery and mounting run on IO. Only the listener callback is switched to the main
     * dispatcher.
     */
    private suspend fun onUsbAttachedResponseSuspend(intent: Intent) = withContext(Dispatchers.IO) {
        val usbDeviceAttached = getUsbDeviceAttached(intent)
        withContext(Dispatchers.Main) {
            flashDriveConnectionCallback(usbDeviceAttached)
        }
    }

    private fun onUsbDetachedResponse(intent: Intent) {
        // Runs on the receiver's thread. The listeners are notified only when the intent carries a
        // device, and after that the listing, mount and listener list are all cleared.
        setFlashDriveConnected(false)
        intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)?.also {
            closeMassStorageDevice()
            flashDriveConnectionCallback(false)
        }
        resetRootList()
        resetVariables()
    }

    @SuppressLint("StaticFieldLeak")
    private fun onUsbPermissionResponse(intent: Intent) {
        CoroutineScope(Dispatchers.IO).launch {
            onUsbPermissionResponseSuspend(intent)
        }
    }

    private suspend fun onUsbPermissionResponseSuspend(intent: Intent) {
        val usbPermissionResponse = getUsbPermissionResponse(intent)

        withContext(Dispatchers.Main) {
            flashDrivePermissionCallback(usbPermissionResponse)
        }
    }

    /**
     * The system sends the user's answer as an ACTION_USB_PERMISSION broadcast, which usbReceiver
     * passes to onUsbPermissionResponse. The intent is limited to this package.
     */
    private fun requestFlashDrivePermission(activity: Activity) {
        getUsbDevice()?.also { usbDevice ->
            val permissionIntent = PendingIntent.getBroadcast(
                activity,
                0,
                Intent(ACTION_USB_PERMISSION).setPackage(activity.packageName),
                if (Build.VERSION.SDK_INT >= 31) {
                    // From API 31 a flag stating mutability is required. The mutable flag lets
                    // UsbManager add the device and granted extras to the returned intent.
                    PendingIntent.FLAG_MUTABLE
                } else 0
            )
            usbManager = activity
                .getSystemService(Context.USB_SERVICE) as UsbManager

            usbManager?.requestPermission(usbDevice, permissionIntent)
        }
    }

    private fun resetRootList() {
        usbFilesList?.apply {
            clear()
        }
        root = null
    }

    private fun resetVariables() {
        massStorageDevices = arrayOf()
        currentFs = null
        flashDriveConnectionState = null
        currentDevice = -1
        usbManager = null
        root = null
    }

    private fun setCurrentDevice() {
        currentDevice = 0
    }

    private fun setFlashDriveConnected(connected: Boolean) {
        isFlashDriveConnected = connected
    }

    private fun setMassStorageDevice(context: Context?) {
        context?.also {
            massStorageDevices = UsbMassStorageDevice.getMassStorageDevices(it)
        }
    }

    private fun setUsbRootDirectoriesList(directories: ArrayList<UsbFile>?) {
        usbFilesList = directories
    }

    private fun setupDevice() {
        try {
            // Calling isFlashDriveConnected() here also reloads massStorageDevices from libaums
            // before the device is initialized.
            if (isFlashDriveConnected()) {
                delay()
                if (isMassStorageNotEmpty()) {
                    setCurrentDevice()
                    if (!isMassStorageInitiated()) {
                        massStorageDevices?.get(currentDevice)?.init()
                    }
                    if (isMassStorageInitiated()) {
                        // Only the first partition of the chosen device is mounted, and its root
                        // becomes root.
                        massStorageDevices?.get(currentDevice)?.partitions?.apply {
                            if (isNotEmpty()) {
                                this@AgLogicFlashDriveManager.currentFs =
                                    massStorageDevices?.get(currentDevice)?.partitions?.get(0)?.fileSystem
                                root = this@AgLogicFlashDriveManager.currentFs!!.rootDirectory
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the device list and returns early if it is empty. It prefers a device named in the
     * activity's launching intent and otherwise uses device 0. With permission already granted it
     * mounts the drive and lists its root folders in the background; otherwise it asks for
     * permission, and mounting waits for the permission broadcast.
     */
    fun discoverDevice(activity: Activity?) {
        activity?.also {
            usbManager = it.getSystemService(Context.USB_SERVICE) as UsbManager
            setMassStorageDevice(it)
            if (massStorageDevices!!.isEmpty()) {
                return
            }
            setCurrentDevice()
            val device = it.intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                ?: getUsbDevice()
            if (device != null && usbManager!!.hasPermission(device)) {
                setupDevice()
                getRootListInThread()
            } else {
                requestFlashDrivePermission(it)
            }
        }
    }

    /**
     * A freshly enumerated device counts as connected. Otherwise the answer is the flag last set
     * by an attach or detach broadcast.
     */
    fun isFlashDriveConnected(): Boolean =
        if (isMassStorageDeviceConnected()) {
            true
        } else isFlashDriveConnected

    /**
     * registers the USB receiver on the current activity
     */
    fun registerBrodCast() {

        // One filter covers the app's own permission action and the system attach and detach
        // actions.
        val filter = IntentFilter(ACTION_USB_PERMISSION).apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }

        // From API 33, registerReceiver needs an export flag, and the receiver is registered as
        // not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(usbReceiver, filter)
        }


    }

    fun unregisterReceiver() {
        try {
            // An exception, for example when the receiver was never registered, is caught and
            // printed. The stored activity is cleared either way, so getInstance must run again
            // before discovery works.
            activity?.unregisterReceiver(usbReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity = null
    }
}
