/*
 * Combines the number-entry, amount-entry and confirmation containers into one Android ViewModel.
 * Each of the three fragment container interfaces it implements can then be served by this single
 * object. The class keeps no state of its own beyond the three containers passed to the
 * constructor. Every override is a custom getter, or in one case a function, that reads from one
 * container at the moment it is called. Because nothing is cached here, all state lives in the
 * containers, and any change they make is seen on the next read.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

// View model for the roll-up one-store flow. The read-only accessors below forward each value
// to the enter-number, amount and confirm containers.
class RollUpOneStoreViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl,
) : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IRollUpOneStoreErrorHandlerListener, ITransactionReport, ICloseButtonDefinition {

    /**
     * Typed as read-only LiveData, so callers can observe input validity through this property but
     * cannot set it.
     */
    override val validInput: LiveData<Boolean>
        get() = enterNumberContainer.validInput
    /**
     * Exposed as MutableLiveData, like the other LiveData members here except validInput, so
     * callers can post values as well as observe them.
     */
    override val updateMinAmount: MutableLiveData<Double> get() = amountContainer.updateMinAmount
    override val updateMaxAmount: MutableLiveData<Double> get() = amountContainer.updateMaxAmount
    override val updateDecimalSupport: MutableLiveData<Boolean> get() = amountContainer.updateDecimalSupport
    /**
     * When the confirm container has no transaction id, null is returned as is; no default is
     * supplied here.
     */
    override val transactionId: String?
        get() = confirmContainer.transactionId
    /**
     * Label values are plain Ints read from the amount container on each access.
     */
    override val totalAmountLabel: Int get() = amountContainer.totalAmountLabel
    /**
     * Nullable, like limitAmount below, so callers must handle the null case themselves.
     */
    override val totalAmount: Double? get() = amountContainer.totalAmount
    override val supportsOutdatedBalance: Boolean get() = amountContainer.supportsOutdatedBalance
    override val supportsFastLogin: Boolean get() = amountContainer.supportsFastLogin
    override val supportDecimalAmount: Boolean get() = amountContainer.supportDecimalAmount
    override val showWithdrawalFees: Boolean get() = amountContainer.showWithdrawalFees
    override val showTotalAmountCheckBoxSubText: Boolean get() = amountContainer.showTotalAmountCheckBoxSubText
    override val showTotalAmountCheck: Boolean get() = amountContainer.showTotalAmountCheck
    override val showMultipleWalletTooltip: MutableLiveData<Boolean> get() = amountContainer.showMultipleWalletTooltip
    override val showFastWithdrawCheckBox: Boolean get() = amountContainer.showFastWithdrawCheckBox
    /**
     * The LiveData holds a nullable TextResource, so observers can receive null values.
     */
    override val showConfirmWarning: MutableLiveData<TextResource?> get() = confirmContainer.showConfirmWarning
    override val showConfirmNote: MutableLiveData<TextResource?> get() = confirmContainer.showConfirmNote
    /**
     * A non-null Wallet that is re-read on every access. A selection changed in the amount
     * container shows up on the next read rather than being fixed at construction.
     */
    override val selectedWallet: Wallet get() = amountContainer.selectedWallet
    /**
     * The LiveData holds a nullable String, so observers can receive null values.
     */
    override val screenVerificationError: MutableLiveData<String?>
        get() = confirmContainer.screenVerificationError
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo?>
        get() = confirmContainer.overdrawConfirmChanges
    override val numberModification: StringModifier get() = enterNumberContainer.numberModification
    /**
     * The only forwarded function: the number type goes unchanged to the enter-number container,
     * and its non-null String result is returned as is.
     */
    override fun getNumber(numberType: EnterNumberFragment.NumberType): String =
        enterNumberContainer.getNumber(numberType)
    override val minAmountLabel: Int get() = amountContainer.minAmountLabel
    override val minAmount: Double get() = amountContainer.minAmount
    override val maxDecimalCases: Int get() = amountContainer.maxDecimalCases
    override val maxAmountLabel: Int get() = amountContainer.maxAmountLabel
    override val maxAmount: Double get() = amountContainer.maxAmount
    override val limitAmount: Double? get() = amountContainer.limitAmount
    /**
     * The rules that map a String to an InputState belong to the enter-number container; this
     * getter only passes the validator on.
     */
    override val inputValidator: GenericValidator<String, InputState>
        get() = enterNumberContainer.inputValidator
    override val headerInfo: MutableLiveData<HeaderData> get() = amountContainer.headerInfo
    override val headTitle: TextResource
        get() = amountContainer.headTitle
    /**
     * The fee is read from the confirm container, while the other amount figures come from the
     * amount container.
     */
    override val fee: Double get() = confirmContainer.fee
    override val fastWithdrawDetails: FastWithdrawDetails?
        get() = amountContainer.fastWithdrawDetails
    override val enterNumberTitle: TextResource
        get() = enterNumberContainer.enterNumberTitle
    override val enterNumberSubmit: TextResource
        get() = enterNumberContainer.enterNumberSubmit
    override val enterNumberHintText: TextResource
        get() = enterNumberContainer.enterNumberHintText
    override val enterNumberHintMaxLines: Int
        get() = enterNumberContainer.enterNumberHintMaxLines
    /**
     * Unlike headerInfo, which is non-null and read from the amount container, this header
     * LiveData reference may itself be null.
     */
    override val enterNumberHeaderInfo: MutableLiveData<HeaderData>?
        get() = enterNumberContainer.enterNumberHeaderInfo
    override val enterNumberButtonBackground: Int
        get() = enterNumberContainer.enterNumberButtonBackground
    override val enterNumberAdditionalInfo: TextResource?
        get() = enterNumberContainer.enterNumberAdditionalInfo
    override val customWallets: MutableLiveData<List<Wallet>> get() = amountContainer.customWallets
    /**
     * A null watcher is passed on unchanged.
     */
    override val customTextWatcher: EmptyTextWatcher?
        get() = enterNumberContainer.customTextWatcher
    override val currency: TextResource get() = amountContainer.currency
}
