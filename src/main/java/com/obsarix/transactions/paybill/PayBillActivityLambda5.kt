/*
 * A callback for an activity-result launcher. Each delivered ActivityResult, with its result code
 * and possibly null data, is forwarded unchanged to handleActivityResult.
 */
package com.obsarix.transactions.paybill

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PayBillActivityLambda5(private val `this$0`: PayBillActivity) :
    ActivityResultCallback<ActivityResult> {
  public override fun onActivityResult(result: ActivityResult) {
    this@PayBillActivityLambda5.`this$0`.handleActivityResult(result)
  }
}
