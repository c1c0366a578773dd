package com.obsarix.transactions.buygoods

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails

/**
 * Most container interfaces are implemented by delegating to the injected collaborators, so their
 * behaviour lives in those objects rather than here.
 */
internal open class BuyGoodsViewModel(
    private val transactionConfiguration: TransactionConfiguration,
    private val paymentController: PaymentController,
    private val errorHandler: BuyGoodsErrorHandler,
    private val offlineModeController: OfflineModeController,
    private val biReporting: BIReporting,
    private val validateTransactionRepository: AbstractValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val offlineModeDelegate: OfflineModeDelegate,
    private val correlationDataProvider: CorrelationDataProvider,
    private var extras: String? = null
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    IOfflineModeDelegate by offlineModeDelegate,
    IOfflineModeRequest by offlineModeController,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IOverdrawContainer by paymentController,
    IBuyGoodsErrorHandlerListener,
    PreValidationTransactionReport by biReporting,
    ITransactionReport by biReporting,
    IPreRequestNetworkVerificationDelegate by configurationRepository,
    ICloseButtonDefinition by transactionConfiguration,
    ITransactionFastLoginDelegate by paymentController {

    /**
     * Pre validation data produced by [AbstractValidateTransactionRepository.buyGoodsPreValidation].
     */
    private var preValidationData: LiveData<Resource<BuyGoodsDetails>>? = null

    /**
     * Business information of the current till.
     */
    private var businessInfo: BusinessInfo? = null

    /**
     * Flag tha indicates that we came from enter number manually
     */
    private var cameFromEnterManually = false

    /**
     * Amount entry screen impl
     */
    private val amountContainer = AmountContainerImpl(
        configurationRepository, graphNavigator, offlineModeDelegate, paymentController,
        correlationDataProvider, transactionConfiguration
    )

    /**
     * Overdraw amount returned by the pre validation.
     */
    private var overdrawAmount: Double? = null

    /**
     * Observer called every time there is a change on the resource that the  pre validate request returns.
     */
    private val preValidationObserver = Observer<Resource<BuyGoodsDetails>> { resource ->
        if (resource == null) return@Observer

        when (resource) {
            is Resource.Progress -> {
                logger.d(BuyGoodsViewModel::class.java.simpleName, "Pre Validation: In Progress")
                isLoading.value = true
                // Progress without data means a fresh lookup, so Next is disabled. Progress that
                // carries earlier data keeps the SUCCESS state and leaves Next as it was.
                if (resource.data == null) {
                    isNextEnabled.value = false
                    updateBusinessInfo(BusinessInfoState.VALIDATING, identifier = getNumber())
                } else {
                    // Validating can have a previous data coming from here we resend to adjust validating view
                    // we do not block the enabled mode
                    updateBusinessInfo(
                        BusinessInfoState.SUCCESS,
                        businessName = resource.data?.nameResolution?.name,
                        identifier = getNumber()
                    )
                }
            }

            is Resource.Success -> {
                logger.d(BuyGoodsViewModel::class.java.simpleName, "Pre Validation: Success")
                onPreValidationSuccess(resource.data)
            }

            is Resource.Error -> {
                logger.e(
                    BuyGoodsViewModel::class.java.simpleName,
                    "Pre Validation: Error -> ${resource.exception.printStackTrace()}"
                )
                // An error can still carry data, so that data is applied as a success first,
                // updating name, fee and overdraw, and the error handler runs after it.
                if (resource.data != null) {
                    onPreValidationSuccess(resource.data)
                }
                onPreValidationError(resource.exception)
            }

            else -> {}
        }
    }

    fun onPreValidationSuccess(data: BuyGoodsDetails?) {
        isLoading.value = false
        invalidateSmsChannel()
        // The name falls back from the resolved name to the one already held, then to "", so the
        // header never gets a null name.
        var businessName = data?.nameResolution?.name ?: businessInfo?.businessName ?: ""
        // pass the raw information
        updateBusinessInfo(
            state = BusinessInfoState.SUCCESS,
            businessName = businessName,
            identifier = businessInfo?.identifier ?: getNumber(),
            pictureUrl = if (!data?.businessPhotoUrl.isNullOrEmpty()) {
                data?.businessPhotoUrl
            } else {
                businessInfo?.pictureUrl
            }
        )
        // pass the user view state
        headerInfo.value = HeaderData(
            uiState = HeaderState.STATE_READY,
            placeHolderInfo = PlaceHolderInfo(
                identifier = businessName.takeIf { it.isNotEmpty() },
                identifierColorRes = PlaceholderUtils.getPlaceholderColor(
                    name = businessName
                ).takeIf { businessName.isNotNullOrEmpty() }
            ),
            avatarImage = businessInfo?.pictureUrl,
            fallbackRes = getAttributeId(R.attr.emptyAvatarBusinessIcon),
            titles = arrayListOf(
                HeaderBarTitle.PrimaryTitle(TextResource(businessName)),
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.common_tillNumber),
                    businessInfo?.identifier?.let { TextResource(it) } ?: TextResource(getNumber())
                )
            ),
            secondaryPicture = secondaryPicture
        )

        data?.apply {
            fee = if (chargeAmount.isEmpty()) {
                Double.NaN
            } else {
                chargeAmount.toDouble()
            }

            overdrawAmount = overdrawData?.overdrawAmount
            transactionId = validationId
            handleIfOverdrawNeeded(overdrawData, necessaryOverdraw)
            // Whether the overdraw description warning shows depends on extras being non-empty.
            handleOverdrawDescriptionWarning(extras.isNotNullOrEmpty()) {
                showConfirmWarning.value = it
            }
            onPreValidationDetailsApplied()
        }
        // This is set even when data is null, so the confirm action is enabled on every success
        // path.
        confirmActionStatus.value = true
    }

    fun onPreValidationError(error: ErrorType) {
        // Only network errors supply a short description, with "not_available" as its default.
        // Other errors report Failed with null.
        biReporting.reportBIPreValidation(
                operationName = validateTransactionData.transactionType.operationName,
                transactionStatusType = TransactionStatusType.Failed(
                    (error as? ErrorType.Network)?.getShortDescription("not_available")
                )
        )
        isLoading.value = false
        invalidateSmsChannel()
        errorHandler.handleError(error, "buy_goods_verification")
    }

    /**
     * Merges into the existing BusinessInfo, where a null argument leaves that field unchanged.
     * With no info yet, a new one is built with name and picture defaulting to "", while
     * identifier and state may stay null.
     */
    private fun updateBusinessInfo(
        state: BusinessInfoState? = null,
        businessName: String? = null,
        identifier: String? = null,
        pictureUrl: String? = null
    ) {
        businessInfo?.also { info ->
            state?.let {
                info.state = state
            }
            businessName?.let {
                it.also { name ->
                    info.businessName = name
                }
            }
            identifier?.let {
                it.also { transactionId ->
                    info.identifier = transactionId
                }
            }

            pictureUrl?.let {
                it.also { picture ->
                    info.pictureUrl = picture
                }
            }

        } ?: run {
            businessInfo = BusinessInfo(
                businessName = businessName ?: "", identifier = identifier, pictureUrl = pictureUrl
                    ?: "", state = state
            )
        }
    }

    /**
     * Overdraw values from any earlier attempt are cleared before the new request. The flag is set
     * when the request starts, not when it returns.
     */
    private fun startTransaction() {
        clearOverdrawValues()
        hasPreValidated = true
        performBuyGoodsPreValidation()
    }

    /**
     * Flag to notify if a pre validation has completed a successful execution.
     */
    private var hasPreValidated = false

    /**
     * Each call issues a new request and replaces preValidationData. The till prefers the stored
     * identifier over the typed number. Offline mode is requested only when the transaction
     * supports SMS, the SMS channel is enabled and offline mode is on.
     */
    open fun performBuyGoodsPreValidation() {
        preValidationData = validateTransactionRepository.buyGoodsPreValidation(
            scope = viewModelScope,
            till = businessInfo?.identifier ?: getNumber(),
            amount = amount,
            currency = configurationRepository.getCurrency(),
            isOfflineMode = transactionConfiguration.supportsSmsChannel() && configurationRepository.isSmsChannelEnabled() && offlineModeDelegate.isOfflineModeEnabled(),
            isOverdrawAllowed = enableOverdrawFeature,
            isSmsChannel = useSmsChannel,
            correlationData = correlationDataProvider.getCorrelationData(),
            report = mapReportToTransactionPreValidationEvent()
        )?.also {
            // The view model has no lifecycle owner, so observeForever is used, and the observer
            // stays registered until it is removed explicitly.
            it.observeForever(preValidationObserver)
        }
    }

    @VisibleForTesting
    internal val screenInformation = MutableLiveData<ScreenInformation<TransactionScreen>>()

    /**
     * Flag that indicates the visibility of loading state
     */
    @VisibleForTesting
    internal val isLoading = MutableLiveData(false)

    /**
     * Marshall data and save it back to the bundle to keep the user data intact in the presence of
     * configuration changes and process death.
     * @param outState Android container object for the state of the fragment
     */
    fun saveInstanceState(outState: Bundle) {

        // Each helper writes its own entries into the same bundle, and the literal keys below must
        // match whatever reads this state back.
        saveInstanceConfirmTransaction(outState)
        validateTransactionRepository.onSaveInstanceState(outState)
        offlineModeDelegate.saveOfflineModeInstanceState(outState)
        saveState(outState)

        correlationDataProvider.saveCorrelationDataInstance(outState)

        with(outState) {
            putBoolean("HAS_PRE_VALIDATED_TRANSACTION_FLAG", hasPreValidated)
            putDouble("AMOUNT", amount)
            putString("TILL_NUMBER", getNumber())
            // These are null if no screen or header has been posted yet.
            putParcelable("CURRENT_SCREEN_KEY", screenInformation.value?.screen)
            putParcelable("AMOUNT_HEADER_DATA", headerInfo.value)
            putParcelable("BUSINESS_INFO_DATA", businessInfo)
            putBoolean("FORCE_SMS_REQUEST", useSmsChannel)
            putBoolean("CAME_FROM_ENTER_MANUALLY", cameFromEnterManually)
        }
    }
}
