/*
 * Serves as the single view model behind the term loan amount and confirmation screens. It
 * implements their container interfaces, the transaction report interface and the network
 * verification interface, and answers every call by handing it to one of its three constructor
 * collaborators. Amount, limit, fee method, wallet and header queries go to the amount container,
 * and network verification and error handling go to the delegate. It keeps no per-instance state
 * of its own, so every answer depends wholly on those collaborators. Any LiveData it hands out is
 * the same object the collaborator returned.
 */
package com.obsarix.termloans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo

// Forwards the amount, fee, confirmation and verification queries to the
// amount and confirmation containers and the network verification delegate.
class RequestTermLoanViewModel(
    private val amountContainer: AmountContainerImpl,
    // Confirmation queries (transaction id, fee, warnings, notes, overdraw changes, verification
    // errors) go to this container.
    private val confirmContainer: ConfirmTransactionContainerImpl,
    // Both network verification and getErrorHandler depend on this.
    private val networkVerificationDelegate: PreRequestNetworkVerificationDelegate
) : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    ITransactionReport,
    IPreRequestNetworkVerificationDelegate {

    /**
     * Companion fields exist once per class, so both counters are shared by every instance of this
     * view model. Being internal, they can be read or changed from anywhere in the module.
     */
    companion object {
        internal var counterA: Int = 0
        internal var counterB: Int = 0

    }

    /**
     * Each override below returns its collaborator's answer unchanged and caches nothing, so a
     * value read twice can differ if the collaborator's state changed in between.
     */
    override fun isBalanceCheckEnabled(): Boolean {
        return amountContainer.isBalanceCheckEnabled()
    }

    override fun isAmountEditable(): Boolean {
        return amountContainer.isAmountEditable()
    }

    override fun hasValidConditions(): Boolean {
        return amountContainer.hasValidConditions()
    }

    /**
     * The four arguments are passed through in the same order. The nullable status, report and
     * feature type are not checked here, so their handling is left entirely to the delegate, and
     * its Boolean result is returned as is.
     */
    override fun handlePreRequestNetworkVerification(
        offlineModeStatus: Boolean?,
        requestName: String,
        report: IPreRequestNetworkVerificationDelegate.ReportDataSpecification?,
        featureType: AbstractOfflineModeConfiguration.FeatureType?
    ): Boolean {
        return networkVerificationDelegate.handlePreRequestNetworkVerification(
            offlineModeStatus,
            requestName,
            report,
            featureType
        )
    }

    override fun getWithdrawalFee(): Double {
        return amountContainer.getWithdrawalFee()
    }

    /**
     * The star projection lets callers read the returned fee method, but they cannot pass typed
     * values into it without a cast.
     */
    override fun getWithdrawFeesMethod(): WithdrawFeesMethod<*> {
        return amountContainer.getWithdrawFeesMethod()
    }

    override fun getValidatorCustomRules(): List<Rule<String, AmountValidator>> {
        return amountContainer.getValidatorCustomRules()
    }

    /**
     * The min, max and decimal-support LiveData are the container's own mutable objects, so
     * screens bound to this view model and the container observe the same updates, and a value set
     * through either reaches both.
     */
    override fun getUpdateMinAmount(): MutableLiveData<Double> {
        return amountContainer.getUpdateMinAmount()
    }

    override fun getUpdateMaxAmount(): MutableLiveData<Double> {
        return amountContainer.getUpdateMaxAmount()
    }

    override fun getUpdateDecimalSupport(): MutableLiveData<Boolean> {
        return amountContainer.getUpdateDecimalSupport()
    }

    /**
     * A null id from the container is returned as is, with no fallback.
     */
    override fun getTransactionId(): String? {
        return confirmContainer.getTransactionId()
    }

    override fun getTotalAmountLabel(): Int {
        return amountContainer.getTotalAmountLabel()
    }

    override fun getTotalAmount(): Double? {
        return amountContainer.getTotalAmount()
    }

    override fun getSupportsOutdatedBalance(): Boolean {
        return amountContainer.getSupportsOutdatedBalance()
    }

    override fun getSupportsFastLogin(): Boolean {
        return amountContainer.getSupportsFastLogin()
    }

    override fun getSupportDecimalAmount(): Boolean {
        return amountContainer.getSupportDecimalAmount()
    }

    override fun getShowWithdrawalFees(): Boolean {
        return amountContainer.getShowWithdrawalFees()
    }

    override fun getShowTotalAmountCheckBoxSubText(): Boolean {
        return amountContainer.getShowTotalAmountCheckBoxSubText()
    }

    override fun getShowTotalAmountCheck(): Boolean {
        return amountContainer.getShowTotalAmountCheck()
    }

    override fun getShowMultipleWalletTooltip(): MutableLiveData<Boolean> {
        return amountContainer.getShowMultipleWalletTooltip()
    }

    override fun getShowFastWithdrawCheckBox(): Boolean {
        return amountContainer.getShowFastWithdrawCheckBox()
    }

    override fun getShowConfirmWarning(): MutableLiveData<TextResource?> {
        return confirmContainer.getShowConfirmWarning()
    }

    override fun getShowConfirmNote(): MutableLiveData<TextResource?> {
        return confirmContainer.getShowConfirmNote()
    }

    override fun getSelectedWallet(): Wallet {
        return amountContainer.getSelectedWallet()
    }

    override fun getScreenVerificationError(): MutableLiveData<String> {
        return confirmContainer.getScreenVerificationError()
    }

    override fun getOverdrawConfirmChanges(): MutableLiveData<OverdrawConfirmInfo> {
        return confirmContainer.getOverdrawConfirmChanges()
    }

    override fun getMinAmountLabel(): Int {
        return amountContainer.getMinAmountLabel()
    }

    override fun getMinAmount(): Double {
        return amountContainer.getMinAmount()
    }

    override fun getMaxDecimalCases(): Int {
        return amountContainer.getMaxDecimalCases()
    }

    override fun getMaxAmountLabel(): Int {
        return amountContainer.getMaxAmountLabel()
    }

    override fun getMaxAmount(): Double {
        return amountContainer.getMaxAmount()
    }

    /**
     * Unlike getMinAmount and getMaxAmount, the limit and the total amount may be null, so callers
     * must handle a missing limit or total themselves.
     */
    override fun getLimitAmount(): Double? {
        return amountContainer.getLimitAmount()
    }

    override fun getHeaderInfo(): MutableLiveData<HeaderData?> {
        return amountContainer.getHeaderInfo()
    }

    override fun getHeadTitle(): TextResource? {
        return amountContainer.getHeadTitle()
    }

    /**
     * This fee comes from the confirmation container, while getWithdrawalFee asks the amount
     * container. The two values have different sources and need not match.
     */
    override fun getFee(): Double {
        return confirmContainer.getFee()
    }

    override fun getFastWithdrawDetails(): FastWithdrawDetails {
        return amountContainer.getFastWithdrawDetails()
    }

    /**
     * The handler is returned directly, so callers that deal with errors after a failed
     * verification use the delegate's handler rather than one owned by this view model.
     */
    override fun getErrorHandler(): CommonErrorsHandler {
        return networkVerificationDelegate.getErrorHandler()
    }

}
