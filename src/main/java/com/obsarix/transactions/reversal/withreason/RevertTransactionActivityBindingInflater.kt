/*
 * Builds the activity's view binding by inflating the shared fragment-container layout with the
 * activity's own layout inflater, and exposes this as a no-argument function.
 */
package com.obsarix.transactions.reversal.withreason

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

internal class RevertTransactionActivityBindingInflater(
  private val activity: AppCompatActivity,
) : Function0<ViewBinding> {
  override operator fun invoke(): ViewBinding {
    return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
  }
}
