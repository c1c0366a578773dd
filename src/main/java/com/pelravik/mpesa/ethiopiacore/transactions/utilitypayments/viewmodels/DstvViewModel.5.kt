/*
 * Holds the state and screen outputs of one DSTV utility payment flow in a single view model,
 * which acts as the container for each text-entry, amount, confirmation, no-invoice,
 * package-dashboard and offers fragment in that flow. Progress values such as the current
 * operation, account number, chosen package index, durations and current transaction screen are
 * read and written through delegates backed by the given SavedStateHandle. Fragments observe the
 * exposed LiveData for the next screen, errors and offers keyed by package type. The confirmation
 * screen objects are built lazily from the resource bundle.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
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
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentOffers

/**
 * Implementing every container interface here lets each fragment in the flow call back into this
 * same instance, so they all share one set of saved state and LiveData.
 */
class DstvViewModel(
    private val flow: UtilityPaymentsFlow.DstvFlow,
    private val resources: UtilityPaymentResources,
    private val configurationRepository: ConfigurationRepository,
    private val repository: UtilityPaymentsRepository,
    savedStateHandle: SavedStateHandle
) : UtilityPaymentsViewModel(), EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer, UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer, ITransactionReport {

    /** DSTV operations that can be performed in this flow */
    enum class DstvOperation {
        /**
         * Pay for the current package
         */
        PAY_CURRENT_PACKAGE,

        /**
         * Change to a new package
         */
        CHANGE_CURRENT_PACKAGE,

        /**
         * Pay a custom amount
         */
        PAY_CUSTOM_AMOUNT,

        /**
         * No operation has been started yet
         */
        NOT_STARTED
    }

    /**
     * Helper containers for the text-entry, amount and confirmation screens; as plain fields they
     * are created with each new view model instead of being restored from savedStateHandle.
     */
    private val enterTextContainer = EnterTextContainerImpl()
    private val amountContainer = AmountContainerImpl()
    private val confirmTransactionContainer = ConfirmTransactionContainerImpl()

    /**
     * The operation we are currently executing
     */
    private var operation: DstvOperation by MandatorySavedProperty(savedStateHandle) { DstvOperation.NOT_STARTED }

    /**
     * The account number that we are working with.
     */
    private var accountNumber: String by MandatorySavedProperty(savedStateHandle) { "" }

    /**
     * Unlike the saved properties above, these four are declared without a default value, so no
     * value exists for them until one is assigned.
     */
    private var packageDashboardData: UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData by LateInitSavedProperty(savedStateHandle)
    private var offersData: UtilityPaymentsOffersFragment.UtilityPaymentsOffersData by LateInitSavedProperty(savedStateHandle)
    private var subscriptionDetails: DstvSubscriptionDetails by LateInitSavedProperty(savedStateHandle)
    private var utilityPaymentOffers: UtilityPaymentOffers by LateInitSavedProperty(savedStateHandle)
    /**
     * When savedStateHandle holds no screen yet, the default lambda starts the flow on the
     * validation screen tagged SCREEN_TAG_VALIDATION.
     */
    private var transactionScreenState: TransactionScreen by MandatorySavedProperty(savedStateHandle) { createValidateTransactionScreen() }

    /**
     * Built on first read and then reused, so every read returns the one instance that
     * _confirmTransaction wraps.
     */
    private val _confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(resources.confirmation)
    }
    /**
     * Pairs SCREEN_TAG_CONFIRMATION with the shared confirmation data; lazy, so it is only created
     * if the flow reaches confirmation.
     */
    private val _confirmTransaction: TransactionScreen.ConfirmTransaction by lazy {
        TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, _confirmationData)
    }

    private val _transactionScreenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()

    /**
     * The getter returns the one backing instance each time, so every observer and every post use
     * the same LiveData.
     */
    override val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>>
        get() = _transactionScreenLiveData

    private val errorData = MutableLiveData<EnterTextFragment.ErrorData>()

    /**
     * Exposed as MutableLiveData to meet the text-entry container's contract, so fragment-side
     * code can also post values to it.
     */
    override val showError = MutableLiveData<EnterTextFragment.ErrorData>()

    /**
     * One OffersData per package type; offersInfo below hands out only a read-only LiveData view
     * of this map.
     */
    private val _offersInfo = MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>()

    /**
     * Provides LiveData information about the offers available to the user.
     */
    override val offersInfo: LiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>
        get() = _offersInfo

    /**
     * Index of the selected package.
     */
    private var selectedPackageIndex: Int by MandatorySavedProperty(savedStateHandle) { 0 }

    /** Durations available for each package type */
    private var durations: Map<DstvSubscriptionDetails.DstvPackageType, Pair<Int, DurationUnit>> by MandatorySavedProperty(savedStateHandle) { emptyMap() }
    /**
     * Declared with no default, so this reads as null whenever savedStateHandle holds no chosen
     * package.
     */
    private var selectedPackage: SelectedPackage? by OptionalSavedProperty(savedStateHandle)

    // Screen that validates the transaction with the current validation data
    private fun createValidateTransactionScreen(): TransactionScreen.ValidateTransaction =
        TransactionScreen.ValidateTransaction(SCREEN_TAG_VALIDATION, validateTransactionData)
}
