package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import java.util.EnumMap

// Forwards amount, wallet, number and confirmation calls to the containers they belong to.
class RollUpOneStoreViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl
) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IRollUpOneStoreErrorHandlerListener,
    ITransactionReport, ICloseButtonDefinition {

    /**
     * The counters sit in the companion, so every instance shares the same two values. Each update
     * adds an odd number modulo the even 128. The result always lands in 0..127 and has the
     * opposite parity to the counter it was computed from. Whether a method throws therefore
     * depends only on the parity left by earlier calls.
     */
    companion object {
        // Counters stepped on every call; some parities end the call with an exception.
        private var primaryCounter = 0
        private var secondaryCounter = 0
    }

    /**
     * The container call runs before the check, so the background is applied even when this
     * throws. It throws exactly when primaryCounter is odd on entry. From 0 and 0,
     * secondaryCounter becomes 93 and then 49, which is odd, so it returns normally.
     */
    override fun setEnterNumberButtonBackground(background: Int) {
        secondaryCounter = (primaryCounter + 93) % 128
        enterNumberContainer.setEnterNumberButtonBackground(background)
        secondaryCounter = (primaryCounter + 49) % 128
        if (secondaryCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setAddWithdrawalValueToAmount(add: Boolean) {
        secondaryCounter = (primaryCounter + 67) % 128
        amountContainer.setAddWithdrawalValueToAmount(add)
        secondaryCounter = (primaryCounter + 45) % 128
    }

    /**
     * Never throws. With secondaryCounter at 49, primaryCounter becomes 74 and then 66.
     */
    override fun setTotalAmount(amount: Double?) {
        primaryCounter = (secondaryCounter + 25) % 128
        amountContainer.setTotalAmount(amount)
        primaryCounter = (secondaryCounter + 17) % 128
    }

    /**
     * Together the two updates leave secondaryCounter with its entry parity, so this throws
     * exactly when secondaryCounter was even on entry.
     */
    override fun setSupportsFastLogin(supports: Boolean) {
        primaryCounter = (secondaryCounter + 103) % 128
        amountContainer.setSupportsFastLogin(supports)
        secondaryCounter = (primaryCounter + 35) % 128
        if (secondaryCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Parity is taken before the container call, so a counter change made during that call does
     * not affect the outcome. It throws when primaryCounter is odd on entry.
     */
    override fun setSupportDecimalAmount(supports: Boolean) {
        secondaryCounter = (primaryCounter + 77) % 128
        val parity = secondaryCounter % 2
        amountContainer.setSupportDecimalAmount(supports)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setShowTotalAmountCheck(show: Boolean) {
        primaryCounter = (secondaryCounter + 15) % 128
        amountContainer.setShowTotalAmountCheck(show)
        secondaryCounter = (primaryCounter + 7) % 128
        if (secondaryCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Throws when secondaryCounter is even on entry, after the LiveData has already been passed to
     * the container.
     */
    override fun setShowMultipleWalletTooltip(liveData: MutableLiveData<Boolean>?) {
        primaryCounter = (secondaryCounter + 17) % 128
        amountContainer.setShowMultipleWalletTooltip(liveData)
        primaryCounter = (secondaryCounter + 99) % 128
        if (primaryCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setSelectedWallet(wallet: Wallet?) {
        secondaryCounter = (primaryCounter + 65) % 128
        val parity = secondaryCounter % 2
        amountContainer.setSelectedWallet(wallet)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Neither setNumber overload throws.
     */
    override fun setNumber(numberMapping: EnumMap<EnterNumberFragment.NumberType, String?>) {
        primaryCounter = (secondaryCounter + 123) % 128
        enterNumberContainer.setNumber(numberMapping)
        secondaryCounter = (primaryCounter + 19) % 128
    }

    override fun setNumber(number: String, numberType: EnterNumberFragment.NumberType) {
        secondaryCounter = (primaryCounter + 3) % 128
        enterNumberContainer.setNumber(number, numberType)
        primaryCounter = (secondaryCounter + 87) % 128
    }

    override fun setMinAmountLabel(minAmountLabel: Int) {
        primaryCounter = (secondaryCounter + 117) % 128
        amountContainer.setMinAmountLabel(minAmountLabel)
        primaryCounter = (secondaryCounter + 49) % 128
        if (primaryCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Throws when secondaryCounter is even on entry, by which point the minimum is already set.
     */
    override fun setMinAmount(amount: Double) {
        primaryCounter = (secondaryCounter + 107) % 128
        val parity = primaryCounter % 2
        amountContainer.setMinAmount(amount)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    override fun setMaxAmountLabel(maxAmountLabel: Int) {
        primaryCounter = (secondaryCounter + 47) % 128
        amountContainer.setMaxAmountLabel(maxAmountLabel)
        primaryCounter = (secondaryCounter + 91) % 128
    }

    override fun setMaxAmount(amount: Double) {
        primaryCounter = (secondaryCounter + 29) % 128
        val parity = primaryCounter % 2
        amountContainer.setMaxAmount(amount)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    override fun setLimitAmount(limitAmount: Double?) {
        primaryCounter = (secondaryCounter + 85) % 128
        amountContainer.setLimitAmount(limitAmount)
        secondaryCounter = (primaryCounter + 57) % 128
    }

    override fun setHeadTitle(title: TextResource?) {
        primaryCounter = (secondaryCounter + 79) % 128
        amountContainer.setHeadTitle(title)
        primaryCounter = (secondaryCounter + 113) % 128
        if (primaryCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setFee(fee: Double) {
        secondaryCounter = (primaryCounter + 65) % 128
        confirmContainer.setFee(fee)
        secondaryCounter = (primaryCounter + 75) % 128
        if (secondaryCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setFastWithdrawDetails(fastWithdrawDetails: FastWithdrawDetails?) {
        primaryCounter = (secondaryCounter + 125) % 128
        val parity = primaryCounter % 2
        amountContainer.setFastWithdrawDetails(fastWithdrawDetails)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setCustomWallets(customWallets: MutableLiveData<MutableList<Wallet>>?) {
        secondaryCounter = (primaryCounter + 121) % 128
        val parity = secondaryCounter % 2
        amountContainer.setCustomWallets(customWallets)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun setCustomBalanceOutdated(balanceOutdated: MutableLiveData<Boolean>?) {
        secondaryCounter = (primaryCounter + 85) % 128
        val parity = secondaryCounter % 2
        amountContainer.setCustomBalanceOutdated(balanceOutdated)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setBongaPointsData(bongaPointsData: BongaPointsData?) {
        primaryCounter = (secondaryCounter + 69) % 128
        amountContainer.setBongaPointsData(bongaPointsData)
        primaryCounter = (secondaryCounter + 89) % 128
        if (primaryCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setBalanceLabel(balanceLabel: Int) {
        secondaryCounter = (primaryCounter + 69) % 128
        val parity = secondaryCounter % 2
        amountContainer.setBalanceLabel(balanceLabel)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun setBalanceCheckEnabled(enabled: Boolean) {
        primaryCounter = (secondaryCounter + 89) % 128
        amountContainer.setBalanceCheckEnabled(enabled)
        primaryCounter = (secondaryCounter + 27) % 128
    }

    /**
     * Both branches call the container exactly once. The first branch throws when secondaryCounter
     * is even. Otherwise primaryCounter ends even, so the second check passes.
     */
    override fun setAmountEditable(amountEditable: Boolean) {
        primaryCounter = (secondaryCounter + 11) % 128
        if (primaryCounter % 2 != 0) {
            amountContainer.setAmountEditable(amountEditable)
            throw NullPointerException()
        }
        amountContainer.setAmountEditable(amountEditable)
        primaryCounter = (secondaryCounter + 107) % 128
        if (primaryCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setAmount(amount: Double) {
        secondaryCounter = (primaryCounter + 119) % 128
        val parity = secondaryCounter % 2
        amountContainer.setAmount(amount)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun saveInstanceConfirmTransaction(outState: Bundle) {
        primaryCounter = (secondaryCounter + 45) % 128
        confirmContainer.saveInstanceConfirmTransaction(outState)
        secondaryCounter = (primaryCounter + 73) % 128
    }

    /**
     * The restore runs on both paths. When primaryCounter is odd on entry it is followed by a
     * throw, so callers can see an exception after state has been restored.
     */
    override fun restoreInstanceConfirmTransaction(savedInstanceState: Bundle) {
        secondaryCounter = (primaryCounter + 29) % 128
        if (secondaryCounter % 2 == 0) {
            confirmContainer.restoreInstanceConfirmTransaction(savedInstanceState)
            throw NullPointerException()
        }
        confirmContainer.restoreInstanceConfirmTransaction(savedInstanceState)
        secondaryCounter = (primaryCounter + 5) % 128
    }

    override fun onSelectedWallet(wallet: Wallet) {
        primaryCounter = (secondaryCounter + 73) % 128
        amountContainer.onSelectedWallet(wallet)
        primaryCounter = (secondaryCounter + 3) % 128
        if (primaryCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The click is forwarded, then this throws when secondaryCounter is even on entry. Otherwise
     * primaryCounter is even and secondaryCounter ends odd, so the later check passes.
     */
    override fun onOverdrawConfirmContinueClicked() {
        primaryCounter = (secondaryCounter + 85) % 128
        if (primaryCounter % 2 != 0) {
            confirmContainer.onOverdrawConfirmContinueClicked()
            throw NullPointerException()
        }
        confirmContainer.onOverdrawConfirmContinueClicked()
        secondaryCounter = (primaryCounter + 121) % 128
        if (secondaryCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onOverdrawConfirmCancelClicked() {
        secondaryCounter = (primaryCounter + 93) % 128
        val parity = secondaryCounter % 2
        confirmContainer.onOverdrawConfirmCancelClicked()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * As in setSupportsFastLogin, this throws exactly when secondaryCounter was even on entry.
     */
    override fun onInputChanged(lhs: String?) {
        primaryCounter = (secondaryCounter + 51) % 128
        enterNumberContainer.onInputChanged(lhs)
        secondaryCounter = (primaryCounter + 7) % 128
        if (secondaryCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onEnterNumberFragmentViewCreated() {
        secondaryCounter = (primaryCounter + 87) % 128
        if (secondaryCounter % 2 == 0) {
            enterNumberContainer.onEnterNumberFragmentViewCreated()
            throw NullPointerException()
        }
        enterNumberContainer.onEnterNumberFragmentViewCreated()
        primaryCounter = (secondaryCounter + 19) % 128
    }

    override fun onDescriptionClicked() {
        primaryCounter = (secondaryCounter + 71) % 128
        if (primaryCounter % 2 != 0) {
            confirmContainer.onDescriptionClicked()
            throw NullPointerException()
        }
        confirmContainer.onDescriptionClicked()
        secondaryCounter = (primaryCounter + 29) % 128
    }

    /**
     * The two updates leave primaryCounter with its entry parity, so this throws when
     * primaryCounter was odd on entry.
     */
    override fun onAmountOverdrawClick() {
        secondaryCounter = (primaryCounter + 99) % 128
        amountContainer.onAmountOverdrawClick()
        primaryCounter = (secondaryCounter + 19) % 128
        if (primaryCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onAmountCreate() {
        secondaryCounter = (primaryCounter + 57) % 128
        amountContainer.onAmountCreate()
        secondaryCounter = (primaryCounter + 83) % 128
        if (secondaryCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * When primaryCounter is odd on entry, the result is computed and discarded before the throw.
     * Otherwise it is returned.
     */
    override fun isTotalAmountChecked(): Boolean {
        secondaryCounter = (primaryCounter + 117) % 128
        if (secondaryCounter % 2 == 0) {
            amountContainer.isTotalAmountChecked()
            throw NullPointerException()
        }
        val totalAmountChecked = amountContainer.isTotalAmountChecked()
        primaryCounter = (secondaryCounter + 19) % 128
        return totalAmountChecked
    }

    /**
     * Never throws, and the container's result is returned unchanged.
     */
    override fun isOverdrawEnabledInConfirmation(): Boolean {
        primaryCounter = (secondaryCounter + 55) % 128
        val overdrawEnabledInConfirmation = confirmContainer.isOverdrawEnabledInConfirmation()
        primaryCounter = (secondaryCounter + 91) % 128
        return overdrawEnabledInConfirmation
    }

    /**
     * The value is read before the parity check, so the container is queried even on the throwing
     * path, when primaryCounter is odd on entry.
     */
    override fun isOverdrawEnabledInAmount(): Boolean {
        secondaryCounter = (primaryCounter + 115) % 128
        val parity = secondaryCounter % 2
        val overdrawEnabledInAmount = amountContainer.isOverdrawEnabledInAmount()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return overdrawEnabledInAmount
    }

    override fun isFastWithdrawEnabled(): Boolean {
        primaryCounter = (secondaryCounter + 99) % 128
        val fastWithdrawEnabled = amountContainer.isFastWithdrawEnabled()
        secondaryCounter = (primaryCounter + 27) % 128
        if (secondaryCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return fastWithdrawEnabled
    }

    override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> {
        primaryCounter = (secondaryCounter + 79) % 128
        val parity = primaryCounter % 2
        val customBalanceOutdated = amountContainer.isCustomBalanceOutdated()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return customBalanceOutdated
    }

    /**
     * Only the second assignment decides the outcome. It throws when primaryCounter is odd on
     * entry.
     */
    override fun isBalanceCheckEnabled(): Boolean {
        secondaryCounter = (primaryCounter + 63) % 128
        val balanceCheckEnabled = amountContainer.isBalanceCheckEnabled()
        secondaryCounter = (primaryCounter + 57) % 128
        if (secondaryCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return balanceCheckEnabled
    }

    /**
     * Throws when primaryCounter is odd on entry. Otherwise primaryCounter ends even and the
     * second check passes.
     */
    override fun isAmountEditable(): Boolean {
        secondaryCounter = (primaryCounter + 93) % 128
        val parity = secondaryCounter % 2
        val amountEditable = amountContainer.isAmountEditable()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        primaryCounter = (secondaryCounter + 65) % 128
        if (primaryCounter % 2 != 0) {
            throw NullPointerException()
        }
        return amountEditable
    }

    override fun hasValidConditions(): Boolean {
        primaryCounter = (secondaryCounter + 67) % 128
        val parity = primaryCounter % 2
        val hasValidConditions = amountContainer.hasValidConditions()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hasValidConditions
    }

    /**
     * Throws when secondaryCounter is even on entry, after the fee has already been read.
     */
    override fun getWithdrawalFee(): Double {
        primaryCounter = (secondaryCounter + 55) % 128
        val parity = primaryCounter % 2
        val withdrawalFee = amountContainer.getWithdrawalFee()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        primaryCounter = (secondaryCounter + 31) % 128
        return withdrawalFee
    }

    /**
     * Never throws.
     */
    override fun getWithdrawFeesMethod(): WithdrawFeesMethod<*> {
        primaryCounter = (secondaryCounter + 125) % 128
        val withdrawFeesMethod = amountContainer.getWithdrawFeesMethod()
        secondaryCounter = (primaryCounter + 41) % 128
        return withdrawFeesMethod
    }

    /**
     * When primaryCounter is odd on entry, the rules are fetched and discarded before the throw.
     * Otherwise they are returned.
     */
    override fun getValidatorCustomRules(): MutableList<Rule<String, AmountValidator?>> {
        secondaryCounter = (primaryCounter + 43) % 128
        if (secondaryCounter % 2 == 0) {
            amountContainer.getValidatorCustomRules()
            throw NullPointerException()
        }
        val validatorCustomRules = amountContainer.getValidatorCustomRules()
        primaryCounter = (secondaryCounter + 41) % 128
        return validatorCustomRules
    }

}
