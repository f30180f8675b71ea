/*
 * Forwards each broadcast to one static listener as a connected-or-not flag from
 * Connectivity.isConnected.
 */
package com.torvavia.teachernotebook.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.torvavia.teachernotebook.util.Connectivity

class ConnectivityReceiver : BroadcastReceiver() {

    companion object {
        /**
         * This is static, so one listener serves all receiver instances; while it is null,
         * broadcasts are dropped.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context, no state is read and nothing is reported.
        if (context != null) {
            connectivityReceiverListener?.onNetworkConnectionChanged(
                Connectivity.isConnected(context)
            )
        }
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

}
