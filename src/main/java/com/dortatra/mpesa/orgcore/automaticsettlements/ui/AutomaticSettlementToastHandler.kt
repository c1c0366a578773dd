/*
 * Wraps the activity's showToast as a function value, so toast requests with a ToastView.Type
 * reach the activity.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import com.obsarix.shared.customviews.ToastView

class AutomaticSettlementToastHandler(private val activity: AutomaticSettlementActivity) :
    (ToastView.Type) -> Unit {

    override fun invoke(toastType: ToastView.Type) {
        activity.showToast(toastType)
    }
}
