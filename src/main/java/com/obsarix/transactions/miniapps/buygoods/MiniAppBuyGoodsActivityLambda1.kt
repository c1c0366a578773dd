/*
 * Returns the activity's class-level getNavigationCallback value as Any? and holds no activity
 * instance.
 */
package com.obsarix.transactions.miniapps.buygoods

class MiniAppBuyGoodsActivityLambda1 : () -> Any? {

    override fun invoke(): Any? {
        return MiniAppBuyGoodsActivity.getNavigationCallback()
    }
}
