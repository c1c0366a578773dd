package com.obsarix.transactions.ui.amount

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentAmountBinding

/**
 * Click listener for a specific element on the AmountFragment.
 */
class AmountFragmentClickListener2(
        private val fragment: AmountFragment,
        private val binding: FragmentAmountBinding
) : View.OnClickListener {

  /**
   * Hands over the binding held since construction so the fragment acts on those views.
   */
  override fun onClick(view: View) = fragment.onInputAmountClicked(binding, view)
    
  
}
