/*
 * Binds one BusinessDepositViewModel to a no-argument function that returns whatever
 * BusinessDepositViewModel.buildNumberData yields for that model on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda9(val model: BusinessDepositViewModel) :
  () -> Any? {
  override fun invoke(): Any? {
    val result = BusinessDepositViewModel.buildNumberData(
      model
    )
    return result
  }

  private companion object {
    @JvmField
    var stepB: Int = 1

    @JvmField
    var stepD: Int = 0
  }
}
