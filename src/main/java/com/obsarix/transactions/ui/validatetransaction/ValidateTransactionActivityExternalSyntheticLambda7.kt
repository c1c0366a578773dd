/*
 * Forwards a View argument, with the activity in `f$0`, to a static method of
 * ValidateTransactionActivity and returns that method's result unchanged.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View
import kotlin.jvm.functions.Function1

class ValidateTransactionActivityExternalSyntheticLambda7(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = counterD + 35
        counterA = i1 % 128
        val i2 = i1 % 2
        val activity = `f$0`
        // Throws if the argument is null or is not a View.
        val view = o as View
        if (i2 != 0) {
            ValidateTransactionActivity.`$r8$lambda$Bsja5kzM8yfX_c2uNgWxlskqLug`(activity, view)
            throw NullPointerException()
        }
        // counterD stays 1 in this class, so i1 is 36, i2 is 0 and every call returns here.
        return ValidateTransactionActivity.`$r8$lambda$Bsja5kzM8yfX_c2uNgWxlskqLug`(activity, view)
    }

    private companion object {
        private var counterA = 0
        private var counterD = 1
    }
}
