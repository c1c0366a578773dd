package com.obsarix.shared.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * An eager method for use in converting a LiveData from one type to another, using a map function that involves any expensive execution
 *
 * Example:
 *      val mappedResult = viewModel.mapAsync(baseResult) { oldResult ->
 *          SomeClass(oldResult.first, oldResult.second)
 *      }
 *
 * @param source The baseline data that needs to be mapped to a new type
 * @param hotStart Determines whether a value of the source should be added to the returned data, or instead if it should only update when the source does
 * @param mapFunction The function which will handle conversion from source type to the mapped type
 */
fun <X, Y> ViewModel.mapAsync (
    source: LiveData<X>,
    hotStart: Boolean = true,
    mapFunction: (X) -> Y
): LiveData<Y> = MediatorLiveData<Y>().apply {
    val generation = AtomicInteger()
    // Hot start maps the current source value synchronously on the calling thread, before the
    // source emits anything.
    if (hotStart) {
        // The source may hold no value yet; then nothing is mapped until the source emits.
        source.value?.let { postValue(mapFunction(it)) }
    }
    addSource(source) { value ->
        val current = generation.incrementAndGet()
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission is mapped in its own IO coroutine; only the result of the latest
            // emission is posted, and postValue hands it to the main thread.
            val mapped = mapFunction(value)
            synchronized(generation) {
                if (generation.get() == current) postValue(mapped)
            }
        }
    }
}
