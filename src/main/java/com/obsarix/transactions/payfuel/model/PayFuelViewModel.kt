/*
 * Drives a pay-fuel transaction through four screens: amount entry, confirmation, a PIN validation
 * modal and a fuel code modal. The current screen, amount, header, confirm list and loading state
 * live in the SavedStateHandle, so they are restored after process death. Each navigation method
 * updates currentTransactionScreen and then posts a ScreenInformation with a direction to
 * transactionScreen, which the view observes. The amount and confirmation fragments call back into
 * this class through their container interfaces. The validation result comes in through
 * onValidateTransactionActivityResult, which must store fuelCode before showModal builds the fuel
 * code screen.
 */
package com.obsarix.transactions.payfuel.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.home.model.TransactionDirection
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.payfuel.errorhandler.PayFuelErrorHandler
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.obsarix.transactions.payfuel.ui.PayFuelGenerateCodeFragment
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.fuel.Vehicle

/**
 * Both fragment container interfaces are implemented by delegates created once, at construction,
 * from constructor parameters. Their limits, currency and button text are fixed for the life of
 * this instance. Subclasses can change the frequents flag through shouldAddToFrequents.
 */
open class PayFuelViewModel(
    protected val payFuelFlow: PayFuelFlow,
    savedStateHandler: SavedStateHandle,
    protected val configurations: ConfigurationRepository,
    protected val payFuelResources: PayFuelResources,
    private val vehicleHelper: VehicleHelper,
    private val transactionTypeMapping: TransactionTypeMapping,
    private val transactionConfiguration: TransactionConfiguration
) : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.PAY_FUEL),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.PAY_FUEL),
        currency = TextResource(configurations.displayCurrency),
        isBalanceCheckEnabled = configurations.isHomeBalanceEnabled,
        showTotalAmountCheck = false,
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.PAY_FUEL),
        enableOverdrawFeature = false
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = payFuelResources.confirmationResources.confirmationButtonText,
        addListPaddingBottom = false
    ),
    PayFuelErrorHandler.PayFuelErrorHandlerBridge,
    ITransactionReport,
    PayFuelGenerateCodeFragment.FuelCodeGenerationListener {

    /**
     * Assigned only from a successful validation result and read by generateFuelCodeData, so it
     * must be set before the fuel code screen is built.
     */
    private lateinit var fuelCode: String

    /**
     * Built lazily on first use and then shared by every entry into the amount screen.
     */
    private val amountData: AmountFragment.AmountData by lazy {
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            analyticsScreen = AnalyticsScreen.PayFuel.EnterAmount
        )
    }

    /**
     * A single cached instance: going back to the amount screen reuses it, and it also serves as
     * the saved-state default for currentTransactionScreen.
     */
    protected val enterAmountTransactionScreen: TransactionScreen.EnterAmount by lazy {
        TransactionScreen.EnterAmount("SCREEN_TAG_ENTER_AMOUNT", amountData)
    }

    private val confirmData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(
            screen = AnalyticsScreen.PayFuel.Confirmation
        )
    }

    protected val enterConfirmationTransactionScreen: TransactionScreen.ConfirmTransaction by lazy {
        TransactionScreen.ConfirmTransaction("SCREEN_TAG_CONFIRMATION", confirmData)
    }

    /**
     * A function rather than a cached value, so each validation screen gets fresh data with the
     * current amount in its header.
     */
    private fun validateTransactionScreen() =
        TransactionScreen.ValidateTransaction("SCREEN_TAG_VALIDATE_TRANSACTION", getValidateTransactionData())

    // region Screen Orchestration

    protected var currentTransactionScreen: TransactionScreen by MandatorySavedProperty<TransactionScreen>(
        savedStateHandler,
        SAVED_STATE_SCREEN,
        enterAmountTransactionScreen
    )

    /**
     * Has no initial value and is never set in this class; it only exposes whatever is stored
     * under SAVED_STATE_LOADING.
     */
    private val _screenLoading = savedStateHandler.getLiveData<FullscreenLoadingDialog.LoadingScreenState>(
        SAVED_STATE_LOADING
    )

    val showFullLoading: LiveData<FullscreenLoadingDialog.LoadingScreenState> = _screenLoading

    /**
     * Not saved itself, but seeded from the restored currentTransactionScreen with direction NONE,
     * so a recreated view shows the screen it was on.
     */
    protected val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>> =
        MutableLiveData(ScreenInformation(currentTransactionScreen, ScreenDirection.NONE))

    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /**
     * Only EnterAmount has a forward step. Any other screen logs and returns before the
     * assignment, so nothing is posted.
     */
    override fun nextScreen() {
        currentTransactionScreen = when (val originScreen = currentTransactionScreen) {
            is TransactionScreen.EnterAmount -> enterConfirmationTransactionScreen
            else -> {
                L.d("Invalid next screen for $originScreen")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.FORWARD)
    }

    /**
     * Steps back from amount to CloseTransaction and from confirmation to amount. Any other screen
     * returns early, leaving both state and LiveData unchanged.
     */
    override fun previousScreen() {
        currentTransactionScreen = when (currentTransactionScreen) {
            is TransactionScreen.EnterAmount -> TransactionScreen.CloseTransaction
            is TransactionScreen.ConfirmTransaction -> enterAmountTransactionScreen
            else -> return
        }
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.BACK)
    }

    /**
     * From confirmation this opens validation with fresh data. From validation it opens the fuel
     * code screen, whose data reads fuelCode.
     */
    override fun showModal() {
        currentTransactionScreen = when (currentTransactionScreen) {
            is TransactionScreen.ConfirmTransaction -> validateTransactionScreen()
            is TransactionScreen.ValidateTransaction ->
                PayFuelScreen.GenerateFuelCode(
                    "SCREEN_TAG_GENERATE_FUEL_CODE",
                    generateFuelCodeData
                )
            else -> return
        }
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.MODAL)
    }

    /**
     * Closing validation returns to confirmation, and closing the fuel code ends the flow with
     * FinishAll. Other screens are ignored.
     */
    override fun finishModal() {
        currentTransactionScreen = when (currentTransactionScreen) {
            is TransactionScreen.ValidateTransaction -> enterConfirmationTransactionScreen
            is PayFuelScreen.GenerateFuelCode -> TransactionScreen.FinishAll
            else -> return
        }

        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.MODAL_DISMISS)
    }

    /**
     * The system back steps back like the back button of the current step; on the fuel code it
     * closes the code like its close button.
     */
    fun onBackPressed() {
        // From ValidateTransaction, previousScreen has no matching branch, so a back press there
        // does nothing.
        if (currentTransactionScreen is PayFuelScreen.GenerateFuelCode) {
            finishModal()
        } else {
            previousScreen()
        }
    }

    /**
     * Returns to confirmation from any screen, posting MODAL_DISMISS so the view treats it as a
     * modal closing.
     */
    override fun onRetry() {
        currentTransactionScreen = enterConfirmationTransactionScreen
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.MODAL_DISMISS)
    }

    // endregion

    // region Amount Screen

    private val _headerData: MutableLiveData<HeaderData> =
        savedStateHandler.getLiveData(KEY_AMOUNT_HEADER_DATA, getHeaderData())

    /**
     * The saved-state header takes precedence over the built one: getHeaderData() is passed as the
     * initial value and is used only when no header was saved yet.
     */
    override val headerInfo: MutableLiveData<HeaderData>
        get() = _headerData

    /**
     * Saved under KEY_AMOUNT and defaults to 0.0 before the user enters anything.
     */
    override var amount: Double by MandatorySavedProperty(savedStateHandler, KEY_AMOUNT, 0.0)

    override fun calculateAmount(): Double = amount

    /**
     * Returns true when no header value exists, because null is not equal to STATE_ERROR.
     */
    override fun hasValidConditions(): Boolean = headerInfo.value?.headerState != HeaderState.STATE_ERROR

    /**
     * Called when the fuel code fragment closes; finishModal turns the GenerateFuelCode screen
     * into FinishAll.
     */
    override fun onGenerateFuelCodeClose() {
        finishModal()
    }

    /**
     * A retry from the fuel code fragment goes back to confirmation, like a validation result of
     * -2.
     */
    override fun onGenerateFuelCodeRetry() {
        onRetry()
    }

    override val analyticsFeature: String
        get() = "Pay Fuel"

    /**
     * The order matters: the confirm list is rebuilt from the current amount before nextScreen, so
     * the confirmation screen never shows a stale amount.
     */
    override fun onAmountContinueClick() {
        confirmActionStatus.value = true
        generateDynamicConfirmInfo()
        nextScreen()
    }

    override fun onAmountBackClick() = previousScreen()

    // endregion

    // region Confirm Screen
    private val _confirmActionStatus = savedStateHandler.getLiveData(KEY_CONFIRM_STATE, true)

    /**
     * Defaults to true when nothing is saved, and is set to true again each time the amount screen
     * continues.
     */
    override val confirmActionStatus: MutableLiveData<Boolean>
        get() = _confirmActionStatus

    /**
     * Holds null until generateDynamicConfirmInfo first runs, because no initial value is given.
     */
    private val _confirmInfo = savedStateHandler.getLiveData<ArrayList<ConfirmInfoItem>>(KEY_CONFIRM_INFO)

    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
        get() = _confirmInfo

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    /**
     * Only EDIT_AMOUNT navigates. EDIT_RECEIVER, which the vehicle row carries when the vehicle is
     * editable, has no effect here.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_AMOUNT -> previousScreen()
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Uses Double.toString, so an amount of 150.0 is reported as "150.0".
     */
    override fun getTransactionAmount(): String = amount.toString()

    override fun initiationType(): InitiationType = payFuelFlow.initiationType

    /**
     * Built once during construction, so it keeps the flow's initiation type as it was at that
     * moment.
     */
    override val reportData: TransactionReportData = TransactionReportData(
        _initiationType = initiationType(),
        currency = configurations.currency,
        userType = "ADULT"
    )

    /**
     * Routes the validation result: -2 goes back to confirmation, RESULT_OK stores the code and
     * opens the fuel code screen, and any other code closes validation back to confirmation.
     */
    fun onValidateTransactionActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            // -2 asks for the confirmation screen again
            -2 -> onRetry()
            Activity.RESULT_OK -> {
                // If the extra is absent, fuelCode keeps any earlier value or stays unassigned,
                // yet showModal still builds the screen that reads it.
                data?.getStringExtra("fuel_code")?.let {
                    fuelCode = it
                }
                L.v("Pay Fuel received fuel code")
                // Leads to the fuel code screen only while the current screen is
                // ValidateTransaction; from other screens showModal does something else or
                // nothing.
                showModal()
            }
            else -> finishModal()
        }
    }

    // endregion

    protected fun getHeaderData(): HeaderData {
        // Runs during construction as the header's initial value, so it depends only on
        // payFuelFlow and the resources, not on the amount.
        val vehicle = payFuelFlow.vehicle

        val headerBarTitles = arrayListOf<HeaderBarTitle>(
            HeaderBarTitle.PrimaryTitle(TextResource(vehicleHelper.getVehicleDisplayName(vehicle)))
        )
        // The licence plate line is added only when the vehicle has a nickname; otherwise the
        // header carries just the display name.
        vehicle.nickname?.let {
            headerBarTitles.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    title = payFuelResources.enterNumberResources.secondaryTitleLabelText,
                    description = TextResource(vehicleHelper.getLicensePlate(vehicle))
                )
            )
        }

        val placeHolderInfo = PlaceHolderInfo(
            placeholderIcon = payFuelResources.enterNumberResources.avatarPlaceholderIcon,
            placeholderColorTint = payFuelResources.enterNumberResources.avatarPlaceholderColor,
            placeholderBackgroundColor = payFuelResources.enterNumberResources.avatarPlaceholderBackgroundColor
        )

        return HeaderData(
            headerState = HeaderState.STATE_READY,
            titlesList = headerBarTitles,
            placeholder = placeHolderInfo
        )
    }

    // Header of the validation screen: vehicle titles plus the formatted amount
    private fun confirmHeaderData(): HeaderData {
        // Builds the same vehicle titles as getHeaderData and adds the amount as a third line,
        // reading amount at call time.
        val vehicle = payFuelFlow.vehicle

        val placeHolderInfo = PlaceHolderInfo(
            placeholderIcon = payFuelResources.enterNumberResources.avatarPlaceholderIcon,
            placeholderColorTint = payFuelResources.enterNumberResources.avatarPlaceholderColor,
            placeholderBackgroundColor = payFuelResources.enterNumberResources.avatarPlaceholderBackgroundColor
        )

        val headerBarTitles = arrayListOf<HeaderBarTitle>(
            HeaderBarTitle.PrimaryTitle(TextResource(vehicleHelper.getVehicleDisplayName(vehicle)))
        )
        vehicle.nickname?.let {
            headerBarTitles.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    title = payFuelResources.enterNumberResources.secondaryTitleLabelText,
                    description = TextResource(vehicleHelper.getLicensePlate(vehicle))
                )
            )
        }
        // Formats the amount with currencyFormatter, the display currency and amount.toAmount();
        // configuration decides whether it is shown in capitals.
        headerBarTitles.add(
            HeaderBarTitle.SecondaryTitleLight(
                title = TextResource(
                    payFuelResources.confirmationResources.currencyFormatter,
                    TextResource(configurations.displayCurrency),
                    TextResource(amount.toAmount())
                ),
                isAllCaps = configurations.isCurrencyAllCaps
            )
        )

        return HeaderData(
            headerState = HeaderState.STATE_READY,
            titlesList = headerBarTitles,
            placeholder = placeHolderInfo
        )
    }

    /**
     * Replaces the whole confirm list with three items, in order: the header, the vehicle row and
     * the amount row.
     */
    private fun generateDynamicConfirmInfo() {
        confirmInfo.value = ArrayList<ConfirmInfoItem>().apply {
            add(
                ConfirmInfoItem.Header(
                    title = confirmationTitle(),
                    iconPadding = payFuelResources.confirmationResources.confirmationHeaderPadding,
                    backgroundColor = payFuelResources.enterNumberResources.avatarPlaceholderBackgroundColor,
                    icon = payFuelResources.enterNumberResources.avatarPlaceholderIcon,
                    iconTint = payFuelResources.enterNumberResources.avatarPlaceholderColor
                )
            )

            // The plate is shown as extra info only when a nickname exists. When the vehicle is
            // not editable, the row gets icon -1 and action NONE instead of the edit icon and
            // EDIT_RECEIVER.
            val vehicleInfoItem: ConfirmInfoItem.Content = ConfirmInfoItem.Content(
                title = payFuelResources.confirmationResources.carLabelText,
                value = TextResource(vehicleHelper.getVehicleDisplayName(payFuelFlow.vehicle)),
                additionalInfo = payFuelFlow.vehicle.nickname?.let {
                    arrayListOf<AdditionalInfoType>(
                        AdditionalInfoType.Info(TextResource(vehicleHelper.getLicensePlate(payFuelFlow.vehicle)))
                    )
                } ?: arrayListOf(),
                actionIcon = if (payFuelFlow.isVehicleEditable) payFuelResources.confirmationResources.editIcon else -1,
                action = if (payFuelFlow.isVehicleEditable) ConfirmInfoAction.EDIT_RECEIVER else ConfirmInfoAction.NONE
            )

            add(vehicleInfoItem)

            add(
                ConfirmInfoItem.Content(
                    title = payFuelResources.confirmationResources.amountLabelText,
                    value = TextResource(
                        payFuelResources.confirmationResources.currencyFormatter,
                        TextResource(configurations.displayCurrency),
                        TextResource(amount.toAmount())
                    ),
                    valueColor = payFuelResources.confirmationResources.confirmInfoTextColor,
                    actionIcon = payFuelResources.confirmationResources.editIcon,
                    action = ConfirmInfoAction.EDIT_AMOUNT,
                    valueInCaps = configurations.isCurrencyAllCaps
                )
            )
        }
    }

    /**
     * A configured header title takes precedence; only when it is null does the title come from
     * the transaction type mapping.
     */
    private fun confirmationTitle(): TextResource =
        payFuelResources.confirmationResources.confirmationHeaderTitle?.let { TextResource(it) }
            ?: transactionTypeMapping.mapTransactionTypeToTitle(TransactionType.PAY_FUEL, TransactionDirection.NONE)

    /**
     * Fetched again from configuration on each access, not cached.
     */
    private val transactionActionList: ArrayList<String>
        get() = transactionConfiguration.getTransactionActionList(TransactionType.PAY_FUEL)

    /**
     * Called through validateTransactionScreen each time validation opens. The Double amount
     * becomes a BigDecimal through its string form, so 150.5 becomes 150.5. The initiation type
     * sent here is always MANUAL, while reportData carries the flow's type.
     */
    fun getValidateTransactionData(): ValidateTransactionData<TransactionData.PayFuel> {
        return ValidateTransactionData(
            transactionHeaderData = confirmHeaderData(),
            transactionType = TransactionType.PAY_FUEL,
            actionsList = transactionActionList,
            screen = AnalyticsScreen.PayFuel.EnterPin,
            transactionData = TransactionData.PayFuel(
                amount.toBigDecimal(),
                configurations.currency,
                payFuelFlow.vehicle,
                reportData
            ),
            showCategoryLabel = transactionConfiguration.showCategory(),
            initiationType = InitiationType.MANUAL,
            addToFrequents = shouldAddToFrequents(payFuelFlow.vehicle),
            recipientInformation = VehicleHelper.toRecipient(
                payFuelFlow.vehicle,
                vehicleHelper,
                configurations.countryCode
            )
        )
    }

    /* Function to be overridden in Classes extending this class*/
    @Suppress("UNUSED_PARAMETER")
    protected open fun shouldAddToFrequents(vehicle: Vehicle): Boolean = false

    /**
     * Rebuilt on each access from the current amount and fuelCode. The fuel code screen receives a
     * fixed countdown of 3 minutes.
     */
    private val generateFuelCodeData: PayFuelGenerateCodeFragment.GenerateFuelCodeData
        get() = PayFuelGenerateCodeFragment.GenerateFuelCodeData(
            screen = AnalyticsScreen.PayFuel.GenerateFuelCode,
            amount = TextResource(
                payFuelResources.confirmationResources.currencyFormatter,
                TextResource(configurations.displayCurrency),
                TextResource(amount.toAmount())
            ),
            carDescription = TextResource(vehicleHelper.getLicensePlate(payFuelFlow.vehicle)),
            fuelCode = fuelCode,
            timerCountdownMinutes = 3L
        )

    /**
     * Keys for the SavedStateHandle entries; changing one means any previously saved value is no
     * longer found on restore.
     */
    companion object {
        private const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
        private const val SAVED_STATE_LOADING = "SAVED_STATE_LOADING"
        private const val KEY_AMOUNT_HEADER_DATA = "KEY_AMOUNT_HEADER_DATA"
        private const val KEY_AMOUNT = "KEY_AMOUNT"
        private const val KEY_CONFIRM_STATE = "KEY_CONFIRM_STATE"
        private const val KEY_CONFIRM_INFO = "KEY_CONFIRM_INFO"
    }
}
