/*
 * Runnable that runs one of three static AgLogicUSBFileTransfer tasks on the stored transfer
 * object, on whichever thread calls run.
 */
package com.dravotec.aglogic.usb;

public final class UsbTransferRunnable implements Runnable {
    // Chooses which AgLogicUSBFileTransfer task is run
    public final int selector;
    public final AgLogicUSBFileTransfer transfer;

    public UsbTransferRunnable(AgLogicUSBFileTransfer agLogicUSBFileTransfer, int selector) {
        this.selector = selector;
        this.transfer = agLogicUSBFileTransfer;
    }

    @Override
    public final void run() {
        // Selector 0 runs runFirstTransferTask, 1 runs runSecondTransferTask, and any other value
        // falls to the default case and runs runThirdTransferTask.
        switch (this.selector) {
            default: {
                AgLogicUSBFileTransfer.runThirdTransferTask(this.transfer);
                break;
            }
            case 1: {
                AgLogicUSBFileTransfer.runSecondTransferTask(this.transfer);
                break;
            }
            case 0: {
                AgLogicUSBFileTransfer.runFirstTransferTask(this.transfer);
            }
        }
    }
}
