/*
 * A zero-argument function that returns whatever resolveResult on the given PayBillActivity
 * yields.
 */
package com.obsarix.transactions.paybill

class PayBillActivityLambda0(private val `this$0`: PayBillActivity) : () -> Any {
  public override fun invoke(): Any = this@PayBillActivityLambda0.`this$0`.resolveResult()
}
