/*
 * Runs the DSTV subscription flow as a single view model that backs many fragment container
 * interfaces, so every screen in the flow calls back into this one instance. Its selected page,
 * per-package period choices and subscription details are stored through the SavedStateHandle. The
 * dashboard handlers record the chosen operation first and then branch. Paying the current package
 * validates the account through the repository before filling in business and confirmation data
 * and moving on. Changing the package or buying an add-on opens the offers screen, while paying a
 * custom amount resets the amount and moves on.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implementing every container interface here means the enter-text, amount, confirm, no-invoice,
 * dashboard, offers and offers-list fragments, and the error handler, all read and write the same
 * state.
 */
class DstvViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: UtilityPaymentsRepository
) : UtilityPaymentsViewModel(savedStateHandle),
        EnterTextFragment.EnterTextContainer,
        AmountFragment.AmountFragmentContainer,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
        UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
        UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
        UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
        UtilityPaymentsOffersContainer,
        UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
        ITransactionReport  {
    private val enterTextContainerImpl = EnterTextContainerImpl(savedStateHandle)
    private val amountContainerImpl = AmountContainerImpl(savedStateHandle)
    private val headerData = MutableLiveData<HeaderData>()
    /**
     * Maps each package type to the chosen period position and the duration unit it belongs to.
     * onOfferPeriodSelected writes it and getSelectedPeriod reads it.
     */
    private var selectedPeriods: MutableMap<DstvSubscriptionDetails.DstvPackageType, Pair<Int, DurationUnit>> by MandatorySavedProperty(savedStateHandle)
    private var subscriptionDetails: DstvSubscriptionDetails by MandatorySavedProperty(savedStateHandle)

    private val offersData = MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>()
    /**
     * Holds the offers pager position. onPageSelected writes it and getPageSelected reads it back.
     */
    private var selectedPage: Int by MandatorySavedProperty(savedStateHandle)

    override val analyticsFeature: String
        get() = "Utility Payments"

    /**
     * The operation is set before validation starts so that later screens see PAY_CURRENT_PACKAGE.
     */
    override fun onPayCurrentPackageClicked() {
        L.v("onPayCurrentPackageClicked called")
        selectedOperation = DstvOperation.PAY_CURRENT_PACKAGE
        trackAction(AnalyticsScreen.UtilityPayment.DstvPackageDashboard, "Pay current package")
        // The repository flow runs upstream on IO, while the second flowOn keeps the onEach
        // handling on Main so LiveData can be set directly. launchIn ties the collection to
        // viewModelScope, so it is cancelled with the view model. Each emission is folded into an
        // error, success or loading branch.
        repository.dstvCurrentPackageValidate(accountNumber)
            .flowOn(Dispatchers.IO)
            .onEach { resource ->
                resource.fold(
                    { type ->
                        L.v("onPayCurrentPackageClicked onError $type")
                        // The loader is hidden before the error is handled so it does not stay
                        // over the error UI. The cast requires errorHandler to be a
                        // CommonErrorsHandler, otherwise it throws.
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        (errorHandler as CommonErrorsHandler).handleError(type, "DSTV_VALIDATION")
                    },
                    { details ->
                        L.v("onPayCurrentPackageClicked onSuccess $details")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        // The order matters: business info comes from the validated details, the
                        // confirmation info is built next, and only then is the next screen shown
                        // with that data in place.
                        setBusinessInfo(details)
                        setConfirmInfo()
                        nextScreen()
                    },
                    { details ->
                        L.v("onPayCurrentPackageClicked onLoading $details")
                        // This branch keeps the full-screen loader up until a success or error
                        // emission hides it.
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
                    }
                )
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    override fun onChangeCurrentPackageClicked() {
        L.v("onChangeCurrentPackageClicked called")
        selectedOperation = DstvOperation.CHANGE_CURRENT_PACKAGE
        trackAction(AnalyticsScreen.UtilityPayment.DstvPackageDashboard, "Change current package")
        // Change package and buy add-on both set CHANGE_CURRENT_PACKAGE and differ only in the
        // argument they pass to showOffers, 0 here and 1 there.
        showOffers(0)
    }

    override fun onPayCustomAmountClicked() {
        L.v("onPayCustomAmountClicked called")
        selectedOperation = DstvOperation.PAY_CUSTOM_AMOUNT
        // Resets any earlier amount to 0.0 before moving on. Unlike the other handlers, the
        // analytics call here comes after navigation.
        setAmount(0.0)
        nextScreen()
        trackAction(AnalyticsScreen.UtilityPayment.DstvPackageDashboard, "Pay custom amount")
    }

    override fun onBuyAddOnClicked() {
        L.v("onBuyAddOnClicked called")
        selectedOperation = DstvOperation.CHANGE_CURRENT_PACKAGE
        trackAction(AnalyticsScreen.UtilityPayment.DstvPackageDashboard, "Buy addOns")
        showOffers(1)
    }

    /**
     * Builds the dashboard from subscriptionDetails and accountNumber. The three actions it lists
     * match onPayCurrentPackageClicked, onChangeCurrentPackageClicked and
     * onPayCustomAmountClicked.
     */
    private fun openPackageDashboard() {
        val addOnTitles = buildList {
            for (addOn in subscriptionDetails.currentAddOns) {
                add(TextResource(addOn.description))
            }
        }

        // The add-on slot gets either the buy label or null, followed by the add-on titles. With
        // zero add-ons it gets the label and an empty list. With two add-ons it gets null and two
        // titles.
        showPackageDashboard(UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData(
            50,
            true,
            AnalyticsScreen.UtilityPayment.DstvPackageDashboard,
            UtilityPaymentsPackageDashboardFragment.PackageDetails(
                TextResource(subscriptionDetails.customerName),
                com.ixvoza.mpesa.sharedui.R.color.dodger_blue,
                com.ixvoza.mpesa.sharedui.R.color.alice_blue,
                TextResource(accountNumber),
                TextResource(com.ixvoza.mpesa.sharedui.R.string.utilityPayments_packageDashboard_editCurrentPackage_label),
                TextResource(com.ixvoza.mpesa.sharedui.R.string.utilityPayments_packageDashboard_currentPackage_label),
                TextResource(subscriptionDetails.currentPackage.description),
                TextResource(com.ixvoza.mpesa.sharedui.R.string.utilityPayments_packageDashboard_addOns_label),
                if (addOnTitles.isEmpty()) {
                    TextResource(com.ixvoza.mpesa.sharedui.R.string.utilityPayments_packageDashboard_buyAddOns_label)
                } else {
                    null
                },
                addOnTitles
            ),
            listOf(
                UtilityPaymentsPackageDashboardFragment.PackageAction.PayCurrentPackage(
                    TextResource(com.ixvoza.mpesa.sharedui.R.string.utilityPayments_packageDashboard_payCurrentPackage),
                    com.ixvoza.mpesa.sharedui.R.drawable.quick_action_pay_bill_icon,
                    com.ixvoza.mpesa.sharedui.R.color.cool_green
                ),
                UtilityPaymentsPackageDashboardFragment.PackageAction.ChangeCurrentPackage(
                    TextResource(com.ixvoza.mpesa.sharedui.R.string.utilityPayments_packageDashboard_changePackage),
                    com.ixvoza.mpesa.sharedui.R.drawable.ic_actions_package,
                    com.ixvoza.mpesa.sharedui.R.color.cool_green
                ),
                UtilityPaymentsPackageDashboardFragment.PackageAction.PayCustomAmount(
                    TextResource(com.ixvoza.mpesa.sharedui.R.string.utilityPayments_packageDashboard_payCustomAmount),
                    com.ixvoza.mpesa.sharedui.R.drawable.ic_actions_pay,
                    com.ixvoza.mpesa.sharedui.R.color.cool_green
                )
            )
        ))
    }

    override fun onPageSelected(position: Int) {
        selectedPage = position
    }

    override fun getPageSelected() = selectedPage

    /**
     * Returns only the stored position and ignores the unit. A type that was never chosen yields
     * 0, so for example an unvisited add-on tab starts at its first period.
     */
    override fun getSelectedPeriod(type: DstvSubscriptionDetails.DstvPackageType): Int {
        return selectedPeriods[type]?.first ?: 0
    }

    override fun onOfferPeriodSelected(offerType: DstvSubscriptionDetails.DstvPackageType, periodPosition: Int) {
        // Overwrites any earlier choice for the same type. The unit is taken from that type's
        // offers data at the moment of selection.
        selectedPeriods[offerType] =  periodPosition to  getOffersData(offerType).unit
    }

    /**
     * The operation chosen on the dashboard. NOT_STARTED is never assigned by the handlers here.
     */
    enum class DstvOperation {
        PAY_CURRENT_PACKAGE,
        CHANGE_CURRENT_PACKAGE,
        PAY_CUSTOM_AMOUNT,
        NOT_STARTED,
    }

}
