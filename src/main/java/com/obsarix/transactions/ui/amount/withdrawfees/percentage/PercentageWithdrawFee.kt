/*
 * Withdraw fee taken as a percentage of the value and capped at maxValue.
 */
package com.obsarix.transactions.ui.amount.withdrawfees.percentage

import com.obsarix.shared.extensions.percentOf
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import kotlin.math.min

class PercentageWithdrawFee(
    private val percentage: Double,
    private val maxValue: Double,
) : WithdrawFeesMethod<WithdrawFeesMethod.Companion.SUBTYPE> {

    /**
     * The subtype is ignored, and min returns maxValue whenever the computed percentage exceeds
     * it.
     */
    override fun retrieveFeeCharge(value: Double, subtype: WithdrawFeesMethod.Companion.SUBTYPE): Double =
        min(percentage.percentOf(value), maxValue)
}
