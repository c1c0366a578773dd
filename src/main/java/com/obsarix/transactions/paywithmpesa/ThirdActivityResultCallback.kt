/*
 * Adapts an activity result callback by handing every ActivityResult straight to the activity's
 * handleThirdResult, without checking the result code.
 */
package com.obsarix.transactions.paywithmpesa

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ThirdActivityResultCallback(
    private val activity: PayWithMpesaActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        activity.handleThirdResult(result)
    }

}
