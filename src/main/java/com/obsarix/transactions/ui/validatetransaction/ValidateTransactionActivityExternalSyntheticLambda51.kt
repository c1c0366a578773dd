/*
 * Forwards its argument, cast to Pair, with the activity in `f$0` to a static method of
 * ValidateTransactionActivity and returns the Unit it produces.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ValidateTransactionActivityExternalSyntheticLambda51(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = counterD + 33
        counterE = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$b0ZJWq2_2h8gdAJ6sv6GYeNtpG4`(`f$0`, o as Pair<*, *>)
        // Uses the counterE just set. On a first call 1 + 33 = 34, then 34 + 75 = 109 is stored as
        // counterD for the next call.
        val i3 = counterE + 75
        counterD = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    private companion object {
        private var counterD = 1
        private var counterE = 0
    }
}
