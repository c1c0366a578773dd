/*
 * Drives a register-business wizard: choose a business type, accept terms, choose a category, then
 * send the registration and show its result. nextScreen and previousScreen read the screen last
 * applied to screenInfoLive, pick the next screen and direction, store it in currentScreen (kept
 * in SavedStateHandle) and post it to the UI. The chosen category and business type are also kept
 * in saved state, and the request and BI events read both, so onBusinessTypeSelect and
 * onCategorySelected must run first. Each request result updates showLoading, errorFlag, BI
 * reports and the error handler, while terms acceptance runs through a separate LiveData chain for
 * the dual-SIM check.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.analytics.EtOrgAnalyticsScreen
import com.pelravik.mpesa.orgapp.registerbusiness.RegisterBusinessErrorHandler
import com.pelravik.mpesa.orgapp.registerbusiness.RegisterBusinessRepository
import com.pelravik.mpesa.orgapp.registerbusiness.models.BusinessCategoryInfo
import com.pelravik.mpesa.orgapp.registerbusiness.models.BusinessType
import com.pelravik.mpesa.orgapp.registerbusiness.ui.RegisterBusinessScreen
import com.pelravik.mpesa.orgapp.registerbusiness.ui.businesstype.SelectBusinessTypeFragment
import com.pelravik.mpesa.orgapp.registerbusiness.ui.choosecategory.SelectBusinessCategoryFragment
import com.pelravik.mpesa.orgapp.registerbusiness.ui.validate.ValidateRegisterBusinessContainerImpl
import com.pelravik.mpesa.orgapp.registerbusiness.ui.validate.ValidateRegisterBusinessFragment
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import decoder.DecoderState
import decoder.MethodRegistry

/**
 * Implements the container interfaces of the type, category and validate fragments, so those
 * fragments call back into this one ViewModel and share its state.
 */
class RegisterBusinessViewModel(
    savedStateHandle: SavedStateHandle,
    onboardingErrorHandler: AbstractOnboardingErrorHandler,
    private val repository: RegisterBusinessRepository,
    private val registerBusinessErrorHandler: RegisterBusinessErrorHandler,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val sessionRepository: OrgSessionRepository,
    private val reportManager: BIReporting,
    private val phoneNetworkInformationProvider: PhoneNetworkInformationProvider
) : ViewModel(),
    NavigableViewModel,
    SelectBusinessTypeFragment.RegisterBusinessSelectBusinessTypeContainer,
    SelectBusinessCategoryFragment.RegisterBusinessSelectBusinessTypeContainer,
    ValidateRegisterBusinessFragment.ValidateRegisterBusinessContainer {

    /**
     * Holds the success texts and the showLoading LiveData that the validate-screen overrides
     * below forward to.
     */
    private val containerImpl: ValidateRegisterBusinessContainerImpl
    private val onboardingErrorHandler: AbstractOnboardingErrorHandler
    /**
     * Only this class posts to it; observers get the read-only screenTransition view of the same
     * object.
     */
    private val screenInfoLive = MutableLiveData<ScreenInformation<RegisterBusinessScreen>>()
    private val screenInfo = screenInfoLive as LiveData<ScreenInformation<RegisterBusinessScreen>>
    /**
     * Set on the main thread with value, unlike the screen LiveData, which uses postValue.
     */
    private val acceptTermsState = MutableLiveData<AcceptTermsClickState>()
    private val acceptTerms: LiveData<AcceptTermsClickState> = acceptTermsState
    /**
     * Both are assigned in init from the handlers' own errorState, so observers see whatever those
     * handlers emit.
     */
    val onboardingErrorState: LiveData<ErrorState>
    val registerBusinessErrorState: LiveData<ErrorState>
    /**
     * headerBarInfo and the request read this, and both expect onCategorySelected to have set
     * it.
     */
    private var category: BusinessCategoryInfo by LateInitSavedProperty<BusinessCategoryInfo>(savedStateHandle, SAVED_STATE_BUSINESS_CATEGORY)
    /**
     * Set only in onBusinessTypeSelect; the request and buildBiEvent read it, so it must be set
     * before a registration is sent.
     */
    private var businessType: BusinessType by LateInitSavedProperty<BusinessType>(savedStateHandle, SAVED_STATE_BUSINESS_TYPE)
    /**
     * Starts at ChooseBusinessType on a fresh start; after the process is recreated, the saved
     * screen is restored here and posted again by init.
     */
    private var currentScreen: RegisterBusinessScreen by MandatorySavedProperty<RegisterBusinessScreen>(savedStateHandle, SAVED_SCREEN, RegisterBusinessScreen.ChooseBusinessType(screen = AnalyticsScreen.RegisterBusiness.SelectBusinessType))
    /**
     * Computed on first use and then reused. When the session has no MSISDN, it falls back to an
     * empty string, and that empty value is sent in the request and BI events.
     */
    private val msisdn = lazy {
        sessionRepository.currentMSISDN?.let {
            MsisdnHelper.formatToE164(it, configurationRepository.countryCode, configurationRepository.countryCode, true)
        } ?: ""
    }

    init {
        containerImpl = ValidateRegisterBusinessContainerImpl(
            successMessage = TextResource(R.string.registerBusiness_requestSuccessfulMessage),
            successDescriptionText = TextResource(R.string.registerBusiness_microMerchant_requestSuccessfulDescription),
            successButtonText = TextResource(R.string.validateTransaction_transactionDone)
        )
        this.onboardingErrorHandler = onboardingErrorHandler
        onboardingErrorState = this.onboardingErrorHandler.errorState
        registerBusinessErrorState = registerBusinessErrorHandler.errorState
        // Re-posts the restored or default screen with no transition so the UI shows it without
        // animation.
        screenInfoLive.postValue(ScreenInformation(currentScreen, ScreenDirection.NONE))
    }

    val screenTransition: LiveData<ScreenInformation<RegisterBusinessScreen>>
        get() = screenInfo

    val onAcceptTermsAndConditions: LiveData<AcceptTermsClickState>
        get() = acceptTerms

    /**
     * Rebuilt on every read. The second title shows category.name, so this getter needs a category
     * already set.
     */
    override val headerBarInfo: HeaderData
        get() = HeaderData(
            HeaderState.STATE_READY,
            placeholder = PlaceHolderInfo(
                placeholderIcon = R.drawable.ic_icon_business,
                placeholderColorTint = R.color.deep_sky_blue,
                placeholderIconPadding = R.dimen.dimen_12
            ),
            titlesList = listOfNotNull(
                HeaderBarTitle.PrimaryTitleSemiBold(
                    title = TextResource(R.string.registerBusiness_microBusiness_title),
                    textSize = R.dimen.text_dimen_subtitle3
                ),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.registerBusiness_category),
                    description = category.name
                )
            ).toMutableList()
        )

    /**
     * The category must be stored before nextScreen, because advancing from ChooseBusinessCategory
     * sends the registration, which reads it.
     */
    override fun onCategorySelected(category: BusinessCategoryInfo) {
        this.category = category
        nextScreen()
    }

    override fun onCategoryBackClicked() {
        previousScreen()
    }

    override fun onBackPressed() {
        previousScreen()
    }

    /**
     * True after a failed result and false again once a loading result arrives.
     */
    override fun hasError(): Boolean {
        return errorFlag
    }

    private var errorFlag = false

    private val msisdnValue: String
        get() = msisdn.value

    /**
     * Decides from the last applied posted screen, not from currentScreen. Because postValue
     * applies later, two quick calls can both see the old screen.
     */
    override fun nextScreen() {
        val shownScreen = screenInfoLive.value?.screen
        // ChooseBusinessType goes to TermsAndConditions as a modal. Terms go forward to
        // ChooseBusinessCategory. The category screen sends the request and opens RegisterBusiness
        // as a modal. RegisterBusiness goes to Close. Any other screen, or no posted value yet,
        // leaves everything unchanged.
        val destinationScreen = when (shownScreen) {
            is RegisterBusinessScreen.ChooseBusinessType -> {
                Pair(RegisterBusinessScreen.TermsAndConditions(screen = AnalyticsScreen.RegisterBusiness.TermsAndConditions), ScreenDirection.MODAL)
            }
            is RegisterBusinessScreen.TermsAndConditions -> {
                Pair(RegisterBusinessScreen.ChooseBusinessCategory(screen = AnalyticsScreen.RegisterBusiness.ChooseBusinessCategory), ScreenDirection.FORWARD)
            }
            is RegisterBusinessScreen.ChooseBusinessCategory -> {
                // The request starts before the switch to RegisterBusiness is posted; its results
                // arrive later through the flow and drive showLoading.
                registerBusinessRequest()
                Pair(RegisterBusinessScreen.RegisterBusiness(screen = AnalyticsScreen.RegisterBusiness.Validate), ScreenDirection.MODAL)
            }
            is RegisterBusinessScreen.RegisterBusiness -> {
                Pair(RegisterBusinessScreen.Close, ScreenDirection.NONE)
            }
            else -> return
        }
        // Kept in step with the posted screen so saved state restores the same screen.
        currentScreen = destinationScreen.first
        screenInfoLive.postValue(ScreenInformation(currentScreen, direction = destinationScreen.second))
    }

    /**
     * From the category screen it steps back to TermsAndConditions. RegisterBusiness,
     * ChooseBusinessType and TermsAndConditions all close the flow. Every change uses BACK as its
     * direction. Other screens return without change.
     */
    override fun previousScreen() {
        val shownScreen = screenInfoLive.value?.screen
        val destinationScreen = when (shownScreen) {
            is RegisterBusinessScreen.ChooseBusinessCategory -> RegisterBusinessScreen.TermsAndConditions(screen = AnalyticsScreen.RegisterBusiness.TermsAndConditions)
            is RegisterBusinessScreen.RegisterBusiness, is RegisterBusinessScreen.ChooseBusinessType, is RegisterBusinessScreen.TermsAndConditions -> RegisterBusinessScreen.Close
            else -> return
        }
        currentScreen = destinationScreen
        screenInfoLive.postValue(ScreenInformation(currentScreen, direction = ScreenDirection.BACK))
    }

    /**
     * Sends the registration again only while RegisterBusiness is the applied screen; on any other
     * screen it does nothing.
     */
    override fun finishModal() {
        if (screenInfoLive.value?.screen is RegisterBusinessScreen.RegisterBusiness) {
            registerBusinessRequest()
        }
    }

    override val successMessage: TextResource
        get() = containerImpl.successMessage

    override val successDescriptionText: TextResource
        get() = containerImpl.successDescriptionText

    override val successButtonText: TextResource
        get() = containerImpl.successButtonText

    /**
     * The same object the request handlers post to, so the validate screen observes the request's
     * loading and success state.
     */
    override val showLoading: MutableLiveData<Boolean>
        get() = containerImpl.showLoading

    /**
     * From RegisterBusiness this moves to Close.
     */
    override fun onDoneClicked() {
        nextScreen()
    }

    /**
     * Micro merchants continue inside the wizard. Any other choice stores OTHER and posts
     * ExternalSignUpLink with the configured website. nextScreen and previousScreen have no branch
     * for that screen and ignore calls from it.
     */
    override fun onBusinessTypeSelect(isMicroMerchant: Boolean) {
        if (isMicroMerchant) {
            businessType = BusinessType.MICRO_MERCHANT
            nextScreen()
        } else {
            businessType = BusinessType.OTHER
            currentScreen = RegisterBusinessScreen.ExternalSignUpLink(configurationRepository.signUpWebsite)
            screenInfoLive.postValue(ScreenInformation(currentScreen, ScreenDirection.NONE))
        }
    }

    override fun onCloseClicked() {
        previousScreen()
    }

    /**
     * A refusal calls previousScreen, which from TermsAndConditions closes the flow. Acceptance
     * does not advance; it only emits the next step, either the dual-SIM check when configured or
     * ContinueAccept.
     */
    fun onTermsAndConditionsResult(accepted: Boolean) {
        if (!accepted) {
            previousScreen()
        } else {
            acceptTermsState.value = when {
                configurationRepository.isDualSimWarningEnabled -> AcceptTermsClickState.CheckDualSIMWarning
                else -> AcceptTermsClickState.ContinueAccept
            }
        }
    }

    /**
     * Checks the saved currentScreen rather than the posted value, and advances only from
     * TermsAndConditions to the category screen.
     */
    fun onSuccessfulKYC() {
        if (currentScreen is RegisterBusinessScreen.TermsAndConditions) {
            nextScreen()
        }
    }

    fun handleOnboardingError(errorType: ErrorType) {
        onboardingErrorHandler.handleError(errorType)
    }

    /**
     * OnBoarding Flow Checks whether the device holds multiple SIM cards to show the dualSim Warning
     */
    fun checkDualSim() {
        // If the device holds several SIM cards, the UI gets a warning state carrying its
        // analytics screen; otherwise the flow continues directly.
        val isMultiSIMCards = phoneNetworkInformationProvider.isDeviceHoldingMultipleSimCards()
        acceptTermsState.value = if (isMultiSIMCards) {
            AcceptTermsClickState.ShowDualSIMWarning(EtOrgAnalyticsScreen.SignIn.DualSimCardWarning)
        } else {
            // Single SIM card, continue accept
            AcceptTermsClickState.ContinueAccept
        }
    }

    /**
     * OnboardingFlow if DualSim Warning is acknowledged to the user then
     * Call continueAccept
     */
    fun onDualSimWarningResult() {
        // Whether the warning was shown or the permission was refused, the terms chain ends in the
        // same ContinueAccept state.
        acceptTermsState.value = AcceptTermsClickState.ContinueAccept
    }

    /**
     * OnboardingFlow if PhoneState permission is not given right to the user
     * Call continueAccept
     */
    fun onPermissionRefusal() {
        acceptTermsState.value = AcceptTermsClickState.ContinueAccept
    }

    /**
     * The states the UI observes after terms are accepted. CheckDualSIMWarning asks the UI to
     * start the SIM check, which leads to checkDualSim and then to ShowDualSIMWarning or
     * ContinueAccept.
     */
    sealed class AcceptTermsClickState {
        data object ContinueAccept : AcceptTermsClickState()

        data object CheckDualSIMWarning : AcceptTermsClickState()

        data class ShowDualSIMWarning(val analyticsScreen: AnalyticsScreen) : AcceptTermsClickState()
    }

    /**
     * Reads category and businessType and turns them into strings with invokeEnumStringMethod.
     * Each flow result is then folded into the error handler, the success handler, or a loading
     * step that shows the spinner and clears errorFlag. flowOn moves the upstream, including
     * onEach, to the IO dispatcher, so the handlers use postValue. Collection lives in
     * viewModelScope and stops when the ViewModel is cleared.
     */
    private fun registerBusinessRequest() {
        val currentCategory = category
        repository.registerBusiness(invokeEnumStringMethod(currentCategory.categoryValue), invokeEnumStringMethod(businessType), msisdnValue).onEach { result ->
            result.fold(::handleError, ::handleSuccess, {
                showLoading.postValue(true)
                errorFlag = false
            })
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Only network errors give a sub-error id, read with the default passed here; other error
     * types report null. The same failed event goes to both report calls before the error handler
     * shows the error for this screen name.
     */
    private fun handleError(exception: ErrorType) {
        errorFlag = true
        val subErrorId = (exception as? ErrorType.Network)?.getShortDescription("not_available")
        val twoStepEvent = buildBiEvent(TransactionStatusType.Failed(subErrorId))
        reportManager.reportNonTransactionBIEvent(twoStepEvent)
        reportManager.reportBIEvent(twoStepEvent)
        registerBusinessErrorHandler.handleError(exception, REGISTER_BUSINESS_SCREEN_NAME)
    }

    /**
     * The flag is posted to showLoading as received, so the result value itself decides the
     * spinner state.
     */
    private fun handleSuccess(value: Boolean) {
        showLoading.postValue(value)

        buildBiEvent(TransactionStatusType.Successful()).also {
            reportManager.reportBIEvent(it)
            reportManager.reportNonTransactionBIEvent(it)
        }
    }

    /**
     * Uses the same category, type and MSISDN strings as the request and always marks the
     * initiation as onboarding.
     */
    private fun buildBiEvent(status: TransactionStatusType): ReportEvent.NonTransactionEvent.RegisterBusiness {
        return ReportEvent.NonTransactionEvent.RegisterBusiness(
            invokeEnumStringMethod(category.categoryValue),
            invokeEnumStringMethod(businessType),
            msisdnValue,
            status,
            InitiationType.ONBOARDING
        )
    }

    // Calls an Enum method whose name is stored obfuscated
    private fun invokeEnumStringMethod(value: Enum<*>): String {
        // Looks up a public no-argument method on Enum by the name decryptString returns, invokes
        // it on the given constant and casts the result to String. Reflection wraps failures from
        // the invoked method, so the cause is rethrown when present; otherwise the original
        // throwable is rethrown.
        try {
            val methodName = decryptString(0, charArrayOf('\ub080', '\u79fd', '\ub0ee', '\u7c80', '\ubc7f', '\ub62a', '\uc799', '\uc8a8'))
            return Enum::class.java.getMethod(methodName).invoke(value) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        /**
         * Passed to the error handler as the screen name for failed registrations.
         */
        private const val REGISTER_BUSINESS_SCREEN_NAME = "register_business"
        /**
         * The three saved-state keys back category, businessType and currentScreen; changing one
         * loses the value saved under the old key.
         */
        private const val SAVED_STATE_BUSINESS_CATEGORY = "saved_state_business_category"
        private const val SAVED_STATE_BUSINESS_TYPE = "saved_state_business_type"
        private const val SAVED_SCREEN = "saved_state_screen"
        /**
         * Used twice: XORed into the seed for the initial buffer, and passed unchanged to the
         * decode method for each character.
         */
        private const val STRING_KEY = -1045504094354249259L

        // Decodes an obfuscated string through decoder methods loaded at runtime
        private fun decryptString(offset: Int, encrypted: CharArray): String {
            // The first four buffer characters act as a prefix. Each later character is XORed with
            // prefix character index % 4 and replaced by the loaded decode method's output. The
            // body never changes state.index itself, so the loop relies on the advance method to
            // move it forward.
            val state = DecoderState()
            val chars = DecoderState.initialBuffer(STRING_KEY xor 0x42a7a0386bde6cc9L, encrypted, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.keyIndex = state.index - 4
                val position = state.index
                // At index 6, for example, the character is combined with chars[2] and the counter
                // is 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val counter = state.keyIndex.toLong()
                try {
                    // The decode method is loaded once and then reused from the shared cache under
                    // this key.
                    var decodeMethod = MethodRegistry.cache.get(-1774699156)
                    if (decodeMethod == null) {
                        decodeMethod = (MethodRegistry.loadClass(Char(0), 87, 87190) as Class<*>)
                            .getMethod("z", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodRegistry.cache.put(-1774699156, decodeMethod)
                    }
                    // Writes to the position captured before the call, so the advance step below
                    // cannot shift which character is replaced.
                    chars[position] = (decodeMethod as Method).invoke(null, mixed, counter, STRING_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var advanceMethod = MethodRegistry.cache.get(-1064354119)
                    if (advanceMethod == null) {
                        advanceMethod = (MethodRegistry.loadClass(Char(29263), 84, 121179) as Class<*>)
                            .getMethod("H", Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-1064354119, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps reflection wrappers as in invokeEnumStringMethod, so callers see the
                    // underlying failure.
                    throw e.cause ?: e
                }
            }
            // Drops the four-character prefix; a twelve-character buffer, for example, gives an
            // eight-character result.
            return String(chars, 4, chars.size - 4)
        }
    }

}
