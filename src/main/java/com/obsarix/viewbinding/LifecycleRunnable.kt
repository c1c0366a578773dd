/*
 * Runs a callback as a Runnable only while its lifecycle has passed ON_CREATE and not yet reached
 * ON_DESTROY; at any other time it only logs a warning with the current state.
 */
package com.obsarix.viewbinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.pelravik.mpesa.logging.L

class LifecycleRunnable(private val lifecycle: Lifecycle, private val runnableCallback: () -> Unit) :
    Runnable, LifecycleObserver {

    private var isCreated = false

    init {
        // Registering here lets the lifecycle replay ON_CREATE at once if its owner is already
        // created.
        this.lifecycle.addObserver(this)
    }

    override fun run() {
        if (isCreated) {
            runnableCallback.invoke()
        } else {
            L.w("Can't invoke callback as the lifecycle is invalid: ${lifecycle.currentState}")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        isCreated = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        isCreated = false
    }
}
