/*
 * Checks that GenericConfigurationManager does not report the mocked country code as the network
 * code. StoredInts answers only contains and getInt from a map keyed by resource ids, so each case
 * chooses exactly which stored integers exist. Every other read returns null or the given default,
 * and writes are dropped. The anonymous subclass fills in the abstract switches so the manager can
 * be built.
 */
package com.dortatra.mpesa.commons.settings

import com.dortatra.mpesa.commons.R
import com.dortatra.mpesa.commons.preferences.PreferenceFileManager
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Mocked network identity: the country code and the network code read their own stored values.
 */
class GenericConfigurationManagerTest {

    /**
     * Integer lookups come from the given map, so a key that is absent reports as not contained
     * and reads as null.
     */
    private class StoredInts(private val ints: Map<Int, Int>) : PreferenceFileManager {
        override fun getString(preferenceKey: Int): String? = null
        override fun getString(preferenceKey: Int, defaultKeyValue: Int): String? = null
        override fun getString(preferenceKey: Int, defaultValue: String): String = defaultValue
        override fun putBoolean(key: Int, value: Boolean) {}
        override fun getBoolean(key: Int, defaultValue: Boolean): Boolean = defaultValue
        override fun getStringSet(preferenceKey: Int): Set<String>? = null
        override fun putStrings(map: Map<Int, String>) {}
        override fun contains(preferenceKey: Int): Boolean = ints.containsKey(preferenceKey)
        override fun getInt(preferenceKey: Int): Int? = ints[preferenceKey]
        override fun registerPreferenceChangeListener(listener: (key: String) -> Unit) {}
        override fun unregisterPreferenceChangeListener() {}
    }

    private fun manager(ints: Map<Int, Int>) = object : GenericConfigurationManager(StoredInts(ints)) {
        override fun secureChannelEnabled() = false
        override fun oauthEnabled() = false
        override fun oauthBasicAuthPassword() = ""
        override fun oauthBasicAuthUsername() = ""
    }

    @Test
    fun aMockedCountryCodeIsNotTheNetworkCode() {
        // Only the mocked country code 640 is stored here, so the network code must stay 2 and
        // must not become 640.
        assertEquals(2, manager(mapOf(R.string.key_mocked_mcc to 640)).getMNC())
        val mocked = manager(mapOf(R.string.key_mocked_mcc to 640, R.string.key_mocked_mnc to 3))
        assertEquals(640, mocked.getMCC())
        assertEquals(3, mocked.getMNC())
    }
}
