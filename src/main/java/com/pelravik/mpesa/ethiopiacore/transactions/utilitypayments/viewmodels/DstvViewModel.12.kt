/*
 * Collects DSTV bill-payment data and builds the confirm-screen rows for it, acting as the
 * container for the enter-text, amount, confirm, no-invoice, package-dashboard and offers screens.
 * setBusinessInfo copies the server's fee, amount, balance flag, package name and due date into
 * the view model and the shared flow. setConfirmInfo then reads those values, together with the
 * current operation, to decide which rows appear. Because dueDate and packageName start as null,
 * the due-date and package rows are left out until setBusinessInfo has run.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsHelper
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionRules
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentValidationData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails
import java.util.Date
import kotlin.Lazy

class DstvViewModel(
    private val amountContainer: AmountContainerImpl,
    private val flow: UtilityPaymentsFlow.DstvFlow,
    private val paymentResources: UtilityPaymentResources,
    private val configRepository: ConfigurationRepository,
    private val repository: UtilityPaymentsRepository,
    private val mandatoryProperty: MandatorySavedProperty,
    private val operationLazy: Lazy<DstvOperation>,
    private val optionalSavedItem: OptionalSavedProperty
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
     * Set only from setBusinessInfo; a null value means the due-date row is left off the confirm
     * screen.
     */
    private var dueDate: String? = null
    /**
     * Set only from setBusinessInfo; a null value means the package row is left off the confirm
     * screen.
     */
    private var packageName: String? = null
    /**
     * Key into packageDurations and getOffersData; when it is null or has no duration entry, no
     * period row is built.
     */
    private var selectedPackageType: DstvSubscriptionDetails.DstvPackageType? = null

    /**
     * Only PAY_CURRENT_PACKAGE, CHANGE_CURRENT_PACKAGE and PAY_CUSTOM_AMOUNT change the confirm
     * rows; under NOT_STARTED only the always-present rows appear.
     */
    enum class DstvOperation {
        PAY_CURRENT_PACKAGE,
        CHANGE_CURRENT_PACKAGE,
        PAY_CUSTOM_AMOUNT,
        NOT_STARTED
    }

    /**
     * A null business amount is reported as an empty string instead of null.
     */
    override val transactionAmount: String
        get() = flow.business.amount ?: ""

    override val transactionType: TransactionType
        get() = TransactionType.DSTV

    /**
     * Looked up again on every access; the repository must return a
     * UtilityPaymentsTransactionRules for DSTV, otherwise the cast throws ClassCastException.
     */
    private val transactionRules: UtilityPaymentsTransactionRules
        get() = configRepository.getTransactionRules(TransactionType.DSTV) as UtilityPaymentsTransactionRules

    /**
     * Rebuilt on each read, so it always carries the current value of extras under the
     * "DSTV_VALIDATION" tag.
     */
    override val validateUtilityData: UtilityPaymentValidationData.DstvValidationData?
        get() = UtilityPaymentValidationData.DstvValidationData(
            extras,
            "DSTV_VALIDATION"
        )

    override fun setBusinessInfo(details: UtilityPaymentsDetails) {
        // A missing or non-numeric charge becomes NaN instead of failing; for example, "12.50"
        // gives 12.5 and "abc" gives NaN.
        fee = details.chargeAmount?.toDoubleOrNull() ?: Double.NaN
        // Writes into the shared flow, so the amount row and transactionAmount read this value
        // afterwards.
        flow.business.amount = details.amount
        sufficientBalance = details.sufficientBalance
        packageName = details.packageName
        dueDate = details.dueDate
        // The confirm action is enabled exactly when the balance is sufficient.
        confirmActionStatus.value = sufficientBalance
        // An insufficient balance also triggers the insufficient-balance analytics screen for the
        // DSTV provider.
        if (!sufficientBalance) {
            _applyScreenAnalytics.value =
                AnalyticsScreen.UtilityPayment.UtilityPaymentError.InsufficientBalance(UtilityPayment.Provider.ETHIOPIAN_DSTV.utilityNameDescription)
        }
    }

    /**
     * Builds the rows of the confirm screen. The due date, package and period rows
     * depend on the current operation; the amount row is editable only for a custom amount.
     */
    override fun setConfirmInfo() {
        // Replaces the whole list on each call. Rows appear in this order: header, business name,
        // account, customer name, then the optional due date, package and period rows, and finally
        // the amount.
        confirmInfo.value = arrayListOf<ConfirmInfoItem>().apply {
            add(
                ConfirmInfoItem.Header(
                    paymentResources.titleLabelText,
                    businessName = flow.business.businessName,
                    imageUrl = paymentResources.iconUrl,
                    colorInt = PlaceholderUtils.getPlaceholderColor(flow.business.businessName)
                )
            )
            add(
                ConfirmInfoItem.Content(
                    paymentResources.businessNameLabelText,
                    TextResource(flow.business.businessName)
                )
            )
            // The account row shows extras and carries EDIT_ACCOUNT, so the account number can be
            // edited from the confirm screen.
            add(
                ConfirmInfoItem.Content(
                    paymentResources.orderIdLabelText,
                    TextResource(extras),
                    actionIcon = paymentResources.editIcon,
                    actionType = ConfirmInfoAction.EDIT_ACCOUNT
                )
            )
            // The customer name comes from packageDashboardData rather than from the business
            // details.
            add(ConfirmInfoItem.Content(paymentResources.customerNameLabelText, packageDashboardData.packageDetails.customerName))
            // Copied into a local val so the null check and the parse below use the same value of
            // the mutable property.
            val dueDate = this@DstvViewModel.dueDate
            if (DstvOperation.PAY_CURRENT_PACKAGE == operation && dueDate.isNotNull()) {
                // If the date string cannot be parsed, the row shows the current date.
                val due = DateUtils.parseDateTimeOffsetDate(dueDate) ?: Date()
                add(
                    ConfirmInfoItem.Content(
                        paymentResources.dueDateLabelText,
                        TextResource(DateUtils.DATE_SHORTER_FORMATTER.instance.format(due))
                    )
                )
            }
            val packageName = this@DstvViewModel.packageName
            // The package row is shown only when changing the package and a package name was
            // received. It carries EDIT_PACKAGE, the same action as the period row.
            if (DstvOperation.CHANGE_CURRENT_PACKAGE == operation && packageName.isNotNull()) {
                add(
                    ConfirmInfoItem.Content(
                        paymentResources.packageOrAddOnsLabelText,
                        TextResource(packageName),
                        actionIcon = paymentResources.editIcon,
                        actionType = ConfirmInfoAction.EDIT_PACKAGE
                    )
                )
            }
            // With no duration stored for the selected package type, both the index and the unit
            // are null, and the period row is skipped.
            val (selectedSubscriptionPeriodIndex, selectedPeriodUnit) =
                packageDurations[selectedPackageType] ?: Pair(null, null)

            // The stored index selects one entry of the offers' periods. For example, an index of
            // 1 picks the second period, while an index of 5 against three periods gives null and
            // drops the row.
            val periodLabel =
                selectedSubscriptionPeriodIndex?.let {
                    getOffersData(selectedPackageType)
                        .periods.getOrNull(it)
                }

            // All three must hold: the operation is a package change, a period label was found and
            // a unit is known.
            if (DstvOperation.CHANGE_CURRENT_PACKAGE == operation && periodLabel != null && selectedPeriodUnit != null) {
                add(
                    ConfirmInfoItem.Content(
                        TextResource(com.ixvoza.mpesa.sharedui.R.string.utilityPayments_confirmTransaction_period),
                        UtilityPaymentsHelper.createPeriodLabel(
                            periodLabel.toInt(),
                            selectedPeriodUnit
                        ),
                        actionIcon = paymentResources.editIcon,
                        actionType = ConfirmInfoAction.EDIT_PACKAGE
                    )
                )
            }
            // The amount row is always added. It falls back to an empty amount string when the
            // flow holds none.
            add(
                ConfirmInfoItem.Content(
                    paymentResources.amountLabelText,
                    TextResource(
                        formatString = paymentResources.currencyFormatter,
                        TextResource(configRepository.displayCurrency),
                        TextResource(flow.business.amount ?: "")
                    ),
                    amountTextColor = if (sufficientBalance) {
                        paymentResources.sufficientBalanceResources.amountTextColor
                    } else {
                        paymentResources.sufficientBalanceResources.insufficientAmountTextColor
                    },
                    additionalInfo = arrayListOf<AdditionalInfoType>(
                        AdditionalInfoType.Fee(
                            fee = fee,
                            currency = configRepository.displayCurrency,
                            shouldShowCurrencyInAllCaps = configRepository.isCurrencyAllCaps
                        )
                    ).apply {
                        // A warning entry is added after the fee only when the balance is
                        // insufficient.
                        if (!sufficientBalance) {
                            add(AdditionalInfoType.Warning(paymentResources.sufficientBalanceResources.warningText))
                        }
                    },
                    shouldShowCurrencyInAllCaps = configRepository.isCurrencyAllCaps
                ).also {
                    // Only a custom amount can be edited here; for the other operations the amount
                    // row has no action.
                    if (DstvOperation.PAY_CUSTOM_AMOUNT == operation) {
                        it.actionIcon = paymentResources.editIcon
                        it.actionType = ConfirmInfoAction.EDIT_AMOUNT
                    }
                }
            )
        }
    }

}
