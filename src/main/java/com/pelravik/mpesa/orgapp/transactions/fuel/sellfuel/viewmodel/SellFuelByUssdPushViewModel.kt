/*
 * Drives a multi-screen sell-fuel flow: a customer and vehicle form, an amount entry, a
 * confirmation list, and PIN validation, with each step published through _transactionScreen as a
 * ScreenInformation carrying a direction. The view model also acts as the container for the custom
 * input, amount and confirmation fragments, so their clicks come back here and move the flow. Form
 * values collect in currentSellFuelData, which the confirmation rows, the header entries, the
 * pre-validation request and the TransactionData.SellFuel payload all read. Both the current
 * screen and the form data live in the SavedStateHandle. A customer-not-registered error sets
 * isInvalidCustomer, which switches the header, confirmation rows and confirm button into an error
 * state until the phone number is edited.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.InputType
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.validatetransaction.enums.ButtonAction
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.MsisdnHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.analytics.EtOrgAnalyticsScreen
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.FormOptions
import com.pelravik.mpesa.orgapp.transactions.fuel.FuelRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelErrorHandler
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelData
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelParams
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelScreen
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.payments.OrgPaymentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Three fragment container interfaces are delegated to their Impl classes, which are built from
 * SELL_FUEL limits and flags read from the configuration repositories while the constructor runs.
 * Only the methods overridden below differ from those defaults.
 */
class SellFuelByUssdPushViewModel(
    savedStateHandle: SavedStateHandle,
    configurations: SFCOrgConfigurationRepository,
    transactionConfiguration: TransactionConfiguration,
    sellFuelFlow: SellFuelFlow,
    private val fuelRepository: FuelRepository,
    biReporting: BIReporting,
    sellFuelErrorHandler: SellFuelErrorHandler,
    sellFuelParams: SellFuelParams,
    vehicleConfigurationRepository: VehicleConfigurationRepository,
    private val paymentsRepository: OrgPaymentsRepository,
    vehicleHelper: VehicleHelper,
) : SellFuelViewModel(
    configurations,
    transactionConfiguration,
    biReporting,
    sellFuelErrorHandler,
    sellFuelParams,
    vehicleConfigurationRepository,
    vehicleHelper
),
    ITransactionReport,
    SellFuelErrorHandler.ISellFuelErrorHandlerListener,
    CustomInputFragment.CustomInputContainer by CustomInputContainerImpl(),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.SELL_FUEL),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.SELL_FUEL),
        isBalanceCheckEnabled = false,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.SELL_FUEL),
        currency = TextResource(configurations.getDisplayCurrency()),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.SELL_FUEL),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.SELL_FUEL)
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = sellFuelParams.sellFuelConfirmButtonText,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.SELL_FUEL),
        addListPaddingBottom = transactionConfiguration.getConfirmEnrichedOptions(TransactionType.SELL_FUEL) == null
    ) {

    // Declared ahead of reportData because Kotlin runs property initializers in source order, and
    // reportData calls initiationType(), which reads this field. If it were moved below
    // reportData, that call would see it still unset.
    private val flow = sellFuelFlow

    // Backed by the SavedStateHandle, so the confirmation rows built by setConfirmInfo survive
    // process recreation under SAVED_STATE_CONFIRM_INFO.
    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>> =
        savedStateHandle.getLiveData(SAVED_STATE_CONFIRM_INFO)

    // Also stored in the SavedStateHandle; onAmountCreate writes it so the amount screen header
    // shows the customer and vehicle summary.
    override val headerInfo: MutableLiveData<HeaderData> =
        savedStateHandle.getLiveData(SAVED_STATE_HEADER_DATA)

    // ArrayList.add(index, item) needs each index to be at most the number of items already added,
    // or it throws IndexOutOfBoundsException. The position constants must therefore fit this
    // insertion order, and each item ends up at the index named by its constant, which
    // onConfirmActionClick passes to showFormScreen.
    private val inputItems = ArrayList<InputItem>().apply {
        add(
            SELL_FUEL_FORM_PHONE_NUMBER_POSITION, InputItem(
                hint = sellFuelParams.sellFuelFormPhoneNumberHintText,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_PHONE_NUMBER_INPUT,
                    InputType.DIGIT,
                    SELL_FUEL_FORM_PHONE_NUMBER_INPUT
                ),
                inputValidator = phoneNumberValidator
            )
        )

        // Selectable combo fields take their choices from getSelectableComboOptions and report
        // picks through onSelectableComboSelected, keyed by the input key given here.
        add(
            SELL_FUEL_FORM_PLATE_CODE_POSITION, InputItem(
                hint = sellFuelParams.sellFuelFormPlateCodeHint,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_PLATE_CODE_INPUT,
                    InputType.SELECTABLE_COMBO,
                    SELL_FUEL_FORM_PLATE_CODE_INPUT
                ),
                inputValidator = spinnerValidator,
                bottomSheetParams = BottomSheetDialog.Params(
                    title = sellFuelParams.sellFuelFormPlateCodeBottomSheetTitle,
                )
            )
        )

        add(
            SELL_FUEL_FORM_PLATE_REGION_POSITION, InputItem(
                hint = sellFuelParams.sellFuelFormRegionCodeHint,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_PLATE_REGION_INPUT,
                    InputType.SELECTABLE_COMBO,
                    SELL_FUEL_FORM_PLATE_REGION_INPUT
                ),
                inputValidator = spinnerValidator,
                bottomSheetParams = BottomSheetDialog.Params(
                    title = sellFuelParams.sellFuelFormRegionCodeBottomSheetTitle,
                )
            )
        )

        // The plate number is free alphanumeric text checked by the validator from vehicleHelper,
        // which shows sellFuelFormPlateNumberErrorText when the check fails.
        add(
            SELL_FUEL_FORM_PLATE_NUMBER_POSITION, InputItem(
                hint = sellFuelParams.sellFuelFormPlateNumberHintText,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_PLATE_NUMBER_INPUT,
                    InputType.ALPHANUMERIC,
                    SELL_FUEL_FORM_PLATE_NUMBER_INPUT
                ),
                inputValidator = vehicleHelper.getLicensePlateValidator(
                    sellFuelParams.sellFuelFormPlateNumberErrorText
                ),
            )
        )

        add(
            SELL_FUEL_FORM_FUEL_TYPE_POSITION, InputItem(
                hint = sellFuelParams.sellFuelFormFuelTypeHint,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_FUEL_TYPE_INPUT,
                    InputType.SELECTABLE_COMBO,
                    SELL_FUEL_FORM_FUEL_TYPE_INPUT
                ),
                inputValidator = spinnerValidator,
                bottomSheetParams = BottomSheetDialog.Params(
                    title = sellFuelParams.sellFuelFormFuelTypeBottomSheetTitle,
                )
            )
        )

        add(
            SELL_FUEL_FORM_FUEL_CAPACITY_POSITION, InputItem(
                hint = sellFuelParams.sellFuelFormFuelCapacityHint,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_FUEL_CAPACITY_INPUT,
                    InputType.DIGIT,
                    SELL_FUEL_FORM_FUEL_CAPACITY_INPUT
                ),
                inputValidator = spinnerValidator,
            )
        )

        // The only item marked optional and the only one without a validator. A blank mileage is
        // sent as null to pre-validation and leaves out the mileage row on confirmation.
        add(
            SELL_FUEL_FORM_MILEAGE_POSITION, InputItem(
                hint = sellFuelParams.sellFuelFormMileageHint,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_MILEAGE_INPUT,
                    InputType.DIGIT,
                    SELL_FUEL_FORM_MILEAGE_INPUT
                ),
                isMandatory = false
            )
        )
    }

    // The same CustomInputData instance is reused every time the form screen is rebuilt: on back
    // navigation, retry, edit actions and the general error retry. It is first needed by
    // currentTransactionScreen's default value while the constructor runs.
    private val customInputData by lazy {
        CustomInputFragment.CustomInputData(
            title = TextResource(sellFuelParams.sellFuelByUssdPushTitle),
            buttonText = TextResource(sellFuelParams.sellFuelFormContinueButton),
            description = sellFuelParams.sellFuelByUssdPushFormDescription,
            analyticsScreen = EtOrgAnalyticsScreen.SellFuel.CustomerVehicleForm,
            exitIcon = getExitIcon(false),
            inputItems = inputItems,
            hideKeyboardOnContinue = true
        )
    }

    // Shared by nextScreen and previousScreen, so the amount screen always opens with the header
    // info layout and with the balance hidden.
    private val amountData by lazy {
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            showBalance = false,
            analyticsScreen = EtOrgAnalyticsScreen.SellFuel.EnterAmount,
            exitIcon = getExitIcon(true)
        )
    }

    // The form's values, filled in by the form when the user continues
    override val inputItemList: MutableList<Pair<InputItemType, String>> = ArrayList()

    // The explicit JVM names keep this property's generated accessors from clashing with the
    // overridden getCurrentTransactionScreen and setCurrentTransactionScreen functions below,
    // which have the same JVM signatures. The default form screen applies only when nothing is
    // saved under SAVED_STATE_SCREEN yet.
    @get:JvmName("getSavedTransactionScreen")
    @set:JvmName("setSavedTransactionScreen")
    private var currentTransactionScreen: TransactionScreen by MandatorySavedProperty(
        savedStateHandle, SAVED_STATE_SCREEN,
        SellFuelScreen.SellFuelForm(customInputData)
    )

    override fun setCurrentTransactionScreen(transactionScreen: TransactionScreen) {
        currentTransactionScreen = transactionScreen
    }

    override fun getCurrentTransactionScreen(): TransactionScreen = currentTransactionScreen

    // Holds every value gathered by the form and the combo pickers, plus customerName and
    // validationId. It starts as an empty SellFuelData when nothing is saved yet.
    internal var currentSellFuelData by MandatorySavedProperty(
        savedStateHandle, SAVED_STATE_SELL_FUEL_DATA,
        SellFuelData()
    )

    // Built once at construction with the flow's initiation type and the configured currency. The
    // same object is later passed into TransactionData.SellFuel.
    override val reportData: TransactionReportData = TransactionReportData(
        _initiationType = initiationType(),
        currency = configurations.getCurrency()
    )

    // Publishing the saved screen with ScreenDirection.NONE reopens whichever step was stored,
    // without a transition animation. The listener registration routes the error handler's
    // callbacks back to this instance.
    init {
        _transactionScreen.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.NONE
        )

        sellFuelErrorHandler.setSellFuelHandlerListener(this)
    }

    // Forward order is form, then amount, then confirmation, then validation. The saved screen is
    // updated before the live value, so both always agree. Any other current screen, including
    // validation itself, only logs and returns without publishing anything.
    override fun nextScreen() {
        currentTransactionScreen = when (_transactionScreen.value?.screen) {
            is SellFuelScreen.SellFuelForm -> {
                TransactionScreen.EnterAmount(SELL_FUEL_AMOUNT, amountData)
            }

            is TransactionScreen.EnterAmount -> {
                TransactionScreen.ConfirmTransaction(
                    SCREEN_TAG_CONFIRMATION,
                    confirmationData
                )
            }

            is TransactionScreen.ConfirmTransaction -> {
                TransactionScreen.ValidateTransaction(SCREEN_TAG_VALIDATION, createValidateTransactionData())
            }

            else -> {
                L.d("nextScreen: Invalid next screen for ${_transactionScreen.value?.screen}")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.FORWARD
        )
    }

    // Backward order is confirmation, then amount, then form, then CloseTransactionAsFlow, which
    // ends the flow. The validation screen has no backward step here and falls into the logging
    // branch.
    override fun previousScreen() {
        currentTransactionScreen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ConfirmTransaction -> {
                TransactionScreen.EnterAmount(SELL_FUEL_AMOUNT, amountData)
            }

            is TransactionScreen.EnterAmount -> {
                SellFuelScreen.SellFuelForm(customInputData)
            }

            is SellFuelScreen.SellFuelForm -> {
                TransactionScreen.CloseTransactionAsFlow
            }

            else -> {
                L.e("No valid previous screen from ${_transactionScreen.value?.screen}")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.BACK
        )

    }

    // Shows validation over confirmation with no direction, and only when confirmation is current.
    // Unlike nextScreen, it does not change currentTransactionScreen, so the saved screen stays on
    // confirmation.
    override fun showModal() {
        if (_transactionScreen.value?.screen is TransactionScreen.ConfirmTransaction) {
            _transactionScreen.value = ScreenInformation(
                TransactionScreen.ValidateTransaction(SCREEN_TAG_VALIDATION, createValidateTransactionData()),
                ScreenDirection.NONE
            )
        }
    }

    // Restarts at the form screen; the previously entered values remain in currentSellFuelData and
    // in inputItemList.
    override fun onRetry() {
        val formScreen = SellFuelScreen.SellFuelForm(customInputData)
        currentTransactionScreen = formScreen
        _transactionScreen.value = ScreenInformation(formScreen, ScreenDirection.NONE)
    }

    // Reverses showModal: when validation is current, it rebuilds confirmation with fresh
    // confirmationData and stores it as the saved screen.
    override fun finishModal() {
        if (_transactionScreen.value?.screen is TransactionScreen.ValidateTransaction) {
            val confirmScreen = TransactionScreen.ConfirmTransaction(
                SCREEN_TAG_CONFIRMATION,
                confirmationData
            )
            currentTransactionScreen = confirmScreen
            _transactionScreen.value = ScreenInformation(confirmScreen, ScreenDirection.NONE)
        }
    }

    override val analyticsFeature: String
        get() = "Sell Fuel"

    override fun onCustomInputBackClick() = previousScreen()

    // Inside with(), the local val customerPhoneNumber shadows the property, so
    // this.customerPhoneNumber still holds the previous number. The stored customer name is
    // cleared only when a previous number and name both exist and the two numbers give different
    // E.164 results. If the old and new entries format to the same E.164 value, the name is kept
    // even when they were typed differently.
    override fun onCustomInputContinueClick() {
        with(currentSellFuelData) {
            val customerPhoneNumber = getInputValueByType(
                SELL_FUEL_FORM_PHONE_NUMBER_INPUT,
                inputItemList
            ).orEmpty()
            if (currentSellFuelData.customerPhoneNumber.isNotBlank()) {
                if (currentSellFuelData.customerName.isNotBlank()) {
                    if (MsisdnHelper.formatToE164(customerPhoneNumber, configurations.countryCode, configurations.countryCode) != MsisdnHelper.formatToE164(this.customerPhoneNumber, configurations.countryCode, configurations.countryCode)) {
                        this.customerName = ""
                    }
                }
            }
            this.customerPhoneNumber = customerPhoneNumber
            // Missing form values become empty strings through orEmpty(). Plate code, region and
            // fuel type are not read here, because they are set directly by
            // onSelectableComboSelected.
            plateNumber =
                getInputValueByType(SELL_FUEL_FORM_PLATE_NUMBER_INPUT, inputItemList).orEmpty()
            fuelCapacity =
                getInputValueByType(SELL_FUEL_FORM_FUEL_CAPACITY_INPUT, inputItemList).orEmpty()
            mileage = getInputValueByType(SELL_FUEL_FORM_MILEAGE_INPUT, inputItemList).orEmpty()
        }
        nextScreen()
    }

    // Maps the stored option lists to bottom-sheet rows, keeping each option's selected flag. An
    // unknown key gives an empty list.
    override fun getSelectableComboOptions(
        inputKey: String,
    ): List<BottomSheetDialog.BottomSheetSelectableOption> {
        val options = when (inputKey) {
            SELL_FUEL_FORM_PLATE_CODE_INPUT -> plateCodeOptions
            SELL_FUEL_FORM_PLATE_REGION_INPUT -> plateRegionOptions
            SELL_FUEL_FORM_FUEL_TYPE_INPUT -> fuelTypeOptions
            else -> emptyList()
        }

        return options.map { option ->
            BottomSheetDialog.BottomSheetSelectableOption(
                titleTextResource = TextResource(option.optionName),
                isSelected = option.isSelected
            )
        }
    }

    // selectedIndex is expected to index the same list that getSelectableComboOptions returned for
    // this key. Each branch copies the chosen option's field into currentSellFuelData and returns
    // its list, so the flag update below can run on it.
    override fun onSelectableComboSelected(selectedIndex: Int, inputKey: String) {
        val options = when (inputKey) {
            SELL_FUEL_FORM_PLATE_CODE_INPUT -> {
                val plateCodeOptions = this.plateCodeOptions
                val selectedOption = plateCodeOptions[selectedIndex] as FormOptions.PlateCodeOption
                currentSellFuelData.plateCode = selectedOption.region

                plateCodeOptions
            }

            SELL_FUEL_FORM_PLATE_REGION_INPUT -> {
                val plateRegionOptions = this.plateRegionOptions
                val selectedOption = plateRegionOptions[selectedIndex] as FormOptions.PlateRegionOption
                currentSellFuelData.plateRegion = selectedOption.code

                plateRegionOptions
            }

            SELL_FUEL_FORM_FUEL_TYPE_INPUT -> {
                val fuelTypeOptions = this.fuelTypeOptions
                val selectedOption = fuelTypeOptions[selectedIndex] as FormOptions.FuelTypeOption
                currentSellFuelData.fuelType = selectedOption.type

                fuelTypeOptions
            }

            else -> return
        }

        // Clears the first selected option and then marks the new one, so a list that held at most
        // one selected option still holds exactly one afterwards.
        options.find { it.isSelected }?.isSelected = false
        options[selectedIndex].isSelected = true
    }

    // Once a customer has been flagged as not registered, editing the phone field to any text
    // other than the stored number lifts the flag. Retyping the same number leaves the error state
    // in place.
    override fun onInputTextChanged(
        inputType: InputItemType,
        inputText: String,
    ) {
        if (inputType !is InputItemType.CustomInputItemType) return
        if (inputType.key == SELL_FUEL_FORM_PHONE_NUMBER_INPUT) {
            if (isInvalidCustomer && currentSellFuelData.customerPhoneNumber != inputText) {
                isInvalidCustomer = false
            }
        }
    }

    // The amount header shows STATE_ERROR while the customer is flagged invalid, and STATE_READY
    // otherwise.
    override fun onAmountCreate() {
        headerInfo.value = getHeaderData(
            headerState = if (isInvalidCustomer) HeaderState.STATE_ERROR else HeaderState.STATE_READY,
        )
    }

    // Checked by the amount container; a customer flagged as not registered blocks continuing.
    override fun hasValidConditions(): Boolean {
        return !isInvalidCustomer
    }

    // Starts pre-validation and moves to confirmation right away, without waiting for the result.
    // The first flowOn runs the repository call on IO, and the second puts the onEach handler on
    // Main. The collection is tied to viewModelScope, so it is cancelled when the view model
    // clears. A blank mileage is sent as null.
    override fun onAmountContinueClick() {
        fuelRepository.sellFuelPreValidation(
            customerMsisdn = currentSellFuelData.customerPhoneNumber,
            amount = amount.toString(),
            plateCode = currentSellFuelData.plateCode,
            plateRegion = currentSellFuelData.plateRegion,
            plateNumber = currentSellFuelData.plateNumber,
            fuelType = currentSellFuelData.fuelType,
            fuelCapacity = currentSellFuelData.fuelCapacity,
            mileage = currentSellFuelData.mileage.ifBlank { null }
        ).flowOn(Dispatchers.IO).onEach(
            SellFuelPreValidationHandler(this)::handle
        ).flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)

        nextScreen()
    }

    // Called on pre-validation failure. It hides the loading state and reports a failed BI
    // pre-validation. The failure text is the short description only for network errors, with
    // "not_available" as its default, and is null for every other error type. The error then goes
    // to the error handler under the "sell_fuel_pre_validation" tag.
    internal fun onPreValidationError(errorType: ErrorType) {
        _showLoading.value = false
        biReporting.reportBIPreValidation(
            "SELL_FUEL",
            TransactionStatusType.Failed(
                (errorType as? ErrorType.Network)?.getShortDescription("not_available")
            )
        )
        sellFuelErrorHandler.handleError(errorType, "sell_fuel_pre_validation")
    }

    override fun onAmountBackClick() = previousScreen()

    // Confirm opens the validation step through showModal rather than nextScreen, so the saved
    // screen keeps pointing at confirmation.
    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() = previousScreen()

    // EDIT_AMOUNT reuses previousScreen, which from confirmation leads to the amount step. Each
    // other edit action passes the form position of the field it belongs to.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_AMOUNT -> previousScreen()
            ConfirmInfoAction.EDIT_CONTACT_NUMBER -> showFormScreen(
                SELL_FUEL_FORM_PHONE_NUMBER_POSITION
            )

            ConfirmInfoAction.EDIT_LICENSE_PLATE -> showFormScreen(
                SELL_FUEL_FORM_PLATE_NUMBER_POSITION
            )

            ConfirmInfoAction.EDIT_FUEL_TYPE -> showFormScreen(
                SELL_FUEL_FORM_FUEL_TYPE_POSITION
            )

            ConfirmInfoAction.EDIT_FUEL_CAPACITY -> showFormScreen(
                SELL_FUEL_FORM_FUEL_CAPACITY_POSITION
            )

            ConfirmInfoAction.EDIT_VEHICLE_KILOMETERS -> showFormScreen(
                SELL_FUEL_FORM_MILEAGE_POSITION
            )

            else -> L.d("do nothing for now")
        }
    }

    override fun showFormScreen(focusOnItemPosition: Int) {
        // The shared form has no field focus: it opens at its first field
        L.v("showFormScreen: field $focusOnItemPosition")
        // Rebuilt with the shared customInputData and published with ScreenDirection.BACK, so it
        // animates like a backward step whichever field was asked for.
        currentTransactionScreen = SellFuelScreen.SellFuelForm(
            customInputData
        )
        _transactionScreen.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.BACK
        )
    }

    // Rows are added in a fixed order: header, name or not-registered notice, phone, plate, fuel
    // type, capacity, optional mileage, amount. For a valid customer with a name and blank
    // mileage, that makes seven items.
    override fun setConfirmInfo() {
        val infoList = arrayListOf<ConfirmInfoItem>()
        val customerName = currentSellFuelData.customerName

        // Add confirm header
        val confirmHeaderItem = ConfirmInfoItem.Header(
            title = sellFuelParams.sellFuelConfirmHeaderTitle,
            name = customerName.takeIf {
                !isInvalidCustomer && customerName.isNotNullOrBlank()
            },
            placeholderColors = PlaceholderUtils.getPlaceholderColor(customerName).takeIf {
                !isInvalidCustomer
            },
            icon = if (isInvalidCustomer) {
                getAttributeId(R.attr.closeIcon)
            } else if (customerName.isNotNullOrBlank()) {
                0
            } else {
                getAttributeId(R.attr.emptyAvatarIcon)
            },
            iconTint = if (isInvalidCustomer) getAttributeId(R.attr.generalErrorColor) else -1,
            backgroundColor = if (isInvalidCustomer) getAttributeId(R.attr.generalErrorBackgroundColor) else -1
        )
        infoList.add(confirmHeaderItem)

        // With a blank name, a row appears only for an invalid customer, and it shows the
        // not-registered text plus the invalid-customer hint. A valid customer with no name gets
        // no name row at all.
        customerName.takeIf { it.isNotNullOrBlank() }?.let {
            val nameType = ConfirmInfoItem.Content(
                title = sellFuelParams.sellFuelConfirmCustomerNameTitle,
                value = TextResource(it)
            )
            infoList.add(nameType)

        } ?: run {
            if (isInvalidCustomer) {
                val notRegisteredType = ConfirmInfoItem.Content(
                    title = sellFuelParams.sellFuelConfirmCustomerNameTitle,
                    value = sellFuelParams.sellFuelErrorNotRegisteredOnMpesa,
                    valueColor = getAttributeId(R.attr.generalErrorColor),
                    additionalInfo = arrayListOf<AdditionalInfoType>(
                        AdditionalInfoType.Hint(
                            sellFuelParams.sellFuelErrorInvalidCustomer
                        )
                    )
                )
                infoList.add(notRegisteredType)
            }
        }

        // Add Customer phone Number
        val customerPhoneNumber = ConfirmInfoItem.Content(
            title = sellFuelParams.sellFuelConfirmCustomerPhoneNumberTitle,
            value = TextResource(currentSellFuelData.customerPhoneNumber),
            actionIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_CONTACT_NUMBER,
            valueColor = getAttributeId(R.attr.generalErrorColor).takeIf { isInvalidCustomer } ?: -1,
            additionalInfo = arrayListOf<AdditionalInfoType>(
                AdditionalInfoType.Hint(sellFuelParams.sellFuelErrorInvalidCustomer)
            ).takeIf { isInvalidCustomer } ?: arrayListOf()
        )
        infoList.add(customerPhoneNumber)

        // Add Vehicle Plate Number
        val vehiclePlateNumber = ConfirmInfoItem.Content(
            title = sellFuelParams.sellFuelConfirmLicensePlateTitle,
            value = getFormattedLicensePlate(
                currentSellFuelData.plateCode,
                currentSellFuelData.plateRegion,
                currentSellFuelData.plateNumber
            ),
            actionIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_LICENSE_PLATE
        )
        infoList.add(vehiclePlateNumber)

        // Add Vehicle Fuel Type
        val vehicleFuelType = ConfirmInfoItem.Content(
            title = sellFuelParams.sellFuelConfirmFuelTypeTitle,
            value = TextResource(currentSellFuelData.fuelType),
            actionIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_FUEL_TYPE
        )
        infoList.add(vehicleFuelType)

        // Add Vehicle Fuel Capacity
        val vehicleFuelCapacity = ConfirmInfoItem.Content(
            title = sellFuelParams.sellFuelConfirmFuelCapacityTitle,
            value = TextResource(currentSellFuelData.fuelCapacity),
            actionIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_FUEL_CAPACITY
        )
        infoList.add(vehicleFuelCapacity)

        if (currentSellFuelData.mileage.isNotBlank()) {

            // Add Vehicle Mileage
            val vehicleMileage = ConfirmInfoItem.Content(
                title = sellFuelParams.sellFuelConfirmVehicleKilometersTitle,
                value = TextResource(currentSellFuelData.mileage),
                actionIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_VEHICLE_KILOMETERS
            )
            infoList.add(vehicleMileage)
        }

        // Add amount
        val amountItem = ConfirmInfoItem.Content(
            title = sellFuelParams.sellFuelConfirmAmountTitle,
            value = setAmountText(),
            valueColor = getAttributeId(R.attr.confirmInfoTextColor),
            actionIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_AMOUNT,
            valueInCaps = configurations.isCurrencyAllCaps()
        )
        infoList.add(amountItem)

        // Copying into a new ArrayList gives LiveData a fresh instance on every rebuild.
        confirmInfo.value = ArrayList(infoList)
    }

    override fun initiationType(): InitiationType = flow.initiationType

    // Formats the entered amount with toAmount(), the same formatting used inside setAmountText.
    override fun getTransactionAmount(): String = amount.toAmount()

    override fun getTransactionType(): TransactionType = TransactionType.SELL_FUEL

    /**
     * It contains validate transaction logic
     */
    private fun createValidateTransactionData(): ValidateTransactionData<TransactionData.SellFuel> {

        //header info
        val entriesList = getHeaderEntries().apply {
            add(
                HeaderBarTitle.SecondaryTitleBlack(
                    setAmountText()
                )
            )
        }

        val headerData = getHeaderData(
            entries = entriesList
        )

        val transactionData = TransactionData.SellFuel(
            validationId = currentSellFuelData.validationId.takeIf { it.isNotNullOrBlank() } ?: "",
            amount = amount.toBigDecimal(),
            plateCode = currentSellFuelData.plateCode,
            plateRegion = currentSellFuelData.plateRegion,
            plateNumber = currentSellFuelData.plateNumber,
            fuelType = currentSellFuelData.fuelType,
            fuelCapacity = currentSellFuelData.fuelCapacity,
            mileage = currentSellFuelData.mileage,
            reportData = reportData
        )

        return ValidateTransactionData(
            transactionHeaderData = headerData,
            transactionType = TransactionType.SELL_FUEL,
            screen = EtOrgAnalyticsScreen.SellFuel.EnterPin,
            transactionData = transactionData,
            showPinValidation = true,
            showCategoryLabel = transactionConfiguration.showCategory(),
            validateTransactionSuccessText = sellFuelParams.sellFuelValidateTransactionSuccessText,
            initiationType = flow.initiationType,
            secondaryButtonSuccessAction = ButtonAction.Custom(
                TextResource(sellFuelParams.sellFuelValidateTransactionSecondaryButtonSuccessActionText),
                buttonTag = "Payment Status"
            )
        )
    }

    // Result code -4 forces a payments refresh and opens the payments dashboard, and -2 restarts
    // at the form through onRetry. RESULT_CANCELED returns to confirmation through finishModal,
    // and any other code closes the flow. Each of these branches updates the saved screen,
    // directly or through the called method.
    override fun onValidateTransactionResult(result: ActivityResult) {
        when (result.resultCode) {
            -4 -> {
                paymentsRepository.forcePaymentsUpdate()
                currentTransactionScreen = SellFuelScreen.PaymentsDashboard
                _transactionScreen.value = ScreenInformation(
                    currentTransactionScreen,
                    ScreenDirection.NONE
                )
            }

            -2 -> onRetry()
            Activity.RESULT_CANCELED -> finishModal()
            else -> {
                currentTransactionScreen = TransactionScreen.CloseTransactionAsFlow
                _transactionScreen.value = ScreenInformation(
                    currentTransactionScreen,
                    ScreenDirection.NONE
                )
            }
        }
    }

    /**
     * Handles the result of the general error screen: a retry goes back to
     * [SellFuelScreen.SellFuelForm], anything else closes the flow.
     */
    override fun onGeneralErrorActivityResult(resultCode: Int) {
        // Only the live screen value is published here; currentTransactionScreen is not updated in
        // either branch.
        when (resultCode) {
            -2 -> {
                _transactionScreen.value = ScreenInformation(
                    SellFuelScreen.SellFuelForm(customInputData),
                    ScreenDirection.NONE
                )
            }

            else -> {
                _transactionScreen.value = ScreenInformation(
                    TransactionScreen.CloseTransactionAsFlow,
                    ScreenDirection.NONE
                )
            }
        }
    }

    // With no arguments, this gives a ready header with the default entries. The placeholder is
    // built from the customer name. The right icon is the close icon for an invalid customer and
    // the empty avatar otherwise.
    private fun getHeaderData(
        headerState: HeaderState? = null,
        placeHolderInfo: PlaceHolderInfo? = null,
        entries: List<HeaderBarTitle>? = null
    ): HeaderData {
        val info = PlaceHolderInfo(currentSellFuelData.customerName, placeholderColors = PlaceholderUtils.getPlaceholderColor(currentSellFuelData.customerName))
        val rightIcon = if (isInvalidCustomer) {
            getAttributeId(R.attr.closeIcon)
        } else {
            getAttributeId(R.attr.emptyAvatarIcon)
        }
        return HeaderData(
            headerState = headerState ?: HeaderState.STATE_READY,
            resourcePicture = rightIcon,
            placeholder = info,
            titlesList = entries ?: getHeaderEntries()
        )
    }

    // Null entries are filtered out, so the list has three to five items. A valid customer with a
    // name gets name, phone, plate and fuel type. An invalid customer loses the name and gains the
    // invalid-number notice, which is also four items. A valid customer with no name gets three.
    private fun getHeaderEntries(): MutableList<HeaderBarTitle> = listOf(
        HeaderBarTitle.PrimaryTitle(
            title = TextResource(currentSellFuelData.customerName)
        ).takeIf { !isInvalidCustomer && currentSellFuelData.customerName.isNotNullOrBlank() },

        HeaderBarTitle.SecondaryTitleBlack(
            title = sellFuelParams.sellFuelConfirmCustomerPhoneNumberTitle,
            description = TextResource(currentSellFuelData.customerPhoneNumber),
            colorRes = getAttributeId(R.attr.generalErrorColor).takeIf { isInvalidCustomer }
        ),

        HeaderBarTitle.SecondaryTitleBlack(
            title = sellFuelParams.sellFuelConfirmLicensePlateTitle,
            description = getFormattedLicensePlate(
                currentSellFuelData.plateCode,
                currentSellFuelData.plateRegion,
                currentSellFuelData.plateNumber
            )
        ),

        HeaderBarTitle.SecondaryTitleBlack(
            title = sellFuelParams.sellFuelConfirmFuelTypeTitle,
            description = TextResource(currentSellFuelData.fuelType)
        ),

        HeaderBarTitle.SecondaryTitleBlack(
            title = TextResource(R.string.common_invalidPayCustomerNumber),
            colorRes = getAttributeId(R.attr.generalErrorColor)
        ).takeIf { isInvalidCustomer },
    ).filterNotNull().toMutableList()

    // Fills the common currency format string with the display currency and the amount formatted
    // by toAmount().
    override fun setAmountText(): TextResource {
        return TextResource(
            R.string.common_custom_currencyFormat,
            TextResource(configurations.getDisplayCurrency()),
            TextResource(amount.toAmount())
        )
    }

    // A customer-not-registered error is absorbed here: the customer is flagged invalid, the
    // confirmation rows are rebuilt in their error form, and the confirm action is disabled before
    // ErrorHandled is returned. Every other error is returned unchanged.
    override fun interceptErrors(error: ErrorState): ErrorState {
        if (error is ErrorState.ErrorData.CustomerNotRegistered) {
            isInvalidCustomer = true
            setConfirmInfo()
            confirmActionStatus.value = false
            return ErrorState.ErrorHandled
        }
        return error
    }

    companion object {
        /**
         * Tag for the amount screen, used by both nextScreen and previousScreen.
         */
        private const val SELL_FUEL_AMOUNT = "SellFuel_EnterAmount"
    }
}
