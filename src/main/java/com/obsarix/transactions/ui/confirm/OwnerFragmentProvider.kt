/*
 * Returns the same wrapped fragment on every call, for APIs that take a fragment supplier.
 */
package com.obsarix.transactions.ui.confirm

import androidx.fragment.app.Fragment

private class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
