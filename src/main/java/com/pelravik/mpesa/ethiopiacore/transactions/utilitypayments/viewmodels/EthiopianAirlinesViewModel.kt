/*
 * Adapts the order-id flow to an airline booking. It supplies the transaction type, the validation
 * name and the analytics screens, and it keeps the passenger name on the business. Entry, lookup,
 * confirmation and PIN all come from the base class.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.TransactionConfiguration
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails

/**
 * Pays an Ethiopian Airlines booking: the PNR is entered, the booking is looked up (its amount and
 * passenger), confirmed and paid with the PIN.
 */
class EthiopianAirlinesViewModel(
    private val flow: UtilityPaymentsFlow.EthiopianAirlinesFlow,
    savedStateHandle: SavedStateHandle,
    resources: UtilityPaymentResources,
    configurationRepository: ConfigurationRepository,
    repository: UtilityPaymentsRepository,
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
) {

    override val transactionType: TransactionType
        get() = TransactionType.ETHIOPIAN_AIRLINES

    override val validationRequestName: String
        get() = UtilityPaymentsErrorHandler.ETHIOPIAN_AIRLINES_VALIDATION

    /**
     * Used in every analytics screen of this flow. Unlike the electricity flow there is no
     * business-name fallback, so an empty description stays empty.
     */
    private val provider: String
        get() = flow.business.provider.utilityNameDescription

    override val enterNumberScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.EnterNumber(provider)

    override val confirmationScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.Confirmation.Generic(provider)

    override val enterPinScreen: AnalyticsScreen
        get() = AnalyticsScreen.UtilityPayment.EnterPin.Generic(provider)

    /** The passenger of the booking is kept on the business for the receipt. */
    override fun setBusinessInfo(details: UtilityPaymentsDetails) {
        // Set before the call to super, which builds the summary and may move to the confirmation,
        // so the business already holds the name by then.
        flow.business.customerName = details.customerName
        super.setBusinessInfo(details)
    }
}
