/*
 * Runs the sell-fuel-by-code transaction as a screen state machine: the fuel-code entry screen,
 * then the vehicle form, the confirmation list and the PIN validation modal. A typed or QR-scanned
 * fuel code goes to FuelRepository pre-validation, and the result is stored in
 * currentSellFuelData. The form, confirm list, header titles and validation payload are all
 * rebuilt from that stored data. Every move saves the screen in currentTransactionScreen (backed
 * by SavedStateHandle) and posts it with a ScreenDirection to _transactionScreen. The QR flow
 * skips the entry screen, so back, retry and error paths close the transaction there instead of
 * returning to code entry.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel

import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.InputState
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.validators.GenericValidator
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
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment.ErrorData
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment.NumberData
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment.NumberType
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.CurrencyHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.analytics.EtOrgAnalyticsScreen
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.FuelRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelErrorHandler
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelByCodeData
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelParams
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelScreen
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.payments.OrgPaymentsRepository

import java.util.ArrayList

import kotlin.Lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Besides the shared SellFuelViewModel base, three screen containers are supplied by delegation.
 * The form state comes from CustomInputContainerImpl, the code entry from EnterNumberContainerImpl
 * and the confirmation list from ConfirmTransactionContainerImpl. The rest of the class overrides
 * their callbacks to drive navigation.
 */
class SellFuelByCodeViewModel(
    savedStateHandle: SavedStateHandle,
    configurations: SFCOrgConfigurationRepository,
    transactionConfiguration: TransactionConfiguration,
    private val sellFuelFlow: SellFuelFlow.FuelCode,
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
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        enterNumberTitle = TextResource(sellFuelParams.sellFuelByCodeTitle),
        enterNumberHintText = sellFuelParams.sellFuelCustomerFuelCodeHint,
        enterNumberSubmit = TextResource(sellFuelParams.sellFuelConfirmButtonText),
        inputValidator = GenericValidator<String, InputState>().apply {
            /**
             * An empty code keeps the submit button disabled without showing an error text.
             */
            addSimpleRule(
                predicate = { it.isEmpty() },
                value = InputState.DISABLE_SUBMISSION_NO_ERROR,
            )
            /**
             * billMinLength is read from the configuration on every validation, not once at
             * construction. With a minimum of 6, "1234" keeps submission disabled and "123456"
             * passes this rule.
             */
            addSimpleRule(
                predicate = {
                    it.length < configurations.getTransactionRules(TransactionType.SELL_FUEL).billMinLength
                },
                value = InputState.DISABLE_SUBMISSION_NO_ERROR,
            )
        }
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = sellFuelParams.sellFuelConfirmButtonText,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.SELL_FUEL),
    ) {

    // Holds the pre-validation result: business data or consumer data, plus car, amount, fee and
    // currency. The pre-validation handler writes it, and onCustomInputContinueClick rewrites it
    // with the form's capacity and mileage. Every builder below reads it back through the saved
    // state.
    private var currentSellFuelData: SellFuelByCodeData by LateInitSavedProperty<SellFuelByCodeData>(savedStateHandle, SAVED_STATE_SELL_FUEL_DATA)

    // Written by interceptErrors when a typed fuel code is rejected, so the error shows inline on
    // the entry screen instead of as a separate error screen.
    private val showEnterNumberErrorLiveData = MutableLiveData<ErrorData>()

    override val showEnterNumberError: MutableLiveData<ErrorData> = showEnterNumberErrorLiveData

    // The entry field's maximum length comes from the SELL_FUEL billMaxLength rule, and it is read
    // when this lazy value is first used. With shouldReset set, the entry screen is asked to reset
    // its field.
    private val enterNumberData: Lazy<NumberData> = lazy {
        NumberData(
            maxLength = configurations.getTransactionRules(TransactionType.SELL_FUEL).billMaxLength,
            shouldReset = true,
            analyticsScreen = EtOrgAnalyticsScreen.SellFuel.EnterCustomerFuelCode,
        )
    }

    // One instance is shared, so every return to code entry reuses the same screen object and
    // NumberData.
    private val enterNumberScreen = lazy { TransactionScreen.EnterNumber(tag = "SellFuel_EnterNumber", numberData = enterNumberData.value) }

    // Backed by SavedStateHandle live data, so the last list built by setConfirmInfo is restored
    // with the saved state.
    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>> = savedStateHandle.getLiveData(SAVED_STATE_CONFIRM_INFO)

    // The form's values, filled in by the form when the user continues
    override val inputItemList: MutableList<Pair<InputItemType, String>> = ArrayList()

    // The JVM names stop this delegated property's accessors from clashing with the overridden
    // getCurrentTransactionScreen and setCurrentTransactionScreen methods below. The initial value
    // applies only when the handle has no saved screen, which makes code entry the starting state.
    @get:JvmName("getSavedTransactionScreen")
    @set:JvmName("setSavedTransactionScreen")
    private var currentTransactionScreen: TransactionScreen by MandatorySavedProperty(
        handle = savedStateHandle,
        key = SAVED_STATE_SCREEN,
        initialValue = enterNumberScreen.value,
    )

    override fun setCurrentTransactionScreen(transactionScreen: TransactionScreen) {
        currentTransactionScreen = transactionScreen
    }

    override fun getCurrentTransactionScreen(): TransactionScreen = currentTransactionScreen

    // Property initializers and init blocks run in declaration order, so this flag is already set
    // when the init block below reads it.
    private val isQrCodeFlow = sellFuelFlow is SellFuelFlow.FuelCode.QrCode

    // Builds the vehicle form from the current pre-validation data. Each item is inserted at its
    // position constant with add(index, item). That index must not exceed the number of items
    // already in the list, or add throws, so the positions must form a run from 0 in this
    // insertion order. The first field is the business number for business data and the phone
    // number for consumer data.
    private fun getSellFuelFormData(): CustomInputFragment.CustomInputData {
        // The argument is true only outside the QR flow.
        val exitIcon = getExitIcon(!isQrCodeFlow)
        val inputItems = mutableListOf<InputItem>()
        val currentData = currentSellFuelData
        when (currentData) {
            is SellFuelByCodeData.SellFuelByCodeFromBusinessData -> {
                inputItems.add(
                    0,
                    InputItem(
                        hint = sellFuelParams.sellFuelFormBusinessNumberHintText,
                        inputValidator = spinnerValidator,
                        inputType = InputItemType.CustomInputItemType(
                            "sell_fuel_form_business_number_input",
                            InputType.DIGIT,
                            "sell_fuel_form_business_number_input",
                            currentData.businessInfo.shortCode,
                            false,
                        ),
                        isMandatory = true,
                    ),
                )
            }

            is SellFuelByCodeData.SellFuelByCodeFromConsumerData -> {
                inputItems.add(
                    SELL_FUEL_FORM_PHONE_NUMBER_POSITION,
                    InputItem(
                        hint = sellFuelParams.sellFuelFormPhoneNumberHintText,
                        inputValidator = phoneNumberValidator,
                        inputType = InputItemType.CustomInputItemType(
                            SELL_FUEL_FORM_PHONE_NUMBER_INPUT,
                            InputType.DIGIT,
                            SELL_FUEL_FORM_PHONE_NUMBER_INPUT,
                            currentData.consumerInfo.customerPhoneNumber,
                            false,
                        ),
                        isMandatory = true,
                    ),
                )
            }
        }
        // Plate code, plate region and fuel type are combo fields with the received values preset.
        // The plate number gets its own licence-plate validator.
        inputItems.add(
            SELL_FUEL_FORM_PLATE_CODE_POSITION,
            InputItem(
                hint = sellFuelParams.sellFuelFormPlateCodeHint,
                inputValidator = spinnerValidator,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_PLATE_CODE_INPUT,
                    InputType.SELECTABLE_COMBO,
                    SELL_FUEL_FORM_PLATE_CODE_INPUT,
                    currentData.carInfo.plateCode,
                    false,
                ),
                isMandatory = true,
            ),
        )
        inputItems.add(
            SELL_FUEL_FORM_PLATE_REGION_POSITION,
            InputItem(
                hint = sellFuelParams.sellFuelFormRegionCodeHint,
                inputValidator = spinnerValidator,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_PLATE_REGION_INPUT,
                    InputType.SELECTABLE_COMBO,
                    SELL_FUEL_FORM_PLATE_REGION_INPUT,
                    currentData.carInfo.plateRegion,
                    false,
                ),
                isMandatory = true,
            ),
        )
        inputItems.add(
            SELL_FUEL_FORM_PLATE_NUMBER_POSITION,
            InputItem(
                hint = sellFuelParams.sellFuelFormPlateNumberHintText,
                showClearButton = true,
                inputValidator = vehicleHelper.getLicensePlateValidator(sellFuelParams.sellFuelFormPlateNumberErrorText),
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_PLATE_NUMBER_INPUT,
                    InputType.ALPHANUMERIC,
                    SELL_FUEL_FORM_PLATE_NUMBER_INPUT,
                    currentData.carInfo.plateNumber,
                    false,
                ),
                isMandatory = true,
            ),
        )
        inputItems.add(
            SELL_FUEL_FORM_FUEL_TYPE_POSITION,
            InputItem(
                hint = sellFuelParams.sellFuelFormFuelTypeHint,
                inputValidator = spinnerValidator,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_FUEL_TYPE_INPUT,
                    InputType.SELECTABLE_COMBO,
                    SELL_FUEL_FORM_FUEL_TYPE_INPUT,
                    currentData.carInfo.fuelType,
                    false,
                ),
                isMandatory = true,
            ),
        )
        // Capacity and mileage are built with no preset value, so they start empty each time the
        // form is rebuilt. onCustomInputContinueClick reads them back from inputItemList.
        inputItems.add(
            SELL_FUEL_FORM_FUEL_CAPACITY_POSITION,
            InputItem(
                hint = sellFuelParams.sellFuelFormFuelCapacityHint,
                showClearButton = true,
                inputValidator = spinnerValidator,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_FUEL_CAPACITY_INPUT,
                    InputType.DIGIT,
                    SELL_FUEL_FORM_FUEL_CAPACITY_INPUT,
                ),
                isMandatory = true,
            ),
        )
        // Mileage is the only optional field and has no validator.
        inputItems.add(
            SELL_FUEL_FORM_MILEAGE_POSITION,
            InputItem(
                hint = sellFuelParams.sellFuelFormMileageHint,
                showClearButton = true,
                inputType = InputItemType.CustomInputItemType(
                    SELL_FUEL_FORM_MILEAGE_INPUT,
                    InputType.DIGIT,
                    SELL_FUEL_FORM_MILEAGE_INPUT,
                ),
                isMandatory = false,
            ),
        )
        return CustomInputFragment.CustomInputData(
            title = TextResource(sellFuelParams.sellFuelByCodeTitle),
            buttonText = TextResource(sellFuelParams.sellFuelFormContinueButton),
            description = sellFuelParams.sellFuelByCodeFormDescription,
            analyticsScreen = EtOrgAnalyticsScreen.SellFuel.CustomerVehicleForm,
            inputItems = inputItems,
            exitIcon = exitIcon,
        )
    }

    // Forward transitions run from entry to form, form to confirm, and confirm to validation. Any
    // other screen is logged and left unchanged. The new screen is saved before it is posted, so a
    // restored ViewModel resumes on the same step.
    override fun nextScreen() {
        val (nextScreen, direction) = when (val current = currentTransactionScreen) {
            is TransactionScreen.EnterNumber -> Pair(
                first = SellFuelScreen.SellFuelForm(data = getSellFuelFormData()),
                second = if (isQrCodeFlow) {
                    // In the QR flow the init block never posts the entry screen, so the form is
                    // the first screen shown and is posted without a forward direction.
                    ScreenDirection.NONE
                } else {
                    ScreenDirection.FORWARD
                },
            )

            is SellFuelScreen.SellFuelForm -> Pair(
                first = TransactionScreen.ConfirmTransaction(tag = SCREEN_TAG_CONFIRMATION, confirmationData = confirmationData),
                second = ScreenDirection.FORWARD,
            )

            is TransactionScreen.ConfirmTransaction -> Pair(
                first = TransactionScreen.ValidateTransaction(tag = SCREEN_TAG_VALIDATION, validateTransactionData = validateTransactionData),
                second = ScreenDirection.FORWARD,
            )

            else -> {
                // Returning here leaves both the saved screen and the posted screen unchanged.
                L.d("nextScreen: Invalid next screen for $current")
                return
            }
        }

        currentTransactionScreen = nextScreen
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, direction)
    }

    // Back from code entry closes the flow. Back from the form closes the flow in QR mode and
    // returns to code entry otherwise. Back from confirm rebuilds the form from
    // currentSellFuelData, so capacity and mileage come back empty.
    override fun previousScreen() {
        val previousScreen = when (val current = currentTransactionScreen) {
            is TransactionScreen.EnterNumber -> TransactionScreen.CloseTransactionAsFlow
            is SellFuelScreen.SellFuelForm -> {
                if (isQrCodeFlow) {
                    TransactionScreen.CloseTransactionAsFlow
                } else {
                    enterNumberScreen.value
                }
            }

            is TransactionScreen.ConfirmTransaction -> SellFuelScreen.SellFuelForm(data = getSellFuelFormData())

            else -> {
                L.e("No valid previous screen from $current")
                return
            }
        }
        currentTransactionScreen = previousScreen
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.BACK)
    }

    // Opens the PIN validation modal only while the posted screen is the confirmation.
    // currentTransactionScreen stays on the confirmation, which lets finishModal and a restored
    // state fall back to it.
    override fun showModal() {
        _transactionScreen.value?.let { value ->
            if (value.screen is TransactionScreen.ConfirmTransaction) {
                _transactionScreen.value = ScreenInformation(
                    screen = TransactionScreen.ValidateTransaction(tag = SCREEN_TAG_VALIDATION, validateTransactionData = validateTransactionData),
                    direction = ScreenDirection.NONE,
                )
            }
        }
    }

    // Form values are cleared before any navigation, so a retried code starts from an empty form.
    // In QR mode there is no entry screen to return to, so the transaction closes.
    override fun onRetry() {
        inputItemList.clear()
        if (isQrCodeFlow) {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            return
        } else {
            // The saved screen is reset as well as posted, so a later back or next starts again
            // from code entry.
            currentTransactionScreen = enterNumberScreen.value
            _transactionScreen.value = ScreenInformation(enterNumberScreen.value, ScreenDirection.NONE)
        }
    }

    // Runs when the validation activity returns result 0. It rebuilds the confirmation screen from
    // the current confirmationData, but only if the modal is the screen currently posted.
    override fun finishModal() {
        _transactionScreen.value?.let { value ->
            if (value.screen is TransactionScreen.ValidateTransaction) {
                TransactionScreen.ConfirmTransaction(tag = SCREEN_TAG_CONFIRMATION, confirmationData = confirmationData).let { screen ->
                    currentTransactionScreen = screen
                    _transactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
                }
            }
        }
    }

    // The QR flow feeds the scanned code into the entry container and starts pre-validation
    // straight away, with no screen posted first. The typed flow posts the saved or initial screen
    // and registers this ViewModel as the error handler's listener. The QR branch does not
    // register it.
    init {
        if (isQrCodeFlow) {
            val qrCode = sellFuelFlow as SellFuelFlow.FuelCode.QrCode
            // setNumber stores the code so that getNumber() in validateTransactionData returns the
            // same value later.
            setNumber(newNumber = qrCode.fuelCode)
            retrieveFuelCodeInformation(qrCode.fuelCode)
        } else {
            _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.NONE)
            sellFuelErrorHandler.setSellFuelHandlerListener(this)
        }
    }

    override val analyticsFeature: String
        get() = "Sell Fuel"

    // The entered code is read from the container for the given number type and sent to
    // pre-validation. Navigation happens only after a result comes back.
    override fun onEnterNumberContinueClick(numberType: NumberType) {
        getNumber(numberType).let { fuelCode ->
            retrieveFuelCodeInformation(fuelCode)
        }
    }

    override fun onEnterNumberBackClick(numberType: NumberType) {
        previousScreen()
    }

    override fun onCustomInputBackClick() {
        previousScreen()
    }

    // Only capacity and mileage are read back from the form. The plate, region and fuel type stay
    // as received from pre-validation. Each sealed subtype needs its own copy call, which is why
    // the two branches are the same. A missing capacity becomes an empty string, while a missing
    // mileage stays null.
    override fun onCustomInputContinueClick() {
        currentSellFuelData = when (val currentData = currentSellFuelData) {
            is SellFuelByCodeData.SellFuelByCodeFromBusinessData -> {
                currentData.copy(
                    carInfo = currentData.carInfo.copy(
                        fuelCapacity = getInputValueByType(SELL_FUEL_FORM_FUEL_CAPACITY_INPUT, inputItemList) ?: "",
                        mileage = getInputValueByType(SELL_FUEL_FORM_MILEAGE_INPUT, inputItemList),
                    ),
                )
            }

            is SellFuelByCodeData.SellFuelByCodeFromConsumerData -> {
                currentData.copy(
                    carInfo = currentData.carInfo.copy(
                        fuelCapacity = getInputValueByType(SELL_FUEL_FORM_FUEL_CAPACITY_INPUT, inputItemList) ?: "",
                        mileage = getInputValueByType(SELL_FUEL_FORM_MILEAGE_INPUT, inputItemList),
                    ),
                )
            }
        }
        // The confirm list is rebuilt before navigating, so the confirmation screen shows the
        // values just entered.
        setConfirmInfo()
        this.nextScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    // The confirm rows for capacity and mileage carry edit actions, and each maps to its form
    // position. Any other action is only logged.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_FUEL_CAPACITY -> showFormScreen(SELL_FUEL_FORM_FUEL_CAPACITY_POSITION)
            ConfirmInfoAction.EDIT_VEHICLE_KILOMETERS -> showFormScreen(SELL_FUEL_FORM_MILEAGE_POSITION)
            else -> {
                L.d("do nothing for now")
            }
        }
    }

    // Reopens the form rebuilt from current data and posts it with BACK, since it returns to an
    // earlier step.
    override fun showFormScreen(focusOnItemPosition: Int) {
        val screen = getSellFuelFormData()
        // The shared form has no field focus: it opens at its first field
        L.v("showFormScreen: field $focusOnItemPosition")
        currentTransactionScreen = SellFuelScreen.SellFuelForm(
            data = screen,
        )
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.BACK)
    }

    // Rows are added in a fixed order. The header comes first, then the consumer or business rows,
    // then plate, fuel type, capacity, optional mileage, and finally the amount with its fee.
    override fun setConfirmInfo() {
        val confirmInformation = arrayListOf<ConfirmInfoItem>()
        // A null or blank name gives the header no name and the fuel drawable as its icon. A
        // non-blank name shows the name and placeholder colours, with -1 as the icon.
        val customerName = currentSellFuelData.customerName
        confirmInformation.add(
            ConfirmInfoItem.Header(
                title = sellFuelParams.sellFuelConfirmHeaderTitle,
                name = customerName?.takeIf { !it.isNullOrBlank() },
                placeholderColors = customerName?.let { PlaceholderUtils.getPlaceholderColor(it) },
                icon = if (customerName.isNullOrBlank()) R.drawable.ic_fuel_header else -1,
            ),
        )
        when (val parsedData = currentSellFuelData) {
            is SellFuelByCodeData.SellFuelByCodeFromConsumerData -> {
                // A consumer name row is added only when a name is present. The phone number row
                // is always added.
                if (!customerName.isNullOrBlank()) {
                    confirmInformation.add(
                        ConfirmInfoItem.Content(
                            title = sellFuelParams.sellFuelConfirmCustomerNameTitle,
                            value = TextResource(customerName),
                        ),
                    )
                }
                confirmInformation.add(
                    ConfirmInfoItem.Content(
                        title = sellFuelParams.sellFuelConfirmCustomerPhoneNumberTitle,
                        value = TextResource(parsedData.consumerInfo.customerPhoneNumber),
                    ),
                )
            }

            is SellFuelByCodeData.SellFuelByCodeFromBusinessData -> {
                // listOfNotNull drops the business-name row when the name is blank. The operator
                // and business-number rows are always added.
                confirmInformation.addAll(
                    listOfNotNull(
                        parsedData.businessInfo.businessName.takeIf { !it.isNullOrBlank() }?.let {
                            ConfirmInfoItem.Content(
                                title = sellFuelParams.sellFuelConfirmBusinessNameTitle,
                                value = TextResource(it),
                            )
                        },
                        ConfirmInfoItem.Content(
                            title = sellFuelParams.sellFuelConfirmOperatorInitialsTitle,
                            value = TextResource(parsedData.businessInfo.operatorId),
                        ),
                        ConfirmInfoItem.Content(
                            title = sellFuelParams.sellFuelConfirmBusinessNumberTitle,
                            value = TextResource(parsedData.businessInfo.shortCode),
                        ),
                    ),
                )
            }
        }
        confirmInformation.add(
            ConfirmInfoItem.Content(
                title = sellFuelParams.sellFuelConfirmLicensePlateTitle,
                value = getFormattedLicensePlate(
                    plateCode = currentSellFuelData.carInfo.plateCode.orEmpty(),
                    plateRegion = currentSellFuelData.carInfo.plateRegion.orEmpty(),
                    plateNumber = currentSellFuelData.carInfo.plateNumber.orEmpty(),
                ),
            ),
        )

        confirmInformation.add(
            ConfirmInfoItem.Content(
                title = sellFuelParams.sellFuelConfirmFuelTypeTitle,
                value = TextResource(currentSellFuelData.carInfo.fuelType.orEmpty()),
            ),
        )

        confirmInformation.add(
            ConfirmInfoItem.Content(
                title = sellFuelParams.sellFuelConfirmFuelCapacityTitle,
                value = TextResource(currentSellFuelData.carInfo.fuelCapacity.orEmpty()),
                actionIcon = R.attr.editIcon.getAttributeId(),
                action = ConfirmInfoAction.EDIT_FUEL_CAPACITY,
            ),
        )

        // Mileage is optional, so its row and edit action appear only when a value was entered.
        if (currentSellFuelData.carInfo.mileage.isNotNullOrBlank()) {
            confirmInformation.add(
                ConfirmInfoItem.Content(
                    title = sellFuelParams.sellFuelConfirmVehicleKilometersTitle,
                    value = TextResource(currentSellFuelData.carInfo.mileage.orEmpty()),
                    actionIcon = R.attr.editIcon.getAttributeId(),
                    action = ConfirmInfoAction.EDIT_VEHICLE_KILOMETERS,
                ),
            )
        }

        confirmInformation.add(
            ConfirmInfoItem.HighlightedContent(
                title = sellFuelParams.sellFuelConfirmAmountTitle,
                value = setAmountText(),
                valueColor = R.attr.confirmInfoTextColor.getAttributeId(),
                valueInCaps = configurations.isCurrencyAllCaps,
                additionalInfo = arrayListOf(
                    AdditionalInfoType.Fee(
                        feeValue = currentSellFuelData.fee,
                        currency = CurrencyHelper.convertCodeToSymbol(currentSellFuelData.currency),
                        isCurrencyAllCaps = configurations.isCurrencyAllCaps,
                    ),
                ),
                actionIcon = -1,
                action = ConfirmInfoAction.NONE,
            ),
        )

        // A new list instance is assigned, so the saved-state live data stores and emits the
        // complete replacement list.
        confirmInfo.value = arrayListOf<ConfirmInfoItem>().apply {
            clear()
            addAll(confirmInformation)
        }
    }

    override fun initiationType(): InitiationType = sellFuelFlow.initiationType

    // Built once during construction from the flow's initiation type and the configured currency.
    // The same object is passed into every validation payload.
    override val reportData: TransactionReportData = TransactionReportData(
        _initiationType = initiationType(),
        currency = configurations.currency,
    )

    override fun getTransactionAmount(): String {
        return currentSellFuelData.amount.toAmount()
    }

    override fun getTransactionType(): TransactionType {
        return TransactionType.SELL_FUEL_BY_CODE
    }

    // A blank code is routed to the error handler as a generic network error and no request is
    // made. Otherwise each call launches a new collection in viewModelScope, so it is cancelled
    // when the ViewModel is cleared.
    private fun retrieveFuelCodeInformation(fuelCode: String) {
        if (fuelCode.isBlank()) {
            L.e("Fuel Code is blank, Ignoring request")
            sellFuelErrorHandler.handleError(
                errorType = ErrorType.Network.Generic(),
                requestName = "sell_fuel_by_code_pre_validation",
            )
            return
        }
        // The first flowOn moves only the repository call upstream of it onto IO. The later
        // flowOn(Main) puts the onStart, onEach and onCompletion steps on the main thread, where
        // the live data and saved state are written.
        fuelRepository.sellFuelWithCodePreValidation(
            fuelCode = fuelCode,
        ).flowOn(
            context = Dispatchers.IO,
        ).onStart {
            L.v("Starting to Retrieve Information by Fuel Code")
            // Clearing at start stops form values from an earlier code from being read back for
            // the new one.
            inputItemList.clear()
        }.onEach(
            SellFuelByCodePreValidationHandler(this) { sellFuelData ->
                currentSellFuelData = sellFuelData
            }::handle,
        ).onCompletion {
            logEntriesFinished()
        }.flowOn(
            context = Dispatchers.Main,
        ).launchIn(
            scope = viewModelScope,
        )
    }

    // Fills the currency formatter with the currency symbol and the formatted amount. The confirm
    // list and the validation header both use it.
    override fun setAmountText(): TextResource {
        return TextResource(
            sellFuelParams.sellFuelCommonCurrencyFormatter,
            args = arrayOf(
                TextResource(CurrencyHelper.convertCodeToSymbol(currentSellFuelData.currency)),
                TextResource(currentSellFuelData.amount.toAmount()),
            ),
        )
    }

    // A getter, not a stored value, so each access builds the payload from the latest data and
    // entered code.
    private val validateTransactionData: ValidateTransactionData<TransactionData.SellFuelByCode>
        get() {
            return ValidateTransactionData(
                transactionHeaderData = HeaderData(
                    titlesList = getHeaderBarTitles().apply {
                        add(
                            element = HeaderBarTitle.SecondaryTitleBlack(
                                title = setAmountText(),
                                description = TextResource(
                                    sellFuelParams.sellFuelConfirmFeeTitle,
                                    args = arrayOf(
                                        currentSellFuelData.fee.let {
                                            // A NaN fee shows the not-available label instead of a
                                            // formatted amount.
                                            if (it.isNaN()) {
                                                sellFuelParams.sellFuelNotAvailableLabel
                                            } else {
                                                TextResource(
                                                    sellFuelParams.sellFuelCommonCurrencyFormatter,
                                                    args = arrayOf(
                                                        TextResource(CurrencyHelper.convertCodeToSymbol(currentSellFuelData.currency)),
                                                        TextResource(it.toAmount()),
                                                    ),
                                                )
                                            }
                                        },
                                    ),
                                ),
                            ),
                        )
                    },
                    placeholder = PlaceHolderInfo(
                        placeholderText = currentSellFuelData.customerName,
                        placeholderColors = currentSellFuelData.customerName?.let { PlaceholderUtils.getPlaceholderColor(it) },
                    ),
                    resourcePicture = R.drawable.ic_fuel_header,
                    headerState = HeaderState.STATE_READY,
                ),
                screen = EtOrgAnalyticsScreen.SellFuel.EnterPin,
                transactionType = TransactionType.SELL_FUEL_BY_CODE,
                transactionData = TransactionData.SellFuelByCode(
                    validationId = currentSellFuelData.validationId.let { if (it.isNotNullOrBlank()) it.orEmpty() else "" },
                    fuelCode = getNumber(),
                    plateCode = currentSellFuelData.carInfo.plateCode.orEmpty(),
                    plateRegion = currentSellFuelData.carInfo.plateRegion.orEmpty(),
                    plateNumber = currentSellFuelData.carInfo.plateNumber.orEmpty(),
                    fuelType = currentSellFuelData.carInfo.fuelType,
                    fuelCapacity = currentSellFuelData.carInfo.fuelCapacity.orEmpty(),
                    mileage = currentSellFuelData.carInfo.mileage,
                    reportData = reportData,
                ),
                showCategoryLabel = transactionConfiguration.showCategory(),
                showAmount = true,
                initiationType = sellFuelFlow.initiationType,
            )
        }

    // Result 0 returns to the confirmation, and -2 retries from code entry. Result -4 forces a
    // payments refresh and then opens the payments dashboard. Any other code saves and posts
    // CloseTransaction.
    override fun onValidateTransactionResult(result: ActivityResult) {
        when (result.resultCode) {
            0 -> finishModal()

            -2 -> onRetry()

            -4 -> {
                paymentsRepository.forcePaymentsUpdate()
                currentTransactionScreen = SellFuelScreen.PaymentsDashboard
                _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.NONE)
            }

            else -> {
                currentTransactionScreen = TransactionScreen.CloseTransaction
                _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.NONE)
            }
        }
    }

    // Here only the posted screen changes, not currentTransactionScreen. With -2, the QR flow
    // closes and the typed flow shows code entry again. Any other code closes as a flow.
    override fun onGeneralErrorActivityResult(resultCode: Int) {
        if (resultCode == -2) {
            if (isQrCodeFlow) {
                _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
                return
            }
            _transactionScreen.value = ScreenInformation(enterNumberScreen.value, ScreenDirection.NONE)
        } else {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransactionAsFlow, ScreenDirection.NONE)
        }
    }

    // Titles are ordered as follows: the optional customer name, then either the phone number or
    // the operator and business number, then plate and fuel type. The list is returned mutable so
    // that validateTransactionData can append the amount title last.
    private fun getHeaderBarTitles(): MutableList<HeaderBarTitle> {
        return buildList {
            when (val parsedData = currentSellFuelData) {
                is SellFuelByCodeData.SellFuelByCodeFromConsumerData -> {
                    addAll(
                        listOfNotNull(
                            currentSellFuelData.customerName.takeIf { !it.isNullOrBlank() }?.let {
                                HeaderBarTitle.PrimaryTitle(TextResource(it))
                            },
                            HeaderBarTitle.SecondaryTitleBlack(
                                sellFuelParams.sellFuelConfirmCustomerPhoneNumberTitle,
                                TextResource(parsedData.consumerInfo.customerPhoneNumber),
                            ),
                            HeaderBarTitle.SecondaryTitleBlack(
                                sellFuelParams.sellFuelConfirmLicensePlateTitle,
                                getFormattedLicensePlate(
                                    plateCode = currentSellFuelData.carInfo.plateCode.orEmpty(),
                                    plateRegion = currentSellFuelData.carInfo.plateRegion.orEmpty(),
                                    plateNumber = currentSellFuelData.carInfo.plateNumber.orEmpty(),
                                ),
                            ),
                            HeaderBarTitle.SecondaryTitleBlack(
                                sellFuelParams.sellFuelConfirmFuelTypeTitle,
                                TextResource(currentSellFuelData.carInfo.fuelType.orEmpty()),
                            ),
                        ),
                    )
                }

                is SellFuelByCodeData.SellFuelByCodeFromBusinessData -> {
                    addAll(
                        listOfNotNull(
                            currentSellFuelData.customerName.takeIf { !it.isNullOrBlank() }?.let {
                                HeaderBarTitle.PrimaryTitle(TextResource(it))
                            },
                            HeaderBarTitle.SecondaryTitleBlack(
                                sellFuelParams.sellFuelConfirmOperatorInitialsTitle,
                                TextResource(parsedData.businessInfo.operatorId),
                            ),
                            HeaderBarTitle.SecondaryTitleBlack(
                                sellFuelParams.sellFuelConfirmBusinessNumberTitle,
                                TextResource(parsedData.businessInfo.shortCode),
                            ),
                            HeaderBarTitle.SecondaryTitleBlack(
                                sellFuelParams.sellFuelConfirmLicensePlateTitle,
                                getFormattedLicensePlate(
                                    plateCode = currentSellFuelData.carInfo.plateCode.orEmpty(),
                                    plateRegion = currentSellFuelData.carInfo.plateRegion.orEmpty(),
                                    plateNumber = currentSellFuelData.carInfo.plateNumber.orEmpty(),
                                ),
                            ),
                            HeaderBarTitle.SecondaryTitleBlack(
                                sellFuelParams.sellFuelConfirmFuelTypeTitle,
                                TextResource(currentSellFuelData.carInfo.fuelType.orEmpty()),
                            ),
                        ),
                    )
                }
            }
        }.toMutableList()
    }

    // Only InvalidCodeFuel info errors are changed, and every other error passes through
    // unchanged. In QR mode the error is rewritten with the QR-specific title and description. In
    // typed mode it is shown inline on the entry field and ErrorHandled is returned in its place.
    // A missing description shows as empty text.
    override fun interceptErrors(error: ErrorState): ErrorState {
        return when (error) {
            is ErrorState.ErrorData.Transaction.Info -> {
                if (error.error is ErrorInfo.InvalidCodeFuel) {
                    if (isQrCodeFlow) {
                        error.copy(
                            error =
                            ErrorInfo.Info(
                                errorTitle = sellFuelParams.sellFuelErrorQrCode.title,
                                errorDescription = sellFuelParams.sellFuelErrorQrCode.description,
                            ),
                        )
                    } else {
                        showEnterNumberErrorLiveData.value = ErrorData(showError = true, error = error.error.description ?: TextResource.empty)
                        ErrorState.ErrorHandled
                    }
                } else {
                    error
                }
            }

            else -> error
        }
    }

    companion object
}
