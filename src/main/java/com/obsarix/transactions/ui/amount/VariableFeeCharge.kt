/*
 * Fee grows linearly with amount: 200 with feePercentage 0.02 gives 4.
 */
package com.obsarix.transactions.ui.amount

data class VariableFeeCharge(override val maxAmount: Double, val feePercentage: Double) : FeeCharge {
    override fun getFee(amount: Double) = amount * feePercentage
}
