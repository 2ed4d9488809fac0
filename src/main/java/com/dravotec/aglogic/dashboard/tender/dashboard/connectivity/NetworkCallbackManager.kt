/*
 * Shares one default-network callback among any number of listeners and passes its availability
 * events on to each of them. startMonitoring adds a listener once and registers the callback on
 * first use. stopMonitoring removes the listener and unregisters the callback when no listeners
 * remain, so a later startMonitoring registers a fresh one. Listeners are held in a
 * CopyOnWriteArrayList because callback events may arrive on another thread than start and stop
 * calls.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import com.dravotec.aglogic.app.AgLogicApplication
import java.util.concurrent.CopyOnWriteArrayList

object NetworkCallbackManager {

    interface NetworkChangeListener {
        fun onNetworkAvailable()
        fun onNetworkUnavailable()
    }

    /**
     * A non-null value marks the callback as registered, and startMonitoring checks it to avoid
     * registering twice.
     */
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null
    val networkChangeListener : MutableList<NetworkChangeListener> = CopyOnWriteArrayList()

    private fun registerNetworkCallback() {
        // Get connectivity manager
        connectivityManager = AgLogicApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Create network callback
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Iterates a copy, so a listener that starts or stops monitoring from its handler
                // affects only later events.
                ArrayList(networkChangeListener).forEach {
                    it.onNetworkAvailable()
                }

            }

            override fun onLost(network: Network) {
                ArrayList(networkChangeListener).forEach {
                    it.onNetworkUnavailable()
                }
            }
        }

        // Register for network changes
        connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)

        Log.d("NetworkCallbackManager", "registerDefaultNetworkCallback")
    }

    // Call this to start monitoring network changes
    fun startMonitoring(listener: NetworkChangeListener) {
        // Repeated calls with an equal listener neither add it twice nor register another
        // callback.
        if (!networkChangeListener.contains(listener)) {
            Log.d("NetworkCallbackManager", "startMonitoring called: " + listener.javaClass.simpleName)
            networkChangeListener.add(listener)
        }
        if (networkCallback == null) registerNetworkCallback()
    }

    // Call this to stop monitoring
    fun stopMonitoring(listener: NetworkChangeListener) {
        Log.d("NetworkCallbackManager", "stopMonitoring called: " + listener.javaClass.simpleName)

        networkChangeListener.remove(listener)
        // connectivityManager is set only by registerNetworkCallback and stays set afterwards; it
        // is replaced on the next registration.
        if (connectivityManager != null && networkChangeListener.isEmpty()) {
            Log.d("NetworkCallbackManager", "unregisterNetworkCallback")
            networkCallback?.let {
                connectivityManager?.unregisterNetworkCallback(it)
            }
            networkCallback = null
        }
    }
}
