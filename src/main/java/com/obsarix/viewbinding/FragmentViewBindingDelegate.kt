package com.obsarix.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that creates a fragment's view binding on first read and reuses it until the
 * cached field is cleared.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    internal var binding: T? = null

    init {
        fragment.lifecycle.addObserver(ViewBindingClearObserver(this))
        // Each view's lifecycle clears the binding when that view is destroyed, also while the
        // fragment lives on (back stack), so the next read binds the new view.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.addObserver(ViewBindingClearObserver(this))
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only DESTROYED fails this check, so reading the binding after the view is destroyed
        // throws instead of binding a dead view.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}
