/*
 * Adapts the shared SIM-replacement validation view model to this app by changing only the
 * business-reporting event it produces. All constructor arguments go unchanged to the base class,
 * which owns the transaction flow. The base asks getEvent for an event with a given status and
 * gets one filled with the till, IMSI and ICCID numbers from the transaction data.
 */
package com.pelravik.mpesa.orgapp.simreplacement

import androidx.lifecycle.SavedStateHandle
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementErrorHandler
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementRepository
import com.dortatra.mpesa.orgcore.simreplacement.viewmodel.SimReplacementValidateTransactionViewModel

/**
 * Arguments are forwarded by position, in the same order as they are declared here. Adding or
 * reordering a parameter must be matched in the super call; among parameters of the same type, a
 * mismatch would put values in the wrong slot without a compile error.
 */
class EtSimReplacementValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    simReplacementRepository: SimReplacementRepository,
    configuration: ConfigurationRepository,
    errorHandler: SimReplacementErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.SimReplacement>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper

) : SimReplacementValidateTransactionViewModel(
    savedStateHandle,
    simReplacementRepository,
    configuration,
    errorHandler,
    sessionRepository,
    paymentReceiptRepository,
    validateTransactionData,
    forgotPinState,
    offlineModeConfiguration,
    offlineModeRepository,
    reportManager,
    transactionConfiguration,
    actionTooltipTracker,
    categoryTooltipTracker,
    remoteLogger,
    transactionListener,
    revenueTracker,
    biometricsHelper,
) {

    /**
     * Builds a non-transaction SIM-replacement report event, passing the caller's status through
     * unchanged. validateTransactionData here is the inherited property, because this class does
     * not store the constructor parameter of that name.
     */
    override fun getEvent(transactionStatus: TransactionStatusType): ReportEvent.NonTransactionEvent.SimReplacement {
        val tillNumber = validateTransactionData.transactionData.tillNumber
        // Each call builds a new event and reads the three numbers from the transaction data again
        // rather than caching them.
        return ReportEvent.NonTransactionEvent.SimReplacement(
            tillNumber = tillNumber,
            imsiNumber = validateTransactionData.transactionData.imsiNumber,
            iccidNumber = validateTransactionData.transactionData.iccidNumber,
            transactionStatus = transactionStatus
        )
    }
}
