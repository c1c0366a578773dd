/*
 * Wraps a fixed fragment as a no-argument function that returns that same instance.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
