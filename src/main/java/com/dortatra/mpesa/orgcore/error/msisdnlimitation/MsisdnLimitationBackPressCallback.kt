/*
 * Starts enabled and finishes the given activity whenever a back press reaches this callback.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

import androidx.activity.OnBackPressedCallback

class MsisdnLimitationBackPressCallback(
    private val activity: MsisdnLimitationActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
