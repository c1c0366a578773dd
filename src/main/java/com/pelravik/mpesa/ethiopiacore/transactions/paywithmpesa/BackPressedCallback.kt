/*
 * Handles system back for PayWithMpesaActivity by checking the fragment in R.id.container first
 * and, if it does not consume the press, asking the activity's view model for the previous screen.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.obsarix.shared.IFragmentBackPressHandler
import com.ixvoza.mpesa.sharedui.R

class BackPressedCallback internal constructor(private val activity: PayWithMpesaActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val fragment: Fragment? =
            activity.supportFragmentManager.findFragmentById(R.id.container)
        // The visible fragment may consume the back press itself
        if (fragment is IFragmentBackPressHandler && fragment.onFragmentBackPressed()) {
            return
        }
        // This is also reached when no fragment sits in the container.
        activity.viewModel.previousScreen()
    }
}
