/*
 * An action wrapper whose every invocation calls unitAction on the captured PayBillActivity.
 */
package com.obsarix.transactions.paybill

class PayBillActivityLambda6(private val `this$0`: PayBillActivity) : () -> Unit {
  public override fun invoke(): Unit = this@PayBillActivityLambda6.`this$0`.unitAction()
}
