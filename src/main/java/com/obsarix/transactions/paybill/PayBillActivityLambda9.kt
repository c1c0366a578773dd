/*
 * An action wrapper that calls syncUnit on the captured PayBillActivity each time it runs.
 */
package com.obsarix.transactions.paybill

class PayBillActivityLambda9(private val `this$0`: PayBillActivity) : () -> Unit {
  public override fun invoke(): Unit = this@PayBillActivityLambda9.`this$0`.syncUnit()
}
