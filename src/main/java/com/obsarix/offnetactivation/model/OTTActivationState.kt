package com.obsarix.offnetactivation.model

/**
 * Steps of the off-net (OTT) activation: a code is requested for the typed number, read from the
 * SMS that brings it and validated; a device activated before is checked again on each start.
 */
interface OTTActivationState {
    /** No activation is stored on this device: the user has to go through the activation. */
    object RequiresActivation : OTTActivationState

    /** The code was requested; the SMS that brings it is awaited. */
    object OTTCodeRequested : OTTActivationState

    /** The code arrived and is being checked. */
    object ValidatingOTTCode : OTTActivationState

    /** No code arrived in time. */
    object OTTCodeValidationTimedOut : OTTActivationState

    /** The code could not be read, or it was not accepted. */
    object OTTCodeValidationFailed : OTTActivationState

    /** Too many attempts: the user is blocked for [remainingTime] more seconds. */
    data class UserBlocked(val remainingTime: Long) : OTTActivationState

    /** The device is activated for [msisdn]. */
    data class ValidActivation(val msisdn: String) : OTTActivationState
}
