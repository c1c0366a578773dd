/*
 * Adapts the activity's onErrorStateChanged into a function so each error state is forwarded to
 * it.
 */
package com.obsarix.offnetactivation.ui

import com.obsarix.shared.errorhandler.ErrorState

private class ErrorStateCallback(private val activity: OffNetActivationActivity) :
    Function1<ErrorState, Unit> {

    override fun invoke(p1: ErrorState) {
        activity.onErrorStateChanged(p1)
    }
}
