package com.obsarix.transactions.buygoods

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.Picture
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import com.dortatra.mpesa.commons.model.user.AccountProduct
import decoding.DecodeState
import decoding.MethodCache
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.Lazy
import kotlin.Unit

open class BuyGoodsViewModel(
        private val errorHandler: BuyGoodsErrorHandler,
        private val buyGoodsFlow: BuyGoodsFlow,
        private val bundle: Bundle,
        private val transactionConfiguration: TransactionConfiguration,
        overdrawContainer: OverdrawContainer,
        private val offlineModeDelegate: OfflineModeDelegate,
        offlineModeRequest: OfflineModeRequest,
        private val biReporting: BIReporting,
        private val sessionRepository: AbstractSessionRepository,
        private val configurationRepository: ConfigurationRepository,
        private val transactionTypeMapping: TransactionTypeMapping,
        private val validateTransactionRepository: AbstractValidateTransactionRepository,
        preRequestDelegate: PreRequestNetworkVerificationDelegate,
        fastLoginDelegate: TransactionFastLoginDelegate,
        private val correlationDataProvider: CorrelationDataProvider,
        enterNumberContainer: EnterNumberContainerImpl,
        amountContainer: AmountContainerImpl,
        confirmTransactionContainer: ConfirmTransactionContainerImpl,
        private val accountProduct: AccountProduct) :
        ViewModel(), NavigableViewModel, IContactPickerContainer by ContactPickerDelegate(),
        EnterNumberFragment.EnterNumberContainer by enterNumberContainer,
        AmountFragment.AmountFragmentContainer by amountContainer,
        IOfflineModeDelegate,
        IOfflineModeRequest by offlineModeRequest,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmTransactionContainer,
        IOverdrawContainer by overdrawContainer,
        IBuyGoodsErrorHandlerListener,
        PreValidationTransactionReport,
        ITransactionReport,
        IPreRequestNetworkVerificationDelegate by preRequestDelegate,
        ICloseButtonDefinition,
        ITransactionFastLoginDelegate by fastLoginDelegate {

    private var businessInfo: BusinessInfo? = null
    private var picture: Picture? = null
    private var connectionFailed = false
    private var isConnected = false
    private var maxItems = 0

    private lateinit var contactDataLazy: Lazy<*>
    private lateinit var amountDataLazy: Lazy<*>
    private lateinit var addFavouriteDataLazy: Lazy<*>
    private lateinit var additionalInfoLazy: Lazy<*>
    private lateinit var quickActionsLazy: Lazy<*>
    private lateinit var reportDataLazy: Lazy<*>
    private lateinit var recipientDataLazy: Lazy<*>

    private val enterDetailsButtonLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val enterDetailsActionLiveData: LiveData<Boolean> = enterDetailsButtonLiveData

    // Business information LiveData & Observer
    private var businessInformationLiveData: LiveData<Resource<BusinessInfo>>? = null
    private lateinit var businessInformationLiveDataObserver: Observer<Resource<BusinessInfo>>

    private var onError: Boolean = false

    private var verifyAccountLiveData: LiveData<Resource<BuyGoodsDetails>>? = null
    private lateinit var verifyAccountLiveDataObserver: Observer<Resource<BuyGoodsDetails>>
    private lateinit var errorState: LiveData<ErrorState>

    // Navigation
    private val navigationLiveData: MutableLiveData<ScreenInformation<TransactionScreen>> = MutableLiveData()
    private val navigationEvents: LiveData<ScreenInformation<TransactionScreen>> = navigationLiveData
    private val actionEventLiveData: MutableLiveData<Unit> = MutableLiveData()
    private val actionEvents: LiveData<Unit> = actionEventLiveData

    private val overdrawInfo: MutableLiveData<OverdrawConfirmInfo> = MutableLiveData()
    private lateinit var transactionReportData: TransactionReportData
    private var extras: String? = null
    private var written = false
    private var mediaItemCount = 0
    private var sessionToken: Double? = null
    private var rootFlag = false

    companion object {
        private var cipherStateSeed = 0
        private var cipherStateIndex = 1
        const val SUCCESS_CODE = -1
        private var charD: Char = '\u0000'
        private var charC: Char = '\u0000'
        private var charB: Char = '\u0000'
        private var charA: Char = '\u0000'
        private var decodeKey: Long = 0L
        private val emptyKeyBytes: ByteArray = byteArrayOf()
        private val dataKey: Int = 225
        private val encodedStrings: ByteArray = byteArrayOf()
        private val encryptionSalt: Int = 78
        private var stateA = 0
        private var stateB = 1
        private val defaultAction: QuickAction

        init {
            initStrings()
            dispatch(arrayOf(), 1672922543, -1672922539, System.currentTimeMillis().toInt())
            defaultAction = QuickAction(
                R.id.action_enter_manually_id,
                R.string.common_enterTillNumber,
                getAttributeId(R.attr.dialIcon),
                getAttributeId(R.attr.enterManuallyColor),
                style = R.style.ContactPicker_Item_Highlight
            )
            val counter = stateA + 89
            stateB = counter % 128
            val counterParity = counter % 2
        }

        // Runs the helper chosen by a mix of the three selector arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notFirst = first.inv()
            val notSecond = second.inv()
            val notThird = third.inv()
            val neitherThirdNorFirst = (third or first).inv()
            val selector = first * -519 + second * 521 +
                    ((second or third).inv() or (notFirst or notSecond or notThird).inv()) * 520 +
                    ((notSecond or notThird).inv() or neitherThirdNorFirst) * -1040 +
                    ((first or notSecond).inv() or (notFirst or notThird).inv() or neitherThirdNorFirst) * 520
            val result: Any?
            when (selector) {
                1 -> {
                    val model = args[0] as BuyGoodsViewModel
                    val parity = 2 % 2
                    val quickActions: MutableList<QuickAction> = ArrayList()
                    quickActions.add(defaultAction)
                    if (model.isQrCodeScanAvailable()) {
                        quickActions.add(
                            QuickAction(
                                R.id.action_scan_qr_code_id,
                                R.string.common_picker_scanQrCode,
                                R.drawable.ic_icons_qr_white,
                                getAttributeId(R.attr.qrCodeColor)
                            )
                        )
                        val counter = stateB + 41
                        stateA = counter % 128
                        val counterParity = counter % 2
                    }
                    result = ArrayList(quickActions)
                }
                2 -> result = computeState(args)
                3 -> result = computeFlag(args)
                4 -> {
                    val parity = 2 % 2
                    val counter = stateB + 67
                    stateA = counter % 128
                    val previous = stateA
                    val counterParity = counter % 2
                    charB = '\u6bc2'
                    charC = '\u48ef'
                    charD = '\u86a1'
                    charA = '\u26c7'
                    val next = previous + 111
                    stateB = next % 128
                    val nextParity = next % 2
                    result = null
                }
                5 -> {
                    val model = args[0] as BuyGoodsViewModel
                    var state = args[1] as BusinessInfoState?
                    val s = args[2] as String?
                    val mask = (args[3] as Number).toInt()
                    val parity = 2 % 2
                    if ((mask and 1) != 0) {
                        val counter = stateA + 59
                        stateB = counter % 128
                        val counterParity = counter % 2
                        state = null
                    }
                    model.applyBusinessInfo(state, null, if ((mask and 4) != 0) null else s, null)
                    val counter = stateB + 93
                    stateA = counter % 128
                    val counterParity = counter % 2
                    result = null
                }
                else -> result = fallbackAction(args)
            }
            return result
        }

        // Decodes an encoded character array and stores the resulting string in out[0].
        @JvmStatic
        private fun decodeString(shift: Int, chars: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            val state = DecodeState()
            val decoded = DecodeState.prepare(decodeKey xor 0x42a7a0386bde6cc9L, chars, shift)
            state.index = 4
            val counter = cipherStateIndex + 115
            cipherStateSeed = counter % 128
            val counterParity = counter % 2
            while (state.index < decoded.size) {
                val step = cipherStateSeed + 7
                cipherStateIndex = step % 128
                val stepParity = step % 2
                state.offset = state.index - 4
                val index = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val charValue: Char = try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = offset
                    callArgs[0] = mixed
                    var method = MethodCache.cache.get(-1774699156)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (MethodCache.loadClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                -16777129 - Color.rgb(0, 0, 0),
                                87189 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.cache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = MethodCache.cache.get(-1064354119)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodCache.loadClass(
                                (29263 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                83 - TextUtils.indexOf("", '0', 0, 0),
                                121179 - Color.argb(0, 0, 0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
