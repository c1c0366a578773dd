/*
 * Forwards each Boolean validation-completed event to the activity's onValidationCompeted method.
 */
package com.obsarix.offnetactivation.ui

import com.dortatra.mpesa.commons.Event

private class ValidationCompletedCallback(private val activity: OffNetActivationActivity) :
    Function1<Event<Boolean>, Unit> {

    override fun invoke(p1: Event<Boolean>) {
        activity.onValidationCompeted(p1)
    }
}
