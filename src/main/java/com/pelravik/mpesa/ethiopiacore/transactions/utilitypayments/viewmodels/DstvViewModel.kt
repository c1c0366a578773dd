package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.OffersData
import java.util.ArrayList

class DstvViewModel(
    private val dstvFlow: UtilityPaymentsFlow.DstvFlow,
    private val resources: UtilityPaymentResources,
    private val configurationRepository: ConfigurationRepository,
    private val utilityPaymentsRepository: UtilityPaymentsRepository,
    private val transactionConfiguration: TransactionConfiguration
) : UtilityPaymentsViewModel(), EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener, UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer, UtilityPaymentsOffersContainer, UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport {

    companion object

    private var currentDstvOperation by mandatory("dstv_new_or_existing", DstvOperation.DSTV_NO_OPERATION_SELECTED)
    var smartCardNumber by mandatory<String>("SMARTCARD_NUMBER", "")
    private var packageDashboardData by late<UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData>("PACKAGE_DASHBOARD_DATA")
    private var offersData by late<UtilityPaymentsOffersFragment.UtilityPaymentsOffersData>("OFFERS_DATA")
    private var dstvOrderDetails by late<DstvSubscriptionDetails>("DSTV_ORDER_DETAILS")
    private var dstvOffersList by late<UtilityPaymentOffers>("DSTV_OFFERS_LIST_DATA")

    var currentTransactionScreen by mandatory<TransactionScreen>("CURRENT_TRANSACTION_SCREEN")
    private var currentPageSelected by mandatory("CURRENT_PAGE_SELECTED", 0)
    private var currentPeriodSelected by mandatory("PERIOD", mutableMapOf("option" to "month"))
    private var selectedPackage by optional<SelectedPackage>("SELECTED_PACKAGE")

    // Related to confirmation SCREEN
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        data = { ConfirmTransactionFragment.ConfirmationData(AnalyticsScreen.UtilityPayment.Confirmation.DSTV) },
        listener = this
    )
    private var packageType: DstvSubscriptionDetails.DstvPackageType = DstvSubscriptionDetails.DstvPackageType.NONE
    private var text by mandatory<String>("TEXT", "")
    private var amount by mandatory<Double>("AMOUNT", 0.0)

    override fun getEnterTextContainer(): EnterTextFragment.EnterTextData {
        val helpLink = transactionConfiguration.helpLink
        val headerData = HeaderData(
            title = UtilityMessages.DSTV_ONE_TIME_TOP_UP_CARD_ENTER.getLocalisedMessage(),
            additionalData = mutableMapOf(Pair(
                EnterTextFragment.HELP_LINK_KEY,
                helpLink!!
            ))
        )

        return EnterTextFragment.EnterTextData("", EnterTextFilter.DECIMAL, headerData)
    }

    override fun getAmountData(): AmountFragment.AmountData {
        val sentAmount = this.amount.takeIf { it > 0 }
        val hasAmount = sentAmount != null

        val title = if (hasAmount) {
            R.string.amount_fragment_title_receive_message_format
        } else {
            R.string.amount_fragment_title
        }

        val subtextHighlight = if (isRecharge()) R.string.dstv_payment_amount_subtext_for_recharge else R.string.dstv_payment_card_name_amount_subtext

        val detailsTitle = if (isOffer()) getOffersFragmentData()?.offerDescription else getCardName()

        val subtext = getCardNumber()
        val detailsSubtext = ""

        return AmountFragment.AmountData(
            amountFragmentTitle = title,
            subtext = subtext,
            subtextHighlight = subtextHighlight,
            amount = sentAmount,
            detailsTitle = detailsTitle,
            detailsSubtext = detailsSubtext,
            fieldLabel = R.string.label_amount_monetary
        )
    }

    override fun getConfirmationData(): ConfirmTransactionFragment.ConfirmationData =
            this.confirmTransactionContainer.getConfirmationData()

    fun onConfirmTransaction(amount: Double) {
        this.confirmTransactionContainer.onTransactionConfirmed(amount)
    }

    override fun getOnCancelRepository(): TransactionCancelRepository {
        return this.transactionCancelRepository
    }

    override val transactionSDKHeaderDataLiveData: MutableLiveData<HeaderData> by lazy {
        MutableLiveData<HeaderData>().apply {
            val headerData = HeaderData(title = resources.getString(R.string.utility_payment_top_bar_title))
            post(headerData)
        }
    }

    override fun onTextEntered(enterTextData: EnterTextFragment.EnterTextData, text: String) {
        when (enterTextData.additionalData?.get(EnterTextFragment.ACTION_KEY)) {
            EnterTextFragment.ACTION_VALIDATE_DATA -> this.validateNewDstvCard(text.ensureLength(10))
        }
    }

    override fun onEnterTextBackPressed(entertextData: EnterTextFragment.EnterTextData) {
        sendActionMessage(UtilityAction.DstvCardVerificationCancelled())
    }

    override fun onTextInputProcessed(entertextData: EnterTextFragment.EnterTextData, isSuccess: Boolean) {
    }

    private fun validateNewDstvCard(smartCardNumber: String) {
        dstvError = null // Clear previous error if any
        doItIfNotDoingItAlready(UtilityPaymentsFlowModel.DSTV_VALIDATING_CARD) {
            this.smartCardNumber = smartCardNumber
            this.utilityPaymentsFlowModel.utilityPaymentsFlow = dstvFlow

            launch {
                errorData.setLoadingOverlayMessage(
                        this.context.getString(UtilityMessages.INVOICE_VERIFY_LOADING_OVERLAY.spRes)
                )
                when (
                    val paymentDetails = utilityPaymentsRepository.fetchPayment(
                        serviceIdentifier = resources.getString(R.string.dstv_e_top_up_service_id),
                        account = this@DstvViewModel.smartCardNumber,
                        utilityPaymentsFlow = this@DstvViewModel.utilityPaymentsFlowModel.utilityPaymentsFlow
                    )
                ) {
                    is Result.Success -> handleSuccess(paymentDetails)
                    is Result.Error -> handleFailure(paymentDetails.error)
                }
            }
        }
    }

    // Selected after user either taps renew or upgrade on package dashboard
    override fun getNextForOffersPage(packageCode: String, packageName: String, data: OffersData?) {
        val data = data ?: return
        val isUpgrade = packageName.isNotEmpty()
        val state = if (isUpgrade) UtilityPaymentsNavigationState.DSTV_UPGRADE
        else UtilityPaymentsNavigationState.DSTV_RENEW
        val periodRepresentation = "1M" // TODO: Get this value for selected period by user
        val description = if (isUpgrade) packageName else UtilityMessages.DSTV_CARD_DETAILS_LABEL_CATEGORY_RENEWAL.getLocalisedMessage()
        val offersFragmentData = UtilityPaymentsOffersFragment.UtilityPaymentsOffersData(
            isUpgrade = isUpgrade,
            subscriberNumber = data.customerId,
            formattedStbNumber = smartCardNumber,
            offerName = data.name ?: "",
            description = description,
            packageCode = packageCode,
            categoryName = data.categoryName ?: "",
            categoryCode = data.categoryCode ?: ""
        )
        val requestData = UtilityPaymentPackageRequestData(
            categoryName = data.categoryName,
            packageCode = packageCode,
            smartCardNumber = smartCardNumber,
            updateStbID = smartCardNumber,
            productCode = data.productCode ?: data.parentProductCode,
            parentProductCode = data.parentProductCode,
            categoryCode = data.categoryCode,
            isMultidevice = data.isMultidevice
        )
        if (isUpgrade) {
            requestData.packageAltName = data.packageAltName
        }
        packageType = DstvSubscriptionDetails.DstvPackageType.NONE
        offersData = offersFragmentData
        navigateToState(state, requestData)
    }

    override fun getOffersFragmentData() : UtilityPaymentsOffersFragment.UtilityPaymentsOffersData ?= offersData

    private fun validateTransaction(transactionData: TransactionData) {
        Log.e("HEYYYY HEEEEEEEEEJ ", "onTransactionConfirmation")
        submitPaymentRequest(this.transactionData.copy())
        this.transactionData = TransactionData()
    }

    override fun onTransactionConfirmation(transactionData: TransactionData) {
        sendActionMessage(UtilityAction.DstvPayment())
        validateTransaction(transactionData)
    }

    override fun onNoInvoiceCtaClicked(noInvoiceState: UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceState) {
        when (noInvoiceState) {
            UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceState.NoDstvPaymentNeeded -> sendActionMessage(UtilityAction.DstvCardVerificationClientError())
        }
    }

    override fun onPackageSelected(index: Int, packageData: DstvPackageDashboard) {
        currentPageSelected = index
        mutablePageIndex.postValue(currentPageSelected)
    }

    override fun getPackages(): ArrayList<DstvPackageDashboard> =
        packageDashboardData?.myPackages ?: arrayListOf()

    override fun getPageIndexLiveData(): LiveData<Int> = mutablePageIndex

    override fun getCardName(): String = packageDashboardData?.cardName ?: ""

    override fun getCardNumber(): String  = packageDashboardData?.platform ?: ""

    override fun isRecharge(): Boolean = packageDashboardData?.isRecharge ?: false

    override fun getIsDurationInMs(): Boolean =
        this.packageDashboardData?.durationMode?.equals("MS") ?: false

    override fun onRenewPackage(package_: DstvPackageDashboard) {
        try {
            val offersData = getOffersListData(package_.productCode)
            handleOffersData(offersData)
        } catch (exception: NoSuchElementException) {
            // TODO: Handle whatever exception you can take here
        }
    }

    override fun onUpgradePackage(package_: DstvPackageDashboard) {
        try {
            val offersData = getOffersListData(package_.parentNodeCode)
            handleOffersData(offersData)
        } catch (exception: NoSuchElementException) {
            // TODO: Handle whatever exception you can take here
        }
    }

    override fun getSelectedPackage(): DstvPackageDashboard? =
        this.packageDashboardData?.myPackages?.elementAtOrNull(this.currentPageSelected)

    override fun setSelectedPackage(packageDashboard: DstvPackageDashboard) {
        packageDashboardData?.myPackages?.indexOfFirst { eachDashboard ->
            eachDashboard.productCode == packageDashboard.productCode
        }?.run {
            sendActionMessage(UtilityAction.DstvPackageDashboardSelected())
            currentPageSelected = this
            mutablePageIndex.postValue(this)
        } ?: run {
            sendErrorMessage(
                UtilityErrors.UnexpectedError(
                    UtilityMessages.ERROR_MISSING_PACKAGE_DASHBOARD_DATA.getLocalisedMessage()
                )
            )
        }
    }

    override fun getInitialPageIndex(): Int = currentPageSelected

    override fun onBackPressed(packageDashboardContainer: UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData) {
        sendActionMessage(UtilityAction.DstvPackageDashboardBackPressed(packageDashboardContainer.platform))
    }

    override fun onCustomActionClicked(dashboardFragmentData: UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData) {
        sendActionMessage(
            UtilityAction(
                UtilityMessages.DSTV_CUSTOM_ACTION_CLICKED.key,
                UtilityMessages.DSTV_CUSTOM_ACTION_CLICKED.key
            )
        )
    }

    override fun onActionButtonClicked(
        errorData: UtilityPaymentsErrorHandler.UtilityErrorData,
        errorAction: UtilityPaymentsErrorHandler.UtilityErrorAction
    ) {
    }

    // TODO: Create a common function for getting Offers
    override fun getCategory(): UtilityPaymentsFlow = this.utilityPaymentsFlowModel.utilityPaymentsFlow

    override fun fetchOffers(category: UtilityPaymentsFlow, productCode: String) {
        handleOffersData(getOffersListData(productCode))
    }

    private fun getOffersListData(productCode: String): UtilityPaymentsOffersList {
        // Find productCode in packages
        var packageForLookup = dstvOffersList.categories.firstNotNullOfOrNull { innerList ->
            innerList.packages.find { dstvPackage ->
                dstvPackage.productCode == productCode
            }
        }
        val offersList = UtilityPaymentsOffersList()
        offersList.offersList = packageForLookup?.offers?.toMutableList() ?: return offersList
        return offersList
    }

    private fun handleOffersData(data: UtilityPaymentsOffersList) {
        if (data.offersList.isEmpty()) {
            // No offers for the selected package
            navigateToState(UtilityPaymentsNavigationState.DSTV_NO_OFFERS_AVAILABLE)
            return
        }

        packageType = DstvSubscriptionDetails.DstvPackageType.NONE
        val readyOfferData = data.toOfferData()
        readyOfferData.forEach { (id, data) ->
            data.isUpgrade = data.isUpgrade || this.utilityPaymentsFlowModel.currentFlowState == UtilityPaymentsNavigationState.DSTV_UPGRADE
            if (data.isUpgrade) {
                packageType = packageType.nextAndIncrement()
            }
            data.packageType = packageType
            data.subscriberNumber = this.smartCardNumber
            data.formattedStbNumber = this.smartCardNumber
        }
        if (packageType.ordinal.dec() > DstvSubscriptionDetails.DstvPackageType.values().lastIndex) {
            // Upgrade was selected on a dashboard with no other packages listed above
            navigateToState(UtilityPaymentsNavigationState.NO_INVOICE, UtilityErrors.NoDstvPaymentNeeded())
            return
        }
        OffersListActivity.startActivity(this.context, readyOfferData)
    }

    override fun getOffersListFragmentData(): UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListData = UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListData(
        title = packageDashboardData?.cardName ?: "",
        platformType = packageDashboardData?.platform ?: "",
        platformCode = packageDashboardData?.productCode ?: "",
        accountID = smartCardNumber
    )

    override fun setSelectedDuration(subscriptionDuration: OffersListItem) {
        this.currentPeriodSelected[DSTV_SELECTED_PERIOD_OPTION_KEY] = subscriptionDuration.option
        this.currentPeriodSelected[DSTV_SELECTED_PERIOD_SUBSCRIPTION_DURATION] =
            subscriptionDuration.subscriptionDuration
    }

    override fun getSelectedDuration(): Map<String, Any?> = this.currentPeriodSelected

    override fun getListProductCode(): String = packageDashboardData?.productCode ?: ""

    override fun getListWorkflowType(): String = packageDashboardData?.durationMode ?: ""

    override fun getListCategoryName(): String = ""

    override fun getOffersListTitleData(): UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListData =
        UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListData(
            cardNumber = smartCardNumber,
            cardType = packageDashboardData?.platform ?: "",
            cardName = packageDashboardData?.cardName ?: ""
        )

    override fun getFormattedConfirmInfoItems(): List<ConfirmInfoItem> {
        // TODO don't show extra details for recharge
        // TODO check for package modification
        return mutableListOf(
            ConfirmInfoItem(
                title = UtilityMessages.DSTV_CARD_DETAILS_LABEL_CATEGORY.localisedMessage,
                subtext = this.packageType.getLabel(isActiveState = packageType == DstvSubscriptionDetails.DstvPackageType.INIT),
                subtextHighlighted = true
            ),
            ConfirmInfoItem(
                title = UtilityMessages.DSTV_CARD_DETAILS_LABEL_CARD_NUMBER.localisedMessage,
                subtext = "$smartCardNumber",
                subtextHighlighted = true
            ),
            ConfirmInfoItem(
                title = UtilityMessages.DSTV_CARD_DETAILS_LABEL_ACCOUNT_NUMBER_LONG.localisedMessage,
                subtext = "$smartCardNumber",
                showDivider = false,
                subtextHighlighted = true
            ),
        )
    }

    override fun getHeaderData(): HeaderData? {
        // TODO get header data from Transaction Repository + flow model
        return HeaderData(
            title = resources.getString(R.string.utility_payment_top_bar_title)
        )
    }

    override fun getLiveData(): LiveData<HeaderData> = headerDataLive

    override fun getTransactionData(): TransactionReportData = this.transactionReportData
}
