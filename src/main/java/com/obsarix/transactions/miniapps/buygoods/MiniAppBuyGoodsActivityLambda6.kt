/*
 * Sends each delivered activity result, along with the held activity, to the class-level
 * handleResultData, since that handler is not called on an instance.
 */
package com.obsarix.transactions.miniapps.buygoods

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class MiniAppBuyGoodsActivityLambda6(val activity: MiniAppBuyGoodsActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        MiniAppBuyGoodsActivity.handleResultData(activity, result)
    }
}
