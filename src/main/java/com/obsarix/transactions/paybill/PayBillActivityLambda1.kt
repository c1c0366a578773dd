/*
 * Adapts PayBillActivity.handleUnit to a (Unit) -> Unit function and forwards its argument
 * unchanged.
 */
package com.obsarix.transactions.paybill

class PayBillActivityLambda1(private val `this$0`: PayBillActivity) : (Unit) -> Unit {
  public override fun invoke(p1: Unit): Unit = this@PayBillActivityLambda1.`this$0`.handleUnit(p1)
}
