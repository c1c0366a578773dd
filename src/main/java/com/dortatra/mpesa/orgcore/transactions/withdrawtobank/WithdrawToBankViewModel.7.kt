/*
 * Drives the withdraw-to-bank amount and confirmation screens through one ViewModel that keeps no
 * state of its own. Each property and action is forwarded to one of two injected containers or to
 * a request-verification delegate. Getters read their container on every access, so a change made
 * inside a container is seen on the next read here. The fragments talk only to this class, and the
 * containers do the work behind it.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo

/**
 * One instance serves as the container for both the amount and confirm fragments, so both screens
 * read and write the same two injected containers.
 */
class WithdrawToBankViewModel(
    private val amountContainer: AmountContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IPreRequestNetworkVerificationDelegate, ITransactionReport, ICloseButtonDefinition {
    companion object
    /**
     * Asks the confirm container on every call instead of caching the flag, so a change in that
     * container applies immediately.
     */
    override fun getAddListPaddingBottom(): Boolean {
        val addListPaddingBottom: Boolean = confirmContainer.getAddListPaddingBottom()
        return addListPaddingBottom
    }

    /**
     * Built eagerly with the four request methods it verifies; getErrorHandler and onRequest go to
     * it, not to the containers.
     */
    private val verificationDelegate: PreRequestNetworkVerificationDelegate = PreRequestNetworkVerificationDelegate(Method.PUT_TRANSACTION_DATA
    , Method.VERIFY_TRANSACTION, Method.GET_TRANSACTION_STATEMENT, Method.VALIDATE_ACTIVATION_CODE)

    // Amount screen values are delegated to the amount container.
    override val maxAmount: Double
        get() = amountContainer.maxAmount

    override val minAmount: Double
        get() = amountContainer.minAmount

    override val minAmountLabel: kotlin.Int
        get() = amountContainer.minAmountLabel

    override val maxAmountLabel: kotlin.Int
        get() = amountContainer.maxAmountLabel

    override fun getCurrency() = amountContainer.currency

    override val balanceLabel: Int
        get() = amountContainer.balanceLabel

    override val headTitle: TextResource
        get() = amountContainer.headTitle

    override val maxDecimalCases: Int
        get() = amountContainer.maxDecimalCases

    override val addWithdrawalValueToAmount: Boolean
        get() = amountContainer.addWithdrawalValueToAmount

    override val limitAmount: Double?
        get() = amountContainer.limitAmount

    /**
     * Hands out the LiveData the amount container exposes, so observers attach to that container's
     * object and not to one owned here.
     */
    override val headerInfo: MutableLiveData<HeaderData>
        get() = amountContainer.headerInfo
    override val continueButtonBackground: Int
        get() = amountContainer.continueButtonBackground

    override val customWallets: MutableLiveData<List<Wallet>>?
        get() = amountContainer.customWallets

    override val bongaPointsData: BongaPointsData
        get() = amountContainer.bongaPointsData

    override val confirmContinueButtonText: Int
        get() = amountContainer.confirmContinueButtonText

    override val confirmContinueButtonBackground: Int
        get() = confirmContainer.confirmContinueButtonBackground

    /**
     * Reads and writes both go to the amount container, so no separate copy of the chosen wallet
     * exists in this class.
     */
    override var selectedWallet: Wallet
        get() = amountContainer.selectedWallet

        set(value) {
            amountContainer.selectedWallet = value
        }

    // Confirmation screen values are delegated to the confirm container.
    override var fee: Double
        get() = confirmContainer.fee
        set(value) {
            // Writes straight through to the confirm container, which keeps the only stored fee.
            confirmContainer.fee = value
        }

    override fun getConfirmActionStatus() = confirmContainer.confirmActionStatus
    /**
     * Returns whatever the confirm container's onMoveNext returns, with no extra step here.
     */
    override fun onMoveNext() = confirmContainer.onMoveNext()
    override val confirmActionButtonText: Int
        get() = confirmContainer.confirmActionButtonText
    override val confirmTransactionFooterMessage: Int?
        get() = confirmContainer.confirmTransactionFooterMessage

    /**
     * Verification errors are observed on the confirm container's LiveData, separate from the
     * delegate's error handler.
     */
    override val screenVerificationError: MutableLiveData<String>
        get() = confirmContainer.screenVerificationError

    /**
     * The whole confirm action runs in the confirm container, and no verification delegate call is
     * made first.
     */
    override fun onConfirmAction() {
        confirmContainer.onConfirmAction()
    }

    /**
     * Reads the handler from the delegate on each call, so callers get whatever handler the
     * delegate holds at that moment.
     */
    override fun getErrorHandler() = verificationDelegate.errorHandler
    override fun onRequest() {
        verificationDelegate.onRequest()
    }

    /**
     * Overdraw details come from the confirm container's LiveData, so the confirm screen updates
     * when that container posts.
     */
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>
        get() = confirmContainer.overdrawConfirmChanges

}
