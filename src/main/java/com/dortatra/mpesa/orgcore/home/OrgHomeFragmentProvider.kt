package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner for the home view model. */
internal class OrgHomeFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always this fragment, so the view model uses the fragment's own store.
     */
    override fun invoke(): Fragment = fragment
}
