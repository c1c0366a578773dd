/*
 * A function object that returns the fragment it was built with on every call, through
 * resolveFragment.
 */
package com.obsarix.transactions.ui.enternumber

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = resolveFragment()

    fun resolveFragment(): Fragment = fragment
}
