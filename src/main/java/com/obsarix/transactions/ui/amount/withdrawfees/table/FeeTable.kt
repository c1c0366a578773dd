/*
 * Implements WithdrawFeesMethod with banded fees that are looked up per subtype.
 */
package com.obsarix.transactions.ui.amount.withdrawfees.table

import com.obsarix.transactions.ui.amount.FeeCharge
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod

/**
 * Fees by bands of value: for each subtype, the charges sorted by [FeeCharge.maxAmount]; a value
 * is charged by the first band whose maximum it does not exceed ([FeeCharge.UNLIMITED] has no
 * maximum). A value above every band, or a subtype without bands, is charged nothing.
 */
open class FeeTable<T>(private val fees: Map<T, List<FeeCharge>>) : WithdrawFeesMethod<T> {

    override fun retrieveFeeCharge(value: Double, subtype: T): Double {
        // The bands are sorted on every call, so they may be given in any order; UNLIMITED sorts
        // as Double.MAX_VALUE and so comes last.
        val bands = fees[subtype].orEmpty()
            .sortedWith(compareBy { if (it.maxAmount == FeeCharge.UNLIMITED) Double.MAX_VALUE else it.maxAmount })
        // Bounds are inclusive: with bands 100, 500 and UNLIMITED, a value of 100 uses the 100
        // band, 300 uses the 500 band and 9000 uses the unlimited one.
        val band = bands.firstOrNull { it.maxAmount == FeeCharge.UNLIMITED || value <= it.maxAmount }
        return band?.getFee(value) ?: 0.0
    }

    companion object {
        /** A table without fees: every withdrawal is free. */
        fun emptyFeeTable(): FeeTable<WithdrawFeesMethod.Companion.SUBTYPE> = FeeTable(emptyMap())
    }
}
