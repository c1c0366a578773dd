/*
 * Error extends Response<Nothing>, so through out-variance one Error fits any Response<T>.
 */
package com.dortatra.mpesa.commons

/**
 * Outcome of a call handed to a callback: the [Success.data] received or the [Error.errorType].
 */
sealed class Response<out T> {
    data class Success<out T>(val data: T) : Response<T>()

    data class Error(val errorType: ErrorType) : Response<Nothing>()
}
