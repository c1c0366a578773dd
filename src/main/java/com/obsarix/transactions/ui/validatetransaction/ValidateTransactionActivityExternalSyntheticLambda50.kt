/*
 * Calls a static method of ValidateTransactionActivity with the activity in `f$0` and the argument
 * cast to Pair, returning that method's Unit result.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ValidateTransactionActivityExternalSyntheticLambda50(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = counterC + 15
        counterE = i1 % 128
        if (i1 % 2 != 0) {
            ValidateTransactionActivity.`$r8$lambda$8VVouRyF1Abmmlx4MOzU586isdE`(`f$0`, o as Pair<*, *>)
            throw NullPointerException()
        }
        // counterC starts odd and is only set to even counterE plus 43, which is odd, so i1 is
        // always even and every call reaches this line.
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$8VVouRyF1Abmmlx4MOzU586isdE`(`f$0`, o as Pair<*, *>)
        val i2 = counterE + 43
        counterC = i2 % 128
        val i3 = i2 % 2
        return unit
    }

    private companion object {
        private var counterC = 1
        private var counterE = 0
    }
}
