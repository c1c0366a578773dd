/*
 * Drives the buy-goods payment confirmation step by specializing the shared validate-transaction
 * view model for TransactionData.BuyGoods. request sends the confirmation through the repository,
 * with an SMS-channel flag built from three settings. handleError and handleSuccess first run the
 * base behavior and then add buy-goods steps: error reporting under a fixed request name, counting
 * the recipient as a frequent one, and saving a quick action in the background. The sharing text,
 * the amount string and the correlation data all come from the validateTransactionData given at
 * construction. During init the view model registers itself as the error handler's listener.
 */
package com.obsarix.transactions.buygoods

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.QuickActionTooltip
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Most dependencies go straight to the base class; the ones also kept as private fields are those
 * this subclass uses itself. saveQuickAction defaults to a new SaveQuickActionUseCase when the
 * caller does not supply one.
 */
open class BuyGoodsValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    val repository: AbstractValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: BuyGoodsErrorHandler,
    favoritesRepository: FavoritesRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.BuyGoods>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    revenueTracker: IRevenueTracker?,
    private val actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    transactionListener: TransactionListener?,
    remoteLogger: RemoteLogger,
    private val buyGoodsTippingBottomSheetHelper: BuyGoodsTippingBottomSheetHelper,
    biometricsHelper: AbstractBiometricsHelper,
    private val shareDetailsFormatter: IShareDetailsFormatter,
    private val saveQuickAction: SaveQuickActionUseCase = SaveQuickActionUseCase()
) : ValidateTransactionViewModel<TransactionData.BuyGoods>(
    savedStateHandle,
    configuration,
    errorHandler,
    favoritesRepository,
    sessionRepository,
    paymentReceiptRepository,
    validateTransactionData,
    forgotPinState = forgotPinState,
    reportManager = reportManager,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    initialState = validateTransactionData.validateTransactionSuccessDescriptionText,
    revenueTracker = revenueTracker,
    transactionConfiguration = transactionConfiguration,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
), IBuyGoodsErrorHandlerListener {

    init {
        // The success and failure texts are replaced only when the data supplies them; a null
        // value leaves the base class's text unchanged.
        validateTransactionData.validateTransactionSuccessText?.let {
            validateTransactionSuccessText = it
        }
        validateTransactionData.validateTransactionFailedText?.let {
            validateTransactionFailedText = it
        }
        // The class implements IBuyGoodsErrorHandlerListener, so the error handler can call back
        // into this view model once it is registered here.
        errorHandler.setBuyGoodsErrorHandlerListener(this)
    }

    override val type: ITransactionType
        get() = validateTransactionData.transactionType

    // Both type properties resolve to the same validateTransactionData.transactionType.
    override val transactionType: ITransactionType
        get() = type

    // The SMS channel counts as enabled only when all three checks pass. For example, if SMS is
    // supported and configured but the offline-mode feature is off, smsChannelEnabled is false.
    // forceSmsChannel is passed through unchanged.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.BuyGoods>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = repository.buyGoodsConfirmation(
        givenScope = viewModelScope,
        confirmationData = confirmationData,
        smsChannelEnabled = transactionConfiguration.supportsSmsChannel() &&
                configuration.isSmsChannelEnabled() &&
                offlineModeRepository.isOfflineModeFeatureEnabled(),
        forceSmsChannel = forceSmsChannel
    )

    override fun handleError(errorType: ErrorType) {
        // The base handling runs before the buy-goods reporting, so the shared error behavior is
        // applied first.
        super.handleError(errorType)
        onHandleError(errorType)
    }

    // Subclasses can override this hook. The default reports the error to commonErrorsHandler
    // under the request name "buy_goods_confirmation".
    protected open fun onHandleError(errorType: ErrorType) {
        commonErrorsHandler.handleError(
            errorType = errorType,
            requestName = "buy_goods_confirmation"
        )
    }

    override fun handleSuccess(transaction: Transaction?) {
        super.handleSuccess(transaction)
        // Frequents are counted only for registered receivers, and only when recipientInformation
        // is non-null. Otherwise the step is skipped without error.
        if (!validateTransactionData.transactionData.unregisteredReceiver) {
            recipientInformation?.let {
                transactionFrequentsRepository.incrementFrequent(
                    type = validateTransactionData.transactionType,
                    recipient = it,
                    scope = viewModelScope
                )
            }
        }
        // The quick action is saved on the IO dispatcher whether or not the receiver is
        // registered. No biller name is given for buy goods.
        viewModelScope.launch(Dispatchers.IO) {
            saveQuickAction.invoke(
                correlationData = getCorrelationData(),
                transactionType = type,
                lipaWithMpesaBillerName = null
            )
        }
    }

    // Delegates to the tipping bottom-sheet helper to record that the tip was used.
    fun setBuyGoodsTipUsed() {
        buyGoodsTippingBottomSheetHelper.setBuyGoodsTipUsed()
    }

    override fun showActionTooltip(tooltipAction: QuickActionTooltip) {
        // The tooltipAction argument is not used. The only effect is incrementing the tracker's
        // counter on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            actionTooltipTracker.incrementTooltipCounter()
        }
    }

    override fun getTransactionAmount(): String {
            // The stored amount is converted to Double and then formatted with toAmount, so the
            // result is a display string rather than a number.
            val amount =
                validateTransactionData.transactionData.amount.toDouble().toAmount()
            return amount
        }

    override fun getTransactionTextResourceForSharing(): ShareTransactionDetailsState {
        // Share details are built only once successTransactionData holds a transactionId; before
        // that, or when it is null, the result is InvalidState. The receiver name is null when the
        // header data or its placeholder is missing.
        val shareDetailsData = successTransactionData.value?.transactionId?.let {
            ShareTransactionDetailsState.ShareDetailsData(
                textResource = shareDetailsFormatter.getShareDetailsMessage(
                    messagePlaceholder = R.string.shareDetails_paymentTransaction_message,
                    transactionId = it,
                    currency = validateTransactionData.transactionData.currency,
                    amount = getTransactionAmount(),
                    receiver = validateTransactionData.transactionHeaderData?.placeholder?.placeholderText,
                    receiverIdentifier = validateTransactionData.transactionData.receiver,
                    countryCode = configuration.getCountryCode()
                )
            )
        }?: ShareTransactionDetailsState.InvalidState
        return shareDetailsData
    }

    // This is the correlation data that handleSuccess passes to saveQuickAction.
    override fun getCorrelationData(): CorrelationData =
        validateTransactionData.transactionData.correlationData
}
