/*
 * Calls the held activity's setupObservers each time this no-argument function runs.
 */
package com.obsarix.transactions.miniapps.buygoods

class MiniAppBuyGoodsActivityLambda0(val activity: MiniAppBuyGoodsActivity) : () -> Unit {

    override fun invoke(): Unit {
        return activity.setupObservers()
    }
}
