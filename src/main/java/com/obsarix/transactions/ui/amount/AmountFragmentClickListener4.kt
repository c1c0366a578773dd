package com.obsarix.transactions.ui.amount

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentAmountBinding

/**
 * Click listener for a specific element on the AmountFragment.
 */
class AmountFragmentClickListener4(
        private val fragment: AmountFragment,
        private val binding: FragmentAmountBinding
) : View.OnClickListener {

  /**
   * Passes the stored binding along with the clicked view to the fragment's clear handling.
   */
  override fun onClick(view: View) = fragment.onClearAmountClicked(binding, view)

}
