/*
 * Runs a deposit-to-customer transaction. It gathers the number, amount and customer details,
 * pre-validates the deposit through the org validation repository, and turns known error states
 * into header content for the confirm screen. preValidateTransaction starts a flow in
 * viewModelScope; each Loading, Success or Error result goes to the matching onPreValidation
 * method, which updates preValidationLoading, isBeneficiaryPreValidated and the confirm info.
 * Failures go to errorHandler, whose errorState is mapped through handleErrorState before the UI
 * sees it. customerInfo is shared state: pre-validation and the error headers read it, and
 * saveInstanceState writes it into a Bundle.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.account.AccountInfo
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Acts as the container for the enter-number, enter-text, amount and confirm fragments, and as the
 * listener for its own error handler, so those screens read and write this one shared transaction
 * state.
 */
open class DepositToCustomerViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl,
    private val preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate,
    private val orgValidateTransactionRepository: OrgValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val errorHandler: DepositToCustomerErrorHandler,
    private val transactionReporting: BIReporting,
    private val correlationDataProvider: CorrelationDataProvider,
) : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener, IPreRequestNetworkVerificationDelegate, ITransactionReport {
    companion object {
        /**
         * Bundle key under which saveInstanceState stores the DepositToCustomerState snapshot.
         */
        private const val SAVED_STATE_KEY = "saved_state_key"
    }

    /**
     * Three states: null and false both make pre-validation send no registration status, and only
     * true makes it send one.
     */
    private var isBeneficiaryFlag: Boolean? = null
    /**
     * Built up step by step by updateCustomerInfo and updateCustomerId, each of which keeps the
     * part the other one set.
     */
    private var customerInfo: CustomerInfo? = null

    /**
     * Set to true only by a successful pre-validation and reset by a failed one; it is saved with
     * the instance state.
     */
    private var isBeneficiaryPreValidated = false

    /**
     * Only stored and saved here, as part of the instance-state snapshot.
     */
    private var transactionScreen: TransactionScreen? = null

    /**
     * Uses postValue because the pre-validation callbacks run on the IO dispatcher.
     */
    private val preValidationLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The mapped LiveData consumes the cases that handleErrorState handles. The transform runs on
     * the main thread when observed, which is why handleErrorState can assign .value directly.
     */
    private val errorState: LiveData<ErrorState> =
        errorHandler.errorState.map { handleErrorState(it) }

    /**
     * When the customer is flagged as a beneficiary, the registration status is sent explicitly.
     * Otherwise the backend decides.
     * */
    open fun preValidateTransaction() {
        // The flag comes from accountInfo.unregistered and defaults to false when there is no
        // customerInfo. If the beneficiary flag is true and unregistered is true, false is sent;
        // if unregistered is false or missing, true is sent; if the flag is false or null, null is
        // sent.
        val isNameProvided = customerInfo?.accountInfo?.unregistered ?: false
        // Each call starts a new collection in viewModelScope, so calling it twice runs two
        // validations side by side.
        orgValidateTransactionRepository.depositToCustomerVerification(
            amount,
            configurationRepository.getCurrency(),
            getNumber(),
            customerIdNumber,
            if (isBeneficiaryFlag == true) isNameProvided.not() else null,
            correlationDataProvider.getCorrelationData(),
        )
            .onEach {
                // onEach sits upstream of flowOn(Dispatchers.IO), so these handlers run on an IO
                // thread and must not set LiveData values directly.
                when (it) {
                    Loading -> onPreValidationLoading()
                    is Success -> onPreValidationSuccess(it.data)
                    is Error -> onPreValidationError(it.error)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Marks the confirm action as enabled while the request is still in flight and refreshes the
     * confirm info to show the loading state.
     */
    fun onPreValidationLoading() {
        preValidationLoading.postValue(true)
        confirmActionStatus.postValue(true)
        setConfirmInfo()
    }

    /**
     * A null validationId leaves the current transaction id unchanged; the confirm info is still
     * refreshed.
     */
    fun onPreValidationSuccess(validationId: String?) {
        preValidationLoading.postValue(false)
        isBeneficiaryPreValidated = true
        validationId?.let { setTransactionId(it) }
        setConfirmInfo()
    }

    /**
     * Reports the failure to BI before the error handling runs. Only a Network error supplies a
     * short description; for any other type, Failed gets null.
     */
    fun onPreValidationError(errorType: ErrorType) {
        transactionReporting.reportBIPreValidation(
            "CUSTOMER_DEPOSIT",
            TransactionStatusType.Failed((errorType as? ErrorType.Network)?.getShortDescription("not_available")),
        )
        preValidationLoading.postValue(false)
        isBeneficiaryPreValidated = false
        // This request name reaches DefaultError as its requestName. handleErrorState only
        // consumes "customer_kyc", so a DefaultError from this request passes through unchanged.
        errorHandler.handleError(errorType, "deposit_to_customer_verification")
    }

    /**
     * Replaces the whole AccountInfo every time, so omitted arguments reset to "", "" and false
     * instead of keeping old values. Any customerId already set is kept through copy.
     */
    private fun updateCustomerInfo(
        name: String? = null,
        accountNumber: String? = null,
        nameIsProvided: Boolean? = null,
    ) {
        customerInfo =
            customerInfo?.copy(
                accountInfo =
                    AccountInfo(
                        name ?: "",
                        accountNumber ?: "",
                        nameIsProvided ?: false,
                    ),
            ) ?: CustomerInfo(
                AccountInfo(
                    name ?: "",
                    accountNumber ?: "",
                    nameIsProvided ?: false,
                ),
            )
    }

    /**
     * Keeps any existing accountInfo and creates a CustomerInfo holding only the id when none
     * exists yet.
     */
    private fun updateCustomerId(customerId: String?) {
        customerInfo = customerInfo?.copy(customerId = customerId) ?: CustomerInfo(customerId = customerId)
    }

    /**
     * Returns ErrorHandled for the cases it turns into header and confirm-state changes, so the
     * observer does not show them again. Every other state is returned unchanged.
     */
    private fun handleErrorState(errorState: ErrorState): ErrorState {
        return when (errorState) {
            is ErrorState.ErrorData.InvalidRecipient,
            is ErrorState.ErrorData.InvalidTillNumber,
            is ErrorState.ErrorData.InvalidShortCode,
            is ErrorState.ErrorData.CustomerNotRegistered,
            -> {
                // The error header is only shown when no customer name is known
                if (customerInfo?.accountInfo?.name.isNullOrEmpty()) {
                    // With a known name, the existing header stays and only the confirm info and
                    // button state below change.
                    headerInfo.value =
                        HeaderData(
                            headerState = HeaderState.STATE_ERROR,
                            headerIcon = getAttributeId(R.attr.closeIcon),
                            headerParagraphs =
                                arrayListOf(
                                    HeaderBarTitle.SecondaryTitleBlack(
                                        primaryTitle = TextResource.invoke(R.string.confirmTransaction_phoneNumber),
                                        secondaryTitle = TextResource.invoke(getNumber()),
                                        headerBarTitleColor = getAttributeId(R.attr.generalErrorColor),
                                    ),
                                    HeaderBarTitle.SecondaryTitleBlack(
                                        primaryTitle = TextResource.invoke(R.string.common_invalidPayCustomerNumber),
                                        headerBarTitleColor = getAttributeId(R.attr.generalErrorColor),
                                    ),
                                ),
                        )
                }
                // Runs whether or not the header was replaced, so the confirm screen always marks
                // the number invalid for these four errors.
                setConfirmInfo(invalidMsisdn = true)
                confirmActionStatus.value = false

                ErrorState.ErrorHandled
            }
            is ErrorState.ErrorData.NoCustomerRecord -> {
                // The header shows an empty avatar with the phone number, and a customer-ID row
                // when one is known.
                headerInfo.value =
                    HeaderData(
                        headerState = HeaderState.STATE_READY,
                        headerIcon = R.drawable.ic_avatar_empty,
                        headerAvatar = PlaceHolderInfo(avatarPlaceHolderColor = R.color.empty_avatar_background),
                        headerParagraphs =
                            mutableListOf<HeaderBarTitle>(
                                HeaderBarTitle.SecondaryTitleBlack(
                                    primaryTitle = TextResource.invoke(R.string.confirmTransaction_phoneNumber),
                                    secondaryTitle = TextResource.invoke(getNumber()),
                                ),
                            ).apply {
                                val customerId = customerInfo?.customerId
                                // Skips the ID row when the id is null or "", so the header then
                                // has just the phone-number paragraph.
                                if (customerId.isNullOrEmpty().not()) {
                                    add(
                                        HeaderBarTitle.SecondaryTitleBlack(
                                            primaryTitle = TextResource.invoke(R.string.confirmTransaction_customerId),
                                            secondaryTitle = TextResource.invoke(customerId),
                                        ),
                                    )
                                }
                            },
                    )
                // Unlike KycError, this case also sets the confirm action to false, which blocks
                // confirmation when there is no customer record.
                setConfirmInfo(false, false)
                confirmActionStatus.value = false

                ErrorState.ErrorHandled
            }
            is ErrorState.ErrorData.KycError -> {
                // Same header layout as NoCustomerRecord, but confirmActionStatus is left as it
                // was, so the current confirm state stays.
                headerInfo.value =
                    HeaderData(
                        headerState = HeaderState.STATE_READY,
                        headerIcon = R.drawable.ic_avatar_empty,
                        headerAvatar = PlaceHolderInfo(avatarPlaceHolderColor = R.color.empty_avatar_background),
                        headerParagraphs =
                            mutableListOf<HeaderBarTitle>(
                                HeaderBarTitle.SecondaryTitleBlack(
                                    primaryTitle = TextResource.invoke(R.string.confirmTransaction_phoneNumber),
                                    secondaryTitle = TextResource.invoke(getNumber()),
                                ),
                            ).apply {
                                val customerId = customerInfo?.customerId
                                if (customerId.isNullOrEmpty().not()) {
                                    add(
                                        HeaderBarTitle.SecondaryTitleBlack(
                                            primaryTitle = TextResource.invoke(R.string.confirmTransaction_customerId),
                                            secondaryTitle = TextResource.invoke(customerId),
                                        ),
                                    )
                                }
                            },
                    )
                setConfirmInfo()

                ErrorState.ErrorHandled
            }
            is ErrorState.ErrorData.DefaultError ->
                when (errorState.requestName) {
                    "customer_kyc" -> {
                        // A DefaultError from the "customer_kyc" request gets the same treatment
                        // as KycError; other request names fall through to the else branch
                        // unchanged.
                        headerInfo.value =
                            HeaderData(
                                headerState = HeaderState.STATE_READY,
                                headerIcon = R.drawable.ic_avatar_empty,
                                headerAvatar = PlaceHolderInfo(avatarPlaceHolderColor = R.color.empty_avatar_background),
                                headerParagraphs =
                                    mutableListOf<HeaderBarTitle>(
                                        HeaderBarTitle.SecondaryTitleBlack(
                                            primaryTitle = TextResource.invoke(R.string.confirmTransaction_phoneNumber),
                                            secondaryTitle = TextResource.invoke(getNumber()),
                                        ),
                                    ).apply {
                                        val customerId = customerInfo?.customerId
                                        if (customerId.isNullOrEmpty().not()) {
                                            add(
                                                HeaderBarTitle.SecondaryTitleBlack(
                                                    primaryTitle = TextResource.invoke(R.string.confirmTransaction_customerId),
                                                    secondaryTitle = TextResource.invoke(customerId),
                                                ),
                                            )
                                        }
                                    },
                            )
                        setConfirmInfo()

                        ErrorState.ErrorHandled
                    }
                    else -> errorState
                }
            else -> errorState
        }
    }

    /**
     * Saves the confirm-transaction state into the same Bundle first, then the flow's own
     * snapshot.
     */
    fun saveInstanceState(outState: Bundle) {
        saveInstanceConfirmTransaction(outState)
        // The fourth field is always saved as null. headerInfo.value may also be null if no header
        // has been set yet.
        outState.putParcelable(
            SAVED_STATE_KEY,
            DepositToCustomerState(
                isBeneficiaryFlag,
                isBeneficiaryPreValidated,
                getNumber(),
                null,
                amount,
                transactionScreen,
                headerInfo.value,
                customerInfo,
            ),
        )
    }
}
