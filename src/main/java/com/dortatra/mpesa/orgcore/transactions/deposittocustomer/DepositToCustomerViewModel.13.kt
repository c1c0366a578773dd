/*
 * Backs the deposit-to-customer screens. One ViewModel acts as the container for the enter-number,
 * enter-text, amount and confirm fragments, and passes every call straight to a matching container
 * implementation held in a private field. It keeps no state of its own beyond those five
 * references, so each value the fragments read, including LiveData holders, comes from the object
 * behind it. Every field is lateinit, so each must be assigned before the first fragment call that
 * reaches it, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment

class DepositToCustomerViewModel :
    ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    /**
     * Answers all enter-number calls: title, hints, header, continue status, text watcher, input
     * validator and the stored numbers.
     */
    private lateinit var enterNumberContainer: EnterNumberContainerImpl

    /**
     * Used only for the enter-text hint lines, the button background and the text validator.
     */
    private lateinit var enterTextContainer: EnterTextContainerImpl

    /**
     * Supplies the amount limits, labels, currency, decimal places and wallet data, and also the
     * continue button text for the confirm screen.
     */
    private lateinit var amountContainer: AmountContainerImpl

    /**
     * Supplies the confirm screen's info, fee, action state, button background and list padding.
     */
    private lateinit var confirmTransactionContainer: ConfirmTransactionContainerImpl

    /**
     * Used here only to hand out the error handler, so fragments get whatever handler this
     * delegate returns.
     */
    private lateinit var preRequestDelegate: PreRequestNetworkVerificationDelegate

    /**
     * Passes numberType through unchanged, so the container alone decides which stored number
     * comes back.
     */
    override fun getNumber(numberType: EnterNumberFragment.NumberType) =
        enterNumberContainer.getNumber(numberType)

    override fun clearAllNumbers() {
        enterNumberContainer.clearAllNumbers()
    }

    override fun getInputTextValidator() = enterTextContainer.getInputTextValidator()

    override fun getEnterNumberTitle() = enterNumberContainer.getEnterNumberTitle()

    override fun getEnterNumberHintText() = enterNumberContainer.getEnterNumberHintText()

    override fun getEnterNumberHintMaxLines() = enterNumberContainer.getEnterNumberHintMaxLines()

    override fun getEnterNumberButtonBackground() =
        enterNumberContainer.getEnterNumberButtonBackground()

    override fun getEnterNumberSubmit() = enterNumberContainer.getEnterNumberSubmit()

    override fun getEnterNumberAdditionalInfo() = enterNumberContainer.getEnterNumberAdditionalInfo()

    /**
     * Typed as MutableLiveData, so callers may post header updates through the reference they get
     * here.
     */
    override fun getEnterNumberHeaderInfo(): MutableLiveData<HeaderData> =
        enterNumberContainer.getEnterNumberHeaderInfo()

    override fun getEnterNumberContinueActionStatus() =
        enterNumberContainer.getEnterNumberContinueActionStatus()

    override fun getCustomTextWatcher() = enterNumberContainer.getCustomTextWatcher()

    override fun getEnterTextHintMaxLines() = enterTextContainer.getEnterTextHintMaxLines()

    override fun getEnterTextButtonBackground() = enterTextContainer.getEnterTextButtonBackground()

    override fun calculateAmount() = amountContainer.calculateAmount()

    override fun getAmount() = amountContainer.getAmount()

    override fun getHeadTitle() = amountContainer.getHeadTitle()

    override fun getContinueButtonBackground() = amountContainer.getContinueButtonBackground()

    override fun getMaxAmount() = amountContainer.getMaxAmount()

    override fun getMinAmount() = amountContainer.getMinAmount()

    override fun getCurrency() = amountContainer.getCurrency()

    override fun getMaxDecimalCases() = amountContainer.getMaxDecimalCases()

    override fun getMaxAmountLabel() = amountContainer.getMaxAmountLabel()

    override fun getMinAmountLabel() = amountContainer.getMinAmountLabel()

    override fun getBongaPointsData() = amountContainer.getBongaPointsData()

    override fun getFastWithdrawDetails() = amountContainer.getFastWithdrawDetails()

    override fun getCustomWallets() = amountContainer.getCustomWallets()

    override fun getAddWithdrawalValueToAmount() = amountContainer.getAddWithdrawalValueToAmount()

    override fun getErrorHandler(): CommonErrorsHandler = preRequestDelegate.getErrorHandler()

    override fun getLimitAmount() = amountContainer.getLimitAmount()

    override fun getBalanceLabel() = amountContainer.getBalanceLabel()

    override fun getConfirmInfo() = confirmTransactionContainer.getConfirmInfo()

    override fun getConfirmActionButtonText() = confirmTransactionContainer.getConfirmActionButtonText()

    override fun getConfirmActionStatus() = confirmTransactionContainer.getConfirmActionStatus()

    override fun getConfirmContinueButtonBackground() =
        confirmTransactionContainer.getConfirmContinueButtonBackground()

    /**
     * Reads from amountContainer, not confirmTransactionContainer, so changing the confirm button
     * text means changing the amount container.
     */
    override fun getConfirmContinueButtonText() = amountContainer.getConfirmContinueButtonText()

    /**
     * Distinct from getInputTextValidator above: this validator comes from the number container,
     * that one from the text container.
     */
    override fun getInputValidator() = enterNumberContainer.getInputValidator()

    override fun getFee() = confirmTransactionContainer.getFee()

    override fun getAddListPaddingBottom() = confirmTransactionContainer.getAddListPaddingBottom()
}
