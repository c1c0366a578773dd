/*
 * Keeps a non-null property in a SavedStateHandle entry under key with no default, so any read
 * before the first write fails.
 */
package com.obsarix.helpers.propertydelegate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LateInitSavedProperty<T: Any>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String
): ReadWriteProperty<Any, T> {
    /**
     * error() throws IllegalStateException when the key is missing or maps to null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        savedStateHandle.get<T>(key) ?: error("Value isn't initialized")

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        savedStateHandle[key] = value
    }
}
