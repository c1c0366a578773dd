/*
 * Forwards a String to the static BusinessDepositViewModel.isNumber and returns its result, with
 * no model held; other input types throw ClassCastException.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda6 : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val result = BusinessDepositViewModel.isNumber(input as String)
    return result
  }

  private companion object {
    @JvmField
    var stepB: Int = 0

    @JvmField
    var stepD: Int = 1
  }
}
