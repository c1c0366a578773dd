/*
 * Drives the confirmation step of a withdraw-to-other-bank transaction on top of the shared
 * ValidateTransactionViewModel flow. Most dependencies are forwarded to the base class; only the
 * confirmation repository, the frequents repository and the correlation data provider are kept
 * here. The overridden hooks build and send the confirmation request, record the recipient as a
 * frequent after success, and assemble the amount, photo and share text. Errors go to the base
 * handling and then to the pay-bill error handler, which reports back through onErrorState to pick
 * an analytics screen.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.error.ErrorInfo
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData.SendToBank
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.CurrencyHelper
import com.pelravik.mpesa.analytics.AnalyticsScreen.WithdrawToOtherBank
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The errorHandler argument becomes the base class's commonErrorsHandler, and this instance also
 * registers as its listener, so one handler object serves both roles.
 */
class EtWithdrawToOtherBankValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: PayBillErrorHandler,
    favoritesRepository: FavoritesRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<SendToBank>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    dueBillsRepository: AbstractDueBillsRepository?,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper,
    private val correlationDataProvider: CorrelationDataProvider
) : ValidateTransactionViewModel<SendToBank>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    offlineModeRepository = offlineModeRepository,
    favoritesRepository = favoritesRepository,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    dueBillsRepository = dueBillsRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    actionTooltipTracker = actionTooltipTracker,
    transactionListener = transactionListener,
    categoryTooltipTracker = categoryTooltipTracker,
    remoteLogger = remoteLogger,
    revenueTracker = revenueTracker,
    biometricsHelper = biometricsHelper,
), PayBillErrorHandler.IPayBillErrorHandlerListener {

    init {
        // Registering here ties the handler's callbacks to this view model, so onErrorState below
        // receives the states the handler produces for this screen.
        errorHandler.setPayBillErrorHandlerListener(this)
    }

    // Both transactionType and type report the same value; type is the one passed to the frequents
    // repository after success.
    override val transactionType: TransactionType
        get() = TransactionType.WITHDRAW_TO_OTHER_BANK

    override val type: TransactionType
        get() = TransactionType.WITHDRAW_TO_OTHER_BANK

    // Rebuilds the SendToBank payload field by field rather than forwarding the incoming one, so
    // two values can change. additionalDescription becomes null unless isNotNullOrEmpty holds,
    // meaning an empty description is sent as null. correlationData is fetched fresh from the
    // provider on every call instead of reusing any value already in confirmationData. The PIN is
    // passed through unchanged.
    override fun request(
        confirmationData: TransactionConfirmationData<SendToBank>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        return repository.sendToBankConfirmation(
            confirmationData = TransactionConfirmationData(
                info = SendToBank(
                    validationId = confirmationData.info.validationId,
                    amount = confirmationData.info.amount,
                    fee = confirmationData.info.fee,
                    receiver = confirmationData.info.receiver,
                    bankBusinessNumber = confirmationData.info.bankBusinessNumber,
                    currency = confirmationData.info.currency,
                    reportData = confirmationData.info.reportData,
                    additionalDescription = confirmationData.info.additionalDescription
                        .takeIf { it.isNotNullOrEmpty() },
                    correlationData = correlationDataProvider.getCorrelationData()
                ),
                pin = confirmationData.pin
            )
        )
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    // Does nothing when recipientInformation is null, and increments the frequent only when the
    // validation data asked for it through addToFrequents.
    override fun doPostTransactionSuccessActions() {
        recipientInformation?.let { recipient ->
            viewModelScope.launch {
                if (validateTransactionData.addToFrequents) {
                    transactionFrequentsRepository.incrementFrequent(
                        type = type,
                        recipient = recipient,
                        scope = viewModelScope
                    )
                }
            }
        }
    }

    override fun handleError(errorType: ErrorType) {
        // The base class handles the error first; the pay-bill handler then receives the same
        // error, tagged with the request name "pay_bill_confirmation".
        super.handleError(errorType)

        commonErrorsHandler.handleError(
            errorType = errorType,
            requestName = "pay_bill_confirmation"
        )
    }

    override fun getTransactionAmount(): String {
        return validateTransactionData.transactionData.amount
            .toDouble()
            .toAmount()
    }

    override fun getFavoritePhoto(): String? {
        // Uses the secondary picture path from the header data only when isNotNullOrEmpty holds
        // for it; a missing header, a missing picture or an empty path all fall back to the base
        // class's photo.
        return if (validateTransactionData.transactionHeaderData?.secondaryPicture?.picturePath
                .isNotNullOrEmpty()
        ) {
            validateTransactionData.transactionHeaderData?.secondaryPicture?.picturePath
        } else {
            super.getFavoritePhoto()
        }
    }

    override fun getTransactionTextResourceForSharing(): ShareTransactionDetailsState {
        // Without a transaction id from a successful result there is nothing to share, and the
        // method returns InvalidState.
        return successTransactionData.value?.transactionId?.let { transId ->
            (
                validateTransactionData.transactionHeaderData?.secondaryPicture
                    ?.picturePlaceholder.takeIf { it.isNotNullOrEmpty() }
                    ?: validateTransactionData.transactionHeaderData?.placeholder?.placeholderText
                )
                .let { recipientPhoto ->
                    TextResource(
                        R.string.shareDetails_sendTransaction_message,
                        TextResource(transId),
                        TextResource(
                            CurrencyHelper.convertCodeToSymbol(
                                CurrencyHelper.convertCodeToSymbol(
                                    validateTransactionData.transactionData.currency
                                )
                            )
                        ),
                        TextResource(getTransactionAmount()),
                        TextResource(recipientPhoto.orEmpty()),
                        TextResource.empty,
                        TextResource.empty
                    )
                }.let { ShareTransactionDetailsState.ShareDetailsData(it) }
        }
            ?: ShareTransactionDetailsState.InvalidState
    }

    override fun handleSuccess(transaction: Transaction?) {
        // The base success handling runs before the success analytics screen is applied.
        super.handleSuccess(transaction)
        applyScreenAnalytics(analyticsScreen = WithdrawToOtherBank.Success)
    }

    override fun onErrorState(errorState: ErrorState?) {
        // Only an insufficient-funds error wrapped as transaction Info data maps to the
        // InsufficientFunds screen; every other state, including null, is recorded as
        // GenericError.
        when {
            errorState is ErrorState.ErrorData.Transaction.Info &&
                    errorState.error is ErrorInfo.InsufficientFunds ->
                applyScreenAnalytics(analyticsScreen = WithdrawToOtherBank.InsufficientFunds)
            else -> applyScreenAnalytics(analyticsScreen = WithdrawToOtherBank.GenericError)
        }
    }
}
