/*
 * Five no-argument callbacks for flash drive connect, disconnect, permission results and
 * write-permission requests.
 */
package com.dravotec.aglogic.usb;

public interface FlashDriveConnectionState {
    void onFlashDriveConnected();
    void onFlashDriveDisconnected();


    void onFlashDrivePermissionGranted();
    void onFlashDrivePermissionDenied();

    void requestWriteStoragePermission();

}
