package com.obsarix.transactions.ui.amount

import android.view.View

/**
 * Click listener for a specific element on the AmountFragment.
 */
class AmountFragmentClickListener7(private val fragment: AmountFragment) : View.OnClickListener {

  /**
   * Help taps are forwarded unchanged to the fragment's help handling.
   */
  override fun onClick(view: View) = fragment.onHelpClicked(view)
}
