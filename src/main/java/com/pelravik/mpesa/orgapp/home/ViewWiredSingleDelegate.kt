/*
 * Builds a property delegate that is also a lifecycle observer: setValue stores the value and
 * registers the observer on the view's lifecycle, and that lifecycle's destruction clears the
 * value.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that belongs to the fragment's current view (an adapter, say): it is set while the view
 * exists and dropped when the view is destroyed, so the fragment does not hold it past its view.
 * Reading it while it is not set throws IllegalStateException.
 */
fun <T : Any> Fragment.viewWiredSingleDelegate(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
        private var value: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} is read while the view does not hold it")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
            // viewLifecycleOwner throws when the fragment has no view, so this property may be set
            // only between onCreateView and onDestroyView; each new view gets the observer
            // registered again.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            value = null
        }
    }
