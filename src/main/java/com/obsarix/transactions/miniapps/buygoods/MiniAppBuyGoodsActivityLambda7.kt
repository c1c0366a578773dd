/*
 * Hands each activity result, together with the held activity, to the class-level processResult,
 * because that handler takes the activity as its first argument.
 */
package com.obsarix.transactions.miniapps.buygoods

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class MiniAppBuyGoodsActivityLambda7(val activity: MiniAppBuyGoodsActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        MiniAppBuyGoodsActivity.processResult(activity, result)
    }
}
