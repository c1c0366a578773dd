/*
 * Collects the details of a DSTV utility payment and turns them into the data for the
 * validate-and-confirm step, including a header that shows the provider, order, customer, amount
 * and fee. getValidateTransactionData is the main output: it calls buildValidationHeaderData for
 * the header, reads the current operation and selected package, and copies them into the
 * transaction data. interceptErrorState handles utility-payment errors: it either shows an inline
 * error on the enter-text screen or opens a modal no-invoice screen, and it passes every other
 * error state on unchanged. Screens and analytics are published through the LiveData fields
 * inherited from the base view model.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.EtTransactionData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsNoInvoiceData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

/**
 * Acts as the container for the enter-text, amount, confirm, no-invoice, package-dashboard and
 * offers screens, so each of those fragments reads its state from and reports its actions to this
 * one view model.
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
     * NOT_STARTED is one value of the operation; the header and the package field in the
     * transaction data check only for PAY_CURRENT_PACKAGE and CHANGE_CURRENT_PACKAGE.
     */
    enum class DstvOperation {
        PAY_CURRENT_PACKAGE, CHANGE_CURRENT_PACKAGE, PAY_CUSTOM_AMOUNT, NOT_STARTED
    }

    /**
     * These lateinit dependencies and containers must be assigned before any method here reads
     * them, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var configurationRepository: ConfigurationRepository
    private lateinit var repository: UtilityPaymentsRepository
    private lateinit var transactionConfiguration: TransactionConfiguration
    private lateinit var flow: UtilityPaymentsFlow.DstvFlow
    private lateinit var headerInfo: MutableLiveData<HeaderData>
    private lateinit var enterTextError: MutableLiveData<EnterTextFragment.ErrorData>
    private lateinit var paymentResources: UtilityPaymentResources
    private lateinit var amountContainer: AmountContainerImpl
    private lateinit var confirmContainer: ConfirmTransactionContainerImpl
    private lateinit var transactionReport: TransactionReportData
    /**
     * Shown in the validation header only when the operation is CHANGE_CURRENT_PACKAGE; null
     * leaves the row out.
     */
    private var packageOrAddOns: String? = null
    /**
     * Shown in the validation header only when the operation is PAY_CURRENT_PACKAGE; null leaves
     * the row out.
     */
    private var dueDate: String? = null

    /**
     * Builds the data for the validation screen: the header, the action list and the analytics
     * screen for the DSTV type, and a DstvPayUtility payload. The recipient is made from the
     * business name, number and icon.
     */
    override fun getValidateTransactionData():
            ValidateTransactionData<EtTransactionData.PayUtility> {

        // Read once here so that the account number and supplier fields both come from the same
        // validateUtilityData instance.
        val data = validateUtilityData

        return ValidateTransactionData(
            accountProvider = buildValidationHeaderData(),
            transactionType = transactionType,
            actionList = transactionConfiguration.getTransactionActionList(TransactionType.DSTV),
            screen = AnalyticsScreen.UtilityPayment.EnterPin.DSTV,
            transactionData = EtTransactionData.DstvPayUtility(
                reportData = TransactionReportData(
                    initiationType = reportData.initiationType,
                    currency = reportData.currency,
                    fees = fee
                ),
                customerReference = repository.validationId ?: "",
                amount = BigDecimal(flow.business.amount),
                providerName = flow.business.businessName,
                providerNumber = flow.business.businessNumber,
                payUtilityType = configurationRepository.currency,
                accountNumber = data.orderId,
                supplier = data.cardNumber,
                providerId = flow.business.provider,
                // The operation's enum name is looked up reflectively
                flow = try {
                    // decryptString writes a String into this one-slot array, and the next line
                    // uses it as the name of a no-argument Enum method to call on
                    // currentOperation().
                    val result = arrayOfNulls<Any>(1)
                    decryptString(
                        4 - TextUtils.indexOf("", ""),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                        charArrayOf(),
                        result
                    )
                    Enum::class.java.getMethod(result[0] as String).invoke(currentOperation()) as String
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the called method in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; other failures are rethrown as they are.
                    throw e.cause ?: e
                }
            ).apply {
                // selectedPackage is set only for a package change that has a chosen package;
                // every other operation leaves the payload's selectedPackage untouched.
                if (DstvOperation.CHANGE_CURRENT_PACKAGE == currentOperation() && selectedPackage() != null) {
                    selectedPackage = selectedPackage()
                }
            },
            true,
            requiresCategory = transactionConfiguration.showCategory(),
            establishedRecipient = Recipient(
                name = flow.business.businessName,
                accountNumber = flow.business.businessNumber,
                iconUrl = paymentResources.iconUrl,
                countryCode = configurationRepository.getCountryCode()
            ),
            initiationType = InitiationType.MANUAL,
            rapidAction = flow.isRapidAction
        )
    }

    /**
     * Fills the titlesList of the object returned by headerData with the rows in this order:
     * business name, order id, customer name, then package or due date when they apply, and last
     * the amount with the fee.
     */
    private fun buildValidationHeaderData(): HeaderData {

        val headerData = headerData

        val titleList = ArrayList<HeaderBarTitle>()

        titleList.add(HeaderBarTitle.PrimaryTitleSemiBold(TextResource(flow.business.businessName)))
        titleList.add(
            HeaderBarTitle.SecondaryTitleBlack(
                key = paymentResources.orderIdLabelText,
                value = TextResource(orderId())
            )
        )

        titleList.add(
            HeaderBarTitle.SecondaryTitleBlack(
                key = paymentResources.customerNameLabelText,
                value = utilityPackageDashboardData.packageDetails.customerName
            )
        )

        packageOrAddOns?.let {
            if (currentOperation() == DstvOperation.CHANGE_CURRENT_PACKAGE) {
                titleList.add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        key = paymentResources.packageOrAddOnsLabelText,
                        value = TextResource(it)
                    )
                )
            }
        }

        dueDate?.let { date ->
            if (currentOperation() == DstvOperation.PAY_CURRENT_PACKAGE && date.isNotNull()) {
                // If the due date string cannot be parsed, the current date is shown in its place,
                // so an unreadable value still produces a date row.
                val parseDate = DateUtils.parseDateTimeOffsetDate(date) ?: Date()

                titleList.add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        key = paymentResources.dueDateLabelText,
                        value = TextResource(DateUtils.DATE_SHORTER_FORMATTER.instance.format(parseDate))
                    )
                )
            }
        }

        // Formats the amount with the display currency; a null business amount becomes an empty
        // string, so only the currency part is shown.
        val amount = TextResource(
            R.string.common_custom_currencyFormat,
            arrayOf(
                TextResource(configurationRepository.displayCurrency),
                TextResource(flow.business.amount ?: "")
            )
        )

        // Inside its own initializer this local fee is not yet in scope, so fee.isNaN() and
        // fee.toString() read the fee property. A NaN fee shows the not-available text; for
        // example, a fee of 2.5 is shown as the currency format filled with the display currency
        // and "2.5".
        val fee = TextResource(
            R.string.validateTransaction_fee,
            arrayOf(
                if (fee.isNaN()) {
                    TextResource(R.string.common_notAvailable)
                } else {
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(configurationRepository.displayCurrency),
                            TextResource(fee.toString())
                        )
                    )
                }
            )
        )

        // The amount and the fee go into one light-styled row as its primary and secondary values.
        titleList += HeaderBarTitle.SecondaryTitleLight(
            primaryValue = amount,
            secondaryValue = fee,
            currencyAllCaps = configurationRepository.isCurrencyAllCaps
        )

        headerData.titlesList = titleList

        return headerData
    }

    /**
     * Only a Transaction.Info error whose error is an ErrorInfo.UtilityPaymentError is handled
     * here; any other error state is returned as it is, so the default handling runs.
     */
    override fun interceptErrorState(
        errorState: ErrorState
    ): ErrorState {

        val noInvoiceError = (errorState as? ErrorState.ErrorData.Transaction.Info)?.error as? ErrorInfo.UtilityPaymentError ?: return errorState

        val errorMessage = noInvoiceError.errorTitle

        return when {
            // An input error is shown on the enter-text field, and the error's analytics screen is
            // posted if it has one. Returning ErrorHandled stops further error handling.
            noInvoiceError.isInputError -> {
                handleEnterTextResource(errorMessage)
                if (noInvoiceError.analyticsScreen.isNotNull()) {
                    _applyScreenAnalytics.value = noInvoiceError.analyticsScreen
                }
                ErrorState.ErrorHandled
            }
            noInvoiceError.isValidation -> {
                when {
                    // A validation error without a title cannot fill the no-invoice screen, so it
                    // is logged and passed on unchanged.
                    errorMessage == null -> {
                        L.e("This should never happen!")
                        errorState
                    }

                    else -> {

                        // The no-invoice header has only the business name, order id and customer
                        // name rows, without the package, due date or amount rows of the
                        // validation header.
                        utilityNoInvoiceHeaderInfo.value = headerData.apply {
                            titlesList = ArrayList<HeaderBarTitle>().apply {
                                add(HeaderBarTitle.PrimaryTitleSemiBold(value = TextResource(flow.business.businessName)))
                                add(
                                    HeaderBarTitle.SecondaryTitleBlack(
                                        key = paymentResources.orderIdLabelText,
                                        value = TextResource(orderId())
                                    )
                                )
                                add(
                                    HeaderBarTitle.SecondaryTitleBlack(
                                        key = paymentResources.customerNameLabelText,
                                        value = utilityPackageDashboardData.packageDetails.customerName
                                    )
                                )
                            }
                        }

                        +UtilityPaymentsScreen.NoOpenInvoice(
                            UtilityPaymentsNoInvoiceData(
                                errorMessage = errorMessage,
                                screenAnalyticsTag = noInvoiceError.analyticsScreen ?: AnalyticsScreen.Undefined
                            ),
                            tag = "SCREEN_TAG_NO_INVOICE"
                        )

                        // currentScreen() is read only after the unary plus above has been
                        // applied, so it reflects that step; the result is presented as a modal.
                        _transactionScreen.value = ScreenInformation(
                            screen = currentScreen(),
                            screenDirection = ScreenDirection.MODAL
                        )

                        ErrorState.ErrorHandled
                    }
                }
            }
            else -> errorState
        }
    }

    /**
     * A null resource is treated as a success, so the flow moves forward to the next screen. A
     * non-null resource is shown as an error on the enter-text field without the button error
     * animation.
     */
    private fun handleEnterTextResource(
        resource: TextResource?
    ) {
        when (resource) {

            null -> {
                + nextScreen()

                _transactionScreen.value = ScreenInformation(
                    screen = currentScreen(),
                    screenDirection = ScreenDirection.FORWARD
                )
            }

            else -> {
                enterTextError.value = EnterTextFragment.ErrorData(
                    isError = true,
                    errorMessage = resource,
                    animateButtonError = false
                )
            }
        }
    }

    companion object {
        /**
         * Same as sendButtonClickEvent with no extra properties.
         */
        private fun onButtonClickEvent(model: DstvViewModel, screen: AnalyticsScreen, action: String) {
            sendButtonClickEvent(model, screen, action, null)
        }

        /**
         * Posts a button-click event for the given screen and action to the model's
         * _onAnalyticsEvent, so observers of that LiveData receive it.
         */
        private fun sendButtonClickEvent(model: DstvViewModel, screen: AnalyticsScreen, action: String, properties: Map<String, String>?) {
            model._onAnalyticsEvent.value = AnalyticsEvent.ButtonClickEventFromScreen(
                screen = screen,
                action = action,
                properties = properties
            )
        }
    }
}
