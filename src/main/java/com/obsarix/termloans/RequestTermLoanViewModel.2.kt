/*
 * Drives the screens of a term-loan request: amount entry, a confirmation summary, and a PIN
 * validation modal. The view model keeps the active step in currentScreen and publishes each
 * change through screenInfo, marking it as a forward, back or modal move. nextScreen,
 * previousScreen and showModal each check currentScreen before choosing a target, and only log
 * when the step has no such move. The lender header, the confirmation rows and the validation
 * header are each built from loanInfo and configRepository together with the current amount and
 * fee.
 */
package com.obsarix.termloans

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.toPercentageText
import com.obsarix.termloans.model.RequestTermLoanInfo
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import kotlin.Lazy

/**
 * The view model is the host for the amount and confirmation fragments, and it also serves as the
 * pre-request verification delegate and transaction reporter for the flow.
 */
class RequestTermLoanViewModel : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IPreRequestNetworkVerificationDelegate, ITransactionReport {
    /**
     * Both containers get this instance, so the fragment callbacks they handle act on this view
     * model's state.
     */
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(this)
    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(this)
    private val verificationDelegate: PreRequestNetworkVerificationDelegate

    private val loanInfo: RequestTermLoanInfo
    private val configRepository: ConfigurationRepository

    /**
     * Stays null until a screen is assigned. While it is null, each navigation method only logs
     * and leaves screenInfo unchanged.
     */
    private var currentScreen: TransactionScreen? = null

    /**
     * Holds the state behind transactionScreen. Each transition writes a new ScreenInformation
     * that pairs the target screen with the direction of the move.
     */
    private val screenInfo: MutableLiveData<ScreenInformation<TransactionScreen>>

    /** Current transaction screen information */
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>>

    /** Whether the full screen loading is shown. */
    val showFullLoading: LiveData<Boolean>

    /** Represents any errors experienced while attempting to perform transaction. */
    val errorState: LiveData<ErrorState>

    /**
     * Read through value only when the flow enters amount entry. As a kotlin.Lazy, it keeps the
     * same instance for later visits once it has been built.
     */
    private val enterAmountData: Lazy<AmountFragment.AmountData>

    /**
     * Read when nextScreen moves to confirmation. Going back and forward again reuses the instance
     * this Lazy already holds.
     */
    private val confirmationData: Lazy<ConfirmTransactionFragment.ConfirmationData>

    /**
     * Populates the header of the current screen
     */
    private fun buildHeader() {
        // The interest rate is stored as a fraction and multiplied by 100 before formatting, so
        // 0.05 is passed to toPercentageText as 5.0. A NaN rate shows the not-available string
        // instead. When the lender name is null or empty, the placeholder content and its color
        // are both null. This uses value, not postValue, so the header is updated at once and the
        // call must run on the main thread.
        headerInfo.value = HeaderData(state = HeaderState.STATE_READY,
                headerIcon = loanInfo.lenderInfo.icon,
                emptyAvatarRes = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                itemIcon = PlaceHolderInfo(
                        importantContent = loanInfo.lenderInfo.name.takeIf { it.isNotNullOrEmpty() },
                        neutralColorResourceId = loanInfo.lenderInfo.name.takeIf { it.isNotNullOrEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }),
                iconBackground = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                titles = arrayListOf(HeaderBarTitle.PrimaryTitle(TextResource(loanInfo.lenderInfo.name)),
                        HeaderBarTitle.SecondaryTitleBlack(label = TextResource(R.string.termLoans_requestTermLoan_loanPeriod_label),
                                value = TermLoanDateProvider.getLoanOfferDayString(loanInfo.loanOffer.duration.toInt())),
                        HeaderBarTitle.SecondaryTitleBlack(label = TextResource(R.string.termLoans_requestTermLoan_interestRate_label),
                                value = if (loanInfo.loanOffer.interestRate.isNaN()) TextResource(R.string.common_notAvailable)
                                else TextResource(loanInfo.loanOffer.interestRate.times(100).toPercentageText()))))
    }

    /**
     * Populates the confirmation data to be displayed
     */
    @VisibleForTesting
    fun populateConfirmInfo() {
        // The lender name is read once and reused for the header title, the placeholder color and
        // the provider row.
        val loanProvider = loanInfo.lenderInfo.name
        // postValue lets this run off the main thread, but observers get the list only on a later
        // main-thread pass. getPlaceholderColor is called even for an empty name; takeIf then
        // turns the result into null. The amount row carries the fee as additional info and an
        // edit action that lets the user return to amount entry.
        confirmInfo.postValue(arrayListOf(ConfirmInfoItem.Header(title = TextResource(R.string.termLoans_requestTermLoan_title),
                titleAttr = loanProvider.takeIf { it.isNotNullOrEmpty() },
                iconBackground = PlaceholderUtils.getPlaceholderColor(loanProvider).takeIf { loanProvider.isNotNullOrEmpty() },
                businessLogo = loanInfo.lenderInfo.icon,
                iconRes = getAttributeId(R.attr.emptyAvatarBusinessIcon)),
                ConfirmInfoItem.Content(label = TextResource(R.string.confirmTransaction_loanProvider),
                        value = TextResource(loanProvider)),
                ConfirmInfoItem.Content(label = TextResource(R.string.confirmTransaction_loanPeriod),
                        value = TermLoanDateProvider.getLoanOfferDayString(loanInfo.loanOffer.duration.toInt())),
                ConfirmInfoItem.Content(label = TextResource(R.string.confirmTransaction_interestRate),
                        value = if (loanInfo.loanOffer.interestRate.isNaN()) TextResource(R.string.common_notAvailable)
                        else TextResource(loanInfo.loanOffer.interestRate.times(100).toPercentageText())),
                ConfirmInfoItem.Content(label = TextResource(R.string.confirmTransaction_amount),
                        value = TextResource(R.string.common_custom_currencyFormat, arrayOf(TextResource(configRepository.displayCurrency),
                                TextResource(amount.toAmount()))),
                        getAttributeId(R.attr.confirmInfoTextColor),
                        additionalInfo = buildAdditionalInfo(),
                        actionImageRef = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_AMOUNT)
        ))
    }


    /**
     * Builds the require addtional information for the confirm amount screen.
     */
    private fun buildAdditionalInfo(): ArrayList<AdditionalInfoType> {
        // The fee is passed on as it is, with no NaN check here, unlike the fee text that
        // showModal builds.
        return arrayListOf(AdditionalInfoType.Fee(feeValue = fee,
                currency = configRepository.displayCurrency,
                isCurrencyAllCaps = configRepository.isCurrencyAllCaps))
    }

    /**
     * Moves to the next screen for the current flow.
     */
    override fun nextScreen() {
        // Only amount entry has a forward target here. Confirmation moves on through showModal
        // instead, so every other screen, including null, gives null and nothing changes.
        when (currentScreen) {
            is TransactionScreen.EnterAmount -> {
                TransactionScreen.ConfirmTransaction(viewInfoId = "TermLoansRequest_Confirmation", data = confirmationData.value)
            }
            else -> {
                L.d("Invalid screen $currentScreen")
                null
            }
        }?.let { next ->
            currentScreen = next
            // currentScreen is set before the LiveData write. Any observer that calls back into
            // navigation during dispatch therefore sees the new step.
            screenInfo.value = ScreenInformation(screen = next, direction = ScreenDirection.FORWARD)
        }
    }

    /**
     * Moves to the previous screen for the current flow.
     */
    override fun previousScreen() {
        // The back map is: amount entry closes the transaction, and confirmation returns to amount
        // entry. The validation modal, the close screen and null fall to the else branch, which
        // only logs.
        when (currentScreen) {
            is TransactionScreen.EnterAmount -> {
                TransactionScreen.CloseTransaction
            }
            is TransactionScreen.ConfirmTransaction -> {
                // The header is rebuilt before amount entry is emitted, so the lender name, period
                // and rate are in place when that screen shows again.
                buildHeader()
                TransactionScreen.EnterAmount(viewInfoId = "TermLoansRequest_EnterAmount", data = enterAmountData.value)
            }
            else -> {
                L.d("Invalid screen $currentScreen")
                null
            }
        }?.let { prev ->
            currentScreen = prev
            screenInfo.value = ScreenInformation(screen = prev, direction = ScreenDirection.BACK)
        }
    }

    /**
     * Opens the PIN validation modal for the confirmed loan request.
     */
    override fun showModal() {
        // The PIN modal opens only from the confirmation step. A second call, made once
        // currentScreen is already the validation screen, falls through to the log.
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            // This repeats the buildHeader titles and adds a light line that shows the amount in
            // the display currency with the fee. A NaN fee appears as the not-available string
            // inside the fee text, not as a formatted amount. isCurrencyAllCaps sets the
            // capitalisation of that line.
            val header = HeaderData(state = HeaderState.STATE_READY,
                    headerIcon = loanInfo.lenderInfo.icon,
                    emptyAvatarRes = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                    itemIcon = PlaceHolderInfo(
                            importantContent = loanInfo.lenderInfo.name.takeIf { it.isNotNullOrEmpty() },
                            neutralColorResourceId = loanInfo.lenderInfo.name.takeIf { it.isNotNullOrEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }),
                    iconBackground = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                    titles = arrayListOf(HeaderBarTitle.PrimaryTitle(TextResource(loanInfo.lenderInfo.name)),
                            HeaderBarTitle.SecondaryTitleBlack(label = TextResource(R.string.termLoans_requestTermLoan_loanPeriod_label),
                                    value = TermLoanDateProvider.getLoanOfferDayString(loanInfo.loanOffer.duration.toInt())),
                            HeaderBarTitle.SecondaryTitleBlack(label = TextResource(R.string.termLoans_requestTermLoan_interestRate_label),
                                    value = if (loanInfo.loanOffer.interestRate.isNaN()) TextResource(R.string.common_notAvailable)
                                    else TextResource(loanInfo.loanOffer.interestRate.times(100).toPercentageText())),
                            HeaderBarTitle.SecondaryTitleLight(label = TextResource(R.string.common_custom_currencyFormat,
                                    arrayOf(TextResource(configRepository.displayCurrency), TextResource(amount.toAmount()))),
                                    value = TextResource(R.string.validateTransaction_fee, arrayOf(
                                            if (!fee.isNaN()) TextResource(R.string.common_custom_currencyFormat,
                                                    arrayOf(TextResource(configRepository.displayCurrency), TextResource(fee.toAmount())))
                                            else TextResource(R.string.common_notAvailable))),
                                    allCaps = configRepository.isCurrencyAllCaps)))
            // The validation screen gets the transaction type, the analytics screen for PIN entry
            // and entries as its transaction data. The initiation type is marked manual.
            val validateData = ValidateTransactionData(headerData = header,
                    transactionType = TransactionType.REQUEST_TERM_LOAN,
                    analyticsScreen = AnalyticsScreen.TermLoans.RequestTermLoanEnterPin,
                    transactionData = entries,
                    buttonBackground = getAttributeId(R.attr.tertiaryBackgroundSelector),
                    initiationType = InitiationType.MANUAL)
            val next = TransactionScreen.ValidateTransaction(viewInfoId = "TermLoansRequest_Pin", data = validateData)
            currentScreen = next
            // The modal direction lets the observer show the PIN step over the confirmation screen
            // instead of replacing it as a forward move would.
            screenInfo.value = ScreenInformation(screen = next, direction = ScreenDirection.MODAL)
            // Returning here keeps the invalid-screen log for calls made from steps other than
            // confirmation.
            return
        }
        L.d("Invalid screen $currentScreen")
    }

}
