package com.obsarix.transactions.payfuel.ui

import androidx.activity.OnBackPressedCallback

import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.transactions.payfuel.model.UpsertVehicleViewModel
import com.ixvoza.mpesa.sharedui.R

/**
 * Custom Back Pressed callback for [UpsertVehicleActivity].
 *
 * On back pressed, check if there's a fragment and invoke its callback [IFragmentBackPressHandler.onFragmentBackPressed()]
 * If there's no available callback, call [UpsertVehicleViewModel.previousScreen()]
 *
 * @property activity [UpsertVehicleActivity] instance
 */
internal class UpsertVehicleActivityBackPressCallback(
    private val activity: UpsertVehicleActivity,
) : OnBackPressedCallback(true) {

    /**
     * Invoke Fragment's callback if available, otherwise call viewmodel's [UpsertVehicleViewModel.previousScreen()]
     *
     */
    override fun handleOnBackPressed() {
        // Only the fragment currently in the container is asked; fragments elsewhere in the back
        // stack are not consulted.
        val fragmentInContainer =
            activity.supportFragmentManager.findFragmentById(R.id.container)

        // An empty container (null) or a fragment not implementing the handler counts as
        // unhandled.
        val hasHandled = if (fragmentInContainer is IFragmentBackPressHandler) {
            fragmentInContainer.onFragmentBackPressed()
        } else {
            false
        }

        // A handler returning false defers to the view model, so back navigation still happens.
        if (!hasHandled) {
            activity.viewModel.previousScreen()
        }
    }
}
