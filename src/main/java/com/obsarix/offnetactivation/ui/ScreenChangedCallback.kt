/*
 * Adapts the activity's onActivationScreenChanged into a function that forwards each navigation
 * target and screen direction pair unchanged.
 */
package com.obsarix.offnetactivation.ui

import com.obsarix.offnetactivation.OffNetActivationViewModel
import com.obsarix.shared.ScreenDirection

private class ScreenChangedCallback(private val activity: OffNetActivationActivity) :
    Function1<Pair<OffNetActivationViewModel.Navigation, ScreenDirection>, Unit> {

    override fun invoke(pair: Pair<OffNetActivationViewModel.Navigation, ScreenDirection>) {
        activity.onActivationScreenChanged(pair)
    }
}
