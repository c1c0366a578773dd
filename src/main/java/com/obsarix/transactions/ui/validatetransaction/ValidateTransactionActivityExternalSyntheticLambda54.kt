/*
 * Calls one static method of ValidateTransactionActivity with the activity in `f$0` and returns
 * the Unit it yields. It takes no argument.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda54(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterB + 3
        counterD = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$q0etPRVfClBpHu_PcH5toa8eNF8`(`f$0`)
        // counterB is 0 and is not reassigned in this class, so counterD is 3 after the first
        // update and ends each call at 99.
        val i3 = counterB + 99
        counterD = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 1 / 0
        }
        return unit
    }

    private companion object {
        private var counterB = 0
        private var counterD = 1
    }
}
