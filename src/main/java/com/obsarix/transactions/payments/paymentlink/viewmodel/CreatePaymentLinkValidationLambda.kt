/*
 * Checks input with the view model's validator; a null or non-String input throws.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

class CreatePaymentLinkValidationLambda : (Any?) -> Any? {

  override fun invoke(input: Any?): Any {
    return CreatePaymentLinkViewModel.isValidInput(input as String)
  }
}
