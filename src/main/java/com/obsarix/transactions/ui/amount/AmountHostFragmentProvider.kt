/*
 * Returns the given host fragment unchanged on every invocation.
 */
package com.obsarix.transactions.ui.amount

import androidx.fragment.app.Fragment

class AmountHostFragmentProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
