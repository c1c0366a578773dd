/*
 * Backs a money-move flow between accounts with one view model that the account selection, amount
 * and confirm screens can all read from. It implements their container interfaces by forwarding
 * each getter to one of two containers it owns. Amount-entry values come from an
 * AmountContainerImpl, and confirmation values from a ConfirmTransactionContainerImpl. No getter
 * transforms, caches or combines what it forwards, so any change in behaviour belongs in the
 * containers.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment

// Passes amount, wallet, fee and confirmation values through to the amount container
// and the confirm transaction container.
class MoveMoneyBetweenAccountsViewModel :
        ViewModel(),
        NavigableViewModel,
        AccountSelectionFragment.AccountSelectionContainer,
        AmountFragment.AmountFragmentContainer,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
        IMoveMoneyBetweenAccountsErrorHandlerListener,
        ITransactionReport {

    /**
     * Declared as a val, so every amount-related getter below reads from this one instance for the
     * life of the view model.
     */
    private val values = AmountContainerImpl()

    /**
     * Also a val; the confirm-step getters read from this single instance, kept apart from the
     * amount values.
     */
    private val confirmTransactionContainer = ConfirmTransactionContainerImpl()

    override fun getCurrency(): TextResource = values.currency

    override fun getHeadTitle(): TextResource = values.headTitle

    override fun getLimitAmount() = values.limitAmount

    override fun getMinAmountLabel() = values.minAmountLabel

    override fun getMaxAmountLabel() = values.maxAmountLabel

    override fun getShowTotalAmountCheckBoxSubText() = values.showTotalAmountCheckBoxSubText

    override fun getShowTotalAmountCheck() = values.showTotalAmountCheck

    override fun getShowMultipleWalletTooltip() = values.showMultipleWalletTooltip

    /**
     * Typed as MutableLiveData, so callers can both observe the wallet list and set a new one on
     * it.
     */
    override fun getCustomWallets(): MutableLiveData<List<Wallet>> = values.customWallets

    override fun getSelectedWallet(): Wallet = values.selectedWallet

    override fun getTotalAmount() = values.totalAmount

    override fun getUpdateMinAmount() = values.updateMinAmount

    override fun getUpdateMaxAmount() = values.updateMaxAmount

    override fun getUpdateDecimalSupport() = values.updateDecimalSupport

    override fun getMaxAmount() = values.maxAmount

    /**
     * The custom rules go to the amount screen's validator as they are; an empty list adds no
     * rules of its own.
     */
    override fun getValidatorCustomRules(): List<Rule<String, AmountValidator>> = values.validatorCustomRules

    override fun getMaxDecimalCases() = values.maxDecimalCases

    override fun getSupportsOutdatedBalance() = values.supportsOutdatedBalance

    override fun getSupportsFastLogin() = values.supportsFastLogin

    override fun getSupportDecimalAmount() = values.supportDecimalAmount

    override fun getShowWithdrawalFees() = values.showWithdrawalFees

    override fun getShowFastWithdrawCheckBox() = values.showFastWithdrawCheckBox

    override fun getContinueButtonBackground() = values.continueButtonBackground

    override fun getBongaPointsData(): BongaPointsData = values.bongaPointsData

    override fun getAddWithdrawalValueToAmount(): Boolean = values.addWithdrawalValueToAmount

    /**
     * Unlike its neighbours, this comes from the confirm container. It is typed as
     * MutableLiveData, so the confirm screen can observe overdraw information and also set it.
     */
    override fun getOverdrawConfirmChanges(): MutableLiveData<OverdrawConfirmInfo> =
            confirmTransactionContainer.overdrawConfirmChanges

    override fun getFastWithdrawDetails(): FastWithdrawDetails = values.fastWithdrawDetails

    /**
     * From here down to the continue-button background, each result comes from a getter method on
     * the confirm container rather than from a property.
     */
    override fun getAddListPaddingBottom(): Boolean = confirmTransactionContainer.getAddListPaddingBottom()

    override fun getTransactionId() = confirmTransactionContainer.getTransactionId()

    /**
     * The result is nullable, and a null from the container passes through unchanged to the
     * confirm screen.
     */
    override fun getConfirmTransactionFooterMessage(): Int? =
            confirmTransactionContainer.getConfirmTransactionFooterMessage()

    override fun getFee() = confirmTransactionContainer.getFee()

    override fun getShowConfirmNote() = confirmTransactionContainer.getShowConfirmNote()

    override fun getShowConfirmWarning() = confirmTransactionContainer.getShowConfirmWarning()

    override fun getScreenVerificationError() = confirmTransactionContainer.getScreenVerificationError()

    override fun getConfirmActionButtonText() = confirmTransactionContainer.getConfirmActionButtonText()

    override fun getConfirmActionStatus() = confirmTransactionContainer.getConfirmActionStatus()

    override fun getConfirmContinueButtonBackground() =
            confirmTransactionContainer.getConfirmContinueButtonBackground()

    /**
     * Although it is named for the confirm step, this reads from the amount container. Changing
     * confirmTransactionContainer therefore leaves this button text unchanged.
     */
    override fun getConfirmContinueButtonText(): Int = values.getConfirmContinueButtonText()

    /**
     * Like getTotalAmount, this label comes from the amount container, so both total-amount values
     * share one source.
     */
    override fun getTotalAmountLabel() = values.getTotalAmountLabel()
}
