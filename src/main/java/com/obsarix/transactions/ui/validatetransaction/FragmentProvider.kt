/*
 * Function object that always returns the Fragment instance given at construction.
 */
package com.obsarix.transactions.ui.validatetransaction

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
