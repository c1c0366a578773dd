/*
 * Pays a decoder package on top of the order-id flow, adding a packages step between the number
 * and the confirmation. The decoder number, whether typed or brought by the flow, is stored on the
 * flow's business before the packages are fetched. The picked offer is written to the business,
 * and its code and name also go to saved state. The validation request can then carry the
 * repository's packages order id, the decoder number and the offer code. The navigation overrides
 * handle only the packages step and its neighbours; every other screen falls back to the base
 * class.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.UtilityPaymentsPackagesFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentValidationData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsScreen
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.PackagesOffer
import kotlinx.coroutines.launch

/**
 * Pays a Canal+ package: the decoder number is entered, the packages of the decoder are read
 * (fetchUtilityPackages, whose collector fills [utilityPackageOffers] and moves on), one is
 * picked, the payment is checked with the backend (the packages order, the decoder and the offer),
 * confirmed and paid with the PIN.
 */
class CanalPlusViewModel(
    internal val flow: UtilityPaymentsFlow.CanalPlusFlow,
    savedStateHandle: SavedStateHandle,
    resources: UtilityPaymentResources,
    configurationRepository: ConfigurationRepository,
    internal val repository: UtilityPaymentsRepository,
    errorHandler: UtilityPaymentsErrorHandler,
    transactionConfiguration: TransactionConfiguration,
) : OrderIdUtilityPaymentsViewModel(
    flow,
    savedStateHandle,
    resources,
    configurationRepository,
    repository,
    errorHandler,
    transactionConfiguration
), UtilityPaymentsPackagesFragment.UtilityPackagesContainer {

    override val transactionType: TransactionType
        get() = TransactionType.CANAL_PLUS

    override val validationRequestName: String
        get() = UtilityPaymentsErrorHandler.CANAL_PLUS_VALIDATION

    /**
     * Every analytics screen of this flow is built from this name.
     */
    private val provider: String
        get() = flow.business.provider.utilityNameDescription

    override val enterNumberScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.EnterNumber(provider)

    override val confirmationScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.Confirmation.Generic(provider)

    override val enterPinScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.EnterPin.Generic(provider)

    /**
     * Starts with the base view model's header. The packages fragment reads this field and the
     * next two through the container interface.
     */
    override val utilityPackageHeaderInfo: MutableLiveData<HeaderData> = MutableLiveData(headerData)
    /**
     * Holds no value until the packages are fetched.
     */
    override val utilityPackageOffers: MutableLiveData<List<PackagesOffer>> = MutableLiveData()
    /**
     * Starts as false, so no error shows before the first fetch.
     */
    override val utilityPackageShowError: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The code and name of the package picked (the package itself is not kept across recreation). */
    private var offerCode: String? by OptionalSavedProperty(savedStateHandle, KEY_OFFER_CODE)
    /**
     * Read by extraConfirmInfo. While it is null, the confirmation has no package row.
     */
    private var offerName: String? by OptionalSavedProperty(savedStateHandle, KEY_OFFER_NAME)

    /**
     * Built again on every read, so showCloseButton follows isEditable: a fixed decoder has no
     * number step to go back to, so it gets a close button. The progress starts where the number
     * step ended.
     */
    private val packagesStep: TransactionScreen
        get() = UtilityPaymentsScreen.Packages(
            UtilityPaymentsPackagesFragment.UtilityPackagesData(
                startProgress = ENTER_NUMBER_END_PROGRESS,
                showCloseButton = !flow.isEditable,
                screen = AnalyticsScreen.UtilityPayment.Packages(provider)
            ),
            SCREEN_TAG_PACKAGES
        )

    /** A decoder the flow brings starts on its packages (or on the bill, when the package comes too). */
    override fun firstScreen(): TransactionScreen = when {
        // Uses the same condition as the early return in start, so the first screen shown matches
        // the work that start begins.
        flow.isEditable || orderId.isEmpty() -> enterNumberStep()
        flow.business.utilityPackage != null -> confirmationStep()
        else -> packagesStep
    }

    override fun start() {
        // Editable flows, or flows without a decoder, wait for the number step, and nothing is
        // fetched yet.
        if (flow.isEditable || orderId.isEmpty()) return
        val offer = flow.business.utilityPackage
        if (offer != null) {
            // A package brought by the flow is picked and validated at once, and the packages step
            // is skipped.
            selectOffer(offer)
            validateUtilityPayment()
        } else {
            // The flag is passed on to fetchUtilityPackages. The number step and this start pass
            // different values.
            loadPackages(transition = true)
        }
    }

    // region navigation
    override fun nextScreen() {
        // The number step goes to packages instead of the confirmation, and packages go on to the
        // confirmation. Every other screen follows the base order.
        when (_transactionScreen.value?.screen) {
            is UtilityPaymentsScreen.EnterSmartCardNumber ->
                _transactionScreen.value = ScreenInformation(packagesStep, ScreenDirection.FORWARD)
            is UtilityPaymentsScreen.Packages ->
                _transactionScreen.value = ScreenInformation(confirmationStep(), ScreenDirection.FORWARD)
            else -> super.nextScreen()
        }
    }

    override fun previousScreen() {
        // Back from packages closes the flow when the decoder is fixed. Back from the confirmation
        // always returns to packages, not to the number step as in the base class.
        when (_transactionScreen.value?.screen) {
            is UtilityPaymentsScreen.Packages -> _transactionScreen.value = ScreenInformation(
                if (flow.isEditable) enterNumberStep() else TransactionScreen.CloseTransaction,
                ScreenDirection.BACK
            )
            is TransactionScreen.ConfirmTransaction ->
                _transactionScreen.value = ScreenInformation(packagesStep, ScreenDirection.BACK)
            else -> super.previousScreen()
        }
    }
    // endregion

    // region decoder and packages
    /** The decoder number is kept on the business, where the packages request reads it. */
    override fun onEnterTextContinueClick() {
        // Whitespace is removed, so "12 34 56" becomes "123456".
        orderId = text.filterNot { it.isWhitespace() }
        flow.business.orderId = orderId
        // Unlike the base class, nothing is validated yet; the packages are loaded first.
        loadPackages(transition = false)
    }

    private fun loadPackages(transition: Boolean) {
        viewModelScope.launch { fetchUtilityPackages(transition) }
    }

    override fun onUtilityPackageClick(packagesOffer: PackagesOffer) {
        // Picking a package stores it and starts the bill lookup right away.
        selectOffer(packagesOffer)
        validateUtilityPayment()
    }

    private fun selectOffer(packagesOffer: PackagesOffer) {
        flow.business.utilityPackage = packagesOffer
        offerCode = packagesOffer.offerCode
        offerName = packagesOffer.name
    }

    /**
     * A retry reloads the packages with transition set to true, the same as a start without a
     * package.
     */
    override fun onUtilityPackageRetry() = loadPackages(transition = true)

    override fun onUtilityPackageBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // EDIT_PACKAGE goes back to packages. Every other action, including EDIT_ACCOUNT, is left
        // to the base class.
        if (actionType == ConfirmInfoAction.EDIT_PACKAGE) {
            _transactionScreen.value = ScreenInformation(packagesStep, ScreenDirection.BACK)
        } else {
            super.onConfirmActionClick(actionType)
        }
    }
    // endregion

    override val validateUtilityData: UtilityPaymentValidationData
        get() = UtilityPaymentValidationData.CanalPlusValidationData(
            packagesOrderId = repository.packagesOrderId.orEmpty(),
            canalPlusOrderId = orderId,
            offerCode = offerCode.orEmpty(),
            errorHandlerRequestName = validationRequestName
        )

    /**
     * Adds one package row with an edit icon when an offer name is known; otherwise listOfNotNull
     * drops it.
     */
    override fun extraConfirmInfo(): List<ConfirmInfoItem> =
        listOfNotNull(
            offerName?.let {
                ConfirmInfoItem.Content(
                    title = resources.packageLabelText,
                    value = TextResource(it),
                    actionIcon = resources.editIcon,
                    action = ConfirmInfoAction.EDIT_PACKAGE
                )
            }
        )

    /**
     * These keys share the saved-state handle with the base class, so they must stay different
     * from its keys.
     */
    private companion object {
        const val SCREEN_TAG_PACKAGES = "SCREEN_TAG_PACKAGES"
        const val KEY_OFFER_CODE = "SAVED_STATE_OFFER_CODE"
        const val KEY_OFFER_NAME = "SAVED_STATE_OFFER_NAME"
    }
}
