/*
 * An action that calls invalidateOptionsMenu on the captured activity, so Android rebuilds its
 * options menu.
 */
package com.obsarix.transactions.paybill

class PayBillActivityLambda3(private val `this$0`: PayBillActivity) : () -> Unit {
  public override fun invoke(): Unit {
    val activity = this@PayBillActivityLambda3.`this$0`
    activity.invalidateOptionsMenu()
  }
}
