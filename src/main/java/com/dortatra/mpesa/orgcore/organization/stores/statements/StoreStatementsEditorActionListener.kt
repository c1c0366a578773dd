/*
 * Routes editor actions from a text field to the fragment's onSearchAction, together with the
 * bound layout captured at construction.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.view.KeyEvent
import android.widget.TextView
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreStatementsBinding

class StoreStatementsEditorActionListener(
    private val binding: FragmentStoreStatementsBinding,
    private val fragment: StoreStatementsFragment
) : TextView.OnEditorActionListener {
    /**
     * Passes back the fragment's result, which decides whether the action counts as consumed.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean =
        fragment.onSearchAction(binding, v, actionId, event)
}
