/*
 * Routes the amount-entry and confirmation settings that the view model receives, as the container
 * for both fragments, into two container objects it owns. Every setter shown makes a single call
 * and does nothing more: it runs no check, keeps no copy in the view model and alters no argument.
 * The transaction id and the fee set through setFee go to the confirmation container, and every
 * other setting goes to the amount container. Nullable arguments are forwarded as they arrive, so
 * no null is filtered out or replaced with a default at this layer.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.commons.model.transaction.WithdrawType
import com.dortatra.mpesa.commons.model.transaction.mapToWithdrawType
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.disclaimer.data.BottomSheetInfo
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.flows.WithdrawToBankFlow

// Excerpt: this file shows one part of the view model, covering error handling,
// transaction validation and data building, account balance lookup, and the
// forwarding of amount and confirmation settings to the containers.
// Members used here and declared in other parts of the class:
//   val amount: Double
//   val fastWithdrawDetails: FastWithdrawDetails?
//   val transactionDetails: WithdrawToBankDetails?
//   val accountTypeFilter: AccountType
//   val customBalance: MutableLiveData<Double>
//   fun setCurrentTransactionScreen(screen: TransactionScreen)
//   val amountData: AmountFragment.AmountData
//   fun setupValidateTransactionHeader(): HeaderData
//   val updateMinAmount: MutableLiveData<Double>
//   val updateMaxAmount: MutableLiveData<Double>
//   val transactionId: String
//   val fee: Double
internal open class WithdrawToBankViewModel(
    private val orgRepo: OrgConfigurationRepository<*>,
    private val sessionRepository: AbstractSessionRepository,
    private val preRequestDelegate: PreRequestNetworkVerificationDelegate,
    private val transactionConfig: TransactionConfiguration,
    private val biReporting: BIReporting,
    private val flow: WithdrawToBankFlow,
    private val operatorType: OperatorType,
    private val errorHandler: WithdrawToBankErrorHandler
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IPreRequestNetworkVerificationDelegate by preRequestDelegate,
    ITransactionReport, ICloseButtonDefinition {

    /**
     * Created once with the view model instance and shared by every amount-screen setter below, so
     * each of them writes into the same object.
     */
    private val amountContainer = AmountContainerImpl()

    /**
     * Receives only the transaction id and the fee; no amount-screen setting reaches it.
     */
    private val confirmContainer = ConfirmTransactionContainerImpl()

    /**
     * The withdrawal fee belongs to the amount screen, unlike the fee passed to setFee, which goes
     * to the confirmation container; swapping the two targets would send each value to the other
     * screen.
     */
    override fun setWithdrawalFee(withdrawalFee: Double) {
        amountContainer.setWithdrawalFee(withdrawalFee)
    }

    /**
     * A null list is passed on as is; this method does not turn it into an empty list.
     */
    override fun setValidatorCustomRules(validatorCustomRules: List<Rule<String, AmountValidator>>?) {
        amountContainer.setValidatorCustomRules(validatorCustomRules)
    }

    /**
     * The live data object itself is handed on rather than a value read from it, and the same
     * holds for the max-amount and decimal-support setters that follow.
     */
    override fun setUpdateMinAmount(updateMinAmount: MutableLiveData<Double>) {
        amountContainer.setUpdateMinAmount(updateMinAmount)
    }

    override fun setUpdateMaxAmount(updateMaxAmount: MutableLiveData<Double>) {
        amountContainer.setUpdateMaxAmount(updateMaxAmount)
    }

    override fun setUpdateDecimalSupport(updateDecimalSupport: MutableLiveData<Boolean>) {
        amountContainer.setUpdateDecimalSupport(updateDecimalSupport)
    }

    /**
     * Only the confirmation container gets the transaction id; the amount container is not told
     * about it here.
     */
    override fun setTransactionId(transactionId: String) {
        confirmContainer.setTransactionId(transactionId)
    }

    override fun setTotalAmountChecked(totalAmountChecked: Boolean) {
        amountContainer.setTotalAmountChecked(totalAmountChecked)
    }

    /**
     * A null total is forwarded unchanged, with no fallback to zero or to the entered amount.
     */
    override fun setTotalAmount(totalAmount: Double?) {
        amountContainer.setTotalAmount(totalAmount)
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

    /**
     * Both a live data object and null are forwarded without a check.
     */
    override fun setShowMultipleWalletTooltip(showMultipleWalletTooltip: MutableLiveData<Boolean>?) {
        amountContainer.setShowMultipleWalletTooltip(showMultipleWalletTooltip)
    }

    /**
     * A null wallet is passed on as is; no wallet is chosen here when none is given.
     */
    override fun setSelectedWallet(selectedWallet: Wallet?) {
        amountContainer.setSelectedWallet(selectedWallet)
    }

    /**
     * The label is an Int handed on unchanged; this method neither resolves nor validates it.
     */
    override fun setMinAmountLabel(minAmountLabel: Int) {
        amountContainer.setMinAmountLabel(minAmountLabel)
    }

    /**
     * No check here ties this minimum to the maximum set through setMaxAmount; each bound reaches
     * the container on its own, so a caller can set them in either order.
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

    /**
     * A null limit is forwarded as null rather than being replaced by the maximum amount.
     */
    override fun setLimitAmount(limitAmount: Double?) {
        amountContainer.setLimitAmount(limitAmount)
    }

    /**
     * A null title is forwarded as is, with no default text supplied here.
     */
    override fun setHeadTitle(headTitle: TextResource?) {
        amountContainer.setHeadTitle(headTitle)
    }

    /**
     * Like setTransactionId, this targets the confirmation container, whereas setWithdrawalFee
     * feeds the amount container.
     */
    override fun setFee(fee: Double) {
        confirmContainer.setFee(fee)
    }

}
