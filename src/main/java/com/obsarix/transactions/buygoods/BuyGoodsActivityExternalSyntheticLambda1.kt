/*
 * Wraps BuyGoodsActivity.runLambda1 for the stored activity as a Function0 and returns its Unit
 * result. counterD and counterE are stepped before and after the call, so each invocation changes
 * state that all instances share.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsActivityExternalSyntheticLambda1(@JvmField val activity: BuyGoodsActivity) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i2 = counterD + 105
        counterE = i2 % 128
        val i3 = i2 % 2
        val runLambda1: Unit = BuyGoodsActivity.runLambda1(activity)
        val i4 = counterE + 45
        counterD = i4 % 128
        val i5 = i4 % 2
        return runLambda1
    }

    // Counters updated on every call
    companion object {
        private var counterD = 1
        private var counterE = 0
    }
}
