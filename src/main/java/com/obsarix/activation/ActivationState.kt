/*
 * Enumerates the steps and outcomes of the PIN activation flow.
 */
package com.obsarix.activation

enum class ActivationState {
    ENTER_SMART_KEY_PIN,
    ENTER_NEW_PIN,
    CONFIRM_NEW_PIN,
    SUCCESSFUL_OPERATION,
    SUCCESSFUL_OPERATION_LOGIN,
    ERROR
}
