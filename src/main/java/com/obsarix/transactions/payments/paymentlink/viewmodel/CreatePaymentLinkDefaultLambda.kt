/*
 * Defers loading the view model's default value until invoked.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

class CreatePaymentLinkDefaultLambda : () -> Any? {

  override fun invoke(): Any? {
    return CreatePaymentLinkViewModel.loadDefaultValue()
  }
}
