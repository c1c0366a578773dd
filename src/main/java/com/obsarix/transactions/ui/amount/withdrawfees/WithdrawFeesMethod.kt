/*
 * Defines the fee contract that FeeTable implements and AmountViewModel calls. SUBTYPE sits inside
 * the companion, so callers must name it WithdrawFeesMethod.Companion.SUBTYPE.
 */
package com.obsarix.transactions.ui.amount.withdrawfees

/**
 * How the fee of a withdrawal is computed from its value. [T] tells apart the kinds of fee a
 * method knows (e.g. per account type); most methods have only [Companion.SUBTYPE.DEFAULT].
 */
interface WithdrawFeesMethod<T> {

    /** The fee charged to withdraw [value] with the fees of [subtype]. */
    fun retrieveFeeCharge(value: Double, subtype: T): Double

    companion object {
        /** The single kind of fee of the methods that do not tell fees apart. */
        enum class SUBTYPE {
            DEFAULT
        }
    }
}
