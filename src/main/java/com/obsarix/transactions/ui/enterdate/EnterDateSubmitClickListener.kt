/*
 * Click listener that hands each click to the fragment's onSubmitClick, together with the
 * FragmentSingleInputBinding captured at construction.
 */
package com.obsarix.transactions.ui.enterdate

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

class EnterDateSubmitClickListener(
    private val fragment: EnterDateFragment,
    private val binding: FragmentSingleInputBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onSubmitClick(binding, v)
    }
}
