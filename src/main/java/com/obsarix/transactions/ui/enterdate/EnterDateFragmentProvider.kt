/*
 * Returns, on every call, the one Fragment passed to its constructor.
 */
package com.obsarix.transactions.ui.enterdate

import androidx.fragment.app.Fragment

class EnterDateFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
