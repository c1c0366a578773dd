/*
 * Looks up the deposit recipient's account details and turns them into header data for the screens
 * and into the input for transaction validation. fetchCustomerKYC clears the previous result, gets
 * a LiveData from the validation repository and attaches kycObserver to it. On Loading the
 * observer shows a loading header. On Success it stores the AccountInfo in customerInfo and builds
 * a ready header. On Error it records whether the customer is unregistered and hands the error to
 * the error handler. When the confirmation screen is already showing, both the success path and
 * the error path call preValidateTransaction again. getValidateTransactionData then reads the
 * stored name, number, customer ID and amount to build the confirmation header and the
 * DepositToCustomer transaction data.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obsarix.account.AccountInfo
import com.obsarix.commons.TextResource
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

// This excerpt is one part of the DepositToCustomerViewModel class. It covers building the
// validation data, starting the customer KYC lookup, and handling its header and error updates.
// It uses these members declared in other parts:
//   val headerInfo: MutableLiveData<HeaderData>
//   val showCustomerIdInfo: Boolean
//   fun setConfirmInfo(confirm: Boolean = false, flag: Boolean = false)
//   private fun updateCustomerDetails(name: String?, profileUrl: String?, unregistered: Boolean?)
//   fun preValidateTransaction()
//   val reportData: TransactionReportData
//   fun initiationType(): InitiationType
//   val transactionId: String?
//   val text: String?
//   val amount: Double
//   class CustomerInfo : Parcelable
open class DepositToCustomerViewModel(
    private val errorHandler: DepositToCustomerErrorHandler,
    private val depositFlow: DepositToCustomerFlow,
    private val validateRepository: OrgValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val correlationDataProvider: CorrelationDataProvider,
    private val transactionConfiguration: TransactionConfiguration
) : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener, IPreRequestNetworkVerificationDelegate, ITransactionReport {

    companion object{
        /**
         * Phase tag passed with every lookup error, so errorHandler.handleError can tell failures
         * of the customer lookup apart from errors in other phases.
         */
        private const val KYC_PHASE = "customer_kyc"
    }

    /**
     * The navigator is started with the editable-flow flag, and the current screen in this
     * LiveData decides whether a finished lookup triggers preValidateTransaction.
     */
    override val screenInformation: MutableLiveData<ScreenInformation<TransactionScreen>?> = DepositToCustomerINTransactionNavigator(depositFlow.isEditableFlow).start()

    /**
     * Text entry container labelled and hinted for typing the customer ID, whose entered value is
     * read back through text.
     */
    private val enterTextContainer = EnterTextContainerImpl(line1 = R.string.enterCustomerID_label, placeHolderValue = R.string.enterCustomerID_hint)

    private val amountContainer: AmountContainerImpl = AmountContainerImpl()

    /**
     * The customer ID and the looked-up AccountInfo live here; while it is null, every copy call
     * below is skipped, so lookup results are not stored.
     */
    var customerInfo: CustomerInfo? = null

    /**
     * Stays null until a lookup finishes. A success sets it to true, and an error sets it to true
     * only for ErrorType.Unregistered.
     */
    private var unregistered: Boolean? = null

    /**
     * The LiveData from the latest lookup. Each fetch replaces it with a new LiveData.
     */
    private var kycResult: LiveData<Resource<AccountInfo>>? = null
    /**
     * This observer is attached with observeForever, so it has no lifecycle owner and keeps
     * receiving updates until it is removed explicitly.
     */
    private val kycObserver = Observer<Resource<AccountInfo>> { result ->
        when (result) {
            is Resource.Error -> onCustomerKycError(result.errorType)
            is Resource.Success -> {
                // Only the accountInfo field is replaced; the customer ID already in customerInfo
                // is kept.
                customerInfo = customerInfo?.copy(accountInfo = result.value)
                updateHeader(result.value)
            }
            is Resource.Loading -> showLoading()
        }
    }

    override fun fetchCustomerKYC() {
        // Reset first so that code reading this flag during the new lookup does not see the
        // outcome of the previous number.
        unregistered = null
        // Drop the previous lookup result before fetching again
        customerInfo = customerInfo?.copy(accountInfo = null)
        // The lookup runs in viewModelScope with the typed number, the deposit transaction type,
        // the Hakikisha setting and the current correlation data.
        kycResult = validateRepository.fetchCustomerKyc(
            getNumber(),
            viewModelScope,
            TransactionType.CUSTOMER_DEPOSIT,
            configurationRepository.isHakikishaEnabled,
            correlationDataProvider.correlationData
        )
        // If the returned LiveData already holds a value, observeForever delivers it to
        // kycObserver at once.
        kycResult?.observeForever(kycObserver)
    }

    private fun showLoading() {
        // While loading, the header shows only the phone number row, with no name, placeholder or
        // picture.
        headerInfo.value =
            HeaderData(
                state = HeaderState.STATE_LOADING,
                title = arrayListOf<HeaderBarTitle>(
                    HeaderBarTitle.SecondaryTitleBlack(
                        resIdTitle = TextResource(R.string.confirmTransaction_phoneNumber),
                        resIdValue = TextResource(getNumber())
                    )
                )
            )
        // Called with its defaults, so both confirm and flag are false.
        setConfirmInfo()
    }

    private fun updateHeader(accountInfo: AccountInfo?) {
        // Set to true on every success, even when accountInfo is null.
        unregistered = true
        accountInfo?.let {
            // Name, picture URL and the account's own unregistered flag are passed on only when
            // the lookup returned account info.
            updateCustomerDetails(it.name, it.profileUrl, it.unregistered)
        }
        setConfirmInfo()
        // An empty name drives the placeholder below: placeholders are hidden and the empty avatar
        // drawable is used. A non-empty name becomes the placeholder text, with a colour derived
        // from it.
        val headerText = accountInfo?.name ?: ""
        headerInfo.value = HeaderData(
            state = HeaderState.STATE_READY,
            title = arrayListOf<HeaderBarTitle>(
                HeaderBarTitle.PrimaryTitle(
                    TextResource(headerText)
                ),
                HeaderBarTitle.SecondaryTitleBlack(
                    resIdTitle = TextResource(R.string.confirmTransaction_phoneNumber),
                    resIdValue = TextResource(getNumber())
                )
            ).apply {
                // The customer ID row is added only for a non-null, non-empty ID. For example,
                // null or "" gives two rows: name and phone number.
                val customerId = customerInfo?.customerId
                if (customerId != null && customerId.isNotEmpty()) {
                    this.add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            resIdTitle = TextResource(R.string.confirmTransaction_customerId),
                            resIdValue = TextResource(customerId)
                        )
                    )
                }
            },
            placeHolderInfo = PlaceHolderInfo(
                header = headerText.takeIf { it.isNotNullOrEmpty() },
                colours = PlaceholderUtils.getPlaceholderColor(headerText).takeIf { headerText.isNotNullOrEmpty() },
                hidePlaceHolders = headerText.isEmpty(),
                drawableId = if (headerText.isEmpty()) R.drawable.ic_avatar_empty else null
            ),
            url = accountInfo?.profileUrl.takeIf { it.isNotNullOrEmpty() }
        )
        // When the user is already on the confirmation screen, validation is run again so that it
        // uses the newly loaded customer details.
        if (screenInformation.value?.screen is TransactionScreen.ConfirmTransaction) {
            preValidateTransaction()
        }
    }

    fun onCustomerKycError(errorType: ErrorType) {
        // Every other error type sets the flag to false, including network or server failures.
        unregistered = errorType is ErrorType.Unregistered
        // The handler reports back through IDepositToCustomerErrorHandlerListener, which this
        // class implements.
        errorHandler.handleError(errorType, KYC_PHASE)
        if (screenInformation.value?.screen is TransactionScreen.ConfirmTransaction) {
            preValidateTransaction()
        }
    }

    /**
     * Returns the customer ID text the user entered, or null when none has been entered.
     */
    fun getCustomerIdNumber(): String? {
        return text
    }

    override fun getValidateTransactionData(): ValidateTransactionData<TransactionData.DepositToCustomer> {
        // Falls back to an empty string when the lookup has not finished or failed, so the header
        // shows an empty primary title.
        val customerName = customerInfo?.accountInfo?.name ?: ""
        return ValidateTransactionData(
            headerData = HeaderData(
                state = HeaderState.STATE_READY,
                placeHolderInfo = PlaceHolderInfo(
                    header = customerName.takeIf { it.isNotNullOrEmpty() } ?: "",
                    colours = PlaceholderUtils.getPlaceholderColor(customerName).takeIf { customerName.isNotNullOrEmpty() }
                ),
                url = customerInfo?.accountInfo?.profileUrl.takeIf { it.isNotNullOrEmpty() },
                placeholderDrawableId = R.drawable.ic_avatar_empty,
                title = arrayListOf<HeaderBarTitle>().apply {
                    // Rows are added in a fixed order: name, phone number, optional customer ID,
                    // then amount.
                    add(
                        HeaderBarTitle.PrimaryTitle(
                            value = TextResource(customerName)
                        )
                    )
                    add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            resIdTitle = TextResource(R.string.confirmTransaction_phoneNumber),
                            resIdValue = TextResource(getNumber())
                        )
                    )
                    // Unlike updateHeader, which checks that the ID is non-empty, this row follows
                    // showCustomerIdInfo and shows an empty value when no ID is stored.
                    if (showCustomerIdInfo) {
                        add(
                            HeaderBarTitle.SecondaryTitleBlack(
                                resIdTitle = TextResource(R.string.confirmTransaction_customerId),
                                resIdValue = TextResource(customerInfo?.customerId.orEmpty())
                            )
                        )
                    }
                    // The amount is formatted through the currency format resource from the
                    // display currency and amount.toAmount(), and uppercasing follows the
                    // configuration's all-caps setting.
                    add(
                        HeaderBarTitle.SecondaryTitleLight(
                            resIdTitle = TextResource(R.string.confirmTransaction_amount),
                            resIdValue = TextResource(
                                R.string.common_custom_currencyFormat,
                                arrayOf(
                                    TextResource(configurationRepository.getDisplayCurrency()),
                                    TextResource(amount.toAmount())
                                )
                            ),
                            isUppercase = configurationRepository.isCurrencyAllCaps
                        )
                    )
                }
            ),
            title = TransactionType.CUSTOMER_DEPOSIT,
            actions = transactionConfiguration.getTransactionActionList(
                transactionType = TransactionType.CUSTOMER_DEPOSIT
            ),
            enterPinAnalyticsScreen = AnalyticsScreen.DepositToCustomer.EnterPin,
            transactionData = TransactionData.DepositToCustomer(
                id = transactionId,
                customerName = customerInfo?.accountInfo?.name,
                customerNumber = getNumber(),
                customerNumberId = text,
                amount = amount,
                currency = configurationRepository.getCurrency(),
                reportData = reportData.also {
                    // also returns the same object it receives, so the report data is updated in
                    // place with the name resolution type for this number and the current amount
                    // before it is attached.
                    it.nameResolutionType = validateRepository.getNameResolution(getNumber()).toNameResolutionType()
                    it.amount = amount
                },
                correlationData = correlationDataProvider.correlationData
            ),
            allowUnregistered = true,
            isManualTransaction = depositFlow.isEditableFlow,
            biReportInitiationType = initiationType()
        )
    }
}
