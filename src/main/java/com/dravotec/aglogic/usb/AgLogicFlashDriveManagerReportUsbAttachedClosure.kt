/*
 * Run as a coroutine block, it tells the flash drive manager that a drive is connected when
 * usbAttached is true; otherwise it does nothing.
 */
package com.dravotec.aglogic.usb

import kotlinx.coroutines.CoroutineScope

internal class AgLogicFlashDriveManagerReportUsbAttachedClosure(
    private val usbAttached: Boolean,
    private val flashDriveManager: AgLogicFlashDriveManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        if (usbAttached) {
            flashDriveManager.flashDriveConnectionCallback(true)
        }

    }
}
