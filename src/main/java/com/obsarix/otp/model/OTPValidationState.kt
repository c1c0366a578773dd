/*
 * Lists the states an OTP validation flow can report. Fixed outcomes, such as validating, failure,
 * timeout or a valid activation, are singleton objects, and a data class carries the block end
 * time as an unparsed String.
 */
package com.obsarix.otp.model

interface OTPValidationState {
    object ValidatingOTPCode : OTPValidationState
    object OTPCodeValidationFailed : OTPValidationState
    object OTPCodeNotValid : OTPValidationState
    object OTPCodeRequested : OTPValidationState
    object OTPCodeValidationTimeout : OTPValidationState
    object ValidActivation : OTPValidationState

    /** User requires OTP validation */
    object RequiresOTPValidation : OTPValidationState

    /** User is blocked until [blockedUntil] */
    data class OTPUserBlocked(
        val blockedUntil: String
    ) : OTPValidationState
}
