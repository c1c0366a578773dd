/*
 * Invokes a no-argument static method of ValidateTransactionActivity on the captured activity
 * `f$0` and passes its Unit result back to the caller.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda53(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterA + 17
        counterE = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$Jl3V6f1K4mj1VqmJ7W2ELt73zdM`(`f$0`)
        // On a first call counterE becomes 18, then 18 + 57 = 75 is stored in counterA for the
        // next call.
        val i3 = counterE + 57
        counterA = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    private companion object {
        private var counterA = 1
        private var counterE = 0
    }
}
