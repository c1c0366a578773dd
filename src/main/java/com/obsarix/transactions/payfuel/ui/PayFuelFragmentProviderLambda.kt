package com.obsarix.transactions.payfuel.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment as the view model store owner.
 */
class PayFuelFragmentProviderLambda(
    private val host: Fragment
) : () -> Fragment {

    fun currentFragment(): Fragment {
        return host
    }

    /**
     * Always returns the host fragment passed at construction.
     */
    override fun invoke(): Fragment {
        return currentFragment()
    }
}
