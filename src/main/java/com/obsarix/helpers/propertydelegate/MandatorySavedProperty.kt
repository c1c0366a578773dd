/*
 * Keeps a non-null property in a SavedStateHandle entry, and seeds it with initialValue only when
 * the key is absent.
 */
package com.obsarix.helpers.propertydelegate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MandatorySavedProperty<T: Any>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val initialValue: T
): ReadWriteProperty<Any?, T> {
    init {
        // Skipping a key that already exists keeps a value already in the handle instead of
        // overwriting it.
        if (!handle.contains(key)) {
            handle[key] = initialValue
        }
    }

    /**
     * Falls back to initialValue if the entry was later removed or set to null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) = handle.get<T>(key) ?: initialValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
