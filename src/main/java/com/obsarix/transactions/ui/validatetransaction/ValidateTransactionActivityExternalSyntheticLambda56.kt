/*
 * Runs a no-argument action on the activity in `f$0` by calling a static method of
 * ValidateTransactionActivity and returns the Unit it gives.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda56(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterE + 85
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            ValidateTransactionActivity.`$r8$lambda$vyCdxQjBDPDAK6MGvWT_AUwLTGU`(`f$0`)
            throw NullPointerException()
        }
        // counterE starts even and is only set to odd counterA plus 119, which is even. So i1 =
        // counterE + 85 is always odd and control always reaches this line.
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$vyCdxQjBDPDAK6MGvWT_AUwLTGU`(`f$0`)
        val i2 = counterA + 119
        counterE = i2 % 128
        val i3 = i2 % 2
        return unit
    }

    private companion object {
        private var counterA = 1
        private var counterE = 0
    }
}
