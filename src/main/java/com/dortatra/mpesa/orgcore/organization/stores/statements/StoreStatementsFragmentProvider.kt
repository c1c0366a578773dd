package com.dortatra.mpesa.orgcore.organization.stores.statements

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class StoreStatementsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Using the fragment as owner ties the view model's lifetime to it.
     */
    override fun invoke(): Fragment = fragment
}
