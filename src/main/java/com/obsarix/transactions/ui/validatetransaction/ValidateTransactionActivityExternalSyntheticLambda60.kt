/*
 * Captures nothing. On invoke it calls a no-argument static method of ValidateTransactionActivity
 * and returns its Unit result.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda60 : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterE + 123
        counterC = i1 % 128
        val unit: Unit
        if (i1 % 2 == 0) {
            unit = ValidateTransactionActivity.`$r8$lambda$6uHOUNQkepDnU1BzjI8ATWYUvpY`()
            val i2 = 97 / 0
        } else {
            // counterE starts even and is only set to odd counterC plus 105, which stays even. So
            // i1 = counterE + 123 is always odd and every call takes this branch.
            unit = ValidateTransactionActivity.`$r8$lambda$6uHOUNQkepDnU1BzjI8ATWYUvpY`()
        }
        val i2 = counterC + 105
        counterE = i2 % 128
        val i3 = i2 % 2
        return unit
    }

    private companion object {
        private var counterC = 1
        private var counterE = 0
    }
}
