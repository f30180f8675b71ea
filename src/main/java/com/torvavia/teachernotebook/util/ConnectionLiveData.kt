/*
 * Exposes network connectivity as a LiveData<Boolean> that reports only while it has active
 * observers. onActive first posts the current state, then registers a callback that posts true on
 * onAvailable and false on onLost. onInactive unregisters that same callback, so it depends on the
 * field set during the preceding onActive.
 */
package com.torvavia.teachernotebook.util

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.LiveData

class ConnectionLiveData(val context: Context) : LiveData<Boolean>() {
    /**
     * Rebuilt on every registration, and read by onInactive to unregister.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

    private var connectivityManager: ConnectivityManager

    init {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private fun getConnectivityManagerCallback(): ConnectivityManager.NetworkCallback {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw IllegalAccessError("Should not happened")
        }
        // A new callback replaces the field each time, so onInactive always unregisters the one
        // most recently registered.
        connectivityManagerCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(true)
            }

            override fun onLost(network: Network) {
                postValue(false)
            }
        }
        return connectivityManagerCallback
    }

    @TargetApi(21)
    private fun lollipopNetworkAvailableRequest() {
        val b = NetworkRequest.Builder()
        // Both transports added to one request let networks with either Wi-Fi or cellular trigger
        // the callback.
        b.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        b.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(b.build(), getConnectivityManagerCallback())
    }

    private fun updateConnection() {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // postValue is used here as in the callbacks, so the value reaches observers on the main
        // thread even when it is posted from elsewhere.
        postValue(activeNetwork != null && activeNetwork.isConnected)
    }

    override fun onActive() {
        super.onActive()
        updateConnection()
        when {
            // API 24 and above follow the system default network; API 21 to 23 use the transport
            // request; below 21 no callback is registered at all.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> connectivityManager.registerDefaultNetworkCallback(getConnectivityManagerCallback())
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> lollipopNetworkAvailableRequest()
        }
    }

    override fun onInactive() {
        super.onInactive()
        // The same version guard as onActive keeps the lateinit field from being read when it was
        // never assigned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }
}
