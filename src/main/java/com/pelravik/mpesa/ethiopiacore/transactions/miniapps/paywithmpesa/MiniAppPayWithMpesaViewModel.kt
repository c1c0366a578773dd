/*
 * Decides which mini app payment screen a pay-with-M-PESA request should open. During construction
 * the business id is checked against the popular businesses; a utility-payment match ends at once
 * with FlowResult.Unknown, and otherwise fetchBusinessType asks the repository for the identifier
 * type. The callbacks of businessTypeObserver then move the loading flag, set transactionType and
 * emit BuyGoodsResult, PayBillResult or Unknown on onFlowResult, or pass the error to
 * errorHandler, whose errorState the activity watches. Every write to flowResultLiveData uses
 * .value, so it must run on the main thread.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.miniapps.paywithmpesa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.contacts.isUtilityPayment
import com.obsarix.contacts.toContact
import com.obsarix.miniapps.model.arguments.BuyGoodsArguments
import com.obsarix.miniapps.model.arguments.PayBillArguments
import com.obsarix.miniapps.model.arguments.PayWithMpesaArguments
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaPopularDataProvider
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import kotlinx.coroutines.launch

class MiniAppPayWithMpesaViewModel(
    arguments: PayWithMpesaArguments,
    validateTransactionRepository: AbstractValidateTransactionRepository,
    configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val errorHandler: PayWithMpesaErrorHandler,
    payWithMpesaDataProvider: PayWithMpesaPopularDataProvider
) : ViewModel(),
    PayWithMpesaPopularDataProvider by payWithMpesaDataProvider,
    ITransactionFastLoginDelegate by TransactionFastLoginDelegate(configurationRepository) {

    private val payWithMpesaArguments: PayWithMpesaArguments = arguments
    private val repository: AbstractValidateTransactionRepository = validateTransactionRepository
    private val configurations: ConfigurationRepository = configurationRepository
    private val payWithMpesaPopularDataProvider: PayWithMpesaPopularDataProvider = payWithMpesaDataProvider

    /**
     * A missing support number reads as an empty string, never null.
     */
    val supportNumber: String
        get() = sessionRepository.supportNumber.orEmpty()

    /**
     * Starts at PAY_WITH_MPESA, which updateFlowResult turns into Unknown. Only a successful
     * BUY_GOODS or PAY_BILL lookup moves it to one of the two mini-app types.
     */
    var transactionType: ITransactionType = TransactionType.PAY_WITH_MPESA

    /**
     * The handler's own LiveData is exposed as it is, so whatever handleError publishes there
     * reaches the activity.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /**
     * The callbacks only touch _showFullLoading when they run, so declaring this before that
     * property is fine.
     */
    private val businessTypeObserver: Observer<Resource<PayByMpesaIdentifierType>> =
        ResourceObserver(
            { _showFullLoading.postValue(true) },
            ::handleBusinessTypeSuccess,
            ::handleBusinessTypeError
        )

    /**
     * Set only with .value: from the utility check, from an unrecognised lookup, or from
     * updateFlowResult.
     */
    private val flowResultLiveData: MutableLiveData<FlowResult> = MutableLiveData()
    val onFlowResult: LiveData<FlowResult> = flowResultLiveData

    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean>
        get() = _showFullLoading

    /**
     * This block must stay below flowResultLiveData and _showFullLoading. viewModelScope runs on
     * Dispatchers.Main.immediate, so the utility check can set flowResultLiveData during
     * construction, before any later property is initialised.
     */
    init {
        viewModelScope.launch {
            // A popular utility-payment short code skips the identifier lookup entirely and
            // reports FlowResult.Unknown without calling the repository.
            if (!handleBusinessNumberUtilityPayment(payWithMpesaArguments.businessId)) {
                // fetchBusinessType is public, so it can also be called again later. Each call
                // attaches the same observer to the LiveData returned for that call.
                fetchBusinessType()
            }
        }
    }

    fun fetchBusinessType() {
        // observeForever delivers updates whether or not any UI is active, so the result still
        // arrives if no screen is observing at that moment.
        repository.getIdentifierType(viewModelScope, payWithMpesaArguments.businessId)
            .observeForever(businessTypeObserver)
    }

    private fun handleBusinessNumberUtilityPayment(
        shortCode: String
    ): Boolean {
        // popularBusinesses is not declared in this class; it comes through the interface
        // delegation in the class header. find returns the first entry whose short code equals the
        // id and that is a utility payment, so a short code listed only as a till or pay bill does
        // not match.
        val business = popularBusinesses.find {
            it.shortCode == shortCode && it.isUtilityPayment()
        }
        // If toContact gives null, the match is dropped and false is returned, so the normal
        // lookup still runs.
        business?.toContact()?.let {
            L.v("Business Number is a UtilityPayment: ${it.transactionType}")
            // Assigned directly rather than posted, which works because this runs in
            // viewModelScope on the main thread. This makes the Unknown visible before the method
            // returns.
            flowResultLiveData.value = FlowResult.Unknown
            return true
        }
        return false
    }

    /**
     * Clears the loading flag and hands the error on. The flow result is left unset, so only
     * errorHandler's errorState can report this failure to the activity.
     */
    private fun handleBusinessTypeError(error: ErrorType) {
        L.d("handleBusinessTypeError error=$error")
        _showFullLoading.postValue(false)
        errorHandler.handleError(error)
    }

    /**
     * LiveData delivers observer callbacks on the main thread, which is what allows the direct
     * .value assignments here. The loading flag is posted, so it clears after the flow result is
     * emitted.
     */
    private fun handleBusinessTypeSuccess(data: PayByMpesaIdentifierType?) {
        L.d("handleBusinessTypeSuccess business type=$data")
        _showFullLoading.postValue(false)
        // A null or unrecognised type returns early with Unknown and leaves transactionType at its
        // previous value.
        when (data) {
            // For example, PAY_BILL becomes MINI_APP_PAY_BILL, which run stores in transactionType
            // before updateFlowResult builds a PayBillResult.
            PayByMpesaIdentifierType.BUY_GOODS -> TransactionType.MINI_APP_BUY_GOODS
            PayByMpesaIdentifierType.PAY_BILL -> TransactionType.MINI_APP_PAY_BILL
            else -> {
                flowResultLiveData.value = FlowResult.Unknown
                return
            }
        }.run {
            transactionType = this
        }

        // Reached only for BUY_GOODS or PAY_BILL, because every other value has already returned
        // from the when above.
        updateFlowResult()
    }

    /**
     * This reads the public transactionType, so any type other than the two mini-app ones maps to
     * Unknown.
     */
    private fun updateFlowResult() {
        val flowResult = when {
            // A till payment takes the business id as shortCode and carries no bill reference, so
            // the mini app's billReference is dropped here.
            transactionType == TransactionType.MINI_APP_BUY_GOODS ->
                FlowResult.BuyGoodsResult(
                    BuyGoodsArguments(
                        shortCode = payWithMpesaArguments.businessId,
                        amount = payWithMpesaArguments.amount,
                        reason = payWithMpesaArguments.reason,
                        currency = payWithMpesaArguments.currency,
                        appDetails = payWithMpesaArguments.miniAppDetails
                    )
                )
            // A pay bill keeps both the business id and the mini app's bill reference.
            transactionType == TransactionType.MINI_APP_PAY_BILL ->
                FlowResult.PayBillResult(
                    PayBillArguments(
                        businessId = payWithMpesaArguments.businessId,
                        billReference = payWithMpesaArguments.billReference,
                        amount = payWithMpesaArguments.amount,
                        reason = payWithMpesaArguments.reason,
                        currency = payWithMpesaArguments.currency,
                        miniAppDetails = payWithMpesaArguments.miniAppDetails
                    )
                )
            else -> FlowResult.Unknown
        }
        flowResultLiveData.value = flowResult
    }

    /**
     * Sealed so that the activity's when over it is exhaustive. Unknown is a single object and is
     * matched without is.
     */
    sealed class FlowResult {
        data class BuyGoodsResult(val arguments: BuyGoodsArguments): FlowResult()
        data class PayBillResult(val arguments: PayBillArguments): FlowResult()
        object Unknown: FlowResult()
    }
}
