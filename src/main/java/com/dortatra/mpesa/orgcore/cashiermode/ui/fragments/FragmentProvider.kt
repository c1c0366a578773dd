/*
 * Returns the captured fragment on every invoke, as a no-argument supplier.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
