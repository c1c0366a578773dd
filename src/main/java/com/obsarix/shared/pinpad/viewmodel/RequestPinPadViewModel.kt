/*
 * Holds the state that a PIN confirmation screen observes, and the steps between the biometric
 * prompt and the request. Building the object starts a background check that decides whether
 * biometrics are offered. After that, the pad's biometrics key raises the prompt through the
 * dialog state. A success clears the prompt and sends the request with the biometrics method; a
 * failure clears it and may lock biometrics. Subclasses implement the request and write the
 * protected backing fields (redirect, finish, result) as the answer arrives. The screen reads only
 * the LiveData views of those fields.
 */
package com.obsarix.shared.pinpad.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

/**
 * Base of the view models behind the PIN screen that confirms one request with the PIN
 * ([RequestType]: overdraft, term loan consent, reversal...). The PIN is typed or, when the device
 * and the user allow it, given by biometrics (the stored PIN is then used). Subclasses send the
 * request ([request]) and move the pad state on; errors go through [errorHandler].
 */
abstract class RequestPinPadViewModel(
    protected val errorHandler: CommonErrorsHandler,
    protected val sessionRepository: AbstractSessionRepository,
    private val isBiometricsAvailable: Boolean,
    protected val configurationRepository: ConfigurationRepository
) : PinPadViewModel() {

    /** Errors of the request, as the error handler reports them. */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /** What the screen shows of the errors; subclasses may map them first. */
    open val error: LiveData<ErrorState>
        get() = errorState

    /** The session the request runs in (needed to open the activation screen on a pending activation). */
    abstract val validateArguments: SessionArguments

    /**
     * Backing field for subclasses, written when the outcome of a request sends the user to
     * another screen; ScreenName offers only DASHBOARD.
     */
    protected val _redirectToScreen = MutableLiveData<ScreenName>()
    val redirectToScreen: LiveData<ScreenName> = _redirectToScreen

    /**
     * Written by finishOnBackPressed, and by subclasses when a request ends.
     */
    protected val _finishState = MutableLiveData<FinishState>()
    val finishState: LiveData<FinishState> = _finishState

    /**
     * Has no value until the check launched from init finishes; after that, the only change made
     * in this class is onBiometricsError setting LOCKED.
     */
    protected val _biometricsState = MutableLiveData<BiometricsState>()
    val biometricsState: LiveData<BiometricsState> = _biometricsState

    /**
     * LiveData hands its latest value to every new observer, so this is set back to
     * DoNotShowBiometrics after each prompt; otherwise a recreated screen would raise the prompt
     * again.
     */
    protected val _biometricsDialogState = MutableLiveData<BiometricsDialogState>()
    val biometricsDialogState: LiveData<BiometricsDialogState> = _biometricsDialogState

    /** What the request brought back; handed to the caller when the screen closes with success. */
    var resultInformation: ResultInformation? = null

    /**
     * Runs while the base part of the object is built, before any subclass property is set;
     * updateBiometricsState reads only constructor parameters, which are already assigned.
     */
    init {
        updateBiometricsState()
    }

    /**
     * Sends [requestType] with the PIN typed (or, for [AuthenticationMethod.BIOMETRICS], the stored
     * one).
     */
    abstract fun request(requestType: RequestType, authenticationMethod: AuthenticationMethod)

    /** Back was pressed: the screen closes. */
    open fun finishOnBackPressed() {
        // Open, so subclasses can replace the plain close; this version always emits FINISH.
        _finishState.value = FinishState.FINISH
    }

    /** Back is ignored while the request runs. */
    fun isOperationNotInProgress(): Boolean = _pinPadState.value != PinPadState.PIN_PAD_LOADING

    /** The PIN was wrong: the pad is emptied for the next try. */
    fun onWrongPin() {
        // pinNumber belongs to PinPadViewModel; the pad state is left as it is.
        pinNumber.clear()
    }

    /** The biometrics key of the pad was pressed: the prompt comes up. */
    fun onBiometricsActive() {
        // Each press posts a new ShowBiometrics carrying the default texts, from which the screen
        // raises the prompt.
        _biometricsDialogState.value = BiometricsDialogState.ShowBiometrics(defaultBiometricsData())
    }

    /** The user was recognised: the request goes out with the stored PIN. */
    fun onBiometricsSuccess(requestType: RequestType) {
        // The prompt state is cleared before the request goes out, so a screen recreated while the
        // request runs does not prompt again.
        _biometricsDialogState.value = BiometricsDialogState.DoNotShowBiometrics
        request(requestType, AuthenticationMethod.BIOMETRICS)
    }

    /** The prompt failed or was dismissed: the PIN has to be typed. */
    fun onBiometricsError() {
        _biometricsDialogState.value = BiometricsDialogState.DoNotShowBiometrics
        // Without biometric hardware, the DISABLED set at start-up is kept; with hardware, a
        // failed or dismissed prompt locks biometrics, and no code here sets ACTIVE again.
        if (isBiometricsAvailable) {
            _biometricsState.value = BiometricsState.LOCKED
        }
    }

    /**
     * Biometrics are offered when the device has them, the configuration allows them, the user
     * turned them on and a PIN is stored for them.
     */
    private fun updateBiometricsState() {
        viewModelScope.launch {
            // The repository reads run on the IO dispatcher; the result comes back to
            // viewModelScope's main dispatcher, where LiveData.value may be set.
            val state = withContext(Dispatchers.IO) {
                // The first matching branch wins. For example, hardware, configuration and the
                // user's switch all on, but getPins returns null, gives LOCKED; the user's switch
                // off gives DISABLED even when a PIN is stored.
                when {
                    !isBiometricsAvailable || !configurationRepository.areBiometricsEnabled() -> BiometricsState.DISABLED
                    !sessionRepository.getBiometricsEnable() -> BiometricsState.DISABLED
                    // A getPins call that throws counts like no stored PIN, so it gives LOCKED
                    // instead of ending the check.
                    runCatching { sessionRepository.getPins() }.getOrNull() == null -> BiometricsState.LOCKED
                    else -> BiometricsState.ACTIVE
                }
            }
            _biometricsState.value = state
        }
    }

    /**
     * Built anew on each press; only the subtitle is left empty.
     */
    private fun defaultBiometricsData() = ShowBiometricsData(
        title = TextResource(R.string.biometricsDialog_transactionTitle),
        subTitle = TextResource.empty,
        description = TextResource(R.string.biometricsDialog_description),
        errorMessage = TextResource(R.string.biometricsDialog_errorHint),
        cancelButtonText = TextResource(R.string.biometricsDialog_cancel)
    )

    /** The texts of the biometric prompt. */
    data class ShowBiometricsData(
        val title: TextResource,
        val subTitle: TextResource,
        val description: TextResource,
        val errorMessage: TextResource,
        val cancelButtonText: TextResource
    )

    sealed class BiometricsDialogState {
        data class ShowBiometrics(val showBiometricsData: ShowBiometricsData) : BiometricsDialogState()
        object DoNotShowBiometrics : BiometricsDialogState()
    }

    /** A screen the request sends the user to instead of closing. */
    enum class ScreenName {
        DASHBOARD
    }

    /** How the screen closes: alone, or with the whole task. */
    enum class FinishState {
        FINISH,
        FINISH_AFFINITY
    }

    /** The request confirmed with the PIN. */
    sealed class RequestType : Parcelable {

        /** Overdraft balance and transactions; [isUserRefresh] when the user asked to refresh. */
        @Parcelize
        data class OverdrawBalanceAndTransaction(val isUserRefresh: Boolean) : RequestType()

        /**
         * No parameters, so one object stands for every opt-in.
         */
        @Parcelize
        object OverdrawOptIn : RequestType()

        @Parcelize
        data class OverdrawOptOut(val reason: String) : RequestType()

        @Parcelize
        data class TermLoanOptIn(val lenderId: String?) : RequestType()

        @Parcelize
        data class TermLoanOptOut(val lenderId: String?) : RequestType()

        /** Reversal of a transaction; [operationName] names the kind of transaction reversed. */
        @Parcelize
        data class TransactionReversal(
            val transactionId: String?,
            val reversalType: ReversalType?,
            val initiationType: InitiationType?,
            val operationName: String?,
            val correlationData: CorrelationData?,
            val amount: String?,
            val reasonData: RevertReasonData?
        ) : RequestType() {
            /**
             * Same value as operationName under a second name; it is a getter without a backing
             * field, so Parcelize does not write it into the parcel.
             */
            val transactionType: String?
                get() = operationName
        }

        /** New answers to the security questions ([securityQuestions] are the question/answer pairs). */
        @Parcelize
        data class SecurityQuestions(
            val securityQuestions: List<Parcelable>,
            val initiationType: InitiationType
        ) : RequestType()
    }

    /** What a request brought back. */
    sealed class ResultInformation : Parcelable {

        /**
         * Parcelable, like RequestType, so a result can be put in an Intent or Bundle for the
         * caller.
         */
        @Parcelize
        data class OverdrawBalanceAndTransaction(
            val balance: OverdrawInformation,
            val transaction: List<OverdrawTransaction>,
            val hasUserOptedIn: Boolean,
            /** The request went through, but the dashboard is to tell the user that it failed in part. */
            val showError: Boolean = false
        ) : ResultInformation()

        @Parcelize
        data class TermLoanResult(val lenderId: String) : ResultInformation()
    }
}
