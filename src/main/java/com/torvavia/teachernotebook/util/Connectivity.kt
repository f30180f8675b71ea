/*
 * Reports whether the device currently has a usable network, with isConnected delegating to
 * checkNetworkState. getNetworkType classifies the active network as 0, 1 or 2 by its transport.
 * Both read the ConnectivityManager afresh on each call and keep no state.
 */
package com.torvavia.teachernotebook.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

object Connectivity {
    private fun checkNetworkState(context: Context): Boolean {
        var result = false

        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and above, the check goes by the active network's transports, so only Wi-Fi or
        // cellular yields true; any other transport, such as Ethernet, leaves false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If there is no active network, or its capabilities are null, the check returns false
            // at once.
            val activeNetwork: Network = cm.activeNetwork ?: return false
            val networkCapabilities: NetworkCapabilities = cm.getNetworkCapabilities(activeNetwork)
                ?: return false

            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    result = true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    result = true
                }
            }
        } else {
            // Older versions fall back to the active NetworkInfo and report true only when it
            // exists and is connected.
            cm.run {
                cm.activeNetworkInfo?.run {
                    if (this.isConnected) {
                        result = true
                    }
                }
            }
        }

        return result
    }

    /**
        0: No Transport
        1: Wifi
        2: Cellular
    */
    private fun getNetworkType(context: Context): Int {
        var result = 0

        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Below API 23 this block is skipped, so the result is always 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network = cm.activeNetwork ?: return 0
            val networkCapabilities: NetworkCapabilities = cm.getNetworkCapabilities(activeNetwork)
                ?: return 0

            // Wi-Fi is checked first, so a network that has both transports reports 1.
            result = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                else -> 0
            }
        }
        return result
    }

    fun isConnected(context: Context): Boolean {
        return checkNetworkState(context)
    }
}
