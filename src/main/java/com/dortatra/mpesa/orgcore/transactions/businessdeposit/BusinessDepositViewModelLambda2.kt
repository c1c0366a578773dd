/*
 * Exposes BusinessDepositViewModel.onErrorType, bound to one model, as a generic one-argument
 * function; the argument must be an ErrorType, or the cast throws ClassCastException.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import com.dortatra.mpesa.commons.ErrorType

class BusinessDepositViewModelLambda2(val model: BusinessDepositViewModel) :
  (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val result = BusinessDepositViewModel.onErrorType(
      model,
      input as ErrorType
    )
    return result
  }

  private companion object {
    @JvmField
    var stepC: Int = 0

    @JvmField
    var stepE: Int = 1
  }
}
