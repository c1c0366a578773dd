/*
 * Drives a short transaction flow as a stack of screens: the till number, then the new SIM card
 * number (IMSI or ICCID, as configured), then the confirmation, then a modal PIN validation. The
 * enter-number and confirm behaviour comes from the delegated containers. This class decides which
 * screen follows, publishes each one as ScreenInformation with a direction, and builds the
 * confirmation rows and the transaction data from the entered numbers and validationData. The till
 * number is checked in a coroutine through requestTillNumberValidation, and errors from the
 * handler also switch off the full-screen loading. The screens list acts as the back stack:
 * dispatch pushes, previousScreen pops and onRetry rewinds to the first screen.
 */
package com.dortatra.mpesa.orgcore.simreplacement.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementErrorHandler
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementRepository
import com.dortatra.mpesa.orgcore.simreplacement.model.SimCardNumber
import com.dortatra.mpesa.orgcore.simreplacement.model.SimReplacementValidationData
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Replacing the SIM card of a customer: the till number, checked with the server (which
 * gives the number whose SIM is replaced), the number of the new SIM card (IMSI or ICCID, as the
 * market uses), the confirmation and the PIN.
 */
class SimReplacementViewModel(
    savedInstanceState: Bundle?,
    transactionConfiguration: TransactionConfiguration,
    private val errorHandler: SimReplacementErrorHandler,
    private val sessionRepository: OrgSessionRepository,
    internal val simReplacementRepository: SimReplacementRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.confirmTransaction_tillNumber),
        enterNumberSubmit = TextResource(R.string.common_continue),
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_confirm
    ) {

    /** The screens of the number of the new SIM card. */
    sealed class SimReplacementScreen(override val tag: String) : TransactionScreen(tag) {
        @Parcelize
        data class EnterImsiNumber(override val tag: String, val imsiNumberData: EnterNumberFragment.NumberData) :
            SimReplacementScreen(tag)

        @Parcelize
        data class EnterIccidNumber(override val tag: String, val iccidNumberData: EnterNumberFragment.NumberData) :
            SimReplacementScreen(tag)
    }

    /** A screen of the flow as analytics names it. */
    @Parcelize
    data class FlowAnalyticsScreen(
        override val featureName: String,
        override val screenName: String
    ) : AnalyticsScreen(featureName, screenName)

    /**
     * Used as the feature name of every analytics screen of the flow.
     */
    override val analyticsFeature: String
        get() = "Sim Replacement"

    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /**
     * Internal, so other code of this module can switch the loading on and off.
     */
    internal val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    /**
     * Every error from the handler first hides the full-screen loading. Like any map
     * transformation, this runs only while errorState has an observer.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState.map { _showFullLoading.value = false; it }

    /** What the check of the till number found. */
    var validationData: SimReplacementValidationData? = null

    /**
     * Read once at construction, and it decides both the SIM card screen and which transaction
     * field is filled.
     */
    private val simCardNumber: SimCardNumber = configurationRepository.getSimReplacementSimCardNumber()

    /**
     * The SIM card number is entered as GENERIC whatever its kind. tillNumber and
     * simCardNumberValue read the numbers back by type, so the two types must differ.
     */
    private val simCardNumberType: EnterNumberFragment.NumberType
        get() = EnterNumberFragment.NumberType.GENERIC

    /** A number is digits only; the SIM card number has the length the market allows. */
    override val inputValidator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>()
            .addSimpleRule({ it.isEmpty() || !it.all(Char::isDigit) }, InputState.DISABLE_SUBMISSION_NO_ERROR)

    /**
     * The back stack of shown screens, oldest first. Modal and close screens never enter it, and
     * each tag appears at most once.
     */
    private val screens = ArrayList<TransactionScreen>()

    init {
        // The confirm container's state is restored before the first screen is dispatched.
        savedInstanceState?.let { restoreInstanceConfirmTransaction(it) }
        // Every construction starts at the till number screen, whether or not state was restored.
        dispatch(tillNumberScreen(), ScreenDirection.NONE)
    }

    /**
     * This step's progress runs from 20 to 40, and the SIM card step continues from 40 to 70.
     */
    private fun tillNumberScreen() = TransactionScreen.EnterNumber(
        SCREEN_TILL,
        EnterNumberFragment.NumberData(
            progress = 20,
            endProgress = 40,
            analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter Till Number"),
            numberType = EnterNumberFragment.NumberType.TILL_NUMBER
        )
    )

    private fun simCardScreen(): TransactionScreen {
        // maxLength comes from configuration. The analytics name uses the enum name, for example
        // "Enter ICCID Number".
        val data = EnterNumberFragment.NumberData(
            progress = 40,
            endProgress = 70,
            maxLength = configurationRepository.getSimReplacementSimCardNumberMaximumLimit(),
            analyticsScreen = FlowAnalyticsScreen(analyticsFeature, "Enter ${simCardNumber.name} Number"),
            numberType = simCardNumberType
        )
        // Exhaustive over SimCardNumber; each kind gets its own screen class and tag.
        return when (simCardNumber) {
            SimCardNumber.IMSI -> SimReplacementScreen.EnterImsiNumber(SCREEN_IMSI, data)
            SimCardNumber.ICCID -> SimReplacementScreen.EnterIccidNumber(SCREEN_ICCID, data)
        }
    }

    private fun dispatch(screen: TransactionScreen, direction: ScreenDirection) {
        // The validation modal and the close screen are shown but never stacked, so going back
        // always lands on a real step.
        if (screen !is TransactionScreen.ValidateTransaction && screen !is TransactionScreen.CloseTransaction) {
            // Re-dispatching a tag moves that screen to the top instead of adding a second copy.
            screens.removeAll { it.tag == screen.tag }
            screens.add(screen)
        }
        // Uses value rather than postValue, so dispatch must run on the main thread.
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    override fun nextScreen() {
        // The next screen follows from the class of the current one. EnterNumber matches only the
        // till screen, because the SIM card screens are SimReplacementScreen. The order runs till,
        // SIM card, confirm, PIN modal; the modal and anything else do nothing.
        when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> dispatch(simCardScreen(), ScreenDirection.FORWARD)
            is SimReplacementScreen -> {
                // The rows are set before the confirm screen is dispatched, so they are there when
                // it shows.
                confirmInfo.value = confirmInfoItems()
                dispatch(
                    TransactionScreen.ConfirmTransaction(
                        SCREEN_CONFIRM,
                        ConfirmTransactionFragment.ConfirmationData(screen = FlowAnalyticsScreen(analyticsFeature, "Confirmation"))
                    ),
                    ScreenDirection.FORWARD
                )
            }
            is TransactionScreen.ConfirmTransaction -> showModal()
            else -> Unit
        }
    }

    override fun previousScreen() {
        // Pops the current screen and shows the one below it. When only the first screen is left,
        // the flow closes instead. For example, the stack [till, SIM card, confirm] becomes [till,
        // SIM card], showing the SIM card screen.
        if (screens.size > 1) {
            screens.removeAt(screens.lastIndex)
            _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
        } else {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
        }
    }

    override fun showModal() {
        // Not pushed onto screens, so the confirm screen stays the top of the stack under the
        // modal.
        _transactionScreen.value = ScreenInformation(
            TransactionScreen.ValidateTransaction(SCREEN_VALIDATE, validateTransactionData()),
            ScreenDirection.MODAL
        )
    }

    override fun finishModal() {
        // Shows the top of the stack again with direction NONE; nothing happens on an empty stack.
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.NONE) }
    }

    override fun onRetry() {
        // Rewinds to the first screen, the till number, dropping every later screen from the
        // stack.
        while (screens.size > 1) screens.removeAt(screens.lastIndex)
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.BACK) }
    }

    /**
     * An empty string when the session has no support number.
     */
    fun getSupportNumber(): String = sessionRepository.getSupportNumber().orEmpty()

    /**
     * Only the confirm container's state goes into the bundle.
     */
    fun saveInstanceState(outState: Bundle) = saveInstanceConfirmTransaction(outState)

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // The till number needs the server check first, under full-screen loading. Any other
        // number goes straight to the next screen.
        if (numberType == EnterNumberFragment.NumberType.TILL_NUMBER) {
            _showFullLoading.value = true
            // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
            viewModelScope.launch { requestTillNumberValidation() }
        } else {
            nextScreen()
        }
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    /** The till number could not be checked. */
    fun handleTillNumberRequestError(errorType: ErrorType) {
        // Passed under the validation request name, so processError maps it through the
        // pre-validation info.
        errorHandler.handleError(errorType, SimReplacementErrorHandler.SIM_REPLACEMENT_VALIDATION)
    }

    /**
     * Confirm goes straight to the PIN modal, the same as nextScreen does on the confirm screen.
     */
    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // Only EDIT_NUMBER acts: it steps back to the SIM card screen, which sits below confirm in
        // the stack.
        if (actionType == ConfirmInfoAction.EDIT_NUMBER) previousScreen()
    }

    /**
     * Read back from the enter-number container by the till number type.
     */
    private fun tillNumber() = getNumber(EnterNumberFragment.NumberType.TILL_NUMBER)

    private fun simCardNumberValue() = getNumber(simCardNumberType)

    private fun confirmInfoItems(): ArrayList<ConfirmInfoItem> {
        val data = validationData
        // The header shows the business name unless it is missing or blank, and the till number
        // otherwise. A blank name with till number 123456 shows "123456". Without validation data,
        // the phone number row is empty.
        return arrayListOf(
            ConfirmInfoItem.Header(
                title = TextResource(data?.businessName?.takeIf { it.isNotBlank() } ?: tillNumber()),
                pictureUrl = data?.iconUrl
            ),
            ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_tillNumber), TextResource(tillNumber())),
            ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_phoneNumber), TextResource(data?.msisdnToReplace.orEmpty())),
            ConfirmInfoItem.Content(
                TextResource(simCardNumber.name),
                TextResource(simCardNumberValue()),
                action = ConfirmInfoAction.EDIT_NUMBER
            )
        )
    }

    private fun validateTransactionData(): ValidateTransactionData<TransactionData.SimReplacement> {
        val data = validationData
        // Uses the same title fallback as the confirmation rows. Only the field of the configured
        // SIM card kind is filled: with ICCID configured, imsiNumber is empty and iccidNumber
        // holds the entered digits.
        return ValidateTransactionData(
            transactionHeaderData = HeaderData(
                headerState = HeaderState.STATE_READY,
                pictureLocation = data?.iconUrl,
                titlesList = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(TextResource(data?.businessName?.takeIf { it.isNotBlank() } ?: tillNumber())),
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.confirmTransaction_phoneNumber),
                        TextResource(data?.msisdnToReplace.orEmpty())
                    )
                )
            ),
            transactionType = TransactionType.SIM_REPLACEMENT,
            screen = FlowAnalyticsScreen(analyticsFeature, "Enter Pin"),
            transactionData = TransactionData.SimReplacement(
                tillNumber = tillNumber(),
                msisdnToReplace = data?.msisdnToReplace.orEmpty(),
                imsiNumber = if (simCardNumber == SimCardNumber.IMSI) simCardNumberValue() else "",
                iccidNumber = if (simCardNumber == SimCardNumber.ICCID) simCardNumberValue() else ""
            ),
            initiationType = InitiationType.MANUAL
        )
    }

    private companion object {
        /**
         * Screen tags; they key the back stack, so each must be distinct.
         */
        const val SCREEN_TILL = "SimReplacement_TillNumber"
        const val SCREEN_IMSI = "SimReplacement_ImsiNumber"
        const val SCREEN_ICCID = "SimReplacement_IccidNumber"
        const val SCREEN_CONFIRM = "SimReplacement_Confirmation"
        const val SCREEN_VALIDATE = "SimReplacement_ValidateTransaction"
    }
}
