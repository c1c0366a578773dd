package com.obsarix.transactions.buygoods

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails

open class BuyGoodsViewModel:
    ViewModel(),
    NavigableViewModel,
        IContactPickerContainer,
        EnterNumberFragment.EnterNumberContainer,
        AmountFragment.AmountFragmentContainer,
        IOfflineModeDelegate,
        IOfflineModeRequest,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
        IOverdrawContainer,
        IBuyGoodsErrorHandlerListener,
        PreValidationTransactionReport,
        ITransactionReport,
        IPreRequestNetworkVerificationDelegate,
        ICloseButtonDefinition,
        ITransactionFastLoginDelegate {

    private var businessInfoSource: LiveData<Resource<BusinessInfo>>? = null
    private lateinit var businessInfoObserver: Observer<Resource<BusinessInfo>>
    private var buyGoodsSource: LiveData<Resource<BuyGoodsDetails>>? = null
    private lateinit var buyGoodsObserver: Observer<Resource<BuyGoodsDetails>>
    private var pendingNumber: String? = null
    // Field To track pre-validation
    private var hasPreValidated: Boolean = false

    private lateinit var screenState: MutableLiveData<ScreenInformation<TransactionScreen>>
    private lateinit var addFavouriteTrigger: MutableLiveData<Unit>
    private lateinit var confirmActionLive: MutableLiveData<Boolean>

    private var businessInfo: BusinessInfo? = null

    private var cameFromEnterManually : Boolean = false

    private val contactPicker = ContactPickerDelegate()
    private lateinit var amountContainer: AmountContainerImpl
    private lateinit var offlineModeRequest: OfflineModeRequest
    private lateinit var overdrawContainer: OverdrawContainer
    private lateinit var preRequestVerification: PreRequestNetworkVerificationDelegate
    private lateinit var validateTransactionRepository: AbstractValidateTransactionRepository
    private lateinit var buyGoodsFlow: BuyGoodsFlow
    private lateinit var errorHandler: BuyGoodsErrorHandler
    private lateinit var offlineModeDelegate: OfflineModeDelegate

    private lateinit var correlationData: CorrelationDataProvider

    @Suppress("unused")
    fun restoreInstanceState(bundle: Bundle) {
        // Each delegate restores its own state first, so the screen chosen at the end can rely on
        // restored data, such as the opt-in error checked for OverdrawOptIn.
        restoreInstanceConfirmTransaction(bundle)
        validateTransactionRepository.onViewStateRestored(bundle)
        offlineModeDelegate.restoreOfflineModeInstanceState(bundle)
        restoreState(bundle)
        correlationData.restoreCorrelationDataInstance(bundle)

        hasPreValidated = bundle.getBoolean("HAS_PRE_VALIDATED_TRANSACTION_FLAG")
        amount = bundle.getDouble("AMOUNT")

        // A missing till number is restored as an empty string, never as null.
        setNumber(bundle.getString("TILL_NUMBER", ""))
        // A missing or differently typed parcel leaves businessInfo null instead of throwing.
        businessInfo = bundle.getParcelable<Parcelable>("BUSINESS_INFO_DATA") as? BusinessInfo

        headerInfo.value = bundle.getParcelable<Parcelable>("AMOUNT_HEADER_DATA") as? HeaderData

        useSmsChannel = bundle.getBoolean("FORCE_SMS_REQUEST", false)
        cameFromEnterManually = bundle.getBoolean("CAME_FROM_ENTER_MANUALLY")
        val screen = bundle.getParcelable<Parcelable>("CURRENT_SCREEN_KEY") as? TransactionScreen
        if (screen == null) {
            L.d("restoreInstanceState with null TransactionScreen")
        } else {
            // Transient screens are not restored as they were. The QR scanner reopens as the
            // contact picker, and validation resumes at confirmation, both without animation.
            screenState.value = when (screen) {
                is TransactionScreen.ScanQrCode ->
                    ScreenInformation(TransactionScreen.ChooseContact(
                            "BuyGoods_ContactPicker",
                            contactData()
                    ), ScreenDirection.NONE)
                is TransactionScreen.ValidateTransaction ->
                    ScreenInformation(TransactionScreen.ConfirmTransaction(
                        "BuyGoods_Confirmation",
                        confirmationData()
                        ), ScreenDirection.NONE)
                is TransactionScreen.OverdrawOptIn -> {
                    // After an opt-in error the user returns to confirmation. Otherwise the flow
                    // goes back to amount entry.
                    if(userGotOptInError()){
                        ScreenInformation(TransactionScreen.ConfirmTransaction(
                            "BuyGoods_Confirmation",
                            confirmationData()
                        ), ScreenDirection.NONE)
                    }else{
                        ScreenInformation(TransactionScreen.EnterAmount(
                            "BuyGoods_EnterAmount",
                            amountData
                        ), ScreenDirection.NONE)
                    }

                }
                else -> ScreenInformation(screen, ScreenDirection.NONE)
            }
        }
    }

    override fun onRetry() {
        // A retry goes back to amount entry only when the flow lets the amount be edited.
        // Otherwise the transaction is closed.
        if (buyGoodsFlow.amountEditable) {
            screenState.value = ScreenInformation(TransactionScreen.EnterAmount(
                "BuyGoods_EnterAmount",
                amountData
            ), ScreenDirection.NONE)
        } else {
            screenState.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    override fun onActionClick(actionId: Int): Boolean {
        // Returns false for any other action id, so the caller can handle it.
        var handled = true
        if (actionId == R.id.action_enter_manually_id) {
                cameFromEnterManually = true
                // Entries are cleared so a manual entry never reuses a previous contact's number,
                // amount or fee.
                resetEntries()
                screenState.value = ScreenInformation(TransactionScreen.EnterNumber(
                        "BuyGoods_EnterNumber",
                        enterNumberData()
                ), ScreenDirection.FORWARD)
        } else if (actionId == R.id.transaction_action_add_to_favorites_id) {
                // A favourite is added only while hasOfflineModeEnabled() is true. Otherwise a
                // modal is shown.
                if (hasOfflineModeEnabled()) {
                    addFavouriteTrigger.value = Unit
                } else
                    showModal()
        } else if (actionId == R.id.action_scan_qr_code_id) {
            val flowType = if (buyGoodsFlow.isRapidActionFlow){
                QRCodeFlow.RapidActionTransactionFlow
            }
            else
                QRCodeFlow.TransactionFlow
            // The scanner opens as a modal screen. Rapid-action flows pass their own QR flow type.
            screenState.value = ScreenInformation(TransactionScreen.ScanQrCode(
                    "BuyGoods_ScanQrCode",
                    flowType
            ), ScreenDirection.MODAL)
        } else {
            L.d("Unsupported action clicked")
            handled = false
        }
        return handled
    }

    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        // The contact is stored as cached business info before the flow moves on to amount entry.
        storeContact(BusinessInfoState.CACHED, contact.displayName, contact.phoneNumber, contact.photo)
        cameFromEnterManually = false
        reportData.initiationType = initiationType
        resetEntries()
        resetSelection()
        screenState.value = ScreenInformation(TransactionScreen.EnterAmount(
                "BuyGoods_EnterAmount",
                amountData
        ), ScreenDirection.FORWARD)
    }

    override fun onSearchActionClick(actionId: Int, text: String): Boolean {
        var handled = true
        if (actionId == R.id.action_enter_manually_id) {
            cameFromEnterManually = true
            // The reset must run before setNumber, because clearAllNumbers would otherwise wipe
            // the text typed into search.
            resetEntries()
            setNumber(text)
            screenState.value = ScreenInformation(TransactionScreen.EnterNumber(
                    "BuyGoods_EnterNumber",
                    enterNumberData()
            ), ScreenDirection.FORWARD)
        } else {
            handled = false
            L.d("Unsupported action clicked")
        }
        return handled
    }

    public override fun onCleared() {
        // Both sources may be null if they were never requested. Removing the observers stops
        // those sources from keeping this view model alive.
        businessInfoSource?.removeObserver(businessInfoObserver)
        buyGoodsSource?.removeObserver(buyGoodsObserver)
        super.onCleared()
    }

    private fun resetEntries() {
        clearAllNumbers()
        amount = 0.0
        // The fee is set to NaN rather than 0.0, so it cannot be mistaken for a real zero fee.
        // Every comparison with NaN is false.
        fee = Double.NaN
        pendingNumber = null
    }

    private fun reportError(error : ErrorType){
        // Every business-id validation failure is reported under this one operation name.
        val op =  "validate_business_id"
        errorHandler.handleError(error,op)
    }

    override fun getTransactionAmount(): String {
        return amount.toAmount()
    }

    companion object {
        private lateinit var quickAction: QuickAction
    }

    /**
     * Support the various error states within the view model
     */
    fun handleError(error: ErrorState) {
        L.v("handleError businessInfo=$businessInfo")
        when {
            // invalid received data states ...
            error is ErrorState.ErrorData.CustomerNotRegistered
                    || error is ErrorState.ErrorData.InvalidRecipient
                    || error is ErrorState.ErrorData.InvalidTillNumber
                    || error is ErrorState.ErrorData.InvalidShortCode
            -> {
                // When Hakikisha is enabled, the current number is marked as failed together with
                // the error that caused it.
                if (isHakikishaEnabled){
                    validateTransactionRepository.setHakikishaAsError(getNumber(),error)
                }
                setBusy(true)
                // postValue is used here, so this branch may run off the main thread. The value is
                // applied later on the main thread.
                confirmActionStatus.postValue(false)
                // The contact keeps only the identifier, so any name shown before the error is
                // dropped.
                storeContact(phoneNumber = businessInfo?.identifier)
                // This is also true when businessInfo is null.
                val inError = businessInfo?.businessName.isNullOrEmpty()
                // without a business name, show the till number header in its error state
                if (inError) {
                    val states = HeaderState.STATE_ERROR
                    val icon = R.attr.closeIcon.getAttributeId()
                    val infoData = arrayListOf<HeaderBarTitle>(
                            HeaderBarTitle.SecondaryTitleBlack(
                                    TextResource(R.string.common_tillNumber),
                                    TextResource(businessInfo?.identifier?: getNumber()),
                                    R.attr.generalErrorColor.getAttributeId()
                            ), HeaderBarTitle.SecondaryTitleBlack(
                            TextResource(R.string.common_invalidTillNumber),
                            color = R.attr.generalErrorColor.getAttributeId()
                    )
                    )
                    val newHeaderData = HeaderData(
                            state = states,
                            imageIcon = icon,
                            infoData = infoData
                    )
                    headerInfo.postValue(newHeaderData)
                }
            }
            else -> {
                storeContact(phoneNumber = businessInfo?.identifier)
                val states = HeaderState.STATE_READY
                val icon = R.attr.emptyAvatarBusinessIcon.getAttributeId()
                val infoData = arrayListOf<HeaderBarTitle>(
                        HeaderBarTitle.SecondaryTitleBlack(
                                TextResource(R.string.common_tillNumber),
                                TextResource(businessInfo?.identifier?: getNumber())
                        )
                )
                val newHeaderData = HeaderData(
                        state = states,
                        imageIcon = icon,
                        infoData = infoData,
                        secondaryImage = this.secondaryPicture
                )
                // setValue must be called on the main thread, unlike the postValue calls in the
                // error branch.
                headerInfo.value = newHeaderData
            }
        }
    }
}
