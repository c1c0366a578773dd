/*
 * Exposes BusinessDepositViewModel.mapErrorState, bound to one model, as a generic one-argument
 * function; the argument must be an ErrorState, or the cast throws ClassCastException.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import com.obsarix.shared.errorhandler.ErrorState

class BusinessDepositViewModelLambda12(val model: BusinessDepositViewModel) :
  (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val result = BusinessDepositViewModel.mapErrorState(
      model,
      input as ErrorState
    )
    return result
  }

  private companion object {
    @JvmField
    var stepA: Int = 1

    @JvmField
    var stepD: Int = 0
  }
}
