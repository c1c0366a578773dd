package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.contacts.toContact
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import java.util.ArrayList
import java.util.LinkedHashSet

open class PayWithMpesaViewModel : ViewModel(),
                                   NavigableViewModel,
                                   IContactPickerContainer,
                                   ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
                                   EnterNumberFragment.EnterNumberContainer,
                                   IOfflineModeDelegate,
                                   IOfflineModeRequest,
                                   PayWithMpesaPopularDataProvider,
                                   ITransactionReport,
                                   ITransactionFastLoginDelegate {

    companion object {
        // State of the encoded string tables.
        private var decodeKey: Char = '\u0000'
        private var decodeLength = 0
        private var decodeTable: CharArray? = null
        private val keyBytes = byteArrayOf()
        private val keyOffset = 32
        private val dataBytes = byteArrayOf()
        private val dataOffset = 66

        init {
            initStringTables()
            staticDispatch(arrayOfNulls(0), 2027435471, -2027435471, System.currentTimeMillis().toInt())
        }

        private val enterManuallyAction = QuickAction(
            R.id.action_enter_manually_id,
            R.string.common_enterBusinessNumber,
            getAttributeId(R.attr.dialIcon),
            getAttributeId(R.attr.enterManuallyColor),
            style = R.style.ContactPicker_Item_Highlight
        )

        @JvmStatic
        fun staticDispatch(args: Array<Any?>, tag: Int, offset: Int, time: Int): Any? {
            return dispatchInternal(args)
        }
    }

    private var selectedNumber: String? = null
    private var businessInfo: BusinessInfo? = null

    private var popularGroup: PopularBusinessesData.Group? = null
    private var popularCategory: PopularBusinessesData.Category? = null

    private val contactPickerDelegate = ContactPickerDelegate()
    private val enterNumberContainer: EnterNumberContainerImpl
    private val offlineModeRequest: OfflineModeRequest
    // The pin handling delegate.
    private val fastLoginDelegate: TransactionFastLoginDelegate

    private val payWithMpesaFlow: PayWithMpesaFlow
    private val repository: AbstractValidateTransactionRepository
    private val configurationRepository: ConfigurationRepository
    private val sessionRepository: AbstractSessionRepository
    private val offlineModeDelegate: OfflineModeDelegate
    private val errorHandler: PayWithMpesaErrorHandler
    private val resources: PayWithMpesaResources
    private val popularDataProvider: PayWithMpesaPopularDataProvider
    private val correlationDataProvider: CorrelationDataProvider

    override val showEnterNumberError: MutableLiveData<EnterNumberFragment.ErrorData>
    private val enterNumberErrorData: MutableLiveData<EnterNumberFragment.ErrorData>

    var transactionType: ITransactionType
        private set

    private val errorState: LiveData<ErrorState>
    private val firstDeferred: Lazy<*>
    private val secondDeferred: Lazy<*>
    private val thirdDeferred: Lazy<*>

    private val screenInformationData: MutableLiveData<ScreenInformation<TransactionScreen>>
    private val screenInformation: LiveData<ScreenInformation<TransactionScreen>>
    private val buyGoodsFlowData: MutableLiveData<BuyGoodsFlow>
    private val buyGoodsFlow: LiveData<BuyGoodsFlow>
    private val payBillFlowData: MutableLiveData<PayBillFlow>
    private val payBillFlow: LiveData<PayBillFlow>
    private val utilityPaymentsFlowData: MutableLiveData<UtilityPaymentsFlow>
    private val utilityPaymentsFlow: LiveData<UtilityPaymentsFlow>
    private val isLoadingData: MutableLiveData<Boolean>
    private val isLoading: LiveData<Boolean>

    private var screenStack: LinkedHashSet<TransactionScreen>
    private val businessTypeObserver: Observer<Resource<PayByMpesaIdentifierType>>
    private val quickActions: ArrayList<QuickAction>
    private val transactionReportData: TransactionReportData

    private fun handleBusinessNumberUtilityPayment(businessNumber: String): Boolean {
        val business = popularBusinesses.firstOrNull { it.shortCode == businessNumber } ?: return false
        val contact = business.toContact() ?: return false
        L.v("Business Number is a UtilityPayment: ${contact.transactionType}")
        onPopularBusinessClicked(contact)
        return true
    }

    private fun handleBusinessTypeError(errorType: ErrorType) {
        L.d("handleBusinessTypeError error=$errorType")
        isLoadingData.postValue(false)
        errorHandler.handleError(errorType)
    }

    private fun handleBusinessTypeSuccess(type: PayByMpesaIdentifierType?) {
        L.d("handleBusinessTypeSuccess business type=$type")
        isLoadingData.postValue(false)
        val mappedType = if (type == null) {
            -1
        } else {
            val switchMapping = WhenMappings.`$EnumSwitchMapping$0`
            // The switch index comes from a method whose encoded name is decoded and invoked reflectively.
            val switchIndex = try {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    (6 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                    charArrayOf(),
                    7 - TextUtils.indexOf("", "", 0),
                    decoded
                )
                Enum::class.java.getMethod(decoded[0] as String).invoke(type) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            switchMapping[switchIndex]
        }
        val businessTransactionType = when (mappedType) {
            1 -> TransactionType.PAY_BILL
            2 -> TransactionType.BUY_GOODS
            else -> {
                displayInvalidNumberError()
                return
            }
        }
        transactionType = businessTransactionType
        proceedWithTransactionType(false)
    }

    override fun onRetry() {
        super.onRetry()
    }
}
