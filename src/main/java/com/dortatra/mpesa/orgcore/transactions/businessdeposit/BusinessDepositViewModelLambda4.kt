/*
 * Passes a HeaderData to the static BusinessDepositViewModel.onHeaderData and returns its result;
 * it holds no model, and any other input type throws ClassCastException.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import com.obsarix.transactions.models.HeaderData

class BusinessDepositViewModelLambda4 : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val result = BusinessDepositViewModel.onHeaderData(input as HeaderData)
    return result
  }

  private companion object {
    @JvmField
    var stepC: Int = 1

    @JvmField
    var stepE: Int = 0
  }
}
