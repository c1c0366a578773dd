/*
 * The states of a payment, with a lookup from the name the server sends.
 */
package com.obsarix.payments.model

/**
 * Where a payment link or request stands. REJECTED_LOCAL is a rejection made on this device and
 * not yet confirmed by the server.
 */
enum class PaymentStatus {
    PENDING,
    PAID,
    EXPIRED,
    REJECTED,
    REJECTED_LOCAL,
    CANCELED,
    FAILED;

    /**
     * Matching ignores case: "paid" gives PAID, while null or any unmatched name gives PENDING.
     */
    companion object {
        /** The status named by the server; an unknown or missing name counts as pending. */
        fun from(name: String?): PaymentStatus =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: PENDING
    }
}
