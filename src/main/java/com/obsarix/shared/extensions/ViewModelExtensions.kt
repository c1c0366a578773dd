package com.obsarix.shared.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    // Hot start maps the current source value synchronously on the calling thread, before the
    // source emits anything.
    if (hotStart) {
        // The source may hold no value yet; it is passed on as it is, as the source emits it.
        @Suppress("UNCHECKED_CAST")
        postValue(mapFunction(source.value as X))
    }
    addSource(source) { value ->
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission is mapped in its own IO coroutine; postValue hands the result to the
            // main thread, where only the latest pending value is delivered.
            postValue(mapFunction(value))
        }
    }
}
