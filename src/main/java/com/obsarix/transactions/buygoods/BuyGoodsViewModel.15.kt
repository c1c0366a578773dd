/*
 * Coordinates the buy-goods payment screens (number entry, amount, confirmation) from one
 * ViewModel that the fragments use as their container. Nearly all behaviour is delegated: Kotlin
 * interface delegation routes each screen contract to an injected helper, and the explicit
 * overrides forward to those same helpers or to the config handler. Amount limits and service data
 * come from the config handler, while live amount state, overdraw, offline mode and fast login
 * come from their own containers. The coroutine scope must be assigned through `scope`, which
 * passes it to the overdraw and confirmation containers. Submission records analytics and then
 * exposes the flow's response LiveData.
 */
package com.obsarix.transactions.buygoods

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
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
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData
import kotlinx.coroutines.CoroutineScope

/**
 * The last two parameters have default values that are built from earlier parameters, which Kotlin
 * evaluates in declaration order. The number container gets the party type parsed from
 * `initialPayLoad`, and the amount container is fixed to `BUY_GOODS_AND_SERVICES`. Passing either
 * one explicitly skips its factory. The delegation clauses bind to these same instances, so
 * delegated calls and explicit overrides reach one shared object and see the same state.
 */
class BuyGoodsViewModel(
        private val buyGoodsFlow: BuyGoodsFlow,
        private val buyGoodsSinglePagePayFlow: BuyGoodsSinglePagePayFlow,
        private val buyGoodsConfigHandler: BuyGoodsConfigHandler,
        private val buyGoodsAnalyticsEventListener: AnalyticsEventListener<BuyGoodsAnalyticsEvents>,
        private val confirmTransactionContainerImpl: ConfirmTransactionContainerImpl,
        private val errorHandler: BuyGoodsErrorHandler,
        private val preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate,
        private val transactionFastLoginDelegate: TransactionFastLoginDelegate,
        private val offlineModeDelegate: OfflineModeDelegate,
        private val overdrawContainer: OverdrawContainer,
        private val offlineModeRequest: OfflineModeRequest,
        initialPayLoad: BuyGoodsData,
        enterNumberContainerImplFactory: EnterNumberContainerImplFactory,
        amountContainerImplFactory: AmountContainerImplFactory,
        buyGoodsAnalytics: BuyGoodsAnalytics,
        overdraw: Overdraw,
        private val enterNumberContainerImpl: EnterNumberContainerImpl = enterNumberContainerImplFactory.create(
                payloadPartyType = initialPayLoad.getPartyTypeEnum()
        ),
        private val amountContainerImpl: AmountContainerImpl = amountContainerImplFactory.build(
                amountTransactionType = AmountTransactionType.BUY_GOODS_AND_SERVICES
        )
) : ViewModel(),
        NavigableViewModel by NavigableViewModelImpl(),
        IContactPickerContainer by IContactPickerContainerImpl(),
        EnterNumberFragment.EnterNumberContainer by enterNumberContainerImpl,
        AmountFragment.AmountFragmentContainer by amountContainerImpl,
        IOfflineModeDelegate by offlineModeDelegate,
        IOfflineModeRequest by offlineModeRequest,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmTransactionContainerImpl,
        IOverdrawContainer by overdrawContainer,
        IBuyGoodsErrorHandlerListener by errorHandler,
        PreValidationTransactionReport by transactionReportCoordinator,
        ITransactionReport by transactionReportCoordinator,
        IPreRequestNetworkVerificationDelegate by preRequestNetworkVerificationDelegate,
        ICloseButtonDefinition by buyGoodsConfigHandler,
        ITransactionFastLoginDelegate by transactionFastLoginDelegate {

    // Has no backing-field assignment, so the value is only passed on to the two containers that
    // run coroutines; a null assignment throws IllegalStateException before either container is
    // touched.
    var scope: CoroutineScope? = null
        set(value) {
            if (value == null) {
                throw IllegalStateException("Scope is not attached")
            }
            overdrawContainer.scope = value
            confirmTransactionContainerImpl.scope = value
        }

    // Only this class or its callers write this; none of the methods shown here read it.
    var mContext: Context? = null

    // Whether fast withdraw is on comes from the amount container, while its min and max limits
    // below come from the config handler, so the two sources must agree.
    override fun isFastWithdrawEnabled() = amountContainerImpl.isFastWithdrawEnabled()

    fun getMaxFastWithdrawAmount() = buyGoodsConfigHandler.getMaxFastWithdrawAmount()

    fun getMinFastWithdrawAmount() = buyGoodsConfigHandler.getMinFastWithdrawAmount()

    override fun isAmountEditable() = amountContainerImpl.isAmountEditable()

    override fun isCustomBalanceOutdated() = amountContainerImpl.isCustomBalanceOutdated()

    override fun isOverdrawEnabledInAmount() = amountContainerImpl.isOverdrawEnabledInAmount()

    override fun getSupportsFastLogin() = amountContainerImpl.getSupportsFastLogin()

    override fun getWithdrawFeesMethod() = amountContainerImpl.getWithdrawFeesMethod()

    override fun getWithdrawalFee() = amountContainerImpl.getWithdrawalFee()

    // The static minimum and maximum come from configuration; `getUpdateMinAmount` and
    // `getUpdateMaxAmount` expose live values from the amount container that can replace them at
    // runtime.
    override fun getMinAmount() = buyGoodsConfigHandler.getMinAmount()

    // Returns the container's own MutableLiveData, so observers and writers share one instance
    // with the amount container.
    override fun getUpdateMinAmount(): MutableLiveData<Double> = amountContainerImpl.getUpdateMinAmount()

    override fun getMaxAmount() = buyGoodsConfigHandler.getMaxAmount()

    override fun isDescriptionEnabledForOverdraw() = overdrawContainer.isDescriptionEnabledForOverdraw()

    override fun isBalanceCheckEnabled() = amountContainerImpl.isBalanceCheckEnabled()

    override fun getUpdateMaxAmount(): MutableLiveData<Double> = amountContainerImpl.getUpdateMaxAmount()

    override fun getInitialBalance() = buyGoodsConfigHandler.getInitialBalance()

    override fun getUpdateDecimalSupport(): MutableLiveData<Boolean> = amountContainerImpl.getUpdateDecimalSupport()

    override fun getSupportDecimalAmount() = amountContainerImpl.getSupportDecimalAmount()

    override fun getAmountServices() = buyGoodsConfigHandler.getAmountServices()

    fun getServiceCharges() = buyGoodsConfigHandler.getServiceCharges()

    override fun getValidatorCustomRules() = amountContainerImpl.getValidatorCustomRules()

    // The dialog button manager is built per call from the given context, so it is never held
    // beyond what the config handler keeps.
    override fun getDialogButtonManager(context: Context): IDialogButtonManager = buyGoodsConfigHandler.getDialogButtonManager(context = context)

    override fun getSupportsOutdatedBalance() = amountContainerImpl.getSupportsOutdatedBalance()

    override fun getMaxFastWithdrawAmountError() = buyGoodsConfigHandler.getMaxFastWithdrawAmountError()

    override fun getHelpCenterSectionKeys() = buyGoodsConfigHandler.getHelpCenterSectionKeys()

    // Starts as null and can be assigned only inside this class, so callers must handle the null
    // case.
    var customerBalance: CustomerBalance? = null
        private set

    // The computed properties below read the containers on every access, so they always show the
    // containers' current state and are never cached here.
    override val totalAmount: Double?
        get() = amountContainerImpl.totalAmount

    override val totalAmountLabel: Int
        get() = amountContainerImpl.totalAmountLabel

    override val showTotalAmountCheckBoxSubText: Boolean
        get() = amountContainerImpl.showTotalAmountCheckBoxSubText

    override val showWithdrawalFees: Boolean
        get() = amountContainerImpl.showWithdrawalFees

    override val transactionId: String
        get() = confirmTransactionContainerImpl.transactionId

    // Each call sends the amount, review and PIN events in that order before returning the
    // response LiveData, so calling this twice records each event twice.
    override fun submitTransaction(): MutableLiveData<BuyGoodsSubmitTransactionResponse?> {
        buyGoodsAnalyticsEventListener.notifyEvent(eventType = BuyGoodsAnalyticsEvents.AmountDetailAddedEvent)
        buyGoodsAnalyticsEventListener.notifyEvent(eventType = BuyGoodsAnalyticsEvents.DetailsReviewedEvent)
        buyGoodsAnalyticsEventListener.notifyEvent(eventType = BuyGoodsAnalyticsEvents.PinEnteredEvent)
        // The cast checks only the runtime class, because generic types are erased: it succeeds
        // when the flow's object is a MutableLiveData and throws ClassCastException otherwise.
        return buyGoodsFlow.getBuyGoodsSubmitRequestLiveData() as MutableLiveData<BuyGoodsSubmitTransactionResponse?>
    }

    override fun getAmount(): Double? {
        return amountContainerImpl.getAmount()
    }

    // Party details (number, party type, account number, payload number) are all read from
    // `partyInfoContainerImpl`, which keeps party data apart from the number-entry validation
    // below.
    override fun getNumber(): String {
        return partyInfoContainerImpl.getNumber()
    }

    override fun getPartyType(): PartyType {
        return partyInfoContainerImpl.getPartyType()
    }

    override fun getPartyTypeEnum(): com.pelravik.mpesa.maintransactions.PartyType {
        return partyInfoContainerImpl.getPartyTypeEnum()
    }

    override fun getAccountNumber(): String {
        return partyInfoContainerImpl.getAccountNumber()
    }

    override fun getHasAccountNumber(): Boolean {
        return partyInfoContainerImpl.getHasAccountNumber()
    }

    override fun getPayloadNumber(): String {
        return partyInfoContainerImpl.getPayloadNumber()
    }

    // Input validity as LiveData comes from the number-entry container; `hasValidConditions`
    // further down instead asks the amount container for a one-time Boolean.
    override fun getValidInput(): LiveData<Boolean> {
        return enterNumberContainerImpl.getValidInput()
    }

    // The SMS-channel choice belongs to the offline mode request, while the offline on/off state
    // and the warning belong to the offline mode delegate.
    override fun getUseSmsChannel(): Boolean {
        return offlineModeRequest.getUseSmsChannel()
    }

    override fun invalidateSmsChannel() {
        return offlineModeRequest.invalidateSmsChannel()
    }

    override fun isOfflineModeOn(): LiveData<Boolean> {
        return offlineModeDelegate.isOfflineModeOn()
    }

    override fun handleOfflineModeWarning(context: Context) {
        offlineModeDelegate.handleOfflineModeWarning(context = context)
    }

    override fun getUserAcceptedOverdraw(): Boolean {
        return overdrawContainer.getUserAcceptedOverdraw()
    }

    // A null `overdrawData` is passed on unchanged, so the overdraw container decides what happens
    // when `needsOverdraw` is true but no data is given.
    override fun handleIfOverdrawNeeded(overdrawData: OverdrawData?, needsOverdraw: Boolean) {
        overdrawContainer.handleIfOverdrawNeeded(overdrawData = overdrawData, needsOverdraw = needsOverdraw)
    }

    override fun isFastLoginFeatureEnabled(): Boolean {
        return transactionFastLoginDelegate.isFastLoginFeatureEnabled()
    }

    override fun handleIfOverdrawOptInNeeded() {
        overdrawContainer.handleIfOverdrawOptInNeeded()
    }

    override fun handleOverdrawDescriptionToast() {
        overdrawContainer.handleOverdrawDescriptionToast()
    }

    // The callback gets the warning text as a TextResource and is called by the overdraw
    // container, not here, so whether and when it runs depends on `shouldShowWarning` in that
    // container.
    override fun handleOverdrawDescriptionWarning(shouldShowWarning: Boolean, action: (TextResource) -> Unit) {
        overdrawContainer.handleOverdrawDescriptionWarning(shouldShowWarning = shouldShowWarning, action = action)
    }

    // The LiveData version tracks number-entry conditions over time, while the Boolean
    // `hasValidConditions` below checks amount conditions once.
    override fun getHasValidConditions(): LiveData<Boolean> {
        return enterNumberContainerImpl.getHasValidConditions()
    }

    override fun hasValidConditions(): Boolean {
        return amountContainerImpl.hasValidConditions()
    }

    override fun hasUserOptedIn(): Boolean {
        return overdrawContainer.hasUserOptedIn()
    }

    override fun hasOfflineModeEnabled(): Boolean {
        return offlineModeDelegate.hasOfflineModeEnabled()
    }

    // Forwards all four arguments unchanged, nulls included, and returns the delegate's Boolean as
    // is, so any rule for going ahead with `requestName` lives in the delegate.
    override fun handlePreRequestNetworkVerification(offlineModeStatus: Boolean?, requestName: String, report: IPreRequestNetworkVerificationDelegate.ReportDataSpecification?, featureType: AbstractOfflineModeConfiguration.FeatureType?): Boolean {
        return preRequestNetworkVerificationDelegate.handlePreRequestNetworkVerification(offlineModeStatus = offlineModeStatus,
                requestName = requestName,
                report = report,
                featureType = featureType)
    }
}
