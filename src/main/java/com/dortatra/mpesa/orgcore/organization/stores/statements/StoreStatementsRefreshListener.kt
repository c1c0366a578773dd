/*
 * Forwards a swipe-to-refresh gesture to the fragment's onRefreshStatements, handing over the
 * bound layout captured at construction so the fragment can update it.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreStatementsBinding

class StoreStatementsRefreshListener(
    private val fragment: StoreStatementsFragment,
    private val binding: FragmentStoreStatementsBinding
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() { fragment.onRefreshStatements(binding) }
}
