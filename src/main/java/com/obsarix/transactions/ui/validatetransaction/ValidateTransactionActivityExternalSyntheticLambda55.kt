/*
 * Performs a parameterless action on the captured ValidateTransactionActivity in `f$0` via one of
 * its static methods and returns that call's Unit value.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda55(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterA + 35
        counterC = i1 % 128
        if (i1 % 2 == 0) {
            ValidateTransactionActivity.`$r8$lambda$8Z9EpXzckKaiiUM4rLOqucBOXxM`(`f$0`)
            throw NullPointerException()
        }
        // counterA stays 0 in this class, so i1 is 35, which is odd, and every call reaches this
        // line. counterC ends at 59.
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$8Z9EpXzckKaiiUM4rLOqucBOXxM`(`f$0`)
        val i2 = counterA + 59
        counterC = i2 % 128
        val i3 = i2 % 2
        return unit
    }

    private companion object {
        private var counterA = 0
        private var counterC = 1
    }
}
