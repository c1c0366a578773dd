/*
 * Runs the DStv package and add-on part of a utility payment. loadPackages fetches offers from the
 * repository, stores them and publishes them per package type to offersLiveData, then moves to the
 * offers dashboard. onOfferSelected records the chosen offer and period, and
 * validateSelectedPackage checks that choice with the repository before moving to confirmation.
 * State is shared through inherited members such as selectedPackage, offerPeriodsPositions and
 * offers, so offers must be loaded before a selection is made. Both repository calls show the
 * full-screen loader while loading and hide it on success or error.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.OffersData
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentOffers
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements the container and listener interfaces of the enter-text, amount, confirm, no-invoice,
 * package-dashboard and offers-list screens, so all of those fragments call back into this one
 * view model and share its selection state.
 */
class DstvViewModel(
    private val utilityPaymentsRepository: UtilityPaymentsRepository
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
     * Holds the type of the last offer passed to onOfferSelected; it stays null until an offer is
     * chosen.
     */
    private var selectedPackageType: DstvSubscriptionDetails.DstvPackageType? = null

    /**
     * These lateinit fields must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var enterTextContainer: EnterTextContainerImpl
    private lateinit var amountContainer: AmountContainerImpl
    private lateinit var confirmTransactionContainer: ConfirmTransactionContainerImpl

    private lateinit var utilityPaymentResources: UtilityPaymentResources
    private lateinit var mandatorySavedProperty: MandatorySavedProperty

    private lateinit var screenInformationLiveData: MutableLiveData<ScreenInformation<TransactionScreen>>
    private lateinit var errorDataLiveData: MutableLiveData<EnterTextFragment.ErrorData>

    /**
     * Keyed by package type so each offers list can read its own entry; handleOffersReceived
     * replaces the whole map on every successful load.
     */
    private val offersLiveData: MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>> =
        MutableLiveData()

    /**
     * Looks up the offer list for offerType and takes the period at periodPosition, which must be
     * a valid index or the lookup throws. For example, with periods ["1","3","6"] and
     * periodPosition 1, the period is "3". It then builds selectedPackage, tracks the choice and
     * starts validation.
     */
    override fun onOfferSelected(
        offerType: DstvSubscriptionDetails.DstvPackageType,
        offerId: String,
        periodPosition: Int
    ) {
        L.d("onOfferSelected offerId=$offerId | offerType=$offerType | periodPosition=$periodPosition")

        // Add-on types read offers.addons and every other type reads offers.packages, so offers
        // must already hold loaded data.
        val offerPeriodItems: OffersData = packagesOrAddons(offerType)

        val selectedPeriod: String = offerPeriodItems.periods[periodPosition]
        val selectedPeriodUnit: DurationUnit = offerPeriodItems.unit
        // Null when no offer in the chosen list has a code equal to offerId.
        val selectedPackage: DstvSubscriptionDetails.DstvPackage? =
            offerPeriodItems.offers.firstOrNull { it.code == offerId }

        // Update the selected periods positions
        offerPeriodsPositions[offerType] =
            periodPosition to selectedPeriodUnit

        // Update the package type as well
        this@DstvViewModel.selectedPackageType = offerType

        // With no matching offer the id is still kept, and the name falls back to orEmpty instead
        // of failing.
        val description = selectedPackage?.description.orEmpty()

        // Invoke the decoded Enum method on the period unit
        val periodUnitValue: String = try {
            // decryptString fills the single slot of decoded with a method name. That method is
            // looked up on Enum and invoked on selectedPeriodUnit, and its String result becomes
            // the period unit sent for validation.
            val decoded = arrayOfNulls<Any>(1)
            decryptString(
                4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
                charArrayOf(),
                decoded
            )
            Enum::class.java.getMethod(decoded[0] as String).invoke(selectedPeriodUnit) as String
        } catch (e: Throwable) {
            // Method.invoke wraps errors thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown to surface the real error. The
            // period position and selectedPackageType have already been updated at this point, but
            // no package is stored and validation does not run.
            throw e.cause ?: e
        }

        // validateSelectedPackage reads this object, so it must be assigned before that call.
        this@DstvViewModel.selectedPackage = SelectedPackage(
            packageId = offerId,
            packageName = description,
            packagePeriod = selectedPeriod,
            packagePeriodUnit = periodUnitValue,
            packageType = offerType.value,
        )

        // Repeats the same reflective conversion of selectedPeriodUnit; its result is used only
        // for the analytics period-unit property.
        val analyticsPeriodUnit: String = try {
            val decoded = arrayOfNulls<Any>(1)
            decryptString(
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 3,
                TextUtils.getOffsetBefore("", 0).toByte(),
                charArrayOf(),
                decoded
            )
            Enum::class.java.getMethod(decoded[0] as String).invoke(selectedPeriodUnit) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Record the event tagging
        trackEvent(
            AnalyticsScreen.UtilityPayment.DstvPackageOffersDashboard,
            "Selected Package",
            mapOf(
                "package_offer_id" to offerId,
                "package_offer_type" to offerType.value,
                "package_offer_period" to selectedPeriod,
                "package_offer_period_unit" to analyticsPeriodUnit,
            )
        )

        // Validate the selected package
        validateSelectedPackage()
    }

    /**
     * Sends the chosen offer id, period and unit, together with businessInfoExtras, to the
     * validation call. On success it stores the returned details as business info, fills the
     * confirm data and advances. On error it hides the loader and passes the error to the handler
     * tagged "DSTV_VALIDATION".
     */
    private fun validateSelectedPackage() {
        // A null selection is logged and ignored, so no request is sent and the screen does not
        // change.
        val selectedPackage: SelectedPackage = selectedPackage ?: run {
            L.w("Selected selectedPackage is null. Should not happen")
            return
        }

        // The first flowOn runs the repository flow on IO, and the second runs onEach on Main, as
        // the LiveData value writes need. The cast of errorHandler to CommonErrorsHandler throws
        // ClassCastException if it is any other type.
        utilityPaymentsRepository.dstvChangePackageValidate(
            extras = businessInfoExtras,
            packageOfferId = selectedPackage.packageId,
            period = selectedPackage.packagePeriod,
            unit = selectedPackage.packagePeriodUnit
        )
            .flowOn(Dispatchers.IO)
            .onEach { resource: Resource<UtilityPaymentsDetails> ->
                resource.fold(
                    onError = {
                        L.v("dstvChangePackageValidate onError $this")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        (errorHandler as CommonErrorsHandler).handleError(this, "DSTV_VALIDATION")
                    },
                    onSuccess = {
                        L.v("dstvChangePackageValidate onSuccess $this")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        setBusinessInfo(this)
                        setConfirmInfo()
                        nextScreen()
                    },
                    onLoading = {
                        L.v("dstvChangePackageValidate onLoading $this")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
                    }
                )
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    /** Get the packages or addons based on the given package type */
    private fun packagesOrAddons(packageType: DstvSubscriptionDetails.DstvPackageType): OffersData =
        when (packageType) {
            // Only AddOn selects addons; Regular and any other type fall through to packages.
            DstvSubscriptionDetails.DstvPackageType.AddOn -> offers.addons
            else -> offers.packages
        }

    /**
     * Clearing the selection and the period positions before going back means that reopening the
     * offers starts with no selection and every period at position 0.
     */
    override fun onUtilityPaymentsOffersBackClicked() {
        // Clear the selected package
        selectedPackage = null

        // Reset all period positions
        resetPackagePeriods()

        previousScreen()
    }

    /**
     * Only the AddOn and Regular entries are reset, each to position 0 with an UNKNOWN unit; any
     * other keys keep their values.
     */
    private fun resetPackagePeriods() {
        // Completely reset the period positions
        offerPeriodsPositions.put(DstvSubscriptionDetails.DstvPackageType.AddOn, 0 to DurationUnit.UNKNOWN)
        offerPeriodsPositions.put(DstvSubscriptionDetails.DstvPackageType.Regular, 0 to DurationUnit.UNKNOWN)
    }

    /**
     * First clears the preferred data for businessShortCode, then loads offers. The loading state
     * shows the loader and clears the period positions. Success stores the offers, but it updates
     * the offers data and calls nextScreen only when the current screen is not already DstvOffers,
     * so a reload on the dashboard refreshes the lists without pushing a second dashboard. Errors
     * are tagged "DSTV_GET_PACKAGES".
     */
    private fun loadPackages(businessShortCode: Int) {
        // Clear the old captured data
        clearPreferredCommonData(businessShortCode)

        // Load the DStv packages
        utilityPaymentsRepository.getDstvPackages(businessInfoExtras)
            .flowOn(Dispatchers.IO)
            .onEach { bills: Resource<UtilityPaymentOffers> ->
                bills.fold(
                    onError = {
                        L.v("onEnterNumberContinueClick onError $this")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        (errorHandler as CommonErrorsHandler).handleError(this, "DSTV_GET_PACKAGES")
                    },
                    onSuccess = {
                        L.v("onChangeCurrentPackageClicked onSuccess $this")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        // Update the offers, this is used to load the offers for each type
                        handleOffersReceived(this)
                        // Go to the offers dashboard if we aren't there yet!
                        if (currentTransactionScreen !is UtilityPaymentsScreen.DstvOffers) {
                            // Update the Offers
                            setOffersData()
                            // Go to the next screen, dashboard
                            nextScreen()
                        }
                    },
                    onLoading = {
                        L.v("onChangeCurrentPackageClicked onLoading $this")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
                        // Clear the period positions
                        clearPeriodPositions()
                    }
                )
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    /**
     * Stores the received offers and publishes them per package type to the offers livedata.
     */
    private fun handleOffersReceived(offers: UtilityPaymentOffers) {
        // Set the variables
        _offers = offers
        // Update the offers livedata
        offersLiveData.value = convertOffersToDstvPackages(offers)
    }
}
