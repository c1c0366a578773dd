/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.obsarix.transactions.ui.custominput

import androidx.fragment.app.Fragment

class CustomInputFragmentProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
