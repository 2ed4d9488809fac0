/*
 * A singleton java.util.Observable that holds the latest AutodetectNotification and alerts
 * registered observers when it changes. setData calls setChanged before notifyObservers, because
 * Observable skips the notification unless it is marked changed. Observers then read the value
 * through getAutodetectNotification.
 */
package com.dravotec.aglogic.autodetect

import java.util.Observable

class AutodetectObserver private constructor() : Observable() {
    private var autodetectNotification: AutodetectNotification? = null

    fun setData(autodetectNotification: AutodetectNotification?) {
        this.autodetectNotification = autodetectNotification
        setChanged()
        notifyObservers()
    }

    fun getAutodetectNotification(): AutodetectNotification? = autodetectNotification

    /**
     * Replaces the stored value without alerting observers.
     */
    fun setAutodetectNotification(autodetectNotification: AutodetectNotification?) {
        this.autodetectNotification = autodetectNotification
    }

    companion object {
        private var INSTANCE: AutodetectObserver? = null

        @JvmStatic
        val instance: AutodetectObserver
            get() {
                if (INSTANCE == null) {
                    INSTANCE = AutodetectObserver()
                }
                return INSTANCE as AutodetectObserver
            }
    }
}
