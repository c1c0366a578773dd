package com.obsarix.shared.pin

import com.obsarix.biometrics.AuthenticationResult
import com.obsarix.biometrics.BiometricsState
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.PinPadState

class PinAuthenticationActivity {

    /**
     * A handler for the PIN Authentication result.
     */
    private class PinAuthenticationActionHandler(
        private val activity: PinAuthenticationActivity
    ) : (PinAuthenticationViewModel.PinAuthenticationAction) -> Unit {

        override fun invoke(pinAuthenticationAction: PinAuthenticationViewModel.PinAuthenticationAction) {
            activity.onPinAuthenticationResult(pinAuthenticationAction)
        }
    }

    /**
     * A handler that passes the received error state, which may be null, to the activity.
     */
    private class ErrorStateHandler(private val activity: PinAuthenticationActivity) : (ErrorState?) -> Unit {

        override fun invoke(errorState: ErrorState?) {
            activity.onErrorStateReceived(errorState)
        }
    }

    /**
     * A handler when we get a user selected PIN.
     */
    private class UserPinHandler(
        private val activity: PinAuthenticationActivity
    ) : (PinAuthenticationViewModel.PinResult) -> Unit {

        override fun invoke(pinResult: PinAuthenticationViewModel.PinResult) {
            activity.onUserPin(pinResult)
        }
    }

    /**
     * Handles a loading state change of the PIN pad.
     */
    private class LoadingStateHandler(private val activity: PinAuthenticationActivity) :
        (PinPadState) -> Unit {
        override fun invoke(pinState: PinPadState) {
            activity.onLoadingStateChanged(pinState)
        }
    }

    /**
     * Forwards each biometrics state unchanged, with no filtering or deduplication.
     */
    private class BiometricsStateHandler(
        private val activity: PinAuthenticationActivity
    ) : (BiometricsState) -> Unit {

        override fun invoke(biometricsState: BiometricsState) {
            activity.onBiometricsState(biometricsState)
        }
    }

    /**
     * Like the other handlers, this holds the activity strongly, so the activity stays reachable
     * while anything keeps this listener.
     */
    private class BiometricsDialogEventListener(
        private val activity: PinAuthenticationActivity
    ) : AuthenticationResult {

        /**
         * Calls the view model directly instead of going through an activity method.
         */
        override fun onBiometricsSuccess() {
            activity.viewModel.onBiometricsSuccess()
        }

        /**
         * Every error code, whatever its value, ends in lockBiometrics on the view model; the code
         * itself is not inspected.
         */
        override fun onBiometricsError(errorCode: Int) {
            activity.viewModel.lockBiometrics()
        }
    }
}
