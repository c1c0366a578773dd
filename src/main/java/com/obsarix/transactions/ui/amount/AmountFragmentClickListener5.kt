package com.obsarix.transactions.ui.amount

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentAmountBinding

/**
 * Click listener for a specific element on the AmountFragment.
 */
class AmountFragmentClickListener5(
    private val fragment: AmountFragment,
    private val binding: FragmentAmountBinding
) : View.OnClickListener {

  /**
   * Passes the stored binding along with the clicked view to the fragment's max handling.
   */
  override fun onClick(view: View) = fragment.onMaxAmountClicked(binding, view)
}
