/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    fun resolveFragment() : Fragment = fragment

    override fun invoke(): Fragment = resolveFragment()
}
