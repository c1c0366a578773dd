/*
 * Defers building the Koin parameters: each call hands the stored bundle and activity to the
 * activity's static factory.
 */
package com.obsarix.transactions.payments.paymentlink.ui

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class CreatePaymentLinkParametersLambda(
  val bundle: Bundle,
  val activity: CreatePaymentLinkActivity
) : () -> ParametersHolder {

  override fun invoke(): ParametersHolder {
    return CreatePaymentLinkActivity.createParametersHolder(bundle, activity)
  }
}
