/*
 * Takes a single argument, treats it as an ActivityResult and passes it to
 * BuyGoodsActivity.runLambda5, returning the Unit result. It keeps no activity reference, only the
 * two counters shared through the companion object.
 */
package com.obsarix.transactions.buygoods

import androidx.activity.result.ActivityResult

class BuyGoodsActivityExternalSyntheticLambda5 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val i2 = 2 % 2
        val i3 = counterA + 89
        counterE = i3 % 128
        val i = i3 % 2
        // A value of any other type throws ClassCastException. A null argument also fails, because
        // the target type is non-null.
        val result = obj as ActivityResult
        if (i == 0) {
            BuyGoodsActivity.runLambda5(result)
            throw NullPointerException()
        }
        val runLambda5: Unit = BuyGoodsActivity.runLambda5(result)
        val i5 = counterE + 3
        counterA = i5 % 128
        if (i5 % 2 != 0) {
            val i6 = 11 / 0
        }
        return runLambda5
    }

    // Counters updated on every call
    companion object {
        private var counterA = 0
        private var counterE = 1
    }
}
