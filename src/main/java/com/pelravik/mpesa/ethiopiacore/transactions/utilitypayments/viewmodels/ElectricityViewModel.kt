/*
 * Adapts the order-id flow to the electricity contract account. It supplies the transaction type,
 * the validation name and the analytics screens. It copies the invoice's customer and bill month
 * onto the business before the base class builds the summary, and it adds a month row to that
 * summary.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails

/**
 * Pays the open invoice of an Ethiopian Electric Utility contract account: the account is
 * entered, its invoice is looked up (amount, customer, bill month), confirmed and paid with the
 * PIN. An account with nothing to pay gets the "no open invoice" error of the error handler.
 *
 * Koin passes two more dependencies than the other utilities: the rules provider (the length of
 * the contract account, when the configuration has no rules for it) and the session.
 */
class ElectricityViewModel(
    private val flow: UtilityPaymentsFlow.ElectricityFlow,
    savedStateHandle: SavedStateHandle,
    resources: UtilityPaymentResources,
    configurationRepository: ConfigurationRepository,
    repository: UtilityPaymentsRepository,
    errorHandler: UtilityPaymentsErrorHandler,
    transactionConfiguration: TransactionConfiguration,
    private val rulesProvider: UtilityPaymentsTransactionsRulesProvider,
    private val sessionRepository: AbstractSessionRepository,
) : OrderIdUtilityPaymentsViewModel(
    flow,
    savedStateHandle,
    resources,
    configurationRepository,
    repository,
    errorHandler,
    transactionConfiguration
) {

    override val transactionType: TransactionType
        get() = TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES

    override val validationRequestName: String
        get() = UtilityPaymentsErrorHandler.ELECTRICITY_VALIDATION

    /**
     * Falls back to the business name when the utility description is empty.
     */
    private val provider: String
        get() = flow.business.provider.utilityNameDescription.ifEmpty { flow.business.businessName }

    override val enterNumberScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.EnterNumber(provider)

    override val confirmationScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.Confirmation.Generic(provider)

    override val enterPinScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.EnterPin.Generic(provider)

    /**
     * The configured rules come first. The provider is asked only when the configuration returns
     * no utility rules for this type, and the result also sets the input length limit of the
     * number step.
     */
    override val transactionRules
        get() = super.transactionRules ?: rulesProvider.getTransactionRules(transactionType)

    /** The customer and bill month of the invoice are kept on the business for the receipt. */
    override fun setBusinessInfo(details: UtilityPaymentsDetails) {
        // Written before the call to super, so the business already holds them when the base class
        // moves to the confirmation.
        flow.business.customerName = details.customerName
        flow.business.billMonth = details.billMonth
        super.setBusinessInfo(details)
    }

    /**
     * A null or blank month adds no row.
     */
    override fun extraConfirmInfo(): List<ConfirmInfoItem> =
        listOfNotNull(
            billMonth?.takeIf { it.isNotBlank() }?.let {
                ConfirmInfoItem.Content(title = resources.billMonthLabelText, value = TextResource(it))
            }
        )
}
