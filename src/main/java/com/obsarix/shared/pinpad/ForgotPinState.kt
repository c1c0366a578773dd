/*
 * Two-valued switch for showing or hiding the pad's forgot-PIN action.
 */
package com.obsarix.shared.pinpad

/**
 * Whether the PIN pad offers the "forgot PIN" action.
 */
enum class ForgotPinState {
    VISIBLE,
    HIDDEN
}
