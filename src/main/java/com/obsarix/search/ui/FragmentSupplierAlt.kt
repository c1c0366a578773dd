/*
 * Function object that returns the same fragment it was constructed with on every call.
 */
package com.obsarix.search.ui

import androidx.fragment.app.Fragment

internal class FragmentSupplierAlt(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
