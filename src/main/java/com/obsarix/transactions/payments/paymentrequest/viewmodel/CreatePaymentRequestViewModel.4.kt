package com.obsarix.transactions.payments.paymentrequest.viewmodel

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
import com.obsarix.transactions.flows.CreatePaymentRequestFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment.NumberType
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType

open class CreatePaymentRequestViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val flow: CreatePaymentRequestFlow,
    private val screenLiveData: MutableLiveData<ScreenInformation<TransactionScreen>>,
) : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {
    companion object {
        private const val STATE_KEY = "saved_state_key"
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.NUMBER -> {
                updateHeaderData()
                currentTransactionScreen =
                    TransactionScreen.EnterNumber(
                        "CreatePaymentRequest_EnterNumber",
                        phoneNumberData,
                    )
                screenLiveData.value =
                    ScreenInformation(
                        currentTransactionScreen,
                        ScreenDirection.BACK,
                    )
            }

            ConfirmInfoAction.AMOUNT -> {
                updateHeaderData()
                currentTransactionScreen =
                    TransactionScreen.EnterAmount(
                        "CreatePaymentRequest_EnterAmount",
                        amountScreenData,
                    )
                screenLiveData.value =
                    ScreenInformation(
                        currentTransactionScreen,
                        ScreenDirection.BACK,
                    )
            }

            ConfirmInfoAction.STATEMENT -> previousScreen()
            else -> L.d("Confirm action not supported")
        }
    }

    protected open fun getValidateTransactionData(): ValidateTransactionData<TransactionData.CreatePayment> =
        ValidateTransactionData(
            headerData =
                HeaderData(
                    headerState = HeaderState.STATE_READY,
                    placeHolderInfo =
                        PlaceHolderInfo(
                            primaryIconResId = getAttributeId(R.attr.paymentRequestListIcon),
                            iconBackgroundColor =
                                getAttributeId(R.attr.paymentLinksAcceptedColor),
                        ),
                    headerBarTitles =
                        arrayListOf(
                            HeaderBarTitle.PrimaryTitle(
                                title = TextResource(R.string.paymentLinks_requestPayment_title),
                            ),
                            HeaderBarTitle.SecondaryTitleBlack(
                                title = TextResource(R.string.confirmTransaction_phoneNumber),
                                description =
                                    TextResource(
                                        getNumber(),
                                    ),
                            ),
                            HeaderBarTitle.SecondaryTitleBlack(
                                title = TextResource(R.string.confirmTransaction_amount),
                                description =
                                    TextResource(
                                        R.string.common_custom_currencyFormat,
                                        TextResource(getDisplayCurrency()),
                                        TextResource(
                                            amount.toAmount(),
                                        ),
                                    ),
                                isAllCaps = configurationRepository.isCurrencyAllCaps,
                            ),
                        ),
                ),
            transactionType = TransactionType.CREATE_PAYMENT_REQUEST,
            analyticsScreen = AnalyticsScreen.CreatePaymentRequest.EnterPin,
            transactionData = getTransactionData(),
            requiresPin = true,
            initiationType =
                if (flow is CreatePaymentRequestFlow.ChatRegularFlow) {
                    InitiationType.CHAT
                } else {
                    InitiationType.MANUAL
                },
        )

    protected open fun getTransactionData() =
        TransactionData.CreatePayment(
            amount = amount,
            currency = getConfiguredCurrency(),
            description = getText(),
            category = "PAYMENT_REQUEST",
            identifier =
                if (flow is CreatePaymentRequestFlow.ChatRegularFlow) {
                    (flow as CreatePaymentRequestFlow.ChatRegularFlow).identifier
                } else {
                    null
                },
            paymentRequestClassification = "BUY_GOODS",
            customerPhoneNumber = getNumber(),
        )

    fun getSupportNumber() = sessionRepository.supportNumber

    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        bundle.putParcelable(
            STATE_KEY,
            SaveInstanceData(
                customerNumber = getNumber(NumberType.GENERIC),
                amount = amount,
                currentScreen = currentTransactionScreen,
                headerData = headerInfo.value,
            ),
        )
    }

    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        bundle.getParcelable<SaveInstanceData>(STATE_KEY)?.let {
            setAmount(it.amount)
            currentTransactionScreen = it.currentScreen
            // A restored validation step reopens the confirmation screen
            screenLiveData.value =
                ScreenInformation(
                    if (currentTransactionScreen is TransactionScreen.ValidateTransaction) {
                        TransactionScreen.ConfirmTransaction(
                            "CreatePaymentRequest_Confirmation",
                            confirmationData,
                        )
                    } else {
                        currentTransactionScreen
                    },
                    ScreenDirection.NONE,
                )
            headerInfo.value = it.headerData
        }
    }

    protected open fun getDisplayCurrency(): String = configurationRepository.getDisplayCurrency()

    protected open fun getConfiguredCurrency(): String = configurationRepository.getCurrency()
}
