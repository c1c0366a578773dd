/*
 * Serves as one facade for the withdraw-to-other-bank flow. It implements many fragment container
 * interfaces and meets each one by forwarding to one of four child containers, for number entry,
 * text entry, amount and confirmation. Every forwarding getter reads the child again on each
 * access, so nothing is cached here. Number data, business handling and quick actions instead go
 * through dispatchCall with an argument array, a tag and two seed values, and the result is cast
 * to the type the caller expects.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import java.util.ArrayList
import kotlin.Unit

// This file shows one part of the WithdrawToOtherBankViewModel class. This part holds the getters that forward to the
// child containers and the helpers that are resolved through the shared dispatcher.
// Members used here, declared in other parts:
//   fun dispatchCall(args: Array<Any?>, tag: Int, seedA: Int, seedB: Int): Any?
class WithdrawToOtherBankViewModel :
  ViewModel(),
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

  // Utilities
  private val contactPickerDelegate = ContactPickerDelegate()
  private val offlineModeRequest = OfflineModeRequest()

  // Child View models
  private lateinit var enterNumberContainer: EnterNumberContainerImpl
  /**
   * These lateinit children must be assigned before any forwarding getter, calculateAmount or
   * clearAllNumbers runs, or the read throws UninitializedPropertyAccessException.
   */
  private lateinit var enterTextContainer: EnterTextContainerImpl
  private lateinit var amountContainer: AmountContainerImpl
  private lateinit var confirmationContainer: ConfirmTransactionContainerImpl
  private lateinit var screenInformation: MutableLiveData<ScreenInformation<TransactionScreen>>

  /**
   * This getter has no backing field, so if enterNumberContainer is reassigned, callers get the
   * new child's watcher on their next read.
   */
  override val customTextWatcher: EmptyTextWatcher
    get() = enterNumberContainer.customTextWatcher
  override val customBalance: MutableLiveData<Double>
    get() = amountContainer.customBalance
  /**
   * The confirm-screen values here come from confirmationContainer, apart from
   * confirmContinueButtonText further down.
   */
  override val confirmTransactionFooterMessage: Int?
    get() = confirmationContainer.confirmTransactionFooterMessage
  override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
    get() = confirmationContainer.confirmInfo
  override val confirmActionButtonText: Int
    get() = confirmationContainer.confirmActionButtonText
  override val confirmActionStatus: MutableLiveData<Boolean>
    get() = confirmationContainer.confirmActionStatus
  override val confirmContinueButtonBackground: Int
    get() = confirmationContainer.confirmContinueButtonBackground
  /**
   * confirmContinueButtonText is taken from amountContainer, not from confirmationContainer like
   * the other confirm values above.
   */
  override val confirmContinueButtonText: Int
    get() = amountContainer.confirmContinueButtonText
  override val continueButtonBackground: Int
    get() = amountContainer.continueButtonBackground
  override val currency: TextResource
    get() = amountContainer.currency
  override val bongaPointsData: BongaPointsData
    get() = amountContainer.bongaPointsData
  override val balanceLabel: Int
    get() = amountContainer.balanceLabel
  override val customWallets: MutableLiveData<List<Wallet>>
    get() = amountContainer.customWallets

  /**
   * This returns the amount the container currently holds, while calculateAmount below asks the
   * container to compute a value.
   */
  override val amount: Double
    get() = amountContainer.amount
  /**
   * This flag comes from the amount child, so the value differs whenever a different
   * AmountContainerImpl is assigned.
   */
  override val addWithdrawalValueToAmount: Boolean
    get() = amountContainer.addWithdrawalValueToAmount
  override val addListPaddingBottom: Boolean
    get() = confirmationContainer.addListPaddingBottom



  // Helper bodies are resolved at runtime through the shared dispatcher
  private object Helpers {

    /**
     * The model is packed as the only argument. The last seed is the current time truncated to
     * Int, so it changes from call to call. Any result that is not NumberData fails the cast with
     * ClassCastException.
     */
    fun buildEnterNumberData(model: WithdrawToOtherBankViewModel): EnterNumberFragment.NumberData {
      return dispatchCall(
        arrayOf(model), 715577944, -715577942,
        System.currentTimeMillis().toInt()
      ) as EnterNumberFragment.NumberData
    }

    /**
     * The model and the chosen BusinessInfo are passed in that order, and the dispatcher's result
     * is cast to Unit.
     */
    fun handleBusinessInfo(model: WithdrawToOtherBankViewModel, info: BusinessInfo): Unit {
      return dispatchCall(
        arrayOf(model, info), 1050705590, -1050705589,
        System.currentTimeMillis().toInt()
      ) as Unit
    }

    /**
     * Only the model is passed, with its own tag and seed pair, and the result is cast to Unit
     * like handleBusinessInfo.
     */
    fun handleBusinessSelection(model: WithdrawToOtherBankViewModel): Unit {
      return dispatchCall(
        arrayOf(model), -497442508, 497442511,
        System.currentTimeMillis().toInt()
      ) as Unit
    }

  }

  /**
   * This delegates the computation to the amount child and adds nothing here.
   */
  override fun calculateAmount(): Double {
    return amountContainer.calculateAmount()
  }

  override val enterNumberButtonBackground: Int
    get() = enterNumberContainer.enterNumberButtonBackground

  override val enterNumberAdditionalInfo: TextResource
    get() = enterNumberContainer.enterNumberAdditionalInfo

  /**
   * Clearing is left entirely to the number child, so any state this view model holds is
   * untouched.
   */
  override fun clearAllNumbers() {
    enterNumberContainer.clearAllNumbers()
  }

  /**
   * Unlike the Helpers calls, the last seed here is System.identityHashCode(this), which stays the
   * same for this instance across calls. The cast to ArrayList<QuickAction> is unchecked, so a
   * list holding other element types only fails when an element is read.
   */
  private fun buildQuickActions(): ArrayList<QuickAction> {
    return dispatchCall(
      arrayOf(this), -1509807308, 1509807308,
      System.identityHashCode(this)
    ) as ArrayList<QuickAction>
  }

}
