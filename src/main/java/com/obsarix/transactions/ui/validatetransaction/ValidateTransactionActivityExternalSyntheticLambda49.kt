/*
 * Hands an ErrorState to the owning ValidateTransactionActivity: invoke casts its argument to
 * ErrorState and calls a static method of the activity class with the activity in `f$0`, returning
 * Unit.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ValidateTransactionActivityExternalSyntheticLambda49(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        val i1 = counterC + 101
        counterB = i1 % 128
        val i2 = i1 % 2
        // The cast fails for null or for any argument that is not an ErrorState.
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$U6TzwQS3_zfB6Fe0umbh4kFik_M`(`f$0`, o as ErrorState)
        val i3 = counterC + 61
        counterB = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    private companion object {
        private var counterB = 0
        private var counterC = 1
    }
}
