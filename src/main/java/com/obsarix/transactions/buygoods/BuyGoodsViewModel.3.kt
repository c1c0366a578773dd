/*
 * Coordinates a buy-goods payment flow: it builds one container per screen (till number entry,
 * amount, confirmation, overdraw) from configuration read once at construction, and it implements
 * the matching container interfaces itself so fragments can call back into it. State reaches the
 * UI through read-only LiveData views of private mutable fields, and errors come through the error
 * handler's LiveData. Cancel, notification and media objects are built lazily on first access, so
 * they read buyGoodsFlow when first used rather than at construction. Property initializers and
 * the init block run top to bottom, so the fields declared after init are still unset while the
 * observers are being wired.
 */
package com.obsarix.transactions.buygoods

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawConfirmationDescriptionUi
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.overdraw.OverdrawUiInfo
import com.obsarix.overdraw.OverdrawValidateScreenUi
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import com.dortatra.mpesa.commons.model.user.AccountProduct
import java.lang.reflect.Constructor
import reflection.ReflectionCache

/**
 * Only the private val parameters stay reachable after construction; the favorites, frequents and
 * overdraw repositories are used only by field initializers below. accountProduct and
 * savedInstanceState are nullable and are not used in any of the initializers shown here.
 */
open class BuyGoodsViewModel(
    private val validateTransactionRepository: AbstractValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val buyGoodsFlow: BuyGoodsFlow,
    private val buyGoodsErrorHandler: BuyGoodsErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    private val sessionRepository: AbstractSessionRepository,
    transactionFrequentsRepository: ITransactionFrequentsRepository,
    favoritesRepository: FavoritesRepository,
    overdrawRepository: AbstractOverdrawRepository,
    private val offlineModeDelegate: OfflineModeDelegate,
    private val savedInstanceState: Bundle?,
    private val favouritesMaxLength: Int,
    private val transactionTypeMapping: TransactionTypeMapping,
    private val correlationDataProvider: CorrelationDataProvider,
    private val accountProduct: AccountProduct?
) : ViewModel(),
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
    companion object {

    }

    /**
     * The till-number step gets its title, prompt and continue label as TextResource values, plus
     * the till-number validator from transactionConfiguration; none of these change after
     * construction.
     */
    private val enterNumberContainer = EnterNumberContainerImpl(
        TextResource(R.string.buyGoods_title),
        TextResource(R.string.common_enterTillNumber),
        TextResource(R.string.buyGoods_enterTillNumber_continue),
        transactionConfiguration.buyGoodsTillNumberValidator
    )

    /**
     * The limits come from configurationRepository for the fixed BUY_GOODS type, while the
     * overdraw, decimal and outdated-balance flags come from transactionConfiguration for
     * buyGoodsFlow.transactionType. All of them are read once here, so later configuration changes
     * do not reach this container.
     */
    private val amountContainer = AmountContainerImpl(
        maximumAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.BUY_GOODS),
        minimumAmount = configurationRepository.getMinAmountForTransaction(TransactionType.BUY_GOODS),
        isOverdrawEnabled = transactionConfiguration.showOverdraw(buyGoodsFlow.transactionType),
        currencyTextResource = TextResource(configurationRepository.displayCurrency),
        supportsDecimalAmount = transactionConfiguration.supportsDecimalAmount(buyGoodsFlow.transactionType),
        maxAmountDecimalCases = transactionConfiguration.maxAmountDecimalCases(),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(buyGoodsFlow.transactionType),
        isHomeBalanceEnabled = configurationRepository.isHomeBalanceEnabled
    )

    /**
     * A single request object is shared by the offline-mode interface methods for the life of the
     * view model.
     */
    private val offlineModeRequest = OfflineModeRequest()

    /**
     * The button title depends on one flag, for example isPayWithMpesaEnabled true selects
     * transactScreen_section_pay_title. hasContainer is true only when getConfirmEnrichedOptions
     * returns null for this flow's type.
     */
    private val confirmTransactionContainer = ConfirmTransactionContainerImpl(
        if (configurationRepository.isPayWithMpesaEnabled) {
            R.string.transactScreen_section_pay_title
        } else {
            R.string.confirmTransaction_makePayment
        },
        transactionConfiguration.showOverdraw(buyGoodsFlow.transactionType),
        hasContainer = transactionConfiguration.getConfirmEnrichedOptions(buyGoodsFlow.transactionType) == null
    )

    /**
     * Two OverdrawUiInfo sets share the same title: the first uses the confirmation strings and
     * the second the opt-in strings. The validate-screen text nests the buy-goods title inside the
     * success description.
     */
    private val overdrawContainer = OverdrawContainer(
        overdrawRepository,
        OverdrawUiInfo(
            R.string.confirmTransaction_overdrawTitleBuyGoods,
            R.string.confirmTransaction_overdrawConfirmationMessage,
            R.string.confirmTransaction_overdrawConfirmationContinue,
            R.string.confirmTransaction_overdrawConfirmationCancel,
            R.string.confirmTransaction_overdrawMakePayment
        ),
        OverdrawUiInfo(
            R.string.confirmTransaction_overdrawTitleBuyGoods,
            R.string.confirmTransaction_overdrawOptInMessage,
            R.string.confirmTransaction_overdrawOptInContinue,
            R.string.confirmTransaction_overdrawOptInCancel,
            R.string.confirmTransaction_overdrawOptIn
        ),
        OverdrawConfirmationDescriptionUi(
            TextResource(R.string.confirmTransaction_overdrawDescriptionWarning),
            TextResource(R.string.confirmTransaction_overdrawDescriptionToast)
            ),
        OverdrawValidateScreenUi(
            R.string.validateTransaction_transactionSuccessful_toSubmit,
            TextResource(
                R.string.validateTransactionTransactionSuccessfulOverdrawDescription,
                TextResource(R.string.buyGoods_title)
            ),
            R.string.validateTransaction_transactionFailed_toSubmit
        )
    )

    /**
     * Network verification before a request reports through the same error handler that feeds
     * errorState.
     */
    private val preRequestNetworkVerificationDelegate =
        PreRequestNetworkVerificationDelegate(buyGoodsErrorHandler)

    private val transactionFastLoginDelegate =
        TransactionFastLoginDelegate(configurationRepository)

    /**
     * Built only when notifyOptions is first read; the error screen pairs each string with a text
     * style (H1 header, P3 message, P1 button).
     */
    private val lazyNotifyOptions = lazy {
        NotifyOptions(
            transactionType = buyGoodsFlow.transactionType,
            errorScreenInformation = ScreenInformation(
                heroImage = TextStyle(
                    R.string.notifyOptions_confirmTransaction_failed_header,
                    R.style.mpesaTextStyle_H1
                ),
                description = TextStyle(
                    R.string.notifyOptions_confirmTransaction_failed_message,
                    R.style.mpesaTextStyle_P3
                ),
                button = TextStyle(
                    R.string.notifyOptions_confirmTransaction_failed_primary,
                    R.style.mpesaTextStyle_P1
                )
            )
        )
    }

    private val lazyMediaBrowser = lazy { MediaBrowserRequest(transactionType = buyGoodsFlow.transactionType) }

    private val lazyServiceComponent = lazy {
        ServiceComponent(
            transactionType = buyGoodsFlow.transactionType,
            reference = buyGoodsFlow.reference
        )
    }

    /**
     * This back callback always says the current transaction should be cancelled. On back it
     * either closes the whole flow or opens the reason screen, depending on
     * shouldCloseFlowFromBack at the moment of the press.
     */
    private val lazyCancelAll = lazy {
        CancelAll(
            transactionType = buyGoodsFlow.transactionType,
            callback = object : CancelAllTransactionsBackCallback {
                override val currentTransactionShouldBeCancelled: Boolean
                    get() = true

                // The early return keeps the reason screen from opening once the flow has been
                // closed.
                override fun onGoBack() {
                    if (shouldCloseFlowFromBack) {
                        doOnClose()
                        return
                    }
                    openChooseReasonScreenIfApplicable()
                }
            }
        )
    }

    override val cancelAll: CancelAll by lazyCancelAll


    override val notifyOptions: NotifyOptions by lazyNotifyOptions

    override val mediaBrowser: MediaBrowserRequest by lazyMediaBrowser

    override val serviceComponent: ServiceComponent by lazyServiceComponent

    /**
     * Passes this view model as the callback, but the object exists only after
     * readTransactionIndication is first read.
     */
    private val lazyRead = lazy { ReadTransactionIndication(callback = this) }

    override val readTransactionIndication: ReadTransactionIndication by lazyRead

    /**
     * Unlike the callback in lazyCancelAll, currentTransactionShouldBeCancelled here is re-read
     * from shouldCancelTransactionFromBack on every access instead of being fixed to true.
     */
    private val lazyCancel = lazy {
        CancelOption(
            callback = this,
            backCallback = object : CancelTransactionBackCallback {
                override val currentTransactionShouldBeCancelled: Boolean
                    get() = shouldCancelTransactionFromBack

                override fun onGoBack() {
                    if (shouldCloseFlowFromBack) {
                        doOnClose()
                        return
                    }
                    // Cancels the transaction with false when the flow is not being closed from
                    // back.
                    doCancelTransaction(false)
                }
            }
        )
    }

    override val cancel: CancelOption by lazyCancel

    /**
     * Reading cancel here forces lazyCancel to build first, so both share one CancelOption.
     */
    private val lazyUnsubscribe = lazy {
        UnsubscribeFromNotifications(cancel = cancel)
    }

    override val unsubscribeFromNotifications: UnsubscribeFromNotifications by lazyUnsubscribe

    /**
     * Exposes the handler's LiveData itself, so anything the handler posts is seen by observers of
     * this property.
     */
    val errorState: LiveData<ErrorState> = buyGoodsErrorHandler.errorState

    /**
     * Mutable backing fields stay private; the UI only gets the LiveData views declared next to
     * them.
     */
    private val _screenInformation = MutableLiveData<ScreenInformation<TransactionScreen>>()

    val screenInformation: LiveData<ScreenInformation<TransactionScreen>> = _screenInformation

    private val _event = MutableLiveData<Unit>()

    val event: LiveData<Unit> = _event

    private val _flag = MutableLiveData<Boolean>()

    val flag: LiveData<Boolean> = _flag

    /**
     * Evaluated once at construction; it is true if either favorites or frequents exist for the
     * flow's type.
     */
    private var hasFavoritesOrFrequents =
        favoritesRepository.hasFavorites(buyGoodsFlow.transactionType) ||
            transactionFrequentsRepository.hasFrequents(buyGoodsFlow.transactionType)

    /**
     * Both observers are vals with no initializer, so the init block below must assign each one
     * exactly once.
     */
    private val businessInfoObserver: Observer<Resource<BusinessInfo>>

    private val buyGoodsDetailsObserver: Observer<Resource<BuyGoodsDetails>>

    init {
        // The observers' secondary callbacks are instantiated reflectively from classes resolved at runtime;
        // a failing instantiation rethrows its underlying cause.
        val onBusinessInfoErrorInstance: Any
        try {
            // Constructors are cached under a fixed integer key, so the class is loaded and its
            // single-Any constructor looked up only on the first construction; later instances
            // reuse the cached Constructor.
            var constructor = ReflectionCache.cache[-1226687871]
            if (constructor == null) {
                constructor = (ReflectionCache.loadClass(
                    (Color.green(0) + 4030).toChar(),
                    75 - (ViewConfiguration.getEdgeSlop() shr 16),
                    TextUtils.indexOf("", '0', 0) + 8578
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[-1226687871] = constructor
            }
            // The view model is passed as the constructor's only argument, so the callback can
            // reach this instance.
            onBusinessInfoErrorInstance = (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            // Reflective construction wraps a constructor's exception in
            // InvocationTargetException; rethrowing cause surfaces the original, and e itself is
            // rethrown when there is no cause.
            throw e.cause ?: e
        }
        // The cast checks only that the object is a Function1; the parameter and return types are
        // erased, so a mismatch shows up only when the callback runs.
        @Suppress("UNCHECKED_CAST")
        val onBusinessInfoError = onBusinessInfoErrorInstance as (Any?) -> Unit

        val onBusinessInfoLoadingInstance: Any
        try {
            // Same cache-then-load pattern as above, this time for the business-info loading
            // callback.
            var constructor = ReflectionCache.cache[-1257166481]
            if (constructor == null) {
                val char = (42392 - TextUtils.indexOf("", "")).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                constructor = (ReflectionCache.loadClass(
                    char,
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 57,
                    8651 - KeyEvent.getModifierMetaStateMask().toByte()
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[-1257166481] = constructor
            }
            onBusinessInfoLoadingInstance = (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        val onBusinessInfoLoading = onBusinessInfoLoadingInstance as (Any?) -> Unit

        // Success goes to a bound method reference, while the error and loading cases go to the
        // reflectively built callbacks.
        businessInfoObserver = ResourceObserver(this::onBusinessInfoLoaded, onBusinessInfoError, onBusinessInfoLoading)

        // Same pattern for the buy-goods-details error callback, under its own cache key.
        val onBuyGoodsDetailsErrorInstance: Any
        try {
            var constructor = ReflectionCache.cache[430855689]
            if (constructor == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                constructor = (ReflectionCache.loadClass(
                    ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19874).toChar(),
                    56 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    8709 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[430855689] = constructor
            }
            onBuyGoodsDetailsErrorInstance = (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        val onBuyGoodsDetailsError = onBuyGoodsDetailsErrorInstance as (Any?) -> Unit

        // Same pattern for the buy-goods-details loading callback; any failure aborts construction
        // of the view model.
        val onBuyGoodsDetailsLoadingInstance: Any
        try {
            var constructor = ReflectionCache.cache[1134734851]
            if (constructor == null) {
                constructor = (ReflectionCache.loadClass(
                    TextUtils.indexOf("", "").toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 71,
                    8765 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[1134734851] = constructor
            }
            onBuyGoodsDetailsLoadingInstance = (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        val onBuyGoodsDetailsLoading = onBuyGoodsDetailsLoadingInstance as (Any?) -> Unit

        // Built like businessInfoObserver, with onBuyGoodsDetailsLoaded handling the success case.
        buyGoodsDetailsObserver = ResourceObserver(this::onBuyGoodsDetailsLoaded, onBuyGoodsDetailsError, onBuyGoodsDetailsLoading)
    }

    /**
     * Runs after init, so initiationType() is called on an instance whose observers are already
     * set but whose later fields are not.
     */
    private val transactionReportData = TransactionReportData(initiationType(), currency = configurationRepository.currency)

    /**
     * Holds whatever overdrawChanges returned at construction; later reads of overdrawConfirmInfo
     * do not query overdrawChanges again.
     */
    private val overdrawConfirmInfo: MutableLiveData<OverdrawConfirmInfo> = overdrawChanges

    /**
     * Read once, so a change to QR scanning support in configuration is not seen by this instance.
     */
    private val canScanQrCode = configurationRepository.canScanQrCode()

    private val showCategory = transactionConfiguration.showCategory()

    /**
     * The attribute id for the main button background is resolved once at construction.
     */
    private val mainBackgroundAttributeId = getAttributeId(R.attr.buttonMainBackground)
}
