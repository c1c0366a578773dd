/*
 * Routes each activity result to the class-level handleActivityResult, passing the held activity
 * as an explicit first argument because the handler is called on the class rather than on an
 * instance.
 */
package com.obsarix.transactions.miniapps.buygoods

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class MiniAppBuyGoodsActivityLambda5(val activity: MiniAppBuyGoodsActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        MiniAppBuyGoodsActivity.handleActivityResult(activity, result)
    }
}
