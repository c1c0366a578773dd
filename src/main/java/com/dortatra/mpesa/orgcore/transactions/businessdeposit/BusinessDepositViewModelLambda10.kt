/*
 * Binds one BusinessDepositViewModel to a no-argument function that returns whatever
 * BusinessDepositViewModel.buildAmountData yields for that model on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda10(val model: BusinessDepositViewModel) :
  () -> Any? {
  override fun invoke(): Any? {
    val result = BusinessDepositViewModel.buildAmountData(
      model
    )
    return result
  }

  private companion object {
    @JvmField
    var stepD: Int = 1

    @JvmField
    var stepE: Int = 0
  }
}
