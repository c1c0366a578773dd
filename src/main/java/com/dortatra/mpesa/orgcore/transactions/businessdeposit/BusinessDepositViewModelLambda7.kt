/*
 * Binds one BusinessDepositViewModel to a no-argument function that returns
 * BusinessDepositViewModel.buildSubtitle for that model on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

class BusinessDepositViewModelLambda7(val model: BusinessDepositViewModel) :
  () -> Any? {
  override fun invoke(): Any? {
    val result = BusinessDepositViewModel.buildSubtitle(model)
    return result
  }

  private companion object {
    @JvmField
    var stepA: Int = 1

    @JvmField
    var stepC: Int = 0
  }
}
