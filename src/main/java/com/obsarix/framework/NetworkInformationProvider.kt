/*
 * Exposes the platform ConnectivityManager together with read-only connection details and a
 * connected flag.
 */
package com.obsarix.framework

import android.net.ConnectivityManager

interface NetworkInformationProvider {
    val connectivityManager: ConnectivityManager
    val networkConnectionInfo: Pair<String, String>
    val isNetworkConnected: Boolean
}
