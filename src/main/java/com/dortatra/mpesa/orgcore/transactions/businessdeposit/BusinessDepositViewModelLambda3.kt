/*
 * Binds one BusinessDepositViewModel to a no-argument function that returns
 * BusinessDepositViewModel.buildTitle for that model on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda3(val model: BusinessDepositViewModel) :
  () -> Any? {
  override fun invoke(): Any? {
    val result = BusinessDepositViewModel.buildTitle(model)
    return result
  }

  private companion object {
    @JvmField
    var stepD: Int = 0

    @JvmField
    var stepE: Int = 1
  }
}
