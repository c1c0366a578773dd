/*
 * Turns each scanned text into exactly one outcome on LiveData. processQrCode gets a QrAction from
 * qrHelper and routes it to an on…QrCode handler. That handler checks, in order, that the code
 * type is enabled, that the code's own data is usable, and that any amount lies within the limits,
 * then sets either qrCodeType or qrCodeError. Every handler writes with setValue, so processQrCode
 * must run on the main thread; only showNotSupportedToast uses postValue. Subclasses change the
 * flow by overriding the open handlers and reuse the protected validators and send…Message
 * helpers.
 */
package com.obsarix.qrCode.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.qrCode.QrAction
import com.obsarix.qrCode.QrHelper
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.PenaltyData
import com.obsarix.shared.validators.RuleError
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * View model of the scan tab of the QR code screen: it reads the scanned text with [qrHelper],
 * checks that the QR code's transaction is enabled ([QrActionParams]) and that its amount is
 * within the limits, and hands the screen the transaction to start ([qrCodeType]) or the error to
 * show ([qrCodeError]). Markets change how each kind of code is handled by overriding the `on...`
 * functions.
 */
abstract class AbstractScanQrCodeViewModel(
    protected val errorMessages: ErrorMessages,
    private val qrActionsParams: List<QrActionParams>,
    protected val qrHelper: QrHelper,
    private val scanConfigurationRepository: ConfigurationRepository
) : ViewModel() {

    /** The kinds of transaction a scanned code can start. */
    enum class QrCodeType {
        /**
         * These are the keys looked up in qrActionsParams. Mini-app codes have no entry because
         * processQrCode posts them without any enablement check.
         */
        SEND_MONEY,
        WITHDRAW_AT_AGENT,
        BUY_GOODS,
        SEND_TO_BUSINESS,
        PAY_BILL,
        PAY_TO_CUSTOMER,
        BUSINESS_WITHDRAWAL,
        PAY_WITH_MPESA,
        SELL_FUEL
    }

    /** Whether codes of [qrCodeType] are accepted, and the amount limits of their transaction. */
    data class QrActionParams(
        val qrCodeType: QrCodeType,
        val isEnabled: Boolean,
        val minLimit: Double,
        val maxLimit: Double
    )

    /** The messages shown when a scanned code cannot be used. */
    data class ErrorMessages(
        val qrCodeInvalidErrorMessage: TextResource,
        val qrCodeInvalidMsisdnErrorMessage: TextResource,
        val notSupportedErrorMessage: TextResource,
        val productNotSupportedErrorMessage: TextResource,
        val roleNotSupportedErrorMessage: TextResource
    )

    /** An error to show for the scanned code. */
    data class QrErrorMessage(val errorMessage: TextResource)

    /** The transaction a scanned code starts, with what the code carried. */
    sealed class QrCodeTransaction {
        /**
         * A null amount means the code carried none; validateTransactionAmount lets that through
         * without a limit check.
         */
        data class BuyGoods(
            val tillNumber: String,
            val amount: BigDecimal?,
            val qrVersion: String,
            val operatorId: String? = null,
            val shortCode: String? = null
        ) : QrCodeTransaction()

        data class PayBill(
            val payBillNumber: String,
            val accountNumber: String?,
            val amount: BigDecimal?,
            val qrVersion: String
        ) : QrCodeTransaction()

        data class SendMoney(val msisdn: String, val amount: BigDecimal?, val qrVersion: String) : QrCodeTransaction()

        data class SendToBusiness(val msisdn: String, val amount: BigDecimal?, val qrVersion: String) : QrCodeTransaction()

        data class PayToCustomer(val msisdn: String, val amount: BigDecimal?, val qrVersion: String) : QrCodeTransaction()

        /**
         * The defaults for amount and storeNumber come before qrVersion, so a caller that omits
         * them must pass qrVersion by name. BusinessWithdrawal puts storeNumber and amount in the
         * opposite order.
         */
        data class WithdrawAtAgent(
            val agentNumber: String,
            val amount: BigDecimal? = null,
            val storeNumber: String? = null,
            val qrVersion: String
        ) : QrCodeTransaction()

        data class BusinessWithdrawal(
            val agentNumber: String,
            val storeNumber: String? = null,
            val amount: BigDecimal? = null,
            val qrVersion: String
        ) : QrCodeTransaction()

        data class PayWithMpesa(val amount: BigDecimal?, val shortCode: String) : QrCodeTransaction()

        /**
         * Carries no amount, so no limits are applied to it.
         */
        data class SellFuel(val fuelCode: String) : QrCodeTransaction()

        /**
         * Posted straight from processQrCode with the URL the action carried.
         */
        data class MiniApp(val url: String) : QrCodeTransaction()
    }

    /**
     * Protected so that subclasses can post their own transactions. Each new value replaces the
     * last one, and observers receive the latest value.
     */
    protected val _qrCodeType = MutableLiveData<QrCodeTransaction>()
    val qrCodeType: LiveData<QrCodeTransaction> = _qrCodeType

    /**
     * Every rejection in this class ends here. A scan sets either this or _qrCodeType, never both.
     */
    protected val _qrErrorState = MutableLiveData<QrErrorMessage>()
    val qrCodeError: LiveData<QrErrorMessage> = _qrErrorState

    /**
     * Internal rather than protected, so code elsewhere in the same module can also write it.
     */
    internal val _openMiniAppFromUrl = MutableLiveData<String>()
    val openMiniAppFromUrl: LiveData<String> = _openMiniAppFromUrl

    protected val _openMiniApp = MutableLiveData<String>()
    val openMiniApp: LiveData<String> = _openMiniApp

    /**
     * Private and written only by showNotSupportedToast.
     */
    private val _showToast = MutableLiveData<ToastView.Type>()
    val showToast: LiveData<ToastView.Type> = _showToast

    /** The text under the scanner. */
    open val hint: TextResource = TextResource(R.string.qrCode_scan_title)

    /** Puts scanned phone numbers in the form the transactions take. */
    protected val msisdnModifier = StringModifier(StringModifier.MSISDN_MODIFICATION)

    /** Reads a scanned (or picked) code; a null [text] means nothing could be read. */
    fun processQrCode(text: String?) {
        // Whatever qrHelper returns decides the handler, including for a null or unreadable text.
        val qrAction = qrHelper.parseToQrAction(text)
        L.d("processQrCode qrAction = $qrAction")
        // Mini-app codes skip the handlers and any enablement check. Invalid codes and any
        // QrAction type without a branch here get the same invalid-code message.
        when (qrAction) {
            is QrAction.BuyGoods -> onBuyGoodsQrCode(qrAction)
            is QrAction.PayBill -> onPayBillQrCode(qrAction)
            is QrAction.SendMoney -> onSendMoneyQrCode(qrAction)
            is QrAction.SendToBusiness -> onSendToBusinessQrCode(qrAction)
            is QrAction.WithdrawAtAgent -> onWithdrawAtAgentQrCode(qrAction)
            is QrAction.PayWithMpesa -> onPayWithMpesaQrCode(qrAction)
            is QrAction.MiniApp -> _qrCodeType.value = QrCodeTransaction.MiniApp(qrAction.miniAppUrl)
            is QrAction.LocalQrAction.FuelPayment -> onSellFuelQrCode(qrAction)
            is QrAction.InvalidQrCode -> sendQrCodeInvalidMessage()
            else -> sendQrCodeInvalidMessage()
        }
    }

    /** The parameters of [qrCodeType] when its codes are enabled, null otherwise. */
    protected fun getQrActionParams(qrCodeType: QrCodeType): QrActionParams? =
        qrActionsParams.find { it.qrCodeType == qrCodeType && it.isEnabled }

    open fun onBuyGoodsQrCode(qrAction: QrAction.BuyGoods) {
        // Missing or disabled parameters end the handler with the not-supported message, and
        // nothing is posted on qrCodeType. The other handlers begin the same way.
        val params = getQrActionParams(QrCodeType.BUY_GOODS) ?: return sendNotSupportedErrorMessage(QrCodeType.BUY_GOODS)
        postWhenAmountValid(qrAction.amount, params) {
            QrCodeTransaction.BuyGoods(qrAction.tillNumber, qrAction.amount, qrAction.qrVersion, qrAction.operatorId, qrAction.shortCode)
        }
    }

    open fun onPayBillQrCode(qrAction: QrAction.PayBill) {
        val params = getQrActionParams(QrCodeType.PAY_BILL) ?: return sendNotSupportedErrorMessage(QrCodeType.PAY_BILL)
        postWhenAmountValid(qrAction.amount, params) {
            QrCodeTransaction.PayBill(qrAction.payBillNumber, qrAction.accountNumber, qrAction.amount, qrAction.qrVersion)
        }
    }

    open fun onSendMoneyQrCode(qrAction: QrAction.SendMoney) {
        val params = getQrActionParams(QrCodeType.SEND_MONEY) ?: return sendNotSupportedErrorMessage(QrCodeType.SEND_MONEY)
        // The number is checked after enablement and before the amount, and an invalid number
        // stops the handler.
        if (!isValidMsisdn(qrAction.msisdn)) return sendQrCodeInvalidMsisdnMessage()
        postWhenAmountValid(qrAction.amount, params) {
            QrCodeTransaction.SendMoney(
                msisdnModifier.executeModification(qrAction.msisdn) ?: qrAction.msisdn,
                qrAction.amount,
                qrAction.qrVersion
            )
        }
    }

    open fun onSendToBusinessQrCode(qrAction: QrAction.SendToBusiness) {
        val params = getQrActionParams(QrCodeType.SEND_TO_BUSINESS) ?: return sendNotSupportedErrorMessage(QrCodeType.SEND_TO_BUSINESS)
        postWhenAmountValid(qrAction.amount, params) {
            // The msisdn is passed on as scanned, without the isValidMsisdn check or the
            // msisdnModifier step used for send money.
            QrCodeTransaction.SendToBusiness(qrAction.msisdn, qrAction.amount, qrAction.qrVersion)
        }
    }

    open fun onWithdrawAtAgentQrCode(qrAction: QrAction.WithdrawAtAgent) {
        val params = getQrActionParams(QrCodeType.WITHDRAW_AT_AGENT) ?: return sendNotSupportedErrorMessage(QrCodeType.WITHDRAW_AT_AGENT)
        postWhenAmountValid(qrAction.amount, params) {
            QrCodeTransaction.WithdrawAtAgent(qrAction.agentNumber, qrAction.amount, qrAction.storeNumber, qrAction.qrVersion)
        }
    }

    open fun onPayWithMpesaQrCode(qrAction: QrAction.PayWithMpesa) {
        val params = getQrActionParams(QrCodeType.PAY_WITH_MPESA) ?: return sendNotSupportedErrorMessage(QrCodeType.PAY_WITH_MPESA)
        // A code without a shortCode cannot start the payment, so it gets the invalid-code message
        // before the amount is checked.
        val shortCode = qrAction.shortCode ?: return sendQrCodeInvalidMessage()
        postWhenAmountValid(qrAction.amount, params) { QrCodeTransaction.PayWithMpesa(qrAction.amount, shortCode) }
    }

    open fun onSellFuelQrCode(qrAction: QrAction.LocalQrAction.FuelPayment) {
        // The parameters are used only as an enablement flag; their limits do not apply because a
        // fuel code carries no amount.
        if (getQrActionParams(QrCodeType.SELL_FUEL) == null) return sendNotSupportedErrorMessage(QrCodeType.SELL_FUEL)
        if (qrAction.fuelCode.isBlank()) return sendQrCodeInvalidMessage()
        _qrCodeType.value = QrCodeTransaction.SellFuel(qrAction.fuelCode)
    }

    /** Opens the mini app the code links to. */
    open fun onMiniApp(qrCodeType: QrCodeTransaction.MiniApp) {
        // Runs OpenMiniAppFromUrl in viewModelScope with this view model, so the work is cancelled
        // when the view model is cleared. processQrCode never calls this function.
        viewModelScope.launch(block = OpenMiniAppFromUrl(this, qrCodeType))
    }

    /** Whether the withdrawal screen shows the category of the agent number. */
    open fun shouldShowCategoryLabel(qrCodeTransaction: QrCodeTransaction): Boolean = true

    private fun postWhenAmountValid(amount: BigDecimal?, params: QrActionParams, transaction: () -> QrCodeTransaction) {
        // The transaction lambda runs only when the amount passes, so nothing is built for a
        // rejected code.
        val error = validateTransactionAmount(amount, params.minLimit, params.maxLimit)
        if (error == null) {
            _qrCodeType.value = transaction()
        } else {
            // The broken rule's own message is shown when its PenaltyData has one; otherwise the
            // generic invalid-code message is shown.
            _qrErrorState.value = QrErrorMessage(error.penaltyData.errorResource ?: errorMessages.qrCodeInvalidErrorMessage)
        }
    }

    /**
     * The broken limit of a code's [amount], or null when it is within [minLimit]..[maxLimit] or
     * the code carries no amount (it is typed in later).
     */
    protected fun validateTransactionAmount(amount: BigDecimal?, minLimit: Double, maxLimit: Double): RuleError<AmountValidator>? {
        // A missing or zero amount returns null, which means valid: zero is treated like "no
        // amount", for example 0.00.
        val value = amount?.takeUnless { it.isZero() }?.toDouble() ?: return null
        // Both limits are inclusive because the rules use strict comparisons. With a minimum of
        // 10.0 and a maximum of 70000.0, 10 and 70000 pass, while 9.99 breaks BELOW_MINIMUM and
        // shows the less-than-minimum text.
        return GenericValidator<Double, AmountValidator>()
            .addSimpleRule(
                { it < minLimit },
                AmountValidator.BELOW_MINIMUM,
                PenaltyData(errorResource = TextResource(R.string.generalError_amountIsLessThanMinimum))
            )
            .addSimpleRule({ it > maxLimit }, AmountValidator.ABOVE_MAXIMUM)
            .findErrorOrNull(value)
    }

    /** Runs [onValid] when a withdrawal's [amount] is within the limits, shows the error otherwise. */
    protected fun validateWithDrawAtAgentAmount(amount: BigDecimal, minLimit: Double, maxLimit: Double, onValid: () -> Unit) {
        // Works like postWhenAmountValid but runs a callback instead of posting a transaction. A
        // zero amount still counts as valid.
        val error = validateTransactionAmount(amount, minLimit, maxLimit)
        if (error == null) {
            onValid()
        } else {
            _qrErrorState.value = QrErrorMessage(error.penaltyData.errorResource ?: errorMessages.qrCodeInvalidErrorMessage)
        }
    }

    /**
     * signum is used because BigDecimal.equals also compares scale, so 0.00 would not equal 0.
     */
    protected fun BigDecimal.isZero(): Boolean = signum() == 0

    protected fun isValidMsisdn(msisdn: String): Boolean {
        // The country code is read from the repository on every call and passed as both country
        // arguments.
        val countryCode = scanConfigurationRepository.getCountryCode()
        return MsisdnHelper.isValidMsisdn(msisdn, countryCode, countryCode)
    }

    protected fun sendQrCodeInvalidMessage() {
        _qrErrorState.value = QrErrorMessage(errorMessages.qrCodeInvalidErrorMessage)
    }

    protected fun sendQrCodeInvalidMsisdnMessage() {
        _qrErrorState.value = QrErrorMessage(errorMessages.qrCodeInvalidMsisdnErrorMessage)
    }

    protected fun sendNotSupportedErrorMessage(qrCodeType: QrCodeType) {
        // The code type appears only in the log; the user sees the same not-supported message for
        // every type.
        L.d("QR codes of $qrCodeType are not enabled")
        _qrErrorState.value = QrErrorMessage(errorMessages.notSupportedErrorMessage)
    }

    /** Shows that the code cannot be used here; safe from any thread. */
    fun showNotSupportedToast() {
        // postValue delivers on the main thread later. When several toasts are posted before then,
        // only the last one arrives.
        _showToast.postValue(ToastView.Type.Error(message = errorMessages.notSupportedErrorMessage))
    }
}
