/*
 * Drives the withdraw-to-other-bank transaction screens by implementing the container interfaces
 * its fragments call into, and exposes screen, loading, toast and error state as LiveData. The
 * selected BusinessInfo feeds the header, the receiver, and the confirm info that is refreshed
 * each time the header is rebuilt. Header updates follow a loading-then-ready pattern: each
 * rebuild writes headerInfo, refreshes the header bar from the current screen, and then calls
 * setConfirmInfo.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotEqualTo
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R

/**
 * Collaborators are injected through an internal constructor, so code outside the module builds
 * this class through a factory rather than directly; reportData is exposed for transaction
 * reporting.
 */
open class WithdrawToOtherBankViewModel internal constructor(
        private val sessionRepository: AbstractSessionRepository,
        private val confirmTransactionContainer: ConfirmTransactionContainerImpl,
        private val flow : WithdrawToOtherBankFlow,
        private val enterNumberContainer: EnterNumberContainerImpl,
        private val enterTextContainer: EnterTextContainerImpl,
        override val reportData: TransactionReportData
    )
    : ViewModel(),
    NavigableViewModel ,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider,
    ITransactionReport,
    ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    /**
     * Free text kept for the transaction; subclasses may set it.
     */
    protected var description: String? = null

    /**
     * Readable by all but written only here or in subclasses; while null, receiver and the header
     * fall back to the entered number.
     */
    var businessInfo: BusinessInfo? = null
        protected set

    private val contactPickerDelegate = ContactPickerDelegate()

    private val offlineModeRequest = OfflineModeRequest()

    /**
     * Holds the current screen, and the header code reads it to decide whether quick actions
     * apply.
     */
    val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    protected val _showToast = MutableLiveData<ToastView.Type>()
    val showToast: LiveData<ToastView.Type> = _showToast

    /**
     * Starts as an empty MutableLiveData, so observers get nothing until a subclass overrides it
     * or a value is posted.
     */
    open val errorState: LiveData<ErrorState> = MutableLiveData()

    // Falls back to the entered number when no business is selected
    protected val receiver: String?
        get() = businessInfo?.identifier ?: getNumber()

    /**
     * Because this when is an expression with no else branch, every flow subtype must be listed; a
     * new subtype will not compile until it is mapped here.
     */
    override fun initiationType(): InitiationType? {
        return when (flow) {
            is WithdrawToOtherBankFlow.RegularFlow -> InitiationType.MANUAL
            is WithdrawToOtherBankFlow.AppLinkFlow -> InitiationType.APP_LINK
            is WithdrawToOtherBankFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        }
    }

    /**
     * Fixed feature label sent with analytics events for this flow.
     */
    override fun getAnalyticsFeature(): String {
        return "Activation"
    }
    /**
     * Passed straight through from the session, so it may be null.
     */
    fun getSupportNumber(): String? {
        return sessionRepository.supportNumber
    }

    /**
     * Marks the header ready from info and rebuilds it; when info is null, the name and image
     * fields are passed as null and the number falls back to getNumber().
     */
    private fun showReadyHeader(info: BusinessInfo?) {
        // The old picture is read before createBusinessInfo runs, so the comparison uses the value
        // held before this call. Example: old null, new "x" gives true; both null or both empty
        // gives false.
        val imageUrl = businessInfo?.pictureUrl
        // Only counts as changed when at least one side has a picture
        val isImageUrlUpdated = (!imageUrl.isNullOrEmpty() || !info?.pictureUrl.isNullOrEmpty()) &&
            imageUrl.isNotEqualTo(info?.pictureUrl, true)
        this.createBusinessInfo(
            state = BusinessInfoState.SUCCESS,
            name = info?.businessName,
            number = info?.identifier ?: this.getNumber(),
            imageUrl = info?.pictureUrl,
        )
        // The icon is reloaded only for a real business whose picture changed, which avoids
        // reloading the same image.
        if (info != null && isImageUrlUpdated) {
            updateIcon(info.pictureUrl)
        }
        // An empty name gives a null placeholder string and null colours, so no initials or tint
        // are drawn.
        val value = businessInfo?.businessName ?: ""
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            placeHolderInfo = PlaceHolderInfo(
                str = value.takeIf { it.isNotEmpty() },
                colors = PlaceholderUtils.getPlaceholderColor(value).takeIf { value.isNotNullOrEmpty() }

            ),
            imageUrl = businessInfo?.pictureUrl,
            headerBarTitles = this.getHeaderBarTitles(HeaderState.STATE_READY)
        )
        // Quick actions are offered only while the EnterAmount screen is shown.
        this.updateHeaderBar(
            showQuickActions = this._transactionScreen.value?.screen is TransactionScreen.EnterAmount,
        )
        setConfirmInfo()
    }

    /**
     * Shows the loading header with no placeholder or image; like the ready path, it refreshes the
     * header bar and the confirm info.
     */
    private fun showLoadingHeader() {
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_LOADING,
            headerBarTitles = this.getHeaderBarTitles(HeaderState.STATE_LOADING)
        )
        this.updateHeaderBar(showQuickActions = this._transactionScreen.value?.screen is TransactionScreen.EnterAmount)
        setConfirmInfo()
    }

    /**
     * Sends the error through interceptErrors so that it can be transformed before it is shown.
     */
    private fun interceptErrorState(source: ErrorState): ErrorState {
        return this.interceptErrors(source)
    }

    /**
     * Builds the add-favourite request; the given number is stored as the favourite, and the
     * initiation source comes from getTransactionType().
     */
    private fun createFavouriteData(number: Int): AddFavouriteData {
        return AddFavouriteData(
            R.string.withdrawToOtherBank_searchBanksHint,
            TransactionType.WITHDRAW_TO_OTHER_BANK,
            InitiationType.CONTACTS_LIST,
            favorite = number,
            initiatedVia = this.getTransactionType(),
        )
    }

    /**
     * Turns the full-screen loader on, refreshes the confirm info, then clears the confirm action
     * status, in that order.
     */
    private fun confirmActionReset(){
        _showFullLoading.value = true
        setConfirmInfo()
        confirmActionStatus.value = false
    }

}
