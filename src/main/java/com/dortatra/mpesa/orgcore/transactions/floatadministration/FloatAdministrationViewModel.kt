package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment.StoreSelectionData

open class FloatAdministrationViewModel(
    savedInstanceState: Bundle?,
    private val flow: FloatAdministrationFlow,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val transactionConfiguration: TransactionConfiguration,
    floatAdministrationErrorHandler: FloatAdministrationErrorHandler,
    private val sessionRepository: AbstractSessionRepository,
    private val biReporting: BIReporting,
    canChangeSender: Boolean = false
) : ViewModel(),
    NavigableViewModel,
    StoreSelectionFragment.StoreSelectionContainer,
    StoresAmountFragment.StoresAmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    ITransactionReport {

    companion object {
        const val SCREEN_TAG_RECEIVER_STORE = "FloatAdministration_ReceiverStore"
    }

    override val canChangeSender = canChangeSender

    private val storeSelectionContainer =
        StoreSelectionContainerImpl()
    override val amountContainer = with(configurationRepository) {
        StoresAmountContainerImpl(
            getMinAmountForTransaction(TransactionType.FLOAT_ADMINISTRATION),
            getMaxAmountForTransaction(TransactionType.FLOAT_ADMINISTRATION),
            canChangeSender = canChangeSender
        )
    }

    override val confirmContainer = ConfirmTransactionContainerImpl(
        titleResId = R.string.confirmTransaction_continue,
        showOverdraw = transactionConfiguration.showOverdraw(TransactionType.FLOAT_ADMINISTRATION)
    )

    private val storeSelectionLazy = lazy {
        StoreSelectionData(
            topPadding = 16,
            bottomPadding = 32,
            analyticsScreen = AnalyticsScreen.FloatAdministration.SenderStore,
            firstTime = true,
            type = StoreSelectionFragment.StoreSelectionType.SENDER,
            title = TextResource(R.string.floatAdministration_floatFrom),
            subtitle = TextResource(R.string.floatAdministration_floatFrom_subtitle)
        )
    }

    private val receiverStoreDataLazy = lazy {
        createTillSelectionData(isReceiver = true)
    }

    private val storeSelectionData: StoreSelectionData by storeSelectionLazy

    override val receiverStoreData: StoreSelectionData? by receiverStoreDataLazy

    final override var screen: TransactionScreen = FloatAdministrationScreen.SenderStore(
        screenTag = "FloatAdministration_SenderStore",
        data = storeSelectionData
    )
        private set

    private val mutableScreenInfo = MutableLiveData<ScreenInformation<TransactionScreen>>()
    override val screenInfo: LiveData<ScreenInformation<TransactionScreen>> = mutableScreenInfo

    private val mutableSenderChangeable = MutableLiveData<Boolean>()
    override val senderChangeable: LiveData<Boolean> = mutableSenderChangeable

    final override val errorState = floatAdministrationErrorHandler.errorState

    init {
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        }
    }

    private val reportData = TransactionReportData(
        initiationType(),
        currency = configurationRepository.currency
    )

    private fun createTillSelectionData(isReceiver: Boolean): StoreSelectionData {

        val type = if (isReceiver) {
            StoreSelectionFragment.StoreSelectionType.RECEIVER
        } else {
            StoreSelectionFragment.StoreSelectionType.SENDER
        }

        val title = if (isReceiver) {
            TextResource(R.string.transactionFlow_selectStoreTitle, resolved = false)
        } else {
            TextResource(R.string.transactionFlow_fromBusiness, resolved = false)
        }

        val subtitle = if (isReceiver) {
           TextResource(R.string.floatAdministration_toStoreSubtitle, resolved = false)
        } else {
            TextResource(R.string.floatAdministration_floatFrom_subtitle, resolved = false)
        }

        val secondSender = if (isReceiver) {
            false
        } else {
            true
        }

        val storeSelectionData = if (isReceiver) {
            StoreSelectionFragment.StoreSelectionData(
                firstTime = true,
                analyticsScreen = AnalyticsScreen.FloatAdministration.ReceiverStore,
                type = type,
                title = title,
                subtitle = subtitle,
                secondSender = secondSender
            )
        } else {
            StoreSelectionFragment.StoreSelectionData(
                firstTime = true,
                analyticsScreen = AnalyticsScreen.Transaction.SenderStore,
                type = type,
                title = title,
                subtitle = subtitle,
                secondSender = secondSender
            )
        }

        return storeSelectionData
    }

    override var amount: Double = 0.0

    override fun initiationType(): InitiationType = when (flow) {
        FloatAdministrationFlow.SENDER_INITIATED,
        is FloatAdministrationFlow.ETI,
        is FloatAdministrationFlow.CreatedETI ->
            InitiationType.SENDER_INITIATED
        is FloatAdministrationFlow.ReceiverInitiated,
        is FloatAdministrationFlow.ReceiverConfirmations ->
            InitiationType.RECEIVER_INITIATED
    }

    private lateinit var senderStore: Store
    private lateinit var receiverStore: Store

    override fun onBackPress(): Boolean {
        return when (val tag = (screen as? MpesaFragmentScreen)?.screenTag) {
            FloatAdministrationScreen.SenderStore.SCREEN_TAG,
            FloatAdministrationScreen.ReceiverStore.SCREEN_TAG,
            FloatAdministrationScreen.StoresAmount.SCREEN_TAG -> {
                if (storeSelectionData.firstTime) {
                    finish(exit = true)
                } else {
                    pop()
                }
                true
            }
            FloatAdministrationScreen.ConfirmTransaction.SCREEN_TAG -> {
                val popBackStack = if (initiationType().isSender) {
                    canChangeSender
                } else {
                    true
                }
                if (popBackStack) {
                    pop()
                    true
                } else {
                    finish(exit = true)
                    true
                }
            }
            FloatAdministrationScreen.Finished.SCREEN_TAG -> finish(exit = true)
            else -> false
        }
    }

    override fun onStoreSelected(store: Store, storeSelectionData: StoreSelectionData) {
        if (storeSelectionData == storeSelectionLazy.value) {
            senderStore = store
            val msisdn = OrgUtils.normalise(MSISDN, dropCountryCode = false)
            push(
                FloatAdministrationScreen.ReceiverStore(
                    screenTag = SCREEN_TAG_RECEIVER_STORE,
                    data = receiverStoreData!!,
                    senderStoreId = msisdn
                )
            )
        } else {
            receiverStore = store
            push(
                FloatAdministrationScreen.StoresAmount(
                    screenTag = FloatAdministrationScreen.StoresAmount.SCREEN_TAG,
                    senderStoreName = senderStore.name,
                    receiverStoreName = receiverStore.name,
                    senderStoreNumber = senderStore.storeNumber,
                    receiverStoreNumber = receiverStore.storeNumber
                )
            )
        }
    }

    override fun onAmountEntered(amount: Double) {
        this.amount = amount
        if (transactionConfiguration.fetchTransactionBalance) {
            push(FloatAdministrationScreen.ConfirmTransaction.ToCheckBalance(
                screenTag = FloatAdministrationScreen.ConfirmTransaction.SCREEN_TAG,
                amount = amount.toPlainCurrency(),
                currency = configurationRepository.currency,
                msisdn = sessionRepository.msisdn(),
                merchantName = null,
                pin = null,
                senderData = FloatAdministrationScreen.ConfirmTransaction.SenderData(senderStore, null),
                receiverData = FloatAdministrationScreen.ConfirmTransaction.ReceiverData(receiverStore, null)
            ))
        } else {
            push(FloatAdministrationScreen.ConfirmTransaction.AccountBalance(
                screenTag = FloatAdministrationScreen.ConfirmTransaction.SCREEN_TAG,
                amount = amount.toPlainCurrency(),
                currency = configurationRepository.currency,
                merchantName = null,
                pin = null,
                senderData = FloatAdministrationScreen.ConfirmTransaction.SenderData(senderStore, null),
                receiverData = FloatAdministrationScreen.ConfirmTransaction.ReceiverData(receiverStore, null)
            ), addToBackStack = true)
        }
    }

    override fun onPinEntered(pin: String) {
        finish()
    }

    override fun onContinuePressed() {
        when (flow) {
            FloatAdministrationFlow.SENDER_INITIATED,
            is FloatAdministrationFlow.ReceiverConfirmations,
            is FloatAdministrationFlow.ETI,
            is FloatAdministrationFlow.CreatedETI -> {
                push(
                    FloatAdministrationScreen.PinAuth(
                        screenTag = FloatAdministrationScreen.PinAuth.SCREEN_TAG,
                        requiredAmount = amount.toPlainString(),
                        requiredReceiver = (screen as? FloatAdministrationScreen.ConfirmTransaction)?.receiverData,
                        currency = configurationRepository.currency
                    )
                )
            }
            is FloatAdministrationFlow.ReceiverInitiated -> {
                if (canChangeSender) {
                    push(
                        FloatAdministrationScreen.PinAuth(
                            screenTag = FloatAdministrationScreen.PinAuth.SCREEN_TAG,
                            requiredAmount = amount.toPlainString(),
                            requiredReceiver = (screen as? FloatAdministrationScreen.ConfirmTransaction)?.receiverData,
                            currency = configurationRepository.currency
                        )
                    )
                } else {
                    finish()
                }
            }
            FloatAdministrationFlow.APPROVAL_QUEUE -> {
            }
        }
    }

    override fun onEditAmountPressed(updateStoreFloatBalance: Boolean) {
        when (flow) {
            FloatAdministrationFlow.SENDER_INITIATED,
            is FloatAdministrationFlow.ECI,
            is FloatAdministrationFlow.ReceiverInitiated,
            is FloatAdministrationFlow.ReceiverConfirmations,
            is FloatAdministrationFlow.ETI -> {
                if (canChangeSender) {
                    pop()
                }
            }
        }
    }

    override fun onEnableManualRechargeChecked(receiverNumber: String) = Unit
    override fun onCheckSettlementPreference(
        taggedItems: MutableCollection<ConfirmInfoItem.Tagged>,
        entrySize: Int
    ) = Unit

    override fun autoMeterTransactionConfirmed() = Unit

    override fun finish(exit: Boolean) {
        push(
            FloatAdministrationScreen.Finished(
                screenTag = FloatAdministrationScreen.Finished.SCREEN_TAG,
                handleBusinessNotification = exit,
                completeticket = (screen as? FloatAdministrationScreen.PinAuth)?.completeticket
            ), clearStack = true
        )
    }

    override fun populateReportData(transactionReportData: TransactionReportData) {
        val senderInitiated = initiationType().isSender
        with(transactionReportData) {
            this.initiationType = initiationType()
            if (senderInitiated) {
                this.senderAccount = senderStore.name
            } else {
                this.receiverStoreId = senderStore.storeNumber
            }
            if (senderInitiated) {
                this.receiverStoreId = receiverStore.storeNumber
            } else {
                this.receiverAccount = receiverStore.name
            }
            this.transactionAmount = amount
            val type = if (transactionConfiguration.fetchTransactionBalance) {
                TransactionBalanceSource.BALA_ENQ
            } else {
                TransactionBalanceSource.MANUAL
            }
            this.balanceInfo = if (senderInitiated) {
                TransactionBalance(senderBalance = MSISDN to null, senderBalanceSource = type)
            } else {
                TransactionBalance(receiverBalance = receiverStore.storeNumber to null, receiverBalanceSource = type)
            }
        }
    }

    override fun onConfirmingTransaction() {
        reportData.apply {
            date = System.currentTimeMillis()
            amount?.let {
                accountBalanceAfterTransaction = confirmContainer.confirmTransactionData?.value?.floatOrNull()?.let { overdraw ->
                    it - overdraw
                }
            }
            utilityAccountNumber = confirmContainer.narration?.value
        }
        biReporting.transactionConfirmed(reportData)
    }

    override fun onConfirmingPin() {
        biReporting.transactionConfirmed(reportData)
    }

    private var back : Boolean = false

    override fun push(screen: TransactionScreen) {
        this.screen = screen
        backStack.add(screen)
        mutableScreenInfo.value = ScreenInformation(back = back, addedBackStack = shouldAddToBackStack(screen), screen)
        back = false
    }

    override fun push(screen: TransactionScreen, addToBackStack: Boolean) {
        this.screen = screen
        if (addToBackStack) {
            backStack.add(screen)
        }
        mutableScreenInfo.value = ScreenInformation(back = back, addedBackStack = shouldAddToBackStack(screen), screen)
        back = false
    }

    override fun pop(upTo: String?) {
        back = true
        if (!backStack.isEmpty()) {
            this.screen = backStack.removeAt(backStack.lastIndex)
            mutableScreenInfo.value = ScreenInformation(back = back, addedBackStack = false, this.screen)
        }
    }

    override fun publishSenderChangeable() {
        mutableSenderChangeable.value = true
    }
}
