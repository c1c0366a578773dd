/*
 * Runs the PIN login screen for organisation operators: validatePin builds OrgLoginParameters from
 * the session arguments and login flow, then observes the repository's LiveData result with one
 * shared observer. Each emission moves the pin pad from loading to success or error;
 * removeNetworkWatcher detaches that observer once a final result is handled. Header data and
 * action buttons are built from the session arguments and the signed-in accounts, and are posted
 * through LiveData so they can be updated from IO coroutines. Error states from the login error
 * handler are passed through, and any error screen also resets the pin pad.
 */
package com.dortatra.mpesa.orgcore.login.signin.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.account.ChooseAccountInfo
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.commons.TextResource
import com.obsarix.login.ChooseDesiredAccount
import com.obsarix.login.LoginFlow
import com.obsarix.login.error.LoginErrorHandler
import com.obsarix.login.shared.AbstractLoginPinPadViewModel
import com.obsarix.login.shared.LoginTrackerConfigurations
import com.obsarix.login.shared.PinState
import com.obsarix.login.shared.SmsConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.root.AppSignatureService
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Coroutines
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginParameters
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

open class OrgPinPadViewModel constructor(
    private val orgLoginRepository: OrgLoginRepository,
    private val loginErrorHandler: LoginErrorHandler,
    private val orgLoginSessionRepository: OrgSessionRepository,
    offlineModeRepository: AbstractOfflineModeRepository,
    private val mockedImei: String?,
    private val loginFlow: LoginFlow,
    desiredAccount: ChooseDesiredAccount?,
    private val appSignatureService: AppSignatureService,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    private val configurationRepository: ConfigurationRepository,
    biometricsDelegator: BiometricsDelegator,
    private val correlationDataProvider: CorrelationDataProvider?

) : AbstractLoginPinPadViewModel(orgLoginSessionRepository, offlineModeRepository, offlineModeConfiguration, biometricsDelegator) {

    /**
     * Holds the LiveData currently observed by cancelAll, so removeNetworkWatcher can detach the
     * observer and drop the reference.
     */
    private var pinValidationData: LiveData<Resource<Boolean>>? = null
    /**
     * Set only in validatePin and read in handleError, so an error can only be handled after a
     * validation has started.
     */
    private lateinit var arguments: SessionArguments
    /**
     * Time the loading state was posted, passed to the minimum-delay helper; it stays 0 if a final
     * result arrives without a loading emission first.
     */
    private var lastLoadingTime: Long = 0L
    /**
     * LiveData map only calls errorStateMapper while errorState has an active observer, so the pin
     * pad reset happens only while the screen is observing.
     */
    override val errorState: LiveData<ErrorState> =
        loginErrorHandler.errorState.map {
            errorStateMapper(it)
        }

    private val mutableHeaderInfo = MutableLiveData<HeaderData>()
    override val headerInfo: LiveData<HeaderData> = mutableHeaderInfo


    init {
        if (desiredAccount != null) {
            viewModelScope.launch {
                wasUserLoggedWithDesiredAccount(desiredAccount)
            }
        }
        setupActionButtons()
    }

    private fun errorStateMapper(state: ErrorState): ErrorState {
        if (state is ErrorState.ErrorScreen) {
            resetPinPad.value = true
        }
        return state
    }

    /**
     * A single observer instance, so the same reference given to observeForever can later be
     * passed to removeObserver.
     */
    private val cancelAll =
        Observer<Resource<Boolean>> {
            onValidateResult(it)
        }

    /**
     * Called for every emission of the validation LiveData; a loading emission and a final one
     * reach it separately.
     */
    private fun onValidateResult(resource: Resource<Boolean>) {
        L.d("loading = ${resource.isLoading} error = ${resource.isError}")
        if (resource.isLoading) {
            // transition from INSERTING -> LOADING. The next transition (LOADING -> SUCCESS) is applied after a minimum delay
            _pinPadState.postValue(PinPadState.PIN_PAD_LOADING)
            lastLoadingTime = System.currentTimeMillis()
        } else {
            // Not loading anymore: act on the value, then remove the observer
            Coroutines.applyMinDelayAndExecute(SOFT_LOADING_DELAY, lastLoadingTime, {
                if (resource.isError) {
                    handleError(resource)
                } else {
                    onLoginSuccessState()
                }
            }, {
                removeNetworkWatcher()
            })
        }
    }

    private val loginTrackerConfigurations: LoginTrackerConfigurations by lazy {
        LoginTrackerConfigurations(
            isBiEventReportingEnabled = true, isAdjustTrackingEnabled = true
        )
    }

    /**
     * An empty signature from the service becomes null, so validatePin sends no app signature in
     * that case.
     */
    private val appSignature: String? by lazy { appSignatureService.appSignature.takeIf { it.isNotEmpty() } }

    private fun handleError(resource: Resource<Boolean>) {
        val errorType = resource.errorType
        // The error code is read only for ErrorType.Network.Generic; any other error type gives
        // null and falls into the else branch.
        when ((errorType as? ErrorType.Network.Generic)?.errorCode) {
            "403-42" -> {/*Do nothing*/
            }
            else -> {
                _pinPadState.postValue(PinPadState.PIN_PAD_ERROR)
            }
        }
        // Clears the entered digits so a retry starts from an empty pin.
        pinNumber.clear()
        errorType?.let {
            // Onboarded users report the error under "login"; every other flow reports it under
            // "signIn".
            val loginFlowString = if (LoginFlow.ONBOARDED == loginFlow) "login" else "signIn"
            loginErrorHandler.handleError(it, loginFlowString, arguments)
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun onLoginSuccessState() {
        biometricsDelegator.onLoginSuccess()
        _pinPadState.postValue(PinPadState.PIN_PAD_SUCCESS)
    }

    private fun getImei(resendImei: Boolean): String? = runBlocking(Dispatchers.IO) {
        // The stored IMEI is sent again whether or not a resend was asked for.
        mockedImei ?: orgLoginSessionRepository.getImei()
    }

    /**
     * Merges each stored operator with the organisation that has the same short code; an operator
     * with no match gets an empty business name. The list is sorted so the most recently chosen
     * account comes first.
     */
    private suspend fun getAccounts(): List<ChooseAccountInfo> {
        val operators = orgLoginSessionRepository.getOperators()
        val organisations = orgLoginSessionRepository.getOrganisations(operators)
        return operators.map { operator ->
            ChooseAccountInfo(
                operator.operatorId,
                operator.shortCode,
                operator.username ?: "",
                organisations.firstOrNull { it.shortCode == operator.shortCode }?.businessName ?: "",
                operator.msisdn.orEmpty(),
                operator.profilePicture,
                operator.lastAccountChooseTimestamp
            )
        }.sortedByDescending { it.lastChoosedAccountTime }.toMutableList()
    }

    override fun validatePin(
        args: SessionArguments,
        authenticationMethod: PinPadViewModel.AuthenticationMethod,
        resendImei: Boolean,
    ) {
        // A non-Org SessionArguments makes this cast throw ClassCastException before any request
        // is made.
        arguments = args as SessionArguments.Org
        // Only the onboarded flow passes the SMS channel flag and the current pin to the SMS
        // configuration; other flows use the default configuration.
        val configuration = when (loginFlow) {
            LoginFlow.ONBOARDED -> {
                SmsConfiguration(configurationRepository.isSmsChannelEnabled, useSmsChannel, MPesaPin(pin = pinNumber.pin))
            }
            else -> {
                SmsConfiguration()
            }
        }
        val data = orgLoginRepository.validatePin(
            viewModelScope, OrgLoginParameters(
                organisation = args.organisation,
                operatorId = args.operator?.operatorId,
                msisdn = args.operator?.msisdn,
                pinNumber = PinState(pinNumber.pin, pinNumber.isManualAuthenticated),
                createUserDatabase = true,
                authenticationType = pinNumber.userAuthenticationMethod,
                isActivation = false,
                trackerConfigurations = loginTrackerConfigurations,
                localLoginAllowed = true,
                imei = getImei(resendImei),
                appSignatureId = if (LoginFlow.ONBOARDING == loginFlow) appSignature?.also { L.v("Sending app signature") } else null, // only sent during onboarding
                smsConfiguration = configuration,
                correlationData = correlationDataProvider?.correlationData,
                // A first login (no mini apps user id yet) asks for one
                shouldRequestMiniAppsUserId = args.operator?.miniAppsUserId == null
            )
        )
        // observeForever is not tied to a lifecycle, so the observer stays attached until
        // removeNetworkWatcher runs after a final result.
        data.observeForever(cancelAll)
        pinValidationData = data
    }

    override val lastLoginPin: Nothing?
        get() = null

    override fun biometricsEnable(): Boolean {
        return false
    }

    override fun removeNetworkWatcher() {
        pinValidationData?.removeObserver(cancelAll)
        pinValidationData = null
    }

    /**
     * The bundle is not read; restoring always clears the pin and returns the pad to the inserting
     * state.
     */
    override fun restoreInstanceState(bundle: Bundle) {
        pinNumber.clear()
        _pinPadState.postValue(PinPadState.PIN_PAD_INSERTING)
    }

    /**
     * Returns true when no desired account is given. Otherwise both operator id and short code
     * must match; with no current operator and a desired operator id of "42", the first check
     * returns false.
     */
    override fun wasUserLoggedWithDesiredAccount(switchDesiredAccount: ChooseDesiredAccount?): Boolean {
        // Get session data
        val operator = orgLoginSessionRepository.getCurrentOperator()
        if (switchDesiredAccount != null) {
            // Check operator id and short code
            if (operator?.operatorId != switchDesiredAccount.operatorId) return false
            if (operator?.shortCode != switchDesiredAccount.shortCode) return false
        }
        return true
    }

    /**
     * Arguments that are not Org are ignored and the header is left unchanged.
     */
    override fun getHeaderInfo(sessionArguments: SessionArguments?) {
        if (sessionArguments !is SessionArguments.Org)
            return
        viewModelScope.launch(Dispatchers.IO) { refreshHeader(sessionArguments) }
    }

    /**
     * The user is changed before the session arguments are read, so observers of the session info
     * receive the arguments for the newly chosen account.
     */
    override fun switchAccountTo(chooseAccountInfo: ChooseAccountInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            orgLoginSessionRepository.changeUser(chooseAccountInfo.shortCode, chooseAccountInfo.operatorId)
            _sessionInfo.postValue(orgLoginSessionRepository.getSessionArguments())
        }
    }

    /**
     * An account matches only when both short code and operator id equal those in the arguments;
     * the first match is returned.
     */
    override fun getCurrentAccount(arguments: SessionArguments): ChooseAccountInfo? {
        if (arguments !is SessionArguments.Org)
            return null
        return accountsSignIn.firstOrNull { it.shortCode == arguments.organisation?.shortCode && it.operatorId == arguments.operator?.operatorId }
    }

    /**
     * Runs in GlobalScope, so the removal is not cancelled when viewModelScope is cleared. The
     * accounts are read again after removal: none left posts allAccountsRemoved, otherwise the
     * header and action buttons are rebuilt.
     */
    override fun removeAccount(sessionArguments: SessionArguments, accountToRemove: ChooseAccountInfo, isForceLogout: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            orgLoginSessionRepository.removeAccount(accountToRemove, isForceLogout)
            if (getAccounts().isEmpty()) {
                _allAccountsRemoved.postValue(true)
            } else if (sessionArguments is SessionArguments.Org) {
                refreshHeader(sessionArguments)
                setupActionButtons()
            }
        }
    }

    /**
     * Clears the handler's error before the base class dismiss logic runs.
     */
    override fun onRequestErrorResult() {
        loginErrorHandler.resetError()
        onErrorDismissed()
    }

    /**
     * Builds the operator title with the operator id, or an empty text when there is none, and a
     * secondary title with business name and short code. postValue is used because this runs on IO
     * coroutines.
     */
    private fun refreshHeader(argument: SessionArguments.Org) {
        val operatorId: TextResource = TextResource(
            com.ixvoza.mpesa.sharedui.R.string.pinPad_pinLabelOperatorIdText,
            argument.operator?.operatorId?.let { TextResource(it) }
                ?: TextResource.empty
        )
        val organization = argument.organisation?.businessName ?: ""
        val sender = argument.organisation?.shortCode ?: ""
        val image = argument.operator?.profilePicture
        val titlePrimary: HeaderBarTitle.PrimaryTitle = HeaderBarTitle.PrimaryTitle(title = operatorId)
        // The chevron is shown only when there are signed-in accounts to switch to.
        if (accountsSignIn.isNotEmpty()) {
            titlePrimary.actionIcon = com.ixvoza.mpesa.sharedui.R.drawable.ic_icon_chevron_down
        }
        val titleSecondary: HeaderBarTitle.SecondaryTitleBlack = HeaderBarTitle.SecondaryTitleBlack(title = TextResource(organization), description = TextResource(sender))
        val title = arrayListOf<HeaderBarTitle>(titlePrimary, titleSecondary)
        val info = HeaderData(pictureLocation = image, titlesList = title)
        // With a username the header shows a colored placeholder derived from it; without one it
        // falls back to the empty avatar drawable.
        argument.operator?.username?.let { username ->
            val placeholderColors = PlaceholderUtils.getPlaceholderColor(username)
            info.placeholder = PlaceHolderInfo(username, placeholderColors = placeholderColors)
        } ?: run {
            info.resourcePicture = com.ixvoza.mpesa.sharedui.R.drawable.ic_avatar_empty
        }
        mutableHeaderInfo.postValue(info)
    }

    /**
     * ChangeAccount is offered only when signed-in accounts exist, and ChangePin only when the
     * configuration enables it; with neither, an empty list is set.
     */
    private fun setupActionButtons() {
        val actionButtons = buildList<ActionButton> {
            if (accountsSignIn.isNotEmpty()) {
                add(ActionButton.ChangeAccount)
            }
            if (configurationRepository.isChangePinInLoginEnabled) {
                add(ActionButton.ChangePin)
            }
        }
        setActionButtons(actionButtons)
    }

    companion object {
        /**
         * Minimum delay in milliseconds given to Coroutines.applyMinDelayAndExecute together with
         * lastLoadingTime before the final result is acted on.
         */
        const val SOFT_LOADING_DELAY = 500L
    }
}
