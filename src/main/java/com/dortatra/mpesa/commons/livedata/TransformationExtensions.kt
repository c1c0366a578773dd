package com.dortatra.mpesa.commons.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

object TransformationExtensions {
    /**
     * Returns a LiveData mapped from the input [source] LiveData by applying the given [mapFunction] with
     * the given [scope]. [mapFunction] is executed on [Dispatchers.IO] dispatcher inside the given [scope].
     *
     * This method is analogous to [LiveData.map], the difference here is that the provided
     * function will be executed with the given [scope].
     *
     * @param scope [CoroutineScope] in which the [mapFunction] should be called.
     * @param source LiveData<X> to listen to
     * @param mapFunction a function transforming items from the [source]
     * @return LiveData of type [Y] with transformed items
     */
    fun <X, Y> mapAsync(scope: CoroutineScope,
                        source: LiveData<X>,
                        mapFunction: (X) -> Y): LiveData<Y> {
        val result = MediatorLiveData<Y>()
        val generation = AtomicInteger()
        // Each emission launches its own coroutine; only the result of the latest emission is
        // posted, so a slow earlier mapping cannot overwrite a newer one.
        result.addSource(source) { data ->
            val current = generation.incrementAndGet()
            scope.launch(Dispatchers.IO) {
                // postValue is required off the main thread; posts made before it runs collapse to
                // the last.
                val mapped = mapFunction(data)
                synchronized(generation) {
                    if (generation.get() == current) result.postValue(mapped)
                }
            }
        }
        return result
    }
}
