/*
 * Returns BusinessDepositViewModel.buildNumberDataDefault through a no-argument function; it holds
 * no model and takes no input.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda8 : () -> Any? {
  override fun invoke(): Any? {
    val result = BusinessDepositViewModel.buildNumberDataDefault()
    return result
  }

  private companion object {
    @JvmField
    var stepC: Int = 1

    @JvmField
    var stepE: Int = 0
  }
}
