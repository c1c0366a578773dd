/*
 * Calls a static method of ValidateTransactionActivity with the activity in `f$0`, taking no
 * argument and returning the method's Unit result.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda59(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterB + 119
        counterE = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$IHbVPj0gWms1sPyyvmsYfhRrS8s`(`f$0`)
        // On a first call 1 + 119 = 120 goes into counterE, then 120 + 25 = 145, which wraps to 17
        // in counterB.
        val i3 = counterE + 25
        counterB = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    private companion object {
        private var counterB = 1
        private var counterE = 0
    }
}
