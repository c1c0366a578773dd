/*
 * Passes its argument, cast to Pair, and the activity held in `f$0` to a static method of
 * ValidateTransactionActivity and returns that method's result unchanged.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Pair
import kotlin.jvm.functions.Function1

class ValidateTransactionActivityExternalSyntheticLambda48(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = counterB + 1
        counterA = i1 % 128
        val i2 = i1 % 2
        val activity = `f$0`
        val pair = o as Pair<*, *>
        if (i2 == 0) {
            ValidateTransactionActivity.`$r8$lambda$m0Tb246fHocda9fk8oMqfa2QyIA`(activity, pair)
            throw NullPointerException()
        }
        // counterB starts at 0 and is not reassigned in this class, so i1 is 1 and i2 is 1, and
        // control reaches this return on every call.
        return ValidateTransactionActivity.`$r8$lambda$m0Tb246fHocda9fk8oMqfa2QyIA`(activity, pair)
    }

    private companion object {
        private var counterB = 0
        private var counterA = 1
    }
}
