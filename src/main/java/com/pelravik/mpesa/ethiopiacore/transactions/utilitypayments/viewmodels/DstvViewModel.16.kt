/*
 * DstvViewModel is the single object behind the amount, enter-text, confirm, package dashboard and
 * offers screens. It answers each of their calls by handing it to a helper container. Amount,
 * enter-text and confirm calls go to three containers created lazily in this class. Dashboard and
 * offers calls go to the utilityPayments...ContainerImpl members. Nothing is computed or cached
 * here, so every result, including each MutableLiveData, is the container's own object. A screen
 * observing it therefore shares state with that container, and only onStart and onStop add
 * ordering of their own.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment

// Forwards the amount, enter-text and confirm callbacks and getters to the containers held in its fields.
class DstvViewModel : UtilityPaymentsViewModel(),
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport {
    /**
     * Built on the first call to any enter-text method, so a flow that never shows that screen
     * never creates it. Kotlin's default lazy is synchronized, so one view model only ever holds
     * one instance.
     */
    private val enterTextContainer: EnterTextContainerImpl by lazy { EnterTextContainerImpl() }
    /**
     * Serves every amount-screen call, and also getSupportsFastLogin, which the confirm flow may
     * read before the amount screen has touched it.
     */
    private val amountContainer: AmountContainerImpl by lazy { AmountContainerImpl() }
    /**
     * Created on first use like the other two, and it holds the description and PIN-focus state
     * that the confirm callbacks below feed into.
     */
    private val confirmContainer: ConfirmTransactionContainerImpl by lazy {
        ConfirmTransactionContainerImpl()
    }


    /**
     * The rules come straight from the container; nothing here adds to, filters or reorders them.
     */
    override fun getAmountInputRules(): List<Rule<String, AmountValidator>> {
        return  amountContainer.getAmountInputRules()
    }
    override fun getValidatorCustomRules(): List<Rule<String, AmountValidator>> {
        return amountContainer.getValidatorCustomRules()
    }
    override fun getTotalAmountLabel(): Int {
        return   amountContainer.getTotalAmountLabel()
    }
    override fun getShowWithdrawalFees(): Boolean = amountContainer.getShowWithdrawalFees()
    override fun getAgentAccountNumber():String? = amountContainer.getAgentAccountNumber()

    /**
     * Hands out the container's own MutableLiveData, so a value set through this reference is the
     * value the container sees.
     */
    override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> = amountContainer.isCustomBalanceOutdated()


    override fun getTotalAmount(): Double? {
        return amountContainer.getTotalAmount()
    }

    /**
     * The click's effect happens entirely inside the amount container; this method returns nothing
     * and keeps no state of its own.
     */
    override fun onAmountOverdrawClick() {
        amountContainer.onAmountOverdrawClick()
    }

    /**
     * This returns a plain Boolean. getShowMultipleWalletTooltip further down returns a LiveData,
     * and the two are forwarded independently.
     */
    override fun showMultipleWalletTooltip(): Boolean {
        return amountContainer.showMultipleWalletTooltip()
    }

    override fun getSelectedWallet(): Wallet? {
        return  amountContainer.getSelectedWallet()
    }

    override fun getShowTotalAmountCheck(): Boolean {
        return amountContainer.getShowTotalAmountCheck()
    }

    override fun getWithdrawFeesMethod(): WithdrawFeesMethod<*> {
        return  amountContainer.getWithdrawFeesMethod()
    }

    override fun getSupportsOutdatedBalance(): Boolean {
        return amountContainer.getSupportsOutdatedBalance()
    }

    override fun getShowFastWithdrawCheckBox(): Boolean {
        return amountContainer.getShowFastWithdrawCheckBox()
    }



    override fun isAmountEditable(): Boolean {
        return  amountContainer.isAmountEditable()
    }

    override fun getAmountNote(): TextResource? {
        return  amountContainer.getAmountNote()
    }


    override fun getShowTotalAmountCheckBoxSubText(): Boolean {
        return   amountContainer.getShowTotalAmountCheckBoxSubText()
    }


    /**
     * Like the min and max amount streams below, this is the container's live stream. Screens
     * observing it follow changes the container makes after the first layout.
     */
    override fun getUpdateDecimalSupport(): MutableLiveData<Boolean> {
        return  amountContainer.getUpdateDecimalSupport()
    }


    override fun isFastWithdrawEnabled(): Boolean {
        return   amountContainer.isFastWithdrawEnabled()
    }

        override fun isTotalAmountChecked(): Boolean {
        return amountContainer.isTotalAmountChecked()
    }

    override fun isOverdrawEnabledInAmount(): Boolean {
        return amountContainer.isOverdrawEnabledInAmount()
    }


    /**
     * A MutableLiveData<Double>, separate from the nullable getAmountMin snapshot further down;
     * both read the same container.
     */
    override fun getUpdateMinAmount(): MutableLiveData<Double> {
        return  amountContainer.getUpdateMinAmount()
    }



    override fun getUpdateMaxAmount(): MutableLiveData<Double> {
        return  amountContainer.getUpdateMaxAmount()
    }


    override fun getWithdrawalFee(): Double {
        return amountContainer.getWithdrawalFee()
    }

    override fun isBalanceCheckEnabled(): Boolean {
        return amountContainer.isBalanceCheckEnabled()
    }

    override fun getShowConfirmNote(): MutableLiveData<TextResource> {
        return  confirmContainer.getShowConfirmNote()
    }

    override fun getShowConfirmWarning(): MutableLiveData<TextResource> {
        return  confirmContainer.getShowConfirmWarning()
    }

    override fun getTransactionId(): String? {
        return  confirmContainer.getTransactionId()
    }

    /**
     * The description is passed through unchanged, null included. Any check on it is left to the
     * confirm container.
     */
    override fun submitConfirmTransaction(description: String?) {
        confirmContainer.submitConfirmTransaction(description)
    }

    override fun getTransactionName(): TextResource? {
        return  confirmContainer.getTransactionName()
    }

    /**
     * The configuration comes from the confirm container, not the amount or enter-text one, and
     * may be null.
     */
    override fun getUIConfig(): CommonConfiguration? {
        return  confirmContainer.getUIConfig()
    }

    override fun getShowDescription(): Boolean {
        return  confirmContainer.getShowDescription()
    }

    override fun getAccountNumber(): String? {
        return  confirmContainer.getAccountNumber()
    }

    /**
     * This text is answered by the confirm container, even though enter-text calls sit in the same
     * class.
     */
    override fun getText(): String? {
        return  confirmContainer.getText()
    }


    override fun requestFocusForConfirmPin() {
        confirmContainer.requestFocusForConfirmPin()
    }


    /**
     * Together with onDescriptionChanged below, this feeds the confirm container's description
     * state before submitConfirmTransaction sends it.
     */
    override fun onDescriptionClicked() {
        confirmContainer.onDescriptionClicked()
    }

    /**
     * Routed to the amount container, although the confirm screen also implements this class's
     * interfaces.
     */
    override fun getSupportsFastLogin(): Boolean {
        return amountContainer.getSupportsFastLogin()
    }

    override fun getSupportDecimalAmount(): Boolean {
        return   amountContainer.getSupportDecimalAmount()
    }

    override fun getShowOverdrawCheckBox(): Boolean {
        return   amountContainer.getShowOverdrawCheckBox()
    }

    /**
     * The error stream carries nullable strings, so observers must treat null as a possible value,
     * not only as a missing update.
     */
    override fun getAmountError(): MutableLiveData<String?> {
        return   amountContainer.getAmountError()
    }

    override fun getAmountMax(): Double? {
        return    amountContainer.getAmountMax()
    }

    override fun getAmountMin(): Double? {
        return   amountContainer.getAmountMin()
    }


    override fun getShowMultipleWalletTooltip(): MutableLiveData<Boolean> {
        return    amountContainer.getShowMultipleWalletTooltip()
    }

    override fun getSupportDecimalAmountLabel(): Int? {
        return   amountContainer.getSupportDecimalAmountLabel()
    }

    override fun getAmountMinLabel(): Int? {
        return    amountContainer.getAmountMinLabel()
    }

    override fun getAmountMaxLabel(): Int? {
        return   amountContainer.getAmountMaxLabel()
    }


    override fun getInitialAmount(): Double? {
        return   amountContainer.getInitialAmount()
    }


    /**
     * The hint is a SecureTextResource, unlike the plain TextResource title, subtitle and note
     * from the same container.
     */
    override fun getEnterTextHint(): SecureTextResource? {
        return  enterTextContainer.getEnterTextHint()
    }

    override fun showOutdatedBalanceCheckbox(): Boolean {
        return   amountContainer.showOutdatedBalanceCheckbox()
    }



    override fun getFastWithdrawSubLabel(): TextResource? {
        return  amountContainer.getFastWithdrawSubLabel()
    }

    override fun getFastWithdrawLabel(): Int {
        return  amountContainer.getFastWithdrawLabel()
    }

    override fun getAmountEmptyError(): Int {
        return  amountContainer.getAmountEmptyError()
    }

    override fun getAmountLabel(): Int? {
        return  amountContainer.getAmountLabel()
    }

    /**
     * Each edit goes to the confirm container. This class keeps no copy, so the container's value
     * is the only one.
     */
    override fun onDescriptionChanged(input: String?) {
        confirmContainer.onDescriptionChanged(input)
    }

    override fun hasEnterTextValidConditions(): Boolean {
        return  enterTextContainer.hasEnterTextValidConditions()
    }


    /**
     * Returns Unit, so the caller gets no validation result from this call itself. A null text is
     * forwarded as is.
     */
    override fun onValidateAccountNumber(text: String?) {
        enterTextContainer.onValidateAccountNumber(text)
    }

    override fun getKeypad(): Keypad? {
        return enterTextContainer.getKeypad()
    }

    override fun getInputType(): ValidatorType? {
        return enterTextContainer.getInputType()
    }

    /**
     * Both the LiveData and its value are nullable, so a screen has to cope with there being no
     * error stream at all.
     */
    override fun getEnterTextError(): MutableLiveData<String?>? {
        return enterTextContainer.getEnterTextError()
    }

    override fun getEnterTextTitle(): TextResource? {
        return enterTextContainer.getEnterTextTitle()
    }


    /**
     * The balance check is answered by the enter-text container here, separately from
     * isBalanceCheckEnabled on the amount container.
     */
    override fun verifyBalance(): Boolean {
        return enterTextContainer.verifyBalance()
    }

    override fun getInputRules(): List<Rule<String, EnterTextValidator>> {
        return enterTextContainer.getInputRules()
    }

    override fun getValidatorParam(): Any? {
        return enterTextContainer.getValidatorParam()
    }

    override fun getEnterTextSubtitle(): TextResource? {
        return enterTextContainer.getEnterTextSubtitle()
    }

    override fun getEnterTextNote(): TextResource? {
        return enterTextContainer.getEnterTextNote()
    }



    /**
     * A getter with no backing field, so each read fetches the LiveData from the offers container
     * again rather than keeping a copy.
     */
    override val offersIntroduction: LiveData<Offer>
        get() = utilityPaymentsOffersContainerImpl.offersIntroduction

    /**
     * Submission runs in the same offers container that supplies offersIntroduction, so the two
     * stay on one object.
     */
    override fun submitOffersIntroduction() {
        utilityPaymentsOffersContainerImpl.submitOffersIntroduction()
    }

    /**
     * Comes from the offers-list container, a different object from the one behind
     * offersIntroduction.
     */
    override val offerDetailsList: LiveData<Offer?>
        get() = utilityPaymentsOffersListContainerImpl.offerDetailsList

    /**
     * The base class starts first, then the dashboard container. Anything the dashboard needs from
     * the base class's start is already done when it runs.
     */
    override fun onStart() {
        super.onStart()
         utilityPaymentsPackageDashboardContainerImpl.onStart()
    }

    /**
     * The base class stops first here too, so the dashboard container still runs after the base
     * class's stop work.
     */
    override fun onStop() {
        super.onStop()
         utilityPaymentsPackageDashboardContainerImpl.onStop()
    }

    override fun getButtonTitle(): TextResource? {
        return utilityPaymentsPackageDashboardContainerImpl.getButtonTitle()
    }

    /**
     * The flag is passed on unchanged; how it alters the returned value is decided inside the
     * dashboard container.
     */
    override fun getLastInvoiceValue(isTotalSumDetailEmpty:Boolean): String? {
        return utilityPaymentsPackageDashboardContainerImpl.getLastInvoiceValue(isTotalSumDetailEmpty)
    }

    override fun getLastInvoiceLabel(): TextResource? {
        return utilityPaymentsPackageDashboardContainerImpl.getLastInvoiceLabel()
    }

    override fun getRemainingBalanceLabel(): TextResource? {
        return utilityPaymentsPackageDashboardContainerImpl.getRemainingBalanceLabel()
    }

    override fun getRemainingBalanceValue(): String? {
        return utilityPaymentsPackageDashboardContainerImpl.getRemainingBalanceValue()
    }

    override fun getNextInvoiceDateValue(): String? {
        return utilityPaymentsPackageDashboardContainerImpl.getNextInvoiceDateValue()
    }

    /**
     * A display string from the dashboard container, not the Double from getTotalAmount on the
     * amount container.
     */
    override fun getTotalAmountValue(): String? {
        return utilityPaymentsPackageDashboardContainerImpl.getTotalAmountValue()
    }
}
