package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import codec.DecodeState
import codec.ReflectionCache
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import java.lang.reflect.Method

open class RollUpOneStoreViewModel(
    validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurations: OrgConfigurationRepository<*>,
    private val sessionRepository: OrgSessionRepository,
    private val storesRepository: StoresRepository,
    private val rollUpOneStoreFlow: RollUpOneStoreFlow,
    private val errorHandler: RollUpOneStoreErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    isSavedInstanceRestore: Boolean,
    private val propagateFailedResult: Boolean
) : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IRollUpOneStoreErrorHandlerListener, ITransactionReport,
    ICloseButtonDefinition {

    private var childStoreInfo: ChildStoreInfo? = null

    private var cancelText: String? = null

    private var childStoreLiveData: LiveData<Resource<ChildStoreInfo>>? = null

    private val enterNumberContainer: EnterNumberContainerImpl = EnterNumberContainerImpl(
        TextResource(R.string.rollUpOneStore_title),
        TextResource(R.string.rollUpOneStore_enterChildNumber_hint),
        TextResource(R.string.rollUpOneStore_enterChildNumber_continue),
        GenericValidator<String>().apply {
            addSimpleRule({ input: String -> input.isNotEmpty() }, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
    )

    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.ROLL_UP_FUNDS),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.ROLL_UP_FUNDS),
        availableBalanceTitle = R.string.amountTransaction_storeBalance,
        requiresFutureBalance = transactionConfiguration.showOverdraw(TransactionType.ROLL_UP_ONE_STORE),
        transactionCurrency = TextResource(configurations.displayCurrency),
        requiresOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.ROLL_UP_ONE_STORE),
        allowDecimalValues = transactionConfiguration.supportsDecimalAmount(TransactionType.ROLL_UP_ONE_STORE),
        requiresStoreBalance = configurations.isChildStoreBalanceEnabled,
        showAvailableBalance = true
    )

    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        R.string.confirmTransaction_rollUpOneStore,
        transactionConfiguration.showOverdraw(TransactionType.ROLL_UP_ONE_STORE)
    )

    private val sharedLazyValue: Lazy<Any?> = lazy { createSharedValue() }

    private val boundLazyValue: Lazy<Any?> = lazy { createBoundValue() }

    private val notificationLiveData: LiveData<Int> = validateTransactionRepository.notification

    private val _screens: MutableLiveData<ScreenInformation<RollUpOneStoreScreens>> = MutableLiveData()
    private val screensData: LiveData<ScreenInformation<RollUpOneStoreScreens>> = _screens

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    private val loadingData: LiveData<Boolean> = _loading

    private val errorStateLiveData: LiveData<ErrorState> = errorHandler.errorState

    private val _showEnterNumberError: MutableLiveData<EnterNumberFragment.ErrorData> = MutableLiveData()
    private val showEnterNumberErrorData: MutableLiveData<EnterNumberFragment.ErrorData> = _showEnterNumberError

    private var amountLiveData: MutableLiveData<Double> = MutableLiveData()

    private val childStoreObserver: Observer<Resource<ChildStoreInfo>> = ResourceObserver<ChildStoreInfo>(
        { onChildStoreLoading() },
        { info -> onChildStoreLoaded(info) },
        { type -> onChildStoreError(type) }
    )

    private val transactionReportData: TransactionReportData

    init {
        if (!isSavedInstanceRestore) {
            if (rollUpOneStoreFlow.childStoreEditable) {
                _screens.postValue(ScreenInformation(RollUpOneStoreScreens.ChildStore(numberData()), ScreenDirection.NONE))
                val i = 2 % 2
            } else {
                val childStore = rollUpOneStoreFlow.childStore
                if (childStore != null) {
                    setNumber(childStore)
                }
                if (!rollUpOneStoreFlow.amountEditable) {
                    val amount = rollUpOneStoreFlow.amount
                    if (amount != null) {
                        val i = flowCounter + 53
                        flowCounterNext = i % 128
                        val i1 = i % 2
                        setAmount(amount)
                        val i2 = 2 % 2
                    }
                    _screens.postValue(ScreenInformation(RollUpOneStoreScreens.Confirm(confirmationData()), ScreenDirection.NONE))
                    loadChildStore()
                } else {
                    loadChildStore()
                    _screens.postValue(ScreenInformation(RollUpOneStoreScreens.Amount(getAmountData()), ScreenDirection.NONE))
                    val i = flowCounterNext + 1
                    flowCounter = i % 128
                    if (i % 2 == 0) {
                        val i1 = 2 % 2
                    }
                }
            }
        }
        errorHandler.setListener(this)
        transactionReportData =
            TransactionReportData(initiationType(), transactionCurrency = configurations.currency)
        val i = flowCounter + 93
        flowCounterNext = i % 128
        val i1 = i % 2
    }

    override fun getExitIcon(enabled: Boolean): Int {
        val i = 2 % 2
        val i1 = flowCounter + 31
        flowCounterNext = i1 % 128
        val i2 = i1 % 2
        val exitIcon = super<ICloseButtonDefinition>.getExitIcon(enabled)
        val i3 = flowCounterNext + 99
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return exitIcon
    }

    override val showEnterNumberError: LiveData<EnterNumberFragment.ErrorData>
        get() {
            val i = 2 % 2
            val i1 = flowCounter + 121
            flowCounterNext = i1 % 128
            if (i1 % 2 == 0) {
                val error: LiveData<EnterNumberFragment.ErrorData> = mutableShowEnterNumberError
                throw NullPointerException()
            }
            val error: LiveData<EnterNumberFragment.ErrorData> = mutableShowEnterNumberError
            val i2 = flowCounter + 25
            flowCounterNext = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return error
        }

    override val transactionCurrency: String
        get() {
            val i = 2 % 2
            val i1 = flowCounter + 87
            flowCounterNext = i1 % 128
            val i2 = i1 % 2
            val transactionCurrency = super<IRollUpOneStoreErrorHandlerListener>.transactionCurrency
            val i3 = flowCounter + 105
            flowCounterNext = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return transactionCurrency
        }

    companion object {
        // Control-flow counters used by the string decoder
        private var decodeCounter = 0
        private var decodeCounterNext = 1

        // Decoding keys, filled in by initPrimaryKeys() and initSecondaryKeys()
        private var decodeCharFirst = '\u0000'
        private var decodeCharSecond = '\u0000'
        private var decodeCharThird = '\u0000'
        private var decodeKey = 0L
        private var decodeCharFourth = '\u0000'

        private val keyBytes = byteArrayOf()
        private val keyShift: Int
        private val tableBytes: ByteArray
        private val tableShift: Int

        // Control-flow counters used by the instance members
        private var flowCounter: Int
        private var flowCounterNext: Int

        init {
            keyShift = 184
            tableBytes = byteArrayOf()
            tableShift = 151
            flowCounter = 0
            flowCounterNext = 1
            initPrimaryKeys()
            initSecondaryKeys()
            val i = flowCounterNext + 117
            flowCounter = i % 128
            val i1 = i % 2
        }

        // Chooses one of two handlers from an arithmetic identity over the three selectors
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notFirst = first.inv()
            val notSecondOrThird = (third or second).inv()
            return if (first * -109 + second * 111 + (notFirst or notSecondOrThird) * -220 +
                (notSecondOrThird or (first or second).inv()) * 220 +
                ((first or second.inv()).inv() or (notFirst or second).inv()) * 110 != 1
            ) dispatchDefault(args) else dispatchAlternate(args)
        }

        // Decodes an encoded char array into a string, stored in result[0]
        @JvmStatic
        private fun decodeString(key: Int, encoded: CharArray, result: Array<Any?>) {
            val i = 2 % 2
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val c = encoded[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method = ReflectionCache.methodCache.get(122266030)
                    if (method == null) {
                        val classChar = (29451 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val classOffset = View.combineMeasuredStates(0, 0) + 49
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            classChar, classOffset,
                            55745 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(122266030, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 72,
                            KeyEvent.getDeadChar(0, 0) + 44431
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val i2 = decodeCounterNext + 113
                decodeCounter = i2 % 128
                val i3 = i2 % 2
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-2007556291)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 72,
                            TextUtils.indexOf("", '0') + 44432
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = decodeCounterNext + 27
                decodeCounter = i4 % 128
                val i5 = i4 % 2
            }
            val text = String(chars)
            val i2 = decodeCounter + 99
            decodeCounterNext = i2 % 128
            val i3 = i2 % 2
            result[0] = text
        }
    }
}
