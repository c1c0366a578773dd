/*
 * Carries three captured values: the activity, a ToastView.Type and a Long. On invoke it passes
 * all three to a static method of ValidateTransactionActivity and returns that method's result.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.shared.customviews.ToastView
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda6(
    @JvmField val `f$0`: ValidateTransactionActivity,
    @JvmField val `f$1`: ToastView.Type,
    @JvmField val `f$2`: Long
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterD + 7
        counterC = i1 % 128
        val i2 = i1 % 2
        val activity = `f$0`
        if (i2 == 0) {
            ValidateTransactionActivity.`$r8$lambda$9gND_9FSo2mu66k58QsAl6g09Bk`(activity, `f$1`, `f$2`)
            throw NullPointerException()
        }
        // counterD stays 0 in this class, so i1 is 7 and i2 is 1, and each call returns here.
        return ValidateTransactionActivity.`$r8$lambda$9gND_9FSo2mu66k58QsAl6g09Bk`(activity, `f$1`, `f$2`)
    }

    private companion object {
        private var counterC = 1
        private var counterD = 0
    }
}
