/*
 * A no-argument action that calls finishUnit on the captured PayBillActivity each time it runs.
 */
package com.obsarix.transactions.paybill

class PayBillActivityLambda2(private val `this$0`: PayBillActivity) : () -> Unit {
  public override fun invoke(): Unit = this@PayBillActivityLambda2.`this$0`.finishUnit()
}
