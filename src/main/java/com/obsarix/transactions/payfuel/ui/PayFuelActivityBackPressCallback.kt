/*
 * Offers each back press to the fragment in the container when it implements
 * IFragmentBackPressHandler; unless that handler returns true, the view model goes to the previous
 * screen.
 */
package com.obsarix.transactions.payfuel.ui

import androidx.activity.OnBackPressedCallback
import com.obsarix.shared.IFragmentBackPressHandler
import com.ixvoza.mpesa.sharedui.R

internal class PayFuelActivityBackPressCallback(
  private val activity: PayFuelActivity,
) : OnBackPressedCallback(true) {

  override fun handleOnBackPressed() {
    val _handler =
      activity.supportFragmentManager.findFragmentById(R.id.container) as? IFragmentBackPressHandler

    if (_handler?.onFragmentBackPressed() != true) {
      activity.viewModel.previousScreen()
    }
  }
}
