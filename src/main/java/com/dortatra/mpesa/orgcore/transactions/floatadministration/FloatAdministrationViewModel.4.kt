/*
 * Runs a float transfer between stores as a chain of screens: sender store, then further screens
 * that each screen object picks through getNextScreen and getPreviousScreen, ending with a confirm
 * list and the data for PIN validation. The only navigation state is currentScreen. Every move
 * replaces it and publishes it with a direction through screenInfo, which the hosting UI observes.
 * Store selection, amount and confirm fragments call back into this one object, so the sender,
 * receiver and amount they set are read here later to build the confirm rows, the BI events and
 * the validation data. One report data object is kept for the whole flow.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.StoreType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.stores.StoresHelper
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountViewModel
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import javax.inject.Inject

/**
 * One instance serves as the container for the store selection, amount and confirm fragments at
 * once. The store selection callbacks are delegated to a StoreSelectionContainerImpl created
 * together with this object. The repository supplies currency, display settings and analytics
 * data, and biReporting receives the pre-validation event.
 */
open class FloatAdministrationViewModel
@Inject
constructor(
    private val repository: OrgConfigurationRepository<*>,
    private val biReporting: BIReporting
) : ViewModel(), NavigableViewModel,
    StoreSelectionFragment.StoreSelectionContainer by StoreSelectionContainerImpl(),
    StoresAmountFragment.StoresAmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    ITransactionReport {

    // The sender may be a child store or the head office. The same data object is reused whenever
    // the flow returns to the sender screen, and receiverStoreData copies its selected store and
    // params.
    private val senderStore: StoreSelectionFragment.StoreSelectionData by lazy {
        StoreSelectionFragment.StoreSelectionData(
            supportedStores = Stores(
                stores = arrayListOf(
                    StoreSelectionFragment.UserStoresFactory.StoresType.CHILD_STORE,
                    StoreSelectionFragment.UserStoresFactory.StoresType.HEAD_OFFICE
                )
            ),
            commands = listOf(Command.ALL),
            customTitle = TextResource(R.string.storeSelection_float_sender_title)
        )
    }
    // The flow always starts at the sender screen. The screen object held here decides which
    // screen comes before or after it.
    private var currentScreen: TransactionScreen =
        FloatAdministrationScreen.SenderStore("FloatAdministration_SenderStore", senderStore)
    // Observers get the screen together with a FORWARD or BACK direction. Because setValue is
    // used, every navigation call has to run on the main thread.
    private val screenInfo = MutableLiveData<ScreenInformation<TransactionScreen>>()

    override fun getScreenInfo() = screenInfo

    // Moves forward by asking the current screen for its successor, then publishes it with
    // FORWARD.
    override fun nextScreen() {
        currentScreen = currentScreen.getNextScreen()
        screenInfo.value =
            ScreenInformation(currentScreen as TransactionScreen, ScreenDirection.FORWARD)
    }

    // Moves back by asking the current screen for its predecessor, then publishes it with BACK.
    override fun previousScreen() {
        currentScreen = currentScreen.getPreviousScreen()
        screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
    }

    fun showModal() {
    }

    // The selection type is not read, so back from either the sender or the receiver selection is
    // a single step back.
    override fun onStoreSelectionBackClick(storeSelectionType: StoreSelectionFragment.StoreSelectionType) {
        previousScreen()
    }

    // Neither the store nor the selection type is read here; this method only advances the flow by
    // one screen.
    override fun onStoreSelected(
        store: ChildStore,
        storeSelectionType: StoreSelectionFragment.StoreSelectionType
    ) {
        nextScreen()
    }

    // The amount and transfer direction are cleared before stepping back. This stops a stale
    // amount from being shown once another store has been chosen.
    override fun onAmountBackClick() {
        resetAmount()
        previousScreen()
    }

    // An own store is reported as head office, any other store as a child store
    protected open fun buildFloatAdministrationReportEvent(): ReportEvent.TransactionEvent.FloatAdministration =
        ReportEvent.TransactionEvent.FloatAdministration(
            senderShortCode = getSender().shortCode,
            senderStoreType = if (getSender().isOwnStore) StoreType.HEAD_OFFICE else StoreType.CHILD_STORE,
            receiverShortCode = getReceiver().shortCode,
            receiverStoreType = if (getReceiver().isOwnStore) StoreType.HEAD_OFFICE else StoreType.CHILD_STORE
        )

    // Sends the pre-validation event with a Successful status, built from the sender and receiver
    // as they are now. confirmInfo is filled before nextScreen publishes the next screen, so the
    // list is ready when that screen appears.
    override fun onAmountContinueClick() {
        biReporting.reportBIPreValidation(
            featureName = repository.getCustomAnalyticsData(
                "Float Administration"
            ).feature, transactionStatusType = TransactionStatusType.Successful(), preValidationEventParams = buildFloatAdministrationReportEvent().toPreValidationParameters()
        )
        confirmInfo.value = buildConfirmInfo()
        nextScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    // Each edit action on a confirm row goes to a different place. EDIT_SENDER clears both stores
    // and the amount. EDIT_RECEIVER keeps the sender but drops the receiver and the amount.
    // EDIT_AMOUNT only steps back one screen. Any other action is logged and otherwise ignored.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_SENDER -> {
                clearStores()
                resetAmount()
                // Jumps straight to the sender screen instead of stepping back through the chain.
                // It uses the same name and data as the initial screen and is published with a
                // BACK direction.
                currentScreen =
                    FloatAdministrationScreen.SenderStore(
                        "FloatAdministration_SenderStore",
                        senderStore
                    )
                screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            ConfirmInfoAction.EDIT_RECEIVER -> {
                removeStore(StoreSelectionFragment.StoreSelectionType.RECEIVER)
                resetAmount()
                // Jumps straight to the receiver screen with the shared receiverStoreData. The
                // sender selection kept above stays in place.
                currentScreen =
                    FloatAdministrationScreen.ReceiverStore(
                        "FloatAdministration_ReceiverStore", receiverStoreData
                    )
                screenInfo.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            ConfirmInfoAction.EDIT_AMOUNT -> {
                previousScreen()
            }
            else -> {
                L.d("Action type not supported")
            }
        }
    }

    // Sets the amount to 0.0 and the direction to DEFAULT. Both amount back and the sender and
    // receiver edits use this.
    private fun resetAmount() {
        setAmount(0.0)
        setTransactionDirection(StoresAmountViewModel.StoreTransferDirection.DEFAULT)
    }

    // Builds four rows in a fixed order: a header, then From, To and Amount. Each content row
    // carries the action that onConfirmActionClick handles. senderTransform lets a subclass change
    // only the From row, and by default it returns the row unchanged.
    protected open fun buildConfirmInfo(
        senderTransform: (ConfirmInfoItem.Content) -> ConfirmInfoItem.Content = { sender -> sender }
    ) = arrayListOf<ConfirmInfoItem>(
        ConfirmInfoItem.Header(
            title = TextResource(R.string.confirmTransaction_floatAdministration),
            logo = R.drawable.ic_icons_float_management,
            iconColor = getAttributeId(R.attr.quickActionFloatAdministrationColor)
        ),
        senderTransform(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_from),
                info = StoresHelper.getStoreName(getSender()),
                additionalInfo = arrayListOf(
                    AdditionalInfoType.Info(
                        titleText = TextResource(R.string.confirmTransaction_storeNumber_hint),
                        secondaryText = TextResource((getSender()).shortCode),
                        fontResource = R.font.barlow_medium
                    )
                ),
                titleIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_SENDER
            )
        ),
        ConfirmInfoItem.Content(
            title = TextResource(R.string.confirmTransaction_to),
            info = StoresHelper.getStoreName(getReceiver()),
            additionalInfo = arrayListOf(
                AdditionalInfoType.Info(
                    titleText = TextResource(R.string.confirmTransaction_storeNumber_hint),
                    secondaryText = TextResource((getReceiver()).shortCode),
                    fontResource = R.font.barlow_medium
                )
            ),
            titleIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_RECEIVER
        ),
        ConfirmInfoItem.Content(
            title = TextResource(R.string.confirmTransaction_amount),
            info = TextResource(
                R.string.common_custom_currencyFormat,
                TextResource(repository.displayCurrency),
                TextResource(getAmount().toAmount())
            ),
            infoCustomColor = R.color.local_black,
            titleIcon = getAttributeId(R.attr.editIcon),
            action = ConfirmInfoAction.EDIT_AMOUNT,
            isAllCaps = repository.isCurrencyAllCaps()
        )
    )

    // Packs the current sender, receiver, amount and currency into validation data for the float
    // administration type, with a PIN always required. The header titles mirror the confirm rows:
    // a title, From, To, and the amount in the display currency. Calling this also writes amount
    // and fee into the shared report data.
    open fun getValidateTransactionData(): ValidateTransactionData<TransactionData.FloatAdministration> {
        return ValidateTransactionData(
            headerData = HeaderData(
                state = HeaderState.STATE_READY,
                placeHolderInfo = PlaceHolderInfo(
                    resourceId = R.drawable.ic_icons_float_management,
                    logoColor = getAttributeId(R.attr.quickActionFloatAdministrationColor),
                    logoSizeDp = R.dimen.dimen_12
                ),
                headerBarTitles = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(
                        TextResource(R.string.confirmTransaction_floatAdministration)
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        titlePrefix = TextResource(R.string.confirmTransaction_from),
                        title = StoresHelper.getStoreName(getSender())
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        titlePrefix = TextResource(R.string.confirmTransaction_to),
                        title = StoresHelper.getStoreName(getReceiver())
                    ),
                    HeaderBarTitle.SecondaryTitleLight(
                        titleSuffix = TextResource(R.string.confirmTransaction_amount),
                        title = TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(repository.displayCurrency),
                            TextResource(getAmount().toAmount())
                        ),
                        isAllCaps = repository.isCurrencyAllCaps()
                    )
                )
            ),
            type = TransactionType.FLOAT_ADMINISTRATION,
            successAnalyticsScreen = AnalyticsScreen.FloatAdministration.EnterPin,
            data = TransactionData.FloatAdministration(
                id = "EMPTY_VALIDATION_ID",
                sender = getSender(),
                receiver = getReceiver(),
                amount = getAmount(),
                currency = repository.currency,
                reportData = getReportData().also {
                    // also changes the same object that getReportData returns, so anyone reading
                    // the report afterwards sees the amount and charge set at this point.
                    it.amount = getAmount()
                    it.charge = getFee()
                },
                analyticFeature = repository.getCustomAnalyticsData(
                    "Float Administration"
                )
            ),
            isPinRequired = true,
            initiationType = initiationType()
        )
    }

    // Lists every child store except the sender. Since the value is lazy, selectedStore and params
    // are copied from senderStore the first time it is used and kept for the rest of this
    // instance's life.
    protected open val receiverStoreData by lazy {
        StoreSelectionFragment.StoreSelectionData(
            supportedStores = Stores(arrayListOf(StoreSelectionFragment.UserStoresFactory.StoresType.ALL_CHILD_STORE_EXCEPT_SENDER)),
            commands = listOf(Command.ALL),
            customTitle = TextResource(R.string.storeSelection_float_receiver_title),
            selectedStore = senderStore.selectedStore,
            params = senderStore.params
        )
    }

    // A single instance for the life of the ViewModel. getValidateTransactionData fills it, and
    // getReportData hands out this same object.
    private val reportData = TransactionReportData()

    override fun getReportData() = reportData
}
