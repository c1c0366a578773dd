/*
 * Drives a roll-up of one child store's funds into the current organisation. The user enters a
 * child store number, and continuing starts a fetch of that store's info, which is observed
 * through `loadObserver`. `buildConfirmInfo` then turns the store data, the session organisation,
 * the amount and the optional description into confirmation rows written to `getConfirmInfo()`.
 * Navigation is pushed through `screenInformation`, and number entry is delegated to
 * `enterNumberContainer`. The fetch observer is attached forever, so `onCleared` must detach it.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.media.AudioTrack
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.utils.attributeId
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers

class RollUpOneStoreViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val orgConfigurationRepository: OrgConfigurationRepository<*>,
    private val orgSessionRepository: OrgSessionRepository,
    private val storesRepository: StoresRepository,
    private val rollUpFlow: RollUpOneStoreFlow,
    private val transactionConfiguration: TransactionConfiguration,
    private val screenInformation: MutableLiveData<ScreenInformation<RollUpOneStoreScreens>> = MutableLiveData(),

    private val loading: MutableLiveData<Boolean> = MutableLiveData(),
    private val errorData: MutableLiveData<EnterNumberFragment.ErrorData>,
    private val loadObserver: Observer<Resource<ChildStoreInfo>>
) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer by enterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IRollUpOneStoreErrorHandlerListener,
    ITransactionReport,
    ICloseButtonDefinition{

    /**
     * Reset to null at the start of each load, so confirmation rows fall back to the typed number
     * until new data is set.
     */
    private var storeInfo: ChildStoreInfo? = null

    /**
     * Passed as the header of the additional description row in `buildConfirmInfo`.
     */
    private var description: String? = null

    /**
     * Holds the current fetch so its observer can be removed before a new fetch replaces it, and
     * again in `onCleared`.
     */
    private var childStoreInfoData: LiveData<Resource<ChildStoreInfo>>? = null

    /**
     * Multi-account-type operators use the balance whose type name exactly matches the merchant
     * constant; other operators use the first balance. It returns null if there is no store, the
     * list is empty or nothing matches. For example, with balances [Utility, Merchant Account] on
     * a multi-type operator, the second one's value is returned.
     */
    private fun availableBalanceAmount(): Double? {
        val availableBalance = if (orgConfigurationRepository.isMultipleAccountTypesOperator()) {
            storeInfo?.availableBalances?.firstOrNull {
                it.accountTypeName == BALANCE_ACCOUNT_TYPE_MERCHANT
            }
        } else {
            storeInfo?.availableBalances?.firstOrNull()
        }
        return availableBalance?.availableBalance?.toDouble()
    }

    /**
     * Adds rows in a fixed order: header, source store, child number, destination organisation,
     * head-office number, amount, then an optional divider and description. Each content row
     * except the amount is added only when its value is not null or empty.
     */
    private fun buildConfirmInfo() {
        val hasStoreIcon = storeInfo?.storeIconUrl.isNotNullOrEmpty()
        val hasStoreName = storeInfo?.storeName.isNotNullOrEmpty()

        val confirmItems = ArrayList<ConfirmInfoItem>()
        confirmItems.add(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.confirmTransaction_rollUp),
                storeName = if (hasStoreName) storeInfo?.storeName else null,
                storeIcon = if (hasStoreIcon) storeInfo?.storeIconUrl else null,
                placeholderColors = if (hasStoreName) {
                    // Only reached when the name is non-empty, so the empty fallback just
                    // satisfies the nullable type.
                    PlaceholderUtils.getPlaceholderColor(storeInfo?.storeName ?: "")
                } else {
                    null
                },
                emptyIcon = R.attr.emptyAvatarBusinessIcon.attributeId
            )
        )

        if (storeInfo?.storeName.isNotNullOrEmpty()) {
            confirmItems.add(
                ConfirmInfoItem.Content(
                    key = TextResource(R.string.confirmTransaction_rollUpOneStore_from),
                    value = storeInfo?.storeName?.let { TextResource(it) })
            )
        }

        // Prefers the loaded short code and otherwise uses the number typed on the entry screen,
        // so this row can appear before the store info arrives.
        val childStoreNumber = storeInfo?.storeShortCode ?: getNumber()
        if (childStoreNumber.isNotNullOrEmpty()) {
            confirmItems.add(
                ConfirmInfoItem.Content(
                    key = TextResource(R.string.confirmTransaction_rollUpOneStore_childStoreNumber),
                    value = childStoreNumber?.let { TextResource(it) })
            )
        }

        if (orgSessionRepository.currentOrganisation?.businessName.isNotNullOrEmpty()) {
            confirmItems.add(
                ConfirmInfoItem.Content(key = TextResource(R.string.confirmTransaction_rollUpOneStore_to),
                    value = orgSessionRepository.currentOrganisation?.businessName?.let { TextResource(it) })
            )
        }

        if (orgSessionRepository.currentOrganisation?.shortCode.isNotNullOrEmpty()) {
            confirmItems.add(
                ConfirmInfoItem.Content(key = TextResource(R.string.confirmTransaction_rollUpOneStore_headOfficeNumber),
                    value = orgSessionRepository.currentOrganisation?.shortCode?.let { TextResource(it) })
            )
        }
        // Formats the amount with the display currency through a two-argument format string.
        val value = TextResource(
            R.string.common_custom_currencyFormat, args = arrayOf(
                TextResource(getDisplayCurrency()),
                TextResource(getAmount().toAmount())
            )
        )
        val customTextColor = R.color.local_black
        // Shows the edit icon only when the flow lets the amount be edited; otherwise -1 is passed
        // instead of an attribute id.
        val scaleType = if (rollUpFlow.amountEditable) R.attr.editIcon.attributeId else -1


        val key = TextResource(R.string.confirmTransaction_amount)
        confirmItems.add(
            ConfirmInfoItem.Content(
                key = key, value = value, customTextColor = customTextColor, allCaps =
                orgConfigurationRepository.isCurrencyAllCaps(),
                endIcon = scaleType, clickAction = ConfirmInfoAction.EDIT_AMOUNT
            )
        )

        // A null result means no divider or description row is added.
        val action = transactionConfiguration.getConfirmEnrichedOptions(TransactionType.ROLL_UP_ONE_STORE)

        if (action != null) {
            confirmItems.add(ConfirmInfoItem.Divider)
            val hint =TextResource(
                R.string.confirmTransaction_descriptionHint)
            val header = description
            // This is an integer resource id, not a length; it is passed on unchanged.
            val maxDescriptionLength = com.ixvoza.mpesa.sharedui.R.integer.transaction_default_max_description_input_length
            confirmItems.add(ConfirmInfoItem.AdditionalDescription(
                hint = hint,
                header = header,
                maxDescription = maxDescriptionLength,
                clickAction = if (action.contains(ConfirmInfoAction.CHOOSE_GIF)) ConfirmInfoAction.CHOOSE_GIF else ConfirmInfoAction.EDIT_DESCRIPTION
            ))
        }
        // Publishes a fresh copy of the list rather than the local builder.
        getConfirmInfo().value = ArrayList(confirmItems)

    }

    /**
     * Confirming opens a modal instead of leaving the screen directly.
     */
    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    /**
     * The action's position in the switch mapping is read from a no-argument `Enum` method found
     * by reflection.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        val switchMapping = WhenMappings.`$EnumSwitchMapping$0`
        // The action's index into the switch mapping comes from a method called by reflection
        val actionIndex = try {
            val maxVolume = AudioTrack.getMaxVolume()
            val decodeArgument = 8 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val encodedName = charArrayOf('\ua738', '\u0b33', '\u1b68', '\uc60e', '\u518e', '\u8f8e', '\u555b', '\ucec8')
            val decoded = arrayOfNulls<Any>(1)
            decodeString2(decodeArgument, encodedName, decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(actionType) as Int
        } catch (e: Throwable) {
            // The exception from the reflective call is unwrapped to its underlying cause, when
            // there is one, before being rethrown.
            throw e.cause ?: e
        }

        // Case 1 goes back one screen, and case 2 returns to the child-store number screen with a
        // `BACK` direction. Every other action is only logged.
        when (switchMapping[actionIndex]) {
            1 -> previousScreen()
            2 -> {
                screenInformation.value =
                    ScreenInformation(
                        RollUpOneStoreScreens.ChildStore(
                            numberData()
                        ), ScreenDirection.BACK
                    )
            }
            else -> L.d("do nothing for now")
        }

    }

    /**
     * Clears the old store first so the confirmation rows never show a previous store's data while
     * a new fetch runs.
     */
    private fun loadStoreInfo() {
        storeInfo = null

        // Detaching the previous LiveData keeps at most one forever observer from this view model.
        childStoreInfoData?.removeObserver(loadObserver)
        // The fetch is keyed by the currently entered number and collected on the IO dispatcher.
        childStoreInfoData =
            storesRepository.fetchChildStoreInfo(getNumber())
                .asLiveData(context = Dispatchers.IO)
        // `observeForever` has no lifecycle owner, so nothing detaches it automatically;
        // `onCleared` and the next load do that.
        childStoreInfoData?.observeForever(loadObserver)
    }

    /**
     * Each continue starts a fresh load whatever number type is given.
     */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        loadStoreInfo()
    }

    override fun onCleared() {
        // Without this, the forever observer would outlive the view model.
        childStoreInfoData?.removeObserver(loadObserver)
        super.onCleared()
    }

    companion object {
        /**
         * Compared exactly, including case and spacing, with each balance's account type name.
         */
        private const val BALANCE_ACCOUNT_TYPE_MERCHANT = "Merchant Account"
    }
}
