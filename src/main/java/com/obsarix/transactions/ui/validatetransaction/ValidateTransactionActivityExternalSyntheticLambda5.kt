/*
 * Runs a no-argument action on the captured ValidateTransactionActivity by calling one of its
 * static methods with `f$0` and returning the Unit it gives back.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda5(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterC + 91
        counterD = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$r_uh6hkxKOxE7wNiYMMi9GYzUAs`(`f$0`)
        // Reads the counterD written just above. On a first call 1 + 91 = 92 and then 92 + 123 =
        // 215, so counterC becomes 215 % 128 = 87.
        val i3 = counterD + 123
        counterC = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    private companion object {
        private var counterC = 1
        private var counterD = 0
    }
}
