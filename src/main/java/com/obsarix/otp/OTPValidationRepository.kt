/*
 * Runs an SMS one-time-password flow: it requests a code for a phone number, listens for the SMS
 * through the SmsRetriever user-consent API, validates the code and reports each step through one
 * state flow. startOTPValidation must be called first, since it fills the lateinit scope, msisdn
 * and mode fields that later calls read. After a successful request, the receiver is registered
 * once the consent task succeeds, and a timeout job starts. onActivationCodeReceived and
 * onErrorRetrievingCode each cancel that job and unregister the receiver before publishing a
 * result.
 */
package com.obsarix.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.locale.LocaleRepository
import com.obsarix.loginauthenticationtype.LoginAuthType
import com.obsarix.otp.model.OTPValidationState
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.models.otp.GenericOTPMode
import com.dortatra.mpesa.sharedapi.models.otp.OTPMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OTPValidationRepository(
    private val context: Context,
    private val sessionRepository: AbstractSessionRepository,
    private val sharedApiLayer: SharedApiLayer,
    private val localeRepository: LocaleRepository,
    private val loginTrackingUseCase: LoginTrackingUseCase,
) {

    /**
     * Starts as loading, and each outcome overwrites it, so collectors see only the latest step;
     * resetValidationState puts it back to loading.
     */
    private val mutableValidationState: MutableStateFlow<Resource<OTPValidationState>> =
        MutableStateFlow(Resource.loading())
    val validationState: StateFlow<Resource<OTPValidationState>> =
        mutableValidationState.asStateFlow()

    /**
     * Reading this before startOTPValidation throws UninitializedPropertyAccessException, for
     * example when onActivationCodeReceived launches validation.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Stays null until a code request succeeds; it is cancelled when a code or a retrieval error
     * arrives.
     */
    private var broadcastTimeoutJob: Job? = null
    private lateinit var msisdn: String
    /**
     * Used for the request and its tracking, while validateOTPCode uses the mode passed to
     * onActivationCodeReceived instead.
     */
    private lateinit var otpMode: OTPMode

    fun startOTPValidation(
        coroutineScope: CoroutineScope,
        msisdn: String,
        otpBroadcastReceiver: BroadcastReceiver,
        otpMode: OTPMode,
    ) {
        this.coroutineScope = coroutineScope
        this.msisdn = msisdn
        this.otpMode = otpMode

        L.d(TAG, "startOTPValidation - Starting OTP validation for $msisdn")

        // The request suspends, so this returns at once and the result arrives only through
        // validationState.
        coroutineScope.launch {
            requestOTPCode(otpBroadcastReceiver)
        }
    }

    fun resetValidationState() {
        mutableValidationState.value = Resource.loading()
    }

    private suspend fun requestOTPCode(otpBroadcastReceiver: BroadcastReceiver) {
        L.d(TAG, "requestOTPCode - Request OTP code")
        val requestOTPCodeResponse =
            sharedApiLayer.requestOTPCode(
                this.msisdn,
                this.localeRepository.getLocale(),
                this.otpMode
            )

        // This is null if any level of the nested response is missing.
        val blockedUntil: String? =
            requestOTPCodeResponse.data?.otpCreationResponse?.data?.blockedUntil

        // Error is checked first, so a blocked date in a failed response is ignored; blocked is
        // checked before success, so a blocked user gets no SMS listener and no timeout.
        when {
            requestOTPCodeResponse.isError() -> {
                L.e(TAG, "requestOTPCode - Error requesting OTP code")

                // Tracking reports failure only here; a blocked user still counts as a successful
                // request.
                this.loginTrackingUseCase.trackRequestOTPCode(
                    false,
                    otpMode
                )
                // When the response carries no error type, a generic network error is published.
                this.mutableValidationState.value =
                    Resource.error(
                        requestOTPCodeResponse.errorType
                            ?: ErrorType.Network.Generic()
                    )
            }

            blockedUntil.isNotNullOrEmpty() -> {
                L.d(
                    TAG,
                    "requestOTPCode - OTP user $msisdn is blocked until $blockedUntil"
                )

                this.loginTrackingUseCase.trackRequestOTPCode(
                    true,
                    otpMode
                )
                // The let wraps a present date in OTPUserBlocked; a null date would publish
                // success with null data.
                this.mutableValidationState.value =
                    Resource.success(blockedUntil?.let { OTPValidationState.OTPUserBlocked(it) })
            }

            else -> {
                // Published before the consent task and timeout start, so a later code, failure or
                // timeout overwrites it.
                this.mutableValidationState.value =
                    Resource.success(OTPValidationState.OTPCodeRequested)
                this.loginTrackingUseCase.trackRequestOTPCode(
                    true,
                    otpMode
                )
                retrieveOTPCode(otpBroadcastReceiver)

                // After SMS_TIMEOUT milliseconds (60000, i.e. 60 s), unless cancelled first, this
                // unregisters the receiver and publishes OTPCodeValidationTimeout.
                broadcastTimeoutJob = coroutineScope.launch {
                    delay(SMS_TIMEOUT)

                    L.d("onBroadcastTimeout - timeout was exceeded, aborting Broadcast Receiver")
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered, for example when the consent task failed; this is caught and
                    // logged.
                    try {
                        context.unregisterReceiver(otpBroadcastReceiver)
                    } catch (e: Exception) {
                        L.d(
                            "otpBroadcastReceiver unregistered failed ${e.message}"
                        )
                    }
                    mutableValidationState.value =
                        Resource.success(OTPValidationState.OTPCodeValidationTimeout)
                }
            }
        }
    }

    private fun retrieveOTPCode(otpBroadcastReceiver: BroadcastReceiver) {
        L.d(TAG, "retrieveOTPCode - Getting SmsRetriever instance and starting retrieve task")

        // The receiver is registered only from the success listener, so nothing listens for
        // SMS_RETRIEVED_ACTION until the consent task has started.
        SmsRetriever.getClient(context)
            .startSmsUserConsent(
                this.sessionRepository.getSmsSenderVerification()
            ).apply {
                this.addOnSuccessListener {
                    registerSmsReceiver(this@OTPValidationRepository, otpBroadcastReceiver)
                }
                this.addOnFailureListener { exception ->
                    handleRetrieverFailure(exception)
                }
            }
    }

    /**
     * A failed start is reported as a timeout, not an error; the timeout job launched in
     * requestOTPCode still runs and publishes the same state after 60 s.
     */
    private fun handleRetrieverFailure(exception: Exception) {
        L.e(
            TAG,
            "retrieveOTPCode - Failed to start retriever: \n\r $exception"
        )

        this.mutableValidationState.value =
            Resource.success(
                OTPValidationState.OTPCodeValidationTimeout
            )
    }

    fun onActivationCodeReceived(
        otpCode: String,
        otpBroadcastReceiver: BroadcastReceiver,
        otpMode: OTPMode,
    ) {
        L.d(
            TAG,
            "onOTPCodeReceived - OTT code received and Mode is $otpMode"
        )

        // Cancelling first keeps the timeout job from later overwriting the validation result with
        // a timeout state.
        broadcastTimeoutJob?.cancel()
        try {
            this.context.unregisterReceiver(otpBroadcastReceiver)
        } catch (e: Exception) {
            L.d(
                "otpBroadcastReceiver unregistered failed ${e.message}"
            )
        }

        // Launches in the scope stored by startOTPValidation, so that call must have happened
        // earlier.
        coroutineScope.launch {
            validateOTPCode(otpCode, otpMode)
        }
    }

    fun onErrorRetrievingCode(otpBroadcastReceiver: BroadcastReceiver) {
        L.w(TAG, "onErrorRetrievingCode - Failed to retrieve OTP code")

        broadcastTimeoutJob?.cancel()
        try {
            this.context.unregisterReceiver(otpBroadcastReceiver)
        } catch (e: Exception) {
            L.d(
                "otpBroadcastReceiver unregistered failed ${e.message}"
            )
        }
        // Reported as a distinct failed state, separate from a timeout or an invalid code.
        this.mutableValidationState.value =
            Resource.success(OTPValidationState.OTPCodeValidationFailed)
    }

    private suspend fun validateOTPCode(otpCode: String, mode: OTPMode) {
        L.d(TAG, "validateOTPCode - Validating OTP code")
        // Observers see ValidatingOTPCode during the network call; it is then replaced by exactly
        // one outcome.
        this.mutableValidationState.value =
            Resource.success(OTPValidationState.ValidatingOTPCode)
        val validateOTPResponse =
            this.sharedApiLayer.validateOTPCode(
                msisdn = this.msisdn,
                otpCode = otpCode,
                otpMode = mode
            )

        // A failed call returns early, so neither the blocked check nor the validity check runs.
        if (validateOTPResponse.isError()) {
            L.e(TAG, "validateOTPCode - Error validating OTP code")
            this.mutableValidationState.value =
                Resource.error(
                    validateOTPResponse.errorType
                        ?: ErrorType.Network.Generic()
                )
            return
        }

        val validateOTPData = validateOTPResponse.data?.otpVerificationResponse?.data
        // Comparing with true treats missing data or a null validOtp as an invalid code.
        val codeIsValid = validateOTPData?.validOtp == true
        val blockedUntil: String? = validateOTPData?.blockedUntil

        // Blocked wins over validity, so a response with validOtp true and a blocked date still
        // reports OTPUserBlocked.
        when {
            blockedUntil.isNotNullOrEmpty() -> {
                L.d(
                    TAG,
                    "validateOTPCode - OTP user $msisdn is blocked until $blockedUntil"
                )

                this.mutableValidationState.value =
                    Resource.success(blockedUntil?.let { OTPValidationState.OTPUserBlocked(it) })
            }

            !codeIsValid -> {
                L.d(
                    TAG,
                    "validateOTPCode - OTP code for msisdn $msisdn is not valid"
                )
                this.mutableValidationState.value =
                    Resource.success(OTPValidationState.OTPCodeNotValid)
            }

            else -> {
                L.d(
                    TAG,
                    "validateOTPCode - OTP Code is valid"
                )
                // ManualOTPMode is stored as OTP and TwoFactorAuthenticationMode as HE_OTP.
                when (mode) {
                    is GenericOTPMode.ManualOTPMode -> sessionRepository
                        .saveLoginAuthenticationType(LoginAuthType.OTP)

                    is GenericOTPMode.TwoFactorAuthenticationMode -> sessionRepository
                        .saveLoginAuthenticationType(LoginAuthType.HE_OTP)
                }
                // The msisdn is persisted only after a valid, unblocked code.
                this.sessionRepository.saveUserMsisdn(this.msisdn)
                this.mutableValidationState.value =
                    Resource.success(OTPValidationState.ValidActivation)
            }
        }
    }

    companion object {
        /**
         * In milliseconds, so 60000 gives a 60-second wait for the SMS.
         */
        const val SMS_TIMEOUT = 60000L
        private const val TAG = "OTPValidationRepository"

        private fun registerSmsReceiver(
            otpValidationRepository: OTPValidationRepository,
            otpBroadcastReceiver: BroadcastReceiver,
        ) {
            L.d(TAG, """retrieveOTPCode - Task started successfully, registering broadcast receiver""")
            // TIRAMISU is API 33, so this branch runs on API 34 and up, where a runtime-registered
            // receiver must state whether it is exported; SEND_PERMISSION still restricts who may
            // send the broadcast.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                otpValidationRepository.context.registerReceiver(
                    otpBroadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                otpValidationRepository.context.registerReceiver(
                    otpBroadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        }
    }
}
