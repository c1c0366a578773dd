/*
 * Inflates the shared fragment-container layout from the activity's layout inflater, returning a
 * new binding with no parent each call, typed as a plain ViewBinding.
 */
package com.obsarix.transactions.payfuel.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.jvm.functions.Function0

internal class PayFuelActivityViewBindingProvider(
  private val activity: AppCompatActivity,
) : Function0<ViewBinding> {
  override fun invoke(): ViewBinding {
    return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
  }
}
