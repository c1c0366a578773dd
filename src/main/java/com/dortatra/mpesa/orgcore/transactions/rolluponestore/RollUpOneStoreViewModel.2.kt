/*
 * Drives a roll-up transfer from one child store through four screens (ChildStore, Amount,
 * Confirm, Pin) by replacing `screenState` in `nextScreen`. Each screen's data is built when that
 * screen is entered. Details of the child store are gathered in `childStoreInfo` by
 * `updateChildStoreInfo`, and they later feed the balance display and the header of the PIN step.
 * Failures pass through `handleErrorState`, which hands one code to the shared error handler,
 * keeps a fixed store's header, or posts an input error for the number screen. The description
 * typed on the confirm screen is kept and sent with the transaction data.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * Serves as the container for the enter-number, amount and confirm fragments, and also listens for
 * errors. The `open` members let subclasses change how balances and transaction data are produced.
 */
open class RollUpOneStoreViewModel(
    private val amountContainer: AmountContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl,
    private val configRepository: OrgConfigurationRepository<*>,
    private val sessionRepository: OrgSessionRepository,
    private val flow: RollUpOneStoreFlow,
    private val errorHandler: RollUpOneStoreErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val isInteractiveSession: Boolean
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IRollUpOneStoreErrorHandlerListener, ITransactionReport, ICloseButtonDefinition {

    /**
     * Stays null until `updateChildStoreInfo` first runs. After that the same instance is changed
     * in place rather than replaced.
     */
    private var childStoreInfo: ChildStoreInfo? = null

    /**
     * Holds the raw text from `onDescriptionChanged`. An empty value is dropped to null only when
     * `getTransactData` builds the payload.
     */
    private var description: String? = null

    /**
     * `nextScreen` reads the current screen from here. While it holds no value, navigation does
     * nothing.
     */
    private val screenState = MutableLiveData<ScreenInformation<RollUpOneStoreScreens>>()

    private val _loading = MutableLiveData<Boolean>()

    /**
     * Shown by the enter-number screen. `handleErrorState` sets it with `postValue`, so the update
     * arrives asynchronously.
     */
    private val _errorData = MutableLiveData<EnterNumberFragment.ErrorData>()

    companion object

    /**
     * Clears loading first, so the spinner stops whichever branch returns. The "403-42" check runs
     * before the fixed-store check, so that code never reaches the message mapping below.
     */
    private fun handleErrorState(error: ErrorType) {
        _loading.value = false
        if (error is ErrorType.Network.Generic && error.errorCode == "403-42") {
            (errorHandler as CommonErrorsHandler).handleError(error, "roll_up_one_store_kyc")
            return
        }
        // A fixed child store keeps its header instead of showing an input error
        if (!flow.childStoreEditable) {
            // `takeIf` turns an empty store number into null. A fixed but blank store therefore
            // falls through and still gets an error message.
            val childStore = flow.childStore.takeIf { it.isNotNullOrEmpty() }
            if (childStore != null) {
                headerInfo.value = HeaderData(
                    state = HeaderState.STATE_READY,
                    placeholderInfo = PlaceHolderInfo(
                        errorDefaultText = R.attr.emptyAvatarBusinessIcon.getAttributeId(),
                        isMonochromeIcon = true
                    ),
                    titles = arrayListOf<HeaderBarTitle>(
                        HeaderBarTitle.SecondaryTitleBlack(
                            primaryText = TextResource(R.string.confirmTransaction_rollUpOneStore_childStoreNumber),
                            secondaryText = TextResource(childStore)
                        )
                    )
                )
                return
            }
        }
        // The `when` picks the first branch that matches. A missing network is checked before the
        // specific codes, and any code not listed gets the generic message.
        val errorMessage = when {
            error is ErrorType.Network.NoConnection -> {
                TextResource(R.string.common_error_noNetwork)
            }
            error is ErrorType.Network.Generic && error.errorCode == "403-43" -> TextResource(R.string.rollUpOneStore_enterChildNumber_invalid)
            // Both "400-29" and "400-24" map to the same invalid short code message.
            error is ErrorType.Network.Generic && error.errorCode == "400-29" -> TextResource(R.string.common_invalidShortCode)
            error is ErrorType.Network.Generic && error.errorCode == "400-24" -> TextResource(R.string.common_invalidShortCode)
            else -> TextResource(R.string.common_error_generic)
        }
        // `_loading` is set synchronously above, but this message is posted. The two updates can
        // reach observers in different frames.
        _errorData.postValue(
            EnterNumberFragment.ErrorData(
                isError = true,
                message = errorMessage
            )
        )
    }

    /**
     * Shows the child store balance only when the store has at least one balance and the config
     * flag is on. For example, an empty `availableBalances` list hides the total amount check even
     * when the flag is enabled.
     */
    protected open fun updateBalances() {
        val hasBalancesCheck = !childStoreInfo?.availableBalances.isNullOrEmpty() && configRepository.isChildStoreBalanceEnabled
        if (hasBalancesCheck) {
            customBalance?.postValue(childStoreBalance)
        } else {
            setShowTotalAmountCheck(false)
        }
    }

    /**
     * On the first call it creates the info, turning null arguments into empty strings. On later
     * calls a null argument keeps the stored value, with one exception: `availableBalances` is
     * always overwritten, so passing null clears it.
     */
    private fun updateChildStoreInfo(name: String?, shortCode: String?, iconUrl: String?, availableBalances: List<Balance.OrgBalance>?, currency: String?) {
        if (this.childStoreInfo != null) {
            this.childStoreInfo!!.apply {
                name?.let { this.storeName = name }
                shortCode?.let { this.storeShortCode = shortCode }
                iconUrl?.let { this.storeIconUrl = iconUrl }
                this.availableBalances = availableBalances
                currency?.let { this.currency = currency }
            }
        } else {
            val storeCurrency = currency.orEmpty()
            val storeName = name.orEmpty()
            val shortCodeStore = shortCode.orEmpty()
            val iconStore = iconUrl.orEmpty()
            childStoreInfo = ChildStoreInfo(
                availableBalances = availableBalances,
                currency = storeCurrency,
                storeName = storeName,
                storeShortCode = shortCodeStore,
                storeIconUrl = iconStore
            )
        }
    }

    /**
     * Builds the header and payload for the PIN step from the current state, so it must run after
     * the store info and amount are set.
     */
    fun getValidateTransactionData(): ValidateTransactionData<TransactionData.RollUpOneStore> {
        // The icon URL is passed only when it is non-empty. Otherwise the header falls back to the
        // placeholder.
        val icon = childStoreInfo?.storeIconUrl.isNotNullOrEmpty()
        val heading = childStoreInfo?.storeName.orEmpty()
        // The color is computed even for an empty name but is used only when a name exists. With
        // an empty name the titles are: the roll-up title, then "to" with the organisation's
        // business name, then the amount. The "from" line is left out.
        val placeholderColor = PlaceholderUtils.getPlaceholderColor(heading)
        val headerData = HeaderData(
            state = HeaderState.STATE_READY,
            placeholderInfo = PlaceHolderInfo(
                textTitle = heading.ifEmpty { null },
                placeholderColors = if (heading.isNotNullOrEmpty()) placeholderColor else null
            ),
            iconUrl = childStoreInfo?.storeIconUrl.takeIf { icon },
            errorDefaultText = R.attr.emptyAvatarBusinessIcon.getAttributeId(),
            titles = ArrayList(arrayListOf<HeaderBarTitle>().apply {
                add(HeaderBarTitle.PrimaryTitle(TextResource(R.string.confirmTransaction_rollUp)))
                if (heading.isNotNullOrEmpty()) {
                    add(HeaderBarTitle.SecondaryTitleBlack(
                        primaryText = TextResource(R.string.confirmTransaction_rollUpOneStore_from),
                        secondaryText = TextResource(heading)
                    ))
                }

                add(HeaderBarTitle.SecondaryTitleBlack(
                    primaryText = TextResource(R.string.confirmTransaction_rollUpOneStore_to),
                    secondaryText = sessionRepository.currentOrganisation?.businessName?.let { TextResource(it) }
                ))

                // Formats the amount with the display currency and `amount.toAmount()` as
                // arguments, and follows the configured all-caps setting.
                add(HeaderBarTitle.SecondaryTitleLight(
                    primaryText = TextResource(R.string.common_custom_currencyFormat, *arrayOf(TextResource(displayCurrency), TextResource(amount.toAmount()))),
                    isAllCaps = configRepository.isCurrencyAllCaps
                ))
            })
        )

        // Only the PIN is validated, and the transaction is always marked as a roll-up and never
        // as a favourite.
        return ValidateTransactionData(
            headerTitle = headerData,
            titleRes = TransactionType.ROLL_UP_ONE_STORE,
            screenName = AnalyticsScreen.RollUpOneStore.EnterPin,
            transactData = getTransactData(),
            validatePinOnly = true,
            hasCategories = transactionConfiguration.showCategory(),
            isEditableFlow = flow.isEditableFlow,
            isFavourite = false,
            isRollUpTransaction = true,
            isInteractiveSession = isInteractiveSession,
            mRUInitType = initiationType()
        )
    }

    /**
     * Builds the request that the PIN step submits. A blank description is sent as null.
     */
    protected open fun getTransactData(): TransactionData.RollUpOneStore {
        return TransactionData.RollUpOneStore(
            childNumber = getNumber(),
            amount = amount,
            currency = currency,
            description = description.takeIf { it.isNotNullOrEmpty() },
            reportData = reportData.apply {
                amount = this@RollUpOneStoreViewModel.amount
                charge = this@RollUpOneStoreViewModel.fee
            }
        )
    }

    override fun onDescriptionChanged(input: String) {
        this.description = input
    }

    /**
     * Each step moves forward by one: ChildStore goes to Amount, Amount to Confirm, and Confirm to
     * Pin. The Pin screen, any other screen and a null state return without emitting anything.
     */
    override fun nextScreen() {
        val screen = screenState.value?.screen
        val nextScreen = when (screen) {
            is RollUpOneStoreScreens.ChildStore -> RollUpOneStoreScreens.Amount(amountData)
            is RollUpOneStoreScreens.Amount -> RollUpOneStoreScreens.Confirm(buildConfirmationData())
            is RollUpOneStoreScreens.Confirm -> RollUpOneStoreScreens.Pin(getValidateTransactionData())
            else -> return
        }
        // Set with `value` rather than posted, so this must be called on the main thread.
        // Observers receive the FORWARD direction for the transition animation.
        screenState.value = ScreenInformation(nextScreen, ScreenDirection.FORWARD)
    }
}
