package com.dortatra.mpesa.orgcore.organization.stores.statements

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity as the view model store owner for the shared view model.
 */
class StoreStatementsSharedActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so invoke only
     * while attached.
     */
    private fun resolveActivity(): FragmentActivity = fragment.requireActivity()

    override fun invoke(): FragmentActivity = resolveActivity()
}
