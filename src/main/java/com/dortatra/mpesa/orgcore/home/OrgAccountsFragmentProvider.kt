package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner for the accounts view model. */
internal class OrgAccountsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the constructor's fragment on every call, and its store holds the view model.
     */
    override fun invoke(): Fragment = fragment
}
