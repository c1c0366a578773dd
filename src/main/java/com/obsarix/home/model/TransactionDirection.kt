/*
 * Only CREDIT is money in and only DEBIT is money out; BOTH, NONE and FILTER answer false to both
 * checks.
 */
package com.obsarix.home.model

/**
 * Which transactions a list shows, or which way a transaction's money went: received (CREDIT),
 * paid out (DEBIT), both, or filtered by the user's search.
 */
enum class TransactionDirection {
    CREDIT,
    DEBIT,
    BOTH,
    NONE,
    FILTER;

    fun isMoneyIn(): Boolean = this == CREDIT

    fun isMoneyOut(): Boolean = this == DEBIT
}
