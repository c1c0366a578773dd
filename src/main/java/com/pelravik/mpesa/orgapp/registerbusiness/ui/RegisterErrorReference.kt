/*
 * Adapts RegisterBusinessActivity.onRegisterBusinessError to an (ErrorState) -> Unit callback;
 * invoke simply forwards the error.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui

import com.obsarix.shared.errorhandler.ErrorState

/**
 * Reference to the [RegisterBusinessActivity.onRegisterBusinessError] class function
 */
internal class RegisterErrorReference(private val receiver: RegisterBusinessActivity) :
    (ErrorState) -> Unit {
    override fun invoke(p1: ErrorState) {
        return receiver.onRegisterBusinessError(p1)
    }
}
