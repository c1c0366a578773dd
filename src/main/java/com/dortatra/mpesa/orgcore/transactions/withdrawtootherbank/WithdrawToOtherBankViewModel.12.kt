/*
 * Serves as the one host object for the withdraw-to-other-bank screens, implementing the number,
 * text, amount, confirmation, contact picker, offline-mode and verification interfaces. Most
 * members pass each call unchanged to one collaborator. Number, text, amount and confirmation
 * calls go to the four injected containers. Network checks go to the injected verification
 * delegate, and offline status goes to the injected offline-mode delegate. The only objects the
 * class builds itself are a contact picker delegate and an offline-mode request. Both live exactly
 * as long as the view model, and the class adds no checks or call order of its own.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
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

// Routes transaction flow calls to the number, text, amount, confirmation, contact picker and
// offline-mode collaborators.
class WithdrawToOtherBankViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val enterTextContainer: EnterTextContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl,
    private val preRequestVerification: PreRequestNetworkVerificationDelegate,
    private val offlineModeDelegate: OfflineModeDelegate
) :
    ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer, IOfflineModeDelegate,
    IOfflineModeRequest,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider,
    ITransactionReport, ICloseButtonDefinition, IPreRequestNetworkVerificationDelegate, WithdrawToOtherBankErrorHandler.IErrorHandlerListener {
    //region EnterNumber container
    override fun getValidInput(): LiveData<Boolean> = enterNumberContainer.getValidInput()
    //endregion

    //region EnterText container
    override val text: String? get() = enterTextContainer.text
    //endregion

    //region ContactPicker container
    private val contactPickerDelegate = ContactPickerDelegate()

    /**
     * Permission results go to the contact picker delegate this view model creates, not to an
     * injected one, so that delegate exists once per view model instance.
     */
    override fun onPermissionsGranted() {
        contactPickerDelegate.onPermissionsGranted()
    }
    //endregion

    //region ConfirmTransaction container
    override fun onDescriptionClicked() {
        confirmTransactionContainer.onDescriptionClicked()
    }

    override fun getTransactionId(): String? = confirmTransactionContainer.getTransactionId()
    //endregion

    // region OfflineMode
    private val offlineModeRequest = OfflineModeRequest()

    /**
     * Offline status and the enabled flag come from the injected delegate, while the SMS-channel
     * flag below comes from the locally created request, so the two answers come from different
     * objects.
     */
    override val isOfflineModeOn: LiveData<Boolean>
        get() = offlineModeDelegate.isOfflineModeOn

    override fun hasOfflineModeEnabled(): Boolean = offlineModeDelegate.hasOfflineModeEnabled()

    /**
     * This is a getter with no backing field, so every read asks the request again; after
     * invalidateSmsChannel the next read returns whatever the request then holds.
     */
    override val useSmsChannel: Boolean
        get() = offlineModeRequest.useSmsChannel

    override fun invalidateSmsChannel() = offlineModeRequest.invalidateSmsChannel()

    /**
     * The Context is handed straight to the delegate and is not stored by the view model.
     */
    override fun handleOfflineModeWarning(context: Context) =
        offlineModeDelegate.handleOfflineModeWarning(context)
    //endregion

    //region PreRequest verification delegate
    override fun handlePreRequestNetworkVerification(
        offlineModeStatus: Boolean?,
        requestName: String,
        report: IPreRequestNetworkVerificationDelegate.ReportDataSpecification?,
        featureType: AbstractOfflineModeConfiguration.FeatureType?
    ): Boolean {
        // All four arguments, including the nullable ones, pass through unchanged, and the
        // delegate's Boolean is returned as is. Null handling and the meaning of true therefore
        // rest with the delegate.
        return preRequestVerification.handlePreRequestNetworkVerification(
            offlineModeStatus,
            requestName,
            report,
            featureType
        )
    }
    //endregion

    override fun onOverdrawConfirmContinueClicked() {
        // Not handled in this flow.
    }

    override fun onAmountOverdrawClick() {
        // Not handled in this flow.
    }

    /**
     * Overdraw availability is read from the amount container here and from the confirmation
     * container in the next method, so the amount and confirmation screens can get different
     * answers.
     */
    override fun isOverdrawEnabledInAmount(): Boolean = amountContainer.isOverdrawEnabledInAmount()

    override fun isOverdrawEnabledInConfirmation(): Boolean = confirmTransactionContainer.isOverdrawEnabledInConfirmation()
    /**
     * Input changes and the view-created callback both go to the number container, which also
     * backs getValidInput at the top of the class.
     */
    override fun onInputChanged(input: String?) {
        enterNumberContainer.onInputChanged(input)
    }

    /**
     * The rule list is returned as the amount container gives it; this class neither adds nor
     * filters rules.
     */
    override fun getValidatorCustomRules(): List<Rule<String, AmountValidator>> = amountContainer.getValidatorCustomRules()

    override fun onEnterNumberFragmentViewCreated() {
        enterNumberContainer.onEnterNumberFragmentViewCreated()
    }

    override fun isTotalAmountChecked(): Boolean = amountContainer.isTotalAmountChecked()

    /**
     * The min and max bounds are returned straight from the amount container as MutableLiveData,
     * with no wrapping by this class.
     */
    override fun getUpdateMinAmount(): MutableLiveData<Double> {
        return amountContainer.getUpdateMinAmount()
    }

    override fun getUpdateMaxAmount(): MutableLiveData<Double> {
        return amountContainer.getUpdateMaxAmount()
    }

    override fun getSupportDecimalAmount(): Boolean = amountContainer.getSupportDecimalAmount()

    override fun getUpdateDecimalSupport(): MutableLiveData<Boolean> = amountContainer.getUpdateDecimalSupport()

    /**
     * The amount screen's creation callback is forwarded with no work done here first.
     */
    override fun onAmountCreate() {
        amountContainer.onAmountCreate()
    }

    override fun isBalanceCheckEnabled(): Boolean = amountContainer.isBalanceCheckEnabled()

    /**
     * The fee is a non-null Double while getWithdrawFeesMethod may return null; this class passes
     * both on and does not choose between them.
     */
    override fun getWithdrawalFee(): Double = amountContainer.getWithdrawalFee()

    override fun getShowWithdrawalFees(): Boolean = amountContainer.getShowWithdrawalFees()

    override fun getWithdrawFeesMethod(): WithdrawFeesMethod<*>? = amountContainer.getWithdrawFeesMethod()

    override fun getSupportsFastLogin(): Boolean = amountContainer.getSupportsFastLogin()

    override fun isFastWithdrawEnabled(): Boolean = amountContainer.isFastWithdrawEnabled()

    override fun isAmountEditable(): Boolean = amountContainer.isAmountEditable()

    override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> = amountContainer.isCustomBalanceOutdated()

    override fun getSupportsOutdatedBalance(): Boolean = amountContainer.getSupportsOutdatedBalance()

    /**
     * A null total is returned as is with no default substituted, so callers must handle a missing
     * total.
     */
    override fun getTotalAmount(): Double? = amountContainer.getTotalAmount()

    /**
     * The check box visibility, its subtext flag and the label resource Int below all come from
     * the amount container, together with isTotalAmountChecked above.
     */
    override fun getShowTotalAmountCheck(): Boolean = amountContainer.getShowTotalAmountCheck()

    override fun getShowTotalAmountCheckBoxSubText(): Boolean = amountContainer.getShowTotalAmountCheckBoxSubText()

    override fun getTotalAmountLabel(): Int = amountContainer.getTotalAmountLabel()
}
