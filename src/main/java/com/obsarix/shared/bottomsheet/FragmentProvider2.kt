/*
 * A function object that always returns the fragment it was built with.
 */
package com.obsarix.shared.bottomsheet

import androidx.fragment.app.Fragment

class FragmentProvider2(
    private val fragment: Fragment
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
