/*
 * Keeps a withdrawal-to-another-bank flow alive across state saving and turns result codes into
 * screen changes. Saving writes the confirm-transaction state, the validation repository state and
 * a WithdrawToOtherBankState parcel; restoring reads them back in the same order and then moves to
 * a screen that can be resumed. A business number lookup runs on the IO dispatcher and attaches a
 * forever observer on the main thread, which onCleared detaches. The fee, amount-limit, rule and
 * SMS-channel setters pass their values on to the amount container and the offline mode request.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// View model that drives the withdrawal to another bank: state saving and restoring, the recipient
// lookup, the result handlers and the setters that forward to the amount and offline mode helpers.
open class WithdrawToOtherBankViewModel : ViewModel(), NavigableViewModel, IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer, IOfflineModeDelegate,
    IOfflineModeRequest, EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider, ITransactionReport, ICloseButtonDefinition, IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    /**
     * Kept so that onCleared can detach businessInfoObserver from it; each lookup replaces it with
     * the repository's new LiveData.
     */
    private var businessInfoLiveData: LiveData<Resource<BusinessInfo>>? = null
    private var detailsLiveData: LiveData<Resource<WithdrawToOtherBankDetails>>? = null
    /**
     * Last business found by the lookup; while null, getRecipientInformation returns null. It is
     * saved and restored with the state.
     */
    private var businessInfo: BusinessInfo? = null

    private val contactPickerDelegate = ContactPickerDelegate()

    private val offlineModeRequest = OfflineModeRequest()

    /**
     * These must be assigned before saving, restoring or any forwarding setter runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var amountContainer: AmountContainerImpl
    private lateinit var errorHandler: WithdrawToOtherBankErrorHandler
    private lateinit var validateRepository: OrgValidateTransactionRepository
    private lateinit var configRepository: ConfigurationRepository
    private var bankIdEditableFlag: Boolean = false
    /**
     * Its current screen value is what saveInstanceState stores as currentTransactionScreen.
     */
    private val screenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()
    private val toastLiveData = MutableLiveData<ToastView.Type>()
    /**
     * Keeps screens in insertion order and ignores a second add of an equal screen; restore
     * replaces the whole set with the saved one.
     */
    private var screenStack = LinkedHashSet<TransactionScreen>()
    /**
     * onCleared uses these observers only when the matching LiveData is non-null, because a safe
     * call skips its argument, so an unset observer is harmless while its LiveData is still null.
     */
    private lateinit var businessInfoObserver: Observer<Resource<BusinessInfo>>
    private lateinit var detailsObserver: Observer<Resource<WithdrawToOtherBankDetails>>

    /**
     * The order of writes matches the order of reads in restoreInstanceState.
     */
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)

        validateRepository.onSaveInstanceState(bundle)

        val state = WithdrawToOtherBankState(
            bankIdEditable = bankIdEditableFlag,
            amount = amount,
            headerData = headerInfo.value,
            currentTransactionScreen = screenLiveData.value?.screen,
            businessInfo = businessInfo,
            insertedNumber = getNumber(),
            insertedAccountNumber = text,
            screenStack = screenStack
        )

        // The key must match the one read in restoreInstanceState.
        bundle.putParcelable("saved_state", state)
    }

    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        validateRepository.onViewStateRestored(bundle)

        // API 33 and later use the typed getParcelable; earlier versions use the deprecated one.
        // The as? cast gives null when the key is missing or holds another type, which leads to
        // the log branch below.
        val state = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("saved_state")
        } else {
            bundle.getParcelable("saved_state", WithdrawToOtherBankState::class.java)
        } as? WithdrawToOtherBankState
        if (state != null) {
            bankIdEditableFlag = state.bankIdEditable
            amount = state.amount
            // A null saved header leaves the current header value unchanged.
            state.headerData?.let { headerInfo.value = it }
            businessInfo = state.businessInfo

            setNumber(state.insertedNumber)
            text = state.insertedAccountNumber

            screenStack = state.screenStack

            // With no saved screen, the flow resumes at the contact picker.
            var toScreen: TransactionScreen? = state.currentTransactionScreen ?: TransactionScreen.ChooseContact(
                "WithdrawToOtherBank_ContactPicker",
                contactData
            )

            // Screens that can't be resumed directly fall back to an earlier step
            if (toScreen is TransactionScreen.ValidateTransaction) {
                // For example, a saved ValidateTransaction screen resumes at ConfirmTransaction,
                // so the confirm step runs again instead of reopening the validation step.
                toScreen =
                    TransactionScreen.ConfirmTransaction("WithdrawToOtherBank_Confirmation", confirmationData)
            } else if (toScreen is TransactionScreen.AddFavorite) {
                toScreen = TransactionScreen.ChooseContact(
                    "WithdrawToOtherBank_ContactPicker",
                    contactData
                )
            } else if (toScreen is TransactionScreen.EnterAccount) {
                // Drops the stored EnterAccount entry and appends the saved one, so it moves to
                // the end of the insertion order. The target screen stays the saved EnterAccount
                // screen.
                val validateScreen = screenStack.firstOrNull { it is TransactionScreen.EnterAccount }

                if (validateScreen != null) {
                    screenStack.remove(validateScreen)
                    screenStack.add(toScreen)
                }
                toScreen = state.currentTransactionScreen
            }

            // Navigates with no transition direction; if no screen was found, it only logs.
            toScreen?.let { backToScreen(it, ScreenDirection.NONE) }
                ?: run {
                    L.i("restoreInstanceState. Null currentTransactionScreen")
                }
            return
        } else {
            L.i("restoreInstanceState called but could not obtain WithdrawToOtherBankState=$bundle")
        }
    }

    /**
     * Builds the recipient from the looked-up business. The msisdn falls back to the entered
     * number when the business has no identifier.
     */
    override fun getRecipientInformation(): Recipient? {
        val businessInfo = businessInfo ?: return null
        val name = businessInfo.businessName
        val identifier = businessInfo.identifier ?: getNumber()
        // The value prefers the business's secondary identifier, then the entered account text.
        // For example, an empty secondary identifier and text "123" give "123"; if both are empty,
        // it gives null.
        val value = if (businessInfo.secondaryIdentifier.isNotNullOrEmpty()) {
            businessInfo.secondaryIdentifier
        } else if (text.isNotEmpty()) {
            text
        } else {
            null
        }
        val businessPhotoUrl = businessInfo.pictureUrl
        // The currency field is filled with the configured country code.
        val customRecipientInfo = configRepository.getCountryCode()

        return Recipient(
            name = name,
            msisdn = identifier,
            value = value,
            imageUrl = businessPhotoUrl,
            currency = customRecipientInfo
        )
    }

    /**
     * The lookup call runs off the main thread. Each call replaces businessInfoLiveData without
     * detaching the observer from the previous one.
     */
    private fun launchCoroutine(number: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Make the call through the repository
            businessInfoLiveData = repository.validateBusinessNumber(string = number, language = getLanguageCode(context))

            // observeForever must be called on the main thread, so attaching switches back to
            // Main. The observer stays attached until onCleared removes it.
            withContext(Dispatchers.Main) {
                businessInfoLiveData?.observeForever(businessInfoObserver)
            }
        }
    }

    /**
     * Returns to amount entry with no transition and makes the amount editable again in the
     * header.
     */
    override fun onRetry() {
        backToScreen(
            TransactionScreen.EnterAmount(
                "WithdrawToOtherBank_EnterAmount",
                amountData
            ),
            ScreenDirection.NONE
        )
        updateHeaderBar(isAmountEditable = true)
    }

    public override fun onCleared() {
        businessInfoLiveData?.removeObserver(businessInfoObserver)
        detailsLiveData?.removeObserver(detailsObserver)
    }

    /**
     * Clears the business name and prompt first, then passes the error to the handler under the
     * validate_business_id key.
     */
    open fun onValidateBusinessError(errorType: ErrorType) {
        createBusinessInfo(businessName = "", businessInfoPrompt = "")

        errorHandler.handleError(errorType, "validate_business_id")
    }

    /**
     * A success toast appears only for RESULT_OK; the modal is finished for every code, including
     * null.
     */
    fun onAddFavoriteResult(resultCode: Int?) {
        if (resultCode == Activity.RESULT_OK) {
            toastLiveData.value = ToastView.Type.Success(
                message = TextResource(R.string.manageFavorites_addFavorite_successMessage)
            )
        }
        finishModal()
    }

    /**
     * RESULT_OK shows the success screen, -2 retries from the amount screen and -3 closes the
     * transaction. Every other code, including null and RESULT_CANCELED, finishes the modal.
     */
    fun onValidateTransactionResult(resultCode: Int?) {
        when(resultCode) {
            Activity.RESULT_OK -> {
                screenLiveData.value = ScreenInformation(
                    TransactionScreen.FinishSuccess(),
                    ScreenDirection.NONE
                )
            }

            -2 -> onRetry()

            -3 -> {
                screenLiveData.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            }

            else -> {
                finishModal()
            }
        }
    }

    /**
     * Only -2 retries; every other code, including null, closes the transaction.
     */
    open fun onGeneralErrorResult(resultCode: Int?) {
        when(resultCode) {
            -2 -> onRetry()
            else -> {
                screenLiveData.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            }
        }
    }

    override fun useSmsChannel() {
        offlineModeRequest.useSmsChannel()
    }

    /**
     * Stored by the amount container, which applies it together with the custom rules and min/max
     * limits set below.
     */
    override fun setWithdrawalFee(withdrawalFee: Double) {
        amountContainer.setWithdrawalFee(withdrawalFee)
    }

    override fun setValidatorCustomRules(customAmountRules: List<Rule<String, AmountValidator>>) {
        amountContainer.setValidatorCustomRules(customAmountRules)
    }

    /**
     * Sets the SMS channel choice on the offline mode request.
     */
    override fun setUseSmsChannel(useSms: Boolean) {
        offlineModeRequest.setUseSmsChannel(useSms)
    }

    override fun setUpdateMinAmount(minAmount: MutableLiveData<Double>) {
        amountContainer.setUpdateMinAmount(minAmount)
    }

    override fun setUpdateMaxAmount(maxAmount: MutableLiveData<Double>) {
        amountContainer.setUpdateMaxAmount(maxAmount)
    }
}
