/*
 * Serves as the single container for an amount screen, a text-entry screen and a
 * transaction-confirmation screen in the payment-link flow, and forwards every call to one of
 * three injected containers. Amount configuration, wallet selection and amount validation go to
 * the amount container; text entry goes to the enter-text container; fee, transaction id,
 * description and overdraw confirmation go to the confirm container. The view model keeps no state
 * beyond these three references, so the containers own all values. A setter and the getter that
 * reads the same value back reach the same container instance.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment

/**
 * Three fragment container interfaces are merged here. A call reaches its container unchanged, so
 * any value checks or defaults are whatever that container applies.
 */
class CreatePaymentLinkViewModel(
  private val values: AmountContainerImpl,
  private val enterTextContainer: EnterTextContainerImpl,
  private val confirmContainer: ConfirmTransactionContainerImpl
) : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
  ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

  /**
   * Uses a block body and returns Unit, while the other forwards are expression bodies that return
   * whatever the container method returns.
   */
  override fun setAddWithdrawalValueToAmount(enabled: Boolean) {
    values.setAddWithdrawalValueToAmount(enabled)
  }
  override fun setAmount(amount: Double) = values.setAmount(amount)
  override fun setAmountEditable(editable: Boolean) = values.setAmountEditable(editable)
  override fun setBalanceCheckEnabled(enabled: Boolean) =
      values.setBalanceCheckEnabled(enabled)
  override fun setBalanceLabel(labelRes: Int) = values.setBalanceLabel(labelRes)
  override fun setBongaPointsData(data: BongaPointsData?) =
      values.setBongaPointsData(data)
  override fun setCustomBalance(data: MutableLiveData<Double>?) =
      values.setCustomBalance(data)
  override fun setCustomBalanceOutdated(data: MutableLiveData<Boolean>?) =
      values.setCustomBalanceOutdated(data)
  override fun setCustomWallets(data: MutableLiveData<List<Wallet>>?) =
      values.setCustomWallets(data)
  /**
   * The enter-text button background goes to the enter-text container, not the amount container,
   * even though it sits among the amount setters.
   */
  override fun setEnterTextButtonBackground(backgroundRes: Int) =
      enterTextContainer.setEnterTextButtonBackground(backgroundRes)
  override fun setFastWithdrawDetails(details: FastWithdrawDetails?) =
      values.setFastWithdrawDetails(details)
  /**
   * The fee goes to the confirm container, so the confirmation screen reads it from there.
   */
  override fun setFee(fee: Double) = confirmContainer.setFee(fee)
  override fun setHeadTitle(resource: TextResource?) = values.setHeadTitle(resource)
  override fun setLimitAmount(amount: Double?) = values.setLimitAmount(amount)
  override fun setMaxAmount(amount: Double) = values.setMaxAmount(amount)
  override fun setMaxAmountLabel(labelRes: Int) = values.setMaxAmountLabel(labelRes)
  override fun setMinAmount(amount: Double) = values.setMinAmount(amount)
  override fun setMinAmountLabel(labelRes: Int) = values.setMinAmountLabel(labelRes)
  override fun setSelectedWallet(wallet: Wallet?) = values.setSelectedWallet(wallet)
  override fun setShowMultipleWalletTooltip(data: MutableLiveData<Boolean>?) =
      values.setShowMultipleWalletTooltip(data)
  override fun setShowTotalAmountCheck(enabled: Boolean) =
      values.setShowTotalAmountCheck(enabled)
  override fun setSupportDecimalAmount(enabled: Boolean) =
      values.setSupportDecimalAmount(enabled)
  override fun setSupportsFastLogin(enabled: Boolean) = values.setSupportsFastLogin(enabled)
  /**
   * Text set here lands in the enter-text container, not the amount container.
   */
  override fun setText(text: String) = enterTextContainer.setText(text)
  override fun setTotalAmount(amount: Double?) = values.setTotalAmount(amount)
  override fun setTotalAmountChecked(checked: Boolean) =
      values.setTotalAmountChecked(checked)
  /**
   * The transaction id is held by the confirm container, alongside the fee.
   */
  override fun setTransactionId(transactionId: String) =
      confirmContainer.setTransactionId(transactionId)
  override fun onAmountCreate() = values.onAmountCreate()
  /**
   * The update streams take non-null LiveData, while the custom balance, wallet and tooltip
   * setters accept null.
   */
  override fun setUpdateDecimalSupport(data: MutableLiveData<Boolean>) =
      values.setUpdateDecimalSupport(data)
  override fun setUpdateMaxAmount(data: MutableLiveData<Double>) =
      values.setUpdateMaxAmount(data)
  override fun setUpdateMinAmount(data: MutableLiveData<Double>) =
      values.setUpdateMinAmount(data)
  override fun onAmountOverdrawClick() = values.onAmountOverdrawClick()
  /**
   * Amount-screen validity is decided entirely by the amount container. Text-entry validity is
   * checked separately through hasEnterTextValidConditions.
   */
  override fun hasValidConditions(): Boolean = values.hasValidConditions()
  override fun isAmountEditable(): Boolean = values.isAmountEditable()
  override fun isBalanceCheckEnabled(): Boolean = values.isBalanceCheckEnabled()
  /**
   * Hands back the amount container's own LiveData object, so observers attached here see the
   * values that container posts.
   */
  override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> =
      values.isCustomBalanceOutdated()
  override fun isOverdrawEnabledInAmount(): Boolean = values.isOverdrawEnabledInAmount()
  override fun onSelectedWallet(wallet: Wallet) = values.onSelectedWallet(wallet)
  override fun isTotalAmountChecked(): Boolean = values.isTotalAmountChecked()

  override fun onTextFragmentViewCreated() = enterTextContainer.onTextFragmentViewCreated()
  /**
   * Text-entry validity comes only from the enter-text container and does not depend on the amount
   * container's hasValidConditions.
   */
  override fun hasEnterTextValidConditions(): Boolean =
      enterTextContainer.hasEnterTextValidConditions()

  /**
   * A null input is passed through to the confirm container unchanged.
   */
  override fun onDescriptionChanged(input: String?) =
      confirmContainer.onDescriptionChanged(input)
  override fun onDescriptionClicked() = confirmContainer.onDescriptionClicked()
  override fun onOverdrawConfirmCancelClicked() =
      confirmContainer.onOverdrawConfirmCancelClicked()
  override fun onOverdrawConfirmContinueClicked() =
      confirmContainer.onOverdrawConfirmContinueClicked()
  override fun isOverdrawEnabledInConfirmation(): Boolean =
      confirmContainer.isOverdrawEnabledInConfirmation()
  /**
   * The Bundle is handed over as received, so the confirm container alone decides what state it
   * reads back.
   */
  override fun restoreInstanceConfirmTransaction(bundle: Bundle) =
      confirmContainer.restoreInstanceConfirmTransaction(bundle)
}
