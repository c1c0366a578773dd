package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment it was constructed with.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = currentFragment()

    private fun currentFragment(): Fragment {
        return fragment
    }
}
