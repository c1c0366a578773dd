package com.obsarix.transactions.ui.amount

import android.view.View
import android.widget.Button

/**
 * Click listener for a specific element on the AmountFragment.
 */
class AmountFragmentClickListener1(
        private val fragment: AmountFragment,
        private val button: Button
) : View.OnClickListener {

  /**
   * Passes the button fixed at construction along with the view actually clicked.
   */
  override fun onClick(view: View) = fragment.onQuickAmountClicked(button, view)
}
