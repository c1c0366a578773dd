/*
 * Backs the add-or-edit vehicle form. It first loads the vehicles configuration behind a
 * full-screen loader, then posts the form. Field values live in a key-to-text map that is mirrored
 * into the SavedStateHandle, and the subsidy flag is saved the same way. The custom input fragment
 * calls the container methods to read options, report typed or picked values, and continue or go
 * back, and every value change goes through setValue. Continue builds validation data from the map
 * and moves forward to the PIN step, whose result either finishes the flow or shows the form
 * again.
 */
package com.obsarix.transactions.payfuel.model

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.InputType
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payfuel.flow.UpsertVehicleFlow
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.custominput.CustomInputMatchingComboData
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import kotlinx.coroutines.launch

/**
 * The form that adds a vehicle, or edits one ([UpsertVehicleFlow.ManageVehicleEditFlow]): its
 * nickname, plate (code, region and number), fuel type and subsidy. The options of the plate code,
 * region and fuel type come from the vehicles configuration. Continuing sends the vehicle through
 * the PIN validation; leaving a changed form asks first whether to discard it.
 */
class UpsertVehicleViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val upsertVehicleFlow: UpsertVehicleFlow,
    private val resources: UpsertVehicleResources,
    private val vehicleConfigurationRepository: VehicleConfigurationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val vehicleHelper: VehicleHelper
) : ViewModel(), NavigableViewModel, CustomInputFragment.CustomInputContainer {

    /**
     * Drives navigation: the host reacts to each ScreenInformation posted here, whether it is the
     * form, the validation step or closing the flow.
     */
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /**
     * Shown only while init waits for the configuration.
     */
    private val _showFullLoading = MutableLiveData<FullscreenLoadingDialog.LoadingScreenState>()
    val showFullLoading: LiveData<FullscreenLoadingDialog.LoadingScreenState> = _showFullLoading

    /**
     * Posted when back is pressed on a changed form; the sheet's positive action ends in
     * onDiscardPositiveActionClicked.
     */
    private val _showDiscardBottomSheet = MutableLiveData<AddVehicleDiscardBottomSheetData>()
    val showDiscardBottomSheet: LiveData<AddVehicleDiscardBottomSheetData> = _showDiscardBottomSheet

    override val customInputHeader = MutableLiveData<HeaderData>()

    /**
     * Feature name sent with the analytics of the custom input screen.
     */
    override val analyticsFeature: String
        get() = "Pay Fuel"

    /**
     * Empty until init replaces it with the repository's configuration, so before then the combos
     * offer nothing and no subsidy check box appears.
     */
    private var configuration = VehiclesConfiguration()

    /** The values of the fields by key, kept across the recreation of the screen. */
    private val values: MutableMap<String, String> =
        savedStateHandle.get<HashMap<String, String>>(KEY_VALUES) ?: initialValues()

    /**
     * Saved state comes first; otherwise an edited vehicle starts with its own flag and a new one
     * starts with false.
     */
    private var isSubsidySelected: Boolean = savedStateHandle.get<Boolean>(KEY_SUBSIDY)
        ?: (upsertVehicleFlow as? UpsertVehicleFlow.ManageVehicleEditFlow)?.vehicle?.isSubsidySelected ?: false

    /**
     * Recomputed on every read in FIELD_KEYS order, so a field never set reads as an empty string;
     * for example, a fresh add form gives five pairs with empty text.
     */
    override val inputItemList: List<Pair<InputItemType, String>>
        get() = FIELD_KEYS.map { key -> itemType(key) to values[key].orEmpty() }

    init {
        // Runs once per view model, and the form is posted only after the configuration has
        // arrived, so the combos and the subsidy check box work from loaded data.
        viewModelScope.launch {
            _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
            configuration = vehicleConfigurationRepository.getConfiguration()
            _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
            // Posted with no direction, as the flow's first screen rather than a forward or back
            // step.
            _transactionScreen.value = ScreenInformation(AddVehicleScreen.AddVehicleForm(TAG_FORM, formData()), ScreenDirection.NONE)
        }
    }

    /**
     * Starting values are empty for a new vehicle; for an edit they hold the vehicle's plate and
     * fuel fields, plus its nickname only when it has one. onBackPressed builds them again as the
     * baseline, so an untouched edit matches and closes straight away.
     */
    private fun initialValues(): HashMap<String, String> = hashMapOf<String, String>().apply {
        (upsertVehicleFlow as? UpsertVehicleFlow.ManageVehicleEditFlow)?.vehicle?.let { vehicle ->
            vehicle.nickname?.let { put(VehicleHelper.NICKNAME, it) }
            put(VehicleHelper.PLATE_CODE, vehicle.plateCode)
            put(VehicleHelper.PLATE_REGION, vehicle.plateRegion)
            put(VehicleHelper.PLATE_NUMBER, vehicle.plateNumber)
            put(VehicleHelper.FUEL_TYPE, vehicle.fuelType)
        }
    }

    /**
     * The nickname is free text, the plate number is alphanumeric and every other key picks from
     * combo options; the current value is carried along so a rebuilt form shows what was entered.
     */
    private fun itemType(key: String): InputItemType.CustomInputItemType = InputItemType.CustomInputItemType(
        key = key,
        inputType = when (key) {
            VehicleHelper.NICKNAME -> InputType.TEXT
            VehicleHelper.PLATE_NUMBER -> InputType.ALPHANUMERIC
            else -> InputType.SELECTABLE_COMBO
        },
        inputItemName = key,
        value = values[key]
    )

    /**
     * Rebuilt from the current values each time, so showing it again after a failed PIN step keeps
     * the entries. Only the nickname is optional, and only the plate number gets a validator and
     * capitalised input.
     */
    private fun formData() = CustomInputFragment.CustomInputData(
        title = TextResource(resources.upsertVehicleTitleTextResource),
        buttonText = TextResource(resources.upsertVehicleContinueButtonText),
        description = resources.upsertVehicleDescriptionTextResource,
        analyticsScreen = AnalyticsScreen.PayFuel.EnterCarDetails,
        inputItems = listOf(
            InputItem(TextResource(resources.upsertVehicleNicknameLabel), itemType(VehicleHelper.NICKNAME), isMandatory = false),
            InputItem(TextResource(resources.upsertVehiclePlateCodeLabel), itemType(VehicleHelper.PLATE_CODE)),
            InputItem(TextResource(resources.upsertVehiclePlateRegionLabel), itemType(VehicleHelper.PLATE_REGION)),
            InputItem(
                TextResource(resources.upsertVehiclePlateNumberLabel),
                itemType(VehicleHelper.PLATE_NUMBER),
                inputValidator = vehicleHelper.getLicensePlateValidator(resources.upsertVehiclePlateNumberErrorText),
                isCapitalized = true
            ),
            InputItem(TextResource(resources.upsertVehicleFuelType), itemType(VehicleHelper.FUEL_TYPE))
        )
    )

    /**
     * Combo options per key come from the loaded configuration, with regions offering their names;
     * a missing list, or any other key, gives no options.
     */
    private fun options(inputKey: String): List<String> = when (inputKey) {
        VehicleHelper.PLATE_CODE -> configuration.plateCodes.orEmpty()
        VehicleHelper.PLATE_REGION -> configuration.plateRegions.orEmpty().map { it.name }
        VehicleHelper.FUEL_TYPE -> configuration.fuelTypes.orEmpty()
        else -> emptyList()
    }

    /**
     * Marks as selected only the option equal to the field's stored text; for example, with plate
     * code B stored, only option B is selected.
     */
    override fun getSelectableComboOptions(inputKey: String): List<BottomSheetDialog.BottomSheetOption> =
        options(inputKey).map { BottomSheetDialog.BottomSheetOption(it, isSelected = it == values[inputKey]) }

    override fun onSelectableComboSelected(selectedIndex: Int, inputKey: String) {
        // Resolves the index against the same list the options were built from; an index outside
        // it stores nothing.
        options(inputKey).getOrNull(selectedIndex)?.let { setValue(inputKey, it) }
    }

    override fun onMatchingComboSelected(
        inputKey: String,
        selectedOptionIndex: Int,
        selectedOptionText: String
    ): List<CustomInputMatchingComboData>? {
        // Stores the chosen text as it is, without checking it against any options list.
        setValue(inputKey, selectedOptionText)
        return null
    }

    override fun onInputTextChanged(inputType: InputItemType, inputText: String) {
        // Every keystroke is stored in the map under the field's key.
        setValue(inputType.key, inputText)
    }

    /** The subsidy is offered next to the plate code, for the codes the configuration subsidises. */
    override fun getCustomCheckBox(inputKey: String): String? =
        resources.upsertVehicleSubsidyLabel.takeIf {
            // Offered on the plate code field whenever the configuration lists any subsidised
            // code, whichever code is picked. Any other field, or an empty or missing list, gets
            // null and so no check box.
            inputKey == VehicleHelper.PLATE_CODE && !configuration.subsidizedPlateCodes.isNullOrEmpty()
        }

    override fun onCustomCheckBoxSelected(isSelected: Boolean) {
        // Also saved, so a recreated view model restores this choice before it looks at the edited
        // vehicle.
        isSubsidySelected = isSelected
        savedStateHandle[KEY_SUBSIDY] = isSelected
    }

    override fun onSetupUiError() {
        // A form that cannot be set up closes the whole flow.
        _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
    }

    override fun onContainerCreated(inputs: Sequence<View>) = Unit

    /**
     * Continue and back on the form use the same navigation methods as the activity.
     */
    override fun onCustomInputContinueClick() = nextScreen()

    override fun onCustomInputBackClick() = onBackPressed()

    private fun setValue(key: String, value: String) {
        // Saves a fresh copy of the whole map after each change, so the saved state matches the
        // live map after every edit.
        values[key] = value
        savedStateHandle[KEY_VALUES] = HashMap(values)
    }

    // region navigation
    override fun nextScreen() {
        // Validation data is built at this moment, so it carries the values exactly as they stand
        // when the user continues.
        _transactionScreen.value = ScreenInformation(
            TransactionScreen.ValidateTransaction(TAG_VALIDATION, validateTransactionData()),
            ScreenDirection.FORWARD
        )
    }

    override fun previousScreen() = onBackPressed()

    /** Leaving a changed form asks first whether to discard the changes. */
    fun onBackPressed() {
        // Compared with freshly built starting values, so any field stored while adding, or any
        // field changed while editing, counts as a change.
        if (values != initialValues()) {
            _showDiscardBottomSheet.value = AddVehicleDiscardBottomSheetData(
                resources.discardBottomSheetResources,
                AnalyticsScreen.PayFuel.EnterCarDetails,
                AnalyticsEvent.ButtonClickEventFromScreen(AnalyticsScreen.PayFuel.EnterCarDetails, BUTTON_DISCARD),
                AnalyticsEvent.ButtonClickEventFromScreen(AnalyticsScreen.PayFuel.EnterCarDetails, BUTTON_KEEP_EDITING)
            )
        } else {
            // An unchanged form closes straight away, stepping back.
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
        }
    }

    fun onDiscardPositiveActionClicked() {
        // Discarding closes the flow without saving, just as an unchanged form would.
        _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
    }

    /** The outcome of the PIN step: a saved vehicle ends the flow; otherwise the form stays. */
    fun onValidateTransactionActivityResult(resultCode: Int) {
        // Only RESULT_OK counts as saved; a cancel or any other code rebuilds the form from the
        // kept values.
        _transactionScreen.value = if (resultCode == Activity.RESULT_OK) {
            ScreenInformation(TransactionScreen.FinishSuccess(null, resultCode), ScreenDirection.NONE)
        } else {
            ScreenInformation(AddVehicleScreen.AddVehicleForm(TAG_FORM, formData()), ScreenDirection.NONE)
        }
    }
    // endregion

    private fun validateTransactionData(): ValidateTransactionData<*> {
        // Both branches report the same analytics screen, success text and initiation type; only
        // the transaction type and the payload differ.
        val screen = AnalyticsScreen.PayFuel.SaveVehicleDetails
        // An edit copies the existing vehicle, so its other fields are kept and only the form
        // fields and the subsidy change; any other flow adds a new vehicle. A missing nickname
        // stays null, while the other missing fields become empty strings.
        return when (val flow = upsertVehicleFlow) {
            is UpsertVehicleFlow.ManageVehicleEditFlow -> ValidateTransactionData(
                transactionType = TransactionType.EDIT_CAR,
                screen = screen,
                transactionData = TransactionData.EditVehicle(
                    flow.vehicle.copy(
                        nickname = values[VehicleHelper.NICKNAME],
                        plateCode = values[VehicleHelper.PLATE_CODE].orEmpty(),
                        plateRegion = values[VehicleHelper.PLATE_REGION].orEmpty(),
                        plateNumber = values[VehicleHelper.PLATE_NUMBER].orEmpty(),
                        fuelType = values[VehicleHelper.FUEL_TYPE].orEmpty(),
                        isSubsidySelected = isSubsidySelected
                    )
                ),
                validateTransactionSuccessText = resources.upsertVehicleSuccessMessage,
                initiationType = flow.initiationType
            )
            else -> ValidateTransactionData(
                transactionType = TransactionType.ADD_CAR,
                screen = screen,
                transactionData = TransactionData.AddVehicle(
                    nickname = values[VehicleHelper.NICKNAME],
                    plateCode = values[VehicleHelper.PLATE_CODE].orEmpty(),
                    plateRegion = values[VehicleHelper.PLATE_REGION].orEmpty(),
                    plateNumber = values[VehicleHelper.PLATE_NUMBER].orEmpty(),
                    fuelType = values[VehicleHelper.FUEL_TYPE].orEmpty(),
                    isSubsidySelected = isSubsidySelected
                ),
                validateTransactionSuccessText = resources.upsertVehicleSuccessMessage,
                initiationType = flow.initiationType
            )
        }
    }

    /**
     * Synthetic class of the combo options ([getSelectableComboOptions]). The obfuscation runtime
     * also gives it a static (long, long) method that the integrity checks of library copies look up
     * by a hidden name and call; that member belongs to the runtime's hidden part, which is not in
     * the source.
     */
    class SelectableComboOptions

    /**
     * Saved-state keys and the tags of the two screens; FIELD_KEYS fixes the order of
     * inputItemList.
     */
    private companion object {
        const val TAG_FORM = "UpsertVehicle_Form"
        const val TAG_VALIDATION = "UpsertVehicle_Validation"
        const val KEY_VALUES = "UPSERT_VEHICLE_VALUES"
        const val KEY_SUBSIDY = "UPSERT_VEHICLE_SUBSIDY"
        /**
         * Button names sent with the discard sheet's analytics events.
         */
        const val BUTTON_DISCARD = "Discard"
        const val BUTTON_KEEP_EDITING = "Keep Editing"
        val FIELD_KEYS = listOf(
            VehicleHelper.NICKNAME,
            VehicleHelper.PLATE_CODE,
            VehicleHelper.PLATE_REGION,
            VehicleHelper.PLATE_NUMBER,
            VehicleHelper.FUEL_TYPE
        )
    }
}
