/*
 * Abstract base view model for the sell fuel flow. It exposes the current transaction screen and
 * loading flag as read-only LiveData, and builds lazy validators for the spinner and phone number
 * inputs. On first use it loads the vehicle configuration once, blocking, and derives the plate
 * code, plate region and fuel type option lists from it. Errors from the error handler pass
 * through the subclass's interceptErrors before observers see them. Subclasses supply the screen
 * changes, confirmation info and activity result handling, keyed by the shared input names,
 * positions and saved-state keys in the companion object.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel

import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.PenaltyData
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.orgapp.analytics.EtOrgAnalyticsScreen
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.FormOptions
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelErrorHandler
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelParams
import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

abstract class SellFuelViewModel constructor(
    protected val configurations: SFCOrgConfigurationRepository,
    protected val transactionConfiguration: TransactionConfiguration,
    protected val biReporting: BIReporting,
    internal val sellFuelErrorHandler: SellFuelErrorHandler,
    protected val sellFuelParams: SellFuelParams,
    internal val vehicleConfigurationRepository: VehicleConfigurationRepository,
    protected val vehicleHelper: VehicleHelper
) : ViewModel(),
    ICloseButtonDefinition,
    NavigableViewModel {

    // The screen being displayed
    protected val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    /**
     * Read-only view for observers; only this class and subclasses can post through the mutable
     * backing field above.
     */
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    // The loading state
    internal val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    // Used to validate the spinner input items
    protected val spinnerValidator by lazy {
        // A blank selection, such as "" or "   ", yields DISABLE_SUBMISSION_NO_ERROR, so the
        // submit button stays disabled without an error message.
        GenericValidator<String, InputState>().apply {
            addSimpleRule({
                it.isBlank()
            }, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
    }

    // Used to validate the phone number input item
    protected val phoneNumberValidator by lazy {
        GenericValidator<String, InputState>().apply {
            // The configured default MSISDN rule is added first, ahead of the invalid customer
            // check.
            addRule(configurations.defaultMsisdnRule)
            addSimpleRule(
                {
                    // The lambda reads isInvalidCustomer each time validation runs, not when the
                    // validator is built, so setting the flag and then validating again shows the
                    // invalid customer error.
                    isInvalidCustomer
                },
                InputState.DISABLE_SUBMISSION_ERROR,
                PenaltyData(errorResource = sellFuelParams.sellFuelErrorInvalidCustomer)
            )
        }
    }

    // The sell fuel vehicle configuration
    private val vehiclesConfiguration: VehiclesConfiguration by lazy {
        // On first access, runBlocking holds the calling thread until the repository returns. The
        // lazy delegate caches the result, so all three option lists share one load.
        runBlocking(Dispatchers.IO) {
            vehicleConfigurationRepository.getConfiguration()
        }
    }

    // List of options for plate code
    protected val plateCodeOptions by lazy {
        // A null plateCodes list becomes an empty option list rather than a null.
        vehiclesConfiguration.plateCodes?.map {
            FormOptions.PlateCodeOption(it)
        } ?: emptyList()
    }

    // List of options for plate region
    protected val plateRegionOptions by lazy {
        vehiclesConfiguration.plateRegions?.map {
            // Each region keeps its id, name and code in the option.
            FormOptions.PlateRegionOption(
                it.id,
                it.name,
                it.code
            )
        } ?: emptyList()
    }

    // List of options for fuel type
    protected val fuelTypeOptions by lazy {
        // As with plate codes, a null fuelTypes list gives an empty option list.
        vehiclesConfiguration.fuelTypes?.map {
            FormOptions.FuelTypeOption(it)
        } ?: emptyList()
    }

    protected val confirmationData by lazy {
        // Pairs the sell fuel confirmation analytics screen with the exit icon from
        // getExitIcon(true), built once on first use.
        ConfirmTransactionFragment.ConfirmationData(
            EtOrgAnalyticsScreen.SellFuel.Confirmation,
            getExitIcon(true)
        )
    }

    /**
     * Set by subclasses and read by phoneNumberValidator's rule whenever validation runs.
     */
    protected var isInvalidCustomer = false

    // Intercept move to error screen
    val errorState: LiveData<ErrorState> = sellFuelErrorHandler.errorState.map {
        // Each ErrorState emitted by the handler is replaced by whatever interceptErrors returns,
        // so a subclass can rewrite or pass through an error before the error screen sees it.
        interceptErrors(it)
    }

    companion object {
        @JvmStatic
        protected val SELL_FUEL_FORM_PHONE_NUMBER_INPUT = "sell_fuel_form_phone_number_input"
        @JvmStatic
        protected val SELL_FUEL_FORM_PLATE_CODE_INPUT = "sell_fuel_form_plate_code_input"
        @JvmStatic
        protected val SELL_FUEL_FORM_PLATE_REGION_INPUT = "sell_fuel_form_plate_region_input"
        @JvmStatic
        protected val SELL_FUEL_FORM_PLATE_NUMBER_INPUT = "sell_fuel_form_plate_number_input"
        @JvmStatic
        protected val SELL_FUEL_FORM_FUEL_TYPE_INPUT = "sell_fuel_form_fuel_type_input"
        @JvmStatic
        protected val SELL_FUEL_FORM_FUEL_CAPACITY_INPUT = "sell_fuel_form_fuel_capacity_input"
        @JvmStatic
        protected val SELL_FUEL_FORM_MILEAGE_INPUT = "sell_fuel_form_mileage_input"
        /**
         * Positions run from 0 to 6 in the same order as the input names above, phone number first
         * and mileage last.
         */
        @JvmStatic
        protected val SELL_FUEL_FORM_PHONE_NUMBER_POSITION = 0
        @JvmStatic
        protected val SELL_FUEL_FORM_PLATE_CODE_POSITION = 1
        @JvmStatic
        protected val SELL_FUEL_FORM_PLATE_REGION_POSITION = 2
        @JvmStatic
        protected val SELL_FUEL_FORM_PLATE_NUMBER_POSITION = 3
        @JvmStatic
        protected val SELL_FUEL_FORM_FUEL_TYPE_POSITION = 4
        @JvmStatic
        protected val SELL_FUEL_FORM_FUEL_CAPACITY_POSITION = 5
        @JvmStatic
        protected val SELL_FUEL_FORM_MILEAGE_POSITION = 6

        /**
         * Keys for values kept in saved state across recreation.
         */
        @JvmStatic
        protected val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
        @JvmStatic
        protected val SAVED_STATE_CONFIRM_INFO = "SAVED_STATE_CONFIRM_INFO"
        @JvmStatic
        protected val SAVED_STATE_HEADER_DATA = "SAVED_STATE_HEADER_DATA"
        @JvmStatic
        protected val SAVED_STATE_SELL_FUEL_DATA = "SAVED_STATE_SELL_FUEL_DATA"

        /**
         * Screen tags for the validation and confirmation steps.
         */
        @JvmStatic
        protected val SCREEN_TAG_VALIDATION = "SellFuel_Validation"
        @JvmStatic
        protected val SCREEN_TAG_CONFIRMATION = "SellFuel_Confirmation"
    }

    // Receives the result of the transaction validation
    abstract fun onValidateTransactionResult(result: ActivityResult)

    // Intercepts errors before they are passed on as the error state
    abstract fun interceptErrors(error: ErrorState): ErrorState

    // Handles the result of the general error screen
    abstract fun onGeneralErrorActivityResult(resultCode: Int)

    // Set the confirmation screen info
    abstract fun setConfirmInfo()

    // Returns the amount text for the transaction
    abstract fun setAmountText(): TextResource

    // Show the form screen
    abstract fun showFormScreen(focusOnItemPosition: Int)

    /**
     * Sets the current transaction screen.
     */
    protected abstract fun setCurrentTransactionScreen(transactionScreen: TransactionScreen)

    /**
     * The return type is nullable, so callers must handle the case where no current screen is
     * given.
     */
    protected abstract fun getCurrentTransactionScreen(): TransactionScreen?

    /**
     * Gets the formatted license plate display based on the license plate format of the sell fuel params.
     */
    protected fun getFormattedLicensePlate(
        plateCode: String,
        plateRegion: String,
        plateNumber: String
    ): TextResource {
        // The three parts fill the format's arguments in order: code, then region, then number.
        // For example, "3", "AA" and "12345" fill the first, second and third slots.
        return TextResource(
            sellFuelParams.sellFuelLicensePlateFormat,
            TextResource(plateCode),
            TextResource(plateRegion),
            TextResource(plateNumber)
        )
    }

    // Used to get the non-empty value of the custom input item with the given name
    protected fun getInputValueByType(type: String, inputItemList: List<Pair<InputItemType, String>>): String? {
        // Returns the value of the first custom input item whose name matches and whose value is
        // non-empty; other input types never match. For example, with [(custom phone, ""), (custom
        // phone, "0911")] and the phone name, the empty entry is skipped and "0911" is returned.
        // If nothing matches, the result is null.
        return inputItemList.find { (key, value) ->
            when (key) {
                is InputItemType.CustomInputItemType -> {
                    key.inputItemName == type && value.isNotEmpty()
                }
                else -> false
            }
        }?.second
    }

    /**
     * Read from the configuration repository on every access; it is not cached here.
     */
    val supportNumber: String
        get() = configurations.supportNumber
}
