/*
 * The kinds of payment, with a lookup from the name the server sends.
 */
package com.obsarix.payments.model

/**
 * What kind of payment the business asked for: a link to pay, a request sent to a customer, or
 * a fuel sale paid by USSD push.
 */
enum class PaymentType {
    PAYMENT_LINK,
    PAYMENT_REQUEST,
    SELL_FUEL;

    /**
     * Matching ignores case: "sell_fuel" gives SELL_FUEL, and any unmatched name gives
     * PAYMENT_LINK.
     */
    companion object {
        /** The type named by the server; an unknown name counts as a payment link. */
        fun from(name: String): PaymentType =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: PAYMENT_LINK
    }
}
