/*
 * Runs a float transfer between two of an organization's stores as a screen-by-screen flow. The
 * ViewModel keeps one current screen, swaps it for the next one on each forward, back, modal or
 * edit action, and publishes every change with a direction through a LiveData that the UI
 * observes. Store, amount and confirmation state sits in three delegated containers, which this
 * class reads and resets as the user moves. Both the current screen and those containers are
 * written to a Bundle and read back so a recreated UI can resume the flow. The same amount and fee
 * feed both the validation request and the BI report data.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment.ConfirmationData
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.StoreType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.stores.StoresHelper.getStoreName
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment.StoresAmountData
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountViewModel
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment.StoreSelectionData
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment.StoreSelectionType
import kotlinx.parcelize.Parcelize

/**
 * Drives the float administration flow: SenderStore, then ReceiverStore, then StoresAmount, then
 * ConfirmTransaction. ValidateTransaction is shown as a modal over the confirmation screen.
 *
 * One instance acts as the container for the store selection, amount and confirmation screens, so
 * the whole flow shares state through this ViewModel. Each interface is forwarded to its own
 * container object, and the three keep separate state.
 */
open class FloatAdministrationViewModel(
    savedInstanceState: Bundle?,
    private val flow: FloatAdministrationFlow,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val transactionConfiguration: TransactionConfiguration,
    floatAdministrationErrorHandler: FloatAdministrationErrorHandler,
    private val sessionRepository: AbstractSessionRepository,
    private val biReporting: BIReporting,
    canChangeSender: Boolean = false
) : ViewModel(),
    NavigableViewModel,
    StoreSelectionFragment.StoreSelectionContainer by StoreSelectionContainerImpl(),
    StoresAmountFragment.StoresAmountFragmentContainer by StoresAmountContainerImpl(
        configurationRepository.getMinAmountForTransaction(TransactionType.FLOAT_ADMINISTRATION),
        configurationRepository.getMaxAmountForTransaction(TransactionType.FLOAT_ADMINISTRATION),
        canChangeSender = canChangeSender
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_continue
    ),
    ITransactionReport,
    IFloatAdministrationErrorHandlerListener {

    /**
     * Tags that identify each screen of the flow. Only the receiver store tag is public; the
     * others are used only inside this class.
     */
    companion object {
        const val SCREEN_TAG_RECEIVER_STORE = "FloatAdministration_ReceiverStore"

        private const val SCREEN_SENDER_STORE = "FloatAdministration_SenderStore"
        private const val SCREEN_ENTER_AMOUNT = "FloatAdministration_EnterAmount"
        private const val SCREEN_CONFIRMATION = "FloatAdministration_Confirmation"
        private const val SCREEN_VALIDATION = "FloatAdministration_Validation"

        /**
         * Bundle key for the FloatAdministrationState that holds the current screen; the
         * sub-containers store their own state under their own keys.
         */
        private const val KEY_SAVED_STATE = "saved_state_float_administration"

        /**
         * The same value serves as the analytics feature name and as the key for
         * getCustomAnalyticsData when reporting and building transaction data.
         */
        private const val ANALYTICS_FEATURE = "Float Administration"
    }

    /**
     * Returns the constant, so every screen of the flow reports under one feature name.
     */
    override val analyticsFeature: String
        get() = ANALYTICS_FEATURE

    /**
     * Held as a lazy so the sender selection data is built once and the same instance is reused
     * each time the sender screen is shown, including its firstTime flag.
     */
    private val storeSelectionLazy = lazy {
        StoreSelectionData(
            topPadding = 16,
            bottomPadding = 32,
            analyticsScreen = AnalyticsScreen.FloatAdministration.SenderStore,
            firstTime = true,
            type = StoreSelectionType.SENDER,
            title = TextResource(R.string.floatAdministration_floatFrom),
            subtitle = TextResource(R.string.floatAdministration_floatFrom_subtitle)
        )
    }

    /**
     * Built on first access of receiverStoreData, then reused for every later receiver screen.
     */
    private val receiverStoreDataLazy = lazy {
        createReceiverStoreData()
    }

    /**
     * Reads the lazy above, so every SenderStore screen the class creates gets the identical data
     * object.
     */
    private val senderStoreData: StoreSelectionData by storeSelectionLazy

    /**
     * Open so a subclass can supply different receiver selection data; by default it comes from
     * createReceiverStoreData through the lazy.
     */
    protected open val receiverStoreData: StoreSelectionData by receiverStoreDataLazy

    /**
     * The one screen the flow is on; every navigation method branches on it. It stays null until
     * initializeScreen runs or a saved state is restored.
     */
    private var currentScreen: TransactionScreen? = null

    /**
     * Each value pairs a screen with the transition direction, so the UI can tell a forward step
     * from a back step, a modal or a dismissal.
     */
    private val mutableTransactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = mutableTransactionScreen

    private val mutableShowFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = mutableShowFullLoading

    /**
     * Taken straight from the error handler, so errors come from the handler rather than from this
     * class.
     */
    val errorState: LiveData<ErrorState> = floatAdministrationErrorHandler.errorState

    /**
     * Falls back to an empty string when the session holds no support number.
     */
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    /**
     * Created once at construction with the flow's initiation type and currency; amount and charge
     * are filled in later by getValidateTransactionData.
     */
    override val reportData = TransactionReportData(
        initiationType(),
        currency = configurationRepository.currency
    )

    init {
        // Registers this ViewModel as the handler's listener so the handler can call onRetry.
        floatAdministrationErrorHandler.setListener(this)
        // Restoring here means currentScreen is already set when initializeScreen later runs, so
        // it resumes instead of starting over.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        }
    }

    /**
     * Each flow variant maps to exactly one InitiationType.
     */
    override fun initiationType(): InitiationType = when (flow) {
        is FloatAdministrationFlow.RegularFlow -> InitiationType.MANUAL
        is FloatAdministrationFlow.AppLinkFlow -> InitiationType.APP_LINK
        is FloatAdministrationFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
    }

    /**
     * The amount from the amount container, formatted as text for the report.
     */
    override fun getTransactionAmount(): String = amount.toAmount()

    /**
     * The first screen is always the sender store, shown with no transition direction. A flow
     * restored from saved state resumes at the screen it was on.
     */
    fun initializeScreen() {
        val screen = currentScreen ?: FloatAdministrationScreen.SenderStore(SCREEN_SENDER_STORE, senderStoreData)
        // Storing the screen is needed because nextScreen and previousScreen branch on
        // currentScreen; if it stayed null, both would do nothing.
        currentScreen = screen
        mutableTransactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    /**
     * Each container writes its own state first, then the current screen is added only when there
     * is one, so a flow not yet started saves no screen.
     */
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceStoreSelection(bundle)
        saveInstanceStoresAmount(bundle)
        saveInstanceConfirmTransaction(bundle)
        currentScreen?.let { bundle.putParcelable(KEY_SAVED_STATE, FloatAdministrationState(it)) }
    }

    fun restoreInstanceState(bundle: Bundle) {
        // Null when the bundle was saved before any screen was set; in that case currentScreen is
        // left as it is.
        val savedInstanceState = bundle.getParcelable<FloatAdministrationState>(KEY_SAVED_STATE)
        // The three sub-containers are restored before currentScreen is rebuilt, so the
        // confirmation data is built after their state is back.
        restoreInstanceStoreSelection(bundle)
        restoreInstanceStoresAmount(bundle)
        restoreInstanceConfirmTransaction(bundle)
        if (savedInstanceState != null) {
            // A saved validation modal is not reopened; the flow resumes on a freshly built
            // confirmation screen, which the user can confirm again to bring the modal back.
            currentScreen = if (savedInstanceState.currentTransactionScreen is TransactionScreen.ValidateTransaction) {
                TransactionScreen.ConfirmTransaction(SCREEN_CONFIRMATION, createConfirmationData())
            } else {
                savedInstanceState.currentTransactionScreen
            }
        }
    }

    /**
     * The step is chosen from the current screen.
     */
    override fun nextScreen() {
        // Forward steps: SenderStore to ReceiverStore, ReceiverStore to StoresAmount, StoresAmount
        // to ConfirmTransaction. On confirmation, validation or a null screen it returns without
        // changing the screen or emitting.
        val nextScreen: TransactionScreen = when (val current = currentScreen) {
            is FloatAdministrationScreen.SenderStore ->
                FloatAdministrationScreen.ReceiverStore(SCREEN_TAG_RECEIVER_STORE, receiverStoreData)

            is FloatAdministrationScreen.ReceiverStore -> {
                // The chosen sender and receiver are copied into senderStore and receiverStore
                // before the amount screen is built, so that screen works with the selected pair.
                senderStore = getStore(StoreSelectionType.SENDER)
                receiverStore = getStore(StoreSelectionType.RECEIVER)
                FloatAdministrationScreen.StoresAmount(SCREEN_ENTER_AMOUNT, createStoresAmountData())
            }

            is FloatAdministrationScreen.StoresAmount ->
                TransactionScreen.ConfirmTransaction(SCREEN_CONFIRMATION, createConfirmationData())

            else -> {
                L.d("nextScreen: Invalid next screen for $current")
                return
            }
        }
        currentScreen = nextScreen
        mutableTransactionScreen.value = ScreenInformation(nextScreen, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        // Back steps: leaving the sender screen closes the transaction. Leaving the receiver
        // screen clears both stores. Leaving the amount screen removes only the receiver, so the
        // sender stays selected. Leaving confirmation returns to the amount screen with the amount
        // kept. A validation or null screen is ignored.
        val prevScreen: TransactionScreen = when (currentScreen) {
            is FloatAdministrationScreen.SenderStore -> TransactionScreen.CloseTransaction

            is FloatAdministrationScreen.ReceiverStore -> {
                clearStores()
                FloatAdministrationScreen.SenderStore(SCREEN_SENDER_STORE, senderStoreData)
            }

            is FloatAdministrationScreen.StoresAmount -> {
                removeStore(StoreSelectionType.RECEIVER)
                FloatAdministrationScreen.ReceiverStore(SCREEN_TAG_RECEIVER_STORE, receiverStoreData)
            }

            is TransactionScreen.ConfirmTransaction ->
                FloatAdministrationScreen.StoresAmount(SCREEN_ENTER_AMOUNT, createStoresAmountData())

            else -> {
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        currentScreen = prevScreen
        mutableTransactionScreen.value = ScreenInformation(prevScreen, ScreenDirection.BACK)
    }

    override fun showModal() {
        // The validation modal can open only over the confirmation screen; any other screen leaves
        // the state unchanged.
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            // Building this data also writes the current amount and fee into reportData.
            val validation = TransactionScreen.ValidateTransaction(SCREEN_VALIDATION, getValidateTransactionData())
            currentScreen = validation
            mutableTransactionScreen.value = ScreenInformation(validation, ScreenDirection.MODAL)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    override fun finishModal() {
        // Dismissing swaps the modal for new confirmation data and uses MODAL_DISMISS, so the UI
        // closes the modal instead of moving backward.
        if (currentScreen is TransactionScreen.ValidateTransaction) {
            val confirmation = TransactionScreen.ConfirmTransaction(SCREEN_CONFIRMATION, createConfirmationData())
            currentScreen = confirmation
            mutableTransactionScreen.value = ScreenInformation(confirmation, ScreenDirection.MODAL_DISMISS)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    override fun onRetry() {
        // On a retry from the error handler the flow jumps straight to the amount screen with no
        // transition. The selected stores and the amount are not cleared here.
        val amountScreen = FloatAdministrationScreen.StoresAmount(SCREEN_ENTER_AMOUNT, createStoresAmountData())
        currentScreen = amountScreen
        mutableTransactionScreen.value = ScreenInformation(amountScreen, ScreenDirection.NONE)
    }

    /**
     * The selection type is not used; going back depends only on currentScreen.
     */
    override fun onStoreSelectionBackClick(storeSelectionType: StoreSelectionType) {
        previousScreen()
    }

    override fun onStoreSelected(store: ChildStore, storeSelectionType: StoreSelectionType) {
        // The store is saved before nextScreen, which on the receiver screen copies both
        // selections into senderStore and receiverStore.
        setStore(store, storeSelectionType)
        nextScreen()
    }

    override fun onAmountBackClick() {
        // The amount and transfer direction are cleared before going back, so returning to the
        // amount screen starts from zero.
        resetAmount()
        previousScreen()
    }

    // An own store is reported as head office, any other store as a child store
    protected open fun buildFloatAdministrationReportEvent(): ReportEvent.TransactionEvent.FloatAdministration =
        ReportEvent.TransactionEvent.FloatAdministration(
            senderShortCode = sender.shortCode,
            senderStoreType = if (sender.isOwnStore) StoreType.HEAD_OFFICE else StoreType.CHILD_STORE,
            receiverShortCode = receiver.shortCode,
            receiverStoreType = if (receiver.isOwnStore) StoreType.HEAD_OFFICE else StoreType.CHILD_STORE
        )

    override fun onAmountContinueClick() {
        // A successful pre-validation event is reported on every continue from the amount screen,
        // before any validation has run.
        biReporting.reportBIPreValidation(
            configurationRepository.getCustomAnalyticsData(ANALYTICS_FEATURE).feature,
            TransactionStatusType.Successful()
        )
        // The confirmation items are built before navigating so the confirmation screen has them
        // when it appears; they read the sender, receiver and amount chosen so far.
        confirmInfo.value = buildConfirmInfo()
        nextScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // Each edit row on the confirmation screen carries one of these actions. Any action not
        // listed here does nothing.
        when (actionType) {
            ConfirmInfoAction.EDIT_SENDER -> {
                // Editing the sender clears both stores and the amount and jumps straight to the
                // sender screen with a BACK transition, skipping the screens in between.
                clearStores()
                resetAmount()
                val screen = FloatAdministrationScreen.SenderStore(SCREEN_SENDER_STORE, senderStoreData)
                currentScreen = screen
                mutableTransactionScreen.value = ScreenInformation(screen, ScreenDirection.BACK)
            }
            ConfirmInfoAction.EDIT_RECEIVER -> {
                // Editing the receiver keeps the sender and resets only the receiver and the
                // amount.
                removeStore(StoreSelectionType.RECEIVER)
                resetAmount()
                val screen = FloatAdministrationScreen.ReceiverStore(SCREEN_TAG_RECEIVER_STORE, receiverStoreData)
                currentScreen = screen
                mutableTransactionScreen.value = ScreenInformation(screen, ScreenDirection.BACK)
            }
            ConfirmInfoAction.EDIT_AMOUNT -> {
                // From confirmation, previousScreen returns to the amount screen and, unlike the
                // two edits above, keeps the amount entered.
                previousScreen()
            }
            else -> {
                L.d("Action type not supported")
            }
        }
    }

    private fun resetAmount() {
        // Zero and DEFAULT are what the amount screen gets when it is next shown.
        amount = 0.0
        transactionDirection = StoresAmountViewModel.StoreTransferDirection.DEFAULT
    }

    /**
     * Puts the display currency and the formatted amount into the currency format string; the
     * confirmation rows and the validation header both use this text.
     */
    private fun amountText() = TextResource(
        R.string.common_custom_currencyFormat,
        TextResource(configurationRepository.displayCurrency),
        TextResource(amount.toAmount())
    )

    /**
     * Produces four items in this order: header, sender, receiver, amount. senderTransform lets a
     * subclass change only the sender row and returns it unchanged by default. Each content row's
     * action is handled in onConfirmActionClick.
     */
    protected open fun buildConfirmInfo(
        senderTransform: (ConfirmInfoItem.Content) -> ConfirmInfoItem.Content = { sender -> sender }
    ) = arrayListOf<ConfirmInfoItem>(
        ConfirmInfoItem.Header(
            title = TextResource(R.string.confirmTransaction_floatAdministration),
            icon = R.drawable.ic_icons_float_management,
            iconTint = getAttributeId(R.attr.quickActionFloatAdministrationColor)
        ),
        senderTransform(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_from),
                value = sender.getStoreName(),
                additionalInfo = arrayListOf(
                    AdditionalInfoType.Info(
                        label = TextResource(R.string.confirmTransaction_storeNumber_hint),
                        value = TextResource(sender.shortCode),
                        valueFont = R.font.barlow_medium
                    )
                ),
                actionIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_SENDER
            )
        ),
        ConfirmInfoItem.Content(
            title = TextResource(R.string.confirmTransaction_to),
            value = receiver.getStoreName(),
            additionalInfo = arrayListOf(
                AdditionalInfoType.Info(
                    label = TextResource(R.string.confirmTransaction_storeNumber_hint),
                    value = TextResource(receiver.shortCode),
                    valueFont = R.font.barlow_medium
                )
            ),
            actionIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_RECEIVER
        ),
        ConfirmInfoItem.Content(
            title = TextResource(R.string.confirmTransaction_amount),
            value = amountText(),
            valueInCaps = configurationRepository.isCurrencyAllCaps(),
            actionIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_AMOUNT
        )
    )

    /**
     * The header uses amountText with the display currency, while the transaction data carries the
     * raw amount and configurationRepository.currency. reportData is updated first so the object
     * passed inside the transaction data already holds the amount and charge.
     */
    open fun getValidateTransactionData(): ValidateTransactionData<TransactionData.FloatAdministration> {
        reportData.amount = amount
        reportData.charge = fee
        return ValidateTransactionData(
            transactionHeaderData = HeaderData(
                headerState = HeaderState.STATE_READY,
                resourcePicture = R.drawable.ic_icons_float_management,
                titlesList = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(
                        TextResource(R.string.confirmTransaction_floatAdministration)
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.confirmTransaction_from),
                        sender.getStoreName()
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.confirmTransaction_to),
                        receiver.getStoreName()
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.confirmTransaction_amount),
                        amountText()
                    )
                )
            ),
            transactionType = TransactionType.FLOAT_ADMINISTRATION,
            screen = AnalyticsScreen.FloatAdministration.EnterPin,
            transactionData = TransactionData.FloatAdministration(
                id = transactionId,
                sender = sender.shortCode,
                receiver = receiver.shortCode,
                amount = amount,
                currency = configurationRepository.currency,
                reportData = reportData,
                analyticFeature = configurationRepository.getCustomAnalyticsData(ANALYTICS_FEATURE)
            ),
            initiationType = initiationType()
        )
    }

    /**
     * Unlike the sender data, firstTime is not set here, and secondSender is false.
     */
    private fun createReceiverStoreData(): StoreSelectionData = StoreSelectionData(
        topPadding = 32,
        bottomPadding = 50,
        analyticsScreen = AnalyticsScreen.FloatAdministration.ReceiverStore,
        type = StoreSelectionType.RECEIVER,
        title = TextResource(R.string.floatAdministration_floatTo),
        subtitle = TextResource(R.string.floatAdministration_floatTo_subtitle),
        secondSender = false
    )

    /**
     * A new instance is made every time the amount screen is entered, whether by moving forward,
     * moving back or retrying.
     */
    private fun createStoresAmountData(): StoresAmountData = StoresAmountData(
        50,
        80,
        screen = AnalyticsScreen.FloatAdministration.EnterAmount,
        title = TextResource(R.string.floatAdministration_amount_title),
        continueText = TextResource(R.string.floatAdministration_amount_continue)
    )

    /**
     * Holds only the analytics screen; it is rebuilt on every entry to confirmation, including
     * after a modal is dismissed or a saved state is restored.
     */
    private fun createConfirmationData(): ConfirmationData = ConfirmationData(
        screen = AnalyticsScreen.FloatAdministration.Confirmation
    )

    /** The screen the flow is on, kept across a saved instance state. */
    @Parcelize
    class FloatAdministrationState(val currentTransactionScreen: TransactionScreen) : Parcelable
}
