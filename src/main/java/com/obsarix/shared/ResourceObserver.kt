/*
 * Observes Resource values: loading is reported at once, but the success or error callback is
 * delayed on the main thread so loading stays visible for at least minimumLoading milliseconds
 * after the last loading value.
 */
package com.obsarix.shared

import androidx.lifecycle.Observer
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResourceObserver<T>(
    val onLoading: (data: T?) -> Unit,
    val onSuccess: (data: T?) -> Unit,
    val onError: (errorType: ErrorType) -> Unit,
    val onErrorWithData: ((error: ErrorType, data: T?) -> Unit)? = null,
    private val minimumLoading: Long = 500L // 500 ms
) : Observer<Resource<out T>> {
    /**
     * This stays 0 until a loading value arrives, so a result with no earlier loading has a huge
     * delta and is delivered without waiting.
     */
    private var lastLoadingTime: Long = 0L // Save the last timestamp of the Resource Loading state

    override fun onChanged(value: Resource<out T>) {
        if (value.isLoading) {
            lastLoadingTime = System.currentTimeMillis()
            onLoading.invoke(value.data)
            return
        }

        // Not Loading State
        CoroutineScope(Dispatchers.Main).launch {
            // Calculate the delta
            val delta = System.currentTimeMillis() - lastLoadingTime
            // For example, loading at 1000 ms and success at 1200 ms give a delta of 200, so with
            // the 500 ms default the callback waits another 300 ms.
            if (delta < minimumLoading) {
                // Wait out the rest of the minimum loading time
                delay(minimumLoading - delta)
            }

            when {
                value.isError -> {
                    // When onErrorWithData is set it replaces onError; an error value must carry a
                    // non-null errorType, or !! throws.
                    onErrorWithData?.invoke(value.errorType!!, value.data) ?: onError(value.errorType!!)
                }

                value.isSuccess -> {
                    onSuccess.invoke(value.data)
                }
            }
        }
    }
}
