package com.dortatra.mpesa.commons

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L

/**
 * Safely performs map on the receiving Iterable. If an exception occurs:
 * * The map function returns an empty list [emptyList]
 * * A log message is written to the logger and remote logger
 * * The underlying exception is written to the remote logger
 *
 * @param logger the logger (if any) to write caught exceptions to
 * @param remoteLogger the remote logger (if any) to write caught exceptions to
 * @param additionalMessageToLog any additional information to write to remote logging.
 * @param transform the transformation to apply to entry in the iterable.
 *
 * @return the list with contents from the transformation applied, otherwise an empty list.
 *
 * */
internal inline fun <T, R> Iterable<T>.safeMap(
    logger: L? = null,
    remoteLogger: RemoteLogger? = null,
    additionalMessageToLog: String? = null,
    transform: (T) -> R
): List<R> {
    try {
        // A single failing element discards every element already transformed, so callers get all
        // or nothing. Only Exception is caught; Errors still propagate.
        return map { transform(it) }
    } catch (exception: Exception) {
        // Building or writing the log message can throw too, for instance from count() iterating
        // again or from the Iterable's toString(). This is swallowed so the empty list is still
        // returned.
        try {
            val messageToLog = """
                Exception iterating through map to apply transformation. 
                
                Exception=$exception
                
                Number of elements=${count()}
                
                Iterable=${this}
                
                AdditionalMessageToLog=${additionalMessageToLog}
                """.trimIndent()
            logger?.w(messageToLog, exception)
            remoteLogger?.remoteLogMessage(messageToLog)
            remoteLogger?.remoteLogException(exception)
        } catch (ignored: Exception) {
            /* Do Nothing */
        }
        // Also returned when logging itself failed, so an empty result can mean either an empty
        // input or a failure.
        return emptyList()
    }
}

/**
 * Safely performs map on the receiving Iterable, filtering out any null values. If an exception occurs:
 * * The map function returns an empty list [emptyList]
 * * A log message is written to the logger and remote logger
 * * The underlying exception is written to the remote logger
 *
 * @param logger the logger (if any) to write caught exceptions to
 * @param remoteLogger the remote logger (if any) to write caught exceptions to
 * @param additionalMessageToLog any additional information to write to remote logging.
 * @param transform the transformation to apply to entry in the iterable.
 *
 * @return the list with contents from the transformation applied, otherwise an empty list.
 *
 * */
internal inline fun <T, R> Iterable<T>.safeMapNotNull(
    logger: L? = null,
    remoteLogger: RemoteLogger? = null,
    additionalMessageToLog: String? = null,
    transform: (T) -> R
): List<R> {
    try {
        // Elements whose transform yields null are dropped, so the result can be shorter than the
        // input even without an exception.
        return mapNotNull { transform(it) }
    } catch (exception: Exception) {
        try {
            val messageToLog = """
                Exception iterating through map to apply transformation. 
                
                Exception=$exception
                
                Number of elements=${count()}
                
                Iterable=${this}
                
                AdditionalMessageToLog=${additionalMessageToLog}
                """.trimIndent()
            logger?.w(messageToLog, exception)
            remoteLogger?.remoteLogMessage(messageToLog)
            remoteLogger?.remoteLogException(exception)
        } catch (ignored: Exception) {
            /* Do Nothing */
        }
        return emptyList()
    }
}
