/*
 * Passes a View argument and the activity held in `f$0` to a static method of
 * ValidateTransactionActivity and returns the resulting Unit.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ValidateTransactionActivityExternalSyntheticLambda8(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = counterE + 59
        counterD = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$2N3t7s_ChTlu8PHGe04fg5yJpp0`(`f$0`, o as View)
        // counterE stays 0 in this class, so counterD is 59 after the first update and 79 after
        // this one on every call.
        val i3 = counterE + 79
        counterD = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 12 / 0
        }
        return unit
    }

    private companion object {
        private var counterD = 1
        private var counterE = 0
    }
}
