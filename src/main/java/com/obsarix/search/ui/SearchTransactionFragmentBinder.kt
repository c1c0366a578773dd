/*
 * Builds a FragmentSearchTransactionBinding from an already-inflated view through the generated
 * bind call, fitting any (View) -> binding factory parameter.
 */
package com.obsarix.search.ui

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentSearchTransactionBinding

internal class SearchTransactionFragmentBinder : (View) -> FragmentSearchTransactionBinding {
    override fun invoke(view: View): FragmentSearchTransactionBinding {
        return FragmentSearchTransactionBinding.bind(view)
    }

}
