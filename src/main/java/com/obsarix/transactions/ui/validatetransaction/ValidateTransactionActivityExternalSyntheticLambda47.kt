/*
 * Forwards a single argument, cast to Pair, together with the captured activity in `f$0`, to a
 * static method of ValidateTransactionActivity and returns its Unit result.
 */
package com.obsarix.transactions.ui.validatetransaction

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ValidateTransactionActivityExternalSyntheticLambda47(
    @JvmField val `f$0`: ValidateTransactionActivity
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // counterA starts at 1 and is not reassigned in this class, so i1 is 106 and counterE
        // becomes 106 % 128 = 106 on every call.
        val i1 = counterA + 105
        counterE = i1 % 128
        val i2 = i1 % 2
        val unit: Unit = ValidateTransactionActivity.`$r8$lambda$_DaadZXzFWtivSV_iGpQRIt1Nls`(`f$0`, o as Pair<*, *>)
        val i3 = counterA + 43
        counterE = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 29 / 0
        }
        return unit
    }

    private companion object {
        private var counterA = 1
        private var counterE = 0
    }
}
