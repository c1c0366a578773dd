/*
 * Serves as the single container for the amount-entry and transaction-confirmation screens of the
 * term loan request, passing each setter, click and query to one of two private delegates: amount,
 * wallet, balance, label and limit settings go to the amount container, while transaction id, fee,
 * description, overdraw confirmation and bundle save/restore go to the confirmation container.
 * Every method calls its delegate exactly once and only afterwards may throw. Around each call it
 * rewrites one of two counters kept in the companion object, so all instances share them, and the
 * parity of the new value decides whether an exception follows. The counters start with cursorA
 * even and cursorB odd, and every constant added is odd, so each rewrite keeps that split and no
 * throw branch is taken unless other code in the module assigns the counters directly.
 */
package com.obsarix.termloans

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

// Forwards amount, fee, wallet, balance and confirmation callbacks to the amount and
// confirmation containers, and reads their state back.
class RequestTermLoanViewModel
(
    setUpAllWalletsRequestModel: SetUpAllWalletsRequestModel,
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IPreRequestNetworkVerificationDelegate, ITransactionReport {

    // Built from the wallets request model given to the constructor; receives every amount,
    // wallet, balance and limit call made on this view model.
    private val amountContainer = AmountContainerImpl(setUpAllWalletsRequestModel)
    // Receives the transaction id, fee, description, overdraw confirmation and Bundle save/restore
    // calls.
    private val confirmContainer = ConfirmTransactionContainerImpl()

    // Starts as false; no method in this class reads or posts it, and internal visibility lets
    // other code in the module do so.
    internal val featureTypeLiveData = MutableLiveData(false)

    companion object {
        // Held in the companion object, so one copy exists per class rather than per view model
        // instance.
        private var seedLong: Long = -4560547976039728706L
        private var seedChar: Char = '\uaff0'
        private var seedInt: Int = 1392933310
        // Starts even and is only ever assigned cursorB plus an odd constant, modulo 128; with
        // cursorB odd the sum is even, and since 128 is even the modulo keeps parity, so cursorA
        // stays even.
        internal var cursorA: Int = 0
        // Starts odd and is only ever assigned cursorA plus an odd constant, modulo 128, so while
        // cursorA is even it stays odd; for example 0 + 43 gives 43.
        internal var cursorB: Int = 1

        // Puts the three seeds back to the values they are declared with and leaves both cursors
        // alone, so calling it never changes which branches the methods take.
        internal fun initFields() {
            seedLong = -4560547976039728706
            seedInt = 1392933310
            seedChar = '\uaff0'
        }
    }

    // With cursorA at 0, cursorB becomes 29 and then 43; 43 is odd, so the even check below does
    // not throw, and the fee has already reached the amount container either way.
    override fun setWithdrawalFee(withdrawalFee: Double) {
        val i2 = 2 % 2
        cursorB = (cursorA + 29) % 128
        ((cursorA + 29) % 128) % 2
        amountContainer.setWithdrawalFee(withdrawalFee)
        cursorB = (cursorA + 43) % 128
        if (((cursorA + 43) % 128) % 2 == 0) {
            throw NullPointerException()
        }
    }

    // No exception path; both writes read the same cursorA, so the second write wins, for example
    // 0 + 21 leaves cursorB at 21.
    override fun setValidatorCustomRules(rules: List<Rule<String, AmountValidator>>?) {
        val i2 = 2 % 2
        cursorB = (cursorA + 29) % 128
        ((cursorA + 29) % 128) % 2
        amountContainer.setValidatorCustomRules(rules)
        cursorB = (cursorA + 21) % 128
        ((cursorA + 21) % 128) % 2
    }

    // Writes cursorA from cursorB, then cursorB from the new cursorA: from cursorB 1, cursorA
    // becomes 60 and cursorB becomes 71.
    override fun setUpdateMinAmount(updateMin: MutableLiveData<Double>) {
        val i2 = 2 % 2
        cursorA = (cursorB + 59) % 128
        ((cursorB + 59) % 128) % 2
        amountContainer.setUpdateMinAmount(updateMin)
        cursorB = (cursorA + 11) % 128
        ((cursorA + 11) % 128) % 2
    }

    override fun setUpdateMaxAmount(updateMax: MutableLiveData<Double>) {
        val i2 = 2 % 2
        cursorB = (cursorA + 79) % 128
        ((cursorA + 79) % 128) % 2
        amountContainer.setUpdateMaxAmount(updateMax)
        cursorA = (cursorB + 61) % 128
        ((cursorB + 61) % 128) % 2
    }

    // Both branches forward exactly once; the throwing branch needs cursorB + 47 to be odd, that
    // is cursorB even, whereas cursorB 1 gives 48 and the plain path runs.
    override fun setUpdateDecimalSupport(updateDecimalSupport: MutableLiveData<Boolean>) {
        val i2 = 2 % 2
        cursorA = (cursorB + 47) % 128
        if (((cursorB + 47) % 128) % 2 != 0) {
            amountContainer.setUpdateDecimalSupport(updateDecimalSupport)
            throw ArithmeticException("/ by zero")
        }
        amountContainer.setUpdateDecimalSupport(updateDecimalSupport)
    }

    // Goes to the confirmation container; the throw needs cursorA odd, which the even cursorA
    // prevents.
    override fun setTransactionId(transactionId: String) {
        val i2 = 2 % 2
        cursorB = (cursorA + 37) % 128
        if (((cursorA + 37) % 128) % 2 == 0) {
            confirmContainer.setTransactionId(transactionId)
            throw ArithmeticException("/ by zero")
        }
        confirmContainer.setTransactionId(transactionId)
    }

    override fun setTotalAmountChecked(totalAmountChecked: Boolean) {
        val i2 = 2 % 2
        cursorA = (cursorB + 21) % 128
        ((cursorB + 21) % 128) % 2
        amountContainer.setTotalAmountChecked(totalAmountChecked)
        cursorB = (cursorA + 35) % 128
        ((cursorA + 35) % 128) % 2
    }

    // A null total is passed on unchanged. The second write reads the same cursorB and replaces
    // the first; if cursorB were 20, 20 + 65 = 85 would be odd and throw, while cursorB 1 gives
    // 66.
    override fun setTotalAmount(totalAmount: Double?) {
        val i2 = 2 % 2
        cursorA = (cursorB + 115) % 128
        ((cursorB + 115) % 128) % 2
        amountContainer.setTotalAmount(totalAmount)
        cursorA = (cursorB + 65) % 128
        if (((cursorB + 65) % 128) % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Both checks read cursorB: with cursorB 1, 1 + 95 = 96 and 1 + 77 = 78 are even, so neither
    // exception is thrown.
    override fun setSupportsFastLogin(supportsFastLogin: Boolean) {
        val i2 = 2 % 2
        cursorA = (cursorB + 95) % 128
        if (((cursorB + 95) % 128) % 2 != 0) {
            amountContainer.setSupportsFastLogin(supportsFastLogin)
            throw NullPointerException()
        }
        amountContainer.setSupportsFastLogin(supportsFastLogin)
        cursorA = (cursorB + 77) % 128
        if (((cursorB + 77) % 128) % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setSupportDecimalAmount(supportDecimalAmount: Boolean) {
        val i2 = 2 % 2
        cursorA = (cursorB + 9) % 128
        if (((cursorB + 9) % 128) % 2 != 0) {
            amountContainer.setSupportDecimalAmount(supportDecimalAmount)
            throw NullPointerException()
        }
        amountContainer.setSupportDecimalAmount(supportDecimalAmount)
        cursorB = (cursorA + 45) % 128
        ((cursorA + 45) % 128) % 2
    }

    override fun setShowTotalAmountCheck(showTotalAmountCheck: Boolean) {
        val i2 = 2 % 2
        cursorA = (cursorB + 103) % 128
        ((cursorB + 103) % 128) % 2
        amountContainer.setShowTotalAmountCheck(showTotalAmountCheck)
        cursorA = (cursorB + 35) % 128
        if (((cursorB + 35) % 128) % 2 != 0) {
            throw NullPointerException()
        }
    }

    // The parity is taken when cursorB is written but tested only after the delegate has run.
    override fun setShowMultipleWalletTooltip(showMultipleWalletTooltip: MutableLiveData<Boolean>?) {
        val i2 = 2 % 2
        cursorB = (cursorA + 41) % 128
        val parity = ((cursorA + 41) % 128) % 2
        amountContainer.setShowMultipleWalletTooltip(showMultipleWalletTooltip)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // A null wallet is passed through as is; compare onSelectedWallet, which takes a non-null
    // wallet.
    override fun setSelectedWallet(selectedWallet: Wallet?) {
        val i2 = 2 % 2
        cursorB = (cursorA + 47) % 128
        ((cursorA + 47) % 128) % 2
        amountContainer.setSelectedWallet(selectedWallet)
        cursorA = (cursorB + 109) % 128
        if (((cursorB + 109) % 128) % 2 != 0) {
            throw NullPointerException()
        }
    }

    // From cursorB 1, cursorA becomes 124, parity 0, so the label is forwarded without a throw.
    override fun setMinAmountLabel(minAmountLabel: Int) {
        val i2 = 2 % 2
        cursorA = (cursorB + 123) % 128
        val parity = ((cursorB + 123) % 128) % 2
        amountContainer.setMinAmountLabel(minAmountLabel)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    // Wraps modulo 128 like the others: cursorB 101 would give 144 % 128 = 16 and the even result
    // would take the normal path.
    override fun setMinAmount(minAmount: Double) {
        val i2 = 2 % 2
        cursorA = (cursorB + 43) % 128
        if (((cursorB + 43) % 128) % 2 != 0) {
            amountContainer.setMinAmount(minAmount)
            throw ArithmeticException("/ by zero")
        }
        amountContainer.setMinAmount(minAmount)
        cursorA = (cursorB + 5) % 128
        ((cursorB + 5) % 128) % 2
    }

    override fun setMaxAmountLabel(maxAmountLabel: Int) {
        val i2 = 2 % 2
        cursorB = (cursorA + 41) % 128
        ((cursorA + 41) % 128) % 2
        amountContainer.setMaxAmountLabel(maxAmountLabel)
        cursorB = (cursorA + 79) % 128
        ((cursorA + 79) % 128) % 2
    }

    override fun setMaxAmount(maxAmount: Double) {
        val i2 = 2 % 2
        cursorA = (cursorB + 103) % 128
        if (((cursorB + 103) % 128) % 2 != 0) {
            amountContainer.setMaxAmount(maxAmount)
            throw NullPointerException()
        }
        amountContainer.setMaxAmount(maxAmount)
        cursorA = (cursorB + 87) % 128
        ((cursorB + 87) % 128) % 2
    }

    // A null limit is forwarded unchanged; there is no throw path here.
    override fun setLimitAmount(limitAmount: Double?) {
        val i2 = 2 % 2
        cursorA = (cursorB + 35) % 128
        ((cursorB + 35) % 128) % 2
        amountContainer.setLimitAmount(limitAmount)
        cursorB = (cursorA + 39) % 128
        ((cursorA + 39) % 128) % 2
    }

    override fun setHeadTitle(headTitle: TextResource?) {
        val i2 = 2 % 2
        cursorA = (cursorB + 29) % 128
        val parity = ((cursorB + 29) % 128) % 2
        amountContainer.setHeadTitle(headTitle)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    // Unlike setWithdrawalFee, which feeds the amount container, this fee goes to the confirmation
    // container.
    override fun setFee(fee: Double) {
        val i2 = 2 % 2
        cursorB = (cursorA + 61) % 128
        val parity = ((cursorA + 61) % 128) % 2
        confirmContainer.setFee(fee)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun setFastWithdrawDetails(fastWithdrawDetails: FastWithdrawDetails?) {
        val i2 = 2 % 2
        cursorA = (cursorB + 113) % 128
        ((cursorB + 113) % 128) % 2
        amountContainer.setFastWithdrawDetails(fastWithdrawDetails)
        cursorA = (cursorB + 73) % 128
        if (((cursorB + 73) % 128) % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setCustomWallets(customWallets: MutableLiveData<List<Wallet>>?) {
        val i2 = 2 % 2
        cursorA = (cursorB + 121) % 128
        ((cursorB + 121) % 128) % 2
        amountContainer.setCustomWallets(customWallets)
        cursorA = (cursorB + 99) % 128
        if (((cursorB + 99) % 128) % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setCustomBalanceOutdated(customBalanceOutdated: MutableLiveData<Boolean>?) {
        val i2 = 2 % 2
        cursorB = (cursorA + 9) % 128
        if (((cursorA + 9) % 128) % 2 == 0) {
            amountContainer.setCustomBalanceOutdated(customBalanceOutdated)
            throw NullPointerException()
        }
        amountContainer.setCustomBalanceOutdated(customBalanceOutdated)
        cursorA = (cursorB + 87) % 128
        ((cursorB + 87) % 128) % 2
    }

    override fun setBongaPointsData(bongaPointsData: BongaPointsData?) {
        val i2 = 2 % 2
        cursorA = (cursorB + 11) % 128
        ((cursorB + 11) % 128) % 2
        amountContainer.setBongaPointsData(bongaPointsData)
        cursorA = (cursorB + 97) % 128
        if (((cursorB + 97) % 128) % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Two checks from different cursors: first cursorB is written from cursorA and tested for
    // even, then cursorA from cursorB and tested for odd; from 0 and 1 they give 49 and 56, so
    // neither throws.
    override fun setBalanceLabel(balanceLabel: Int) {
        val i2 = 2 % 2
        cursorB = (cursorA + 49) % 128
        if (((cursorA + 49) % 128) % 2 == 0) {
            amountContainer.setBalanceLabel(balanceLabel)
            throw NullPointerException()
        }
        amountContainer.setBalanceLabel(balanceLabel)
        cursorA = (cursorB + 7) % 128
        if (((cursorB + 7) % 128) % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setBalanceCheckEnabled(balanceCheckEnabled: Boolean) {
        val i2 = 2 % 2
        cursorB = (cursorA + 111) % 128
        val parity = ((cursorA + 111) % 128) % 2
        amountContainer.setBalanceCheckEnabled(balanceCheckEnabled)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun setAmountEditable(amountEditable: Boolean) {
        val i2 = 2 % 2
        cursorB = (cursorA + 53) % 128
        ((cursorA + 53) % 128) % 2
        amountContainer.setAmountEditable(amountEditable)
        cursorA = (cursorB + 51) % 128
        if (((cursorB + 51) % 128) % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Writes cursorA and then cursorB from the new cursorA: from cursorB 1, cursorA becomes 74 and
    // cursorB (74 + 91) % 128 = 37, which is odd, so no throw.
    override fun setAmount(amount: Double) {
        val i2 = 2 % 2
        cursorA = (cursorB + 73) % 128
        ((cursorB + 73) % 128) % 2
        amountContainer.setAmount(amount)
        cursorB = (cursorA + 91) % 128
        if (((cursorA + 91) % 128) % 2 == 0) {
            throw NullPointerException()
        }
    }

    // The throwing branch still forwards the flag before throwing, so the amount container sees
    // the value on both paths.
    override fun setAddWithdrawalValueToAmount(addWithdrawalValueToAmount: Boolean) {
        val i2 = 2 % 2
        cursorA = (cursorB + 81) % 128
        if (((cursorB + 81) % 128) % 2 != 0) {
            amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)
            throw NullPointerException()
        }
        amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)
        cursorB = (cursorA + 81) % 128
        ((cursorA + 81) % 128) % 2
    }

    // Pairs with restoreInstanceConfirmTransaction; both hand the Bundle to the same confirmation
    // container, so state written here is read back from the same delegate type.
    override fun saveInstanceConfirmTransaction(outState: Bundle) {
        val i2 = 2 % 2
        cursorB = (cursorA + 53) % 128
        ((cursorA + 53) % 128) % 2
        confirmContainer.saveInstanceConfirmTransaction(outState)
        cursorB = (cursorA + 49) % 128
        if (((cursorA + 49) % 128) % 2 == 0) {
            throw NullPointerException()
        }
    }

    // From cursorB 1, cursorA becomes 90, which is even, so the restore takes the plain path.
    override fun restoreInstanceConfirmTransaction(state: Bundle) {
        val i2 = 2 % 2
        cursorA = (cursorB + 89) % 128
        if (((cursorB + 89) % 128) % 2 != 0) {
            confirmContainer.restoreInstanceConfirmTransaction(state)
            throw ArithmeticException("/ by zero")
        }
        confirmContainer.restoreInstanceConfirmTransaction(state)
        cursorA = (cursorB + 7) % 128
        ((cursorB + 7) % 128) % 2
    }

    override fun onSelectedWallet(wallet: Wallet) {
        val i2 = 2 % 2
        cursorA = (cursorB + 9) % 128
        ((cursorB + 9) % 128) % 2
        amountContainer.onSelectedWallet(wallet)
        cursorA = (cursorB + 25) % 128
        ((cursorB + 25) % 128) % 2
    }

    // Continue and cancel both go to the confirmation container; only continue has a throw path,
    // which needs cursorA odd.
    override fun onOverdrawConfirmContinueClicked() {
        val i2 = 2 % 2
        cursorA = (cursorB + 53) % 128
        ((cursorB + 53) % 128) % 2
        confirmContainer.onOverdrawConfirmContinueClicked()
        cursorB = (cursorA + 87) % 128
        if (((cursorA + 87) % 128) % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onOverdrawConfirmCancelClicked() {
        val i2 = 2 % 2
        cursorA = (cursorB + 113) % 128
        ((cursorB + 113) % 128) % 2
        confirmContainer.onOverdrawConfirmCancelClicked()
        cursorB = (cursorA + 23) % 128
        ((cursorA + 23) % 128) % 2
    }

    // From cursorB 1, cursorA becomes 110, which is even, so no exception.
    override fun onDescriptionClicked() {
        val i2 = 2 % 2
        cursorA = (cursorB + 109) % 128
        val parity = ((cursorB + 109) % 128) % 2
        confirmContainer.onDescriptionClicked()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    // A null description is passed through; the parity is captured before the delegate runs.
    override fun onDescriptionChanged(description: String?) {
        val i2 = 2 % 2
        cursorB = (cursorA + 85) % 128
        val parity = ((cursorA + 85) % 128) % 2
        confirmContainer.onDescriptionChanged(description)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    // No throw path; the click is forwarded to the amount container after cursorA is rewritten.
    override fun onAmountOverdrawClick() {
        val i2 = 2 % 2
        cursorA = (cursorB + 31) % 128
        ((cursorB + 31) % 128) % 2
        amountContainer.onAmountOverdrawClick()
        cursorB = (cursorA + 79) % 128
        ((cursorA + 79) % 128) % 2
    }

    // The throwing branch needs cursorB even; in both branches onAmountCreate runs once.
    override fun onAmountCreate() {
        val i2 = 2 % 2
        cursorA = (cursorB + 17) % 128
        if (((cursorB + 17) % 128) % 2 != 0) {
            amountContainer.onAmountCreate()
            throw NullPointerException()
        }
        amountContainer.onAmountCreate()
        cursorB = (cursorA + 25) % 128
        ((cursorA + 25) % 128) % 2
    }

    // The value from the amount container is returned only after cursorB has been rewritten again;
    // in the throwing branch the delegate is still queried but its result is dropped.
    override fun isTotalAmountChecked(): Boolean {
        val i2 = 2 % 2
        cursorB = (cursorA + 81) % 128
        val isTotalAmountChecked =
            if (((cursorA + 81) % 128) % 2 == 0) {
                amountContainer.isTotalAmountChecked()
                throw ArithmeticException("/ by zero")
            } else amountContainer.isTotalAmountChecked()
        cursorB = (cursorA + 51) % 128
        ((cursorA + 51) % 128) % 2
        return isTotalAmountChecked
    }

    // Never throws, so the confirmation container's answer is always returned.
    override fun isOverdrawEnabledInConfirmation(): Boolean {
        val i2 = 2 % 2
        cursorB = (cursorA + 45) % 128
        ((cursorA + 45) % 128) % 2
        val isOverdrawEnabledInConfirmation =
            confirmContainer.isOverdrawEnabledInConfirmation()
        cursorA = (cursorB + 83) % 128
        ((cursorB + 83) % 128) % 2
        return isOverdrawEnabledInConfirmation
    }

    // From cursorB 1, cursorA becomes 48 and then 14; 14 is even, so the result is returned.
    override fun isOverdrawEnabledInAmount(): Boolean {
        val i2 = 2 % 2
        cursorA = (cursorB + 47) % 128
        ((cursorB + 47) % 128) % 2
        val isOverdrawEnabledInAmount = amountContainer.isOverdrawEnabledInAmount()
        cursorA = (cursorB + 13) % 128
        if (((cursorB + 13) % 128) % 2 != 0) {
            throw NullPointerException()
        }
        return isOverdrawEnabledInAmount
    }

    // The result is returned only when cursorA + 111 is odd, which holds whenever cursorA is even.
    override fun isFastWithdrawEnabled(): Boolean {
        val i2 = 2 % 2
        cursorA = (cursorB + 99) % 128
        ((cursorB + 99) % 128) % 2
        val isFastWithdrawEnabled = amountContainer.isFastWithdrawEnabled()
        cursorB = (cursorA + 111) % 128
        if (((cursorA + 111) % 128) % 2 == 0) {
            throw NullPointerException()
        }
        return isFastWithdrawEnabled
    }

    // Returns the delegate's result directly and writes no second cursor; from cursorB 1, cursorA
    // becomes 108, which is even, so the plain return runs.
    override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> {
        val i2 = 2 % 2
        cursorA = (cursorB + 107) % 128
        if (((cursorB + 107) % 128) % 2 != 0) {
            amountContainer.isCustomBalanceOutdated()
            throw NullPointerException()
        }
        return amountContainer.isCustomBalanceOutdated()
    }
}
