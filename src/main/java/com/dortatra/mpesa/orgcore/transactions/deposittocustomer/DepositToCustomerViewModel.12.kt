/*
 * Backs a flow of number-entry, text-entry, amount and confirmation screens by implementing each
 * screen's container interface and a pre-request network verification interface, and handing each
 * query to one of five injected collaborators. Each method returns the collaborator's answer
 * unchanged. Before the hand-off, and in many methods after it as well, the method writes one of
 * two counters shared by all instances, each write being a counter value plus a fixed constant,
 * reduced modulo 128. The counters are never passed to collaborators or returned, so they change
 * no result, but their values depend on the exact order of calls across all instances.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.util.EnumMap

/**
 * Serves every fragment container interface by passing each call to the matching injected
 * container. Most accessors also update the shared counters.
 */
class DepositToCustomerViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val enterTextContainer: EnterTextContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl,
    private val preRequestDelegate: PreRequestNetworkVerificationDelegate
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport {
    /**
     * These counters live in the companion object, so every instance and every thread shares them.
     * Calls on one view model change the values that the next call on any other instance sees.
     */
    companion object {
        // Counters advanced by the accessors.
        private var unsubscribeCounter = 0
        /**
         * After the first write each counter is in 0..127.
         */
        private var customActionCounter = 0
    }

    /**
     * This is a single write. For example, unsubscribeCounter 125 gives (125 + 7) % 128 = 4. Since
     * both counters stay in 0..127 and no constant exceeds 125, no sum passes 252, so Int never
     * overflows.
     */
    override fun isOverdrawEnabledInAmount(): Boolean {
        val next = unsubscribeCounter + 7
        customActionCounter = next % 128
        return amountContainer.isOverdrawEnabledInAmount()
    }

    /**
     * Both writes use the unchanged customActionCounter, so the second write replaces the first.
     */
    override fun isFastWithdrawEnabled(): Boolean {
        val next = customActionCounter + 119
        unsubscribeCounter = next % 128
        // If the container call throws, unsubscribeCounter keeps the value from the first write.
        val result = amountContainer.isFastWithdrawEnabled()
        val after = customActionCounter + 89
        unsubscribeCounter = after % 128
        return result
    }

    override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> {
        val next = unsubscribeCounter + 123
        customActionCounter = next % 128
        // The second write reads the customActionCounter just set, so unsubscribeCounter moves by
        // 130, that is by 2 modulo 128. From 10, customActionCounter becomes 5 and
        // unsubscribeCounter becomes 12.
        val result = amountContainer.isCustomBalanceOutdated()
        val after = customActionCounter + 7
        unsubscribeCounter = after % 128
        return result
    }

    override fun isBalanceCheckEnabled(): Boolean {
        // This chain runs from customActionCounter, which ends 116 higher. From 0,
        // unsubscribeCounter becomes 95 and customActionCounter becomes 116.
        val next = customActionCounter + 95
        unsubscribeCounter = next % 128
        val result = amountContainer.isBalanceCheckEnabled()
        val after = unsubscribeCounter + 21
        customActionCounter = after % 128
        return result
    }

    override fun isAmountEditable(): Boolean {
        // The net effect is that unsubscribeCounter gains 98. From 40, customActionCounter becomes
        // 117 and unsubscribeCounter becomes 10.
        val next = unsubscribeCounter + 77
        customActionCounter = next % 128
        val result = amountContainer.isAmountEditable()
        val after = customActionCounter + 21
        unsubscribeCounter = after % 128
        return result
    }

    override fun hasEnterTextValidConditions(): Boolean {
        // The net effect is that unsubscribeCounter gains 166, which is 38 modulo 128. From 0, the
        // counters end at 71 and 38.
        val next = unsubscribeCounter + 71
        customActionCounter = next % 128
        val result = enterTextContainer.hasEnterTextValidConditions()
        val after = customActionCounter + 95
        unsubscribeCounter = after % 128
        return result
    }

    override fun handlePreRequestNetworkVerification(
        offlineModeStatus: Boolean?,
        requestName: String,
        report: IPreRequestNetworkVerificationDelegate.ReportDataSpecification?,
        featureType: AbstractOfflineModeConfiguration.FeatureType?
    ): Boolean {
        // All four arguments, nulls included, go to the delegate unchanged. From
        // unsubscribeCounter 100, customActionCounter becomes 3 and unsubscribeCounter becomes 66.
        val next = unsubscribeCounter + 31
        customActionCounter = next % 128
        val result = preRequestDelegate.handlePreRequestNetworkVerification(offlineModeStatus, requestName, report, featureType)
        val after = customActionCounter + 63
        unsubscribeCounter = after % 128
        return result
    }

    override fun getWithdrawalFee(): Double {
        // This is a single write. customActionCounter 127 gives unsubscribeCounter 0.
        val next = customActionCounter + 1
        unsubscribeCounter = next % 128
        val result = amountContainer.getWithdrawalFee()
        return result
    }

    override fun getWithdrawFeesMethod(): WithdrawFeesMethod<*> {
        val next = customActionCounter + 83
        unsubscribeCounter = next % 128
        return amountContainer.getWithdrawFeesMethod()
    }

    override fun getValidatorCustomRules(): List<Rule<String, AmountValidator>> {
        // Both writes go to customActionCounter from the same unsubscribeCounter, so once the
        // container returns only (unsubscribeCounter + 9) % 128 remains.
        val next = unsubscribeCounter + 47
        customActionCounter = next % 128
        val result = amountContainer.getValidatorCustomRules()
        val after = unsubscribeCounter + 9
        customActionCounter = after % 128
        return result
    }

    override fun getValidInput(): LiveData<Boolean> {
        val next = unsubscribeCounter + 67
        customActionCounter = next % 128
        // The property is read directly and typed as LiveData, so callers receive it through the
        // LiveData interface. Only one counter write happens.
        val result: LiveData<Boolean> = enterNumberContainer.validInput
        return result
    }

    override fun getUpdateMinAmount(): MutableLiveData<Double> {
        // customActionCounter ends 52 higher. From 100, unsubscribeCounter becomes 23 and
        // customActionCounter becomes 24.
        val next = customActionCounter + 51
        unsubscribeCounter = next % 128
        val result = amountContainer.getUpdateMinAmount()
        val after = unsubscribeCounter + 1
        customActionCounter = after % 128
        return result
    }

    override fun getUpdateMaxAmount(): MutableLiveData<Double> {
        // Both writes target customActionCounter, so the final value is (unsubscribeCounter + 13)
        // % 128.
        val next = unsubscribeCounter + 61
        customActionCounter = next % 128
        val result = amountContainer.getUpdateMaxAmount()
        val after = unsubscribeCounter + 13
        customActionCounter = after % 128
        return result
    }

    override fun getUpdateDecimalSupport(): MutableLiveData<Boolean> {
        // unsubscribeCounter ends 22 higher. From 120, customActionCounter becomes 9 and
        // unsubscribeCounter becomes 14.
        val next = unsubscribeCounter + 17
        customActionCounter = next % 128
        val result = amountContainer.getUpdateDecimalSupport()
        val after = customActionCounter + 5
        unsubscribeCounter = after % 128
        return result
    }

    /**
     * unsubscribeCounter ends as (customActionCounter + 65) % 128.
     */
    override fun getTransactionId(): String? {
        val next = customActionCounter + 125
        unsubscribeCounter = next % 128
        // If the container throws, unsubscribeCounter stays at (customActionCounter + 125) % 128.
        val result = confirmContainer.getTransactionId()
        val after = customActionCounter + 65
        unsubscribeCounter = after % 128
        return result
    }

    override fun getTotalAmountLabel(): Int {
        // customActionCounter ends at (unsubscribeCounter + 59) % 128, and the +51 value is
        // replaced.
        val next = unsubscribeCounter + 51
        customActionCounter = next % 128
        val result = amountContainer.getTotalAmountLabel()
        val after = unsubscribeCounter + 59
        customActionCounter = after % 128
        return result
    }

    override fun getTotalAmount(): Double? {
        // From unsubscribeCounter 20, customActionCounter is 29 during the call and 9 afterwards.
        val next = unsubscribeCounter + 9
        customActionCounter = next % 128
        val result = amountContainer.getTotalAmount()
        val after = unsubscribeCounter + 117
        customActionCounter = after % 128
        return result
    }

    override fun getText(): String? {
        // customActionCounter ends 216 higher, which is 88 modulo 128. From 15, unsubscribeCounter
        // becomes 0 and customActionCounter becomes 103.
        val next = customActionCounter + 113
        unsubscribeCounter = next % 128
        val result = enterTextContainer.getText()
        val after = unsubscribeCounter + 103
        customActionCounter = after % 128
        return result
    }

    override fun getSupportsOutdatedBalance(): Boolean {
        // From customActionCounter 10, unsubscribeCounter becomes 59 and then 5.
        val next = customActionCounter + 49
        unsubscribeCounter = next % 128
        val result = amountContainer.getSupportsOutdatedBalance()
        val after = customActionCounter + 123
        unsubscribeCounter = after % 128
        return result
    }

    override fun getSupportsFastLogin(): Boolean {
        // customActionCounter ends 46 higher modulo 128. From 29, unsubscribeCounter becomes 0 and
        // customActionCounter becomes 75.
        val next = customActionCounter + 99
        unsubscribeCounter = next % 128
        val result = amountContainer.getSupportsFastLogin()
        val after = unsubscribeCounter + 75
        customActionCounter = after % 128
        return result
    }

    override fun getSupportDecimalAmount(): Boolean {
        // Only (customActionCounter + 35) % 128 remains in unsubscribeCounter once the container
        // returns.
        val next = customActionCounter + 83
        unsubscribeCounter = next % 128
        val result = amountContainer.getSupportDecimalAmount()
        val after = customActionCounter + 35
        unsubscribeCounter = after % 128
        return result
    }

    override fun getShowWithdrawalFees(): Boolean {
        // customActionCounter ends 86 higher. From 50, unsubscribeCounter becomes 3 and
        // customActionCounter becomes 8.
        val next = customActionCounter + 81
        unsubscribeCounter = next % 128
        val result = amountContainer.getShowWithdrawalFees()
        val after = unsubscribeCounter + 5
        customActionCounter = after % 128
        return result
    }

    override fun getShowTotalAmountCheckBoxSubText(): Boolean {
        // unsubscribeCounter ends at (customActionCounter + 103) % 128.
        val next = customActionCounter + 119
        unsubscribeCounter = next % 128
        val result = amountContainer.getShowTotalAmountCheckBoxSubText()
        val after = customActionCounter + 103
        unsubscribeCounter = after % 128
        return result
    }

    override fun getShowTotalAmountCheck(): Boolean {
        // customActionCounter ends at (unsubscribeCounter + 7) % 128.
        val next = unsubscribeCounter + 15
        customActionCounter = next % 128
        val result = amountContainer.getShowTotalAmountCheck()
        val after = unsubscribeCounter + 7
        customActionCounter = after % 128
        return result
    }

    override fun getShowMultipleWalletTooltip(): MutableLiveData<Boolean> {
        // This is a single write, and the container's LiveData is returned as is.
        val next = customActionCounter + 35
        unsubscribeCounter = next % 128
        val result = amountContainer.getShowMultipleWalletTooltip()
        return result
    }

    override fun getShowFastWithdrawCheckBox(): Boolean {
        // This is a single write, returned directly from the container.
        val next = customActionCounter + 25
        unsubscribeCounter = next % 128
        return amountContainer.getShowFastWithdrawCheckBox()
    }

    override fun getShowError(): MutableLiveData<EnterTextFragment.ErrorData> {
        // customActionCounter ends 68 higher. From 70, unsubscribeCounter becomes 119 and
        // customActionCounter becomes 10.
        val next = customActionCounter + 49
        unsubscribeCounter = next % 128
        val result = enterTextContainer.getShowError()
        val after = unsubscribeCounter + 19
        customActionCounter = after % 128
        return result
    }

    override fun getShowEnterNumberError(): LiveData<EnterNumberFragment.ErrorData> {
        // The property is read directly. unsubscribeCounter ends at (customActionCounter + 95) %
        // 128.
        val next = customActionCounter + 41
        unsubscribeCounter = next % 128
        val result: LiveData<EnterNumberFragment.ErrorData> = enterNumberContainer.showEnterNumberError
        val after = customActionCounter + 95
        unsubscribeCounter = after % 128
        return result
    }

    override fun getShowConfirmWarning(): MutableLiveData<TextResource> {
        // customActionCounter ends 62 higher. From 70, unsubscribeCounter becomes 85 and
        // customActionCounter becomes 4.
        val next = customActionCounter + 15
        unsubscribeCounter = next % 128
        val result = confirmContainer.getShowConfirmWarning()
        val after = unsubscribeCounter + 47
        customActionCounter = after % 128
        return result
    }

    override fun getShowConfirmNote(): MutableLiveData<TextResource> {
        // This is a single write.
        val next = customActionCounter + 77
        unsubscribeCounter = next % 128
        return confirmContainer.getShowConfirmNote()
    }

    override fun getSelectedWallet(): Wallet {
        // customActionCounter ends 124 higher, which is 4 lower modulo 128. From 2,
        // unsubscribeCounter becomes 21 and customActionCounter becomes 126.
        val next = customActionCounter + 19
        unsubscribeCounter = next % 128
        val result = amountContainer.getSelectedWallet()
        val after = unsubscribeCounter + 105
        customActionCounter = after % 128
        return result
    }

    override fun getScreenVerificationError(): MutableLiveData<String> {
        // Both writes go to customActionCounter, which ends at (unsubscribeCounter + 83) % 128.
        val next = unsubscribeCounter + 109
        customActionCounter = next % 128
        val result = confirmContainer.getScreenVerificationError()
        val after = unsubscribeCounter + 83
        customActionCounter = after % 128
        return result
    }

    override fun getOverdrawConfirmChanges(): MutableLiveData<OverdrawConfirmInfo> {
        // unsubscribeCounter ends at (customActionCounter + 99) % 128.
        val next = customActionCounter + 125
        unsubscribeCounter = next % 128
        val result = confirmContainer.getOverdrawConfirmChanges()
        val after = customActionCounter + 99
        unsubscribeCounter = after % 128
        return result
    }

    override fun getNumberModification(): StringModifier {
        // customActionCounter ends 54 higher modulo 128. From 20, unsubscribeCounter becomes 9 and
        // customActionCounter becomes 74.
        val next = customActionCounter + 117
        unsubscribeCounter = next % 128
        val result = enterNumberContainer.getNumberModification()
        val after = unsubscribeCounter + 65
        customActionCounter = after % 128
        return result
    }

    override fun getNumber(): EnumMap<EnterNumberFragment.NumberType, String>? {
        // The map, or null, comes from the container unchanged. unsubscribeCounter ends at
        // (customActionCounter + 53) % 128.
        val next = customActionCounter + 123
        unsubscribeCounter = next % 128
        val result = enterNumberContainer.getNumber()
        val after = customActionCounter + 53
        unsubscribeCounter = after % 128
        return result
    }
}
