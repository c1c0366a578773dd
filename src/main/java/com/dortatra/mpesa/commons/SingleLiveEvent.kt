/*
 * Ties one pending flag to LiveData delivery: setValue raises the flag, and the wrapping observer
 * lowers it as it delivers.
 */
package com.dortatra.mpesa.commons

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-shot events (navigation, messages): each value set is delivered to one observer
 * once, and not again when an observer re-subscribes after a configuration change.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // When a new subscription is handed the stored value again, it finds the flag already
        // cleared and drops that value.
        super.observe(owner) { value ->
            // Only the first observer to see the value consumes it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because LiveData dispatches to active
        // observers inside that call.
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value. */
    @MainThread
    fun call() {
        value = null
    }
}
