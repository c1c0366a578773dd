package com.obsarix.transactions.ui.amount

import android.view.View

/**
 * Click listener for a specific element on the AmountFragment.
 */
class AmountFragmentClickListener0(private val fragment: AmountFragment) : View.OnClickListener {

  /**
   * Back taps are forwarded unchanged to the fragment's back handling.
   */
  override fun onClick(view: View) = fragment.onBackClicked(view)
    
  
}
