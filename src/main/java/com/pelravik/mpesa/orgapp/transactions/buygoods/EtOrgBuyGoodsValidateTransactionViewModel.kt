/*
 * Adapts the shared buy goods validation view model for the organisation app by adding screen
 * analytics to its error, back and success handling. Every constructor argument is forwarded
 * positionally to BuyGoodsValidateTransactionViewModel, with inline comments naming the parameter
 * each one fills, so the argument order must match the base constructor. onErrorState maps error
 * states to analytics screens: insufficient funds reported as transaction info gets its own
 * screen. Every other state, including null, falls back to the generic error screen. After a
 * successful transaction, back records a Close event instead of running the base back behaviour,
 * and handleSuccess records the success screen once the base class has handled the result.
 */
package com.pelravik.mpesa.orgapp.transactions.buygoods

import androidx.lifecycle.SavedStateHandle

import com.obsarix.biometrics.AbstractBiometricsHelper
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
import com.obsarix.transactions.buygoods.BuyGoodsErrorHandler
import com.obsarix.transactions.buygoods.BuyGoodsTippingBottomSheetHelper
import com.obsarix.transactions.buygoods.BuyGoodsValidateTransactionViewModel
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.transaction.Transaction

/**
 * Declares no fields; all collaborators are held by the base class, and behaviour differs from it
 * only in the three overrides below.
 */
class EtOrgBuyGoodsValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    repository: AbstractValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: BuyGoodsErrorHandler,
    favoritesRepository: FavoritesRepository,
    transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.BuyGoods>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    revenueTracker: IRevenueTracker?,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    transactionListener: TransactionListener?,
    remoteLogger: RemoteLogger,
    buyGoodsTippingBottomSheetHelper: BuyGoodsTippingBottomSheetHelper,
    biometricsHelper: AbstractBiometricsHelper,
    shareDetailsFormatter: IShareDetailsFormatter
) : BuyGoodsValidateTransactionViewModel(
    /* savedStateHandle = */ savedStateHandle,
    /* config = */ configuration,
    /* transactionRepository = */ repository,
    /* paymentReceiptRepository = */ paymentReceiptRepository,
    /* errorHandler = */ errorHandler,
    /* favoritesRepository = */ favoritesRepository,
    /* transactionFrequentsRepository = */ transactionFrequentsRepository,
    /* sessionRepository = */ sessionRepository,
    /* validateTransactionData = */ validateTransactionData,
    /* forgotPinState = */ forgotPinState,
    /* offlineModeConfig = */ offlineModeConfiguration,
    /* offlineModeRepository = */ offlineModeRepository,
    /* reportManager = */ reportManager,
    /* transactionConfiguration = */ transactionConfiguration,
    /* revenueTracker = */ revenueTracker,
    /* actionTooltipTracker = */ actionTooltipTracker,
    /* categoryTooltipTracker = */ categoryTooltipTracker,
    /* transactionListener = */ transactionListener,
    /* remoteLogger = */ remoteLogger,
    /* buyGoodsTippingBottomSheetHelper = */ buyGoodsTippingBottomSheetHelper,
    /* biometricsHelper = */ biometricsHelper,
    /* shareDetailsFormatter = */ shareDetailsFormatter
) {
    // Does not call super.onErrorState, so for this screen the base implementation is replaced by
    // analytics alone.
    override fun onErrorState(errorState: ErrorState?) {
        // A null errorState matches no typed branch and falls to the else arm, which records the
        // generic error screen.
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // Checks the ErrorInfo carried by a transaction info error; for example,
                // InsufficientFunds records the insufficient funds screen, while any other info
                // error records the generic one.
                when (errorState.error) {
                    is ErrorInfo.InsufficientFunds -> {
                        applyScreenAnalytics(AnalyticsScreen.BuyGoods.InsufficientFunds)
                    }
                    else -> {
                        applyScreenAnalytics(AnalyticsScreen.BuyGoods.GenericError)
                    }
                }
            }
            else -> applyScreenAnalytics(AnalyticsScreen.BuyGoods.GenericError)
        }
    }

    // Once the transaction has succeeded, the base back handling is skipped and only a Close event
    // on the success screen is recorded.
    override fun onBackPressed() {
        if (wasTransactionSuccessful()) {
            applyAnalyticEvent(
                AnalyticsScreen.BuyGoods.Success,
                "Close",
            )
        } else {
            // Before success, back behaves exactly as in the base class, with no extra analytics.
            super.onBackPressed()
        }
    }

    override fun handleSuccess(transaction: Transaction?) {
        // Base success handling runs first, so the success screen is recorded after it; a null
        // transaction still reaches both calls.
        super.handleSuccess(transaction)
        applyScreenAnalytics(AnalyticsScreen.BuyGoods.Success)
    }

}
