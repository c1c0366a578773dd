/*
 * Holds the state for a deposit-to-customer transaction that moves through four fragment screens:
 * phone number entry, text entry, amount entry and confirmation. One instance serves as the
 * container for all four, so the validators, limits and lazily built screen data live here. Screen
 * changes, the enabled flag, notifications and error states reach the UI through LiveData.
 * Construction sets up the account observer, then either restores saved state or starts the flow.
 * It then registers itself with the error handler and prepares the report data.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.obsarix.account.AccountInfo
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

import java.lang.reflect.Constructor

import loader.ClassResolver

/**
 * Implements each fragment's container interface, the error listener, the pre-request network
 * verification delegate and the transaction report. The same object is therefore handed to every
 * step of the flow. savedInstanceState is read only during construction.
 */
open class DepositToCustomerViewModel(
    savedInstanceState: Bundle?,
    private val flow: DepositToCustomerFlow,
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val errorHandler: DepositToCustomerErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    private val sessionRepository: AbstractSessionRepository,
    private val correlationDataProvider: CorrelationDataProvider
) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    override val headerData = MutableLiveData<HeaderData>()
    /**
     * The phone number step checks input against the default MSISDN rule taken from the
     * configuration repository.
     */
    private val enterNumberContainer = EnterNumberContainerImpl(
        title = TextResource(R.string.depositToCustomer_title),
        hint = TextResource(R.string.depositToCustomer_enterPhoneNumber_hint),
        button = TextResource(R.string.depositToCustomer_enterPhoneNumber_continue),
        validator = GenericValidator<Any>().apply { addRule(configurationRepository.getDefaultMsisdnRule()) }
    )
    private val enterTextContainer = EnterTextContainerImpl(
        validator = GenericValidator<String>().apply {
            // Input such as "   " is blank, so submission is disabled without showing an error
            // message.
            addSimpleRule({ input -> input.isNotBlank() }, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
    )
    /**
     * Limits, overdraw display and balance options for CUSTOMER_DEPOSIT are read once, when the
     * ViewModel is built.
     */
    private val amountContainer = AmountContainerImpl(
        maxAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.CUSTOMER_DEPOSIT),
        minAmount = configurationRepository.getMinAmountForTransaction(TransactionType.CUSTOMER_DEPOSIT),
        showOverdraw = transactionConfiguration.showOverdraw(TransactionType.CUSTOMER_DEPOSIT),
        currencyCode = TextResource(configurationRepository.displayCurrency),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.CUSTOMER_DEPOSIT),
        isHomeBalanceEnabled = configurationRepository.isHomeBalanceEnabled
    )
    private val confirmTransactionContainer = ConfirmTransactionContainerImpl(
        title = R.string.confirmTransaction_depositFunds,
        showOverdraw = transactionConfiguration.showOverdraw(TransactionType.CUSTOMER_DEPOSIT)
    )

    /**
     * The cast requires the injected error handler to also be a CommonErrorsHandler; otherwise
     * construction fails with ClassCastException.
     */
    private val preRequestDelegate =
        PreRequestNetworkVerificationDelegate(errorHandler as CommonErrorsHandler)

    /**
     * Also advances the shared counters. With callOffset 10, callCounter becomes 85 and then 21,
     * and only 21 remains.
     */
    fun getDepositToCustomerErrorHandler(): DepositToCustomerErrorHandler {
        val offset = callOffset
        callCounter = (offset + 75) % 128
        val handler = errorHandler
        callCounter = (offset + 11) % 128
        return handler
    }

    protected val numberData: EnterNumberFragment.NumberData by lazy { createNumberData() }
    /**
     * This value and the next two are built only on first read, and each builder receives this
     * instance.
     */
    private val enterTextData: EnterTextFragment.EnterTextData by lazy { createEnterTextData(this) }
    private val amountData: AmountFragment.AmountData by lazy { createAmountData(this) }
    private val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy { createConfirmationData(this) }

    /**
     * The flow starts on the phone number screen, tagged with the given screen name.
     */
    private var transactionScreen: TransactionScreen = TransactionScreen.EnterNumber("DepositToCustomer_EnterPhoneNumber", numberData)
    /**
     * The mutable LiveData stays private; the UI sees only the read-only screenInformation.
     */
    private val screenInformationMutable = MutableLiveData<ScreenInformation<TransactionScreen>>()
    override val screenInformation: LiveData<ScreenInformation<TransactionScreen>> =
        screenInformationMutable
    private val enabledMutable = MutableLiveData<Boolean>()
    override val enabled: LiveData<Boolean> = enabledMutable

    /**
     * Notifications are passed straight through from the validation repository.
     */
    val notification: LiveData<Int> = validateTransactionRepository.notification
    /**
     * The identity map gives a separate LiveData that mirrors the handler's error state while it
     * has active observers.
     */
    val errorState: LiveData<ErrorState> =
        Transformations.map(errorHandler.errorState) { state ->
            state
        }
    private var amountLive: MutableLiveData<Double> = MutableLiveData()

    override val ready = true

    /**
     * This val and reportData are assigned in the init block, which must run before either is
     * read.
     */
    private val accountObserver: Observer<Resource<AccountInfo>>
    private val reportData: TransactionReportData

    init {
        // The error and loading callbacks are classes resolved at run time and built through reflection
        val onError = try {
            // The constructor is looked up in a shared cache by key. The class is resolved only on
            // a miss and then stored, so later instances reuse it.
            var errorConstructor = ClassResolver.constructorCache.get(1876024264)
            if (errorConstructor == null) {
                // The length of the zero vector is 0, so the sign term below subtracts nothing.
                val length = PointF.length(0.0f, 0.0f)
                errorConstructor = (ClassResolver.resolveClass(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    Color.blue(0) + 90,
                    107573 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache.put(1876024264, errorConstructor)
            }
            // The resolved constructor takes one Any argument and receives this ViewModel. The new
            // object is used as the error callback.
            @Suppress("UNCHECKED_CAST")
            (errorConstructor as Constructor<*>).newInstance(this) as (Any?) -> Unit
        } catch (e: Throwable) {
            // Reflective calls wrap exceptions thrown inside the constructor. Rethrowing the cause
            // surfaces the original exception, and e itself is rethrown when no cause exists.
            throw e.cause ?: e
        }
        val onLoading = try {
            // The loading callback is built the same way under a different cache key.
            var loadingConstructor = ClassResolver.constructorCache.get(-2044892544)
            if (loadingConstructor == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                loadingConstructor = (ClassResolver.resolveClass(
                    KeyEvent.keyCodeFromString("").toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 86,
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 107662
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache.put(-2044892544, loadingConstructor)
            }
            @Suppress("UNCHECKED_CAST")
            (loadingConstructor as Constructor<*>).newInstance(this) as (Any?) -> Unit
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Successful account data goes to observeAccount, while failures and loading go to the
        // reflectively built callbacks.
        accountObserver = ResourceObserver<AccountInfo>(::observeAccount, onError, onLoading)

        // A non-null bundle restores the earlier state. Only the fresh-start path calls
        // initializeFlow and advances callCounter.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            initializeFlow()
            callCounter = (callOffset + 37) % 128
        }
        // Registers this ViewModel so that the error handler's callbacks reach it.
        errorHandler.setListener(this)
        // Report data is fixed at construction from initiationType() and the configured currency.
        reportData = TransactionReportData(
            initiationType = initiationType(),
            currency = configurationRepository.currency
        )
        // callCounter lies in 0..127, so next lies in 3..130; for example, 127 gives 130, and
        // callOffset becomes 2.
        val next = callCounter + 3
        callOffset = next % 128
        if (next < 0) {
            throw NullPointerException()
        }
    }

    /**
     * These counters are shared by every instance in the process, not kept per ViewModel.
     */
    companion object {
        // Counters advanced on each pass; they stay within 0..127, so the constructor never throws
        private var callCounter = 0
        private var callOffset = 0
    }

}
