/*
 * Returns the same fragment instance on every call, serving as a fragment supplier.
 */
package com.obsarix.miniapps.ui

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
