/*
 * Drives a deposit-to-customer wizard by choosing which screen to show next (phone number,
 * customer ID, amount, confirmation, PIN modal) and posting it, paired with a direction, to a
 * LiveData of ScreenInformation. The DepositToCustomerFlow editable flags decide which steps are
 * skipped at the start and whether going back closes the transaction. Fragment container callbacks
 * store what the user entered and then advance. nextScreen and previousScreen branch on the screen
 * held by the LiveData, while showModal, finishModal and onRetry branch on or reset the mirrored
 * currentScreen field.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.obsarix.account.AccountInfo
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource

/**
 * Implements every fragment container and listener interface itself, so each step's fragment calls
 * back into this one object.
 */
open class DepositToCustomerViewModel : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener, IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    private val numberContainer: EnterNumberContainerImpl
    private val amountContainer: AmountContainerImpl
    private val confirmContainer: ConfirmTransactionContainerImpl
    private val lazyInstance: Lazy<*>

    /**
     * Stays null until showInitialScreen or a navigation call assigns it. It can lead the LiveData
     * value, because postValue only applies the new value later on the main thread.
     */
    private var currentScreen: TransactionScreen? = null

    private val _screenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()

    private val _errorState: LiveData<ErrorState>
    /**
     * Read-only view of the error state for observers.
     */
    val errorState: LiveData<ErrorState> get()  = _errorState

    private val depositFlow: DepositToCustomerFlow

    private val customerIdInfoEnabled: Boolean
    /**
     * Open so a subclass can change the rule. Navigation reads this property rather than the
     * field, so an override also changes which screens nextScreen and previousScreen pick.
     */
    open val showCustomerIdInfo: Boolean get() = customerIdInfoEnabled

    private var _custom_balance:MutableLiveData<Double> = MutableLiveData<Double>()

    override fun getCustomBalance(): MutableLiveData<Double> {
        return _custom_balance
    }

    /**
     * Replaces the LiveData instance itself, so observers attached to the object returned earlier
     * by getCustomBalance see no values posted to the new one.
     */
    override fun setCustomBalance(balance: MutableLiveData<Double>){
        _custom_balance = balance
    }

    // Skips the steps whose values the flow already provides
    private fun showInitialScreen() {
        // Example: msisdn and customer ID not editable, amount editable: the number and text are
        // filled in, KYC is fetched, and the wizard opens on EnterAmount.
        if (!depositFlow.isMsisdnEditable) {
            // A null value is skipped by let, but the number screen is still bypassed.
            depositFlow.msisdn?.let(::setNumber)
            if (!depositFlow.isCustomerIdEditable) {
                depositFlow.customerId?.let(::setText)
                if (!depositFlow.isAmountEditable) {
                    depositFlow.amount?.let(::setAmount)
                    // All three values are fixed, so the wizard opens directly on the confirmation
                    // with no transition direction.
                    currentScreen = TransactionScreen.ConfirmTransaction("DepositToCustomer_Confirmation", confirmationData)
                    _screenLiveData.postValue(ScreenInformation(
                        currentScreen, ScreenDirection.NONE
                    ))
                    // Runs after the confirmation screen has been posted.
                    preValidateTransaction()
                } else {
                    //get the KYC then enter amount
                    fetchCustomerKYC()
                    currentScreen = TransactionScreen.EnterAmount("DepositToCustomer_EnterAmount", amountData)
                    _screenLiveData.postValue(
                        ScreenInformation(
                            currentScreen, ScreenDirection.NONE
                        )
                    )
                }
            } else {
                //get the KYC then enter the customer ID
                fetchCustomerKYC()
                // The phone number is fixed but the customer ID must still be entered.
                currentScreen = DepositToCustomerScreen.CustomerId(
                    "DepositToCustomer_EnterCustomerId",
                    customerIdTextData()
                )
                _screenLiveData.postValue(
                    ScreenInformation(
                        currentScreen, ScreenDirection.NONE
                    )
                )
            }
        } else {
            // An editable phone number always starts at the number screen, whatever the other
            // flags say.
            currentScreen = TransactionScreen.EnterNumber("DepositToCustomer_EnterPhoneNumber", numberData)
            _screenLiveData.postValue(
                ScreenInformation(
                    currentScreen, ScreenDirection.NONE
                )
            )
        }
    }

    /**
     * Example: from EnterNumber with showCustomerIdInfo false, the customer ID step is skipped and
     * EnterAmount is posted with FORWARD.
     */
    override fun nextScreen() {
        val nextScreen = when (_screenLiveData.value?.screen) {
            is TransactionScreen.EnterNumber ->
                if (showCustomerIdInfo) {
                    DepositToCustomerScreen.CustomerId(
                        "DepositToCustomer_EnterCustomerId",
                        customerIdTextData()
                    )
                } else {
                    TransactionScreen.EnterAmount("DepositToCustomer_EnterAmount", amountData)
                }
            is DepositToCustomerScreen.CustomerId ->
                TransactionScreen.EnterAmount(
                    "DepositToCustomer_EnterAmount",
                    amountData
                )
            is TransactionScreen.EnterAmount ->
                TransactionScreen.ConfirmTransaction("DepositToCustomer_Confirmation", confirmationData)
            else -> {
                // Covers a null screen, the confirmation and any unknown screen. It only logs and
                // leaves state unchanged.
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        currentScreen = nextScreen
        _screenLiveData.postValue(
            ScreenInformation(nextScreen, ScreenDirection.FORWARD)
        )
    }

    override fun previousScreen() {
        // Each branch returns to the screen that would have come before, or yields
        // CloseTransaction when that step was skipped because its value is fixed.
        val previousScreen = when (_screenLiveData.value?.screen) {
            is TransactionScreen.EnterNumber ->
                TransactionScreen.CloseTransaction

            is DepositToCustomerScreen.CustomerId ->
                if (depositFlow.isMsisdnEditable) {
                    TransactionScreen.EnterNumber(
                        "DepositToCustomer_EnterPhoneNumber",
                        numberData
                    )
                } else {
                    TransactionScreen.CloseTransaction
                }

            is TransactionScreen.EnterAmount ->
                if (depositFlow.isCustomerIdEditable && showCustomerIdInfo) {
                    DepositToCustomerScreen.CustomerId(
                        "DepositToCustomer_EnterCustomerId",
                        customerIdTextData()
                    )
                } else if (!showCustomerIdInfo && depositFlow.isMsisdnEditable) {
                    TransactionScreen.EnterNumber(
                        "DepositToCustomer_EnterPhoneNumber",
                        numberData
                    )
                } else {
                    TransactionScreen.CloseTransaction
                }
            is TransactionScreen.ConfirmTransaction ->
                if (depositFlow.isAmountEditable) {
                    TransactionScreen.EnterAmount("DepositToCustomer_EnterAmount", amountData)
                } else {
                    TransactionScreen.CloseTransaction
                }
            else -> {
                // Only logs. No screen is posted.
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        currentScreen = previousScreen
        _screenLiveData.postValue(
            ScreenInformation(
                previousScreen, ScreenDirection.BACK
            )
        )
    }

    /**
     * Checks currentScreen rather than the LiveData value. It uses setValue, so the modal is
     * published synchronously and this must run on the main thread.
     */
    override fun showModal() {
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            currentScreen =
                TransactionScreen.ValidateTransaction("DepositToCustomer_Pin", validateTransactionData
                )
            _screenLiveData.setValue(
                ScreenInformation(currentScreen, ScreenDirection.MODAL)
            )
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    override fun finishModal() {
        if (currentScreen is TransactionScreen.ValidateTransaction) {
            currentScreen = TransactionScreen.ConfirmTransaction("DepositToCustomer_Confirmation", confirmationData)
            // Restores the confirmation screen underneath and tells observers to dismiss the
            // modal.
            _screenLiveData.setValue(ScreenInformation(currentScreen, ScreenDirection.MODAL_DISMISS))
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /**
     * Ignores the current screen. Retrying reopens the amount step when it is editable and
     * otherwise closes the transaction.
     */
    override fun onRetry() {
        currentScreen = if (depositFlow.isAmountEditable) {
            TransactionScreen.EnterAmount("DepositToCustomer_EnterAmount", amountData)
        } else {
            TransactionScreen.CloseTransaction
        }
        _screenLiveData.setValue(
            ScreenInformation(
                currentScreen, ScreenDirection.NONE
            )
        )
    }

    override fun getAnalyticsFeature(): String {
        return "Deposit To Customer"
    }

    private var _kycRequestInitiated: Boolean? = null
    /**
     * Exposes the private backing field to subclasses. Null means no value has been set yet.
     */
    protected var kycRequestResult: Boolean?
        get() = _kycRequestInitiated
        set(value) {
            _kycRequestInitiated = value
        }

    private var _customerInfo: CustomerInfo? = null
    protected var customerInfo: CustomerInfo?
        get() = _customerInfo
        set(value) {
            _customerInfo = value
        }

    private var _accountData: LiveData<Resource<AccountInfo>>? = null
    var accountData: LiveData<Resource<AccountInfo>>?
        get() = _accountData
        set(value) {
            _accountData = value
        }

    val accountInfoObserver: Observer<Resource<AccountInfo>>

    /**
     * KYC is requested before advancing, so the lookup is already running while the next screen is
     * shown.
     */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // fetch the customer's KYC details once the number is entered
        fetchCustomerKYC()
        nextScreen()
    }

    /**
     * Back from the number screen maps to CloseTransaction in previousScreen.
     */
    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    override fun onEnterTextContinueClick() {
        // The customer ID is stored and onCustomerIdEntered is called before navigation, so the
        // amount step sees the entered value.
        updateCustomerId(getText())
        onCustomerIdEntered()
        nextScreen()
    }

    companion object {
        // Takes the view model as the single argument
        @JvmStatic
        private fun invokeCallback(args: Array<Any?>): Any {
            // Expects args[0] to be this view model. An empty array or another type throws instead
            // of calling back.
            val model = args[0] as DepositToCustomerViewModel
            model.handleCallback()
            // Returns Unit as Any so the caller always gets a non-null result.
            return Unit
        }
    }

}
