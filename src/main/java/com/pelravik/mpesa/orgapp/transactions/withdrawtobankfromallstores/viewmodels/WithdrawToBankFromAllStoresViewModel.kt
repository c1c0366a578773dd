/*
 * Drives the withdraw-to-bank-from-all-stores transaction as a two-step screen flow: confirmation,
 * then PIN validation. Each step is published through LiveData for the hosting UI. The current
 * step is stored in a SavedStateHandle-backed property, and the init block republishes it, so a
 * restored instance resumes on the stored step. The delegated ConfirmTransactionContainerImpl
 * receives the button label and overdraw flag, while this class fills in the confirm rows, the
 * note and the enabled state. The navigation methods check which screen is showing and ignore or
 * log calls made from an unexpected step.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresFlow
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.disclaimer.data.BottomSheetInfo
import com.dortatra.mpesa.orgcore.preferences.OrgUserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every navigation method reads the step from _transactionScreen.value, not from
 * currentTransactionScreen. The two can differ after showModal, which changes only the LiveData.
 */
internal class WithdrawToBankFromAllStoresViewModel(
    handle: SavedStateHandle,
    protected val configurations: SFCOrgConfigurationRepository,
    private val transactionConfiguration: TransactionConfiguration,
    private val userPreferences: OrgUserPreferences,
    private val sessionRepository: AbstractSessionRepository,
    private val flow: WithdrawToBankFromAllStoresFlow,
) : ViewModel(), NavigableViewModel, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
    R.string.confirmTransaction_withdrawToBankButton,
    transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_BANK_FROM_ALL_STORES)
),
    ICloseButtonDefinition {

    internal companion object {
        /**
         * Tags given to the validation and confirmation TransactionScreen instances built in this
         * class.
         */
        const val SCREEN_TAG_VALIDATION = "WithdrawToBankFromAllStores_Validation"
        const val SCREEN_TAG_CONFIRMATION = "WithdrawToBankFromAllStores_Confirmation"

        /**
         * SavedStateHandle key under which currentTransactionScreen is persisted.
         */
        const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
    }

    /**
     * Not saved itself; init rebuilds it from currentTransactionScreen. Each emission pairs a
     * screen with a ScreenDirection of NONE, FORWARD or BACK.
     */
    protected val _transactionScreen =
        MutableLiveData<ScreenInformation<TransactionScreen>>()

    /**
     * Survives process death through the handle. When the handle holds no value, the flow starts
     * on the confirmation screen. This default is built at construction, before the init block
     * runs.
     */
    var currentTransactionScreen: TransactionScreen by MandatorySavedProperty<TransactionScreen>(
        handle, SAVED_STATE_SCREEN,
        TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, constructConfirmationData())
    )

    private val _showDisclaimerScreen = MutableLiveData<BottomSheetInfo>()
    val showDisclaimerScreen: LiveData<BottomSheetInfo>
        get() = _showDisclaimerScreen

    private val _showSliderScreen = MutableLiveData<Unit>()
    val showSliderScreen: LiveData<Unit>
        get() = _showSliderScreen

    /**
     * Backed by the SavedStateHandle, but init overwrites it on every construction with the same
     * three rows.
     */
    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>> =
        handle.getLiveData("SAVED_STATE_CONFIRM_INFO")

    init {
        // Direction NONE because this is the first or restored display, not a move between steps.
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.NONE)
        // The confirm button is disabled when no enriched confirm options are configured.
        confirmActionStatus.value = transactionConfiguration.getConfirmEnrichedOptions(
            TransactionType.WITHDRAW_TO_BANK_FROM_ALL_STORES
        ) != null
        //set title and message
        val confirmInfo = mutableListOf<ConfirmInfoItem>()
        // The header row carries the quick-action icon and colour, which validateTransactionData
        // reuses for its placeholder.
        confirmInfo.add(
            ConfirmInfoItem.Header(
                icon = R.drawable.quick_action_withdraw_to_bank_from_all_stores_icon,
                iconPadding = R.dimen.confirm_header_image_padding,
                backgroundColor = R.color.reddish_pink,
                title = TextResource(R.string.confirmTransaction_withdrawToBankFromAllStores)
            )
        )
        confirmInfo.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_from),
                value = TextResource(R.string.confirmTransaction_allStores)
            )
        )
        confirmInfo.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_to),
                value = TextResource(R.string.confirmTransaction_myBank)
            )
        )
        // Copied into an ArrayList because the LiveData is typed as ArrayList, not as List.
        this.confirmInfo.value = arrayListOf<ConfirmInfoItem>().apply {
            addAll(confirmInfo)
        }
        this.showConfirmNote.value = TextResource(R.string.confirmTransaction_withdrawToBankFromAllStores_disclaimer)
        // The preference is read on the IO dispatcher, so the bottom sheet is delivered with
        // postValue rather than by setting value off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The sheet is posted only when this check returns true, and the preference is written
            // before posting.
            if (userPreferences.isWithdrawToBankFromAllStoresDisclaimerShown()) {
                userPreferences.setWithdrawToBankFromAllStoresDisclaimerShown()
                _showDisclaimerScreen.postValue(
                    BottomSheetInfo(
                        title = TextResource(R.string.withdrawToBankFromAllStores_bottomSheet_title),
                        message = TextResource(R.string.withdrawToBankFromAllStores_bottomSheet_subtitle),
                        image = R.drawable.ic_withdraw_to_back_from_all_stores_disclaimer,
                        positiveButton = TextResource(R.string.withdrawToBankFromAllStores_bottomSheet_positiveButton),
                        negativeButton = TextResource(R.string.withdrawToBankFromAllStores_bottomSheet_negativeButton)
                    )
                )
            }
        }
    }

    /**
     * Fixed feature name reported for this flow's analytics.
     */
    override val analyticsFeature: String
        get() = "WithdrawToBankFromAllStores"

    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>>
        get() = _transactionScreen

    /**
     * Confirming opens validation through showModal, not nextScreen, so the saved step stays
     * ConfirmTransaction.
     */
    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    /**
     * Only the confirmation step has a forward move; it persists the new validation step and emits
     * FORWARD. From any other screen, including null before a first value, it only logs.
     */
    override fun nextScreen() {
        val screen = _transactionScreen.value?.screen
        if (screen is TransactionScreen.ConfirmTransaction) {
            currentTransactionScreen =
                TransactionScreen.ValidateTransaction(
                    SCREEN_TAG_VALIDATION,
                    validateTransactionData(),
                )
            _transactionScreen.value =
                ScreenInformation(currentTransactionScreen, ScreenDirection.FORWARD)
        } else {
            L.d("nextScreen: Invalid next screen for $screen")
        }
    }

    override fun previousScreen() {
        val screen = _transactionScreen.value?.screen
        // Back from confirmation closes the transaction, and back from validation builds a fresh
        // confirmation screen. Any other screen, such as CloseTransaction, logs an error and
        // returns before touching either state holder.
        val nextScreen = when (screen) {
            is TransactionScreen.ConfirmTransaction -> {
                TransactionScreen.CloseTransaction
            }

            is TransactionScreen.ValidateTransaction -> {
                TransactionScreen.ConfirmTransaction(
                    SCREEN_TAG_CONFIRMATION,
                    constructConfirmationData()
                )
            }

            else -> {
                L.e("No valid previous screen from $screen")
                return
            }
        }
        currentTransactionScreen = nextScreen
        _transactionScreen.value = ScreenInformation(nextScreen, ScreenDirection.BACK)
    }

    /**
     * After the inherited retry handling, the flow resets to a new confirmation step with a BACK
     * transition, whatever screen was showing.
     */
    override fun onRetry() {
        super.onRetry()
        val nextScreen =
            TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, constructConfirmationData())
        currentTransactionScreen = nextScreen
        _transactionScreen.value = ScreenInformation(nextScreen, ScreenDirection.BACK)
    }

    /**
     * Emits validation with direction NONE and, unlike nextScreen, leaves currentTransactionScreen
     * unchanged. A restored instance therefore reopens on confirmation rather than validation.
     * Calls made from any other screen do nothing.
     */
    override fun showModal() {
        val screen = _transactionScreen.value?.screen

        if (screen is TransactionScreen.ConfirmTransaction) {
            val nextScreen = TransactionScreen.ValidateTransaction(
                SCREEN_TAG_VALIDATION,
                validateTransactionData()
            )
            _transactionScreen.value =
                ScreenInformation(nextScreen, ScreenDirection.NONE)
        }
    }

    /**
     * Acts only while validation is showing. It persists CloseTransaction as well as emitting it,
     * so a restored instance republishes the closed state instead of an earlier step.
     */
    override fun finishModal() {
        if (_transactionScreen.value?.screen is TransactionScreen.ValidateTransaction) {
            currentTransactionScreen = TransactionScreen.CloseTransaction
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    /**
     * Rebuilt each time a confirmation screen is created. It pairs the confirmation analytics
     * screen with the icon returned by getExitIcon(false).
     */
    private fun constructConfirmationData(): ConfirmTransactionFragment.ConfirmationData =
        ConfirmTransactionFragment.ConfirmationData(
            AnalyticsScreen.WithdrawBankFromAllStores.Confirmation,
            getExitIcon(false)
        )

    /**
     * The header repeats the confirm rows (title, from all stores, to my bank) with the same icon
     * and colour. The action list is empty and retry is shown. The report data takes the
     * initiation type from flow and the currency from configurations.
     */
    private fun validateTransactionData(): ValidateTransactionData<TransactionData.WithdrawToBankFromAllStores> =
        ValidateTransactionData(
            transactionHeaderData = HeaderData(
                placeholder = PlaceHolderInfo(
                    placeholderIcon = R.drawable.quick_action_withdraw_to_bank_from_all_stores_icon,
                    placeholderBackgroundColor = R.color.reddish_pink
                ),
                titlesList = arrayListOf(
                    HeaderBarTitle.PrimaryTitleSemiBold(TextResource(R.string.confirmTransaction_withdrawToBankFromAllStores)),
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.confirmTransaction_from),
                        TextResource(R.string.confirmTransaction_allStores),
                        null,
                        true
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.confirmTransaction_to),
                        TextResource(R.string.confirmTransaction_myBank),
                        null,
                        true
                    )
                )
            ),
            transactionType = TransactionType.WITHDRAW_TO_BANK_FROM_ALL_STORES,
            actionsList = ArrayList(),
            screen = AnalyticsScreen.WithdrawBankFromAllStores.EnterPin,
            transactionData = TransactionData.WithdrawToBankFromAllStores(
                reportData = TransactionReportData(
                    _initiationType = flow.initiationType,
                    currency = configurations.currency
                ),
                "WITHDRAW_TO_BANK_FROM_ALL_STORES"
            ),
            showTransactionLabel = true,
            showCategoryLabel = transactionConfiguration.showCategory(),
            recipientInformation = null,
            showRetryAction = true,
            initiationType = flow.initiationType
        )

    /**
     * Returns whatever the session repository supplies, which may be null.
     */
    fun getSupportNumber(): String? {
        return sessionRepository.getSupportNumber()
    }

    /**
     * Emits Unit on each click; observers react to the emission itself, since it carries no data.
     */
    fun onLearnMoreClicked() {
        _showSliderScreen.value = Unit
    }
}
