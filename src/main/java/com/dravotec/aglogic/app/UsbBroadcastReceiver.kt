/*
 * Turns storage and USB broadcasts into a connected or disconnected flag and hands it to the
 * shared USBConnectionManager, which passes it on to its listeners. Removal actions also drop the
 * stored USB mount location before reporting disconnected.
 */
package com.dravotec.aglogic.app

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Build

import com.dravotec.aglogic.utils.AppUtils

import preferences.AppPreferences

class UsbBroadcastReceiver : BroadcastReceiver() {

    /**
     * Each branch returns once it has handled its action, so a broadcast yields at most one
     * notification.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val sharedPreferences = AppPreferences.getPreferences(context)
        val editor = sharedPreferences.edit()

        if (Intent.ACTION_MEDIA_UNMOUNTED == action || Intent.ACTION_MEDIA_UNMOUNTABLE == action
            || UsbManager.ACTION_USB_DEVICE_DETACHED == action || Intent.ACTION_MEDIA_BAD_REMOVAL == action
            || Intent.ACTION_MEDIA_REMOVED == action || Intent.ACTION_MEDIA_EJECT == action
        ) {
            // commit writes synchronously, so the location is gone before listeners hear of the
            // disconnect.
            editor.remove("pref.usbMountLocation").commit()
            USBConnectionManager.getInstance().notifyUSBConnectionState(false)
            return
        }

        if (Intent.ACTION_MEDIA_MOUNTED == action) {
            // Below API 33, a mount without the write permission is ignored entirely and no
            // listener is told anything.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && !AppUtils.hasPermission(AgLogicApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return
            }

            USBConnectionManager.getInstance().notifyUSBConnectionState(true)
            return
        }


        if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) {
            // Writing to external storage is asked for, and can be granted, only below API 33
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && !AppUtils.hasPermission(AgLogicApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return
            }

            USBConnectionManager.getInstance().notifyUSBConnectionState(true)
            return
        }


        // Any other action reports disconnected but leaves the stored mount location in place.
        USBConnectionManager.getInstance().notifyUSBConnectionState(false)
    }
}
