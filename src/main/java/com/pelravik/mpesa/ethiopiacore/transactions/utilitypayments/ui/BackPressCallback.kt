/*
 * Routes back presses in the utility payments activity, giving the fragment in the container the
 * first chance to handle them before the view model steps back one screen.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import androidx.activity.OnBackPressedCallback
import com.obsarix.shared.IFragmentBackPressHandler
import com.ixvoza.mpesa.sharedui.R

class BackPressCallback internal constructor(private val activity: UtilityPaymentsActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)

        // Short-circuiting means onFragmentBackPressed runs only on a handler fragment, and a
        // false return still falls through to previousScreen.
        if (fragment == null || fragment !is IFragmentBackPressHandler || !fragment.onFragmentBackPressed()) {
            activity.viewModel.previousScreen()
        }
    }
}
