/*
 * A plain enum with no data; the order of declaration fixes each constant's ordinal.
 */
package com.obsarix.statements.model

/**
 * What a spinner chip of the statements filter picks: the money direction or the account.
 */
enum class TransactionSpinnerType {
    DIRECTION,
    ACCOUNT
}
