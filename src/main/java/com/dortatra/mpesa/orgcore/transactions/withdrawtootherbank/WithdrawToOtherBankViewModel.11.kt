/*
 * Acts as the single controller behind a multi-screen withdraw-to-other-bank flow, taking calls
 * from the contact picker, number entry, text entry, amount, confirm and offline-mode parts.
 * Nearly every override forwards its argument unchanged to one of five lateinit helpers, so each
 * helper owns the state for its own screen and this class holds no other data. The contact picker
 * delegate is built eagerly, but the number, text, amount, confirm and offline helpers must be
 * assigned before any method that uses them is called. Saved instance state goes to and from the
 * Bundle the caller passes in.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import java.util.EnumMap

/**
 * One object implements every container and listener interface, so the same instance can be handed
 * to each fragment of the flow and to the error handler; each interface method simply reaches the
 * helper that owns that screen.
 */
open class WithdrawToOtherBankViewModel : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider,
    ITransactionReport,
    ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {
    /**
     * Created at construction, unlike the lateinit helpers below, so popular-business clicks can
     * be forwarded at any point in the lifecycle.
     */
    private val contactPickerDelegate: ContactPickerDelegate = ContactPickerDelegate()
    
    /**
     * Kotlin throws UninitializedPropertyAccessException if a lateinit field is read before it is
     * assigned; none of the forwarding methods check this first.
     */
    private lateinit var numberContainer: EnterNumberContainerImpl
    private lateinit var textContainer: EnterTextContainerImpl
    /**
     * Receives most calls: limits, labels, wallets, balance, total and decimal settings for the
     * amount screen all pass through to it.
     */
    private lateinit var amountContainer: AmountContainerImpl
    /**
     * Holds the confirm step's transaction id and fee, and saves and restores its own Bundle
     * state.
     */
    private lateinit var confirmContainer: ConfirmTransactionContainerImpl
    private lateinit var offlineDelegate: OfflineModeDelegate

    /**
     * The same MutableLiveData reference is passed on rather than its current value, so the caller
     * and the amount helper share one instance.
     */
    override fun setUpdateDecimalSupport(updateDecimalSupport: MutableLiveData<Boolean>){
        
        amountContainer.setUpdateDecimalSupport(updateDecimalSupport)
        
    }

    override fun setTransactionId(transactionId: String) {
        
        confirmContainer.setTransactionId(transactionId)
        
    }

    override fun setTotalAmountChecked(checked: Boolean) {
        
        amountContainer.setTotalAmountChecked(checked)
        
    }

    /**
     * A null total is forwarded as is; this method gives it no meaning of its own.
     */
    override fun setTotalAmount(totalAmount: Double?) {
        
        amountContainer.setTotalAmount(totalAmount)
        
    }

    override fun setText(text: String) {
        
        textContainer.setText(text)
        
    }

    override fun setSupportsFastLogin(supportsFastLogin: Boolean) {
        
        amountContainer.setSupportsFastLogin(supportsFastLogin)
        
    }

    override fun setSupportDecimalAmount(supportDecimalAmount: Boolean) {
        
        amountContainer.setSupportDecimalAmount(supportDecimalAmount)
        
    }

    override fun setShowTotalAmountCheck(showTotalAmountCheck: Boolean) {
        
        amountContainer.setShowTotalAmountCheck(showTotalAmountCheck)
        
    }

    override fun setShowMultipleWalletTooltip(showMultipleWalletTooltip: MutableLiveData<Boolean>?) {
        
        amountContainer.setShowMultipleWalletTooltip(showMultipleWalletTooltip)
        
    }

    /**
     * Takes a nullable wallet, while onSelectedWallet further down takes a non-null one; both go
     * to the amount helper.
     */
    override fun setSelectedWallet(wallet: Wallet?){
        amountContainer.setSelectedWallet(wallet)
    }

    override fun setOfflineModeStatus(offlineModeStatus: Boolean) {
        
        offlineDelegate.setOfflineModeStatus(offlineModeStatus)
        
    }

    /**
     * Overload resolution picks this form when a whole EnumMap keyed by NumberType is passed, and
     * the form below when one number string and its type are given.
     */
    override fun setNumber(phoneNumber: EnumMap<EnterNumberFragment.NumberType, String>) {
        
        numberContainer.setNumber(phoneNumber)
        
    }

    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        
        numberContainer.setNumber(newNumber, numberType)
        
    }

    override fun setMinAmountLabel(minAmountLabel: Int) {
        
        amountContainer.setMinAmountLabel(minAmountLabel)
        
    }

    /**
     * The minimum and maximum are forwarded unchanged with no comparison here, so any check on
     * their order is left to the amount helper.
     */
    override fun setMinAmount(minAmount: Double) {
        
        amountContainer.setMinAmount(minAmount)
        
    }

    override fun setMaxAmountLabel(maxAmountLabel: Int) {
        
        amountContainer.setMaxAmountLabel(maxAmountLabel)
        
    }

    override fun setMaxAmount(maxAmount: Double) {
        
        amountContainer.setMaxAmount(maxAmount)
        
    }

    override fun setLimitAmount(limitAmount: Double?) {
        
        amountContainer.setLimitAmount(limitAmount)
        
    }

    override fun setHeadTitle(resource: TextResource?) {
        
        amountContainer.setHeadTitle(resource)
        
    }

    /**
     * The fee goes to the confirm helper rather than the amount helper, so it is kept with the
     * rest of the confirm step's state.
     */
    override fun setFee(fee: Double) {
        
        confirmContainer.setFee(fee)    
        
    }

    override fun setFastWithdrawDetails(details: FastWithdrawDetails?){
        amountContainer.setFastWithdrawDetails(details)
    }

    override fun setEnterTextButtonBackground(background: Int) {
        
        textContainer.setEnterTextButtonBackground(background)
        
    }

    override fun setEnterNumberButtonBackground(background: Int) {
        
        numberContainer.setEnterNumberButtonBackground(background)
        
    }

    override fun setCustomWallets(customWallets: MutableLiveData<List<Wallet>>?) {
        
        amountContainer.setCustomWallets(customWallets)
        
    }

    override fun setCustomBalanceOutdated(customBalanceOutdated: MutableLiveData<Boolean>?) {
        
        amountContainer.setCustomBalanceOutdated(customBalanceOutdated)
        
    }

    override fun setCustomBalance(customBalance: MutableLiveData<Double>?) {
        
        amountContainer.setCustomBalance(customBalance)
        
    }

    override fun setBongaPointsData(bongaPointsData: BongaPointsData?) {
        
        amountContainer.setBongaPointsData(bongaPointsData)
        
    }

    override fun setBalanceLabel(balanceLabel: Int) {
        
        amountContainer.setBalanceLabel(balanceLabel)
        
    }

    override fun setBalanceCheckEnabled(balanceCheckEnabled: Boolean) {
        
        amountContainer.setBalanceCheckEnabled(balanceCheckEnabled)
        
    }

    override fun setAmountEditable(editable: Boolean) {
        
        amountContainer.setAmountEditable(editable)
        
    }

    override fun setAmount(amount: Double) {
        
        amountContainer.setAmount(amount)
        
    }

    override fun setAddWithdrawalValueToAmount(addWithdrawalValueToAmount: Boolean) {
        
        amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)
        
    }

    /**
     * Pairs with restoreOfflineModeInstanceState below; both hand the caller's Bundle to the
     * offline delegate.
     */
    override fun saveOfflineModeInstanceState(outState: Bundle) {
        
        offlineDelegate.saveOfflineModeInstanceState(outState)
        
    }

    /**
     * Pairs with restoreInstanceConfirmTransaction; the confirm helper writes into and reads from
     * the Bundle it is given.
     */
    override fun saveInstanceConfirmTransaction(bundle: Bundle) {
        
        confirmContainer.saveInstanceConfirmTransaction(bundle)
        
    }

    override fun restoreOfflineModeInstanceState(outState: Bundle) {
        
        offlineDelegate.restoreOfflineModeInstanceState(outState)
        
    }

    override fun restoreInstanceConfirmTransaction(bundle: Bundle) {
        
        confirmContainer.restoreInstanceConfirmTransaction(bundle)
        
    }

    /**
     * Passes on the text fragment's view-created event, so the text helper must already be
     * assigned when that fragment's view is built.
     */
    override fun onTextFragmentViewCreated() {
        
        textContainer.onTextFragmentViewCreated()
        
    }

    override fun onSelectedWallet(wallet: Wallet) {
        
        amountContainer.onSelectedWallet(wallet)
        
    }

    /**
     * The group string is passed to the contact picker delegate exactly as received, with no
     * checks here.
     */
    override fun onPopularBusinessGroupClick(groupType: String) {
        
        contactPickerDelegate.onPopularBusinessGroupClick(groupType)
        
    }

    /**
     * Works like the group click above, but carries a category name instead of a group type.
     */
    override fun onPopularBusinessCategoryClick(categoryName: String) {
        
        contactPickerDelegate.onPopularBusinessCategoryClick(categoryName)
        
    }

}
