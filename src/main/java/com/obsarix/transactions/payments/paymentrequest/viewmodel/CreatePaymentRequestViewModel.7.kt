/*
 * Serves as the container for the enter-number, amount, enter-text and confirm-transaction
 * fragments of a payment request flow. It implements each fragment's container interface by
 * handing every call to one of four container objects it owns. Amount settings and wallet choices
 * go to the amount container, number input to the enter-number container, text to the enter-text
 * container, and the transaction id, fee, overdraw clicks and saved state to the confirm
 * container. Every method also updates one or both counters held in the companion object, which
 * all instances share, and most then test a counter's parity and throw when it is wrong. Each
 * method leaves primaryCounter even and secondaryCounter odd, which is the parity every test
 * needs, so from the starting values of 0 and 1 no test fires, whatever the order of calls.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.util.EnumMap
import kotlin.reflect.KProperty

/**
 * Holds no payment state of its own. Each override forwards to a container before its counter
 * test, so the container has already received the value even on a path that throws.
 */
open class CreatePaymentRequestViewModel : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    companion object {
        private var seedValue: Long = 0L
        private var checkValue: Int = 0

        // Counters that decide the branches taken in the forwarding methods.
        private var primaryCounter: Int = 0
        /**
         * Both counters only ever hold x % 128 of a non-negative sum, so they stay in 0..127.
         * Because 128 is even, the modulo keeps the parity of the sum. Every writer keeps
         * secondaryCounter odd and primaryCounter even, and changing one added constant from odd
         * to even would break that and make later checks throw.
         */
        private var secondaryCounter: Int = 1

        private var delegatedProperties: Array<KProperty<Any>>? = null

        @JvmStatic
        internal fun initSeed() {
            seedValue = 6311782091998866941L
        }

        /**
         * checkValue is assigned before the parity test, so it keeps its new value even when this
         * method throws. With secondaryCounter at 1, next is 74, which is even, and the call
         * returns normally.
         */
        @JvmStatic
        internal fun initCheckValue() {
            val step = secondaryCounter + 103
            // This first value of primaryCounter is replaced two lines below, so only the second
            // assignment lasts.
            primaryCounter = step % 128
            checkValue = 2140376290
            val next = secondaryCounter + 73
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The four containers are created with the view model and live as long as it does; each
     * interface method below delegates to exactly one of them.
     */
    private val enterNumberContainer = EnterNumberContainerImpl()
    private val amountContainer = AmountContainerImpl()
    private val enterTextContainer = EnterTextContainerImpl()
    private val confirmContainer = ConfirmTransactionContainerImpl()

    override fun setWithdrawalFee(value: Double) {
        val step = primaryCounter + 67
        secondaryCounter = step % 128
        amountContainer.setWithdrawalFee(value)
        // secondaryCounter is written twice, and only this second value stays. With primaryCounter
        // at 0, step is 67 and next is 111, which is odd, so the integer division by zero below,
        // which would throw ArithmeticException, is skipped.
        val next = primaryCounter + 111
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            7 / 0
        }
    }

    override fun setValidatorCustomRules(validatorCustomRules: List<Rule<String, AmountValidator>>?) {
        val step = primaryCounter + 81
        secondaryCounter = step % 128
        amountContainer.setValidatorCustomRules(validatorCustomRules)
        // Throws only when primaryCounter is odd: step is primaryCounter plus an odd number, so an
        // even step means an odd counter.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setUpdateMinAmount(updateMinAmount: MutableLiveData<Double>) {
        val step = primaryCounter + 59
        secondaryCounter = step % 128
        amountContainer.setUpdateMinAmount(updateMinAmount)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setUpdateMaxAmount(updateMaxAmount: MutableLiveData<Double>) {
        val step = primaryCounter + 125
        secondaryCounter = step % 128
        amountContainer.setUpdateMaxAmount(updateMaxAmount)
        if (step % 2 == 0) {
            89 / 0
        }
        // next uses the secondaryCounter just written. From primaryCounter 0, secondaryCounter
        // becomes 125 and next is 178, which wraps to 50; since 178 is even, no exception is
        // thrown.
        val next = secondaryCounter + 53
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setUpdateDecimalSupport(updateDecimalSupport: MutableLiveData<Boolean>) {
        val step = primaryCounter + 123
        secondaryCounter = step % 128
        amountContainer.setUpdateDecimalSupport(updateDecimalSupport)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setTransactionId(transactionId: String) {
        val step = primaryCounter + 51
        secondaryCounter = step % 128
        confirmContainer.setTransactionId(transactionId)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Runs only after the step check has passed, so secondaryCounter ends as primaryCounter
        // plus 67, which is odd while primaryCounter is even.
        val next = primaryCounter + 67
        secondaryCounter = next % 128
    }

    override fun setTotalAmountChecked(totalCheck: Boolean) {
        val step = primaryCounter + 51
        secondaryCounter = step % 128
        amountContainer.setTotalAmountChecked(totalCheck)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setTotalAmount(totalAmount: Double?) {
        val step = primaryCounter + 87
        secondaryCounter = step % 128
        amountContainer.setTotalAmount(totalAmount)
        if (step % 2 == 0) {
            79 / 0
        }
    }

    override fun setText(text: String) {
        val step = primaryCounter + 19
        secondaryCounter = step % 128
        enterTextContainer.setText(text)
        // No check here. From primaryCounter 0, secondaryCounter becomes 19 and then
        // primaryCounter 102, restoring the even and odd pairing.
        val next = secondaryCounter + 83
        primaryCounter = next % 128
    }

    /**
     * This check is driven by secondaryCounter and reversed, throwing on an odd step. With
     * secondaryCounter at 1, step is 104, so it returns after the flag has been passed on.
     */
    override fun setSupportsFastLogin(supportsFastLogin: Boolean) {
        val step = secondaryCounter + 103
        primaryCounter = step % 128
        amountContainer.setSupportsFastLogin(supportsFastLogin)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setSupportDecimalAmount(decimalAmount: Boolean) {
        val step = primaryCounter + 23
        secondaryCounter = step % 128
        amountContainer.setSupportDecimalAmount(decimalAmount)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setShowTotalAmountCheck(show: Boolean) {
        val step = primaryCounter + 121
        secondaryCounter = step % 128
        amountContainer.setShowTotalAmountCheck(show)
        // From primaryCounter 0, secondaryCounter becomes 121 and next is 198, which wraps to 70
        // and is even, so no exception is thrown. An odd primaryCounter would make next odd and
        // throw.
        val next = secondaryCounter + 77
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setShowMultipleWalletTooltip(show: MutableLiveData<Boolean>?) {
        // Keyed on secondaryCounter: at 1, step is 34 and passes, primaryCounter becomes 34, and
        // then secondaryCounter becomes 125.
        val step = secondaryCounter + 33
        primaryCounter = step % 128
        amountContainer.setShowMultipleWalletTooltip(show)
        if (step % 2 != 0) {
            12 / 0
        }
        val next = primaryCounter + 91
        secondaryCounter = next % 128
    }

    override fun setSelectedWallet(selectedWallet: Wallet?) {
        val step = secondaryCounter + 69
        primaryCounter = step % 128
        amountContainer.setSelectedWallet(selectedWallet)
        if (step % 2 != 0) {
            44 / 0
        }
    }

    override fun setNumber(title: EnumMap<EnterNumberFragment.NumberType, String>) {
        val step = primaryCounter + 27
        secondaryCounter = step % 128
        enterNumberContainer.setNumber(title)
        if (step % 2 == 0) {
            92 / 0
        }
    }

    /**
     * Unlike the map overload above, this one has no check and cannot throw after forwarding.
     */
    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        val step = primaryCounter + 43
        secondaryCounter = step % 128
        enterNumberContainer.setNumber(newNumber, numberType)
        val next = primaryCounter + 5
        secondaryCounter = next % 128
    }

    override fun setMinAmountLabel(minAmountLabel: Int) {
        val step = secondaryCounter + 99
        primaryCounter = step % 128
        amountContainer.setMinAmountLabel(minAmountLabel)
        // No check here. primaryCounter becomes secondaryCounter plus 99, and secondaryCounter
        // then becomes that plus 57; from 1 this gives 100, then 157, which wraps to 29.
        val next = primaryCounter + 57
        secondaryCounter = next % 128
    }

    override fun setMinAmount(minAmount: Double) {
        val step = primaryCounter + 67
        secondaryCounter = step % 128
        amountContainer.setMinAmount(minAmount)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setMaxAmountLabel(maxAmountLabel: Int) {
        val step = primaryCounter + 77
        secondaryCounter = step % 128
        amountContainer.setMaxAmountLabel(maxAmountLabel)
        val next = primaryCounter + 67
        secondaryCounter = next % 128
    }

    override fun setMaxAmount(maxAmount: Double) {
        val step = primaryCounter + 51
        secondaryCounter = step % 128
        amountContainer.setMaxAmount(maxAmount)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setLimitAmount(limitAmount: Double?) {
        // step only sets secondaryCounter, which is overwritten at once. The test uses next, which
        // is even only when primaryCounter is odd.
        val step = primaryCounter + 89
        secondaryCounter = step % 128
        amountContainer.setLimitAmount(limitAmount)
        val next = primaryCounter + 111
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setHeadTitle(headTitle: TextResource?) {
        val step = secondaryCounter + 17
        primaryCounter = step % 128
        amountContainer.setHeadTitle(headTitle)
        if (step % 2 != 0) {
            92 / 0
        }
    }

    override fun setFee(fee: Double) {
        val step = primaryCounter + 51
        secondaryCounter = step % 128
        confirmContainer.setFee(fee)
        // No check here. From primaryCounter 0, secondaryCounter becomes 51, next is 170, and
        // primaryCounter becomes 42.
        val next = secondaryCounter + 119
        primaryCounter = next % 128
    }

    override fun setFastWithdrawDetails(fastWithdrawDetails: FastWithdrawDetails?) {
        val step = secondaryCounter + 115
        primaryCounter = step % 128
        amountContainer.setFastWithdrawDetails(fastWithdrawDetails)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setEnterTextButtonBackground(enterTextButtonBackground: Int) {
        val step = secondaryCounter + 81
        primaryCounter = step % 128
        enterTextContainer.setEnterTextButtonBackground(enterTextButtonBackground)
        val next = primaryCounter + 77
        secondaryCounter = next % 128
    }

    override fun setEnterNumberButtonBackground(enterNumberButtonBackground: Int) {
        // Both checks here depend on secondaryCounter, which this method does not change: an even
        // value fails the first check, and an odd one passes both. From 1, primaryCounter becomes
        // 100 and then 90.
        val step = secondaryCounter + 99
        primaryCounter = step % 128
        enterNumberContainer.setEnterNumberButtonBackground(enterNumberButtonBackground)
        if (step % 2 != 0) {
            91 / 0
        }
        val next = secondaryCounter + 89
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setCustomWallets(wallets: MutableLiveData<List<Wallet>>?) {
        val step = secondaryCounter + 55
        primaryCounter = step % 128
        amountContainer.setCustomWallets(wallets)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setCustomBalanceOutdated(balanceOutdated: MutableLiveData<Boolean>?) {
        val step = secondaryCounter + 83
        primaryCounter = step % 128
        amountContainer.setCustomBalanceOutdated(balanceOutdated)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Reached only when secondaryCounter is odd, so primaryCounter ends even.
        val next = secondaryCounter + 21
        primaryCounter = next % 128
    }

    override fun setCustomBalance(customBalance: MutableLiveData<Double>?) {
        // From secondaryCounter 1, step is 46 and passes, primaryCounter becomes 46, and then
        // secondaryCounter becomes 75.
        val step = secondaryCounter + 45
        primaryCounter = step % 128
        amountContainer.setCustomBalance(customBalance)
        if (step % 2 != 0) {
            25 / 0
        }
        val next = primaryCounter + 29
        secondaryCounter = next % 128
    }

    override fun setBongaPointsData(bongaPointsData: BongaPointsData?) {
        val step = primaryCounter + 125
        secondaryCounter = step % 128
        amountContainer.setBongaPointsData(bongaPointsData)
        // This replaces the secondaryCounter value set from step. With no check, this method only
        // forwards and advances the counters.
        val next = primaryCounter + 111
        secondaryCounter = next % 128
    }

    override fun setBalanceLabel(balanceLabel: Int) {
        val step = secondaryCounter + 33
        primaryCounter = step % 128
        amountContainer.setBalanceLabel(balanceLabel)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = secondaryCounter + 79
        primaryCounter = next % 128
    }

    override fun setBalanceCheckEnabled(balanceCheckEnabled: Boolean) {
        val step = primaryCounter + 123
        secondaryCounter = step % 128
        amountContainer.setBalanceCheckEnabled(balanceCheckEnabled)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Uses the secondaryCounter set from step, which is odd once the check passes, so
        // primaryCounter ends even.
        val next = secondaryCounter + 37
        primaryCounter = next % 128
    }

    override fun setAmountEditable(editable: Boolean) {
        val step = primaryCounter + 53
        secondaryCounter = step % 128
        amountContainer.setAmountEditable(editable)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The amount is forwarded and the call returns normally; it only advances the counters.
     */
    override fun setAmount(amount: Double) {
        val step = primaryCounter + 19
        secondaryCounter = step % 128
        amountContainer.setAmount(amount)
        val next = primaryCounter + 9
        secondaryCounter = next % 128
    }

    override fun setAddWithdrawalValueToAmount(addWithdrawalValueToAmount: Boolean) {
        val step = secondaryCounter + 5
        primaryCounter = step % 128
        amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)
        // The primaryCounter value set from step is overwritten here. The check is on next, which
        // is odd only when secondaryCounter is even.
        val next = secondaryCounter + 35
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun saveInstanceConfirmTransaction(outState: Bundle) {
        val step = primaryCounter + 55
        secondaryCounter = step % 128
        // No counter check follows the hand-off of the Bundle to the confirm container. Restoring
        // goes through restoreInstanceConfirmTransaction below, which uses the same container.
        confirmContainer.saveInstanceConfirmTransaction(outState)
        val next = secondaryCounter + 3
        primaryCounter = next % 128
    }

    /**
     * Restoring confirm state can never throw here; it is applied to the confirm container and
     * only advances the counters.
     */
    override fun restoreInstanceConfirmTransaction(savedInstanceState: Bundle) {
        val step = secondaryCounter + 121
        primaryCounter = step % 128
        confirmContainer.restoreInstanceConfirmTransaction(savedInstanceState)
        val next = primaryCounter + 53
        secondaryCounter = next % 128
    }

    override fun onSelectedWallet(wallet: Wallet) {
        val step = primaryCounter + 71
        secondaryCounter = step % 128
        amountContainer.onSelectedWallet(wallet)
        val next = primaryCounter + 81
        secondaryCounter = next % 128
        // Unlike setSelectedWallet, which tests secondaryCounter, this wallet callback tests
        // primaryCounter through next and throws only when primaryCounter is odd.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onOverdrawConfirmContinueClicked() {
        val step = secondaryCounter + 3
        primaryCounter = step % 128
        confirmContainer.onOverdrawConfirmContinueClicked()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Reached only with an even step, so primaryCounter is even and next, which adds 89, is
        // odd, and the division by zero below is skipped. From secondaryCounter 1, primaryCounter
        // becomes 4 and secondaryCounter 93.
        val next = primaryCounter + 89
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            54 / 0
        }
    }

    override fun onOverdrawConfirmCancelClicked() {
        val step = secondaryCounter + 113
        primaryCounter = step % 128
        confirmContainer.onOverdrawConfirmCancelClicked()
        // No check here. From secondaryCounter 1, primaryCounter becomes 114, and secondaryCounter
        // becomes 151, which wraps to 23.
        val next = primaryCounter + 37
        secondaryCounter = next % 128
    }

    override fun onInputChanged(input: String?) {
        val step = secondaryCounter + 71
        primaryCounter = step % 128
        enterNumberContainer.onInputChanged(input)
        // An odd secondaryCounter makes primaryCounter even here and next odd, so the call passes.
        // An even one makes it throw after the input has already been passed on.
        val next = primaryCounter + 57
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onEnterNumberFragmentViewCreated() {
        val step = primaryCounter + 55
        secondaryCounter = step % 128
        enterNumberContainer.onEnterNumberFragmentViewCreated()
        // Throws only for an odd primaryCounter; on success, secondaryCounter is left as
        // primaryCounter plus 55.
        if (step % 2 == 0) {
            59 / 0
        }
    }

}
