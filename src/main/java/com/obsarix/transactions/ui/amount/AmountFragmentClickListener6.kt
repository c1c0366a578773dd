package com.obsarix.transactions.ui.amount

import android.view.View

/**
 * Click listener for a specific element on the AmountFragment.
 */
class AmountFragmentClickListener6(private val fragment: AmountFragment) : View.OnClickListener {

  /**
   * Close taps are forwarded unchanged to the fragment's close handling.
   */
  override fun onClick(view: View) = fragment.onCloseClicked(view)

  
}
