/*
 * Fee charge returning one fixed fee, whatever the amount.
 */
package com.obsarix.transactions.ui.amount

data class FixedFeeCharge(
    override val maxAmount: Double,
    val fee: Double,
) : FeeCharge {
    override fun getFee(amount: Double): Double {
        // The amount argument is ignored here.
        return fee
    }
}
