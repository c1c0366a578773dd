/*
 * Implements four provider interfaces on top of one Application. Network state comes from
 * ConnectivityManager's active network, SIM state from TelephonyManager and SubscriptionManager,
 * preferences from the default SharedPreferences file, and files from the app's assets. System
 * services are looked up again on every access, while the preference file is opened once, lazily.
 * Every preference method takes a string resource id and turns it into the stored key through
 * key(), so all callers name a preference the same way. Only one change listener is held at a
 * time.
 */
package com.obsarix.framework

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.preference.PreferenceManager
import com.dortatra.mpesa.commons.preferences.PreferenceFileManager
import java.io.InputStream

/**
 * The app's access to the Android framework: network and SIM state, the app's preference file
 * (keys are string resources) and its assets.
 */
class AndroidFrameworkProvider(
    private val application: Application
) : NetworkInformationProvider, PhoneNetworkInformationProvider, PreferenceFileManager, AssetsManager {

    /**
     * Opened on first use and then reused by every preference method.
     */
    private val preferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(application) }

    /**
     * A new lookup on each access. The safe cast gives null where the service isn't available, so
     * every caller checks for null.
     */
    private val telephonyManager: TelephonyManager?
        get() = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * Keeps the registered listener so it can be unregistered later and stays strongly reachable,
     * since SharedPreferences holds its listeners only weakly.
     */
    private var preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    // region NetworkInformationProvider

    override val connectivityManager: ConnectivityManager
        get() = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Null when there is no active network or its capabilities can't be read.
     */
    private val activeCapabilities: NetworkCapabilities?
        get() = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    /**
     * Asks only for the internet capability, not whether the connection was validated as working.
     */
    override val isNetworkConnected: Boolean
        get() = activeCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * The kind of the active connection ("WIFI", "MOBILE", "ETHERNET" or "NONE") and, for a mobile
     * one, the operator's name.
     */
    override val networkConnectionInfo: Pair<String, String>
        get() {
            // The transports are tested in this order, so a network reporting both Wi-Fi and
            // cellular counts as WIFI.
            val capabilities = activeCapabilities ?: return NONE to ""
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI to ""
                // The operator name is empty when no TelephonyManager is available.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                    MOBILE to telephonyManager?.networkOperatorName.orEmpty()
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET to ""
                else -> NONE to ""
            }
        }

    // endregion

    // region PhoneNetworkInformationProvider

    override fun isDeviceHoldingMultipleSimCards(): Boolean = try {
        // Counts active subscriptions: two active SIMs give 2 > 1, so true. A missing service
        // counts as 0.
        val subscriptionManager =
            application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
        (subscriptionManager?.activeSubscriptionInfoCount ?: 0) > 1
    } catch (e: SecurityException) {
        // Without the phone state permission the SIM cards can't be counted.
        false
    }

    override fun isSimCardReady(): Boolean = telephonyManager?.simState == TelephonyManager.SIM_STATE_READY

    /**
     * An empty operator string becomes null, so callers check for one "unknown" value only.
     */
    override fun getSimOperator(): String? = telephonyManager?.simOperator?.takeIf { it.isNotEmpty() }

    // endregion

    // region PreferenceFileManager

    private fun key(preferenceKey: Int): String = application.getString(preferenceKey)

    override fun getString(preferenceKey: Int): String? = preferences.getString(key(preferenceKey), null)

    /**
     * The default is itself a string resource id, resolved to its text before the lookup.
     */
    override fun getString(preferenceKey: Int, defaultKeyValue: Int): String? =
        preferences.getString(key(preferenceKey), application.getString(defaultKeyValue))

    /**
     * The elvis turns the platform's nullable return into the given default, so this overload
     * never returns null.
     */
    override fun getString(preferenceKey: Int, defaultValue: String): String =
        preferences.getString(key(preferenceKey), defaultValue) ?: defaultValue

    override fun putBoolean(key: Int, value: Boolean) {
        // apply() updates memory at once and writes to disk in the background, without reporting a
        // failure.
        preferences.edit().putBoolean(key(key), value).apply()
    }

    override fun getBoolean(key: Int, defaultValue: Boolean): Boolean = preferences.getBoolean(key(key), defaultValue)

    override fun getStringSet(preferenceKey: Int): Set<String>? = preferences.getStringSet(key(preferenceKey), null)

    override fun putStrings(map: Map<Int, String>) {
        // All values go through one editor and one apply(), so they are written together.
        preferences.edit().apply {
            map.forEach { (preferenceKey, value) -> putString(key(preferenceKey), value) }
        }.apply()
    }

    override fun contains(preferenceKey: Int): Boolean = preferences.contains(key(preferenceKey))

    /**
     * The value of an integer preference; one stored as text (list preferences) is read as a number.
     */
    override fun getInt(preferenceKey: Int): Int? {
        // Checks for the key first, so a missing preference gives null rather than a default.
        val name = key(preferenceKey)
        if (!preferences.contains(name)) {
            return null
        }
        // Reads the whole map because the stored type isn't known ahead. For example, "12" stored
        // by a list preference gives 12, while "abc" or a boolean gives null.
        return when (val value = preferences.all[name]) {
            is Int -> value
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    override fun registerPreferenceChangeListener(listener: (key: String) -> Unit) {
        // Replaces any earlier listener, so this provider never has more than one registered.
        unregisterPreferenceChangeListener()
        // A change reported without a key is dropped. Any other change passes the key's string to
        // the callback.
        val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            changedKey?.let(listener)
        }
        preferenceChangeListener = changeListener
        preferences.registerOnSharedPreferenceChangeListener(changeListener)
    }

    override fun unregisterPreferenceChangeListener() {
        preferenceChangeListener?.let { preferences.unregisterOnSharedPreferenceChangeListener(it) }
        // Cleared so a second call does nothing.
        preferenceChangeListener = null
    }

    // endregion

    override fun openAsset(fileName: String): InputStream = application.assets.open(fileName)

    /**
     * The kinds returned as the first value of networkConnectionInfo.
     */
    companion object {
        const val WIFI = "WIFI"
        const val MOBILE = "MOBILE"
        const val ETHERNET = "ETHERNET"
        const val NONE = "NONE"
    }
}
