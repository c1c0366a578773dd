/*
 * Keeps a nullable property in a SavedStateHandle entry, and writes initialValue (null by default)
 * only when the key is absent.
 */
package com.obsarix.helpers.propertydelegate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OptionalSavedProperty<T>(
    private val handle: SavedStateHandle,
    private val key: String,
    initialValue: T? = null
): ReadWriteProperty<Any?, T?> {
    init {
        // A null initialValue still creates the key, so contains(key) is true afterwards.
        if (!handle.contains(key)) {
            handle[key] = initialValue
        }
    }

    /**
     * Returns null both for a stored null and for a removed key.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) = handle.get<T>(key)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        handle[key] = value
    }
}
