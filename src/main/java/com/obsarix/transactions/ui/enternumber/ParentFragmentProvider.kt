/*
 * Yields the fragment passed to its constructor on every call, through resolveFragment, in the ()
 * -> Fragment shape.
 */
package com.obsarix.transactions.ui.enternumber

import androidx.fragment.app.Fragment

class ParentFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = resolveFragment()

    fun resolveFragment(): Fragment = fragment
}
