/*
 * Wraps a fixed Fragment as a () -> Fragment producer, and the class does the same, returning that
 * instance on every call.
 */
package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment

fun fragmentProvider(fragment: Fragment): () -> Fragment = {
    fragment
}

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = currentFragment()

    private fun currentFragment(): Fragment {
        return fragment
    }
}
