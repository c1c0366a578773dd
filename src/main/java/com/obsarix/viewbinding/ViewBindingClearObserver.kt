/*
 * Drops the binding held by a FragmentViewBindingDelegate when the observed lifecycle reaches
 * ON_DESTROY, so the delegate's next read builds a fresh binding.
 */
package com.obsarix.viewbinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

class ViewBindingClearObserver<T : ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
