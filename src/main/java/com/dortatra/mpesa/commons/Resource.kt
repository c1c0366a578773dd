/*
 * Wraps a value with a Status, so one object carries a request through loading, success and error.
 * Each subclass fixes its own status and only Error carries an error type, so status and errorType
 * agree however a Resource is built. The companion builders and invoke pick the subclass. fold and
 * flatMap switch on status rather than on the subclass.
 */
package com.dortatra.mpesa.commons

/**
 * Result of a request or a stored read: its [status], the [data] it carries (errors and loading
 * states may carry earlier data too) and, for errors, the [errorType].
 */
sealed class Resource<out T>(
    val status: Status,
    val data: T?,
    val errorType: ErrorType?
) {
    class Success<out T>(data: T?) : Resource<T>(Status.SUCCESS, data, null)

    class Error<out T>(errorType: ErrorType?, data: T? = null) : Resource<T>(Status.ERROR, data, errorType)

    /**
     * Loading and Waiting differ only in status: fold treats them alike, while flatMap keeps them
     * apart.
     */
    class Loading<out T>(data: T? = null) : Resource<T>(Status.LOADING, data, null)

    class Waiting<out T>(data: T? = null) : Resource<T>(Status.WAITING, data, null)

    /** Same as [status]. */
    val state: Status
        get() = status

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isError: Boolean
        get() = status == Status.ERROR

    val isLoading: Boolean
        get() = status == Status.LOADING

    /**
     * These are renamed for Java because a function named isSuccess() would clash with the
     * property getter of the same JVM signature.
     */
    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = isSuccess

    @JvmName("isErrorCall")
    fun isError(): Boolean = isError

    @JvmName("isLoadingCall")
    fun isLoading(): Boolean = isLoading

    @JvmName("errorTypeCall")
    fun getErrorType(): ErrorType? = errorType

    /**
     * Runs the handler that matches the status. Loading and waiting states go to [onLoading] with
     * the data they carry, which may be null.
     */
    @Suppress("UNCHECKED_CAST")
    fun fold(
        onError: (ErrorType) -> Unit,
        onSuccess: (T) -> Unit,
        onLoading: (T) -> Unit = {}
    ) {
        when (status) {
            // The cast is unchecked, so a Success built with null data hands null to onSuccess
            // even when T is a non-null type.
            Status.SUCCESS -> onSuccess(data as T)
            // An error without a type is reported as a generic network error.
            Status.ERROR -> onError(errorType ?: ErrorType.Network.Generic())
            Status.LOADING, Status.WAITING -> onLoading(data as T)
        }
    }

    /**
     * Chains a success into the next resource built from its data. Any other state is passed on
     * with its error type and without data.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <R> flatMap(transform: (T) -> Resource<R>): Resource<R> = when (status) {
        // Example: Success(2).flatMap { Success(it * 3) } gives Success(6). Loading("old").flatMap
        // { … } gives Loading() with null data, and transform never runs.
        Status.SUCCESS -> transform(data as T)
        Status.ERROR -> Error(errorType)
        Status.LOADING -> Loading()
        Status.WAITING -> Waiting()
    }

    override fun toString(): String = "Resource(status=$status, data=$data, errorType=$errorType)"

    companion object {
        /** Builds the resource that matches [status]. */
        operator fun <T> invoke(status: Status, data: T?, errorType: ErrorType?): Resource<T> = when (status) {
            Status.SUCCESS -> Success(data)
            Status.ERROR -> Error(errorType, data)
            Status.LOADING -> Loading(data)
            Status.WAITING -> Waiting(data)
        }

        fun <T> success(data: T?): Resource<T> = Success(data)

        fun <T> error(errorType: ErrorType?, data: T? = null): Resource<T> = Error(errorType, data)

        /** Same as the other error builder; some callers name the type `error`. */
        @JvmName("errorOf")
        fun <T> error(error: ErrorType, data: T? = null): Resource<T> = Error(error, data)

        /** An error described only by a message, reported as a generic network error. */
        fun <T> error(message: String, data: T? = null): Resource<T> =
            Error(ErrorType.Network.Generic(message = message), data)

        /** An error that keeps the data the caller already had, so it can still be shown. */
        fun <T> errorWithData(errorType: ErrorType?, data: T?): Resource<T> = Error(errorType, data)

        fun <T> loading(data: T? = null): Resource<T> = Loading(data)
    }
}
