/*
 * Calls the held activity's onConfirm each time this no-argument function is invoked.
 */
package com.obsarix.transactions.miniapps.buygoods

class MiniAppBuyGoodsActivityLambda8(val activity: MiniAppBuyGoodsActivity) : () -> Unit {

    override fun invoke(): Unit {
        return activity.onConfirm()
    }
}
