/*
 * A click listener that passes the clicked view to EnterNumberFragment.handleSubmit, together with
 * the binding captured at construction.
 */
package com.obsarix.transactions.ui.enternumber

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

class SubmitClickListener(
    private val fragment: EnterNumberFragment,
    private val binding: FragmentSingleInputBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleSubmit(binding, view)
    }
}
