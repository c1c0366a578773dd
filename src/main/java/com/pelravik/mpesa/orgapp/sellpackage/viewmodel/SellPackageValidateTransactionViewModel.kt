/*
 * Runs the sell-package confirmation step on top of the shared transaction-validation view model.
 * The base class drives the flow and calls the overridden hooks here to send the request and to
 * react to success, errors and back presses. The request sends the package, the receiver, a
 * normalised amount and the entered PIN through SellPackageRepository. Outcomes are recorded as
 * analytics for the sell-packages screens. The same ValidateTransactionData instance is given to
 * the base class and kept here, so both read the same transaction details.
 */
package com.pelravik.mpesa.orgapp.sellpackage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.analytics.EtOrgAnalyticsScreen
import com.pelravik.mpesa.orgapp.sellpackage.errorhandler.SellPackageErrorHandler
import com.pelravik.mpesa.orgapp.sellpackage.repository.SellPackageRepository
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Most dependencies pass straight through to the base class. Only the repository and the
 * sell-package data are kept as properties, because request needs them. The
 * SellPackageErrorHandler becomes the base class's commonErrorsHandler.
 */
class SellPackageValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val sellPackageRepository: SellPackageRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: SellPackageErrorHandler,
    favoritesRepository: FavoritesRepository,
    sessionRepository: AbstractSessionRepository,
    private val validateSellPackageData: ValidateTransactionData<TransactionData.SellPackage>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    dueBillsRepository: AbstractDueBillsRepository?,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    revenueTracker: IRevenueTracker?,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.SellPackage>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    favoritesRepository = favoritesRepository,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateSellPackageData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    dueBillsRepository = dueBillsRepository,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    revenueTracker = revenueTracker,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper

) {
    init {
        // Sets the base class's result-text resource ids to the generic successful and failed
        // strings at construction.
        validateTransactionSuccessText = R.string.validateTransaction_transactionSuccessful
        validateTransactionFailedText = R.string.validateTransaction_transactionFailed
    }

    // Identifies this flow to the base class as the sell-packages transaction type.
    override val type: EtOrgTransactionType
        get() = EtOrgTransactionType.SELL_PACKAGES

    // The PIN comes from the confirmation data; every other field sent comes from the stored
    // sell-package data.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.SellPackage>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // flowOn moves the repository's upstream work onto the IO dispatcher, and asLiveData
        // collects the flow there while the returned LiveData is observed.
        return with(sellPackageRepository) {
            // The amount goes out as a plain decimal string without trailing zeros or an exponent.
            // For example, 150.50 becomes "150.5" and 100.00 becomes "100": stripTrailingZeros
            // alone would give 1E+2, and toPlainString writes it out in full.
            sellPackage(
                validateSellPackageData.transactionData.packageId,
                validateSellPackageData.transactionData.receiverMsisdn,
                validateSellPackageData.transactionData.amount.toBigDecimal().stripTrailingZeros().toPlainString(),
                confirmationData.pin
            ).flowOn(Dispatchers.IO)
                .asLiveData(Dispatchers.IO)
        }
    }

    // The base class's error handling runs first, and then the sell-package error handler receives
    // the same error type, so both run for every error.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType)
    }

    // After the base class processes the result, the sell-packages success screen is recorded for
    // analytics.
    override fun handleSuccess(transaction: Transaction?) {
        super.handleSuccess(transaction)
        applyScreenAnalytics(EtOrgAnalyticsScreen.SellPackages.Success)
    }

    // Does not call the base implementation. Any error state, including null, is only logged at
    // verbose level and reported as the sell-packages generic error screen.
    override fun onErrorState(errorState: ErrorState?) {
        L.v("SellPackageValidateTransactionViewModel onErrorState: $errorState")
        applyScreenAnalytics(analyticsScreen = EtOrgAnalyticsScreen.SellPackages.GenericError)
    }

    // After a successful transaction, back only records a Close event on the success screen and
    // skips the base class's back handling. In every other case the base class handles it.
    override fun onBackPressed() {
        if (wasTransactionSuccessful()) {
            applyAnalyticEvent(
                screen = EtOrgAnalyticsScreen.SellPackages.Success,
                event = "Close"
            )
        } else {
            super.onBackPressed()
        }
    }
}
