/*
 * Calls the held activity's onCancel each time this no-argument function is invoked.
 */
package com.obsarix.transactions.miniapps.buygoods

class MiniAppBuyGoodsActivityLambda9(val activity: MiniAppBuyGoodsActivity) : () -> Unit {

    override fun invoke(): Unit {
        return activity.onCancel()
    }
}
