/*
 * Runs the confirmation step of a till-number payment started from a mini app, from checking the
 * till number through to the data for the PIN validation screen. On creation it draws the
 * confirmation rows, asks the repository to pre-validate the till and amount, and posts the
 * confirmation screen. A successful check fills in the business details, fee and overdraw state
 * and redraws the rows; errors pass through the error handler and `handleErrorState`. User actions
 * from the confirm and overdraw screens become `transactionScreen` emissions. The shared mutable
 * state is `businessInfo`, `description`, `reportData` and the delegated `fee` and
 * `transactionId`.
 */
package com.obsarix.transactions.miniapps.buygoods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.home.model.TransactionDirection
import com.obsarix.miniapps.model.arguments.BuyGoodsArguments
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawConfirmationDescriptionUi
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.overdraw.OverdrawUiInfo
import com.obsarix.overdraw.OverdrawValidateScreenUi
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.user.AccountProduct
import decoder.DecoderClasses
import decoder.DecoderState
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Confirm-screen, overdraw and fast-login behaviour come from the delegates after `by`. The
 * confirm container's title is chosen by a configuration flag, and overdraw is shown when it is
 * enabled for `MINI_APP_BUY_GOODS`. The four `OverdrawUiInfo`/description/validate objects give
 * the overdraw container its strings.
 */
class MiniAppBuyGoodsViewModel constructor(
    private val miniAppBuyGoodsErrorHandler: MiniAppBuyGoodsErrorHandler,
    private val repository: AbstractValidateTransactionRepository,
    private val configurations: ConfigurationRepository,
    private val transactionConfiguration: TransactionConfiguration,
    private val sessionRepository: AbstractSessionRepository,
    overdrawRepository: AbstractOverdrawRepository,
    private val miniAppBuyGoodsArguments: BuyGoodsArguments,
    private val correlationDataProvider: CorrelationDataProvider,
    private val accountProduct: AccountProduct? = null,
    private val transactionTypeMapping: TransactionTypeMapping
) : ViewModel(), NavigableViewModel,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        if (configurations.isPayWithMpesaEnabled) R.string.transactScreen_section_pay_title
        else R.string.confirmTransaction_makePayment,
        transactionConfiguration.showOverdraw(TransactionType.MINI_APP_BUY_GOODS)
    ),
    IOverdrawContainer by OverdrawContainer(
        overdrawRepository,
        OverdrawUiInfo(
            R.string.confirmTransaction_overdrawTitleBuyGoods,
            R.string.confirmTransaction_overdrawConfirmationMessage,
            R.string.confirmTransaction_overdrawConfirmationContinue,
            R.string.confirmTransaction_overdrawConfirmationCancel,
            R.string.confirmTransaction_overdrawMakePayment
        ),
        OverdrawUiInfo(
            R.string.confirmTransaction_overdrawTitleBuyGoods,
            R.string.confirmTransaction_overdrawOptInMessage,
            R.string.confirmTransaction_overdrawOptInContinue,
            R.string.confirmTransaction_overdrawOptInCancel,
            R.string.confirmTransaction_overdrawOptIn
        ),
        OverdrawConfirmationDescriptionUi(
            TextResource(R.string.confirmTransaction_overdrawDescriptionWarning),
            TextResource(R.string.confirmTransaction_overdrawDescriptionToast)
        ),
        OverdrawValidateScreenUi(
            R.string.validateTransaction_transactionSuccessful_toSubmit,
            TextResource(
                R.string.validateTransactionTransactionSuccessfulOverdrawDescription,
                arrayOf(TextResource(R.string.buyGoods_title))
            ),
            R.string.validateTransaction_transactionFailed_toSubmit
        )
    ),
    MiniAppBuyGoodsErrorHandler.IBuyGoodsErrorHandlerListener,
    PreValidationTransactionReport<ReportEvent.TransactionPreValidationEvent.BuyGoods>,
    ITransactionFastLoginDelegate by TransactionFastLoginDelegate(configurations) {

    // Free text typed by the user. It is read when the rows are rebuilt and when the transaction
    // data is built.
    private var description: String? = null

    private val transactionScreenData = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = transactionScreenData

    private val _loadingScreenState = MutableLiveData<FullscreenLoadingDialog.LoadingScreenState>()
    val loadingScreenState: LiveData<FullscreenLoadingDialog.LoadingScreenState> = _loadingScreenState

    // Each error passes through `handleErrorState`. That function either returns it unchanged or
    // replaces it with `ErrorHandled` once the view model has dealt with it. The mapping only runs
    // while `errorState` has an active observer.
    val errorState: LiveData<ErrorState> = miniAppBuyGoodsErrorHandler.errorState.map { handleErrorState(it) }

    // This is the same check passed to the confirm container delegate. It is cached after the
    // first read, which happens during `init` through `verifyBusiness`.
    val enableOverdrawFeature: Boolean by lazy {
        transactionConfiguration.showOverdraw(TransactionType.MINI_APP_BUY_GOODS)
    }

    private val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(
            AnalyticsScreen.MiniApps.BuyGoods.Confirmation,
            R.drawable.ic_icon_close
        )
    }

    // Created once with the till number from the arguments. `updateBusinessInfo` then changes it
    // in place, so every later reader sees the resolved name and picture.
    private val businessInfo: BusinessInfo by lazy {
        BusinessInfo("", miniAppBuyGoodsArguments.tillNumber)
    }

    // Property initialisers and `init` run in the order they are written, so `currency` and
    // `amount` must be set before the `init` block below, which reads them through
    // `verifyBusiness`.
    private val currency: String = miniAppBuyGoodsArguments.currency
    private val amount: BigDecimal = miniAppBuyGoodsArguments.amount

    // Uses the configuration currency, not the arguments' one. `transactionData` overwrites its
    // other fields each time it runs.
    override val reportData = TransactionReportData(
        _initiationType = initiationType(),
        currency = configurations.currency
    )

    // Declared without a value and assigned at the end of `init`.
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>

    // The verification of the till number, as the repository reports it.
    private val verificationObserver = Observer<Resource<BuyGoodsDetails>> { resource ->
        when {
            // The loader is shown for every loading emission.
            resource.isLoading -> _loadingScreenState.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
            resource.isSuccess -> {
                // A success with null data only hides the loader and leaves the rows as they were.
                resource.data?.let { handleSuccessfulVerification(it) }
                _loadingScreenState.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
            }
            resource.isError -> {
                // An error without an error type is not forwarded; it only closes the loader.
                resource.errorType?.let {
                    miniAppBuyGoodsErrorHandler.handleError(it, MiniAppBuyGoodsErrorHandler.BUY_GOODS_VERIFICATION)
                }
                _loadingScreenState.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
            }
        }
    }

    // This block must stay below `verificationObserver`. Otherwise `verifyBusiness` would register
    // a field that is not yet set.
    init {
        // The listener is set before `verifyBusiness`, so errors from the first check already
        // reach this view model.
        miniAppBuyGoodsErrorHandler.setListener(this)
        // Draws the rows once with only the till number, before the name is resolved.
        updateConfirmInfo()
        verifyBusiness()
        // `postValue` delivers on the main thread later. It is safe to call from a constructor
        // that may run off the main thread.
        transactionScreenData.postValue(
            ScreenInformation(
                TransactionScreen.ConfirmTransaction("MiniAppBuyGoods_Confirmation", confirmationData),
                ScreenDirection.NONE
            )
        )
        // The overdraw delegate returns a read-only type. Its value is cast to the mutable type
        // this container must expose.
        @Suppress("UNCHECKED_CAST")
        overdrawConfirmChanges = getOverdrawChanges() as MutableLiveData<OverdrawConfirmInfo>
    }

    val supportNumber: String
        get() = sessionRepository.supportNumber.orEmpty()

    override val analyticsFeature: String
        get() = "MiniApps_BuyGoods"

    // For example, an amount of 150 becomes the double 150.0 and is then formatted by `toAmount`.
    override fun getTransactionAmount(): String = amount.toDouble().toAmount()

    override fun initiationType(): InitiationType = InitiationType.MINI_APP

    // `userType` is null when no account product was given.
    override fun mapReportToTransactionPreValidationEvent(): ReportEvent.TransactionPreValidationEvent.BuyGoods =
        ReportEvent.TransactionPreValidationEvent.BuyGoods(
            reportData.initiationType,
            reportData.currency,
            accountProduct?.let { accountProductValue(it) }
        )

    // Shared by the back button and the overdraw cancel button. Both close the whole flow rather
    // than stepping back one screen.
    override fun previousScreen() {
        transactionScreenData.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
    }

    override fun nextScreen() {
        // This flow has no forward navigation of its own.
    }

    // After an opt-in error the user is sent to the opt-in screen. Otherwise the validation data
    // is built fresh at this moment, so it includes the latest fee, description and business
    // details.
    override fun showModal() {
        transactionScreenData.value = if (userGotOptInError()) {
            ScreenInformation(
                TransactionScreen.OverdrawOptIn("MiniAppBuyGoods_OverdrawOptIn"),
                ScreenDirection.NONE
            )
        } else {
            ScreenInformation(
                TransactionScreen.ValidateTransaction("MiniAppBuyGoods_Validation", validateTransactionData()),
                ScreenDirection.NONE
            )
        }
    }

    override fun finishModal() {
        // Nothing to clean up when the modal closes.
    }

    // Continue only moves on when an opt-in error is pending. In every other case the click does
    // nothing here.
    override fun onOverdrawConfirmContinueClicked() {
        if (userGotOptInError()) {
            showModal()
        }
    }

    override fun onOverdrawConfirmCancelClicked() {
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    // Only stored. The rows are not rebuilt, so the description field keeps the user's text on its
    // own until the next `updateConfirmInfo`.
    override fun onDescriptionChanged(input: String?) {
        description = input
    }

    override fun onDescriptionClicked() {
        handleOverdrawDescriptionToast()
    }

    // Overdraw values are cleared before each check so that results from an earlier check cannot
    // carry over. The check is sent without SMS and asks for overdraw data only when the feature
    // is on.
    private fun verifyBusiness() {
        clearOverdrawValues()
        // HIDE is set after both the success and the failure branch, so the loader closes on
        // either outcome.
        repository.buyGoodsPreValidation(
            givenScope = viewModelScope,
            businessTillNumber = businessInfo.identifier.orEmpty(),
            amount = amount.toDouble(),
            currency = currency,
            smsChannelEnabled = false,
            checkOverdraw = enableOverdrawFeature,
            reportTransactionEventBuyGoods = mapReportToTransactionPreValidationEvent(),
            correlationData = correlationDataProvider.correlationData
        ).observeForever(verificationObserver)
    }

    // An empty charge becomes `NaN`, for example "" gives NaN and "12.50" gives 12.5. Later code
    // treats `NaN` as an unknown fee.
    private fun handleSuccessfulVerification(details: BuyGoodsDetails) {
        transactionId = details.validationId
        fee = if (details.chargeAmount.isEmpty()) Double.NaN else details.chargeAmount.toDouble()
        updateBusinessInfo(
            details.nameResolution?.name,
            miniAppBuyGoodsArguments.tillNumber,
            pictureUrl = details.businessPhotoUrl
        )
        // The overdraw state is set before `updateConfirmInfo`, so the rebuilt rows can include
        // the overdraw extras and access fee.
        handleIfOverdrawNeeded(details.overdrawData, details.necessaryOverdraw)
        updateConfirmInfo()
        handleOverdrawDescriptionWarning(description.isNotNullOrEmpty()) {
            showConfirmWarning.value = it
        }
        // Confirming is enabled only after a successful check. `handleErrorState` disables it
        // again for an invalid till.
        confirmActionStatus.value = true
    }

    private fun updateBusinessInfo(
        businessName: String?,
        identifier: String?,
        secondaryIdentifier: String? = null,
        pictureUrl: String?
    ) {
        // The state is set to `SUCCESS` even when no name came back. Null arguments keep the
        // values already stored.
        businessInfo.apply {
            state = BusinessInfoState.SUCCESS
            if (businessName != null) {
                this.businessName = businessName
            }
            if (identifier != null) {
                this.identifier = identifier
            }
            if (pictureUrl != null) {
                this.pictureUrl = pictureUrl
            }
        }
    }

    private fun handleErrorState(state: ErrorState): ErrorState {
        // Insufficient funds is handled here only when overdraw is enabled and the user has not
        // opted in; it then starts the opt-in flow and hides the error. Any other
        // insufficient-funds case is passed on unchanged.
        if (state is ErrorState.ErrorData.Transaction.Info && state.error is ErrorInfo.InsufficientFunds) {
            if (enableOverdrawFeature && !hasUserOptedIn()) {
                handleIfOverdrawOptInNeeded()
                return ErrorState.ErrorHandled
            }
            return state
        }
        // An invalid recipient, till or short code redraws the rows in the error layout and
        // disables confirming. The error itself is consumed.
        if (state is ErrorState.ErrorData.InvalidRecipient ||
            state is ErrorState.ErrorData.InvalidTillNumber ||
            state is ErrorState.ErrorData.InvalidShortCode
        ) {
            repository.setHakikishaAsError(businessInfo.identifier, state)
            updateConfirmInfo(true)
            confirmActionStatus.value = false
            return ErrorState.ErrorHandled
        }
        return state
    }

    // Rebuilds every confirmation row from the current business info, amount, fee and description.
    // With `isError` set, the header, business name and till rows switch to the error icon, error
    // colours and not-found text.
    private fun updateConfirmInfo(isError: Boolean = false) {
        val items = ArrayList<ConfirmInfoItem>()
        val title = transactionTypeMapping.mapTransactionTypeToTitle(TransactionType.BUY_GOODS, TransactionDirection.NONE)
        // Name, colours and picture appear in the header only after `updateBusinessInfo` has
        // marked the business as `SUCCESS`.
        val resolvedName = businessInfo.takeIf { businessInfo.state == BusinessInfoState.SUCCESS }?.businessName
        val colors = businessInfo.takeIf { businessInfo.state == BusinessInfoState.SUCCESS }
            ?.businessName
            ?.let { PlaceholderUtils.getPlaceholderColor(it) }
        val pictureUrl = businessInfo.takeIf { businessInfo.state == BusinessInfoState.SUCCESS }?.pictureUrl
        items.add(
            ConfirmInfoItem.Header(
                title,
                name = resolvedName,
                pictureUrl = pictureUrl,
                placeholderColors = colors,
                backgroundColor = if (isError) getAttributeId(R.attr.generalErrorBackgroundColor) else -1,
                icon = if (isError) R.drawable.ic_icon_close else getAttributeId(R.attr.emptyAvatarBusinessIcon),
                iconTint = if (isError) getAttributeId(R.attr.generalErrorColor) else -1
            )
        )
        // The business-name row appears for an error, or once a name is known.
        if (isError || businessInfo.businessName.isNotNullOrEmpty()) {
            items.add(
                ConfirmInfoItem.Content(
                    TextResource(R.string.confirmTransaction_businessName),
                    if (isError) TextResource(R.string.common_businessNotFound)
                    else TextResource(businessInfo.businessName)
                )
            )
        }
        val tillNumberItem = ConfirmInfoItem.Content(
            TextResource(R.string.confirmTransaction_tillNumber),
            businessInfo.identifier?.let { TextResource(it) },
            if (isError) getAttributeId(R.attr.generalErrorColor) else -1,
            additionalInfo = if (isError) {
                arrayListOf<AdditionalInfoType>(
                    AdditionalInfoType.Hint(TextResource(R.string.common_invalidTillNumber))
                )
            } else {
                arrayListOf()
            }
        )
        items.add(tillNumberItem)
        // This item is not added here; it is handed to `applyOverdrawExtraInfo` together with the
        // amount and the fee.
        val amountItem = ConfirmInfoItem.Content(
            TextResource(R.string.confirmTransaction_amount),
            TextResource(
                R.string.common_custom_currencyFormat,
                arrayOf(
                    TextResource(configurations.displayCurrency),
                    TextResource(amount.toDouble().toAmount())
                )
            ),
            R.color.confirm_info_text_color,
            additionalInfo = feeInfo()
        )
        items.applyOverdrawExtraInfo(amount.toDouble(), fee, amountItem)
        // The description row appears only when this transaction type has enriched options. The
        // GIF action takes priority over plain editing.
        transactionConfiguration.getConfirmEnrichedOptions(TransactionType.BUY_GOODS)?.let { options ->
            items.add(ConfirmInfoItem.Divider)
            items.add(
                ConfirmInfoItem.AdditionalDescription(
                    hint = TextResource(R.string.confirmTransaction_descriptionHint),
                    currentInput = description,
                    action = if (options.contains(ConfirmInfoAction.CHOOSE_GIF)) ConfirmInfoAction.CHOOSE_GIF
                    else ConfirmInfoAction.EDIT_DESCRIPTION,
                    maxLength = R.integer.transaction_default_max_description_input_length,
                    isEnabled = isDescriptionEnabledForOverdraw()
                )
            )
        }
        // A new list is published on every rebuild, so observers always receive a new object.
        confirmInfo.value = ArrayList(items)
    }

    // The fee entry is always present, even when the fee is `NaN`. An access-fee entry is added
    // only when the overdraw delegate reports one.
    private fun feeInfo(): ArrayList<AdditionalInfoType> {
        val list = ArrayList<AdditionalInfoType>()
        list.add(
            AdditionalInfoType.Fee(
                fee,
                currency = configurations.displayCurrency,
                isCurrencyAllCaps = configurations.isCurrencyAllCaps
            )
        )
        getOverdrawAccessFee()?.let { accessFee ->
            list.add(
                AdditionalInfoType.AccessFee(
                    accessFee,
                    configurations.displayCurrency,
                    configurations.isCurrencyAllCaps
                )
            )
        }
        return list
    }

    private fun validateTransactionData(): ValidateTransactionData<TransactionData.BuyGoods> =
        ValidateTransactionData(
            headerData(),
            TransactionType.MINI_APP_BUY_GOODS,
            transactionConfiguration.getTransactionActionList(TransactionType.MINI_APP_BUY_GOODS),
            AnalyticsScreen.MiniApps.BuyGoods.EnterPin,
            transactionData(),
            showTransactionIdForOverdraw(),
            transactionConfiguration.showCategory(),
            recipient(),
            false,
            validateTransactionSuccessText = getOverdrawAsyncSuccessfulMessageTitle(),
            validateTransactionFailedText = getOverdrawAsyncFailedMessageTitle(),
            validateTransactionSuccessDescriptionText = getOverdrawAsyncSuccessfulMessageDescription(),
            initiationType = initiationType()
        )

    private fun headerData(): HeaderData {
        val businessName = businessInfo.businessName
        // The colour is resolved even when there is no name; it is only used when a name exists.
        val placeholderColor = PlaceholderUtils.getPlaceholderColor(businessInfo.businessName)
        val placeHolderInfo = PlaceHolderInfo(
            businessName,
            placeholderColors = if (businessInfo.businessName.isNotNullOrEmpty()) placeholderColor else null
        )
        // `NaN` shows "not available". A fee of 12.5 shows the display currency with
        // `12.5.toAmount()`.
        val feeText = if (fee.isNaN()) {
            TextResource(R.string.common_notAvailable)
        } else {
            TextResource(
                R.string.common_custom_currencyFormat,
                arrayOf(
                    TextResource(configurations.displayCurrency),
                    TextResource(fee.toAmount())
                )
            )
        }
        val titles = arrayListOf<HeaderBarTitle>(
            HeaderBarTitle.PrimaryTitle(TextResource(businessInfo.businessName)),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.common_tillNumber),
                businessInfo.identifier?.let { TextResource(it) }
            ),
            HeaderBarTitle.SecondaryTitleLight(
                TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(
                        TextResource(configurations.displayCurrency),
                        TextResource(amount.toDouble().toAmount())
                    )
                ),
                TextResource(R.string.validateTransaction_fee, arrayOf(feeText)),
                isAllCaps = configurations.isCurrencyAllCaps
            )
        )
        return HeaderData(
            headerState = HeaderState.STATE_READY,
            failToLoadResource = getAttributeId(R.attr.emptyAvatarBusinessIcon),
            pictureLocation = businessInfo.pictureUrl,
            placeholder = placeHolderInfo,
            titlesList = titles
        )
    }

    private fun transactionData(): TransactionData.BuyGoods {
        val tillNumber = businessInfo.identifier ?: ""
        // `BigDecimal(Double.NaN)` throws, so an unknown fee is sent as null instead of failing
        // the payment.
        val feeAmount = try {
            BigDecimal(fee)
        } catch (e: Exception) {
            null
        }
        val needsOverdraw = checkIfNeedsOverdraw()
        // This changes the shared `reportData` in place, so each call replaces the name-resolution
        // type, amount, charge and user type from the previous call.
        val report = reportData.apply {
            nameResolutionType = repository.getNameResolution(tillNumber).toNameResolutionType()
            amount = this@MiniAppBuyGoodsViewModel.amount.toDouble()
            charge = fee
            userType = accountProduct?.let { accountProductValue(it) }
        }
        val miniAppDetails = miniAppBuyGoodsArguments.miniAppDetails
        // The description is sent only when it has text and the overdraw state allows
        // descriptions.
        val transactionDescription = description.takeIf { it.isNotNullOrEmpty() && isDescriptionEnabledForOverdraw() }
        return TransactionData.BuyGoods(
            transactionId,
            amount,
            feeAmount,
            tillNumber,
            currency,
            needsOverdraw = needsOverdraw,
            reportData = report,
            description = transactionDescription,
            miniAppDetails = miniAppDetails,
            recipient = null,
            transactionType = TransactionType.MINI_APP_BUY_GOODS,
            correlationData = correlationDataProvider.correlationData
        )
    }

    private fun recipient(): Recipient =
        Recipient(
            name = businessInfo.businessName,
            number = businessInfo.identifier ?: "",
            secondaryNumber = businessInfo.secondaryIdentifier,
            photo = businessInfo.pictureUrl,
            countryCode = configurations.countryCode
        )

    // Calls a no-argument `Enum` method, named by `decodeString`, on the product through
    // reflection and returns the result as a string.
    private fun accountProductValue(product: AccountProduct): String? =
        invokeUnwrapping {
            Enum::class.java
                .getMethod(decodeString(33679, charArrayOf('\u3da3', '\ube23', '\u3abe', '\ub705')))
                .invoke(product)
        } as String?

    companion object {
        private const val CIPHER_SEED = 7938537544538144077L
        private const val CIPHER_MASK = -0x37f7f1859313ff80L

        private const val MIX_STEP_KEY = 122266030
        private const val ADVANCE_STEP_KEY = -2007556291

        // Reflection wraps errors thrown by the invoked code. Rethrowing the cause lets callers
        // see the underlying exception.
        private fun invokeUnwrapping(block: () -> Any?): Any? =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // The `Method` is looked up on the first call and then kept in `DecoderClasses.cache`
        // under `MIX_STEP_KEY`. Later calls skip loading the class and looking up the method.
        private fun mixStep(): Method {
            var method = DecoderClasses.cache.get(MIX_STEP_KEY)
            if (method == null) {
                method = (DecoderClasses.load('\u730b', 49, 55746) as Class<*>)
                    .getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                DecoderClasses.cache.put(MIX_STEP_KEY, method)
            }
            return method as Method
        }

        // Uses the same lookup-and-cache pattern as `mixStep`, under `ADVANCE_STEP_KEY`. The
        // method takes only the state arguments.
        private fun advanceStep(): Method {
            var method = DecoderClasses.cache.get(ADVANCE_STEP_KEY)
            if (method == null) {
                method = (DecoderClasses.load('\u0000', 71, 44431) as Class<*>)
                    .getMethod("D", Any::class.java, Any::class.java)
                DecoderClasses.cache.put(ADVANCE_STEP_KEY, method)
            }
            return method as Method
        }

        // Turns an encoded character array back into its string.
        private fun decodeString(key: Int, chars: CharArray): String {
            // The key and index live in `state`, which is passed to every reflective call.
            val state = DecoderState()
            state.key = key
            val mixed = LongArray(chars.size)
            state.index = 0
            // Neither loop increments the index itself. Each loop ends only because the
            // `advanceStep` call moves `state.index` forward.
            while (state.index < chars.size) {
                val position = state.index
                val value = invokeUnwrapping {
                    mixStep().invoke(null, chars[state.index].code, state, state)
                } as Long
                // Each mixed value is XORed with the combination of the two constants before being
                // stored.
                mixed[position] = value xor (CIPHER_SEED xor CIPHER_MASK)
                invokeUnwrapping { advanceStep().invoke(null, state, state) }
            }
            val decoded = CharArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // In the second pass each value is cut to an `Int` and then to a `Char`, which
                // keeps its low 16 bits.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                invokeUnwrapping { advanceStep().invoke(null, state, state) }
            }
            return String(decoded)
        }
    }
}
