/*
 * Backs the buy-goods transaction screens by implementing, in one ViewModel, the container
 * interfaces that the enter-number, amount and confirm fragments ask for, and answering them by
 * forwarding to the injected container objects. Text, styling, status and data getters read
 * properties of the enter-number, amount or confirm containers, while overdraw actions and the
 * confirm-list extension go to the overdraw container. Its own state is a lateinit lazy reference
 * plus a counter pair in the companion object, shared by every instance, which the pre-validation
 * check reads and writes.
 */
package com.obsarix.transactions.buygoods

import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import kotlin.Lazy

/**
 * Because the class and two of its members are open, subclasses can change the pre-validation
 * check and the extra confirm rows while reusing all of the forwarding below.
 */
open class BuyGoodsViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val offlineModeRequest: OfflineModeRequest,
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl,
    private val overdrawContainer: OverdrawContainer,
    private val preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate,
    private val transactionFastLoginDelegate: TransactionFastLoginDelegate
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IOverdrawContainer,
    IBuyGoodsErrorHandlerListener,
    PreValidationTransactionReport,
    ITransactionReport,
    IPreRequestNetworkVerificationDelegate,
    ICloseButtonDefinition,
    ITransactionFastLoginDelegate {

    // Result follows the parity of the shared state counter.
    protected open fun canPerformPreValidation(): Boolean {
        // With stateCounter at its start value of 0, which nothing here changes, next is 53, the
        // mirror becomes 53 and the method returns true. If the addition overflows to a negative
        // odd Int, next % 2 is -1, which still yields true.
        val next = stateCounter + 53
        // Kotlin's % keeps the sign of the dividend, so the mirror stays in 0..127 only while next
        // is non-negative.
        stateCounterMirror = next % 128
        return next % 2 != 0
    }

    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var lazyValue: Lazy<*>

    /**
     * Each getter in this run reads one container property on every call, and nothing is cached in
     * this ViewModel.
     */
    override fun getEnterNumberSubmit() = enterNumberContainer.enterNumberSubmit

    override fun getEnterNumberHintText() = enterNumberContainer.enterNumberHintText

    override fun getEnterNumberHintMaxLines() = enterNumberContainer.enterNumberHintMaxLines

    override fun getEnterNumberHeaderInfo() = enterNumberContainer.enterNumberHeaderInfo

    override fun getEnterNumberContinueActionStatus() = enterNumberContainer.enterNumberContinueActionStatus

    override fun getEnterNumberButtonBackground() = enterNumberContainer.enterNumberButtonBackground

    override fun getEnterNumberAdditionalInfo() = enterNumberContainer.enterNumberAdditionalInfo

    override fun getCustomWallets() = amountContainer.customWallets

    override fun getCustomTextWatcher() = enterNumberContainer.customTextWatcher

    override fun getCustomBalance() = amountContainer.customBalance

    override fun getCurrency() = amountContainer.currency

    override fun getContinueButtonBackground() = amountContainer.continueButtonBackground

    override fun getConfirmTransactionFooterMessage() = confirmTransactionContainer.confirmTransactionFooterMessage

    override fun getConfirmInfo() = confirmTransactionContainer.confirmInfo

    override fun getConfirmContinueButtonText() = amountContainer.confirmContinueButtonText

    override fun getConfirmContinueButtonBackground() = confirmTransactionContainer.confirmContinueButtonBackground

    override fun getConfirmActionStatus() = confirmTransactionContainer.confirmActionStatus

    override fun getConfirmActionButtonText() = confirmTransactionContainer.confirmActionButtonText

    override fun getBongaPointsData() = amountContainer.bongaPointsData

    override fun getBalanceLabel() = amountContainer.balanceLabel

    override fun getAddWithdrawalValueToAmount() = amountContainer.addWithdrawalValueToAmount

    override fun getAddListPaddingBottom() = confirmTransactionContainer.addListPaddingBottom

    /**
     * Overdraw checks and clearing run entirely in the overdraw container, and this class adds no
     * state around them.
     */
    override fun clearOverdrawValues() = overdrawContainer.clearOverdrawValues()

    override fun checkIfNeedsOverdraw() = overdrawContainer.checkIfNeedsOverdraw()

    override fun calculateAmount() = amountContainer.calculateAmount()

    /**
     * Inside with, the innermost implicit receiver wins, so the call resolves to the overdraw
     * container's extension rather than recursing into this one. The labelled this passes the
     * caller's list through unchanged.
     */
    override fun MutableList<ConfirmInfoItem>.applyOverdrawExtraInfo(amount: Double, amountFee: Double, amountItem: ConfirmInfoItem.Content) = with(overdrawContainer) { this@applyOverdrawExtraInfo.applyOverdrawExtraInfo(amount, amountFee, amountItem) }

    override fun getAmount() = amountContainer.amount

    override fun clearAllNumbers() = enterNumberContainer.clearAllNumbers()

    /**
     * The list is the confirm screen's row list, and subclasses may override this to append rows
     * to it.
     */
    open fun addAdditionalConfirmInfo(mutableList: MutableList<ConfirmInfoItem>) {
        // Buy goods adds no extra confirmation rows.
    }

    private fun evaluateCondition(): Boolean {
        // The result is cast with as, so a non-Boolean or null return from dispatch throws at this
        // line instead of yielding false.
        return dispatch(arrayOf<Any?>(this), 194388038, -194388035, System.identityHashCode(this)) as Boolean
    }

    /**
     * These fields are shared by all instances, so every BuyGoodsViewModel and every subclass
     * instance sees and changes the same counter values.
     */
    companion object {
        private lateinit var quickAction: QuickAction
        private var stateCounter = 0
        private var stateCounterMirror = 0
    }
}
