package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner for the quick actions view model. */
internal class OrgQuickActionsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always the same fragment, so every lookup uses that fragment's store.
     */
    override fun invoke(): Fragment = fragment
}
