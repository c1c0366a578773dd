/*
 * Declares the login, onboarding, one-time-password and header-enrichment tracking hooks as an
 * interface in which every method has an empty default body, so an implementer overrides only the
 * events it reports and inherits no-ops for the rest.
 */
package com.obsarix.knowyourcustomer

import com.obsarix.appproperties.AppProperties
import com.dortatra.mpesa.sharedapi.models.otp.OTPMode

interface LoginTrackingUseCase {
    fun trackOnBoardingTermsAndConditions() {}
    fun trackOnBoardingLogin(
        isSuccess: Boolean,
        loginType: String,
        isFirstTime: Boolean
    ) {
    }

    fun trackOnBoardingOTPValidation(
        status: String,
        errorReason: String
    ) {
    }

    fun trackOnBoardingSignInClicked(appPropertiesData: AppProperties) {}
    fun trackOnBoardingTwoFactorAuthConfirmMSISDN() {}
    fun trackOTPInsertMSISDN() {}
    /**
     * The otpMode parameter is nullable on each OTP hook, so an implementation must handle a call
     * made without a known mode.
     */
    fun trackOTPAcceptSMSPermission(otpMode: OTPMode?) {}
    fun trackOTPRejectSMSPermission(otpMode: OTPMode?) {}
    fun trackOTPVerificationEmptyCode(otpMode: OTPMode?) {}
    fun trackOTPVerificationTimeOut(otpMode: OTPMode?) {}
    fun trackOTPVerificationInvalidCode(otpMode: OTPMode?) {}
    fun trackOTPSuccess(otpMode: OTPMode?) {}
    fun trackOTPVerificationFailed(otpMode: OTPMode?) {}
    fun trackOTPExit() {}

    fun trackHeaderEnrichmentDecryptionSuccess() {}
    fun trackHeaderEnrichmentSuccess() {}
    fun trackHeaderEnrichmentFailure() {}
    fun trackHeaderEnrichmentDecryptionFailure() {}
    fun trackLandingDashboardEvent() {}

    /**
     * One hook covers both outcomes of requesting a code, and isSuccess tells which one occurred.
     */
    fun trackRequestOTPCode(isSuccess: Boolean, otpMode: OTPMode?) {}
    fun trackWrongSimFail() {}
    fun trackNoSimFail() {}
    fun trackMSISDNMismatch() {}
    fun trackFirstTimeLoginOfflineMode() {}
    fun trackFirstTimeLoginManualInsertion() {}
}
