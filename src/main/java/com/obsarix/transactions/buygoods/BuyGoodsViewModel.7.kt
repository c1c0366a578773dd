package com.obsarix.transactions.buygoods

import android.media.AudioTrack
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource

// This part of BuyGoodsViewModel holds the screen-flow overrides for the buy goods
// journey (modal changes, number, amount, confirmation and overdraw handling) and the helpers they rely on.
// Members declared in other parts that this code uses:
// fun invokeIndirect(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any?
// fun decodeChars2(i: Int, cs: CharArray, os: Array<Any?>)
// private fun contactData(): ContactData
// private fun enterNumberData(): EnterNumberFragment.NumberData
// protected val amountData: AmountFragment.AmountData
// private fun confirmationData(): ConfirmTransactionFragment.ConfirmationData
// private fun addFavouriteData(): AddFavouriteData
// val reportData: TransactionReportData
// fun initiationType(): InitiationType
// fun nextScreen()
// fun previousScreen()
// private fun setLoading(z: Boolean)
// private fun fetchBusinessInfo()
// private fun submitTransaction()
// val validateTransactionData: ValidateTransactionData<TransactionData.BuyGoods>
// fun canPerformPreValidationRequest(reportDataSpecification: IPreRequestNetworkVerificationDelegate.ReportDataSpecification): Boolean
// fun userGotOptInError(): Boolean
// fun setFee(d: Double)
// fun clearOverdrawValues()
// fun canPerformPreValidation(): Boolean
// object WhenMappings { val `$EnumSwitchMapping$1`: IntArray }
class BuyGoodsViewModel : ViewModel(),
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

    private var businessInfoLiveData: LiveData<Resource<BusinessInfo>>? = null
    private var description: String? = null
    private var business: BusinessInfo? = null
    private val offlineModeRequest: OfflineModeRequest
    private val overdrawContainer: OverdrawContainer
    private val preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate
    private val buyGoodsFlow: BuyGoodsFlow
    private val biReporting: BIReporting
    private val screenInformation: MutableLiveData<ScreenInformation<TransactionScreen>>
    private val loading: MutableLiveData<Boolean>
    private val businessInfoObserver: Observer<Resource<BusinessInfo>>
    private val overdrawConfirmLiveData: MutableLiveData<OverdrawConfirmInfo>

    override fun showModal() {
        // Only these screens open a modal; any other screen leaves the current screen unchanged.
        val screen = when (screenInformation.value?.screen) {
            is TransactionScreen.ConfirmTransaction -> {
                // An opt-in error sends the user back to overdraw opt-in instead of validation.
                if (userGotOptInError()) {
                    TransactionScreen.OverdrawOptIn("BuyGoods_OverdrawOptIn")
                } else {
                    TransactionScreen.ValidateTransaction("BuyGoods_Validation",
                            validateTransactionData)
                }
            }
            is TransactionScreen.ChooseContact -> {
                TransactionScreen.AddFavorite("BuyGoods_AddFavorite", addFavouriteData())
            }
            is TransactionScreen.OverdrawUnavailable,
            is TransactionScreen.EnterAmount -> {
                TransactionScreen.OverdrawOptIn("BuyGoods_OverdrawOptIn")
            }
            else -> return
        }
        // Modal swaps use direction NONE, while the unavailable-feature screen is pushed as MODAL.
        screenInformation.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    override fun finishModal() {
        // Closing a modal restores the screen it was opened from; unknown screens are ignored.
        val screen = when (screenInformation.value?.screen) {
            is TransactionScreen.ValidateTransaction -> {
                TransactionScreen.ConfirmTransaction("BuyGoods_Confirmation", confirmationData())
            }
            is TransactionScreen.AddFavorite,
            is TransactionScreen.ScanQrCode -> {
                TransactionScreen.ChooseContact("BuyGoods_ContactPicker", contactData())
            }
            is TransactionScreen.OverdrawOptIn -> {
                // After opt-in, an earlier opt-in error resumes at confirmation; otherwise the
                // user goes back to the amount screen.
                if(userGotOptInError()) TransactionScreen.ConfirmTransaction("BuyGoods_Confirmation", confirmationData())
                else TransactionScreen.EnterAmount("BuyGoods_EnterAmount", amountData)
            }
            else -> return
        }
        screenInformation.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    fun goToUnavailableFeature() {
        screenInformation.value = ScreenInformation(
                TransactionScreen.OverdrawUnavailable("BuyGoods_OverdrawUnavailable"), ScreenDirection.MODAL)
    }

    override fun onDescriptionChanged(input: String?) {
        description = input
    }

    override fun getAnalyticsFeature(): String {
        return "BuyGoods"
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        val number = getNumber()
        // This runs before the fetch and the screen change, using the number read just above.
        invokeIndirect(arrayOf<Any?>(this, BusinessInfoState.CACHED, number, 10), -1057167171, 1057167176, 10)
        fetchBusinessInfo()
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    override fun onAmountContinueClick() {
        // Stale overdraw values and the fee are cleared first; the fee stays NaN until it is set
        // again.
        clearOverdrawValues()
        setFee(Double.NaN)
        // If the pre-request check fails, the user stays on the amount screen and nothing is
        // submitted.
        if (!canPerformPreValidationRequest(IPreRequestNetworkVerificationDelegate.ReportDataSpecification(this.biReporting,
                        validateTransactionData.transactionType.operationName))) {
            return
        }
        // The screen advances before the pre-validation check, so the loading flag must be reset
        // when validation is skipped.
        nextScreen()
        if (!canPerformPreValidation()) {
            resetLoading(this)
            return
        }
        submitTransaction()
    }

    override fun onAmountOverdrawClick() {
        clearOverdrawValues()
        showModal()
    }

    override fun onAmountBackClick() {
        reportData.initiationType = initiationType()
        // Stops business info results from reaching this model after the user has left the amount
        // screen.
        businessInfoLiveData?.removeObserver(businessInfoObserver)
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun getOverdrawConfirmChanges(): MutableLiveData<OverdrawConfirmInfo> {
        return overdrawConfirmLiveData
    }

    override fun onOverdrawConfirmContinueClicked() {
        // Without an opt-in error, continue does nothing here.
        if (userGotOptInError()) {
            showModal()
        }
    }

    override fun onOverdrawConfirmCancelClicked() {
        previousScreen()
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // The enum ordinal is read reflectively through an encoded method name
        val ordinal = try {
            val minVolume = AudioTrack.getMinVolume()
            // The key is 7 minus the sign of the minimum volume, so it is 6, 7 or 8, and 7 when
            // that volume is zero.
            val key = 7 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val chars = charArrayOf('\u389f', '\u4483', '\u0a05', '\u9b12', '\ud0bf', '\ufc59', '\u4aca', '\ud94b')
            val decoded = arrayOfNulls<Any>(1)
            decodeChars2(key, chars, decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(actionType) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps anything the called method throws, so the underlying cause is
            // rethrown when there is one.
            throw e.cause ?: e
        }
        // The ordinal is mapped through the generated switch table; only mapped values 1 and 2
        // navigate, and every other action only logs.
        when (WhenMappings.`$EnumSwitchMapping$1`[ordinal]) {
            1 -> previousScreen()
            2 -> {
                // In the pay-with-M-PESA flow there is no number screen to return to, so the whole
                // flow closes instead.
                val screen = if (buyGoodsFlow.isPayWithMpesa) {
                    TransactionScreen.CloseTransactionAsFlow
                } else {
                    TransactionScreen.EnterNumber("BuyGoods_EnterNumber", enterNumberData())
                }
                screenInformation.value = ScreenInformation(screen, ScreenDirection.BACK)
            }
            else -> L.d("do nothing for now")
        }
    }

    companion object {
        private val quickAction: QuickAction

        /**
         * Lets the companion clear the loading flag through the instance's private setLoading.
         */
        private fun resetLoading(model: BuyGoodsViewModel) {
            model.setLoading(false)
        }
    }
}
