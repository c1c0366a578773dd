/*
 * Serves as a single front for the buy-goods screens. Each fragment-container interface the class
 * implements is met by passing the call, unchanged, to one of six helper objects held in private
 * fields. Amount and wallet settings go to the amount container and phone-number input to the
 * enter-number container. Fee and confirmation state go to the confirm container, business picks
 * and permission grants to the contact picker, and saved-state bundles to the overdraw and
 * offline-mode helpers. The helpers are built once with the ViewModel, so whatever they keep lasts
 * as long as the ViewModel does. No method here touches two helpers, so the class adds no call
 * order of its own.
 */
package com.obsarix.transactions.buygoods

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import java.util.EnumMap

// Forwards amount, number, wallet and fee settings to the containers, and saves and restores
// their state.
class BuyGoodsViewModel : ViewModel(), NavigableViewModel,
    IContactPickerContainer,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IOverdrawContainer,
    IBuyGoodsErrorHandlerListener,
    PreValidationTransactionReport,
    ITransactionReport,
    IPreRequestNetworkVerificationDelegate,
    ICloseButtonDefinition,
    ITransactionFastLoginDelegate  {

    /**
     * Receives only the business group and category clicks and the permission-granted callback;
     * nothing else in this class reaches it.
     */
    private val contactPickerDelegate = ContactPickerDelegate()

    /**
     * Handles both setNumber overloads, the button background and the view-created callback, so
     * all number-entry calls from this class end up here.
     */
    private val enterNumberContainer = EnterNumberContainerImpl()

    /**
     * Takes most of the settings in this class: wallet, balance, limits, labels, head title,
     * fast-withdraw details and the total-amount flag.
     */
    private val amountContainer = AmountContainerImpl()

    /**
     * Holds the fee and the confirmation screen's saved state, and answers
     * isOverdrawEnabledInConfirmation.
     */
    private val confirmContainer = ConfirmTransactionContainerImpl()

    /**
     * Touched only by the plain saveState and restoreState pair, so those two methods carry
     * overdraw state and nothing else.
     */
    private val overdrawContainer = OverdrawContainer()

    /**
     * Touched only by the offline-mode save and restore methods.
     */
    private val offlineModeDelegate = OfflineModeDelegate()

    /**
     * Written here and read back through isTotalAmountChecked; both go to the same
     * amountContainer, so whatever flag it keeps is the one reported.
     */
    override fun setTotalAmountChecked(checked: Boolean) = amountContainer.setTotalAmountChecked(checked)

    override fun setTotalAmount(amount: Double?) = amountContainer.setTotalAmount(amount)

    override fun setSupportsFastLogin(supportsFastLogin: Boolean) = amountContainer.setSupportsFastLogin(supportsFastLogin)

    override fun setSupportDecimalAmount(supportDecimalAmount: Boolean) = amountContainer.setSupportDecimalAmount(supportDecimalAmount)

    override fun setShowTotalAmountCheck(showTotalAmountCheck: Boolean) = amountContainer.setShowTotalAmountCheck(showTotalAmountCheck)

    /**
     * The LiveData reference is handed over as is, as in the other LiveData setters below; the
     * ViewModel neither observes nor copies it, so caller and container share one object.
     */
    override fun setShowMultipleWalletTooltip(value: MutableLiveData<Boolean>?) = amountContainer.setShowMultipleWalletTooltip(value)

    override fun setSelectedWallet(wallet: Wallet?) = amountContainer.setSelectedWallet(wallet)

    /**
     * This overload passes a whole map of numbers keyed by type, while the next passes one number
     * with its type; both reach the same enterNumberContainer.
     */
    override fun setNumber(value: EnumMap<EnterNumberFragment.NumberType, String>) = enterNumberContainer.setNumber(value)

    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) = enterNumberContainer.setNumber(newNumber, numberType)

    override fun setMinAmountLabel(stringRes: Int) = amountContainer.setMinAmountLabel(stringRes)

    override fun setMinAmount(minAmount: Double) = amountContainer.setMinAmount(minAmount)

    override fun setMaxAmountLabel(stringRes: Int) = amountContainer.setMaxAmountLabel(stringRes)

    override fun setMaxAmount(maxAmount: Double) = amountContainer.setMaxAmount(maxAmount)

    override fun setLimitAmount(limitAmount: Double?) = amountContainer.setLimitAmount(limitAmount)

    override fun setHeadTitle(headTitle: TextResource?) = amountContainer.setHeadTitle(headTitle)

    /**
     * Unlike the other amount-screen values, the fee goes to confirmContainer, so any fee it keeps
     * lives with the confirmation helper, not the amount helper.
     */
    override fun setFee(fee: Double) = confirmContainer.setFee(fee)

    override fun setFastWithdrawDetails(value: FastWithdrawDetails?) = amountContainer.setFastWithdrawDetails(value)

    override fun setEnterNumberButtonBackground(value: Int) = enterNumberContainer.setEnterNumberButtonBackground(value)

    override fun setCustomWallets(value: MutableLiveData<List<Wallet>>?) = amountContainer.setCustomWallets(value)

    override fun setCustomBalanceOutdated(value: MutableLiveData<Boolean>?) = amountContainer.setCustomBalanceOutdated(value)

    override fun setCustomBalance(value: MutableLiveData<Double?>?) = amountContainer.setCustomBalance(value)

    override fun setBongaPointsData(value: BongaPointsData?) = amountContainer.setBongaPointsData(value)

    override fun setBalanceLabel(stringRes: Int) = amountContainer.setBalanceLabel(stringRes)

    override fun setBalanceCheckEnabled(enabled: Boolean) = amountContainer.setBalanceCheckEnabled(enabled)

    override fun setAmountEditable(isEditable: Boolean) = amountContainer.setAmountEditable(isEditable)

    override fun setAmount(amount: Double) = amountContainer.setAmount(amount)

    override fun setAddWithdrawalValueToAmount(addWithdrawalValueToAmount: Boolean) = amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)

    /**
     * Saves only overdraw state; offline-mode and confirmation state have their own save methods,
     * so a caller wanting all three must call all three.
     */
    override fun saveState(outState: Bundle) = overdrawContainer.saveState(outState)

    override fun saveOfflineModeInstanceState(outState: Bundle) = offlineModeDelegate.saveOfflineModeInstanceState(outState)

    override fun saveInstanceConfirmTransaction(bundle: Bundle) = confirmContainer.saveInstanceConfirmTransaction(bundle)

    /**
     * Reads from the same overdrawContainer that saveState wrote through.
     */
    override fun restoreState(savedState: Bundle) = overdrawContainer.restoreState(savedState)

    /**
     * Pairs with saveOfflineModeInstanceState through the same offlineModeDelegate.
     */
    override fun restoreOfflineModeInstanceState(outState: Bundle) = offlineModeDelegate.restoreOfflineModeInstanceState(outState)

    override fun restoreInstanceConfirmTransaction(savedInstanceState: Bundle) = confirmContainer.restoreInstanceConfirmTransaction(savedInstanceState)

    /**
     * Takes a non-null Wallet, while setSelectedWallet accepts null; both go to amountContainer.
     */
    override fun onSelectedWallet(wallet: Wallet) = amountContainer.onSelectedWallet(wallet)

    override fun onPopularBusinessGroupClick(groupType: String) = contactPickerDelegate.onPopularBusinessGroupClick(groupType)

    override fun onPopularBusinessCategoryClick(categoryName: String) = contactPickerDelegate.onPopularBusinessCategoryClick(categoryName)

    override fun onPermissionsGranted() = contactPickerDelegate.onPermissionsGranted()

    override fun onEnterNumberFragmentViewCreated() = enterNumberContainer.onEnterNumberFragmentViewCreated()

    override fun onAmountCreate() = amountContainer.onAmountCreate()

    override fun isTotalAmountChecked(): Boolean = amountContainer.isTotalAmountChecked()

    override fun isOverdrawEnabledInConfirmation(): Boolean = confirmContainer.isOverdrawEnabledInConfirmation()
}
