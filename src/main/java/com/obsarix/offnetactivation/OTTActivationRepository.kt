/*
 * A state machine shared by the activation screen and the SMS receiver. startActivation requests a
 * code, registers SmsOtpBroadcastReceiver through the SMS Retriever API and arms a timeout.
 * Whichever of code, retrieval error, timeout or cancel comes first cancels the timer and
 * unregisters the receiver. Between these calls the number, the device id and the scope live in
 * fields, so validateCode uses the device id that the code request returned. validateActivation
 * reads the stored pair instead and fills those fields only on success. Transport failures and SIM
 * swaps become Resource.error; blocking and timeouts are success states.
 */
package com.obsarix.offnetactivation

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.obsarix.locale.LocaleRepository
import com.obsarix.offnetactivation.model.OTTActivationState
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.DeviceInfoRepository
import com.obsarix.smsotp.SmsOtpBroadcastReceiver
import com.obsarix.smsotp.SmsOtpCodeReceivedListener
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.storage.IStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Activates the app on a device that has no operator data link (off-net, "OTT"): a code is
 * requested for the number the user types, read from the SMS that brings it and validated with
 * the SIM card's ICCID and IMSI. The activated device id and number are stored, and each later
 * start checks the SIM card against them ([validateActivation]). Every step is published on
 * [activationStep].
 */
class OTTActivationRepository(
    private val context: Context,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val localeRepository: LocaleRepository,
    private val storage: IStorage,
    private val sharedApiLayer: SharedApiLayer
) : SmsOtpCodeReceivedListener {

    /** The last step is replayed to whoever starts watching (the activation screen). */
    internal val _activationStep = MutableSharedFlow<Resource<OTTActivationState>>(replay = 1)
    val activationStep: SharedFlow<Resource<OTTActivationState>> = _activationStep.asSharedFlow()

    /**
     * The caller's scope from startActivation. The receiver callbacks launch in it, so before any
     * start they emit nothing.
     */
    private var coroutineScope: CoroutineScope? = null
    private var timeoutJob: Job? = null
    private var smsReceiver: SmsOtpBroadcastReceiver? = null
    /**
     * Empty until startActivation or a valid stored activation sets them.
     */
    private var msisdn: String = ""
    private var deviceId: String = ""

    /**
     * Checks the activation stored on this device: its SIM card must still be the one it was
     * activated with. ValidActivation carries the activated number and marks the session as
     * off-net.
     */
    suspend fun validateActivation(): Resource<OTTActivationState> {
        // A missing record, or one with an empty id or number, means the device needs activation,
        // and no network call is made.
        val activationData = storage.getOffNetActivationData()
        val result: Resource<OTTActivationState> =
            if (activationData == null || activationData.deviceId.isEmpty() || activationData.msisdn.isEmpty()) {
                Resource.success(OTTActivationState.RequiresActivation)
            } else {
                val response = sharedApiLayer.validateSimCard(
                    deviceInfoRepository.getIccid(),
                    deviceInfoRepository.getImsi(),
                    activationData.deviceId,
                    activationData.msisdn
                )
                val simData = response.data?.validateSimCardContent?.data
                // Order matters here: a transport error comes before a missing body, and a SIM
                // swap comes before a block. A block without remainingTime counts as 0 seconds.
                when {
                    response.isError() -> Resource.error(response.errorType ?: ErrorType.Network.Generic())
                    simData == null -> Resource.error(ErrorType.Network.Generic())
                    simData.simSwap -> Resource.error(ErrorType.SimSwapped)
                    simData.userBlocked -> Resource.success(OTTActivationState.UserBlocked(simData.remainingTime ?: 0L))
                    else -> {
                        msisdn = activationData.msisdn
                        deviceId = activationData.deviceId
                        // Only this branch fills the in-memory number and id and marks the session
                        // as off-net.
                        sessionRepository.offNetActivationRepository.isOffNetActivation = true
                        Resource.success(OTTActivationState.ValidActivation(activationData.msisdn))
                    }
                }
            }
        // Also emitted, so a watching screen sees the same result the caller returns.
        _activationStep.emit(result)
        return result
    }

    /**
     * Requests a code for [msisdn] and waits for the SMS that brings it; no SMS within
     * [SMS_TIMEOUT] ends in OTTCodeValidationTimedOut.
     */
    fun startActivation(coroutineScope: CoroutineScope, msisdn: String) {
        this.coroutineScope = coroutineScope
        this.msisdn = msisdn
        coroutineScope.launch {
            // Loading is emitted first; the view model ignores it, and it is replayed only to a
            // subscriber that arrives during the request.
            _activationStep.emit(Resource.loading())
            val response = sharedApiLayer.requestOTTCode(
                deviceInfoRepository.getIccid(),
                deviceInfoRepository.getImsi(),
                msisdn,
                localeRepository.getLocale(),
                "${Build.MANUFACTURER} ${Build.MODEL}"
            )
            if (response.isError()) {
                L.e(TAG, "startActivation - error requesting the OTT code")
                _activationStep.emit(Resource.error(response.errorType ?: ErrorType.Network.Generic()))
                return@launch
            }
            // validateCode needs this device id later; a missing one becomes an empty string.
            deviceId = response.data?.deviceIdContentResponse?.deviceIdData?.deviceId.orEmpty()
            _activationStep.emit(Resource.success(OTTActivationState.OTTCodeRequested))
            // Listening starts before the timer. Any earlier timer is cancelled, so a repeated
            // start leaves only one timeout running.
            listenForCode()
            timeoutJob?.cancel()
            // On expiry the receiver is removed first, so an SMS that arrives late cannot start a
            // validation after the timeout was reported.
            timeoutJob = coroutineScope.launch {
                delay(SMS_TIMEOUT)
                L.d(TAG, "startActivation - no code arrived in time")
                stopListening()
                emitValidationTimedOut(this@OTTActivationRepository)
            }
        }
    }

    /**
     * Stops waiting for the code (the user tries again with another number).
     */
    fun cancelActivation() {
        timeoutJob?.cancel()
        stopListening()
        // Returns the screen to RequiresActivation; without an earlier start there is no scope,
        // and nothing is emitted.
        coroutineScope?.launch {
            _activationStep.emit(Resource.success(OTTActivationState.RequiresActivation))
        }
    }

    /**
     * The timer and the receiver are stopped before validation starts, so the timer cannot also
     * report a timeout.
     */
    override fun onActivationCodeReceived(otpCode: String) {
        L.d(TAG, "onActivationCodeReceived - OTT code received")
        timeoutJob?.cancel()
        stopListening()
        coroutineScope?.launch { validateCode(otpCode) }
    }

    override fun onErrorRetrievingCode() {
        L.w(TAG, "onErrorRetrievingCode - the code could not be read")
        timeoutJob?.cancel()
        stopListening()
        coroutineScope?.launch {
            _activationStep.emit(Resource.success(OTTActivationState.OTTCodeValidationFailed))
        }
    }

    /**
     * The receiver's own timeout ends the flow the same way the local timer does.
     */
    override fun onTimeout() {
        timeoutJob?.cancel()
        stopListening()
        coroutineScope?.launch { emitValidationTimedOut(this@OTTActivationRepository) }
    }

    private suspend fun validateCode(otpCode: String) {
        // Announced before the network call, so the screen knows a code has arrived.
        _activationStep.emit(Resource.success(OTTActivationState.ValidatingOTTCode))
        val response = sharedApiLayer.validateOTTCode(
            deviceInfoRepository.getIccid(),
            deviceInfoRepository.getImsi(),
            deviceId,
            msisdn,
            otpCode
        )
        if (response.isError()) {
            L.e(TAG, "validateCode - error validating the OTT code")
            _activationStep.emit(Resource.error(response.errorType ?: ErrorType.Network.Generic()))
            return
        }
        val codeData = response.data?.validateOTTCodeContent?.data
        // A blocked result stops here, before anything is stored or the session is changed.
        if (codeData?.userBlocked == true) {
            _activationStep.emit(Resource.success(OTTActivationState.UserBlocked(codeData.remainingTime ?: 0L)))
            return
        }
        // The device is activated: the number is the user's from now on.
        storage.storeOffNetActivationData(deviceId, msisdn)
        sessionRepository.saveUserMsisdn(msisdn)
        sessionRepository.offNetActivationRepository.isOffNetActivation = true
        _activationStep.emit(Resource.success(OTTActivationState.ValidActivation(msisdn)))
    }

    private fun listenForCode() {
        // The receiver is registered only in the success callback, that is, after the retriever
        // has started. A failure goes through onErrorRetrievingCode, which cancels the timer and
        // reports OTTCodeValidationFailed.
        SmsRetriever.getClient(context).startSmsRetriever()
            .addOnSuccessListener {
                val receiver = SmsOtpBroadcastReceiver(this)
                smsReceiver = receiver
                val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                // Only above TIRAMISU is the receiver registered with RECEIVER_EXPORTED. In both
                // branches the send permission limits broadcasts to senders that hold it.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null)
                }
            }
            .addOnFailureListener { exception ->
                L.e(TAG, "listenForCode - failed to start the SMS retriever: $exception")
                onErrorRetrievingCode()
            }
    }

    private fun stopListening() {
        // Clearing the field first makes repeated calls do nothing; a failed unregister is logged
        // and ignored.
        val receiver = smsReceiver ?: return
        smsReceiver = null
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            L.d(TAG, "stopListening - receiver already unregistered: ${e.message}")
        }
    }

    companion object {
        /**
         * Milliseconds for delay, i.e. 60 seconds.
         */
        const val SMS_TIMEOUT = 60000L
        private const val TAG = "OTTActivationRepository"
    }
}
