/*
 * Records one logged operation with its request and response timestamps, optional properties and
 * error reason, an outcome status, and a type that defaults to a network call.
 */
package com.dortatra.mpesa.commons.analyticsnetwork

data class ReportLogsEvent(
    val operationType: String,
    val errorReason: String?,
    val requestId: String?,
    val requestTimestamp: Long,
    val responseTimestamp: Long,
    val requestProperties: String?,
    val responseProperties: String?,
    val status: Status,
    val type: Type = Type.NETWORK_CALL
) {
    enum class Status {
        SUCCESS, PENDING, SKIPPED, TIMEOUT, FAILURE
    }

    enum class Type {
        NETWORK_CALL, SUB_RESOURCE
    }
}
