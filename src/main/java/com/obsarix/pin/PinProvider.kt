/*
 * Declares the single suspending source of the PIN a transaction is sent with, turning pin pad
 * input into PinInfo.
 */
package com.obsarix.pin

import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.dortatra.mpesa.commons.pin.PinInfo

/**
 * Gives the PIN a transaction is authorised with, from what the user typed on the pin pad
 * (or the session's stored PIN when the user was authenticated otherwise).
 */
interface PinProvider {

    suspend fun getPin(pin: PinPadViewModel.PinNumber): PinInfo
}
