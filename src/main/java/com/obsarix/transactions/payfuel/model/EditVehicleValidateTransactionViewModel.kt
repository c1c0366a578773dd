/*
 * Confirms an edit to a saved vehicle on top of the generic validate-transaction flow. request
 * turns the repository's edit call into LiveData. handleSuccess and handleError extend the base
 * outcome handling. On success, frequents tied to the edited vehicle's id are removed in the
 * background. On failure, the shared upsert-vehicle error handler also runs; init gives it this
 * view model as its bridge.
 */
package com.obsarix.transactions.payfuel.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.payfuel.errorhandler.UpsertVehicleErrorHandler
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
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditVehicleValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: UpsertVehicleErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.EditVehicle>,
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
    private val manageVehicleRepository: IManageVehicleRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    private val vehicleHelper: VehicleHelper
) : ValidateTransactionViewModel<TransactionData.EditVehicle>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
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
), UpsertVehicleErrorHandler.UpsertVehicleErrorBridge {

    // Read from the injected data each time rather than stored, so it always matches the
    // transaction type the caller supplied.
    override val type: ITransactionType
        get() = validateTransactionData.transactionType

    init {
        // Falls back to the shared generic success string when the caller supplies no custom text.
        validateTransactionSuccessText = validateTransactionData.validateTransactionSuccessText
            ?: R.string.validateTransaction_transactionSuccessful
        // Registers this instance as the handler's bridge. The same handler is passed to the base
        // class as commonErrorsHandler, which is why handleError can reach it.
        errorHandler.setVehicleCarErrorHandlerListener(this)
    }

    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.EditVehicle>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // asLiveData collects the repository flow only while the returned LiveData has an active
        // observer.
        return manageVehicleRepository.editVehicleRequest(confirmationData).asLiveData()
    }

    override fun handleSuccess(transaction: Transaction?) {
        // Base success handling runs first, before the frequents cleanup.
        super.handleSuccess(transaction)

        val carId = validateTransactionData.transactionData.vehicle.id
        // additionalInformation must parse as an Int. For example, "42" gives 42 and triggers the
        // cleanup, while null or "abc" gives null and only a warning.
        val vehicleId = transaction?.additionalInformation?.toIntOrNull()
        when {
            vehicleId == null -> L.w("Could not get carId, proceeding without new vehicle created")
            else -> GlobalScope.launch {
                transactionFrequentsRepository.removeFrequentLinkedToVehicleId(carId)
            }
        }
    }

    override fun handleError(errorType: ErrorType) {
        // Base error handling runs before the vehicle-specific handler.
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType)
    }

    // Formats the plate of the vehicle being edited through VehicleHelper and wraps it as a
    // TextResource.
    override fun getLicensePlate(): TextResource =
        TextResource(vehicleHelper.getLicensePlate(validateTransactionData.transactionData.vehicle))
}
