/*
 * Adapts BusinessDepositViewModel.checkInput for one model to a generic one-argument function; any
 * input that is not a String throws ClassCastException.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda0(val model: BusinessDepositViewModel) :
  (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val result = BusinessDepositViewModel.checkInput(
      model,
      input as String
    )
    return result
  }

  private companion object {
    @JvmField
    var stepA: Int = 0

    @JvmField
    var stepB: Int = 1
  }
}
