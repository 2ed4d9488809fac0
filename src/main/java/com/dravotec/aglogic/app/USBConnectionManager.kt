/*
 * Keeps one shared list of USBState listeners and passes each connection change to them in
 * registration order. getInstance creates the single instance lazily on its first call.
 */
package com.dravotec.aglogic.app

class USBConnectionManager private constructor() {
    private val listeners = ArrayList<USBState>()

    fun notifyUSBConnectionState(connected: Boolean) {
        for (listener: USBState in listeners) {
            listener.usbConnectionState(connected)
        }

    }

    /**
     * A null listener is ignored, and a listener added twice is called twice for each change.
     */
    fun registerForUsbState(state: USBState?) {
        state?.let { listeners.add(it) }
    }

    fun unRegisterForUsbState(state: USBState?) {
        listeners.remove(state)
    }

    interface USBState {
        fun usbConnectionState(connected: Boolean)
    }

    companion object {
        private var usbConnectionManager: USBConnectionManager? = null

        @JvmStatic
        fun getInstance(): USBConnectionManager {
            if (usbConnectionManager == null) {
                usbConnectionManager = USBConnectionManager()
            }

            return usbConnectionManager!!
        }
    }


}
