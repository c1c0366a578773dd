/*
 * Supplies a view binding on demand by inflating the shared fragment-container layout with the
 * activity's layout inflater, so it can serve as a lazy initializer.
 */
package com.obsarix.transactions.payments.paymentlink.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class CreatePaymentLinkActivityBindingInitializer(
  private val activity: AppCompatActivity
) : () -> ViewBinding {

  override fun invoke(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
