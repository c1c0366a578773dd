/*
 * Supplies a ParametersHolder on demand by calling parametersHolder on the captured
 * PayBillActivity whenever it is invoked.
 */
package com.obsarix.transactions.paybill

import org.koin.core.parameter.ParametersHolder

class PayBillActivityLambda4(private val `this$0`: PayBillActivity) : () -> ParametersHolder {
  public override fun invoke(): ParametersHolder = this@PayBillActivityLambda4.`this$0`.parametersHolder()
}
