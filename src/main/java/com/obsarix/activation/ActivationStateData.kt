/*
 * Maps each PIN-flow step to the header title and pin-pad hint string resources and the progress
 * value shown for it. Each step is a sealed class whose objects fix these three values, so callers
 * pick a variant instead of passing numbers. Activation variants leave the title and progress at
 * INVALID_CODE.
 */
package com.obsarix.activation

import com.ixvoza.mpesa.sharedui.R

sealed class ActivationStateData(
    val headerTitle: Int, val pinPadHint: Int, val progress: Int
) {
    sealed class EnterSmartKeyPin(headerTitle: Int = INVALID_CODE, pinPadHint: Int, progress: Int = INVALID_CODE) :
        ActivationStateData(headerTitle, pinPadHint, progress) {

        object Activation : EnterSmartKeyPin(pinPadHint = R.string.activation_startKey_message)
        /**
         * A data class, so the hint can be changed per instance while the title and progress 25
         * stay fixed.
         */
        data class ChangePin(
            val hintEnterPin: Int = R.string.changePin_currentPin_subtitle
        ) :
            EnterSmartKeyPin(
                R.string.changePin_currentPin_title,
                hintEnterPin,
                25
            )

        /**
         * Progress 40 matches WrongTemporaryPin, so an error on this step keeps the same position.
         */
        object ForgotPin : EnterSmartKeyPin(
            R.string.forgotPin_temporaryPin_title,
            R.string.forgotPin_temporaryPin_subtitle,
            40
        )
    }

    sealed class ConfirmNewPin(headerTitle: Int = INVALID_CODE, pinPadHint: Int, progress: Int = INVALID_CODE) :
        ActivationStateData(headerTitle, pinPadHint, progress) {

        object Activation : ConfirmNewPin(pinPadHint = R.string.activation_newPin_confirm)
        /**
         * Change-PIN progress climbs 25, 50 and 75 across the current, new and confirm steps, then
         * reaches 100 on success.
         */
        object ChangePin : ConfirmNewPin(R.string.changePin_confirmPin_title, R.string.changePin_confirmPin_subtitle, 75)
    }

    sealed class EnterNewPin(headerTitle: Int = INVALID_CODE, pinPadHint: Int, progress: Int = INVALID_CODE) :
        ActivationStateData(headerTitle, pinPadHint, progress) {

        object Activation : EnterNewPin(pinPadHint = R.string.activation_newPin_enter)
        object ChangePin : EnterNewPin(R.string.changePin_newPin_title, R.string.changePin_newPin_subtitle, 50)
    }

    /**
     * The defaults reuse the change-PIN title and confirm subtitle with progress 100, so
     * Activation and PinChangeLimitReached carry identical data.
     */
    sealed class Error(
        headerTitle: Int = R.string.changePin_changePin_title,
        pinPadHint: Int = R.string.changePin_confirmPin_subtitle,
        progress: Int = 100
    ) : ActivationStateData(headerTitle, pinPadHint, progress) {
        object Activation : Error()
        object PinChangeLimitReached : Error()
        object WrongTemporaryPin :
            Error(R.string.forgotPin_temporaryPin_title, R.string.forgotPin_temporaryPin_subtitle_error, 40)
    }

    /**
     * Every default is INVALID_CODE, so SuccessfulOperation.Activation carries no title, hint or
     * progress.
     */
    sealed class SuccessfulOperation(
        headerTitle: Int = INVALID_CODE,
        pinPadHint: Int = INVALID_CODE,
        progress: Int = INVALID_CODE
    ) : ActivationStateData(headerTitle, pinPadHint, progress) {
        object Activation : SuccessfulOperation()
        object ChangePin :
            SuccessfulOperation(R.string.changePin_changePin_title, R.string.changePin_confirmPin_subtitle, 100)
        /**
         * requiresAuthentication is the only field that tells two ForgotPin results apart, since
         * its resource values match ChangePin.
         */
        data class ForgotPin(val requiresAuthentication: Boolean)
            : SuccessfulOperation(R.string.changePin_changePin_title, R.string.changePin_confirmPin_subtitle, 100)
    }

}
