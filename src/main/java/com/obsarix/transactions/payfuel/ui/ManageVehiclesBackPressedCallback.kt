/*
 * Enabled back callback that finishes the fragment's activity; requireActivity throws when the
 * fragment is detached.
 */
package com.obsarix.transactions.payfuel.ui

import androidx.activity.OnBackPressedCallback

class ManageVehiclesBackPressedCallback(
    private val fragment: ManageVehiclesListFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() = fragment.requireActivity().finish()
}
