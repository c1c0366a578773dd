/*
 * Turns a LiveData of Resource<String> into a suspend call that returns the first value delivered
 * to its observer.
 */
package com.obsarix.shared.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dortatra.mpesa.commons.Resource
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object LiveDataExtensions {
    suspend fun LiveData<Resource<String>>.await() = suspendCancellableCoroutine<Resource<String>> { continuation ->
        val observer = object : Observer<Resource<String>> {
            override fun onChanged(value: Resource<String>) {
                // The observer removes itself before resuming, so later emissions never reach a
                // continuation that has already resumed. Cancellation removes it as well.
                this@await.removeObserver(this)
                continuation.resume(value)
            }
        }

        observeForever(observer)

        continuation.invokeOnCancellation {
            removeObserver(observer)
        }
    }
}
