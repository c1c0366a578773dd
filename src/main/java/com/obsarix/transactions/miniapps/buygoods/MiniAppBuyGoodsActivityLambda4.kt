/*
 * Returns the activity's view model from getViewModel each time it is invoked and stores nothing
 * itself.
 */
package com.obsarix.transactions.miniapps.buygoods

class MiniAppBuyGoodsActivityLambda4(val activity: MiniAppBuyGoodsActivity) : () -> MiniAppBuyGoodsViewModel {

    override fun invoke(): MiniAppBuyGoodsViewModel {
        return activity.getViewModel()
    }
}
