/*
 * Lets RegisterBusinessActivity.changeScreen be passed around as a function value; invoke forwards
 * each ScreenInformation unchanged.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui

import com.obsarix.shared.ScreenInformation

/**
 * Reference to the activity function [RegisterBusinessActivity.changeScreen]
 */
internal class ChangeScreenReference(private val receiver: RegisterBusinessActivity) :
    (ScreenInformation<RegisterBusinessScreen>) -> Unit {
    override fun invoke(p1: ScreenInformation<RegisterBusinessScreen>) {
        receiver.changeScreen(p1)
    }

}
