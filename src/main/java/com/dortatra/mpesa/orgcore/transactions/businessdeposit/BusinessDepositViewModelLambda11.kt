/*
 * Binds one BusinessDepositViewModel to a no-argument function that returns whatever
 * BusinessDepositViewModel.buildConfirmationData yields for that model on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda11(val model: BusinessDepositViewModel) :
  () -> Any? {
  override fun invoke(): Any? {
    val result = BusinessDepositViewModel.buildConfirmationData(
      model
    )
    return result
  }

  private companion object {
    @JvmField
    var stepB: Int = 0

    @JvmField
    var stepC: Int = 1
  }
}
