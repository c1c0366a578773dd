/*
 * Lists the per-receiver amount states, each with flags for blocking and warning and a priority
 * for combining them. ERROR and the four registered or unregistered limit errors all share
 * priority 3, so priority alone never tells them apart; INITIAL ranks below NO_ERROR.
 */
package com.obsarix.transactions.ui.amount

/**
 * State of an amount of MultipleAmountFragment (one amount per receiver).
 *
 * @param priority which state wins when the amounts of several receivers are summed up: the
 * higher, the more it matters (errors, then warnings, then valid, then not entered yet)
 * @param isError the state blocks the transfer: [ERROR] and the limit errors
 * @param isWarning the transfer can go on, but the amount needs attention
 */
enum class MultipleAmountErrorType(val priority: Int, val isError: Boolean, val isWarning: Boolean) {
    INITIAL(0, false, false),
    NO_ERROR(1, false, false),
    WARNING(2, false, true),
    ERROR(3, true, false),
    REGISTERED_MIN_ERROR(3, true, false),
    REGISTERED_MAX_ERROR(3, true, false),
    UNREGISTERED_MIN_ERROR(3, true, false),
    UNREGISTERED_MAX_ERROR(3, true, false)
}
