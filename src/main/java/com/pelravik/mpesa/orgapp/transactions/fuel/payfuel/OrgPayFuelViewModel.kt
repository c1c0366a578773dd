/*
 * Backs the fuel payment screens and adds a one-time payment path, where the user types vehicle
 * details into a form instead of choosing a saved vehicle. In a OneTimePaymentFlow the first
 * screen is the vehicle form. Each combo pick writes its value straight into payFuelFlow.vehicle,
 * and Continue copies the typed nickname and plate number into it and moves to the amount screen.
 * From there the steps run amount, then confirmation, and back and edit actions return to the
 * form. The form's callbacks record text and selections here and pass the rest to a
 * CustomInputContainerImpl.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.InputType
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.obsarix.transactions.payfuel.model.PayFuelResources
import com.obsarix.transactions.payfuel.model.PayFuelViewModel
import com.obsarix.transactions.payfuel.model.UpsertVehicleFormInput
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.custominput.CustomInputMatchingComboData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.transactions.fuel.FormOptions
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model.OneTimePaymentResources
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import kotlinx.coroutines.runBlocking
import kotlin.sequences.Sequence

class OrgPayFuelViewModel(
    payFuelFlow: PayFuelFlow,
    savedStateHandler: SavedStateHandle,
    configurations: ConfigurationRepository,
    payFuelResources: PayFuelResources,
    vehicleHelper: VehicleHelper,
    transactionTypeMapping: TransactionTypeMapping,
    transactionConfiguration: TransactionConfiguration,
    vehicleConfigurationRepository: VehicleConfigurationRepository,
    private val oneTimePaymentResources: OneTimePaymentResources,
) : PayFuelViewModel(payFuelFlow, savedStateHandler, configurations, payFuelResources, vehicleHelper, transactionTypeMapping, transactionConfiguration),
    CustomInputFragment.CustomInputContainer {

    override val analyticsFeature: String
        get() = "Pay Fuel"

    /**
     * Takes the base class's report data object and clears its userType before it is used.
     */
    override val reportData: TransactionReportData = super.reportData.apply { userType = null }

    /**
     * Handles the container callbacks that this class does not handle itself: UI setup errors,
     * matching combos, container creation and the header.
     */
    private val customInputContainer = CustomInputContainerImpl()

    /** The fields of the one-time payment form and their texts, by field key. */
    private val inputValues = linkedMapOf<String, Pair<InputItemType, String>>()

    /**
     * Lazy because it reads inputItems, which is declared further down the class body.
     */
    private val customInputData by lazy {
        CustomInputFragment.CustomInputData(
            title = TextResource(oneTimePaymentResources.vehicleFormResources.title),
            buttonText = TextResource(oneTimePaymentResources.vehicleFormResources.continueButtonText),
            description = oneTimePaymentResources.vehicleFormResources.descriptionText,
            analyticsScreen = AnalyticsScreen.PayFuel.EnterCarDetails,
            inputItems = inputItems,
        )
    }

    /**
     * Built once and reused, so every screen change to the one-time form sends the same screen
     * instance.
     */
    private val oneTimePaymentScreen by lazy {
        PayFuelScreen.OneTimePayment(
            initiationType = payFuelFlow.initiationType,
            data = customInputData,
        )
    }

    /**
     * Blocks the calling thread until the configuration loads, the first time any option list or
     * the subsidy check needs it; later reads reuse the result.
     */
    private val vehiclesConfiguration by lazy { runBlocking { vehicleConfigurationRepository.getConfiguration() } }
    /**
     * A missing list in the configuration gives an empty option list. The option objects are kept,
     * so their isSelected flags carry the current selection between sheet openings.
     */
    private val plateCodeOptions by lazy {
        vehiclesConfiguration.plateCodes?.map { FormOptions.PlateCodeOption(it) }.orEmpty()
    }
    private val plateRegionOptions by lazy {
        vehiclesConfiguration.plateRegions?.map {
            FormOptions.PlateRegionOption(
                id = it.id,
                name = it.name,
                code = it.code,
            )
        }.orEmpty()
    }
    private val fuelTypeOptions by lazy {
        vehiclesConfiguration.fuelTypes?.map { FormOptions.FuelTypeOption(it) }.orEmpty()
    }

    /**
     * Blank text gives DISABLE_SUBMISSION_NO_ERROR, which keeps submission blocked without showing
     * an error. The plate code, plate region and fuel type combos share this one validator.
     */
    private val validator by lazy {
        GenericValidator<String, InputState>().apply {
            addSimpleRule({ it.isBlank() }, value = InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
    }

    // Each form input is inserted at the position defined by its UpsertVehicleFormInput entry
    private val inputItems: List<InputItem> = mutableListOf<InputItem>().apply {
        // add(index, item) needs each position to be at most the list's current size, or it throws
        // IndexOutOfBoundsException. An item inserted at a lower index shifts the items already at
        // or after that index.
        add(
            UpsertVehicleFormInput.NICKNAME.position,
            InputItem(
                hint = TextResource(oneTimePaymentResources.vehicleFormResources.vehicleNicknameLabel),
                maxLength = configurations.addVehicleRules.nicknameMaxCharacters,
                isEnabled = true,
                inputType = InputItemType.CustomInputItemType(
                    UpsertVehicleFormInput.NICKNAME.key,
                    InputType.ALPHANUMERIC,
                    UpsertVehicleFormInput.NICKNAME.key,
                ),
            ),
        )
        // The combo fields take their values from getSelectableComboOptions and
        // onSelectableComboSelected, not from typed text.
        add(
            UpsertVehicleFormInput.PLATE_CODE.position,
            InputItem(
                hint = TextResource(oneTimePaymentResources.vehicleFormResources.vehiclePlateCodeLabel),
                inputType = InputItemType.CustomInputItemType(
                    UpsertVehicleFormInput.PLATE_CODE.key,
                    InputType.SELECTABLE_COMBO,
                    UpsertVehicleFormInput.PLATE_CODE.key,
                ),
                inputValidator = validator,
                bottomSheetParams = BottomSheetDialog.Params(
                    title = oneTimePaymentResources.vehicleFormResources.vehiclePlateCodeLabel,
                ),
            ),
        )
        add(
            UpsertVehicleFormInput.PLATE_REGION.position,
            InputItem(
                hint = TextResource(oneTimePaymentResources.vehicleFormResources.vehiclePlateRegionLabel),
                inputType = InputItemType.CustomInputItemType(
                    UpsertVehicleFormInput.PLATE_REGION.key,
                    InputType.SELECTABLE_COMBO,
                    UpsertVehicleFormInput.PLATE_REGION.key,
                ),
                inputValidator = validator,
                bottomSheetParams = BottomSheetDialog.Params(
                    title = oneTimePaymentResources.vehicleFormResources.vehiclePlateRegionLabel,
                ),
            ),
        )
        // The only field checked by content: the validator comes from vehicleHelper and carries
        // the plate number error text.
        add(
            UpsertVehicleFormInput.PLATE_NUMBER.position,
            InputItem(
                hint = TextResource(oneTimePaymentResources.vehicleFormResources.vehiclePlateNumberLabel),
                inputType = InputItemType.CustomInputItemType(
                    UpsertVehicleFormInput.PLATE_NUMBER.key,
                    InputType.ALPHANUMERIC,
                    UpsertVehicleFormInput.PLATE_NUMBER.key,
                ),
                maxLength = configurations.addVehicleRules.plateNumberMaxCharacters,
                inputValidator = vehicleHelper.getLicensePlateValidator(TextResource(oneTimePaymentResources.vehicleFormResources.vehiclePlateNumberErrorText)),
            ),
        )
        add(
            UpsertVehicleFormInput.FUEL_TYPE.position,
            InputItem(
                hint = TextResource(oneTimePaymentResources.vehicleFormResources.vehicleFuelType),
                inputType = InputItemType.CustomInputItemType(
                    UpsertVehicleFormInput.FUEL_TYPE.key,
                    InputType.SELECTABLE_COMBO,
                    UpsertVehicleFormInput.FUEL_TYPE.key,
                ),
                inputValidator = validator,
                bottomSheetParams = BottomSheetDialog.Params(
                    title = oneTimePaymentResources.vehicleFormResources.vehicleFuelType,
                ),
            ),
        )
    }

    /**
     * This must stay below the inputItems declaration, because oneTimePaymentScreen pulls in
     * customInputData, which reads inputItems. Other flows keep whatever first screen the base
     * class sets up.
     */
    init {
        if (payFuelFlow is PayFuelFlow.OneTimePaymentFlow) {
            currentTransactionScreen = oneTimePaymentScreen
            _transactionScreen.value =
                ScreenInformation(
                    currentTransactionScreen, ScreenDirection.NONE,
                )
        }
    }

    /**
     * Leaving the one-time form is handled by onCustomInputContinueClick; here that screen maps to
     * itself. Any screen other than the form or the amount screen is logged and ignored, and no
     * screen update is sent.
     */
    override fun nextScreen() {
        val nextScreen = when (currentTransactionScreen) {
            is PayFuelScreen.OneTimePayment -> oneTimePaymentScreen
            is TransactionScreen.EnterAmount -> enterConfirmationTransactionScreen
            else -> {
                L.d("Invalid next screen for $currentTransactionScreen")
                return
            }
        }

        currentTransactionScreen = nextScreen
        _transactionScreen.value =
            ScreenInformation(
                currentTransactionScreen, ScreenDirection.FORWARD,
            )
    }

    /**
     * The amount screen goes back to the form only in a one-time flow; otherwise back closes the
     * transaction. Screens not listed are ignored and no update is sent.
     */
    override fun previousScreen() {
        val previousScreen = when (currentTransactionScreen) {
            is TransactionScreen.EnterAmount -> {
                if (payFuelFlow is PayFuelFlow.OneTimePaymentFlow) {
                    oneTimePaymentScreen
                } else {
                    TransactionScreen.CloseTransaction
                }
            }

            is TransactionScreen.ConfirmTransaction -> enterAmountTransactionScreen
            is PayFuelScreen.OneTimePayment -> TransactionScreen.CloseTransaction
            else -> {
                return
            }
        }

        currentTransactionScreen = previousScreen
        _transactionScreen.value =
            ScreenInformation(
                currentTransactionScreen, ScreenDirection.BACK,
            )
    }

    override fun onCustomInputBackClick() {
        previousScreen()
    }

    /**
     * The vehicle is updated before the header is rebuilt, so getHeaderData sees the new nickname
     * and plate. isUnregistered marks it as typed by hand, which shouldAddToFrequents reads later.
     */
    override fun onCustomInputContinueClick() {
        payFuelFlow.vehicle = payFuelFlow.vehicle.copy(
            nickname = getInputValue(UpsertVehicleFormInput.NICKNAME.key),
            plateNumber = getInputValue(UpsertVehicleFormInput.PLATE_NUMBER.key).orEmpty(),
            isUnregistered = true,
        )

        currentTransactionScreen = enterAmountTransactionScreen
        headerInfo.value = getHeaderData()
        _transactionScreen.value =
            ScreenInformation(
                currentTransactionScreen,
                ScreenDirection.FORWARD,
            )
    }

    /**
     * Finds the recorded text for a field by its inputItemName. It returns null when the field was
     * never typed in or its latest text is empty.
     */
    private fun getInputValue(inputName: String): String? =
        inputItemList
            .firstOrNull { it.first is InputItemType.CustomInputItemType && (it.first as InputItemType.CustomInputItemType).inputItemName == inputName && it.second.isNotEmpty() }
            ?.second

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            // Editing the receiver returns to the vehicle form in a one-time flow and otherwise
            // closes the transaction. Every other action is handled by the base class.
            ConfirmInfoAction.EDIT_RECEIVER -> {
                val screen = if (payFuelFlow is PayFuelFlow.OneTimePaymentFlow) {
                    oneTimePaymentScreen
                } else {
                    TransactionScreen.CloseTransaction
                }
                currentTransactionScreen = screen
                _transactionScreen.value = ScreenInformation(
                    currentTransactionScreen,
                    ScreenDirection.BACK,
                )
            }

            else -> {
                super.onConfirmActionClick(actionType)
            }
        }
    }

    /**
     * Vehicles entered on the one-time form are marked unregistered on Continue, so they are not
     * added to frequents.
     */
    override fun shouldAddToFrequents(vehicle: Vehicle) = !vehicle.isUnregistered

    /**
     * Keys other than the three combo fields give an empty list.
     */
    override fun getSelectableComboOptions(inputKey: String): List<BottomSheetDialog.BottomSheetOption> {
        val options = when (inputKey) {
            UpsertVehicleFormInput.PLATE_CODE.key -> plateCodeOptions
            UpsertVehicleFormInput.PLATE_REGION.key -> plateRegionOptions
            UpsertVehicleFormInput.FUEL_TYPE.key -> fuelTypeOptions
            else -> emptyList()
        }
        return options.map {
            BottomSheetDialog.BottomSheetOption(it.optionName, isSelected = it.isSelected)
        }
    }

    /**
     * Stores the chosen value on the vehicle, then moves the selection flag. For example, with
     * options A, B, C and B selected, choosing index 2 clears B and marks C. selectedIndex must be
     * within the list, or the lookup throws. An unknown key returns before the vehicle is touched.
     */
    override fun onSelectableComboSelected(selectedIndex: Int, inputKey: String) {
        val options = when (inputKey) {
            UpsertVehicleFormInput.PLATE_CODE.key -> {
                plateCodeOptions.also {
                    payFuelFlow.vehicle = payFuelFlow.vehicle.copy(
                        plateCode = (it[selectedIndex] as FormOptions.PlateCodeOption).region,
                    )
                }
            }

            UpsertVehicleFormInput.PLATE_REGION.key -> {
                plateRegionOptions.also {
                    payFuelFlow.vehicle = payFuelFlow.vehicle.copy(
                        plateRegion = (it[selectedIndex] as FormOptions.PlateRegionOption).code,
                    )
                }
            }

            UpsertVehicleFormInput.FUEL_TYPE.key -> {
                fuelTypeOptions.also {
                    payFuelFlow.vehicle = payFuelFlow.vehicle.copy(
                        fuelType = (it[selectedIndex] as FormOptions.FuelTypeOption).type,
                    )
                }
            }

            else -> return
        }

        // Clearing first keeps at most one option marked; picking the same index again clears it
        // and then sets it again.
        val selectedOption = options.firstOrNull { it.isSelected }
        selectedOption?.isSelected = false
        options[selectedIndex].isSelected = true
    }

    /**
     * Offers the subsidy checkbox label only on the plate code field, and only when the vehicle's
     * current plate code is in the configured subsidized list. A missing list gives null, so no
     * checkbox is shown.
     */
    override fun getCustomCheckBox(inputKey: String): String? {
        if (inputKey == UpsertVehicleFormInput.PLATE_CODE.key &&
            vehiclesConfiguration.subsidizedPlateCodes?.contains(payFuelFlow.vehicle.plateCode) == true
        ) {
            return oneTimePaymentResources.vehicleFormResources.vehicleSubsidyLabel
        }
        return null
    }

    override fun onCustomCheckBoxSelected(isSelected: Boolean) {
        // Only the flag is stored here; choosing another plate code later leaves it as it is.
        payFuelFlow.vehicle = payFuelFlow.vehicle.copy(isSubsidySelected = isSelected)
    }

    override fun onSetupUiError() {
        customInputContainer.onSetupUiError()
    }

    override fun onMatchingComboSelected(
        inputKey: String,
        selectedOptionIndex: Int,
        selectedOptionText: String,
    ): List<CustomInputMatchingComboData>? = customInputContainer.onMatchingComboSelected(
        inputKey = inputKey,
        selectedOptionIndex = selectedOptionIndex,
        selectedOptionText = selectedOptionText,
    )

    /** Keeps the latest text of each field; the form is read from them on continue. */
    override fun onInputTextChanged(inputType: InputItemType, inputText: String) {
        // Keyed by inputType.key, so new text replaces the field's earlier entry. The
        // LinkedHashMap keeps each field at the position where it first appeared.
        inputValues[inputType.key] = inputType to inputText
        customInputContainer.onInputTextChanged(inputType, inputText)
    }

    override fun onContainerCreated(inputs: Sequence<View>) {
        customInputContainer.onContainerCreated(inputs)
    }

    /**
     * A new list is built on each read, in the order fields were first typed into.
     */
    override val inputItemList: List<Pair<InputItemType, String>>
        get() = inputValues.values.toList()

    /**
     * The same LiveData instance as the container's header, so changes made there reach observers
     * of this property.
     */
    override val customInputHeader: MutableLiveData<HeaderData> = customInputContainer.customInputHeader
}
