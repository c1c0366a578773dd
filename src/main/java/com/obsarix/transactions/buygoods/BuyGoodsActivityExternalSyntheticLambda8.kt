/*
 * Runs BuyGoodsActivity.runLambda8 on the stored activity as a Function0 and returns its Unit.
 * counterB is only read and starts at 1, so counterC is set to 8 before the call and 4 after it,
 * and because 4 is even the result is returned.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsActivityExternalSyntheticLambda8(@JvmField val activity: BuyGoodsActivity) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i2 = counterB + 7
        counterC = i2 % 128
        val i3 = i2 % 2
        val runLambda8: Unit = BuyGoodsActivity.runLambda8(activity)
        val i4 = counterB + 3
        counterC = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return runLambda8
    }

    // Counters updated on every call
    companion object {
        private var counterB = 1
        private var counterC = 0
    }
}
