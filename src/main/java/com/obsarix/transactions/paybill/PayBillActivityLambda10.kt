/*
 * Captures a PayBillActivity and a possibly null Bundle, so that createParametersHolder runs with
 * that Bundle only when the function is invoked.
 */
package com.obsarix.transactions.paybill

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class PayBillActivityLambda10(
  private val `this$0`: PayBillActivity,
  private val `$args`: Bundle?
) : () -> ParametersHolder {
  public override fun invoke(): ParametersHolder = this@PayBillActivityLambda10.`this$0`.createParametersHolder(this@PayBillActivityLambda10.`$args`)
}
