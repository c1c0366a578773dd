/*
 * Wraps a RegisterBusinessActivity as a plain function value so its accept-terms handler can be
 * passed where an (AcceptTermsClickState) -> Unit is expected.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui

import com.pelravik.mpesa.orgapp.registerbusiness.ui.viewmodel.RegisterBusinessViewModel

/**
 * Reference to the [RegisterBusinessActivity.onAcceptTermsAdnConditions] class function
 */
internal class AcceptTermsReference(private val receiver: RegisterBusinessActivity) :
    (RegisterBusinessViewModel.AcceptTermsClickState) -> Unit {
    override fun invoke(p1: RegisterBusinessViewModel.AcceptTermsClickState) {
        receiver.onAcceptTermsAdnConditions(p1)

    }
}
