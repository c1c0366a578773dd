/*
 * Passes each ActivityResult to the activity's class-level onTransactionResult handler, without
 * keeping any reference to an activity.
 */
package com.obsarix.transactions.miniapps.buygoods

import androidx.activity.result.ActivityResult

class MiniAppBuyGoodsActivityLambda10 : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult): Unit {
        return MiniAppBuyGoodsActivity.onTransactionResult(result)
    }
}
