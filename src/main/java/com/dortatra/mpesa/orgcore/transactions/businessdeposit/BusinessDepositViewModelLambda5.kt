/*
 * Exposes BusinessDepositViewModel.validateString, bound to one model, as a generic one-argument
 * function; any input that is not a String throws ClassCastException.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda5(val model: BusinessDepositViewModel) :
  (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val result = BusinessDepositViewModel.validateString(
      model,
      input as String
    )
    return result
  }

  private companion object {
    @JvmField
    var stepA: Int = 1

    @JvmField
    var stepC: Int = 0
  }
}
