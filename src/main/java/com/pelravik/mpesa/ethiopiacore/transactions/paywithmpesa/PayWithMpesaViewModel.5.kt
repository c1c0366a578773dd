package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.coroutines.launch

class PayWithMpesaViewModel(
    private val payWithMpesaFlow: PayWithMpesaFlow
) : ViewModel(), NavigableViewModel, IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    EnterNumberFragment.EnterNumberContainer, IOfflineModeDelegate, IOfflineModeRequest,
    PayWithMpesaPopularDataProvider, ITransactionReport, ITransactionFastLoginDelegate {

    private val contactPickerDelegate = ContactPickerDelegate()
    private val offlineModeRequest = OfflineModeRequest()
    private val transactionFastLoginDelegate = TransactionFastLoginDelegate()

    val errorDataLiveData = MutableLiveData<EnterNumberFragment.ErrorData>()
    private var transactionType: ITransactionType? = null
    override var businessInfo: BusinessInfo? = null

    /**
     * Navigation screen section
     */
    override val screenInfoLiveData = MutableLiveData<ScreenInformation<TransactionScreen>?>()

    /**
     * Ordered set of visited screens. Each screen can appear at most once, which is what lets
     * updateScreenStack cut the stack at a screen's position.
     */
    override var screenStack = linkedSetOf<TransactionScreen>()

    val buyGoodsFlowLiveData = MutableLiveData<BuyGoodsFlow?>()

    val payBillFlowLiveData = MutableLiveData<PayBillFlow?>()

    private val utilityPaymentsFlowLiveData = MutableLiveData<UtilityPaymentsFlow?>()

    val postedBoolean: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Navigation
     */
    private fun updateScreenStack(screen: TransactionScreen, direction: ScreenDirection?) {
        // Only a screen already on the stack is navigated to. Any other screen leaves the stack
        // and the posted screen unchanged.
        if (screenStack.contains(screen)) {
            // Drops every screen pushed after the target. For example, with the stack [A, B, C]
            // and target B, C is removed and B is posted.
            val tempList = mutableListOf<TransactionScreen>()
            screenStack.forEachIndexed { index, s ->
                if (index > screenStack.indexOf(screen)) tempList.add(s)
            }
            screenStack.removeAll(tempList)
            // This cannot throw, because the target itself is never removed, so the stack is
            // non-empty. The last entry is always the target screen.
            val backScreen = screenStack.last()
            screenStack.add(backScreen)
            screenInfoLiveData.value = ScreenInformation(backScreen, direction)
        }
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // Marks the lookup as loading and stores the entered number first. fetchBusinessType reads
        // businessInfo's identifier before falling back to the entered number.
        updateBusinessInfo(BusinessInfoState.LOADING, null, getNumber(), null, null)
        fetchBusinessType()
    }

    fun fetchBusinessType() {
        // A stored identifier takes precedence over whatever is currently entered.
        val identifier = businessInfo?.identifier ?: getNumber()
        viewModelScope.launch {
            getPopularItems().collect(
                popularItemsCollector(
                    contactPickerContainer = this@PayWithMpesaViewModel,
                    identifierOverride = identifier
                )
            )
        }
    }

    /** Opens the flow for the current transaction type; a pay-with-M-Pesa QR payment looks the business up instead. */
    fun resolveFlow(isFrequent: Boolean) {

        // For QR-based flows of the pay-with-M-Pesa type, the business has to be resolved first,
        // so no payment flow is opened here.
        if ((payWithMpesaFlow is PayWithMpesaFlow.QrCodeFlow || payWithMpesaFlow is PayWithMpesaFlow.RapidActionQrCodeFlow) &&
            transactionType == TransactionType.PAY_WITH_MPESA
        ) {
            fetchBusinessType()
        } else {
            when (transactionType) {
                TransactionType.DSTV, TransactionType.ETHIOPIAN_AIRLINES, TransactionType.CANAL_PLUS, TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> {

                    // Every utility flow takes its account number, name and logo from
                    // businessInfo. Missing values become empty strings rather than null.
                    utilityPaymentsFlowLiveData.value =
                        when (transactionType) {
                            TransactionType.DSTV -> UtilityPaymentsFlow.DstvFlow(
                                initiationType = initiationType(),
                                utilityType = UtilityPayment.Dstv(
                                    accountNumber = businessInfo?.identifier.orEmpty(),
                                    accountName = businessInfo?.businessName.orEmpty(),
                                    logoUrl = businessInfo?.pictureUrl.orEmpty()
                                ),
                                isRapidAction = payWithMpesaFlow.isRapidActionFlow
                            )
                            TransactionType.ETHIOPIAN_AIRLINES -> UtilityPaymentsFlow.EthiopianAirlinesFlow(
                                initiationType = initiationType(),
                                utilityType = UtilityPayment.EthiopianAirlines(
                                    accountNumber = businessInfo?.identifier.orEmpty(),
                                    accountName = businessInfo?.businessName.orEmpty(),
                                    logoUrl = businessInfo?.pictureUrl.orEmpty(),
                                ),
                                isRapidAction = payWithMpesaFlow.isRapidActionFlow

                            )
                            TransactionType.CANAL_PLUS -> UtilityPaymentsFlow.CanalPlusFlow(
                                initiationType = initiationType(),
                                utilityType = UtilityPayment.CanalPlus(
                                    accountNumber = businessInfo?.identifier.orEmpty(),
                                    accountName = businessInfo?.businessName.orEmpty(),
                                    logoUrl = businessInfo?.pictureUrl.orEmpty()
                                ),
                                isRapidAction = payWithMpesaFlow.isRapidActionFlow
                            )
                            TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> UtilityPaymentsFlow.ElectricityFlow(
                                initiationType = initiationType(),
                                utilityType = UtilityPayment.Electricity(
                                    accountNumber = businessInfo?.identifier.orEmpty(),
                                    accountName = businessInfo?.businessName.orEmpty(),
                                    logoUrl = businessInfo?.pictureUrl.orEmpty()
                                ),
                                isRapidAction = payWithMpesaFlow.isRapidActionFlow

                            )
                            else -> null
                        }


                }
                // The till number comes only from businessInfo. Without it the buy-goods flow
                // starts with an empty till.
                TransactionType.BUY_GOODS -> buyGoodsFlowLiveData.value = getBuyGoodsFlow(
                    tillNumber = businessInfo?.identifier.orEmpty(),
                    amount = payWithMpesaFlow.amount,
                    payWithMpesaFlow = payWithMpesaFlow
                )
                else -> payBillFlowLiveData.value = getPayBillFlow(
                    shortCode = businessInfo?.identifier ?: payWithMpesaFlow.businessNumber,
                    accountNumber = businessInfo?.secondaryIdentifier
                        ?: payWithMpesaFlow.accountNumber,
                    amount = payWithMpesaFlow.amount,
                    isFrequent = isFrequent,
                    payWithMpesaFlow = payWithMpesaFlow
                )
            }
        }
    }

    fun displayInvalidNumberError() {
        // postValue allows this to be called off the main thread. Observers see false and the
        // error in posting order.
        postedBoolean.postValue(false)
        errorDataLiveData.postValue(
            EnterNumberFragment.ErrorData(
                showError = true,
                errorValue = TextResource(R.string.payWithMpesa_invalidBusinessNumber)
            )
        )
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    /**
     * Merges into the existing business info. Null arguments keep the current field values, so
     * callers can update one field at a time.
     */
    private fun updateBusinessInfo(
        state: BusinessInfoState?,
        name: String?,
        identifier: String?,
        secondaryIdentifier: String?,
        pictureUrl: String?
    ) {
        businessInfo?.also { businessDetails ->
            state?.let { businessDetails.state = it }
            name?.let { businessDetails.businessName = it }
            identifier?.let { businessDetails.identifier = it }
            secondaryIdentifier?.let { businessDetails.secondaryIdentifier = it }
            pictureUrl?.let { businessDetails.pictureUrl = it }
        } ?: run {
            businessInfo = BusinessInfo(
                businessName = name.orEmpty(),
                identifier = identifier,
                secondaryIdentifier = secondaryIdentifier,
                pictureUrl = pictureUrl.orEmpty(),
                state = state
            )
        }
    }
}
