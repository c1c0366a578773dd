/*
 * Runs the DStv subscription payment flow by acting as the container for the text entry, amount,
 * confirmation, no-invoice, package dashboard, offers and offers-list screens. Three of those
 * roles go to helper containers that are built with this view model, so they call back into it.
 * Offer data from the repository model is turned into a map of list or empty-state content per
 * package type. Delegated saved properties hold the chosen package type, subscription details and
 * search text. Confirmation edit actions rebuild the target screen, store it as the return screen
 * and post it with a backward direction.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.OffersData
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentOffers
import java.util.ArrayList

/**
 * The flow supplies the business and initiation type, the resources supply labels and offer
 * styling, and the report data passes straight to the transaction report interface.
 */
class DstvViewModel(
    private val flow: UtilityPaymentsFlow.DstvFlow,
    private val resources: UtilityPaymentResources,
    private val repository: UtilityPaymentsRepository,
    private val transactionReportData: TransactionReportData
) : UtilityPaymentsViewModel(),
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport {

    /**
     * Each helper is given this view model, so screen events on the enter-text, amount and
     * confirmation screens come back here through the container interfaces.
     */
    private val enterTextContainer = EnterTextContainerImpl(this)
    private val amountContainer = AmountContainerImpl(this)
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(this)

    /**
     * Starts as the Regular package type until a different type is saved.
     */
    private var savedPackageType by MandatorySavedProperty(DstvSubscriptionDetails.DstvPackageType.Regular)
    private var savedDuration by LateInitSavedProperty(Unit)
    private var savedScreen by LateInitSavedProperty(Unit)
    /**
     * Starts as a default-constructed subscription, so reads before any lookup see its default
     * field values rather than null.
     */
    private var savedSubscription by MandatorySavedProperty(DstvSubscriptionDetails())
    /**
     * Holds error state for the enter-text screen.
     */
    private val errorData: MutableLiveData<EnterTextFragment.ErrorData> = MutableLiveData()
    private val searchText by MandatorySavedProperty("")
    /**
     * Holds the header state for the screens.
     */
    private val headerLiveData: MutableLiveData<HeaderData> = MutableLiveData()
    /**
     * Holds the rows shown on the confirmation screen; getConfirmInfo hands out this same
     * instance.
     */
    private val confirmInfoItems: MutableLiveData<ArrayList<ConfirmInfoItem>> = MutableLiveData()

    /**
     * NOT_STARTED is the state the flow returns to when the account is edited from the
     * confirmation screen.
     */
    enum class DstvOperation {
        PAY_CURRENT_PACKAGE,
        CHANGE_CURRENT_PACKAGE,
        PAY_CUSTOM_AMOUNT,
        NOT_STARTED;
    }

    /**
     * Copies the current header but replaces its titles with three rows: business name, then order
     * id, then customer name from the subscription details. It then saves offers data whose two
     * pages come in a fixed order, packages (Regular) first and add-ons (AddOn) second.
     */
    private fun showOffers() {
        val offersHeaderData = headerData.copy(
            titlesList = arrayListOf<HeaderBarTitle>().apply {
                add(HeaderBarTitle.PrimaryTitleSemiBold(TextResource(flow.business.businessName)))
                add(HeaderBarTitle.SecondaryTitleBlack(resources.orderIdLabelText, TextResource(orderId())))
                add(HeaderBarTitle.SecondaryTitleBlack(resources.customerNameLabelText, TextResource(subscriptionDetails().customerName)))
            }
        )
        saveOffersData(
            UtilityPaymentsOffersFragment.UtilityPaymentsOffersData(
                50,
                true,
                AnalyticsScreen.UtilityPayment.DstvPackageOffersDashboard,
                listOf(
                    UtilityPaymentsOffersFragment.UtilityPaymentsOffersData.UtilityPaymentsOffersPage(
                        TextResource(R.string.utilityPayments_offersList_packages),
                        DstvSubscriptionDetails.DstvPackageType.Regular
                    ),
                    UtilityPaymentsOffersFragment.UtilityPaymentsOffersData.UtilityPaymentsOffersPage(
                        TextResource(R.string.utilityPayments_offersList_addons),
                        DstvSubscriptionDetails.DstvPackageType.AddOn
                    )
                ),
                offersHeaderData
            )
        )
    }

    /**
     * Each package type maps to a full list when its offers are non-empty and to an empty-state
     * entry otherwise. For example, with no add-ons and three packages, AddOn maps to EmptyOffer
     * and Regular maps to an OffersList holding the three packages.
     */
    private fun offersByType(offers: UtilityPaymentOffers): Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData> =
        mutableMapOf<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>(
            DstvSubscriptionDetails.DstvPackageType.AddOn to if (offers.addons.offers.isNotEmpty()) {
                offers.addons.buildOffersList(
                    resources = resources.utilityPaymentsOffersResources.addonsResources,
                    packageType = DstvSubscriptionDetails.DstvPackageType.AddOn
                )
            } else {
                resources.utilityPaymentsOffersResources.addonsResources.emptyOffer
            },
            DstvSubscriptionDetails.DstvPackageType.Regular to if (offers.packages.offers.isNotEmpty()) {
                offers.packages.buildOffersList(
                    resources = resources.utilityPaymentsOffersResources.packagesResources,
                    packageType = DstvSubscriptionDetails.DstvPackageType.Regular
                )
            } else {
                resources.utilityPaymentsOffersResources.packagesResources.emptyOffer
            }
        )

    /**
     * Combines the offer data's unit, periods and offers with the styling and texts for that
     * package type into one list entry.
     */
    private fun OffersData.buildOffersList(
        resources: UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources,
        packageType: DstvSubscriptionDetails.DstvPackageType
    ) = UtilityPaymentsOffersListViewModel.OffersData.OffersList(
        resources.periodsSectionText,
        unit,
        periods,
        durationsByPackageType()[packageType]?.first ?: 0,
        resources.sectionTitle,
        offers,
        resources.cardColor,
        resources.backgroundColor,
        resources.secondaryDescription,
        resources.offerActionButton
    )

    /**
     * A new EmptyOffer is built from the empty-state texts and icon on every read, so it always
     * reflects the current resources.
     */
    private val UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources.emptyOffer
        get() = UtilityPaymentsOffersListViewModel.OffersData.EmptyOffer(
            emptyResources.sectionTitle,
            emptyResources.icon,
            emptyResources.description
        )

    /**
     * Closing the no-invoice screen just steps back one screen.
     */
    override fun onUtilityNoInvoiceClose() = previousScreen()

    override fun getConfirmInfo(): MutableLiveData<ArrayList<ConfirmInfoItem>> = confirmInfoItems

    // Rebuilds the screen whose details are edited from the confirmation and goes back to it.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // Each branch must return the screen to go back to; any step that resets state runs before
        // that screen is built.
        val screen: TransactionScreen = when (actionType) {
            // Editing the account clears the operation and resets the flow before building the
            // initial screen, so the user starts over instead of returning to a half-filled flow.
            ConfirmInfoAction.EDIT_ACCOUNT -> {
                setOperation(DstvOperation.NOT_STARTED)
                resetFlow()
                initialScreen()
            }
            ConfirmInfoAction.EDIT_AMOUNT -> buildEnterAmountScreen()
            // The selected package is cleared and the offers data is saved again, with a fresh
            // header, before the offers screen is built, so that screen opens with no package
            // selected.
            ConfirmInfoAction.EDIT_PACKAGE -> {
                saveSelectedPackage(null)
                showOffers()
                buildOffersScreen()
            }
            else -> {
                L.d("onConfirmActionClick invalid confirmation action clicked $actionType")
                return
            }
        }
        // The screen is stored as the return screen first and then read back through
        // returnScreen() when it is posted, so navigation and the stored return target stay the
        // same.
        setReturnScreen(screen)
        _transactionScreen.value = ScreenInformation(returnScreen(), ScreenDirection.BACK)
    }

    override fun onConfirmButtonClick() {
        // Confirming does not submit directly here; it opens the modal.
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    /**
     * The initiation type comes from the flow that started this view model.
     */
    override fun initiationType(): InitiationType = flow.initiationType

    override fun getReportData(): TransactionReportData = transactionReportData
}
