/*
 * The view model for the organisation Pay Bill validate step. It builds on
 * PayBillValidateTransactionViewModel, passing every dependency on unchanged, and adds screen
 * analytics. A successful transaction is recorded on the success screen. A back press after
 * success records a Close event and stays on the screen, where the base class would otherwise
 * handle it. Error states are reported as insufficient funds or as a generic error.
 */
package com.pelravik.mpesa.orgapp.transactions.paybill

import androidx.lifecycle.SavedStateHandle

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.error.ErrorInfo
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.paybill.PayBillValidateTransactionViewModel
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.transaction.Transaction

/**
 * Every constructor argument is forwarded to the base class in the same order. The due bills
 * repository, revenue tracker and transaction listener are nullable, so null handling for them
 * lives in the base class.
 */
class EtOrgPayBillValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    repository: AbstractValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: PayBillErrorHandler,
    favoritesRepository: FavoritesRepository,
    transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.PayBill>,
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
    biometricsHelper: AbstractBiometricsHelper,
    shareDetailsFormatter: IShareDetailsFormatter,
) : PayBillValidateTransactionViewModel(
    savedStateHandle,
    configuration,
    repository,
    paymentReceiptRepository,
    errorHandler,
    favoritesRepository,
    transactionFrequentsRepository,
    sessionRepository,
    validateTransactionData,
    forgotPinState,
    offlineModeConfiguration,
    dueBillsRepository,
    offlineModeRepository,
    reportManager,
    transactionConfiguration,
    revenueTracker,
    actionTooltipTracker,
    categoryTooltipTracker,
    remoteLogger,
    transactionListener,
    biometricsHelper,
    shareDetailsFormatter,
) {

    override fun handleSuccess(transaction: Transaction?) {
        // The base success handling runs first, and the success screen analytics are recorded only
        // after it returns.
        super.handleSuccess(transaction)
        applyScreenAnalytics(AnalyticsScreen.PayBill.Success)
    }

    override fun onBackPressed() {
        // After a successful transaction, the back press only records the Close event on the
        // success screen. super is not called in that case, so the base class's back handling is
        // skipped.
        if (wasTransactionSuccessful()) {
            applyAnalyticEvent(AnalyticsScreen.PayBill.Success, "Close")
        } else {
            super.onBackPressed()
        }
    }

    override fun onErrorState(errorState: ErrorState?) {
        // super is never called here, so this override replaces the base reaction to error states
        // with analytics only. A null errorState falls into the else branch and counts as a
        // generic error.
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // Only a Transaction.Info state carrying InsufficientFunds reaches the
                // insufficient funds screen. Every other Info error maps to GenericError.
                if (errorState.error is ErrorInfo.InsufficientFunds)
                    applyScreenAnalytics(AnalyticsScreen.PayBill.InsufficientFunds)
                else
                    applyScreenAnalytics(AnalyticsScreen.PayBill.GenericError)
            }

            else -> applyScreenAnalytics(AnalyticsScreen.PayBill.GenericError)
        }
    }
}
