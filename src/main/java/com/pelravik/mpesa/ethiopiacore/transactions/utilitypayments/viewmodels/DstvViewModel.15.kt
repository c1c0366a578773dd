/*
 * Forwards the settings and events of several transaction screens to three helper containers.
 * Text-entry settings go to an EnterTextContainerImpl, amount-screen settings and wallet choice go
 * to an AmountContainerImpl, and transaction id, fee, instance state and overdraw choices go to a
 * ConfirmTransactionContainerImpl. Every override also steps two counters held in the companion
 * object by adding a constant and taking the result mod 128. Many overrides then test the parity
 * of the new value and throw if it matches. Because the counters are shared, each call's outcome
 * depends on the values the previous call left behind.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment

/**
 * Implements the container interfaces of the text-entry, amount and confirm screens and passes
 * each call straight through. While the parity rule on the counters holds, every parity test below
 * evaluates false, so each call ends normally after its delegate has run. For example,
 * setAmountEditable adds 33 to an odd customActionResultReceiver, which gives an even step, so its
 * odd-test does not throw.
 */
class DstvViewModel : UtilityPaymentsViewModel(),
        EnterTextFragment.EnterTextContainer,
        AmountFragment.AmountFragmentContainer,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
        UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
        UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
        UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
        UtilityPaymentsOffersContainer,
        UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
        ITransactionReport {

    /**
     * Receives only the button background from setEnterTextButtonBackground; as a val it lives as
     * long as the view model, so the setting persists.
     */
    private val enterTextContainer = EnterTextContainerImpl()

    /**
     * Target of every amount-screen setter here, including the LiveData hooks for min, max and
     * decimal support, and of onSelectedWallet.
     */
    private val amountContainer = AmountContainerImpl()

    /**
     * Holds the confirm step's transaction id and fee and handles instance state and overdraw
     * choices; setFee comes here, while setWithdrawalFee goes to amountContainer.
     */
    private val confirmContainer = ConfirmTransactionContainerImpl()

    /**
     * From the starting values, itemReceiver 0 plus 53 stores 53 in customActionResultReceiver,
     * then 53 plus 103 is 156, stored as 28 in itemReceiver; no test follows.
     */
    override fun setEnterTextButtonBackground(enterTextButtonBackground: Int) {
        val step = itemReceiver + 53
        customActionResultReceiver = step % 128
        enterTextContainer.setEnterTextButtonBackground(enterTextButtonBackground)
        val next = customActionResultReceiver + 103
        itemReceiver = next % 128
    }

    /**
     * The delegate runs before the test, so any throw would come after the flag was already
     * applied; an odd customActionResultReceiver plus 33 is even, so the test fails.
     */
    override fun setAmountEditable(isEditable: Boolean) {
        val step = customActionResultReceiver + 33
        itemReceiver = step % 128
        amountContainer.setAmountEditable(isEditable)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setWithdrawalFee(fee: Double) {
        val step = customActionResultReceiver + 43
        itemReceiver = step % 128
        amountContainer.setWithdrawalFee(fee)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both steps add to the unchanged even itemReceiver, first 53 and then 95, so both sums are
     * odd and neither equal-zero test fires.
     */
    override fun setUpdateMinAmount(updateMinAmount: MutableLiveData<Double>) {
        val step = itemReceiver + 53
        customActionResultReceiver = step % 128
        amountContainer.setUpdateMinAmount(updateMinAmount)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = itemReceiver + 95
        customActionResultReceiver = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setUpdateMaxAmount(updateMaxAmount: MutableLiveData<Double>) {
        val step = customActionResultReceiver + 109
        itemReceiver = step % 128
        amountContainer.setUpdateMaxAmount(updateMaxAmount)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Throws ArithmeticException rather than NullPointerException when its test matches;
     * itemReceiver 0 plus 125 gives 125, which is odd, so it does not match.
     */
    override fun setUpdateDecimalSupport(updateDecimalSupport: MutableLiveData<Boolean>) {
        val step = itemReceiver + 125
        customActionResultReceiver = step % 128
        amountContainer.setUpdateDecimalSupport(updateDecimalSupport)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setTotalAmountChecked(totalAmountChecked: Boolean) {
        val step = itemReceiver + 95
        customActionResultReceiver = step % 128
        amountContainer.setTotalAmountChecked(totalAmountChecked)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null total is passed on as is. The second step reads the itemReceiver just written: from
     * 1, the step is 80, then 80 plus 111 is 191, stored as 63, odd, so there is no throw.
     */
    override fun setTotalAmount(totalAmount: Double?) {
        val step = customActionResultReceiver + 79
        itemReceiver = step % 128
        amountContainer.setTotalAmount(totalAmount)
        val next = itemReceiver + 111
        customActionResultReceiver = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both writes go to itemReceiver and both read the unchanged customActionResultReceiver, so
     * the first is overwritten; from 1, 20 is stored and then replaced by 106.
     */
    override fun setTransactionId(transactionId: String) {
        val step = customActionResultReceiver + 19
        itemReceiver = step % 128
        confirmContainer.setTransactionId(transactionId)
        val next = customActionResultReceiver + 105
        itemReceiver = next % 128
    }

    /**
     * The second step reads the customActionResultReceiver just set: from itemReceiver 0 it
     * becomes 25, then 25 plus 29 is 54, even, so the not-zero test stays false.
     */
    override fun setSupportsFastLogin(supportsFastLogin: Boolean) {
        val step = itemReceiver + 25
        customActionResultReceiver = step % 128
        amountContainer.setSupportsFastLogin(supportsFastLogin)
        val next = customActionResultReceiver + 29
        itemReceiver = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Both tests sit after the delegate: odd plus 123 is even, so the first fails, and even plus
     * 49 is odd, so the second fails.
     */
    override fun setSupportDecimalAmount(supportDecimalAmount: Boolean) {
        val step = customActionResultReceiver + 123
        itemReceiver = step % 128
        amountContainer.setSupportDecimalAmount(supportDecimalAmount)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = itemReceiver + 49
        customActionResultReceiver = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * A null LiveData is forwarded unchanged; from 1 both sums, 94 and 124, are even.
     */
    override fun setShowMultipleWalletTooltip(showMultipleWalletTooltipLiveData: MutableLiveData<Boolean>?) {
        val step = customActionResultReceiver + 93
        itemReceiver = step % 128
        amountContainer.setShowMultipleWalletTooltip(showMultipleWalletTooltipLiveData)
        val next = customActionResultReceiver + 123
        itemReceiver = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setSelectedWallet(selectedWallet: Wallet?) {
        val step = customActionResultReceiver + 117
        itemReceiver = step % 128
        amountContainer.setSelectedWallet(selectedWallet)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Like setMaxAmount, this writes itemReceiver twice from the same customActionResultReceiver,
     * so only the second sum, here plus 39, survives.
     */
    override fun setMinAmountLabel(minAmountLabel: Int) {
        val step = customActionResultReceiver + 67
        itemReceiver = step % 128
        amountContainer.setMinAmountLabel(minAmountLabel)
        val next = customActionResultReceiver + 39
        itemReceiver = next % 128
    }

    /**
     * From itemReceiver 0, customActionResultReceiver becomes 43, then 43 plus 61 stores 104 in
     * itemReceiver.
     */
    override fun setMinAmount(minAmount: Double) {
        val step = itemReceiver + 43
        customActionResultReceiver = step % 128
        amountContainer.setMinAmount(minAmount)
        val next = customActionResultReceiver + 61
        itemReceiver = next % 128
    }

    override fun setMaxAmountLabel(maxAmountLabel: Int) {
        val step = itemReceiver + 103
        customActionResultReceiver = step % 128
        amountContainer.setMaxAmountLabel(maxAmountLabel)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setMaxAmount(maxAmount: Double) {
        val step = customActionResultReceiver + 27
        itemReceiver = step % 128
        amountContainer.setMaxAmount(maxAmount)
        val next = customActionResultReceiver + 63
        itemReceiver = next % 128
    }

    /**
     * A null limit is forwarded. From 1, itemReceiver becomes 90, then 90 plus 87 is 177, stored
     * as 49, odd, so the even test does not fire.
     */
    override fun setLimitAmount(limitAmount: Double?) {
        val step = customActionResultReceiver + 89
        itemReceiver = step % 128
        amountContainer.setLimitAmount(limitAmount)
        val next = itemReceiver + 87
        customActionResultReceiver = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setHeadTitle(contentCopy: TextResource?) {
        val step = customActionResultReceiver + 53
        itemReceiver = step % 128
        amountContainer.setHeadTitle(contentCopy)
        val next = itemReceiver + 111
        customActionResultReceiver = next % 128
    }

    /**
     * From itemReceiver 0, 53 is stored, then 53 plus 81 is 134, stored as 6, even, so the
     * not-zero test does not fire.
     */
    override fun setFee(fee: Double) {
        val step = itemReceiver + 53
        customActionResultReceiver = step % 128
        confirmContainer.setFee(fee)
        val next = customActionResultReceiver + 81
        itemReceiver = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Smallest step here: itemReceiver plus 7 is odd whenever itemReceiver is even, so the
     * ArithmeticException branch is skipped.
     */
    override fun setFastWithdrawDetails(fastWithdrawDetails: FastWithdrawDetails?) {
        val step = itemReceiver + 7
        customActionResultReceiver = step % 128
        amountContainer.setFastWithdrawDetails(fastWithdrawDetails)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setCustomWallets(customWallets: MutableLiveData<List<Wallet>>?) {
        val step = customActionResultReceiver + 103
        itemReceiver = step % 128
        amountContainer.setCustomWallets(customWallets)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Has two odd-tests, both on even sums, since the odd counter gets 49 and then 85 added; both
     * writes land in itemReceiver.
     */
    override fun setCustomBalanceOutdated(customBalanceOutdated: MutableLiveData<Boolean>?) {
        val step = customActionResultReceiver + 49
        itemReceiver = step % 128
        amountContainer.setCustomBalanceOutdated(customBalanceOutdated)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = customActionResultReceiver + 85
        itemReceiver = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setCustomBalance(customBalance: MutableLiveData<Double>?) {
        val step = customActionResultReceiver + 115
        itemReceiver = step % 128
        amountContainer.setCustomBalance(customBalance)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * From customActionResultReceiver 1, itemReceiver becomes 114, then 114 plus 99 is 213, stored
     * as 85.
     */
    override fun setBongaPointsData(bongaPointsData: BongaPointsData?) {
        val step = customActionResultReceiver + 113
        itemReceiver = step % 128
        amountContainer.setBongaPointsData(bongaPointsData)
        val next = itemReceiver + 99
        customActionResultReceiver = next % 128
    }

    override fun setBalanceLabel(balanceLabel: Int) {
        val step = customActionResultReceiver + 23
        itemReceiver = step % 128
        amountContainer.setBalanceLabel(balanceLabel)
        val next = customActionResultReceiver + 59
        itemReceiver = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Even plus 29 is odd, so the equal-zero test fails; the closing step restores itemReceiver to
     * an even value.
     */
    override fun setBalanceCheckEnabled(isBalanceCheckEnabled: Boolean) {
        val step = itemReceiver + 29
        customActionResultReceiver = step % 128
        amountContainer.setBalanceCheckEnabled(isBalanceCheckEnabled)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = customActionResultReceiver + 23
        itemReceiver = next % 128
    }

    /**
     * The second step reads itemReceiver again rather than the first sum, so
     * customActionResultReceiver ends at itemReceiver plus 101 mod 128.
     */
    override fun setAddWithdrawalValueToAmount(addWithdrawalValueToAmount: Boolean) {
        val step = itemReceiver + 47
        customActionResultReceiver = step % 128
        amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = itemReceiver + 101
        customActionResultReceiver = next % 128
    }

    /**
     * A null rule list is forwarded; from 1 the counters end at itemReceiver 66 and
     * customActionResultReceiver 133 mod 128, which is 5.
     */
    override fun setValidatorCustomRules(validatorCustomRules: List<Rule<String, AmountValidator>>?) {
        val step = customActionResultReceiver + 65
        itemReceiver = step % 128
        amountContainer.setValidatorCustomRules(validatorCustomRules)
        val next = itemReceiver + 67
        customActionResultReceiver = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The confirm container writes to outState before the parity test;
     * restoreInstanceConfirmTransaction reads the same state back.
     */
    override fun saveInstanceConfirmTransaction(outState: Bundle) {
        val step = itemReceiver + 55
        customActionResultReceiver = step % 128
        confirmContainer.saveInstanceConfirmTransaction(outState)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = itemReceiver + 101
        customActionResultReceiver = next % 128
    }

    /**
     * Adds no test of its own, only two counter steps; from 1, itemReceiver ends at 104.
     */
    override fun restoreInstanceConfirmTransaction(savedInstanceState: Bundle) {
        val step = customActionResultReceiver + 25
        itemReceiver = step % 128
        confirmContainer.restoreInstanceConfirmTransaction(savedInstanceState)
        val next = customActionResultReceiver + 103
        itemReceiver = next % 128
    }

    /**
     * Forwards the wallet picked on the amount screen; from 1, itemReceiver ends at 74, even, so
     * the odd-test does not fire.
     */
    override fun onSelectedWallet(selectedWallet: Wallet) {
        val step = customActionResultReceiver + 79
        itemReceiver = step % 128
        amountContainer.onSelectedWallet(selectedWallet)
        val next = customActionResultReceiver + 73
        itemReceiver = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The only step of 1: customActionResultReceiver 1 becomes itemReceiver 2, then 2 plus 13 is
     * 15, odd, so neither test fires.
     */
    override fun onOverdrawConfirmContinueClicked() {
        val step = customActionResultReceiver + 1
        itemReceiver = step % 128
        confirmContainer.onOverdrawConfirmContinueClicked()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = itemReceiver + 13
        customActionResultReceiver = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * From itemReceiver 0, customActionResultReceiver is set to 89 and then to 67; both values are
     * odd.
     */
    override fun onOverdrawConfirmCancelClicked() {
        val step = itemReceiver + 89
        customActionResultReceiver = step % 128
        confirmContainer.onOverdrawConfirmCancelClicked()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = itemReceiver + 67
        customActionResultReceiver = next % 128
    }

    /**
     * Being in the companion, both counters are shared by every instance, so each call continues
     * from whatever values the last call on any instance left.
     */
    companion object {
        // Rolling counters; their parity decides whether a delegating call throws.
        private var itemReceiver = 0

        /**
         * itemReceiver starts at 0 (even) and customActionResultReceiver at 1 (odd); every override
         * keeps that parity. Both only get positive constants up to 125 added before % 128.
         * So they stay in 0..127, and a sum before the modulo never exceeds 252. Because 128 is
         * even, step % 128 has the same parity as step, so testing step gives the same result as
         * testing the stored counter.
         */
        private var customActionResultReceiver = 1
    }
}
