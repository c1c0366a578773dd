/*
 * Specialises the shared OTP view model for two-factor authentication. It fixes the OTP mode,
 * loads the current user's MSISDN from the session repository into LiveData, and records a
 * tracking event when created.
 */
package com.obsarix.twofactorAuthentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.otp.OTPValidationErrorHandler
import com.obsarix.otp.OTPValidationRepository
import com.obsarix.otp.OTPViewModel
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.dortatra.mpesa.sharedapi.models.otp.GenericOTPMode
import com.dortatra.mpesa.sharedapi.models.otp.OTPMode
import kotlinx.coroutines.launch

class TwoFactorAuthenticationViewModel(
    otpValidationRepository: OTPValidationRepository,
    configurationRepository: ConfigurationRepository,
    otpValidationErrorHandler: OTPValidationErrorHandler,
    private val loginTrackingUseCase: LoginTrackingUseCase,
    private val sessionRepository: AbstractSessionRepository
) : OTPViewModel(
    otpValidationRepository = otpValidationRepository,
    configurationRepository = configurationRepository,
    otpValidationErrorHandler = otpValidationErrorHandler,
    loginTrackingUseCase = loginTrackingUseCase
) {

    /**
     * Overrides the base mode so the inherited OTP validation flow runs as two-factor
     * authentication.
     */
    override var otpMode: OTPMode = GenericOTPMode.TwoFactorAuthenticationMode

    private val currentMsisdn: MutableLiveData<String> = MutableLiveData()

    init {
        viewModelScope.launch {
            // The lookup runs in a coroutine, so observers get nothing until it finishes, and a
            // null MSISDN is posted as an empty string.
            currentMsisdn.postValue(sessionRepository.getCurrentUserMsisdn() ?: "")
        }
        loginTrackingUseCase.trackOnBoardingTwoFactorAuthConfirmMSISDN()
    }

    /**
     * Read-only view of currentMsisdn exposed to the UI.
     */
    val currentMsisdnLiveData: LiveData<String> = currentMsisdn

}
