/*
 * Abstracts a preference store addressed by Int key identifiers, offering typed reads with or
 * without defaults, a batch string write and a listener that receives String keys. Unregistering
 * takes no argument, so callers cannot name which listener to remove.
 */
package com.dortatra.mpesa.commons.preferences

interface PreferenceFileManager {

    fun getString(preferenceKey: Int): String?

    fun getString(preferenceKey: Int, defaultKeyValue: Int): String?

    fun getString(preferenceKey: Int, defaultValue: String): String

    fun putBoolean(key: Int, value: Boolean)

    fun getBoolean(key: Int, defaultValue: Boolean): Boolean

    fun getStringSet(preferenceKey: Int): Set<String>?

    fun putStrings(map: Map<Int, String>)

    fun contains(preferenceKey: Int): Boolean

    fun getInt(preferenceKey: Int): Int?

    fun registerPreferenceChangeListener(listener: (key: String) -> Unit)

    fun unregisterPreferenceChangeListener()
}
