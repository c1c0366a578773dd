/*
 * Supplies the screen's BuyGoodsArguments by delegating to the held activity's getArguments, which
 * is called again on every invoke.
 */
package com.obsarix.transactions.miniapps.buygoods

import com.obsarix.miniapps.model.arguments.BuyGoodsArguments

class MiniAppBuyGoodsActivityLambda3(val activity: MiniAppBuyGoodsActivity) : () -> BuyGoodsArguments {

    override fun invoke(): BuyGoodsArguments {
        return activity.getArguments()
    }
}
