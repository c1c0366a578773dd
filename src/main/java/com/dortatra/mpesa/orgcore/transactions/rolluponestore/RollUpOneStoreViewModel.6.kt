/*
 * Acts as the one container object behind the number-entry, amount and confirmation fragments,
 * handing each call to one of three injected containers. Number calls go to the enter-number
 * container. Fee, saved-state, overdraw-dialog and description calls go to the confirmation
 * container, and the rest go to the amount container. Query methods return the container's answer
 * unchanged. Around each forward, a method rewrites one or both companion counters from the other
 * one, so their values depend on the order of calls made on every instance, while the forwarding
 * itself needs no particular call order.
 */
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
     * opposite parity to the counter it was computed from.
     */
    companion object {
        // Counters stepped on every call.
        private var primaryCounter = 0
        /**
         * Neither counter is ever computed from itself: each write takes the other counter plus a
         * constant, so when a method writes the same counter twice, only the second result remains
         * after it returns.
         */
        private var secondaryCounter = 0
    }

    /**
     * From 0 and 0, secondaryCounter becomes 93 and then 49.
     */
    override fun setEnterNumberButtonBackground(background: Int) {
        secondaryCounter = (primaryCounter + 93) % 128
        enterNumberContainer.setEnterNumberButtonBackground(background)
        // Reads primaryCounter again rather than the 93 written before the call, so this value
        // does not depend on that first write.
        secondaryCounter = (primaryCounter + 49) % 128
    }

    /**
     * Same shape as setEnterNumberButtonBackground with other constants: with primaryCounter at
     * 66, secondaryCounter becomes 5 (133 mod 128) and then 111.
     */
    override fun setAddWithdrawalValueToAmount(add: Boolean) {
        secondaryCounter = (primaryCounter + 67) % 128
        amountContainer.setAddWithdrawalValueToAmount(add)
        secondaryCounter = (primaryCounter + 45) % 128
    }

    /**
     * With secondaryCounter at 49, primaryCounter becomes 74 and then 66.
     */
    override fun setTotalAmount(amount: Double?) {
        primaryCounter = (secondaryCounter + 25) % 128
        amountContainer.setTotalAmount(amount)
        primaryCounter = (secondaryCounter + 17) % 128
    }

    /**
     * Unlike setTotalAmount, both counters change here, and the second is computed from the
     * freshly written first: with secondaryCounter at 49, primaryCounter becomes 24 (152 mod 128)
     * and secondaryCounter becomes 59.
     */
    override fun setSupportsFastLogin(supports: Boolean) {
        primaryCounter = (secondaryCounter + 103) % 128
        amountContainer.setSupportsFastLogin(supports)
        secondaryCounter = (primaryCounter + 35) % 128
    }

    /**
     * There is a single write before the call, so secondaryCounter ends at primaryCounter + 77 mod
     * 128, for example 101 when primaryCounter is 24.
     */
    override fun setSupportDecimalAmount(supports: Boolean) {
        secondaryCounter = (primaryCounter + 77) % 128
        amountContainer.setSupportDecimalAmount(supports)
    }

    /**
     * The two writes chain, so secondaryCounter ends 22 above its old value mod 128: from 101,
     * primaryCounter becomes 116 and secondaryCounter becomes 123.
     */
    override fun setShowTotalAmountCheck(show: Boolean) {
        primaryCounter = (secondaryCounter + 15) % 128
        amountContainer.setShowTotalAmountCheck(show)
        secondaryCounter = (primaryCounter + 7) % 128
    }

    /**
     * Both writes read the same secondaryCounter, so primaryCounter ends at secondaryCounter + 99
     * mod 128, and the +17 value holds only while the container call runs.
     */
    override fun setShowMultipleWalletTooltip(liveData: MutableLiveData<Boolean>?) {
        primaryCounter = (secondaryCounter + 17) % 128
        amountContainer.setShowMultipleWalletTooltip(liveData)
        primaryCounter = (secondaryCounter + 99) % 128
    }

    /**
     * Takes a nullable wallet, whereas onSelectedWallet takes a non-null one and forwards to a
     * different method on the same amount container.
     */
    override fun setSelectedWallet(wallet: Wallet?) {
        secondaryCounter = (primaryCounter + 65) % 128
        amountContainer.setSelectedWallet(wallet)
    }

    /**
     * The chained writes move secondaryCounter 14 forward (123 + 19 = 142, minus 128): from 120,
     * primaryCounter becomes 115 and secondaryCounter wraps to 6. The map is passed on as given.
     */
    override fun setNumber(numberMapping: EnumMap<EnterNumberFragment.NumberType, String?>) {
        primaryCounter = (secondaryCounter + 123) % 128
        enterNumberContainer.setNumber(numberMapping)
        secondaryCounter = (primaryCounter + 19) % 128
    }

    /**
     * Here primaryCounter moves 90 forward by way of secondaryCounter: from 50, secondaryCounter
     * becomes 53 and primaryCounter wraps from 140 to 12.
     */
    override fun setNumber(number: String, numberType: EnterNumberFragment.NumberType) {
        secondaryCounter = (primaryCounter + 3) % 128
        enterNumberContainer.setNumber(number, numberType)
        primaryCounter = (secondaryCounter + 87) % 128
    }

    override fun setMinAmountLabel(minAmountLabel: Int) {
        primaryCounter = (secondaryCounter + 117) % 128
        amountContainer.setMinAmountLabel(minAmountLabel)
        primaryCounter = (secondaryCounter + 49) % 128
    }

    /**
     * Minimum and maximum are forwarded separately and never compared with each other in this
     * class, so setMinAmount and setMaxAmount reach the container in whatever order they are
     * called.
     */
    override fun setMinAmount(amount: Double) {
        primaryCounter = (secondaryCounter + 107) % 128
        amountContainer.setMinAmount(amount)
    }

    override fun setMaxAmountLabel(maxAmountLabel: Int) {
        primaryCounter = (secondaryCounter + 47) % 128
        amountContainer.setMaxAmountLabel(maxAmountLabel)
        primaryCounter = (secondaryCounter + 91) % 128
    }

    override fun setMaxAmount(amount: Double) {
        primaryCounter = (secondaryCounter + 29) % 128
        amountContainer.setMaxAmount(amount)
    }

    /**
     * A null limit is passed through to the amount container without a default.
     */
    override fun setLimitAmount(limitAmount: Double?) {
        primaryCounter = (secondaryCounter + 85) % 128
        amountContainer.setLimitAmount(limitAmount)
        secondaryCounter = (primaryCounter + 57) % 128
    }

    override fun setHeadTitle(title: TextResource?) {
        primaryCounter = (secondaryCounter + 79) % 128
        amountContainer.setHeadTitle(title)
        primaryCounter = (secondaryCounter + 113) % 128
    }

    /**
     * The fee goes to the confirmation container, while getWithdrawalFee below reads from the
     * amount container, and this class does not link the two values.
     */
    override fun setFee(fee: Double) {
        secondaryCounter = (primaryCounter + 65) % 128
        confirmContainer.setFee(fee)
        secondaryCounter = (primaryCounter + 75) % 128
    }

    override fun setFastWithdrawDetails(fastWithdrawDetails: FastWithdrawDetails?) {
        primaryCounter = (secondaryCounter + 125) % 128
        amountContainer.setFastWithdrawDetails(fastWithdrawDetails)
    }

    override fun setCustomWallets(customWallets: MutableLiveData<MutableList<Wallet>>?) {
        secondaryCounter = (primaryCounter + 121) % 128
        amountContainer.setCustomWallets(customWallets)
    }

    override fun setCustomBalanceOutdated(balanceOutdated: MutableLiveData<Boolean>?) {
        secondaryCounter = (primaryCounter + 85) % 128
        amountContainer.setCustomBalanceOutdated(balanceOutdated)
    }

    override fun setBongaPointsData(bongaPointsData: BongaPointsData?) {
        primaryCounter = (secondaryCounter + 69) % 128
        amountContainer.setBongaPointsData(bongaPointsData)
        primaryCounter = (secondaryCounter + 89) % 128
    }

    override fun setBalanceLabel(balanceLabel: Int) {
        secondaryCounter = (primaryCounter + 69) % 128
        amountContainer.setBalanceLabel(balanceLabel)
    }

    override fun setBalanceCheckEnabled(enabled: Boolean) {
        primaryCounter = (secondaryCounter + 89) % 128
        amountContainer.setBalanceCheckEnabled(enabled)
        primaryCounter = (secondaryCounter + 27) % 128
    }

    override fun setAmountEditable(amountEditable: Boolean) {
        primaryCounter = (secondaryCounter + 11) % 128
        amountContainer.setAmountEditable(amountEditable)
        primaryCounter = (secondaryCounter + 107) % 128
    }

    override fun setAmount(amount: Double) {
        secondaryCounter = (primaryCounter + 119) % 128
        amountContainer.setAmount(amount)
    }

    /**
     * Saving and restoring both go to the confirmation container only, and this class hands no
     * Bundle to the number or amount containers.
     */
    override fun saveInstanceConfirmTransaction(outState: Bundle) {
        primaryCounter = (secondaryCounter + 45) % 128
        confirmContainer.saveInstanceConfirmTransaction(outState)
        secondaryCounter = (primaryCounter + 73) % 128
    }

    /**
     * Both writes read primaryCounter, so secondaryCounter ends at primaryCounter + 5: from 12, it
     * is 41 during the call and 17 after.
     */
    override fun restoreInstanceConfirmTransaction(savedInstanceState: Bundle) {
        secondaryCounter = (primaryCounter + 29) % 128
        confirmContainer.restoreInstanceConfirmTransaction(savedInstanceState)
        secondaryCounter = (primaryCounter + 5) % 128
    }

    override fun onSelectedWallet(wallet: Wallet) {
        primaryCounter = (secondaryCounter + 73) % 128
        amountContainer.onSelectedWallet(wallet)
        primaryCounter = (secondaryCounter + 3) % 128
    }

    /**
     * Continue and cancel for the overdraw dialog are separate calls, each forwarded once without
     * first checking isOverdrawEnabledInConfirmation.
     */
    override fun onOverdrawConfirmContinueClicked() {
        primaryCounter = (secondaryCounter + 85) % 128
        confirmContainer.onOverdrawConfirmContinueClicked()
        secondaryCounter = (primaryCounter + 121) % 128
    }

    override fun onOverdrawConfirmCancelClicked() {
        secondaryCounter = (primaryCounter + 93) % 128
        confirmContainer.onOverdrawConfirmCancelClicked()
    }

    /**
     * A null input is forwarded to the enter-number container as it is.
     */
    override fun onInputChanged(lhs: String?) {
        primaryCounter = (secondaryCounter + 51) % 128
        enterNumberContainer.onInputChanged(lhs)
        secondaryCounter = (primaryCounter + 7) % 128
    }

    override fun onEnterNumberFragmentViewCreated() {
        secondaryCounter = (primaryCounter + 87) % 128
        enterNumberContainer.onEnterNumberFragmentViewCreated()
        primaryCounter = (secondaryCounter + 19) % 128
    }

    override fun onDescriptionClicked() {
        primaryCounter = (secondaryCounter + 71) % 128
        confirmContainer.onDescriptionClicked()
        secondaryCounter = (primaryCounter + 29) % 128
    }

    override fun onAmountOverdrawClick() {
        secondaryCounter = (primaryCounter + 99) % 128
        amountContainer.onAmountOverdrawClick()
        primaryCounter = (secondaryCounter + 19) % 128
    }

    override fun onAmountCreate() {
        secondaryCounter = (primaryCounter + 57) % 128
        amountContainer.onAmountCreate()
        secondaryCounter = (primaryCounter + 83) % 128
    }

    /**
     * The container's answer is stored before the second counter write and returned afterwards, so
     * the counter updates never change what the caller gets.
     */
    override fun isTotalAmountChecked(): Boolean {
        secondaryCounter = (primaryCounter + 117) % 128
        val totalAmountChecked = amountContainer.isTotalAmountChecked()
        primaryCounter = (secondaryCounter + 19) % 128
        return totalAmountChecked
    }

    /**
     * The container's result is returned unchanged.
     */
    override fun isOverdrawEnabledInConfirmation(): Boolean {
        primaryCounter = (secondaryCounter + 55) % 128
        val overdrawEnabledInConfirmation = confirmContainer.isOverdrawEnabledInConfirmation()
        primaryCounter = (secondaryCounter + 91) % 128
        return overdrawEnabledInConfirmation
    }

    /**
     * Overdraw is asked of the amount container here and of the confirmation container in
     * isOverdrawEnabledInConfirmation, and the two answers are not combined.
     */
    override fun isOverdrawEnabledInAmount(): Boolean {
        secondaryCounter = (primaryCounter + 115) % 128
        val overdrawEnabledInAmount = amountContainer.isOverdrawEnabledInAmount()
        return overdrawEnabledInAmount
    }

    override fun isFastWithdrawEnabled(): Boolean {
        primaryCounter = (secondaryCounter + 99) % 128
        val fastWithdrawEnabled = amountContainer.isFastWithdrawEnabled()
        secondaryCounter = (primaryCounter + 27) % 128
        return fastWithdrawEnabled
    }

    /**
     * Returns the LiveData object the container gives rather than a snapshot of its value.
     */
    override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> {
        primaryCounter = (secondaryCounter + 79) % 128
        val customBalanceOutdated = amountContainer.isCustomBalanceOutdated()
        return customBalanceOutdated
    }

    override fun isBalanceCheckEnabled(): Boolean {
        secondaryCounter = (primaryCounter + 63) % 128
        val balanceCheckEnabled = amountContainer.isBalanceCheckEnabled()
        secondaryCounter = (primaryCounter + 57) % 128
        return balanceCheckEnabled
    }

    override fun isAmountEditable(): Boolean {
        secondaryCounter = (primaryCounter + 93) % 128
        val amountEditable = amountContainer.isAmountEditable()
        primaryCounter = (secondaryCounter + 65) % 128
        return amountEditable
    }

    /**
     * Only the amount container's conditions are consulted, and the number and confirmation
     * containers are not asked.
     */
    override fun hasValidConditions(): Boolean {
        primaryCounter = (secondaryCounter + 67) % 128
        val hasValidConditions = amountContainer.hasValidConditions()
        return hasValidConditions
    }

    override fun getWithdrawalFee(): Double {
        primaryCounter = (secondaryCounter + 55) % 128
        val withdrawalFee = amountContainer.getWithdrawalFee()
        primaryCounter = (secondaryCounter + 31) % 128
        return withdrawalFee
    }

    /**
     * The star projection lets a fee method of any type argument pass through without this class
     * naming that type.
     */
    override fun getWithdrawFeesMethod(): WithdrawFeesMethod<*> {
        primaryCounter = (secondaryCounter + 125) % 128
        val withdrawFeesMethod = amountContainer.getWithdrawFeesMethod()
        secondaryCounter = (primaryCounter + 41) % 128
        return withdrawFeesMethod
    }

    /**
     * Returns the container's MutableList itself, and this method makes no copy of it.
     */
    override fun getValidatorCustomRules(): MutableList<Rule<String, AmountValidator?>> {
        secondaryCounter = (primaryCounter + 43) % 128
        val validatorCustomRules = amountContainer.getValidatorCustomRules()
        primaryCounter = (secondaryCounter + 41) % 128
        return validatorCustomRules
    }

}
