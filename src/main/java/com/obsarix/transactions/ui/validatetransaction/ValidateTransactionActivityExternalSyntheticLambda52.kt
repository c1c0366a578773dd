/*
 * Runs a parameterless action on the activity in `f$0` through a static method of
 * ValidateTransactionActivity and returns its Unit result.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ValidateTransactionActivityExternalSyntheticLambda52(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = counterA + 93
        counterD = i1 % 128
        val unit: Unit
        if (i1 % 2 != 0) {
            unit = ValidateTransactionActivity.`$r8$lambda$eUuTyE99MhdpWAMLhaxzweRtlIE`(`f$0`)
            val i2 = 55 / 0
        } else {
            // counterA stays at its initial 1 in this class, so i1 is 94, which is even, and each
            // call takes this branch.
            unit = ValidateTransactionActivity.`$r8$lambda$eUuTyE99MhdpWAMLhaxzweRtlIE`(`f$0`)
        }
        val i2 = counterA + 99
        counterD = i2 % 128
        val i3 = i2 % 2
        return unit
    }

    private companion object {
        private var counterA = 1
        private var counterD = 0
    }
}
