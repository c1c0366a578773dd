/*
 * Exposes a fixed Fragment as a no-argument function that returns the same instance on every call.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import androidx.fragment.app.Fragment

internal class AccountSelectionHostFragment(
    private val hostFragment: Fragment,
) : Function0<Fragment> {
    override fun invoke() = hostFragment
}
