/*
 * Exposes BusinessDepositViewModel.onBusinessInfo, bound to one model, as a generic one-argument
 * function; the argument must be a BusinessInfo, or the cast throws ClassCastException.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import com.obsarix.transactions.models.BusinessInfo

class BusinessDepositViewModelLambda13(val model: BusinessDepositViewModel) :
  (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val result = BusinessDepositViewModel.onBusinessInfo(
      model,
      input as BusinessInfo
    )
    return result
  }

  private companion object {
    @JvmField
    var stepA: Int = 1

    @JvmField
    var stepE: Int = 0
  }
}
