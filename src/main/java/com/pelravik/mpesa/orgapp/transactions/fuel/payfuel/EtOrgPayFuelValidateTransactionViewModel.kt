/*
 * Extends pay-fuel validation with saving a vehicle and counting it as a frequent recipient. A
 * vehicle configuration is loaded in the background when the view model is created.
 * onSaveVehicleDetails uses that configuration to decide whether the saved car keeps its subsidy
 * flag, then starts a separate ADD_CAR validation. When that validation returns with a car id,
 * onValidateTransactionResult attaches the id to the pay-fuel vehicle and increments its
 * frequent-recipient count. The two overrides therefore depend on each other: only a successful
 * save that hands back an id updates frequents.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.payfuel.errorhandler.PayFuelErrorHandler
import com.obsarix.transactions.payfuel.model.PayFuelValidateTransactionViewModel
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.payfuel.repository.IPayFuelTransactionRepository
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class EtOrgPayFuelValidateTransactionViewModel (
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    repository: IPayFuelTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: PayFuelErrorHandler,
    transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.PayFuel>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    transactionListener: TransactionListener?,
    remoteLogger: RemoteLogger,
    biometricsHelper: AbstractBiometricsHelper,
    vehicleHelper: VehicleHelper,
    private val vehicleConfigurationRepository: VehicleConfigurationRepository
) : PayFuelValidateTransactionViewModel(
    savedStateHandle,
    configuration,
    repository,
    paymentReceiptRepository,
    errorHandler,
    transactionFrequentsRepository,
    sessionRepository,
    validateTransactionData,
    forgotPinState,
    offlineModeConfiguration,
    offlineModeRepository,
    reportManager,
    transactionConfiguration,
    actionTooltipTracker,
    categoryTooltipTracker,
    transactionListener,
    remoteLogger,
    biometricsHelper,
    vehicleHelper
) {
    // Loaded once: by the coroutine started in init, or by onSaveVehicleDetails if it comes first;
    // a save during the load waits for it.
    private val vehiclesConfiguration: VehiclesConfiguration by lazy {
        // runBlocking blocks the calling thread until the repository returns; the lazy delegate is
        // synchronized by default, so only one caller runs this block.
        runBlocking(Dispatchers.IO) { vehicleConfigurationRepository.getConfiguration() }
    }

    init {
        // Loads the vehicle configuration used for the subsidy check when saving a vehicle
        viewModelScope.launch(Dispatchers.IO) { vehiclesConfiguration }
    }

    // The base save logic runs first, then the current pay-fuel vehicle is copied into an
    // add-vehicle request.
    override fun onSaveVehicleDetails() {
        super.onSaveVehicleDetails()
        val transactionData = validateTransactionData.transactionData as TransactionData.PayFuel
        val car = transactionData.vehicle
        // The subsidy flag is kept only if the user chose it and the plate code is in the
        // configured subsidized list; a null list counts as empty. For example, plate code "A"
        // with the list ["A", "B"] keeps true, but plate code "C" or a null list gives false.
        // Reading vehiclesConfiguration here may wait for the background load started in init.
        _launchValidateTransaction.value = ValidateTransactionData(
            transactionType = TransactionType.ADD_CAR,
            headerTitle = TextResource(R.string.addCar_title),
            screen = AnalyticsScreen.PayFuel.SaveVehicleDetails,
            transactionData = TransactionData.AddVehicle(
                nickname = car.nickname,
                plateCode = car.plateCode,
                plateRegion = car.plateRegion,
                plateNumber = car.plateNumber,
                fuelType = car.fuelType,
                isSubsidySelected = car.isSubsidySelected && car.plateCode in vehiclesConfiguration.subsidizedPlateCodes.orEmpty()
            ),
            validateTransactionSuccessText = R.string.payFuel_saveVehicleDetails_successMessage,
            initiationType = InitiationType.MANUAL,
            // The save closes as soon as it succeeds, handing the saved car's id back.
            finishImmediatelyFlow = true
        )
    }

    // Any result other than RESULT_OK, such as a cancelled save, leaves the frequents unchanged.
    override fun onValidateTransactionResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // The result is null when no intent came back, and -1 when the intent has no "car_id"
            // extra.
            val carId: Int? = data?.getIntExtra(
                "car_id",
                -1
            )
            // Both cases are skipped, so the non-null assertion on the next line only runs on a
            // real id.
            if (carId.isNotNull() && carId != -1) {
                val vehicle = (validateTransactionData.transactionData as TransactionData.PayFuel).vehicle.copy(id = carId!!)
                // The vehicle, carrying its new id, is turned into a recipient so it can be
                // counted under this screen's transaction type rather than under ADD_CAR.
                val recipient = VehicleHelper.toRecipient(vehicle, vehicleHelper, configuration.getCountryCode())
                transactionFrequentsRepository.incrementFrequent(
                    validateTransactionData.transactionType,
                    recipient,
                    viewModelScope
                )
            }
        }
    }
}
