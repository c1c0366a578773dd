/*
 * Gives all the screens of a buy-goods flow one shared ViewModel instance, with each fragment
 * reaching it through its own container interface. Data only flows outward. A screen reads a
 * property here, and the getter fetches it from whichever container or delegate owns it. State
 * therefore lives in those objects, not in this class. The contact picker delegate is the only
 * collaborator this class creates; the other six arrive through the constructor. No getter caches
 * or mutates anything, so callers need no particular call order.
 */
package com.obsarix.transactions.buygoods

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.pelravik.mpesa.bireporting.OverdrawReportData

/**
 * One ViewModel serves the picker, enter-number, amount, confirm, overdraw and offline-mode
 * screens. It does not implement their members itself but forwards each one to the matching
 * container or delegate passed in.
 */
class BuyGoodsViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val amountContainer: AmountContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl,
    private val overdrawContainer: OverdrawContainer,
    private val preRequestVerificationDelegate: PreRequestNetworkVerificationDelegate,
    private val offlineModeDelegate: OfflineModeDelegate
) :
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

    //region Private-Variables
    private val contactPickerDelegate = ContactPickerDelegate()
    //endregion

    //region Getters
    override val rightOptionChanged get() = contactPickerDelegate.rightOptionChanged
    /**
     * Both picker options and the action change come from one ContactPickerDelegate, built once
     * per ViewModel, so every screen attached to this instance reads the same objects.
     */
    override val leftOptionChanged get() = contactPickerDelegate.leftOptionChanged
    override val onActionChanged get() = contactPickerDelegate.onActionChanged
    /**
     * Each member here uses get(), so it reads the container on every access instead of
     * capturing a value at construction.
     */
    override val headerInfo get() = amountContainer.headerInfo
    /**
     * The error handler is the only member taken from the pre-request network verification
     * delegate; the enter-number, amount and confirm screens all get it from there.
     */
    override val errorHandler get() =  preRequestVerificationDelegate.errorHandler
    override val inputValidator get() = enterNumberContainer.inputValidator
    override val numberModification get() = enterNumberContainer.numberModification
    override val enterNumberTitle get() = enterNumberContainer.enterNumberTitle
    /**
     * The explicit type means screens see this as LiveData of ErrorData, whatever more specific
     * type the container's own property has.
     */
    override val showEnterNumberError: LiveData<EnterNumberFragment.ErrorData> get() = enterNumberContainer.showEnterNumberError
    /**
     * getNumber is the one forwarded function among these members; numberType passes through
     * unchanged and the result is whatever enterNumberContainer returns for it.
     */
    override fun getNumber(numberType: EnterNumberFragment.NumberType) = enterNumberContainer.getNumber(numberType)
    override val number get() = enterNumberContainer.number
    /**
     * The amount limits, labels, wallet and title are all read from amountContainer at access
     * time. A screen that reads min and max separately may therefore see two different container
     * states if the container changes in between.
     */
    override val fastWithdrawDetails get() = amountContainer.fastWithdrawDetails
    override val limitAmount get() = amountContainer.limitAmount
    override val maxDecimalCases get() = amountContainer.maxDecimalCases
    override val maxAmount get() = amountContainer.maxAmount
    override val maxAmountLabel get() = amountContainer.maxAmountLabel
    override val minAmount get() = amountContainer.minAmount
    override val minAmountLabel get() = amountContainer.minAmountLabel
    override val showFastWithdrawCheckBox get() = amountContainer.showFastWithdrawCheckBox
    override val showMultipleWalletTooltip get() = amountContainer.showMultipleWalletTooltip
    override val selectedWallet get() = amountContainer.selectedWallet
    override val headTitle get() = amountContainer.headTitle
    /**
     * The confirm-screen values, fee included, come from confirmContainer, so the shown fee is
     * whatever that container holds at the moment of reading.
     */
    override val showConfirmNote get() = confirmContainer.showConfirmNote
    override val showConfirmWarning get() = confirmContainer.showConfirmWarning
    override val fee get() = confirmContainer.fee
    override val screenVerificationError get() = confirmContainer.screenVerificationError
    override val showOverdrawToast get() = overdrawContainer.showOverdrawToast
    /**
     * Although it sits among the overdraw values, this flag reads from amountContainer, so
     * changing its behaviour means changing the amount container, not the overdraw one.
     */
    override val showTotalAmountCheck get() = amountContainer.showTotalAmountCheck
    override val overdrawAccessFee get() = overdrawContainer.overdrawAccessFee
    override val overdrawAsyncFailedMessageTitle get() = overdrawContainer.overdrawAsyncFailedMessageTitle
    override val overdrawAsyncSuccessfulMessageTitle get() = overdrawContainer.overdrawAsyncSuccessfulMessageTitle
    override val overdrawAsyncSuccessfulMessageDescription get() = overdrawContainer.overdrawAsyncSuccessfulMessageDescription
    /**
     * The five overdraw members, including this report data typed as OverdrawReportData, all read
     * from overdrawContainer.
     */
    override val overdrawReportData: OverdrawReportData get() = overdrawContainer.overdrawReportData
    /**
     * Both offline-mode values come from offlineModeDelegate.
     */
    override val offlineModeOptionStatus get() = offlineModeDelegate.offlineModeOptionStatus
    override val showOfflineModeWarning get() = offlineModeDelegate.showOfflineModeWarning
    //endregion

}
