package com.obsarix.transactions.ui.amount

/**
 * State of an amount of MultipleAmountFragment (one amount per receiver).
 */
enum class MultipleAmountErrorType {
    INITIAL,
    NO_ERROR,
    WARNING,
    ERROR,
    REGISTERED_MIN_ERROR,
    REGISTERED_MAX_ERROR,
    UNREGISTERED_MIN_ERROR,
    UNREGISTERED_MAX_ERROR
}
