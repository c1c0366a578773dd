/*
 * Creates the activity's view binding by inflating ActivityFragmentContainerBinding with the
 * activity's layout inflater, with invoke delegating to inflateBinding.
 */
package com.obsarix.transactions.withdrawatagent

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class WithdrawAtAgentActivityViewBinding(
  private val activity: AppCompatActivity,
) : () -> ViewBinding {

  /**
   * Each call inflates a new binding, and no instance is kept between calls.
   */
  override fun invoke(): ViewBinding = inflateBinding()

  /**
   * Inflates the fragment container binding with the activity's layout inflater.
   */
  fun inflateBinding(): ViewBinding = ActivityFragmentContainerBinding
    .inflate(activity.layoutInflater)
}
