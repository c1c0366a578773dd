/*
 * Invokes one parameterless static method of ValidateTransactionActivity on the activity held in
 * `f$0` and returns what it returns.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda58(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterA + 57
        counterD = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$_MCFJldipFJw_PUxgvAuD9HZKvI`(`f$0`)
        // On a first call counterD becomes 58, then 58 + 23 = 81 goes back into counterA, so the
        // next call starts from 81.
        val i3 = counterD + 23
        counterA = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    private companion object {
        private var counterA = 1
        private var counterD = 0
    }
}
