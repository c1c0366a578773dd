package com.obsarix.knowyourcustomer

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.obsarix.appproperties.AppProperties
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.DeviceInfoRepository
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.sharedapi.models.otp.GenericOTPMode
import com.dortatra.mpesa.sharedapi.models.otp.OTPMode
import decoding.CharCursor
import decoding.ClassResolver
import java.lang.reflect.Method

class LoginTrackingUseCaseImp(
    private val context: Context,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val networkInformationProvider: NetworkInformationProvider,
    private val phoneNetworkInformationProvider: PhoneNetworkInformationProvider,
    private val sessionRepository: AbstractSessionRepository,
    private val biReporting: BIReporting,
    private val analyticsManager: AnalyticsManager
) : LoginTrackingUseCase {

    override fun trackNoSimFail() {
        // Each SIM failure goes to two sinks: the analytics event here and the BI report below.
        sendFirstTimeLogin(
            trigger = "HeaderEnrichment",
            success = false,
            errorReason = "Missed sim card"
        )
        notifyFirstTimeLogin("HeaderEnrichment", "Missed sim card")
    }

    override fun trackWrongSimFail() {
        sendFirstTimeLogin(
            trigger = "HeaderEnrichment",
            success = false,
            errorReason = "Wrong sim card"
        )
        notifyFirstTimeLogin("HeaderEnrichment", "Wrong sim card")
    }

    override fun trackHeaderEnrichmentSuccess() {
        notifyHeaderEnrichment(true)
    }

    override fun trackHeaderEnrichmentFailure() {
        notifyHeaderEnrichment(false)
    }

    override fun trackOTPSuccess(otpMode: OTPMode?) {
        sendOtpValidation(true, otpMode)
        // Only an OTP success records a successful FirstTimeLogin; it sends no BI report.
        sendFirstTimeLogin(trigger = "OTP", success = true)
    }

    override fun trackOTPVerificationFailed(otpMode: OTPMode?) {
        // Uses an empty error reason; the timeout, invalid and empty-code paths below send a
        // specific reason.
        sendOtpValidation(false, otpMode)
    }

    override fun trackOTPVerificationTimeOut(otpMode: OTPMode?) {
        logOtpValidation(false, otpMode, errorReason = "verification timeout")
    }

    override fun trackOTPVerificationInvalidCode(otpMode: OTPMode?) {
        logOtpValidation(status = false, otpMode, errorReason = "invalid code")
    }

    override fun trackOTPVerificationEmptyCode(otpMode: OTPMode?) {
        logOtpValidation(status = false, otpMode, errorReason = "Empty code")
    }

    override fun trackOTPInsertMSISDN() {
        trackPlainEvent("OTP_InsertMSISDN")
    }

    override fun trackOTPExit() {
        trackPlainEvent("OTP_Exit")
    }

    override fun trackOTPAcceptSMSPermission(otpMode: OTPMode?) {
        logOtpPermission(true, otpMode)
    }

    override fun trackOTPRejectSMSPermission(otpMode: OTPMode?) {
        logOtpPermission(false, otpMode)
    }

    override fun trackFirstTimeLoginManualInsertion() {
        L.d(VALID_LOGIN_LOG_TAG, "FirstTimeLogin_ManualInsertion")
        trackPlainEvent("FirstTimeLogin_ManualInsertion")
    }

    override fun trackFirstTimeLoginOfflineMode() {
        L.d(VALID_LOGIN_LOG_TAG, "FirstTimeLogin_OfflineMode")
        trackPlainEvent("FirstTimeLogin_OfflineMode")
    }

    override fun trackRequestOTPCode(isSuccess: Boolean, otpMode: OTPMode?) {
        val status = if (isSuccess) "Success" else "Failure"
        val otpType = getOtpType(otpMode)

        L.d(
            VALID_LOGIN_LOG_TAG, "Onboarding_Request_OTP - Status:$status, " +
                    "OTP_Type:$otpType"
        )

        this.trackEvent(
            "Onboarding_Request_OTP",
            params = mapOf(
                "Status" to status, "OTP_Type" to getOtpType(otpMode)
            )
        )
    }

    override fun trackOnBoardingSignInClicked(appPropertiesData: AppProperties) {
        val networkType = getNetworkType()
        val simStatus = getSimStatus()
        val otpToggle = appPropertiesData.isLoginOtp.toString()
        val twoFactorAuthenticationToggle = appPropertiesData.isLogin2FA.toString()
        L.d(
            VALID_LOGIN_LOG_TAG,
            "Onboarding_Sign_In - {OTP Toggle:$otpToggle , 2FA Toggle:$twoFactorAuthenticationToggle ," +
                    "network_type:$networkType ,SIM:$simStatus}"
        )

        this.trackEvent(
            "Onboarding_Sign_In", params = mapOf(
                "otp_toggle" to otpToggle,
                "two_factor_authentication_toggle" to twoFactorAuthenticationToggle,
                "network_type" to networkType,
                "SIM" to simStatus
            )
        )
    }

    override fun trackHeaderEnrichmentDecryptionSuccess() {
        L.d(VALID_LOGIN_LOG_TAG, "Onboarding_HE_Decryption - {Status:Success}")

        this.trackEvent("Onboarding_HE_Decryption", mapOf("Status" to "Success"))
    }

    override fun trackHeaderEnrichmentDecryptionFailure() {
        L.d(VALID_LOGIN_LOG_TAG, "Onboarding_HE_Decryption - {Status:Failure}")

        this.trackEvent("Onboarding_HE_Decryption", mapOf("Status" to "Failure"))
    }

    override fun trackMSISDNMismatch() {
        trackPlainEvent("Onboarding_MSISDN_Mismatch")
    }

    /**
     * OTP_Type is always sent empty on this event.
     */
    override fun trackOnBoardingOTPValidation(status: String, errorReason: String) {
        L.d(
            VALID_LOGIN_LOG_TAG,
            "Onboarding_OTP_Validation - {Status:$status, Error_Reason: $errorReason, OTP_Type: }"
        )
        this.trackEvent(
            "Onboarding_OTP_Validation",
            mapOf("Status" to status, "Error_Reason" to errorReason, "OTP_Type" to "")
        )
    }

    override fun trackOnBoardingTermsAndConditions() {
        L.d(VALID_LOGIN_LOG_TAG, "TermsAndConditions")
        this.trackPlainEvent("TermsAndConditions")
    }

    override fun trackOnBoardingLogin(isSuccess: Boolean, loginType: String, isFirstTime: Boolean) {
        val status = if (isSuccess) "Success" else "Failure"
        // Defaults to "later_login" and becomes "first_login" only when isFirstTime is true.
        var trigger = "later_login"
        if (isFirstTime) {
            trigger = "first_login"
        }
        L.d(
            VALID_LOGIN_LOG_TAG, "Onboarding_Login - {Status:$status, loginType: " +
                    "$loginType, trigger:$trigger }"
        )
        this.trackEvent(
            "Onboarding_Login",
            mapOf(
                "Status" to status,
                "Type" to loginType,
                "Trigger" to trigger
            )
        )
    }

    override fun trackOnBoardingTwoFactorAuthConfirmMSISDN() {
        L.d(VALID_LOGIN_LOG_TAG, "Onboarding_2FA_confirm_MSISDN")
        this.trackPlainEvent("Onboarding_2FA_confirm_MSISDN")
    }

    override fun trackLandingDashboardEvent() {
        L.d(VALID_LOGIN_LOG_TAG, "Dashboard")

        this.trackPlainEvent("Dashboard")
    }

    private fun sendFirstTimeLogin(trigger: String, success: Boolean, errorReason: String = "") {
        val networkType = getNetworkType()
        // A missing SIM card is checked first, so it is reported as NO_SIM instead of single or
        // dual SIM.
        val simStatus =
            if (deviceInfoRepository.getSIMCardState() == "MISSING_SIM_CARD")
                SimStatus.NO_SIM.trackingName
            else getSimStatus()
        // A session without an MSISDN sends an empty value, which keeps every value in the map a
        // non-null String.
        val currentMsisdn = sessionRepository.getCurrentMSISDN().orEmpty()
        // One-element out-parameter that decodeString fills at index 0; the cast below assumes it
        // was filled, and any exception from decodeString leaves this method without sending the
        // event.
        val decodedKey = arrayOfNulls<Any>(1)
        // Offset plus length must stay within ENCODED_CHARS (six chars), or the read inside
        // decodeString throws and the exception reaches the caller.
        decodeString(
            KeyEvent.normalizeMetaState(0),
            6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (-16725201 - Color.rgb(0, 0, 0)).toChar(),
            decodedKey
        )

        this.trackEvent(
            "FirstTimeLogin",
            mapOf(
                "FirstTimeLoginType" to trigger,
                (decodedKey[0] as String).intern() to currentMsisdn,
                "SimCard" to simStatus,
                "NetworkStatus" to networkType,
                "TransactionStatus" to if (success) "SUCCESSFUL" else "FAILED",
                "ErrorReason" to errorReason
            )
        )
    }

    private fun getNetworkType(): String {
        val networkConnection =
            if (networkInformationProvider.isNetworkConnected) {
                val networkConnectionInfo = networkInformationProvider.networkConnectionInfo
                // Connection info may be null; a null or any non-"WIFI" type while connected is
                // reported as SIM.
                val networkType = networkConnectionInfo?.first

                if (networkType == "WIFI") {
                    NetworkConnection.WIFI.trackingName
                } else {
                    NetworkConnection.SIM.trackingName
                }
            } else {
                NetworkConnection.OFFLINE.trackingName
            }
        return networkConnection
    }

    /**
     * Any exception from the provider is reported as NO_SIM_STATUS_INFORMATION, so tracking never
     * fails on SIM lookup.
     */
    private fun getSimStatus(): String =
        try {
            if (phoneNetworkInformationProvider.isDeviceHoldingMultipleSimCards()) {
                SimStatus.DUAL_SIM.trackingName
            } else {
                SimStatus.SINGLE_SIM.trackingName
            }
        } catch (e: Exception) {
            SimStatus.NO_SIM_STATUS_INFORMATION.trackingName
        }

    private fun trackPlainEvent(eventName: String) {
        this.trackEvent(eventName, mapOf())
    }

    private fun logOtpPermission(isAccepted: Boolean, otpMode: OTPMode?) {
        val status = if (isAccepted) "ACCEPT" else "REJECT"
        val otpType = getOtpType(otpMode)
        L.d(
            VALID_LOGIN_LOG_TAG, "Onboarding_OTP_Permission - Status:$status, " +
                    "OTP_Type:$otpType"
        )

        this.trackEvent(
            "Onboarding_OTP_Permission",
            mapOf("Status" to status, "OTP_Type" to otpType)
        )
    }

    private fun logOtpValidation(status: Boolean, otpMode: OTPMode?, errorReason: String = "") {
        val codeStatus = if (status) "Success" else "Failure"
        val otpType = getOtpType(otpMode)
        L.d(
            VALID_LOGIN_LOG_TAG, "Onboarding_OTP_Validation - Status: $codeStatus, " +
                    "OTP_Type: $otpType, errorReason: $errorReason"
        )
        trackEvent(
            "Onboarding_OTP_Validation", mapOf(
                "Status" to codeStatus,
                "OTP_Type" to otpType, "Error_Reason" to errorReason
            )
        )
    }

    private fun sendOtpValidation(status: Boolean, otpMode: OTPMode?) {
        this.logOtpValidation(status = status, otpMode = otpMode)
    }

    /**
     * Modes other than the two handled ones, including null, give an empty OTP type.
     */
    private fun getOtpType(otpMode: OTPMode?): String {
        return when (otpMode) {
            GenericOTPMode.ManualOTPMode -> OTP_TYPE
            GenericOTPMode.TwoFactorAuthenticationMode -> "2FA"
            else -> ""
        }
    }

    /**
     * Both branches send the same event, differing only in the Status value.
     */
    private fun notifyHeaderEnrichment(isEnrichmentSuccessful: Boolean) {
        if (isEnrichmentSuccessful) {
            val status: String = "Success"
            L.d(TRACKING_EVENT_TAG, "Onboarding_HE_SFC - {Status:$status}")
            this.trackEvent("Onboarding_HE_SFC", mapOf("Status" to status))
        } else {
            val status: String = "Failure"
            L.d(TRACKING_EVENT_TAG, "Onboarding_HE_SFC - {Status:$status}")
            this.trackEvent("Onboarding_HE_SFC", mapOf("Status" to status))
        }
    }

    private fun notifyFirstTimeLogin(firstTimeLoginType: String, errorReason: String) {
        val networkType = getNetworkType()
        // Same SIM rule as sendFirstTimeLogin, so the BI report and the analytics event agree for
        // one failure.
        val simStatus =
            if (deviceInfoRepository.getSIMCardState() == "MISSING_SIM_CARD")
                SimStatus.NO_SIM.trackingName
            else getSimStatus()
        // The status is always "FAILED", so this is only suitable for failure paths.
        biReporting.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.FirstTimeLogin(
                firstTimeLoginType,
                simStatus,
                networkType,
                "FAILED",
                errorReason
            )
        )
    }

    /**
     * Publish specific Analytic events.
     */
    private fun trackEvent(name: String, params: Map<String, String>) {
        val event = AnalyticsEvent.CustomEvent(name, params)
        analyticsManager.logAnalyticEvent(context, event, true)
    }

    companion object {

        private const val VALID_LOGIN_LOG_TAG = "LoginAnalyticsTagging"
        /**
         * Same tag as VALID_LOGIN_LOG_TAG, so both log groups filter together.
         */
        private const val TRACKING_EVENT_TAG = VALID_LOGIN_LOG_TAG
        private const val OTP_TYPE = "OTP"

        private val ENCODED_CHARS = charArrayOf('\u5f77', '\u1bd0', '\ud601', '\u9142', '\u4d9a', '\u08e9')
        private const val DECODE_SEED = -2432230516750364532L

        /**
         * Decodes [length] characters of [ENCODED_CHARS] starting at [offset] and stores the string in result[0].
         */
        private fun decodeString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            // The cursor's position drives both loops; it is advanced only by the reflected "f"
            // call, so each loop ends only if that call moves it forward.
            val cursor = CharCursor()
            val mixed = LongArray(length)
            cursor.position = 0
            try {
                while (cursor.position < length) {
                    // Captured before the reflected calls so the result is stored at the slot
                    // being processed even after the cursor moves.
                    val position = cursor.position
                    val encoded = ENCODED_CHARS[offset + cursor.position]
                    // Each reflected method is resolved once and cached in
                    // ClassResolver.methodCache under a fixed int key; later calls and both loops
                    // reuse the cached Method.
                    var unpackMethod = ClassResolver.methodCache[-557190452]
                    if (unpackMethod == null) {
                        unpackMethod = (ClassResolver.resolveClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            55 - TextUtils.indexOf("", "", 0),
                            TextUtils.indexOf("", "") + 61221
                        ) as Class<*>).getMethod("d", Int::class.java)
                        ClassResolver.methodCache[-557190452] = unpackMethod
                    }
                    // The static method takes the char's code as an Int and returns a Long.
                    val unpacked = (unpackMethod as Method).invoke(null, encoded.code) as Long

                    val index = cursor.position.toLong()
                    val seed = DECODE_SEED
                    var mixMethod = ClassResolver.methodCache[-1442191299]
                    if (mixMethod == null) {
                        mixMethod = (ClassResolver.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 7716).toChar(),
                            54 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            77927 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod(
                            "e", Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        ClassResolver.methodCache[-1442191299] = mixMethod
                    }
                    // Mixes the unpacked value with the position, DECODE_SEED and the key char;
                    // one Long per output char.
                    mixed[position] = (mixMethod as Method).invoke(null, unpacked, index, seed, key.code) as Long

                    // Shares cache key -1013946521 with the second loop, so whichever loop runs
                    // first resolves it.
                    var advanceMethod = ClassResolver.methodCache[-1013946521]
                    if (advanceMethod == null) {
                        advanceMethod = (ClassResolver.resolveClass(
                            (33201 - (Process.myTid() shr 22)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 71,
                            61959 - Process.getElapsedCpuTime().compareTo(0L)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-1013946521] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                // The cursor is reset so the second pass walks the same positions from 0 to
                // length.
                cursor.position = 0
                while (cursor.position < length) {
                    // Only the low 16 bits of each mixed Long survive the conversion to Char.
                    chars[cursor.position] = mixed[cursor.position].toInt().toChar()
                    var advanceMethod = ClassResolver.methodCache[-1013946521]
                    if (advanceMethod == null) {
                        advanceMethod = (ClassResolver.resolveClass(
                            (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 33201).toChar(),
                            71 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 61958
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-1013946521] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                result[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // lets callers see the underlying exception, and one without a cause is rethrown
                // as is.
                throw e.cause ?: e
            }
        }
    }
}
