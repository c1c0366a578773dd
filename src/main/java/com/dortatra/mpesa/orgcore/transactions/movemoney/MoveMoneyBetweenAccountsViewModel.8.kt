/*
 * Serves as the single object that the account selection, amount and confirmation fragments talk
 * to. It implements each fragment's container interface, along with the navigation, error-listener
 * and report interfaces. Each fragment-facing call is passed straight to the matching injected
 * container and adds no logic of its own, so each screen's state lives in that container. The
 * lateinit fields must be assigned before their first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import java.lang.ref.WeakReference

// Forwards UI callbacks and state setters to the account selection, amount and confirmation
// containers, and reads their state back.
class MoveMoneyBetweenAccountsViewModel(
    sharedPreferenceHelperInstance: ISharedPreferenceHelper,
    private val userRepository: IUserRepository,
    private val initiateMoveMoneyUseCaseFactory: IInitiateMoveMoneyUseCaseFactory,
    private val initiateMoveMoneyPreValidationUseCaseFactory: IInitiateMoveMoneyPreValidationUseCaseFactory,
    private val preValidationMapper: IOrgPreValidationMapper,
    private val initiateOrgMoveMoneyBetweenAccountsMapper: IInitiateOrgMoveMoneyBetweenAccountsMapper,
    private val accountSelectionMapper: IOrgAccountSelectionMapper,
    private val numberFormatterUtility: NumberFormatterUtility,
    private val customBalancePreference: IOrgCustomBalancePreference,
    private val orgAccountSelectionContainerFactory: IOrgAccountSelectionContainerFactory,
    private val amountContainerFactory: IOrgAmountContainerFactory,
    private val confirmTransactionContainerFactory: IOrgConfirmTransactionContainerFactory,
    private val accountListFilter: IAccountListFilter,
    private val movieMoneyBetweenAccountsTransactionDetailsFormatter: IOrgMoveMoneyBetweenAccountsTransactionDetailsFormatter,
    private val transactionDetailsSerializer: ITransactionDetailsSerializer,
    private val transactionPnodeMapper: ITransactionPnodeMapper,
    private val orgMoveMoneyDetailsMapper: IOrgMoveMoneyDetailsMapper,
    // Every delegating method below uses one of these three containers directly.
    private val accountSelectionContainer: AccountSelectionContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl
) : ViewModel(), NavigableViewModel,
    AccountSelectionFragment.AccountSelectionContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IMoveMoneyBetweenAccountsErrorHandlerListener,
    ITransactionReport {

    // Held weakly, so the Context can be garbage-collected while this view model lives on, and
    // get() may then return null.
    private lateinit var applicationContext: WeakReference<Context>
    private lateinit var movieMoneyRepository: IOrgMoveMoneyBetweenAccountsRepository
    // Overrides a NavigableViewModel property with no initial value, so it must be assigned before
    // anything observes it.
    override lateinit var isCurrent: LiveData<ICurrent>
    // Read once from the shared preference helper while the view model is being constructed, so
    // later changes in storage do not show up here by themselves.
    private var userInstance = sharedPreferenceHelperInstance.getUser()

    private lateinit var preValidationCheckRequest: PreValidationRequestModel
    private lateinit var amountModelRequest: AmountModel

    private lateinit var initiateMoveMoneyPreValidationResponse: InitiateMoveMoneyDisplayResponse
    private lateinit var dynamicReportParams: DynamicReportParams
    // The navigator and the back-callback factory below come from NavigableViewModel and, being
    // lateinit, must be set before navigation or back handling first reads them.
    override lateinit var layoutStackNavigator: LayoutStackNavigator<MoveMoneyBetweenAccountsNavigator>
    override lateinit var layoutStackNavigatorOnBack: () -> OnBackPressedCallback

    // Stays null until a serialized response is stored, so readers must handle the null case.
    private var serializedInitiateMoveMoneyPreValidationResponse: String? = null
    private var maxAmountLiveData = MutableLiveData<Double>()

    // Points to this same instance through the error-listener interface that the class implements
    // itself.
    private val mErrorHandlerListener: IMoveMoneyBetweenAccountsErrorHandlerListener = this
    // Starts false, while isClp below starts true.
    private var isBongaNowRetry = false
    private var isClp = true

    // A new MutableLiveData holds no value, so observers of this list and the LiveData fields
    // below receive nothing until a value is set or posted.
    override val accountList: MutableLiveData<ArrayList<DisplayEntry>> =
        MutableLiveData<ArrayList<DisplayEntry>>()

    override val accountListErrorMessage: MutableLiveData<TextResource> =
        MutableLiveData<TextResource>()

    override val isLoading: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    override val walletList: MutableLiveData<ArrayList<Wallet>> =
        MutableLiveData<ArrayList<Wallet>>()
    override val showTooltip: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()


    // Passes the LiveData object itself rather than its current value, so the amount container
    // receives the same instance the caller holds.
    override fun setUpdateMaxAmount(data: MutableLiveData<Double>) {
        amountContainer.setUpdateMaxAmount(data)
    }

    override fun setUpdateDecimalSupport(data: MutableLiveData<Boolean>) {
        amountContainer.setUpdateDecimalSupport(data)
    }

    // Goes to the confirmation container, unlike the amount-related setters around it.
    override fun setTransactionId(s: String) {
        confirmTransactionContainer.setTransactionId(s)
    }

    override fun setTotalAmountChecked(checked: Boolean) {
        amountContainer.setTotalAmountChecked(checked)
    }

    // A null total is forwarded as null, with no default put in its place.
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

    // The wallet-tooltip, custom-wallet and outdated-balance setters accept a null LiveData and
    // forward it as given.
    override fun setShowMultipleWalletTooltip(data: MutableLiveData<Boolean>?) {
        amountContainer.setShowMultipleWalletTooltip(data)
    }

    // Accepts a null wallet, whereas onSelectedWallet below requires one, though both go to the
    // amount container.
    override fun setSelectedWallet(wallet: Wallet?) {
        amountContainer.setSelectedWallet(wallet)
    }

    override fun setMinAmountLabel(minAmountLabel: Int) {
        amountContainer.setMinAmountLabel(minAmountLabel)
    }

    override fun setMaxAmountLabel(maxAmountLabel: Int) {
        amountContainer.setMaxAmountLabel(maxAmountLabel)
    }

    override fun setMaxAmount(maxAmount: Double) {
        amountContainer.setMaxAmount(maxAmount)
    }

    override fun setLimitAmount(limitAmount: Double?) {
        amountContainer.setLimitAmount(limitAmount)
    }

    override fun setHeadTitle(resource: TextResource?) {
        amountContainer.setHeadTitle(resource)
    }

    // The fee is set on the confirmation container, while getWithdrawalFee reads a fee from the
    // amount container, so the two values are held in separate places.
    override fun setFee(fee: Double) {
        confirmTransactionContainer.setFee(fee)
    }

    override fun setFastWithdrawDetails(details: FastWithdrawDetails?) {
        amountContainer.setFastWithdrawDetails(details)
    }

    override fun setCustomWallets(data: MutableLiveData<List<Wallet>>?) {
        amountContainer.setCustomWallets(data)
    }

    override fun setCustomBalanceOutdated(data: MutableLiveData<Boolean>?) {
        amountContainer.setCustomBalanceOutdated(data)
    }

    override fun setBongaPointsData(data: BongaPointsData?) {
        amountContainer.setBongaPointsData(data)
    }

    override fun setBalanceCheckEnabled(balanceCheckEnabled: Boolean) {
        amountContainer.setBalanceCheckEnabled(balanceCheckEnabled)
    }

    override fun setAmountEditable(amountEditable: Boolean) {
        amountContainer.setAmountEditable(amountEditable)
    }

    override fun setAddWithdrawalValueToAmount(addWithdrawalValueToAmount: Boolean) {
        amountContainer.setAddWithdrawalValueToAmount(addWithdrawalValueToAmount)
    }


    // Only confirmation-screen state goes into the Bundle here; nothing in this class saves or
    // restores account selection or amount state.
    override fun saveInstanceConfirmTransaction(bundle: Bundle) {
        confirmTransactionContainer.saveInstanceConfirmTransaction(bundle)
    }

    // Gives the Bundle to the confirmation container to read back whatever its save step stored.
    override fun restoreInstanceConfirmTransaction(bundle: Bundle) {
        confirmTransactionContainer.restoreInstanceConfirmTransaction(bundle)
    }

    override fun onSelectedWallet(wallet: Wallet) {
        amountContainer.onSelectedWallet(wallet)
    }

    // Confirmation-time overdraw answers go to the confirmation container, but an overdraw click
    // on the amount screen goes to the amount container.
    override fun onOverdrawConfirmContinueClicked() {
        confirmTransactionContainer.onOverdrawConfirmContinueClicked()
    }

    override fun onOverdrawConfirmCancelClicked() {
        confirmTransactionContainer.onOverdrawConfirmCancelClicked()
    }

    // Retry from the error state is passed to the account selection container only.
    override fun onErrorRetryClick() {
        accountSelectionContainer.onErrorRetryClick()
    }

    override fun onDescriptionClicked() {
        confirmTransactionContainer.onDescriptionClicked()
    }

    // Null input is forwarded unchanged, so the confirmation container decides how an empty
    // description is treated.
    override fun onDescriptionChanged(input: String?) {
        confirmTransactionContainer.onDescriptionChanged(input)
    }

    override fun onAmountOverdrawClick() {
        amountContainer.onAmountOverdrawClick()
    }

    override fun isTotalAmountChecked(): Boolean {
        return amountContainer.isTotalAmountChecked()
    }

    // The confirmation container answers this overdraw query, and the amount container answers the
    // next one, so the two can differ.
    override fun isOverdrawEnabledInConfirmation(): Boolean {
        return confirmTransactionContainer.isOverdrawEnabledInConfirmation()
    }

    override fun isOverdrawEnabledInAmount(): Boolean {
        return amountContainer.isOverdrawEnabledInAmount()
    }

    override fun isFastWithdrawEnabled(): Boolean {
        return amountContainer.isFastWithdrawEnabled()
    }

    // Returns the amount container's LiveData rather than a Boolean, so callers observe it instead
    // of reading it once.
    override fun isCustomBalanceOutdated(): MutableLiveData<Boolean> {
        return amountContainer.isCustomBalanceOutdated()
    }

    override fun isBalanceCheckEnabled(): Boolean {
        return amountContainer.isBalanceCheckEnabled()
    }

    override fun isAmountEditable(): Boolean {
        return amountContainer.isAmountEditable()
    }

    // The result comes entirely from the amount container, and this class adds no further checks.
    override fun hasValidConditions(): Boolean {
        return amountContainer.hasValidConditions()
    }

    override fun getWithdrawalFee(): Double {
        return amountContainer.getWithdrawalFee()
    }

    // The star projection means callers get the method without knowing its type argument.
    override fun getWithdrawFeesMethod(): WithdrawFeesMethod<*> {
        return amountContainer.getWithdrawFeesMethod()
    }

}
