/*
 * Drives the term loan request flow through an amount entry screen, a confirmation screen and a
 * validation modal, publishing each change on screenLiveData as a ScreenInformation with a
 * direction. Every move stores the new screen in displayedScreen, which finishModal and
 * saveInstanceState read back. The fee is kept as NaN whenever it is unknown, and the header built
 * on continue then shows it as not available. Instance state is saved and restored in the same
 * order: the confirmation part first, then amount, screen and header as one parcelable.
 */
package com.obsarix.termloans

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.toPercentageText
import com.obsarix.termloans.model.RequestTermLoanInfo
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the container for the amount and confirmation fragments and as the verification
 * delegate, so the fragment callbacks below all land in this one object.
 */
class RequestTermLoanViewModel : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    /**
     * Last screen pushed to screenLiveData; it is null until a screen is shown, and then
     * finishModal only logs.
     */
    private var displayedScreen: TransactionScreen? = null
    /**
     * The lateinit fields must be assigned before first use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configurationRepository: ConfigurationRepository
    private lateinit var sessionRepository: AbstractSessionRepository
    private lateinit var amountContainer: AmountContainerImpl
    private lateinit var loanInfo: RequestTermLoanInfo
    private lateinit var networkVerificationDelegate: PreRequestNetworkVerificationDelegate

    private lateinit var screenLiveData: MutableLiveData<ScreenInformation<TransactionScreen>>
    /**
     * Lazy, so the amount screen data is built on the first read of value and the same instance is
     * reused by later EnterAmount screens.
     */
    private lateinit var enterAmountData: Lazy<AmountFragment.AmountData>
    private lateinit var confirmationData: Lazy<ConfirmTransactionFragment.ConfirmationData>
    private lateinit var customBalanceData: MutableLiveData<Double>

    private lateinit var biReporting: BIReporting

    /**
     * The setter replaces the whole LiveData object, so observers attached to the old one get no
     * further updates.
     */
    override var customBalance: MutableLiveData<Double>
        get() = customBalanceData
        set(value) {
            customBalanceData = value
        }

    override fun finishModal() {
        // Only a validation modal can be closed back into the confirmation screen; from any other
        // screen the call just logs.
        if (displayedScreen is TransactionScreen.ValidateTransaction) {
            val screen =
                TransactionScreen.ConfirmTransaction(
                    "TermLoansRequest_Confirmation",
                    confirmationData.value
                )
            displayedScreen = screen
            screenLiveData.value =
                ScreenInformation(screen, ScreenDirection.MODAL_DISMISS)
        } else {
            L.d("Invalid screen $displayedScreen")
        }
    }

    override fun onRetry() {
        // NaN marks the fee as unknown, so a fee from the failed attempt is not shown again.
        fee = Double.NaN
        resetAmountEntry()
        val screen =
            TransactionScreen.EnterAmount(
                "TermLoansRequest_EnterAmount",
                enterAmountData.value
            )
        displayedScreen = screen
        screenLiveData.value =
            ScreenInformation(screen, ScreenDirection.NONE)
    }

    /**
     * Advances the flow, clears the fee, rebuilds the header from the loan offer and the entered
     * amount, then runs the pre-request verification.
     */
    override fun onAmountContinueClick() {
        nextScreen()
        // With fee NaN here, the fee subtitle built below falls to the not-available text.
        fee = Double.NaN
        // postValue hands the header to the main thread asynchronously, so an observer may still
        // see the old header right after this call returns.
        headerInfo.postValue(
            HeaderData(
                state = HeaderState.STATE_READY,
                iconResId = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                icon = loanInfo.lenderInfo.icon,
                placeHolderIcon = PlaceHolderInfo(
                    loanInfo.lenderInfo.name.takeIf { it.isNotNullOrEmpty() },
                    placeHolderColor = loanInfo.lenderInfo.name?.takeIf { it.isNotNullOrEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }
                ),
                placeHolderIconRes = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                headerTitles = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(
                        title = TextResource(loanInfo.lenderInfo.name)
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.termLoans_requestTermLoan_loanPeriod_label),
                        subtitle = TermLoanDateProvider.getLoanOfferDayString(
                            loanInfo.loanOffer.duration.toInt()
                        )
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.termLoans_requestTermLoan_interestRate_label),
                        subtitle = when {
                            // A NaN rate is shown as not available instead of a formatted number.
                            loanInfo.loanOffer.interestRate.isNaN() -> TextResource(R.string.common_notAvailable)
                            else -> {
                                // The rate is held as a fraction: 0.125 becomes 12.5 before
                                // percentage formatting.
                                TextResource(
                                    name = (loanInfo.loanOffer.interestRate * 100).toPercentageText()
                                )
                            }
                        }
                    ),
                    HeaderBarTitle.SecondaryTitleLight(
                        title = TextResource(
                            R.string.common_custom_currencyFormat,
                            arrayOf(
                                TextResource(configurationRepository.displayCurrency),
                                TextResource(amount.toAmount())
                            )
                        ),
                        subtitle = TextResource(
                            R.string.validateTransaction_fee,
                            arrayOf(
                                if (!fee.isNaN()) {
                                    // Formats the fee with the display currency, in the same
                                    // format as the amount title above it.
                                    TextResource(
                                        R.string.common_custom_currencyFormat,
                                        arrayOf(
                                            TextResource(configurationRepository.displayCurrency),
                                            TextResource(fee.toAmount())
                                        )
                                    )
                                } else {
                                    TextResource(R.string.common_notAvailable)
                                }
                            )
                        ),
                        isCurrencyAllCaps = configurationRepository.isCurrencyAllCaps
                    )
                )
            )
        )
        updateReportData()
        // The transaction type here and the filter below identify this request to the verification
        // step and its BI reporting.
        val specification = IPreRequestNetworkVerificationDelegate.ReportDataSpecification(
            biReporting = biReporting,
            transactionType = "REQUEST_LOAN"
        )
        val isNoError = handlePreRequestNetworkVerification(
            filter = "request_term_loan_pre_validation",
            reportSpecification = specification
        )
        if (!isNoError) {
            nextScreen()
            viewModelScope.launch(Dispatchers.IO) {
                requestTermLoan()
            }
        }
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    /**
     * Confirming opens the validation modal, which finishModal later closes back into the
     * confirmation screen.
     */
    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    /**
     * Only EDIT_AMOUNT has an effect; every other action is ignored.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_AMOUNT -> {
                // The fee is cleared before going back so an edited amount is not paired with the
                // old fee.
                fee = Double.NaN
                previousScreen()
                resetAmountEntry()
            }
            else -> {}
        }
    }

    /**
     * Groups this flow's analytics under one feature name; the screen keys above use the
     * TermLoansRequest_ prefix.
     */
    override fun getAnalyticsFeature(): String {
        return "TermLoans"
    }

    /**
     * Builds the request payload with currency rather than displayCurrency, and writes amount and
     * fee into the shared reportData object in place, so charge is NaN when no fee is known.
     */
    private fun requestTermLoan(): TransactionData.RequestTermLoan =
        TransactionData.RequestTermLoan(
            loanInfo.lenderInfo.id,
            loanInfo.loanOffer.id,
            amount,
            configurationRepository.currency,
            reportData.also {
                it.amount = amount
                it.charge = fee
            }
        )

    fun getSupportNumber(): String {
        return sessionRepository.supportNumber
    }

    /**
     * Saves the confirmation state first, then amount, current screen and header together;
     * restoreInstanceState reads them back in the same order.
     */
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        val data = SaveInstanceData(
            amount = amount,
            currentScreen = displayedScreen,
            headerData = headerInfo.value
        )
        bundle.putParcelable(SAVE_INSTANCE_KEY, data)
    }

    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        // If nothing was saved under the key, data is null and only the confirmation part is
        // restored.
        val data = bundle.getParcelable<SaveInstanceData>(SAVE_INSTANCE_KEY)
        data?.let {
            amount = it.amount
            val currentScreen = it.currentScreen
            // displayedScreen keeps the saved screen even when the confirmation screen is shown
            // instead, so a later finishModal still sees a ValidateTransaction.
            displayedScreen = currentScreen
            // A pending validation is shown again as the confirmation screen.
            screenLiveData.value = ScreenInformation(
                screen = if (currentScreen is TransactionScreen.ValidateTransaction) {
                    TransactionScreen.ConfirmTransaction(
                        analyticsKey = "TermLoansRequest_Confirmation",
                        confirmationData = confirmationData.value
                    )
                } else {
                    currentScreen
                },
                direction = ScreenDirection.NONE
            )
            // setValue applies the header at once and must run on the main thread, unlike the
            // postValue used on continue.
            headerInfo.setValue(it.headerData)
        }
    }

    companion object {
        /**
         * Key for the saved parcelable; save and restore must use the same one.
         */
        private const val SAVE_INSTANCE_KEY = "saved_state_key"
    }
}
