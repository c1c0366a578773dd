/*
 * Casts its argument to Unit and forwards it, together with the held activity, to
 * BuyGoodsActivity.runLambda7, returning whatever that call yields.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsActivityExternalSyntheticLambda7(@JvmField val activity: BuyGoodsActivity) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val i2 = 2 % 2
        val i3 = counterA + 77
        counterB = i3 % 128
        val i = i3 % 2
        // Any argument that is not Unit, null included, makes this cast fail before runLambda7 is
        // reached.
        val unit = obj as Unit
        if (i == 0) {
            BuyGoodsActivity.runLambda7(activity, unit)
            throw NullPointerException()
        }
        return BuyGoodsActivity.runLambda7(activity, unit)
    }

    // Counters updated on every call
    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
