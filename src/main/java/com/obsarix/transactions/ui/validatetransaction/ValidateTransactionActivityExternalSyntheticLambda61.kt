/*
 * Calls a static method of ValidateTransactionActivity with the activity in `f$0` and returns the
 * Unit it produces. It takes no argument.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda61(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterE + 33
        counterD = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$n98N0KT0wQ7CYIMsLZ7PFg_G75M`(`f$0`)
        // counterE stays 1 in this class, so counterD is set to 34 and then overwritten with 18 on
        // every call.
        val i3 = counterE + 17
        counterD = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    private companion object {
        private var counterD = 0
        private var counterE = 1
    }
}
