/*
 * Dispatches a Resource to one of two suspending handlers by its state, so workers can store
 * results or report errors without leaving the coroutine.
 */
package com.dortatra.mpesa.orgcore.workers

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

/**
 * [Resource.fold] for workers whose handlers suspend (they store results or hand errors to the
 * WorkerErrorHandler). An error without a type goes on as a generic network error; loading and
 * waiting states run no handler.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Resource<T>.foldSuspend(
    onError: suspend (ErrorType) -> Unit,
    onSuccess: suspend (T) -> Unit
) {
    when {
        // The unchecked cast relies on a success carrying data of type T.
        isSuccess -> onSuccess(data as T)
        isError -> onError(errorType ?: ErrorType.Network.Generic())
    }
}
