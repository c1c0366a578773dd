/*
 * Supplies confirmation data on demand by calling the view model class's static builder on each
 * call, keeping no state itself.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

class CreatePaymentLinkConfirmationLambda : () -> ConfirmTransactionFragment.ConfirmationData {

  override fun invoke(): ConfirmTransactionFragment.ConfirmationData {
    return CreatePaymentLinkViewModel.buildConfirmationData()
  }
}
