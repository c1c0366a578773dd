/*
 * Four states a PIN pad moves through. The base PinPadViewModel itself only ever sets
 * PIN_PAD_INSERTING.
 */
package com.obsarix.shared.pinpad

/**
 * What the PIN pad shows: digits being typed, the PIN being checked, or its result.
 */
enum class PinPadState {
    PIN_PAD_INSERTING,
    PIN_PAD_LOADING,
    PIN_PAD_SUCCESS,
    PIN_PAD_ERROR
}
