/*
 * Runs the add-vehicle transaction on top of the shared validation flow. request sends the
 * confirmation data through the vehicle repository. On success, the number the server returns in
 * additionalInformation becomes carId. getSuccessData hands carId back as a "car_id" extra, and a
 * background launch stores it locally as a Vehicle. Errors pass through the base class and then
 * the upsert-vehicle error handler, which init wires to this view model as its bridge.
 */
package com.obsarix.transactions.payfuel.model

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData.AddVehicle
import com.obsarix.transactions.payfuel.errorhandler.UpsertVehicleErrorHandler
import com.obsarix.transactions.payfuel.errorhandler.UpsertVehicleErrorHandler.UpsertVehicleErrorBridge
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.commons.model.transaction.Transaction

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implementation of the [ValidateTransactionViewModel] for the add vehicle transaction
 * Keeps track of the successfully added vehicle ID to pass it back to the caller as success data
 * @property manageVehicleRepository used to add the vehicle
 */
internal class AddVehicleValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: UpsertVehicleErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<AddVehicle>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    transactionListener: TransactionListener,
    remoteLogger: RemoteLogger,
    biometricsHelper: AbstractBiometricsHelper,
    private val manageVehicleRepository: IManageVehicleRepository
) : ValidateTransactionViewModel<AddVehicle>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    paymentReceiptRepository = paymentReceiptRepository,
    commonErrorsHandler = errorHandler,
    sessionRepository = sessionRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
), UpsertVehicleErrorBridge {

    // Null until handleSuccess parses an id, so getSuccessData returns null for a transaction that
    // failed or had no usable id.
    private var carId: Int? = null

    init {
        // Falls back to the generic success text when the validation data supplies none.
        validateTransactionSuccessText = validateTransactionData.validateTransactionSuccessText
            ?: R.string.validateTransaction_transactionSuccessful
        // Registers this view model as the handler's bridge, so the handler can call back into it
        // while handling errors passed on by handleError.
        errorHandler.setVehicleCarErrorHandlerListener(this)
    }

    override val type: ITransactionType
        get() = validateTransactionData.transactionType

    // The repository's flow is turned into LiveData, which collects it only while the LiveData has
    // active observers.
    override fun request(
        confirmationData: TransactionConfirmationData<AddVehicle>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = manageVehicleRepository.addVehicleRequest(confirmationData).asLiveData()

    override fun handleSuccess(transaction: Transaction?) {
        // The base success handling runs first, whether or not an id can be read afterwards.
        super.handleSuccess(transaction)

        // "42" gives 42. A null transaction, missing information, or text such as "abc" or "4.2"
        // gives null.
        val integer = transaction?.additionalInformation?.toIntOrNull()

        if (integer == null) {
            // Only the local save and the car id are skipped. The base success handling has
            // already run.
            L.w("Could not get carId, proceeding without new vehicle created")
            return
        }

        // Keep the car id so it can be returned as success data
        carId = integer
        // GlobalScope is not tied to the view model, so leaving the screen does not cancel the
        // save. The result is not awaited, and carId is already set before it runs.
        // The new vehicle is stored under the id the server gave it.
        val vehicleData = validateTransactionData.transactionData
        GlobalScope.launch {
            // Apart from the id, every field is copied from the data entered for this transaction.
            manageVehicleRepository.addVehicleToStorage(
                Vehicle(
                    id = integer,
                    nickname = vehicleData.nickname,
                    plateCode = vehicleData.plateCode,
                    plateRegion = vehicleData.plateRegion,
                    plateNumber = vehicleData.plateNumber,
                    fuelType = vehicleData.fuelType,
                    isSubsidySelected = vehicleData.isSubsidySelected
                )
            )
        }
    }

    // For carId 42, this gives an Intent with the Int extra "car_id" = 42. With no id it returns
    // null, so no success data is passed back.
    override fun getSuccessData(): Intent? = carId?.let {
        Intent().apply {
            putExtra("car_id", it)
        }
    }

    override fun handleError(errorType: ErrorType) {
        // The base class handles the error first. The same error type is then passed to the
        // upsert-vehicle handler registered in init.
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType)
    }

    /**
     * Formats the license plate from its code, region and number
     */
    override fun getLicensePlate(): TextResource =
        TextResource(
            R.string.payFuel_licensePlateFormat,
            TextResource(validateTransactionData.transactionData.plateCode),
            TextResource(validateTransactionData.transactionData.plateRegion),
            TextResource(validateTransactionData.transactionData.plateNumber)
        )
}
