/*
 * Drives a multi-step withdraw-to-other-bank transaction. A short code is entered and looked up,
 * then an account number and an amount are entered, and the transfer is pre-validated before
 * confirmation. All steps write into one shared businessInfo record. The short-code lookup and the
 * pre-validation each return LiveData that is observed with observeForever, and the observers
 * advance the flow, block it or report errors. Visited screens are kept in an insertion-ordered
 * set that serves as the back stack.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType

open class WithdrawToOtherBankViewModel : ViewModel(), NavigableViewModel, IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate, IOfflineModeRequest, EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, PopularDataProvider,
    ITransactionReport, ICloseButtonDefinition, IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    private val amountContainer: AmountContainerImpl
    private val orgValidateRepository: OrgValidateTransactionRepository
    private val configRepository: ConfigurationRepository
    private val reporting: BIReporting

    /**
     * Acts only on a success whose data carries an identifier: the result is applied to
     * businessInfo, and the transaction is blocked if the business is flagged as blocked. Error
     * and other resource states are ignored here.
     */
    private val businessInfoObserver = Observer<Resource<BusinessInfo>> {
        when (it) {
            is Resource.Success -> it.data?.takeIf { businessInfo -> businessInfo.identifier != null }
                    ?.let { businessInfo ->
                        createBusinessInfo(businessInfo)
                        if (businessInfo.isBlocked) blockTransaction()
                    }
        }
    }
    /**
     * On success, validateTransactionData is replaced with the fee, charges and editable flag from
     * the response, and the flow moves on. On error, the error is handled with the transaction
     * data kept (clearTransactionData = false) and with the current businessInfo.
     */
    private val preValidationObserver = Observer<Resource<WithdrawToOtherBankDetails>> { resource ->
        when (resource) {
            is Resource.Success -> {
                validateTransactionData = WithdrawToOtherBankTransactionData(
                    transactionType = TransactionType.WITHDRAW_TO_OTHER_BANK,
                    evyFee = resource.data.evyFee,
                    charges = resource.data.charges,
                    editable = resource.data.editable
                )
                nextScreen()
            }
            is Resource.Error -> {
                handleError(
                    clearTransactionData = false,
                    businessInfo = businessInfo,
                    errorPopupHandler = createErrorPopupHandler(this),
                    errorResource = resource)
            }
        }
    }
    private var preValidationLiveData: LiveData<Resource<WithdrawToOtherBankDetails>>? = null
    private var businessInfo: BusinessInfo? = null
    private var referenceText: String? = null
    private var businessInfoLiveData: LiveData<Resource<BusinessInfo>>? = null

    /**
     * LinkedHashSet keeps insertion order, so last() is the current screen, and each screen can
     * appear at most once.
     */
    private var screenStack: LinkedHashSet<TransactionScreen> = LinkedHashSet()

    private val overdrawConfirmInfo = MutableLiveData<OverdrawConfirmInfo>()

    /**
     * Drops every screen after the given one and then shows it. If the screen is not in the stack,
     * nothing changes. For example, with [Number, Text, Amount], going back to Number removes Text
     * and Amount and shows Number.
     */
    protected fun backToScreen(screen: TransactionScreen, screenDirection: ScreenDirection) {
        if (screenStack.contains(screen)) {
            screenStack.removeAll(screenStack.filterIndexed { index, _ ->
                index > screenStack.indexOf(screen)
            }.toSet())
            setScreen(screenStack.last(), screenDirection)
        }
    }

    /**
     * Removes the top screen and returns the one now on top. For example, [Number, Amount] becomes
     * [Number] and Number is returned. With one screen or none, nothing is removed and
     * CloseTransaction is returned.
     */
    private fun popScreen(): TransactionScreen {
        return if (screenStack.size > 1) {
            screenStack.remove(screenStack.last())
            screenStack.last()
        } else {
            TransactionScreen.CloseTransaction
        }
    }

    /**
     * Resets all entered data; fee goes back to NaN, the same value onAmountContinueClick sets
     * before a new pre-validation.
     */
    protected fun clearValues() {
        businessInfo = null
        amount = 0.0
        fee = Double.NaN
        clearAllNumbers()
        text = ""
        referenceText = null
        addWithdrawalValueToAmount = false
    }

    /**
     * Stores the entered short code with CACHED state and starts the KYC lookup, then advances
     * without waiting for the result, which arrives later through businessInfoObserver.
     */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        createBusinessInfo(state = BusinessInfoState.CACHED, shortCode = getNumber())
        fetchBusinessKYC()
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    /**
     * Continuing is allowed unless the header is in the error state; a null header also counts as
     * valid. The amount screen uses the same rule.
     */
    override fun hasEnterTextValidConditions(): Boolean =
            headerInfo.value?.headerState != HeaderState.STATE_ERROR

    override fun onEnterTextContinueClick() {
        // Only the account number is set, so the short code stored by the number step stays in
        // businessInfo.
        createBusinessInfo(accountNumber = text)
        nextScreen()
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

    override fun hasValidConditions(): Boolean =
            headerInfo.value?.headerState != HeaderState.STATE_ERROR

    override fun onAmountContinueClick() {
        // The fee is cleared before pre-validation, and the pre-validation response supplies the
        // new fee and charges.
        fee = Double.NaN
        val specification = IPreRequestNetworkVerificationDelegate.ReportDataSpecification(reporting,
                validateTransactionData.transactionType.operationName)
        // Moves on only when the network verification did not take over the flow
        if (!handlePreRequestNetworkVerification(offlineModeOptionStatus,
                        "withdraw_to_other_bank_verification", specification)) {
            // The flow advances before the request is sent, and preValidationObserver calls
            // nextScreen again on success.
            nextScreen()
            withdrawToOtherBankPreValidate()
        }
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    /**
     * Returns the same MutableLiveData instance on every call, so the confirm screen and this
     * class share one overdraw state.
     */
    override fun getOverdrawConfirmChanges(): MutableLiveData<OverdrawConfirmInfo> = overdrawConfirmInfo

    override fun onOverdrawConfirmCancelClicked() {
        previousScreen()
    }

    /**
     * If businessInfo already exists, only the non-null arguments overwrite its fields. Otherwise
     * a new record is built with an empty name and picture URL and with BlockRisk.UNDEFINED. For
     * example, calling it with accountNumber = "123" on an existing record changes only
     * secondaryIdentifier.
     */
    protected fun createBusinessInfo(state: BusinessInfoState? = null,
                                     businessName: String? = null,
                                     shortCode: String? = null,
                                     accountNumber: String? = null,
                                     accountNumberPrefix: String? = null,
                                     photoUrl: String? = null,
                                     accountOwnerName: String? = null) {
        businessInfo?.also {
            state?.let { currentState -> it.state = currentState }
            businessName?.let { currentBusinessName -> it.businessName = currentBusinessName }
            accountOwnerName?.let{ accountOwnerName -> it.secondaryBusinessName = accountOwnerName}
            shortCode?.let { currentShortCode -> it.identifier = currentShortCode }
            accountNumber?.let { currentAccountNumber -> it.secondaryIdentifier = currentAccountNumber }
            accountNumberPrefix?.let { prefix -> it.secondaryIdentifierPrefix = prefix }
            photoUrl?.let { url -> it.pictureUrl = url }
        } ?: run {
            businessInfo = BusinessInfo(
                    businessName = businessName ?: "",
                    pictureUrl = photoUrl ?: "",
                    identifier = shortCode,
                    secondaryIdentifier = accountNumber,
                    secondaryIdentifierPrefix = accountNumberPrefix,
                    state = state,
                    businessRisk = BlockRisk.UNDEFINED,
                    secondaryBusinessName = accountOwnerName
            )
        }
    }

    /**
     * Looks up the stored identifier, falling back to getNumber() when businessInfo or its
     * identifier is null. The lookup uses the SHORTCODE id type, this class's transaction type and
     * the Hakikisha flag from configuration. Each call replaces businessInfoLiveData and registers
     * businessInfoObserver on the new instance.
     */
    open fun fetchBusinessKYC() {
        businessInfoLiveData = orgValidateRepository
                .validateBusinessId(businessInfo?.let {
                    it.identifier ?: getNumber()
                }
                        ?: getNumber(), BusinessIdType.SHORTCODE, viewModelScope, getTransactionType(), configRepository.isHakikishaEnabled())
        businessInfoLiveData?.observeForever(businessInfoObserver)
    }

    /**
     * Open so that a subclass can run the lookup under another transaction type.
     */
    protected open fun getTransactionType(): TransactionType{
        return TransactionType.WITHDRAW_TO_OTHER_BANK
    }

    /**
     * Each call stores the new request's LiveData and registers preValidationObserver on it.
     */
    fun withdrawToOtherBankPreValidate() {
        preValidationLiveData = getPreValidationRequest()
        preValidationLiveData?.observeForever(preValidationObserver)
    }

    /**
     * Sends the short code with the same fallback as fetchBusinessKYC, the account number (an
     * empty string when none is set), the current amount and the configured currency. Open so that
     * a subclass can supply a different request.
     */
    protected open fun getPreValidationRequest(): LiveData<Resource<WithdrawToOtherBankDetails>> =
            orgValidateRepository.withdrawToOtherBankPreValidation(viewModelScope,
                    businessInfo?.identifier ?: getNumber(), businessInfo?.secondaryIdentifier ?: "",
                    amount, configRepository.getCurrency())

}
