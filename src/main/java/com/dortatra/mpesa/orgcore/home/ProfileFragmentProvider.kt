package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for the profile view model.
 */
internal class ProfileFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment, which ties the view model to that fragment's store.
     */
    override fun invoke(): Fragment = fragment
}
