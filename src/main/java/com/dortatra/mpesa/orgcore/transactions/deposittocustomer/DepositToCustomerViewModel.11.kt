/*
 * Acts as the one container object for four fragment interfaces (enter number, enter text, amount
 * and confirm transaction), handing each incoming call to the matching container implementation
 * held in a field. Setters, view-created notices and click events go straight through with their
 * arguments unchanged, and the two Boolean queries return whatever the amount or confirm container
 * reports. Around every delegation, each method also rewrites two counters kept in the companion
 * object, so their values depend on the order of calls across every instance. This class imposes
 * no call order of its own; any ordering rules belong to the containers it delegates to.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment.NumberType
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.util.EnumMap

// Forwards the container callbacks to the four contained container implementations.
open class DepositToCustomerViewModel() : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener, IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    /**
     * Both counters are companion fields, so every instance of this view model reads and writes
     * the same pair. Each method adds an odd constant to one counter and stores the result modulo
     * 128 in the other, so both stay within 0 to 127 and the sums never exceed 252. Because the
     * constants are odd and 128 is even, a step's parity is always the opposite of the counter it
     * was read from.
     */
    companion object {
        // Counters stepped on every call; their parity picks the branch taken.
        private var actionState: Int = 0

        /**
         * Starts at 0 together with actionState, so the first call of a process works from a known
         * state; the values after that depend on every call made so far.
         */
        private var stateCounter: Int = 0
    }

    /**
     * Receives both setNumber overloads, the enter-number button background, onInputChanged and
     * onEnterNumberFragmentViewCreated.
     */
    private val enterNumberContainer: EnterNumberContainerImpl
    /**
     * Receives setText, the enter-text button background and onTextFragmentViewCreated.
     */
    private val enterTextContainer: EnterTextContainerImpl
    /**
     * Receives by far the most calls: the amount, its limits and labels, wallet selection and
     * wallet data, total-amount flags, balance settings, Bonga points, fast-withdraw details and
     * the overdraw click.
     */
    private val amountContainer: AmountContainerImpl
    /**
     * Receives the transaction id, the fee, description events, both overdraw-confirm buttons,
     * bundle save and restore, and the overdraw-enabled query.
     */
    private val confirmContainer: ConfirmTransactionContainerImpl

    override fun setTransactionId(transactionId: String) {
        val zero = 2 % 2
        // Starting from fresh counters, this sets actionState to 25. The second step then reads
        // that value, so stateCounter becomes (25 + 87) % 128 = 112.
        val step = stateCounter + 25
        actionState = step % 128
        val parity = step % 2
        confirmContainer.setTransactionId(transactionId)
        val nextStep = actionState + 87
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setTotalAmountChecked(totalAmountChecked: Boolean) {
        val zero = 2 % 2
        val step = actionState + 69
        stateCounter = step % 128
        val parity = step % 2
        // The flag passes through unchanged; isTotalAmountChecked later reads it back from the
        // same container, not from this class.
        amountContainer.setTotalAmountChecked(totalAmountChecked)
        if (parity == 0) {
            null!!.hashCode()
        }
    }

    override fun setTotalAmount(totalAmount: Double?) {
        val zero = 2 % 2
        val step = actionState + 73
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setTotalAmount(totalAmount)
        // This reads actionState again rather than the stateCounter written just above, so the
        // first write to stateCounter is replaced. Only (actionState + 97) % 128 remains; with
        // actionState at 25 that is 122.
        val nextStep = actionState + 97
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setText(text: String) {
        val zero = 2 % 2
        val step = stateCounter + 113
        actionState = step % 128
        val parity = step % 2
        // The text goes only to enterTextContainer, and nothing of it is kept here.
        enterTextContainer.setText(text)
        if (parity != 0 && zero != 0) {
            val crash = 8 / 0
        }
    }

    override fun setSupportsFastLogin(supportsFastLogin: Boolean) {
        val zero = 2 % 2
        val step = actionState + 77
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setSupportsFastLogin(supportsFastLogin)
        if (parity == 0) {
            val crash = 84 / 0
        }
    }

    override fun setSupportDecimalAmount(supportDecimalAmount: Boolean) {
        val zero = 2 % 2
        val step = stateCounter + 27
        actionState = step % 128
        if (step % 2 != 0) {
            // The supportDecimalAmount flag is passed through as given; this class does not check
            // or convert the amount format itself.
            amountContainer.setSupportDecimalAmount(supportDecimalAmount)
            null!!.hashCode()
        }
        amountContainer.setSupportDecimalAmount(supportDecimalAmount)
        val nextStep = actionState + 91
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setShowTotalAmountCheck(showTotalAmountCheck: Boolean) {
        val zero = 2 % 2
        val step = stateCounter + 63
        actionState = step % 128
        val parity = step % 2
        amountContainer.setShowTotalAmountCheck(showTotalAmountCheck)
        // Both steps read stateCounter and both write actionState, so the value from the first
        // step is overwritten. For stateCounter 10, actionState ends as 89, not 73.
        val nextStep = stateCounter + 79
        actionState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setShowMultipleWalletTooltip(data: MutableLiveData<Boolean>?) {
        val zero = 2 % 2
        val step = actionState + 113
        stateCounter = step % 128
        val parity = step % 2
        // The LiveData reference, or null, is handed on as is, so the amount container observes
        // the caller's object directly.
        amountContainer.setShowMultipleWalletTooltip(data)
        if (parity == 0) {
            val crash = 46 / 0
        }
    }

    /**
     * This takes a nullable wallet, whereas onSelectedWallet requires one; both end up in
     * amountContainer.
     */
    override fun setSelectedWallet(wallet: Wallet?) {
        val zero = 2 % 2
        val step = actionState + 49
        stateCounter = step % 128
        if (step % 2 == 0) {
            amountContainer.setSelectedWallet(wallet)
            throw NullPointerException()
        }
        amountContainer.setSelectedWallet(wallet)
        // This step chains on the stateCounter just written. For actionState 0, stateCounter
        // becomes 49 and then actionState becomes (49 + 123) % 128 = 44.
        val nextStep = stateCounter + 123
        actionState = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 47 / 0
        }
    }

    /**
     * This overload passes a whole EnumMap of numbers keyed by NumberType, and the overload below
     * passes one number with its type. Both reach enterNumberContainer unchanged.
     */
    override fun setNumber(map: EnumMap<NumberType, String>) {
        val zero = 2 % 2
        val step = actionState + 89
        stateCounter = step % 128
        val parity = step % 2
        if (parity == 0) {
            enterNumberContainer.setNumber(map)
            val crash = 22 / 0
        } else {
            enterNumberContainer.setNumber(map)
        }
        val nextStep = stateCounter + 35
        actionState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setNumber(newNumber: String, numberType: NumberType) {
        val zero = 2 % 2
        val step = actionState + 85
        stateCounter = step % 128
        val parity = step % 2
        if (parity == 0) {
            enterNumberContainer.setNumber(newNumber, numberType)
            throw NullPointerException()
        }
        enterNumberContainer.setNumber(newNumber, numberType)
        val nextStep = stateCounter + 35
        actionState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The label is an Int, most likely a resource id, which this class only forwards; the same
     * holds for the max and balance labels.
     */
    override fun setMinAmountLabel(minAmountLabel: Int) {
        val zero = 2 % 2
        val step = actionState + 91
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setMinAmountLabel(minAmountLabel)
        if (parity == 0) {
            null!!.hashCode()
        }
    }

    /**
     * The minimum and maximum are forwarded separately, with no check here that the minimum is
     * less than or equal to the maximum.
     */
    override fun setMinAmount(minAmount: Double) {
        val zero = 2 % 2
        val step = actionState + 3
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setMinAmount(minAmount)
        if (parity == 0) {
            null!!.hashCode()
        }
    }

    override fun setMaxAmountLabel(maxAmountLabel: Int) {
        val zero = 2 % 2
        val step = stateCounter + 65
        actionState = step % 128
        if (step % 2 != 0) {
            amountContainer.setMaxAmountLabel(maxAmountLabel)
            throw NullPointerException()
        }
        amountContainer.setMaxAmountLabel(maxAmountLabel)
        val nextStep = stateCounter + 71
        actionState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setMaxAmount(maxAmount: Double) {
        val zero = 2 % 2
        val step = actionState + 81
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setMaxAmount(maxAmount)
        // This chains on the fresh stateCounter. For actionState 0: stateCounter = 81, then
        // actionState = (81 + 21) % 128 = 102.
        val nextStep = stateCounter + 21
        actionState = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * A null limit is forwarded as null; how the amount container treats it is up to that
     * container.
     */
    override fun setLimitAmount(limitAmount: Double?) {
        val zero = 2 % 2
        val step = stateCounter + 109
        actionState = step % 128
        val parity = step % 2
        amountContainer.setLimitAmount(limitAmount)
        val nextStep = stateCounter + 67
        actionState = nextStep % 128
        if (nextStep % 2 != 0) {
            null!!.hashCode()
        }
    }

    /**
     * The head title is a TextResource for the amount screen, forwarded even though its setter
     * name does not say so.
     */
    override fun setHeadTitle(resource: TextResource?) {
        val zero = 2 % 2
        val step = actionState + 91
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setHeadTitle(resource)
        val nextStep = stateCounter + 27
        actionState = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * The fee goes to the confirm container, not the amount container, so the confirm screen is
     * where it is shown.
     */
    override fun setFee(fee: Double) {
        val zero = 2 % 2
        val step = actionState + 85
        stateCounter = step % 128
        val parity = step % 2
        confirmContainer.setFee(fee)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun setFastWithdrawDetails(details: FastWithdrawDetails?) {
        val zero = 2 % 2
        val step = actionState + 99
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setFastWithdrawDetails(details)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun setEnterTextButtonBackground(background: Int) {
        val zero = 2 % 2
        val step = actionState + 1
        stateCounter = step % 128
        val parity = step % 2
        enterTextContainer.setEnterTextButtonBackground(background)
        // This reads actionState, not the stateCounter written at 280, so stateCounter ends as
        // (actionState + 83) % 128.
        val nextStep = actionState + 83
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            null!!.hashCode()
        }
    }

    override fun setEnterNumberButtonBackground(background: Int) {
        val zero = 2 % 2
        val step = stateCounter + 123
        actionState = step % 128
        val parity = step % 2
        enterNumberContainer.setEnterNumberButtonBackground(background)
        if (parity != 0) {
            val crash = 33 / 0
        }
    }

    /**
     * Like the other LiveData setters, this shares the caller's mutable list holder rather than
     * copying its contents.
     */
    override fun setCustomWallets(data: MutableLiveData<MutableList<Wallet>>?) {
        val zero = 2 % 2
        val step = stateCounter + 21
        actionState = step % 128
        val parity = step % 2
        amountContainer.setCustomWallets(data)
        val nextStep = actionState + 99
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            null!!.hashCode()
        }
    }

    override fun setCustomBalanceOutdated(data: MutableLiveData<Boolean>?) {
        val zero = 2 % 2
        val step = stateCounter + 45
        actionState = step % 128
        val parity = step % 2
        amountContainer.setCustomBalanceOutdated(data)
        // This chains on actionState from the first step. For stateCounter 0, actionState becomes
        // 45 and then stateCounter becomes (45 + 105) % 128 = 22.
        val nextStep = actionState + 105
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setBongaPointsData(data: BongaPointsData?) {
        val zero = 2 % 2
        val step = stateCounter + 71
        actionState = step % 128
        val parity = step % 2
        amountContainer.setBongaPointsData(data)
        if (parity != 0) {
            val crash = 51 / 0
        }
    }

    override fun setBalanceLabel(balanceLabel: Int) {
        val zero = 2 % 2
        val step = stateCounter + 51
        actionState = step % 128
        if (step % 2 != 0) {
            amountContainer.setBalanceLabel(balanceLabel)
            val crash = 29 / 0
        } else {
            amountContainer.setBalanceLabel(balanceLabel)
        }
        // This reads stateCounter, which this method never writes, so the actionState set at 339
        // is replaced by (stateCounter + 99) % 128.
        val nextStep = stateCounter + 99
        actionState = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 6 / 0
        }
    }

    override fun setBalanceCheckEnabled(balanceCheckEnabled: Boolean) {
        val zero = 2 % 2
        val step = actionState + 65
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setBalanceCheckEnabled(balanceCheckEnabled)
        if (parity == 0) {
            null!!.hashCode()
        }
    }

    override fun setAmountEditable(amountEditable: Boolean) {
        val zero = 2 % 2
        val step = actionState + 3
        stateCounter = step % 128
        if (step % 2 == 0) {
            amountContainer.setAmountEditable(amountEditable)
            null!!.hashCode()
        }
        amountContainer.setAmountEditable(amountEditable)
        val nextStep = actionState + 125
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            null!!.hashCode()
        }
    }

    /**
     * The amount is a non-null Double here, while setTotalAmount accepts null.
     */
    override fun setAmount(amount: Double) {
        val zero = 2 % 2
        val step = actionState + 97
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.setAmount(amount)
        val nextStep = stateCounter + 15
        actionState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setAddWithdrawalValueToAmount(addWithdrawalValueToAmount: Boolean) {
        val zero = 2 % 2
        val step = stateCounter + 17
        actionState = step % 128
        if (step % 2 != 0) {
            amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)
            throw NullPointerException()
        }
        amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)
        val nextStep = stateCounter + 101
        actionState = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 91 / 0
        }
    }

    /**
     * This class writes nothing of its own into the bundle; any confirm-screen state that survives
     * recreation is whatever confirmContainer stores, and restoreInstanceConfirmTransaction below
     * hands the same kind of bundle back to it.
     */
    override fun saveInstanceConfirmTransaction(bundle: Bundle) {
        val zero = 2 % 2
        val step = actionState + 67
        stateCounter = step % 128
        val parity = step % 2
        if (parity == 0) {
            confirmContainer.saveInstanceConfirmTransaction(bundle)
            null!!.hashCode()
        }
        confirmContainer.saveInstanceConfirmTransaction(bundle)
        val nextStep = stateCounter + 43
        actionState = nextStep % 128
        if (nextStep % 2 != 0) {
            null!!.hashCode()
        }
    }

    /**
     * The restore call goes to the same confirmContainer instance that handled the save, so both
     * sides agree on the bundle keys.
     */
    override fun restoreInstanceConfirmTransaction(bundle: Bundle) {
        val zero = 2 % 2
        val step = actionState + 83
        stateCounter = step % 128
        val parity = step % 2
        confirmContainer.restoreInstanceConfirmTransaction(bundle)
        if (parity == 0) {
            val crash = 40 / 0
        }
    }

    override fun onTextFragmentViewCreated() {
        val zero = 2 % 2
        val step = actionState + 35
        stateCounter = step % 128
        val parity = step % 2
        enterTextContainer.onTextFragmentViewCreated()
        // The second step reads actionState again, so the stateCounter written at 438 is discarded
        // in favour of (actionState + 105) % 128.
        val nextStep = actionState + 105
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * This wallet selection comes from the amount UI, as opposed to the setter that pushes a
     * selection in; both go to amountContainer.
     */
    override fun onSelectedWallet(wallet: Wallet) {
        val zero = 2 % 2
        val step = stateCounter + 103
        actionState = step % 128
        val parity = step % 2
        amountContainer.onSelectedWallet(wallet)
        val nextStep = actionState + 11
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * The continue and cancel handlers for the overdraw confirmation both go to confirmContainer,
     * while the overdraw click that leads to them goes to amountContainer.
     */
    override fun onOverdrawConfirmContinueClicked() {
        val zero = 2 % 2
        val step = actionState + 41
        stateCounter = step % 128
        if (step % 2 == 0) {
            confirmContainer.onOverdrawConfirmContinueClicked()
            null!!.hashCode()
        }
        confirmContainer.onOverdrawConfirmContinueClicked()
        val nextStep = actionState + 99
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            null!!.hashCode()
        }
    }

    override fun onOverdrawConfirmCancelClicked() {
        val zero = 2 % 2
        val step = stateCounter + 87
        actionState = step % 128
        if (step % 2 != 0) {
            confirmContainer.onOverdrawConfirmCancelClicked()
            throw NullPointerException()
        }
        confirmContainer.onOverdrawConfirmCancelClicked()
        val nextStep = stateCounter + 99
        actionState = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Each input change, null included, is forwarded at once with no debouncing or trimming here.
     */
    override fun onInputChanged(input: String?) {
        val zero = 2 % 2
        val step = actionState + 11
        stateCounter = step % 128
        val parity = step % 2
        enterNumberContainer.onInputChanged(input)
        if (parity == 0) {
            val crash = 62 / 0
        }
    }

    override fun onEnterNumberFragmentViewCreated() {
        val zero = 2 % 2
        val step = actionState + 79
        stateCounter = step % 128
        val parity = step % 2
        enterNumberContainer.onEnterNumberFragmentViewCreated()
        // This also reads actionState rather than the new stateCounter. For actionState 0,
        // stateCounter ends as 15.
        val nextStep = actionState + 15
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            null!!.hashCode()
        }
    }

    override fun onDescriptionClicked() {
        val zero = 2 % 2
        val step = stateCounter + 27
        actionState = step % 128
        val parity = step % 2
        confirmContainer.onDescriptionClicked()
        // This chains on actionState from the first step. For stateCounter 0: actionState = 27,
        // then stateCounter = (27 + 103) % 128 = 2.
        val nextStep = actionState + 103
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun onDescriptionChanged(input: String?) {
        val zero = 2 % 2
        val step = actionState + 95
        stateCounter = step % 128
        if (step % 2 == 0) {
            confirmContainer.onDescriptionChanged(input)
            null!!.hashCode()
        }
        confirmContainer.onDescriptionChanged(input)
        val nextStep = stateCounter + 31
        actionState = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 99 / 0
        }
    }

    /**
     * This is the only overdraw event that goes to amountContainer; the later confirm and cancel
     * events go to confirmContainer.
     */
    override fun onAmountOverdrawClick() {
        val zero = 2 % 2
        val step = actionState + 53
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.onAmountOverdrawClick()
        val nextStep = stateCounter + 37
        actionState = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 19 / 0
        }
    }

    /**
     * onAmountCreate is forwarded like the view-created notices of the other fragments, so
     * amount-screen setup happens in amountContainer.
     */
    override fun onAmountCreate() {
        val zero = 2 % 2
        val step = actionState + 45
        stateCounter = step % 128
        val parity = step % 2
        amountContainer.onAmountCreate()
        val nextStep = stateCounter + 29
        actionState = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * The result comes from amountContainer and is returned unchanged; the counter update happens
     * in between but does not affect the value.
     */
    override fun isTotalAmountChecked(): Boolean {
        val zero = 2 % 2
        val step = stateCounter + 81
        actionState = step % 128
        val parity = step % 2
        val totalAmountChecked = amountContainer.isTotalAmountChecked()
        if (parity != 0) {
            val crash = 25 / 0
        }
        return totalAmountChecked
    }

    /**
     * The local copy of confirmContainer is read once, and the returned Boolean is whatever that
     * container reports; no counter is stepped after the query.
     */
    override fun isOverdrawEnabledInConfirmation(): Boolean {
        val zero = 2 % 2
        val step = actionState + 47
        stateCounter = step % 128
        val parity = step % 2
        val container = confirmContainer
        if (parity == 0) {
            container.isOverdrawEnabledInConfirmation()
            throw NullPointerException()
        }
        return container.isOverdrawEnabledInConfirmation()
    }
}
