package com.dortatra.mpesa.commons.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Convenience extension function for [MediatorLiveData] which combines remove and add source
 * into a single call.
 */
fun <T, S> MediatorLiveData<T>.addOrUpdateSource(source: LiveData<S>, onChanged: Observer<in S>) {
    // MediatorLiveData rejects re-adding the same source with another observer, so it is removed
    // first.
    removeSource(source)
    addSource(source, onChanged)
}

/**
 * Debounce with a [MediatorLiveData]. Delays propagation of value by [duration],
 * 2000ms by default.
 */
fun <T> LiveData<T>.debounce(duration: Long = 2000L): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    // Reads the source's latest value when it fires, not the value that scheduled it.
    val runnable = Runnable { result.value = value }
    result.addSource(this) {
        // Each change cancels the pending post, so only a quiet gap emits.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
    return result
}
