/*
 * Forwards each screen callback and query on this view model to one of three injected
 * collaborators and returns their answers as they come back. Amount-screen calls (wallets, balance
 * flags, Bonga points, fees, limits, labels and checkboxes) go to balanceContainer.
 * Confirmation-screen calls (saved-state bundles, overdraw dialog buttons, description,
 * transaction id, warning and note) go to confirmationContainer. The network pre-check goes to
 * networkVerificationDelegate. Each forwarding method advances the shared companion counters
 * before the forwarded call, and most advance them again after it, so their values depend on the
 * order of calls across all instances.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

// Pass-through overrides that forward calls to the amount, confirmation and
// pre-request verification delegates, along with the sequence guard state they use.
open class WithdrawToBankViewModel(
    private val balanceContainer: AmountContainerImpl,
    private val confirmationContainer: ConfirmTransactionContainerImpl,
    private val networkVerificationDelegate: PreRequestNetworkVerificationDelegate
) : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport,
    ICloseButtonDefinition{

    /**
     * Both counters live in the companion object, so every instance of this view model shares
     * them. A call made through one instance changes the values the next call sees on any other
     * instance.
     */
    companion object {
        // Sequence guard counters advanced on every call.
        private var primaryCounter = 0
        /**
         * Starts at 0 like primaryCounter and is only ever assigned a non-negative sum taken
         * modulo 128, so it stays within 0..127.
         */
        private var secondaryCounter = 0
    }

    override fun setCustomWallets(data: MutableLiveData<List<Wallet>>?) {
        1
        // Because 128 is even, step % 128 keeps the parity of step, and every constant added here
        // is odd, so each addition flips parity. With primaryCounter 4 on entry: step is 63,
        // secondaryCounter becomes 63, nextStep is 170 and primaryCounter becomes 42.
        val step = primaryCounter + 59
        secondaryCounter = step % 128
        val parity = step % 2
        // The LiveData reference, or null, reaches the container as given. If this call throws,
        // the primaryCounter update below never runs.
        balanceContainer.setCustomWallets(data)
        val nextStep = secondaryCounter + 107
        primaryCounter = nextStep % 128
    }

    /**
     * Both counter writes here land on secondaryCounter, and the second replaces the first;
     * primaryCounter is left as it was.
     */
    override fun setCustomBalanceOutdated(data: MutableLiveData<Boolean>?) {
        1
        val step = primaryCounter + 101
        secondaryCounter = step % 128
        val parity = step % 2
        balanceContainer.setCustomBalanceOutdated(data)
        // With primaryCounter 20, the first write gives 121, and this one leaves secondaryCounter
        // at 29.
        val nextStep = primaryCounter + 9
        secondaryCounter = nextStep % 128
    }

    /**
     * Both writes go to primaryCounter, and both derive from the same secondaryCounter.
     */
    override fun setBongaPointsData(data: BongaPointsData?) {
        val unusedRemainder = 2 % 2
        val step = secondaryCounter + 55
        primaryCounter = step % 128
        balanceContainer.setBongaPointsData(data)
        val nextStep = secondaryCounter + 111
        // With secondaryCounter 30, primaryCounter is first 85 and then 141 % 128 = 13, which
        // shows the wraparound.
        primaryCounter = nextStep % 128
    }

    /**
     * The Int label is forwarded unchanged. With primaryCounter 40, secondaryCounter becomes 139 %
     * 128 = 11.
     */
    override fun setBalanceLabel(label: Int) {
        1
        val step = primaryCounter + 99
        secondaryCounter = step % 128
        val parity = step % 2
        balanceContainer.setBalanceLabel(label)
    }

    override fun setBalanceCheckEnabled(enabled: Boolean) {
        1
        val step = secondaryCounter + 49
        // Reads secondaryCounter and writes only primaryCounter; secondaryCounter 100 gives 149 %
        // 128 = 21.
        primaryCounter = step % 128
        val parity = step % 2
        balanceContainer.setBalanceCheckEnabled(enabled)
    }

    override fun setAmountEditable(editable: Boolean) {
        1
        val step = secondaryCounter + 119
        // With secondaryCounter 10, primaryCounter becomes 129 % 128 = 1.
        primaryCounter = step % 128
        val parity = step % 2
        balanceContainer.setAmountEditable(editable)
    }

    override fun setAddWithdrawalValueToAmount(add: Boolean) {
        1
        val step = secondaryCounter + 79
        primaryCounter = step % 128
        balanceContainer.setAddWithdrawalValueToAmount(add)
        // Chained: the second write reads the primaryCounter just written. Starting from
        // secondaryCounter 0, primaryCounter becomes 79 and secondaryCounter becomes 120.
        val nextStep = primaryCounter + 41
        secondaryCounter = nextStep % 128
    }

    override fun saveInstanceConfirmTransaction(bundle: Bundle) {
        1
        val step = secondaryCounter + 63
        primaryCounter = step % 128
        val parity = step % 2
        // The same Bundle object goes to the confirmation container; this method puts nothing into
        // the bundle itself.
        confirmationContainer.saveInstanceConfirmTransaction(bundle)
    }

    override fun restoreInstanceConfirmTransaction(bundle: Bundle) {
        1
        val step = primaryCounter + 109
        secondaryCounter = step % 128
        val parity = step % 2
        // Receives the caller's Bundle as is, so what gets restored depends entirely on the
        // confirmation container.
        confirmationContainer.restoreInstanceConfirmTransaction(bundle)
        val nextStep = primaryCounter + 23
        // Derived from primaryCounter, not from the first write, so with primaryCounter 5
        // secondaryCounter goes 114 and then 28.
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
    }

    override fun onSelectedWallet(wallet: Wallet) {
        1
        val step = secondaryCounter + 9
        primaryCounter = step % 128
        val parity = step % 2
        // The wallet cannot be null here by its type. With secondaryCounter 50, primaryCounter
        // becomes 59 and secondaryCounter becomes 154 % 128 = 26.
        balanceContainer.onSelectedWallet(wallet)
        val nextStep = primaryCounter + 95
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
    }

    override fun onOverdrawConfirmContinueClicked() {
        1
        val step = primaryCounter + 111
        secondaryCounter = step % 128
        val parity = step % 2
        // The continue and cancel handlers share the first step of +111 and differ only in the
        // second.
        confirmationContainer.onOverdrawConfirmContinueClicked()
        // With primaryCounter 17, continue leaves secondaryCounter at 86, while cancel's +7 below
        // would leave it at 24.
        val nextStep = primaryCounter + 69
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
    }

    override fun onOverdrawConfirmCancelClicked() {
        1
        val step = primaryCounter + 111
        secondaryCounter = step % 128
        val parity = step % 2
        // The cancel choice goes to the confirmation container, the same one that receives
        // continue above.
        confirmationContainer.onOverdrawConfirmCancelClicked()
        val nextStep = primaryCounter + 7
        secondaryCounter = nextStep % 128
    }

    override fun onDescriptionClicked() {
        1
        val step = secondaryCounter + 113
        // With secondaryCounter 20, primaryCounter becomes 133 % 128 = 5, and the later step makes
        // secondaryCounter 104.
        primaryCounter = step % 128
        val parity = step % 2
        confirmationContainer.onDescriptionClicked()
        val nextStep = primaryCounter + 99
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
    }

    override fun onAmountOverdrawClick() {
        1
        val step = primaryCounter + 19
        secondaryCounter = step % 128
        val parity = step % 2
        // Goes to the amount container, whereas the overdraw dialog buttons go to the confirmation
        // container.
        balanceContainer.onAmountOverdrawClick()
        // With primaryCounter 100, secondaryCounter is 119 after the first write and 145 % 128 =
        // 17 after this one.
        val nextStep = primaryCounter + 45
        secondaryCounter = nextStep % 128
    }

    override fun onAmountCreate() {
        1
        val step = secondaryCounter + 97
        // With secondaryCounter 31 the sum is 128, so primaryCounter wraps to 0 and
        // secondaryCounter then becomes 23.
        primaryCounter = step % 128
        val parity = step % 2
        balanceContainer.onAmountCreate()
        val nextStep = primaryCounter + 23
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
    }

    override fun isTotalAmountChecked(): Boolean {
        1
        val step = primaryCounter + 5
        secondaryCounter = step % 128
        val parity = step % 2
        // The answer is captured before the second counter update, which cannot alter it.
        val totalAmountChecked = balanceContainer.isTotalAmountChecked()
        val nextStep = primaryCounter + 119
        // With primaryCounter 120, secondaryCounter goes 125 and then 239 % 128 = 111.
        secondaryCounter = nextStep % 128
        return totalAmountChecked
    }

    override fun isOverdrawEnabledInConfirmation(): Boolean {
        1
        val step = primaryCounter + 91
        secondaryCounter = step % 128
        // The confirmation container answers this; isOverdrawEnabledInAmount below asks the amount
        // container, so the two can differ.
        val overdrawEnabledInConfirmation = confirmationContainer.isOverdrawEnabledInConfirmation()
        val nextStep = secondaryCounter + 121
        primaryCounter = nextStep % 128
        return overdrawEnabledInConfirmation
    }

    override fun isOverdrawEnabledInAmount(): Boolean {
        1
        val step = secondaryCounter + 11
        primaryCounter = step % 128
        val overdrawEnabledInAmount = balanceContainer.isOverdrawEnabledInAmount()
        // Like the first step, this one reads secondaryCounter and overwrites primaryCounter.
        val nextStep = secondaryCounter + 81
        primaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return overdrawEnabledInAmount
    }

    override fun isFastWithdrawEnabled(): Boolean {
        1
        val step = secondaryCounter + 117
        primaryCounter = step % 128
        val parity = step % 2
        // With secondaryCounter 20, primaryCounter becomes 9, and secondaryCounter becomes 40
        // after the call.
        val fastWithdrawEnabled = balanceContainer.isFastWithdrawEnabled()
        val nextStep = primaryCounter + 31
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return fastWithdrawEnabled
    }

    override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> {
        1
        val step = primaryCounter + 63
        secondaryCounter = step % 128
        val parity = step % 2
        val container = balanceContainer
        // Returns the container's LiveData itself, so observers subscribe to the container's
        // object. Only secondaryCounter changes, once, before the call.
        return container.isCustomBalanceOutdated()
    }

    override fun isBalanceCheckEnabled(): Boolean {
        1
        val step = secondaryCounter + 43
        primaryCounter = step % 128
        val parity = step % 2
        // With secondaryCounter 90, primaryCounter is 5 before this call and 11 after it.
        val balanceCheckEnabled = balanceContainer.isBalanceCheckEnabled()
        val nextStep = secondaryCounter + 49
        primaryCounter = nextStep % 128
        return balanceCheckEnabled
    }

    override fun isAmountEditable(): Boolean {
        1
        val step = primaryCounter + 87
        secondaryCounter = step % 128
        val amountEditable = balanceContainer.isAmountEditable()
        val nextStep = secondaryCounter + 43
        // Reads the secondaryCounter written two lines up. With primaryCounter 50, it becomes 9,
        // and primaryCounter becomes 52.
        primaryCounter = nextStep % 128
        return amountEditable
    }

    /**
     * Returns errorState unchanged, null included. Both steps derive from one snapshot of
     * primaryCounter.
     */
    fun interceptError(errorState: ErrorState?): ErrorState? {
        2 % 2
        val counterSnapshot = primaryCounter
        val step = counterSnapshot + 67
        secondaryCounter = step % 128
        val parity = step % 2
        val nextStep = counterSnapshot + 59
        // With primaryCounter 70, the first write gives 9 and this one gives 1; primaryCounter
        // itself is not written.
        secondaryCounter = nextStep % 128
        return errorState
    }

    override fun hasValidConditions(): Boolean {
        1
        val step = primaryCounter + 101
        secondaryCounter = step % 128
        val parity = step % 2
        // The answer comes only from the amount container; this method adds no checks of its own.
        val hasValidConditions = balanceContainer.hasValidConditions()
        val nextStep = secondaryCounter + 33
        primaryCounter = nextStep % 128
        return hasValidConditions
    }

    /**
     * The delegate runs with the same four arguments, nulls passed through as given, and its
     * result is returned.
     */
    override fun handlePreRequestNetworkVerification(
        offlineModeStatus: Boolean?,
        requestName: String,
        report: IPreRequestNetworkVerificationDelegate.ReportDataSpecification?,
        featureType: AbstractOfflineModeConfiguration.FeatureType?
    ): Boolean {
        1
        val step = secondaryCounter + 33
        primaryCounter = step % 128
        val parity = step % 2
        // requestName is non-null by type, while the other three may be null.
        val verificationHandled = networkVerificationDelegate.
            handlePreRequestNetworkVerification(
                offlineModeStatus,
                requestName,
                report,
                featureType
            )
        val nextStep = secondaryCounter + 11
        primaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return verificationHandled
    }

    override fun getWithdrawalFee(): Double {
        1
        val step = primaryCounter + 21
        secondaryCounter = step % 128
        val parity = step % 2
        // The Double comes back without rounding or conversion.
        val withdrawalFee = balanceContainer.getWithdrawalFee()
        val nextStep = secondaryCounter + 113
        primaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return withdrawalFee
    }

    override fun getWithdrawFeesMethod(): WithdrawFeesMethod<*> {
        1
        val step = primaryCounter + 101
        secondaryCounter = step % 128
        // The star-projected fees method is returned as the container built it.
        val withdrawFeesMethod = balanceContainer.getWithdrawFeesMethod()
        val nextStep = secondaryCounter + 109
        primaryCounter = nextStep % 128
        return withdrawFeesMethod
    }

    override fun getValidatorCustomRules(): List<Rule<String, AmountValidator>> {
        1
        val step = secondaryCounter + 21
        primaryCounter = step % 128
        val parity = step % 2
        // The rule list is returned by reference, so this method neither copies nor filters it.
        val validatorCustomRules = balanceContainer.getValidatorCustomRules()
        val nextStep = primaryCounter + 31
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return validatorCustomRules
    }

    override fun getUpdateMinAmount(): MutableLiveData<Double> {
        1
        val step = secondaryCounter + 37
        primaryCounter = step % 128
        // Minimum and maximum amounts are separate LiveData objects obtained from the same
        // container.
        val updateMinAmount = balanceContainer.getUpdateMinAmount()
        val nextStep = secondaryCounter + 9
        primaryCounter = nextStep % 128
        return updateMinAmount
    }

    override fun getUpdateMaxAmount(): MutableLiveData<Double> {
        1
        val step = secondaryCounter + 31
        primaryCounter = step % 128
        val parity = step % 2
        // With secondaryCounter 100, primaryCounter becomes 3 before the call and 15 after it.
        val updateMaxAmount = balanceContainer.getUpdateMaxAmount()
        val nextStep = secondaryCounter + 43
        primaryCounter = nextStep % 128
        return updateMaxAmount
    }

    override fun getUpdateDecimalSupport(): MutableLiveData<Boolean> {
        1
        val step = primaryCounter + 107
        secondaryCounter = step % 128
        val parity = step % 2
        val container = balanceContainer
        // Like isCustomBalanceOutdated, this returns the container's LiveData and changes only
        // secondaryCounter.
        return container.getUpdateDecimalSupport()
    }

    override fun getTransactionId(): String {
        1
        val step = primaryCounter + 111
        secondaryCounter = step % 128
        val parity = step % 2
        // Read from the confirmation container; the String type rules out a null id here.
        val transactionId = confirmationContainer.getTransactionId()
        val nextStep = primaryCounter + 113
        secondaryCounter = nextStep % 128
        return transactionId
    }

    override fun getTotalAmountLabel(): Int {
        1
        val step = secondaryCounter + 101
        primaryCounter = step % 128
        // Returns a label Int, not a computed amount.
        val totalAmountLabel = balanceContainer.getTotalAmountLabel()
        val nextStep = primaryCounter + 121
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return totalAmountLabel
    }

    override fun getTotalAmount(): Double? {
        1
        val step = secondaryCounter + 49
        primaryCounter = step % 128
        val parity = step % 2
        // A null total from the container passes through unchanged.
        val totalAmount = balanceContainer.getTotalAmount()
        return totalAmount
    }

    override fun getSupportsOutdatedBalance(): Boolean {
        1
        val step = secondaryCounter + 101
        primaryCounter = step % 128
        // With secondaryCounter 27, the sum is exactly 128, so primaryCounter becomes 0 and
        // secondaryCounter becomes 75.
        val supportsOutdatedBalance = balanceContainer.getSupportsOutdatedBalance()
        val nextStep = primaryCounter + 75
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return supportsOutdatedBalance
    }

    override fun getSupportsFastLogin(): Boolean {
        1
        val step = primaryCounter + 75
        secondaryCounter = step % 128
        val parity = step % 2
        // Asked of the amount container, like the other flags below.
        val supportsFastLogin = balanceContainer.getSupportsFastLogin()
        val nextStep = secondaryCounter + 101
        primaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return supportsFastLogin
    }

    override fun getSupportDecimalAmount(): Boolean {
        1
        val step = secondaryCounter + 91
        primaryCounter = step % 128
        val parity = step % 2
        // Differs from getUpdateDecimalSupport, which returns LiveData rather than a single
        // Boolean.
        val supportDecimalAmount = balanceContainer.getSupportDecimalAmount()
        val nextStep = secondaryCounter + 101
        primaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return supportDecimalAmount
    }

    override fun getShowWithdrawalFees(): Boolean {
        1
        val step = primaryCounter + 35
        secondaryCounter = step % 128
        val parity = step % 2
        // With primaryCounter 93, secondaryCounter becomes 0 and then 104.
        val showWithdrawalFees = balanceContainer.getShowWithdrawalFees()
        val nextStep = primaryCounter + 11
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return showWithdrawalFees
    }

    override fun getShowTotalAmountCheckBoxSubText(): Boolean {
        1
        val step = primaryCounter + 73
        secondaryCounter = step % 128
        val parity = step % 2
        // Each checkbox flag from here down is read from balanceContainer.
        val showTotalAmountCheckBoxSubText = balanceContainer.getShowTotalAmountCheckBoxSubText()
        val nextStep = primaryCounter + 99
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return showTotalAmountCheckBoxSubText
    }

    override fun getShowTotalAmountCheck(): Boolean {
        1
        val step = secondaryCounter + 105
        primaryCounter = step % 128
        val parity = step % 2
        // Both counter writes here read secondaryCounter; only primaryCounter changes.
        val showTotalAmountCheck = balanceContainer.getShowTotalAmountCheck()
        val nextStep = secondaryCounter + 17
        primaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return showTotalAmountCheck
    }

    override fun getShowMultipleWalletTooltip(): MutableLiveData<Boolean> {
        1
        val step = secondaryCounter + 113
        primaryCounter = step % 128
        val parity = step % 2
        // The tooltip LiveData is returned by reference.
        val showMultipleWalletTooltip = balanceContainer.getShowMultipleWalletTooltip()
        val nextStep = primaryCounter + 69
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return showMultipleWalletTooltip
    }

    override fun getShowFastWithdrawCheckBox(): Boolean {
        1
        val step = secondaryCounter + 47
        primaryCounter = step % 128
        // With secondaryCounter 81, primaryCounter becomes 0 and secondaryCounter 63.
        val showFastWithdrawCheckBox = balanceContainer.getShowFastWithdrawCheckBox()
        val nextStep = primaryCounter + 63
        secondaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return showFastWithdrawCheckBox
    }

    override fun getShowConfirmWarning(): MutableLiveData<TextResource> {
        1
        val step = secondaryCounter + 105
        primaryCounter = step % 128
        // Unlike its neighbours, this getter updates only primaryCounter. It always returns the
        // container's warning LiveData.
        val showConfirmWarning = confirmationContainer.getShowConfirmWarning()
        return showConfirmWarning
    }

    override fun getShowConfirmNote(): MutableLiveData<TextResource> {
        1
        val step = secondaryCounter + 49
        primaryCounter = step % 128
        val parity = step % 2
        // The note and the warning both come from the confirmation container, as separate LiveData
        // objects.
        val showConfirmNote = confirmationContainer.getShowConfirmNote()
        val nextStep = secondaryCounter + 3
        primaryCounter = nextStep % 128
        when (nextStep % 2 == 0) {
        }
        return showConfirmNote
    }
}
