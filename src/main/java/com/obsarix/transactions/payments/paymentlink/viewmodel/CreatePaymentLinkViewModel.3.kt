package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.flows.CreatePaymentLinkFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType

class CreatePaymentLinkViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val flow: CreatePaymentLinkFlow
) : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private val screenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()

    private lateinit var currentScreen: TransactionScreen

    override fun nextScreen() {
        currentScreen = when (currentScreen) {
            is TransactionScreen.EnterAmount ->
                TransactionScreen.EnterDescription("CreatePaymentLink_EnterDescription", enterTextData())
            is TransactionScreen.EnterDescription ->
                TransactionScreen.ConfirmTransaction("CreatePaymentLink_Confirmation", confirmationData())
            else -> {
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        screenLiveData.value = ScreenInformation(currentScreen, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        currentScreen = when (currentScreen) {
            is TransactionScreen.EnterAmount ->
                TransactionScreen.CloseTransaction
            is TransactionScreen.EnterDescription -> {
                resetEntries()
                TransactionScreen.EnterAmount("CreatePaymentLink_EnterAmount", amountData())
            }
            is TransactionScreen.ConfirmTransaction -> {
                prepareEnterText()
                TransactionScreen.EnterDescription("CreatePaymentLink_EnterDescription", enterTextData())
            }
            else -> {
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        screenLiveData.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
    }

    override fun showModal() {
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            currentScreen = TransactionScreen.ValidateTransaction("CreatePaymentLink_Pin", createValidateTransactionData())
            screenLiveData.value = ScreenInformation(currentScreen, ScreenDirection.MODAL)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    override fun finishModal() {
        if (currentScreen is TransactionScreen.ValidateTransaction) {
            currentScreen = TransactionScreen.ConfirmTransaction("CreatePaymentLink_Confirmation", confirmationData())
            screenLiveData.value = ScreenInformation(currentScreen, ScreenDirection.MODAL_DISMISS)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    override fun onRetry() {
        resetEntries()

        currentScreen = TransactionScreen.EnterAmount("CreatePaymentLink_EnterAmount", amountData())
        screenLiveData.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    override fun onAmountContinueClick() {
        prepareEnterText()
        nextScreen()
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    override val analyticsFeature: String
        get() = "CreatePaymentLink"

    override fun onEnterTextContinueClick() {
        saveText()
        nextScreen()
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.AMOUNT -> {
                resetEntries()
                currentScreen = TransactionScreen.EnterAmount("CreatePaymentLink_EnterAmount", amountData())
                screenLiveData.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            ConfirmInfoAction.REASON -> previousScreen()
            else -> L.d("Confirm action not supported")
        }
    }

    private fun createValidateTransactionData(): ValidateTransactionData<TransactionData.CreatePayment> {

        val headerData = HeaderData(
                state = HeaderState.STATE_READY,
                placeholderInfo = PlaceHolderInfo(
                        iconAttrId = getAttributeId(R.attr.paymentLinkHeaderIcon),
                        colorAttr = getAttributeId(R.attr.paymentLinkHeaderColor)
                ),
                titles = arrayListOf(
                        HeaderBarTitle.PrimaryTitle(title = TextResource(R.string.paymentLinks_requestPaymentLink_title)),
                        HeaderBarTitle.SecondaryTitleBlack(
                                title = TextResource(R.string.confirmTransaction_amount),
                                value = TextResource(
                                        R.string.common_custom_currencyFormat,
                                        TextResource(configurationRepository.getDisplayCurrency()),
                                        TextResource(amount.toAmount())
                                ),
                                isCurrencyAllCaps = configurationRepository.isCurrencyAllCaps
                        )
                )
        )
        val initiationType = if (flow is CreatePaymentLinkFlow.ChatRegularFlow) {
            InitiationType.CHAT
        } else {
            InitiationType.MANUAL
        }

        return ValidateTransactionData(
                headerData = headerData,
                transactionType = TransactionType.CREATE_PAYMENT_LINK,
                screen = AnalyticsScreen.CreatePaymentLink.EnterPin,
                transactionData = createPaymentData(),
                showCancelButton = true,
                initiationType = initiationType,
                isPinRequired = true
        )
    }

    private fun createPaymentData() =
        TransactionData.CreatePayment(
            amount = amount,
            currency = configurationRepository.currency,
            description = text,
            transactionType = "PAYMENT_LINK",
            biReportingType = "BUY_GOODS",
            chatIdentifier = (flow as? CreatePaymentLinkFlow.ChatRegularFlow)?.identifier
        )

    fun getSupportNumber(): String = sessionRepository.getSupportNumber()

    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        val saved = SaveInstanceData(
            amount = amount,
            currentScreen = currentScreen,
            headerData = headerInfo.value
        )
        bundle.putParcelable("saved_state_key", saved)
    }

    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        val saved = bundle.getParcelable<SaveInstanceData>("saved_state_key")
        saved?.let {
            amount = saved.amount
            currentScreen = saved.currentScreen

            // The PIN modal is not restored; the flow resumes on the confirmation screen
            val screenToGo = when (currentScreen) {
                is TransactionScreen.ValidateTransaction -> {
                    TransactionScreen.ConfirmTransaction("CreatePaymentLink_Confirmation", confirmationData())
                }
                else -> currentScreen
            }

            screenLiveData.value = ScreenInformation(screenToGo, ScreenDirection.NONE)
            headerInfo.value = saved.headerData
        }
    }
}
