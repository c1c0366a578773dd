/*
 * Builds enter-text screen data on demand by passing the held view model to the view model class's
 * static builder.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import com.obsarix.transactions.ui.entertext.EnterTextFragment

class CreatePaymentLinkEnterTextLambda(
  val model: CreatePaymentLinkViewModel
) : () -> EnterTextFragment.EnterTextData {

  override fun invoke(): EnterTextFragment.EnterTextData {
    return CreatePaymentLinkViewModel.buildEnterTextData(model)
  }
}
