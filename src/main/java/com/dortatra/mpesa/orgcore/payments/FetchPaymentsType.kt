/*
 * Three choices of which payments a fetch brings back: every payment, active ones only or inactive
 * ones only.
 */
package com.dortatra.mpesa.orgcore.payments

/** Which payments (links and requests) a request brings: the active ones, the inactive ones, or both. */
enum class FetchPaymentsType {
    ALL,
    ACTIVE,
    INACTIVE
}
