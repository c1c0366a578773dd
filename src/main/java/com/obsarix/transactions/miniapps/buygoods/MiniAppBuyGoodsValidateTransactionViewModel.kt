/*
 * Drives the confirmation step of a mini-app buy-goods payment on top of the generic
 * ValidateTransactionViewModel. At construction it copies any custom success and failure texts and
 * registers itself as the error handler's amount source. request sends the confirmation through
 * the repository, scoped to viewModelScope. A success first runs the base handling, then counts
 * the recipient as a frequent and loads tipping data off the main thread for the screen. An error
 * runs the base handling and then the buy-goods error handler under the confirmation request name.
 * getSuccessData gives back the transaction id.
 */
package com.obsarix.transactions.miniapps.buygoods

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.buygoods.BuyGoodsTippingBottomSheetHelper
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TippingBottomSheetData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MiniAppBuyGoodsValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: AbstractValidateTransactionRepository,
    errorHandler: MiniAppBuyGoodsErrorHandler,
    favoritesRepository: FavoritesRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.BuyGoods>,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    revenueTracker: IRevenueTracker?,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    forgotPinState: ForgotPinState,
    transactionListener: TransactionListener?,
    private val buyGoodsTippingBottomSheetHelper: BuyGoodsTippingBottomSheetHelper,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.BuyGoods>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    favoritesRepository = favoritesRepository,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    initialState = validateTransactionData.validateTransactionSuccessDescriptionText,
    transactionConfiguration = transactionConfiguration,
    revenueTracker = revenueTracker,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
), MiniAppBuyGoodsErrorHandler.IBuyGoodsErrorHandlerListener {
    
    // The value is set from a Dispatchers.IO coroutine, so it is always written with postValue
    // rather than setValue.
    private val _showTippingBottomSheet = MutableLiveData<TippingBottomSheetData>()

    /** The tipping offer to show once the payment went through. */
    val showTippingBottomSheet: LiveData<TippingBottomSheetData>
        get() = _showTippingBottomSheet

    init {
        // A null text keeps whatever the base class already holds.
        validateTransactionData.validateTransactionSuccessText?.let {
            validateTransactionSuccessText = it
        }
        
        validateTransactionData.validateTransactionFailedText?.let {
            validateTransactionFailedText = it
        }
        
        // Lets MiniAppBuyGoodsErrorHandler.processError call getTransactionAmount. Without this
        // call, its error messages get an empty amount.
        errorHandler.setListener(this)
    }
    
    // The frequents count below is kept under this mini-app type, while the error handler looks up
    // errors under TransactionType.BUY_GOODS.
    override val type: TransactionType
        get() = TransactionType.MINI_APP_BUY_GOODS
    
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.BuyGoods>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // The call is tied to viewModelScope, so work still running in the repository is cancelled
        // when the view model is cleared.
        return repository.buyGoodsConfirmation(
            givenScope = viewModelScope,
            confirmationData = confirmationData,
            smsChannelEnabled = false
        )
    }
    
    override fun handleSuccess(transaction: Transaction?) {
        // The base handling runs first, so the work below happens after the shared success
        // handling.
        super.handleSuccess(transaction)
        
        // With no recipientInformation, no frequent is recorded, but the tipping check below still
        // runs.
        recipientInformation?.let {
            transactionFrequentsRepository.incrementFrequent(
                type = TransactionType.MINI_APP_BUY_GOODS,
                recipient = it,
                scope = viewModelScope
            )
        }

        // Offer the tipping bottom sheet once the payment went through
        viewModelScope.launch(Dispatchers.IO) {
            // A null result means there is no tipping offer, and then nothing is posted and the
            // sheet stays hidden.
            buyGoodsTippingBottomSheetHelper.getTippingBottomSheetData()?.let {
                _showTippingBottomSheet.postValue(it)
            }
        }
    }
    
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        // Passing BUY_GOODS_CONFIRMATION makes processError choose the confirmation lookup rather
        // than the pre-validation one.
        commonErrorsHandler.handleError(
            errorType = errorType,
            requestName = MiniAppBuyGoodsErrorHandler.BUY_GOODS_CONFIRMATION
        )
    }
    
    // Called by the error handler while it builds an error state, so it reads the amount fresh
    // from validateTransactionData each time.
    override fun getTransactionAmount(): String {
        val transactionData = validateTransactionData.transactionData
        return transactionData.amount.toDouble().toAmount()
    }
    
    override fun getSuccessData(): Intent {
        // If no success data has been set, the "transactionId" extra is null.
        return Intent().putExtra("transactionId", successTransactionData.value?.transactionId)
    }
}
