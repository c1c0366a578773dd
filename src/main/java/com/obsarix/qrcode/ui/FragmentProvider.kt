/*
 * Function object that returns the Fragment it was constructed with on every call.
 */
package com.obsarix.qrCode.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
