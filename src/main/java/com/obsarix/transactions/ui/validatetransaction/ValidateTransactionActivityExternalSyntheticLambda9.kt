/*
 * Hands its argument, cast to View, and the activity in `f$0` to a static method of
 * ValidateTransactionActivity and returns whatever that method returns.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View
import kotlin.jvm.functions.Function1

class ValidateTransactionActivityExternalSyntheticLambda9(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = counterD + 117
        counterE = i1 % 128
        val i2 = i1 % 2
        val activity = `f$0`
        val view = o as View
        if (i2 == 0) {
            ValidateTransactionActivity.`$r8$lambda$SDTpjgWQEq3v7C_wSALRDEjw6yU`(activity, view)
            throw NullPointerException()
        }
        // counterD stays 0 in this class, so i1 is 117 and i2 is 1, and control always returns
        // here.
        return ValidateTransactionActivity.`$r8$lambda$SDTpjgWQEq3v7C_wSALRDEjw6yU`(activity, view)
    }

    private companion object {
        private var counterD = 0
        private var counterE = 1
    }
}
