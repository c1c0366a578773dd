/*
 * Backs a multi-step payment request flow by implementing the container interfaces of the
 * enter-number, amount, enter-text and confirm fragments, and forwarding each member to one of
 * four private helper containers. The fragments read state and push input through this one object.
 * The object also exposes transactionScreen for navigation and showFullLoading, which comes from
 * the confirm helper. Subclasses change screens by posting to the protected _transactionScreen,
 * which feeds the same LiveData that observers read.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment

open class CreatePaymentRequestViewModel : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer,
 AmountFragment.AmountFragmentContainer, EnterTextFragment.EnterTextContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {
  /**
   * These members are custom getters, not stored values, so they read the helper containers on
   * each access; that is why they can be declared above the private fields they use without
   * touching uninitialized state.
   */
  override val showEnterNumberError: LiveData<EnterNumberFragment.ErrorData> get() = enterNumberContainer.showEnterNumberError
  override val validInput: LiveData<Boolean> get() = enterNumberContainer.validInput
  override fun onInputChanged(input: String) = enterNumberContainer.onInputChanged(input)

  override val validatorCustomRules: List<Rule<String, AmountValidator>> get() = amountContainer.validatorCustomRules
  override val updateDecimalSupport get() = amountContainer.updateDecimalSupport
  /**
   * The return type is MutableLiveData, so callers get a writable handle from the amount helper
   * rather than a read-only view of the limit.
   */
  override fun getUpdateMinAmount(): MutableLiveData<Double> = amountContainer.updateMinAmount
  override fun getUpdateMaxAmount(): MutableLiveData<Double> = amountContainer.updateMaxAmount
  override fun getSelectedWallet(): Wallet? = amountContainer.selectedWallet
  override fun getWithdrawalFee(): Double = amountContainer.withdrawalFee
  override fun getShowWithdrawalFees(): Boolean = amountContainer.showWithdrawalFees
  override fun getShowMultipleWalletTooltip(): MutableLiveData<Boolean> = amountContainer.showMultipleWalletTooltip
  override fun isOverdrawEnabledInAmount(): Boolean = amountContainer.isOverdrawEnabledInAmount()
  /**
   * Unlike its neighbours, the overdraw check for the confirmation step is answered by the confirm
   * helper, not the amount helper.
   */
  override fun isOverdrawEnabledInConfirmation(): Boolean = confirmTransactionContainer.isOverdrawEnabledInConfirmation()
  override fun getShowFastWithdrawCheckBox(): Boolean = amountContainer.showFastWithdrawCheckBox
  override fun isFastWithdrawEnabled(): Boolean = amountContainer.isFastWithdrawEnabled
  override fun getShowTotalAmountCheck(): Boolean = amountContainer.showTotalAmountCheck
  override fun getShowTotalAmountCheckBoxSubText(): Boolean = amountContainer.showTotalAmountCheckBoxSubText
  override fun isTotalAmountChecked(): Boolean = amountContainer.isTotalAmountChecked
  override fun getTotalAmountLabel(): Int = amountContainer.totalAmountLabel
  override fun getTotalAmount(): Double? = amountContainer.totalAmount
  override fun getShowConfirmWarning(): MutableLiveData<TextResource?> = confirmTransactionContainer.showConfirmWarning
  override fun getShowConfirmNote(): MutableLiveData<TextResource?> = confirmTransactionContainer.showConfirmNote
  override fun isAmountEditable(): Boolean = amountContainer.isAmountEditable
  override fun hasValidConditions(): Boolean = amountContainer.hasValidConditions()
  override fun onAmountOverdrawClick() = amountContainer.onAmountOverdrawClick()
  override fun getSupportsFastLogin(): Boolean = amountContainer.getSupportsFastLogin()
  override fun onAmountCreate() = amountContainer.onAmountCreate()
  override fun isBalanceCheckEnabled(): Boolean = amountContainer.isBalanceCheckEnabled
  override fun getSupportsOutdatedBalance(): Boolean = amountContainer.supportsOutdatedBalance
  /**
   * Read-only view of the screen stream; only this class and its subclasses can post new screens.
   */
  val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> get() = transactionScreenLiveData
  override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> = amountContainer.isCustomBalanceOutdated()

  //Enter Text Fragment
  override val showError: MutableLiveData<EnterTextFragment.ErrorData> get() = enterTextContainer.getShowError()
  /**
   * Enter-text validity and text come from the text helper, while the description events below go
   * to the confirm helper.
   */
  override fun hasEnterTextValidConditions(): Boolean = enterTextContainer.hasEnterTextValidConditions()

  override fun getText(): String {
    return enterTextContainer.getText()
  }

  override fun getTransactionId(): String? = confirmTransactionContainer.getTransactionId()
  val showFullLoading: LiveData<Boolean> get() = fullLoadingState

  override fun onDescriptionClicked() = confirmTransactionContainer.onDescriptionClicked()
  override fun onDescriptionChanged(description: String) = confirmTransactionContainer.onDescriptionChanged(description)


  /**
   * Each helper is created once per view model instance, so its state lives as long as the view
   * model does.
   */
  private val enterNumberContainer = EnterNumberContainerImpl()
  private val amountContainer = AmountContainerImpl()
  private val enterTextContainer = EnterTextContainerImpl()
  private val confirmTransactionContainer = ConfirmTransactionContainerImpl()
  private val mutableTransactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>> =
   MutableLiveData()

  /**
   * Write access for subclasses; a value posted here reaches transactionScreen observers because
   * both wrap mutableTransactionScreen.
   */
  protected val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>>
    get() = mutableTransactionScreen

  /**
   * Initialized from mutableTransactionScreen, so it must stay declared after it, since Kotlin
   * runs property initializers from top to bottom.
   */
  private val transactionScreenLiveData: LiveData<ScreenInformation<TransactionScreen>> =
   mutableTransactionScreen

  /**
   * Unlike the getters above, this value is read once from the confirm helper during construction,
   * so it depends on confirmTransactionContainer already being initialized and must stay below
   * that declaration.
   */
  private val fullLoadingState: LiveData<Boolean> = confirmTransactionContainer.fullLoadingState

}
