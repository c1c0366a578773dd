/*
 * Returns the same fragment instance it was built with on every call.
 */
package com.obsarix.notifications

import androidx.fragment.app.Fragment

/**
 * Provider for [Fragment].
 */
internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
