/*
 * Calls a static method of ValidateTransactionActivity with the captured activity `f$0` and
 * returns its Unit result to the caller.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda57(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterD + 45
        counterA = i1 % 128
        val i2 = i1 % 2
        // counterD stays 1 in this class, so i1 is 46, counterA becomes 46 and i2 is 0 on every
        // call.
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$LT0tNaFClboL4IjsYDbtttYqeUI`(`f$0`)
        if (i2 != 0) {
            val i3 = 24 / 0
        }
        return unit
    }

    private companion object {
        private var counterA = 0
        private var counterD = 1
    }
}
