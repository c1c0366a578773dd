package com.obsarix.transactions.buygoods

import android.app.Application
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.payments.model.PaymentType
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.AccountProduct

open class BuyGoodsViewModel(
    app: Application,
    private val flow: BuyGoodsFlow,
    savedState: Bundle?,
    transactionsService: ITransactionsService,
    omService: IOverdraftService,
    paybillAppConfigService: ISharedUIAppConfigService,
    serviceCharge: IServiceCharge,
    accountInfoService: IAccountInfoService,
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    IOfflineModeDelegate by OfflineModeDelegate(app, app.resources),
    IOfflineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IOverdrawContainer,
    IBuyGoodsErrorHandlerListener,
    PreValidationTransactionReport,
    ITransactionReport,
    IPreRequestNetworkVerificationDelegate by PreRequestNetworkVerificationDelegate(),
    ICloseButtonDefinition,
    ITransactionFastLoginDelegate {

    companion object {
        private val quickAction = QuickAction()
    }

    private val reportData: TransactionReportData = TransactionReportData()

    private val savedState: Bundle? = savedState

    private val overdrawContainer = OverdrawContainer()
    private val errorHandler = BuyGoodsErrorHandler()

    private var businessInfoData: LiveData<Resource<BusinessInfo>>? = null
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    private var isWriting = false
    private var showContactPicker = false

    private var accountProduct: AccountProduct? = null
    private var businessInfo: BusinessInfo? = null

    private val screenInfo: MutableLiveData<ScreenInformation<TransactionScreen>> = MutableLiveData()

    private var isRoot = true

    override fun getReportData(): TransactionReportData {
        return reportData
    }

    fun init() {
        // Assigned before any screen is chosen, because the branches below can start
        // pre-validation during this call.
        scope = viewModelScope
        // A restored state skips every flow-based screen choice below, so screenInfo is filled
        // only by restoreInstanceState.
        savedState?.let {
            restoreInstanceState(it)
        } ?: run {
            // Number entry or the contact picker is shown only when the till can be edited and the
            // flow is not a pay-with flow; otherwise the till comes from the flow.
            if (flow.tillNumberEditable && !flow.isPayWithMpesa) {
                // Show contact picker. Else show/continue enter number screen.
                if (showContactPicker) {
                    screenInfo.value =
                        ScreenInformation(
                            TransactionScreen.ChooseContact(
                                "BuyGoods_ContactPicker",
                                buildContactData()
                            ),
                            ScreenDirection.NONE
                        )
                } else {
                    screenInfo.value =
                        ScreenInformation(
                            TransactionScreen.EnterNumber(
                                "BuyGoods_EnterNumber",
                                buildNumberData()
                            ),
                            ScreenDirection.NONE
                        )
                }
            } else {
                // Set till number
                flow.tillNumber?.let {
                    // The number is set before any screen data is built, so amount and
                    // confirmation data already carry it. A null tillNumber leaves the number
                    // unchanged.
                    setNumber(it)
                }

                if (flow.amountEditable) {
                    // Show enter amount
                    prepareAmountEntry()
                    screenInfo.value =
                        ScreenInformation(
                            TransactionScreen.EnterAmount(
                                "BuyGoods_EnterAmount",
                                getAmountData()
                            ),
                            ScreenDirection.NONE
                        )
                } else {
                    // Set amount and transact/confirm
                    flow.amount?.let {
                        // A null flow amount leaves the amount unchanged. It is set before
                        // buildConfirmationData so the confirmation shows it.
                        setAmount(it.toDouble())
                    }
                    screenInfo.value =
                        ScreenInformation(
                            TransactionScreen.ConfirmTransaction(
                                "BuyGoods_Confirmation",
                                buildConfirmationData()
                            ),
                            ScreenDirection.NONE
                        )

                    // When both till and amount are fixed there is no user step before confirming,
                    // so pre-validation, or the path without it, starts right away.
                    if (canPerformPreValidation()) {
                        performPreValidation()
                    } else {
                        proceedWithoutPreValidation(this)
                    }
                }
            }
        }

        // Registered at the end of init, after any pre-validation above has already been started,
        // and on the restored path as well.
        errorHandler.setBuyGoodsErrorHandlerListener(this)
    }

    // region Data Models
    override fun getTransactionType(): TransactionType = TransactionType.BUY_GOODS

    override fun initiationType(): InitiationType {
        // Flows not matched below are reported as MANUAL.
        return when (flow) {
            is BuyGoodsFlow.ChatRegularFlow -> {
                InitiationType.CHAT
            }
            is BuyGoodsFlow.QrCodeFlow -> {
                InitiationType.QR_CODE
            }
            is BuyGoodsFlow.AppLinkFlow -> {
                InitiationType.APP_LINK
            }
            is BuyGoodsFlow.AnnouncementFlow -> {
                InitiationType.ANNOUNCEMENT
            }
            is BuyGoodsFlow.PaymentFlow -> return when (flow.paymentType) {
                // Any other payment type is reported as UNKNOWN.
                PaymentType.LINK -> InitiationType.PAYMENT_LINKS
                PaymentType.REQUEST -> InitiationType.PAYMENT_REQUEST
                else -> InitiationType.UNKNOWN
            }

            is BuyGoodsFlow.FrequentTransaction -> flow.initiationType
            is BuyGoodsFlow.RapidActionPayWithMpesaFlow, is BuyGoodsFlow.RapidActionPayWithMpesaFrequentFlow -> {
                InitiationType.RAPID_ACTIONS
            }

            is BuyGoodsFlow.RapidActionQrCodeFlow -> {
                InitiationType.RAPID_ACTIONS_QR_CODE
            }

            else -> InitiationType.MANUAL
        }
    }

    private fun updateHeader() {
        headerInfo.value = HeaderData(
            state = HeaderState.STATE_LOADING,
            secondaryTitle = arrayListOf(
                HeaderBarTitle.SecondaryTitleBlack(
                    text = TextResource(R.string.common_tillNumber),
                    label = this@BuyGoodsViewModel.businessInfo?.identifier?.let {
                        TextResource(
                            it
                        )
                    } ?: TextResource(getNumber())
                )
            ),
            secondaryImage = secondaryPicture
        )
    }

    // endregion

    // region Transaction Report
    override fun mapReportToTransactionPreValidationEvent(): ReportEvent.TransactionPreValidationEvent.BuyGoods {
        // The account product's value is read through an Enum method looked up by an encoded name
        val kycLevel: String? = accountProduct?.let { product ->
            try {
                // One-slot array that decodeString fills with the method name read on the next
                // line.
                val decoded = arrayOfNulls<Any>(1)
                // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative-direction bit is
                // set, so the first argument is 4.
                decodeString(
                    4 - Gravity.getAbsoluteGravity(0, 0),
                    charArrayOf('\ud0bf', '\ufc59', '\ua93c', '\ub300'),
                    decoded
                )
                // The method is called with no arguments on the product and its result is cast to
                // String. A null accountProduct skips this block and kycLevel stays null.
                Enum::class.java.getMethod(decoded[0] as String).invoke(product) as String
            } catch (e: Throwable) {
                // Reflective calls wrap errors thrown by the target; the cause is rethrown so
                // callers see the original exception, or the throwable itself when it has no
                // cause.
                throw e.cause ?: e
            }
        }
        return ReportEvent.TransactionPreValidationEvent.BuyGoods(
            getReportData().initiationType,
            getReportData().currency,
            kycLevel
        )
    }

    //endregion

    // region NavComponent
    override fun nextScreen() {
        // A null screenInfo, or a screen with no forward step, reaches the else branch and leaves
        // the current screen unchanged.
        val screen: TransactionScreen? = screenInfo.value?.screen
        val nextScreen =
            when (screen) {
                is TransactionScreen.ChooseContact -> TransactionScreen.EnterAmount(
                    "BuyGoods_EnterAmount",
                    getAmountData()
                )

                is TransactionScreen.EnterNumber -> {
                    // Leaving number entry in a non-root flow where pre-validation applies clears
                    // the amount to 0 and the fee to NaN, so amount entry does not reuse earlier
                    // values.
                    if (canPerformPreValidation() && !isRoot) {
                        setAmount(0.0)
                        setFee(Double.NaN)
                    }
                    TransactionScreen.EnterAmount("BuyGoods_EnterAmount", getAmountData())
                }

                is TransactionScreen.EnterAmount -> {
                    TransactionScreen.ConfirmTransaction("BuyGoods_Confirmation", buildConfirmationData())
                }

                is TransactionScreen.ConfirmTransaction -> TransactionScreen.ValidateTransaction(
                    "BuyGoods_Validation", getValidateTransactionData()
                )

                else -> {
                    // Returns without emitting, so observers see no screen change.
                    L.d("nextScreen: Invalid next screen for $screen")
                    return
                }
            }
        screenInfo.value = (ScreenInformation(
            screen = nextScreen,
            direction = ScreenDirection.FORWARD
        ))
    }

    override fun previousScreen() {
        val screen: TransactionScreen? = screenInfo.value?.screen
        val previousScreen = when (screen) {
            is TransactionScreen.ScanQrCode -> TransactionScreen.CloseTransaction
            is TransactionScreen.ChooseContact -> TransactionScreen.CloseTransaction
            is TransactionScreen.EnterNumber -> {
                if (showContactPicker) TransactionScreen.ChooseContact(
                    "BuyGoods_ContactPicker",
                    buildContactData()
                ) else TransactionScreen.CloseTransaction
            }

            is TransactionScreen.EnterAmount -> {
                // Pay-with flows close as a flow from amount entry instead of going back to number
                // entry.
                if (flow.isPayWithMpesa) {
                    TransactionScreen.CloseTransactionAsFlow
                } else if (flow.tillNumberEditable) {
                    // The contact picker is the back target only when no number is being typed;
                    // otherwise the user returns to number entry.
                    if (!isWriting && showContactPicker) {
                        if (showContactPicker) {
                            TransactionScreen.ChooseContact(
                                "BuyGoods_ContactPicker",
                                buildContactData()
                            )
                        } else {
                            TransactionScreen.CloseTransaction
                        }
                    } else {
                        TransactionScreen.EnterNumber("BuyGoods_EnterNumber", buildNumberData())
                    }
                } else {
                    TransactionScreen.CloseTransaction
                }
            }

            is TransactionScreen.ConfirmTransaction -> {
                // With a fixed amount there is no amount step to go back to, so back from
                // confirmation closes the transaction.
                if (flow.amountEditable) {
                    TransactionScreen.EnterAmount("BuyGoods_EnterAmount", getAmountData())
                } else {
                    TransactionScreen.CloseTransaction
                }
            }

            is TransactionScreen.ValidateTransaction -> TransactionScreen.ConfirmTransaction(
                "BuyGoods_Confirmation", buildConfirmationData()
            )

            is TransactionScreen.OverdrawOptIn -> {
                // Both overdraw screens send the user back to amount entry, where the amount can
                // be changed.
                TransactionScreen.EnterAmount(
                    "BuyGoods_EnterAmount", getAmountData()
                )
            }

            is TransactionScreen.OverdrawUnavailable -> {
                TransactionScreen.EnterAmount(
                    "BuyGoods_EnterAmount", getAmountData()
                )
            }

            else -> {
                // Returns without emitting, so the current screen stays.
                L.e("No valid Previous screen from $screen")
                return
            }
        }
        screenInfo.value = (ScreenInformation(
            screen = previousScreen,
            direction = ScreenDirection.BACK
        ))
    }

    // endregion
}
