/*
 * Drives the DSTV payment screens. The view model keeps the current TransactionScreen. On
 * nextScreen or previousScreen it picks the next screen from that screen and the chosen
 * DstvOperation, stores it, and posts it with a direction to _transactionScreen for the hosting
 * UI. The class is also the container that the text-entry, amount, confirm, no-invoice, package
 * dashboard and offers fragments call back into. The screen, card number, subscription details,
 * operation and selected package are kept in properties bound to savedStateHandle.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails

/**
 * Implements each fragment's container interface, so those fragments report user actions to this
 * single view model.
 */
class DstvViewModel : UtilityPaymentsViewModel(),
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
     * This cast throws ClassCastException if the inherited flow is not a DstvFlow. The resources
     * and repository fields below read from it during construction.
     */
    private val dstvFlow: UtilityPaymentsFlow.DstvFlow = flow as UtilityPaymentsFlow.DstvFlow
    private val resources: UtilityPaymentResources = dstvFlow.resources
    private val repository: UtilityPaymentsRepository = dstvFlow.repository

    private val amountData: AmountFragment.AmountData by lazy { createAmountData() }

    /**
     * Built on first use and then reused, so nextScreen and finishModal hand back the same
     * ConfirmTransaction instance each time.
     */
    private val confirmTransactionScreen: TransactionScreen.ConfirmTransaction by lazy {
        createConfirmTransaction(this)
    }

    private val offersLiveData =
        MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>()

    /**
     * Selected package type.
     */
    private var selectedPackageType: DstvSubscriptionDetails.DstvPackageType? = null

    private var enteredText: String? = null

    /**
     * Enum to track current operation.
     */
    enum class DstvOperation {
        PAY_CURRENT_PACKAGE, CHANGE_CURRENT_PACKAGE, PAY_CUSTOM_AMOUNT, NOT_STARTED
    }

    /**
     * Amount fragment containers logic.
     */
    private val amountContainer = AmountContainerImpl()

    /**
     * ConfirmTransactionFragment container logic.
     */
    private val confirmContainer = ConfirmTransactionContainerImpl()

    /*** Saved to bundle properties ***/
    private var currentScreen: TransactionScreen by LateInitSavedProperty(savedStateHandle)
    private var smartCardNumber: String by LateInitSavedProperty(savedStateHandle)
    private var subscriptionDetails: DstvSubscriptionDetails by MandatorySavedProperty(savedStateHandle)
    /**
     * nextScreen and previousScreen branch on this value from the dashboard and confirm screens.
     * It must therefore be set before the user moves forward from the package dashboard.
     */
    private var operation: DstvOperation by MandatorySavedProperty(savedStateHandle)
    private var selectedPackage: SelectedPackage? by OptionalSavedProperty(savedStateHandle)

    val headerInfo = MutableLiveData<HeaderData>()

    /**
     * Only the card-entry, dashboard and amount screens produce a header. Any other screen is just
     * logged and leaves headerInfo unchanged.
     */
    private fun setHeaderDataForScreen(screen: TransactionScreen) {
        when (screen) {
            is UtilityPaymentsScreen.EnterSmartCardNumber -> headerInfo.value = getHeaderData().apply {
                titlesList = ArrayList<HeaderBarTitle>().apply {
                    add(HeaderBarTitle.PrimaryTitleSemiBold(TextResource.invoke(dstvFlow.business.businessName)))
                }
            }
            is UtilityPaymentsScreen.PackageDashboard -> headerInfo.value = getHeaderData().apply {
                titlesList = arrayListOf<HeaderBarTitle>(
                    HeaderBarTitle.PrimaryTitleSemiBold(TextResource.invoke(dstvFlow.business.businessName))
                )
            }
            is TransactionScreen.EnterAmount -> headerInfo.value = getHeaderData().apply {
                // The amount header adds a card-number line and a customer-name line.
                // smartCardNumber and subscriptionDetails must already be set when this runs.
                titlesList = ArrayList<HeaderBarTitle>().apply {
                    add(HeaderBarTitle.PrimaryTitleSemiBold(TextResource.invoke(dstvFlow.business.businessName)))
                    add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            resources.orderIdLabelText,
                            TextResource.invoke(smartCardNumber)
                        )
                    )
                    add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            resources.customerNameLabelText,
                            TextResource.invoke(subscriptionDetails.customerName)
                        )
                    )
                }
            }
            else -> L.v("setHeaderDataForScreen called with unexpected transactionScreen=$screen")
        }
    }

    override fun nextScreen() {
        // Forward table. Card entry goes to the dashboard, amount goes to confirm, and offers goes
        // to confirm. From the dashboard, PAY_CURRENT_PACKAGE goes to the pay screen, and any
        // operation other than PAY_CURRENT_PACKAGE or CHANGE_CURRENT_PACKAGE falls through to the
        // confirm screen.
        val screen: TransactionScreen = when (currentScreen) {
            is UtilityPaymentsScreen.EnterSmartCardNumber -> {
                packageDashboardScreen()
            }
            is TransactionScreen.EnterAmount -> {
                confirmTransactionScreen
            }
            is UtilityPaymentsScreen.PackageDashboard -> {
                when (operation) {
                    DstvOperation.PAY_CURRENT_PACKAGE -> {
                        payCurrentPackageScreen()
                    }

                    // For a package change, the next screen comes from invokeIndirect, and its
                    // result is cast to TransactionScreen. A result of any other type makes this
                    // cast throw.
                    DstvOperation.CHANGE_CURRENT_PACKAGE -> invokeIndirect(
                        arrayOf<Any?>(this), -1506340319, 1506340323, System.identityHashCode(this)
                    ) as TransactionScreen
                    else -> confirmTransactionScreen
                }
            }
            is UtilityPaymentsScreen.DstvOffers -> confirmTransactionScreen
            else -> {
                L.d("nextScreen invalid next screen for $currentScreen")
                // Returning here skips both the state update and the post, so the UI stays on the
                // current screen.
                return
            }
        }
        // currentScreen is updated before posting, so the posted screen and the next navigation
        // call both see the same screen.
        currentScreen = screen
        _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        // Back table. From the first screen back closes the transaction, and from NoOpenInvoice
        // back finishes everything. Other screens step back toward the dashboard or card entry.
        val screen: TransactionScreen = when (currentScreen) {
            is UtilityPaymentsScreen.EnterSmartCardNumber -> {
                TransactionScreen.CloseTransaction
            }
            is UtilityPaymentsScreen.PackageDashboard -> {
                enterSmartCardNumberScreen()
            }
            is UtilityPaymentsScreen.DstvOffers -> {
                // Leaving offers or amount entry clears the chosen operation, so the dashboard
                // starts with no operation chosen.
                operation = DstvOperation.NOT_STARTED
                packageDashboardScreen()
            }
            is TransactionScreen.EnterAmount -> {
                operation = DstvOperation.NOT_STARTED
                packageDashboardScreen()
            }
            is UtilityPaymentsScreen.NoOpenInvoice -> {
                TransactionScreen.FinishAll
            }
            is TransactionScreen.ConfirmTransaction -> {
                // Leaving confirm undoes whatever the operation led to. For example, with
                // PAY_CUSTOM_AMOUNT the user goes back to the dashboard with the operation
                // cleared.
                when (operation) {
                    DstvOperation.PAY_CURRENT_PACKAGE -> {
                        // The selected package and payment state are cleared before the pay screen
                        // is rebuilt, so it does not show the previous choice.
                        selectedPackage = null
                        resetPaymentState()
                        payCurrentPackageScreen()
                    }

                    DstvOperation.CHANGE_CURRENT_PACKAGE -> invokeIndirect(
                        arrayOf<Any?>(this), -1506340319, 1506340323, System.identityHashCode(this)
                    ) as TransactionScreen

                    DstvOperation.PAY_CUSTOM_AMOUNT -> {
                        operation = DstvOperation.NOT_STARTED
                        packageDashboardScreen()
                    }
                    // Confirm should not be reachable with no operation chosen. In that case the
                    // flow logs the state and restarts at card entry.
                    DstvOperation.NOT_STARTED -> {
                        L.d("previousScreen invalid DstvOperation=$operation. Sending to start of the flow")
                        operation = DstvOperation.NOT_STARTED
                        enterSmartCardNumberScreen()
                    }
                }
            }
            else -> {
                L.d("previousScreen invalid back navigation for $currentScreen")
                return
            }
        }
        currentScreen = screen
        _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
    }

    /**
     * The validate screen is posted as a modal without changing currentScreen, so back and forward
     * still work from the screen underneath.
     */
    override fun showModal() {
        _transactionScreen.value =
            ScreenInformation(validateTransactionScreen(), ScreenDirection.MODAL)
    }

    override fun finishModal() {
        // If the current screen was left as ValidateTransaction, it is replaced with the confirm
        // screen. The dismissal then returns the user to confirmation.
        if (currentScreen is TransactionScreen.ValidateTransaction) {
            currentScreen = confirmTransactionScreen
        }
        _transactionScreen.value =
            ScreenInformation(currentScreen, ScreenDirection.MODAL_DISMISS)
    }

    /**
     * A retry always restarts at card entry and posts with direction NONE. The operation and the
     * other saved fields are left as they were.
     */
    override fun onRetry() {
        currentScreen = enterSmartCardNumberScreen()
        _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }
}
