/*
 * Runs a payment to a business till: picking a business or typing a till number, entering the
 * amount, confirming, and handing off to PIN validation. The current step lives in
 * _transactionScreen, which nextScreen, previousScreen, showModal and finishModal replace, while
 * the step fragments call back through the delegated container interfaces. The business lookup
 * (validateBusinessId) and the pre-validation (buyGoodsPreValidation) return LiveData that is
 * observed with observeForever and detached in onCleared; their results fill businessInfo, the
 * header, the fee and the confirmation rows. Screen and user data are written to a Bundle and read
 * back on restore, and several accessors first resolve classes and methods reflectively and step
 * shared companion counters. init() must be called after construction: it picks the first screen
 * and registers this view model as the error handler's listener.
 */
package com.obsarix.transactions.buygoods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.error.delegate.`SmsMissingPermissionAndOfflineModeDisabledDelegate$$ExternalSyntheticLambda2`
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.home.model.TransactionDirection
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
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
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.payments.model.PaymentType
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.Picture
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.NameResolutionType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import com.dortatra.mpesa.commons.model.user.AccountProduct
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import decoding.DecodeState
import decoding.MethodCache
import decryption.CipherState
import decryption.ReflectiveLoader
import guard.RuntimeStandIn
import reflection.ReflectionCache
import runtime.ClassResolver
import runtime.DecodeCursor
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.Lazy
import kotlin.Unit
import kotlin.math.sign
import loader.ClassResolver as LoaderClassResolver
import resolver.ClassResolver as MemberClassResolver

/**
 * View model of the buy goods (pay a till) flow: contact picker or till number, amount,
 * confirmation, PIN validation. It carries the screen data of these steps and the containers the
 * step fragments call back into.
 *
 * The screens' containers are constructor parameters with defaults built from the other
 * parameters, so that the delegation clauses can name them; the Koin definition passes only the
 * first fifteen arguments.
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
    private val accountProduct: AccountProduct? = null,
    private val enterNumberContainer: EnterNumberContainerImpl = EnterNumberContainerImpl(
        TextResource(R.string.buyGoods_title),
        TextResource(R.string.common_enterTillNumber),
        TextResource(R.string.buyGoods_enterTillNumber_continue),
        transactionConfiguration.getBuyGoodsTillNumberValidator()
    ),
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        maxAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.BUY_GOODS),
        minAmount = configurationRepository.getMinAmountForTransaction(TransactionType.BUY_GOODS),
        enableOverdrawFeature = transactionConfiguration.showOverdraw(buyGoodsFlow.transactionType),
        currency = TextResource(configurationRepository.displayCurrency),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(buyGoodsFlow.transactionType),
        maxDecimalCases = transactionConfiguration.maxAmountDecimalCases(),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(buyGoodsFlow.transactionType),
        isBalanceCheckEnabled = configurationRepository.isHomeBalanceEnabled
    ),
    private val offlineModeRequest: OfflineModeRequest = OfflineModeRequest(),
    /**
     * The title depends on isPayWithMpesaEnabled.
     */
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        if (configurationRepository.isPayWithMpesaEnabled) {
            R.string.transactScreen_section_pay_title
        } else {
            R.string.confirmTransaction_makePayment
        },
        transactionConfiguration.showOverdraw(buyGoodsFlow.transactionType)
    ),
    private val overdrawContainer: OverdrawContainer = OverdrawContainer(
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
    ),
    private val preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate =
        PreRequestNetworkVerificationDelegate(buyGoodsErrorHandler),
    private val transactionFastLoginDelegate: TransactionFastLoginDelegate =
        TransactionFastLoginDelegate(configurationRepository)
) :
        ViewModel(), NavigableViewModel, IContactPickerContainer by ContactPickerDelegate(),
        EnterNumberFragment.EnterNumberContainer by enterNumberContainer,
        AmountFragment.AmountFragmentContainer by amountContainer,
        IOfflineModeDelegate by offlineModeDelegate,
        IOfflineModeRequest by offlineModeRequest,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmTransactionContainer,
        IOverdrawContainer by overdrawContainer,
        IBuyGoodsErrorHandlerListener,
        PreValidationTransactionReport<ReportEvent.TransactionPreValidationEvent.BuyGoods>,
        ITransactionReport,
        IPreRequestNetworkVerificationDelegate by preRequestNetworkVerificationDelegate,
        ICloseButtonDefinition,
        ITransactionFastLoginDelegate by transactionFastLoginDelegate {

    // Business picked from the contact list or resolved by a lookup. It stays null until
    // updateBusinessInfo first creates it; after that, updates change its fields in place instead
    // of replacing the object. Wherever a till number is sent or shown, its identifier is used in
    // preference to the typed number, so a picked business overrides whatever is in the number
    // field.
    private var businessInfo: BusinessInfo? = null
    private var picture: Picture? = null
    private var connectionFailed = false
    // Read by isQrCodeScanAvailable, which in turn decides whether dispatch case 1 adds the QR
    // scan quick action to the picker's action list. The lazy quickActions reads it only once, on
    // its first access.
    private var isConnected = false
    private var maxItems = 0

    private lateinit var contactDataLazy: Lazy<*>
    private lateinit var amountDataLazy: Lazy<*>
    private lateinit var addFavouriteDataLazy: Lazy<*>
    private lateinit var additionalInfoLazy: Lazy<*>
    private lateinit var quickActionsLazy: Lazy<*>
    private lateinit var reportDataLazy: Lazy<*>
    private lateinit var recipientDataLazy: Lazy<*>

    private val enterDetailsButtonLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val enterDetailsActionLiveData: LiveData<Boolean> = enterDetailsButtonLiveData

    // Business information LiveData & Observer
    private var businessInformationLiveData: LiveData<Resource<BusinessInfo>>? = null
    private lateinit var businessInformationLiveDataObserver: Observer<Resource<BusinessInfo>>

    private var onError: Boolean = false

    private var verifyAccountLiveData: LiveData<Resource<BuyGoodsDetails>>? = null
    private lateinit var verifyAccountLiveDataObserver: Observer<Resource<BuyGoodsDetails>>

    // Navigation
    private val navigationLiveData: MutableLiveData<ScreenInformation<TransactionScreen>> = MutableLiveData()
    private val navigationEvents: LiveData<ScreenInformation<TransactionScreen>> = navigationLiveData
    private val actionEventLiveData: MutableLiveData<Unit> = MutableLiveData()
    private val actionEvents: LiveData<Unit> = actionEventLiveData

    private val overdrawInfo: MutableLiveData<OverdrawConfirmInfo> = MutableLiveData()
    // Optional text attached to the payment as its description in validateTransactionData.
    // setOfflineModeStatus and onPreValidationSuccess also read it: whether it is empty decides if
    // the offline or overdraw description warning is shown.
    private var extras: String? = null
    private var written = false
    private var mediaItemCount = 0
    private var sessionToken: Double? = null
    private var rootFlag = false

    // Secondary picture passed into every header this class builds. getSecondaryPicture returns it
    // so that a subclass can supply a different picture for the confirmation header and the
    // business-info header.
    private var secondaryPicture: Picture? = null

    // Latest text typed into the confirmation description field. It is fed back as currentInput
    // whenever buildConfirmInfo rebuilds the rows, so a rebuild after pre-validation does not wipe
    // what the user typed.
    private var description: String? = null
    private var business: BusinessInfo? = null
    // LiveData of the latest business lookup started by observeBusinessInfo. It is kept so that
    // onAmountBackClick and onCleared can remove businessInfoObserver, which is attached with
    // observeForever and is therefore not removed by any lifecycle.
    private var businessInfoLiveData: LiveData<Resource<BusinessInfo>>? = null

    /**
     * Pre validation data produced by [AbstractValidateTransactionRepository.buyGoodsPreValidation].
     */
    private var preValidationData: LiveData<Resource<BuyGoodsDetails>>? = null

    /**
     * Flag tha indicates that we came from enter number manually
     */
    private var cameFromEnterManually = false

    /**
     * Overdraw amount returned by the pre validation.
     */
    private var overdrawAmount: Double? = null

    // Cleared together with the number, amount and fee in resetEntries whenever the user starts a
    // new entry.
    private var pendingNumber: String? = null

    // Sent as sessionBalance in the transaction data. A null value is sent as 0.0.
    private var storedAmount: Double? = null

    // Checked by previousScreen on the amount screen. When it is true, back goes to enter number
    // even if the contact picker is in use.
    private var isWriting = false
    // Picks the first screen in init (the contact picker rather than enter number) and the back
    // target of the enter-number and amount screens.
    private var showContactPicker = false

    // Read by nextScreen when leaving enter number. The amount is reset to 0.0 and the fee to NaN
    // only when pre-validation is allowed and this flag is false.
    private var isRoot = true

    private lateinit var lazyValue: Lazy<*>

    /* ---------- general info ---------- */

    private var item: Int = 0

    // Read once, when numberData is first built. With offline mode on, the enter-number screen
    // hides its back navigation.
    private var offlineModeEnabled: Boolean = false

    /**
     * When this is null, businessIdentifier falls back to the entered number.
     */
    // Identifier of the selected business, or the entered number when none is selected
    private fun businessIdentifier(): String? = businessInfo?.identifier ?: getNumber()

    /**
     * Exposes the handler's LiveData directly, so errors posted by buyGoodsErrorHandler reach
     * observers of this view model.
     */
    // Runs reflective runtime checks before handing out the error state.
    val errorState: LiveData<ErrorState> = buyGoodsErrorHandler.errorState
        get() {
            val i1 = flowSeed + 25
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            // keyBytes is the companion's encodedStrings table. The bytes picked from it are the
            // seed and length arguments of decodeEncodedString, which produces the names of the
            // static fields read and written in this getter.
            val keyBytes = encodedStrings
            // Reads a long timestamp from a static field of a class that LoaderClassResolver
            // resolves at runtime. Any exception during the lookup or the read is replaced by a
            // plain RuntimeException, so the caller sees neither the original type nor the
            // original message.
            val lastCheck: Long = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clazz = LoaderClassResolver.resolveClass((1 - uptimeMillis.sign).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 43,
                    517 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                val b = keyBytes[21]
                val b1 = keyBytes[59]
                val out = arrayOfNulls<Any>(1)
                decodeEncodedString(b.toInt(), b1, b, out)
                clazz.getField(out[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // entries receives either the stored array, reused while the stored timestamp is
            // recent enough, or a freshly built one. needsRefresh records which of the two
            // happened and stays true unless the reuse path completes.
            var entries: Array<Any?>? = null
            var needsRefresh = true
            // A stored value of -1 means no timestamp has been written yet, so the check goes
            // straight to the rebuild path without reading the clock.
            if (lastCheck != -1L) {
                val i2 = flowCounter + 1
                flowSeed = i2 % 128
                // The stored array stays usable for 2048 units of the clock read just below. For
                // example, a stored 1000 is reused while that clock reads at most 3048; at 3049
                // the rebuild path runs.
                val nextCheck = lastCheck + 2048L
                // The clock value comes from a no-argument static method whose class and method
                // names decodeChars produces. The result is cast to Long, and any failure again
                // becomes a RuntimeException without its cause.
                val now: Long = try {
                    val i4 = -TextUtils.indexOf("", '0')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(i4, charArrayOf(), out)
                    val clockClass = Class.forName(out[0] as String)
                    val i5 = (android.os.Process.myTid() shr 22) + 1
                    val out1 = arrayOfNulls<Any>(1)
                    decodeChars(i5, charArrayOf(), out1)
                    clockClass.getDeclaredMethod(out1[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Reuse path: it reads the stored object from a static field and passes it to
                // getEntries together with the constants 1250225216 and 0. The result becomes
                // entries, and needsRefresh is cleared only after that call returns.
                if (nextCheck >= now) {
                    val clazz = LoaderClassResolver.resolveClass((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        42 - TextUtils.indexOf("", '0', 0, 0),
                        517 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                    val b = (keyBytes[46] + 1).toByte()
                    val b1 = (dataKey ushr 2).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeEncodedString(b.toInt(), 53.toByte(), b1, out)
                    val stored = clazz.getField(out[0] as String).get(null)
                    entries = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 1250225216
                        args[0] = stored
                        // The getEntries Method is cached in LoaderClassResolver.methodCache under
                        // 859386865, so the class resolution and getMethod run only on the first
                        // miss. The other getEntries call sites in this getter share the same key
                        // and therefore the same Method.
                        var entriesMethod = LoaderClassResolver.methodCache.get(859386865)
                        if (entriesMethod == null) {
                            val c1 = (Gravity.getAbsoluteGravity(0, 0) + 14656).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            entriesMethod = (LoaderClassResolver.resolveClass(c1, packedPositionForChild.sign + 13,
                                (ViewConfiguration.getTouchSlop() shr 8) + 1954) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            LoaderClassResolver.methodCache.put(859386865, entriesMethod)
                        }
                        @Suppress("UNCHECKED_CAST")
                        (entriesMethod as Method).invoke(null, *args) as Array<Any?>?
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the target's
                        // own exception to the caller; the wrapper itself is thrown only when it
                        // has no cause.
                        throw e.cause ?: e
                    }
                    needsRefresh = false
                }
            }
            // Rebuild path: a Context is obtained from a static method and narrowed to the
            // application context, an int is derived from this view model, and both go to a
            // four-argument static method that returns the new array.
            if (needsRefresh) {
                val i2 = 1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val out = arrayOfNulls<Any>(1)
                decodeChars(i2, charArrayOf(), out)
                val contextSource = Class.forName(out[0] as String)
                val i3 = 1 - TextUtils.indexOf("", "")
                val out1 = arrayOfNulls<Any>(1)
                decodeChars(i3, charArrayOf(), out1)
                var context = contextSource.getMethod(out1[0] as String).invoke(null) as Context?
                if (context != null) {
                    val step = flowSeed + 55
                    flowCounter = step % 128
                    context = context.applicationContext
                }
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val i4 = zoomControlsTimeout.sign
                val out2 = arrayOfNulls<Any>(1)
                decodeChars(i4, charArrayOf(), out2)
                val idSource = Class.forName(out2[0] as String)
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val i5 = 1 - (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val out3 = arrayOfNulls<Any>(1)
                decodeChars(i5, charArrayOf(), out3)
                val intValue = idSource.getMethod(out3[0] as String, Any::class.java).invoke(null, this) as Int
                entries = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1250225216
                    args[2] = 0
                    args[1] = intValue
                    args[0] = context
                    val bs1 = emptyKeyBytes
                    val b = bs1[32]
                    val s = bs1[10].toShort()
                    val b1 = bs1[28]
                    val out4 = arrayOfNulls<Any>(1)
                    decodeOffsetString(b.toShort(), s.toInt(), b1.toInt(), out4)
                    val entriesSource = Class.forName(out4[0] as String)
                    val b2 = bs1[4]
                    val s1 = (-bs1[25]).toShort()
                    val b3 = (-bs1[226]).toByte()
                    val out5 = arrayOfNulls<Any>(1)
                    decodeOffsetString(b2.toShort(), s1.toInt(), b3.toInt(), out5)
                    @Suppress("UNCHECKED_CAST")
                    entriesSource.getMethod(out5[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new array is written to the same static field that the reuse path reads, and
                // the current clock value to the timestamp field, so a later access within the
                // 2048 window reuses this array.
                val complexToFloat = TypedValue.complexToFloat(0)
                val entriesHolder = LoaderClassResolver.resolveClass(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    AndroidCharacter.getMirror('0').code - 5,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 517) as Class<*>
                val b = (keyBytes[46] + 1).toByte()
                val b1 = (dataKey ushr 2).toByte()
                val out6 = arrayOfNulls<Any>(1)
                decodeEncodedString(b.toInt(), 53.toByte(), b1, out6)
                entriesHolder.getField(out6[0] as String).set(null, entries)
                val refreshedAt: Long = try {
                    val i6 = 1 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val out7 = arrayOfNulls<Any>(1)
                    decodeChars(i6, charArrayOf(), out7)
                    val clockClass = Class.forName(out7[0] as String)
                    val i7 = Color.alpha(0) + 1
                    val out8 = arrayOfNulls<Any>(1)
                    decodeChars(i7, charArrayOf(), out8)
                    clockClass.getDeclaredMethod(out8[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val c3 = Gravity.getAbsoluteGravity(0, 0).toChar()
                val i6 = KeyEvent.getDeadChar(0, 0) + 43
                val uptimeMillis = SystemClock.uptimeMillis()
                val timeHolder = LoaderClassResolver.resolveClass(c3, i6, 518 - uptimeMillis.sign) as Class<*>
                val b2 = keyBytes[21]
                val b3 = keyBytes[59]
                val out9 = arrayOfNulls<Any>(1)
                decodeEncodedString(b2.toInt(), b3, b2, out9)
                timeHolder.getField(out9[0] as String).set(null, refreshedAt)
                val i7 = flowCounter + 13
                flowSeed = i7 % 128
            }
            // Both paths leave entries non-null at this point. The first int of slot 1 is compared
            // with the first int of slot 0, and the result decides which calls follow.
            val storedValue = (entries!![1] as IntArray)[0]
            val currentValue = (entries[0] as IntArray)[0]
            // On a match, only one getEntries call is made, with the first int of slot 4 as its
            // selector and 0 as its last argument.
            if (currentValue == storedValue) {
                val i4 = flowSeed + 47
                flowCounter = i4 % 128
                val i6 = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = i6
                    args[0] = entries
                    var entriesMethod = LoaderClassResolver.methodCache.get(859386865)
                    if (entriesMethod == null) {
                        val c = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14656).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        entriesMethod = (LoaderClassResolver.resolveClass(c,
                            13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1955 - elapsedRealtime.sign) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        LoaderClassResolver.methodCache.put(859386865, entriesMethod)
                    }
                    (entriesMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // On a mismatch, two one-argument static methods are each applied to entries and
                // their results collected in list. The mixed difference is then passed with
                // 156716167 to a reported static method, and finally the same getEntries call as
                // in the match branch runs.
                val list: MutableList<Any?> = ArrayList()
                val first = try {
                    val args = arrayOf<Any?>(entries)
                    var firstMethod = LoaderClassResolver.methodCache.get(371158913)
                    if (firstMethod == null) {
                        firstMethod = (LoaderClassResolver.resolveClass((14656 - Color.alpha(0)).toChar(),
                            12 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            1954 - View.MeasureSpec.getMode(0)) as Class<*>)
                            .getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        LoaderClassResolver.methodCache.put(371158913, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(first)
                val second = try {
                    val args = arrayOf<Any?>(entries)
                    var secondMethod = LoaderClassResolver.methodCache.get(1320248017)
                    if (secondMethod == null) {
                        secondMethod = (LoaderClassResolver.resolveClass(
                            (14656 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            View.MeasureSpec.getSize(0) + 12,
                            1954 - View.combineMeasuredStates(0, 0)) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java)
                        LoaderClassResolver.methodCache.put(1320248017, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(second)
                // The int xor is widened to Long and then xored with 0x9574c8f00000000, whose low
                // 32 bits are zero. For a non-negative xor, the low word of mixed therefore equals
                // storedValue xor currentValue: stored 5 and current 3 give a low word of 6.
                val mixed = (storedValue xor currentValue).toLong() xor 0x9574c8f00000000L
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 156716167L
                    args[0] = mixed
                    val bs1 = emptyKeyBytes
                    val b = bs1[32]
                    val s = bs1[20].toShort()
                    val out = arrayOfNulls<Any>(1)
                    decodeOffsetString(b.toShort(), s.toInt(), b.toInt(), out)
                    val reportClass = Class.forName(out[0] as String)
                    val b1 = bs1[78]
                    val out1 = arrayOfNulls<Any>(1)
                    decodeOffsetString(82.toShort(), 116, b1.toInt(), out1)
                    reportClass.getMethod(out1[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = i4
                    args[0] = entries
                    var entriesMethod = LoaderClassResolver.methodCache.get(859386865)
                    if (entriesMethod == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c = (14656 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                        val i5 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12
                        val complexToFloat = TypedValue.complexToFloat(0)
                        entriesMethod = (LoaderClassResolver.resolveClass(c, i5,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1954) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        LoaderClassResolver.methodCache.put(859386865, entriesMethod)
                    }
                    (entriesMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = flowSeed + 55
                flowCounter = i5 % 128
            }
            // The results of all the calls above are discarded. The getter returns the backing
            // field set at construction, which is the error handler's own LiveData.
            return field
        }

    // The getter only steps the shared flowCounter around reading the backing field. Every read of
    // _transactionScreen in this class goes through it, including the reads inside nextScreen and
    // previousScreen.
    protected val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>> = MutableLiveData()
        get() {
            val seed = flowSeed
            val i1 = seed + 73
            flowCounter = i1 % 128
            val transactionScreenData = field
            val i3 = seed + 97
            flowCounter = i3 % 128
            return transactionScreenData
        }

    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen
        get() {
            val i1 = flowSeed + 45
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val data = field
            if (i2 != 0) {
                val i3 = 34 / 0
            }
            return data
        }

    // Exposes the same MutableLiveData as transactionScreen, but without a custom getter.
    val screenInformation: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    // Fired by onActionClick when add-to-favourites is tapped in offline mode. It is exposed both
    // as event and as showOfflineModeToast, so observers of either property receive the same
    // emission.
    private val _event = MutableLiveData<Unit>()

    val event: LiveData<Unit> = _event

    // Full-screen loading state. It is set to true while pre-validation is loading and to false on
    // its success or error, and setLoading can also set it directly. It is exposed as flag and
    // showFullLoading.
    private val _flag = MutableLiveData<Boolean>()

    val flag: LiveData<Boolean> = _flag

    val showOfflineModeToast: LiveData<Unit> = _event
        get() {
            val i1 = flowSeed + 15
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    val showFullLoading: LiveData<Boolean> = _flag
        get() {
            val i1 = flowCounter + 57
            flowSeed = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    // Computed once at construction from both repositories: true if the flow's transaction type
    // has either favourites or frequents.
    private var hasFavoritesOrFrequents =
        favoritesRepository.hasFavorites(buyGoodsFlow.transactionType) ||
            transactionFrequentsRepository.hasFrequents(buyGoodsFlow.transactionType)

    // Built in init. Its success callback is onBusinessInfoLoaded, while its error and loading
    // callbacks are instances created reflectively and cast to function types.
    private val businessInfoObserver: Observer<Resource<BusinessInfo>>

    private val buyGoodsDetailsObserver: Observer<Resource<BuyGoodsDetails>>

    init {
        // The observers' secondary callbacks are instantiated reflectively from classes resolved at runtime;
        // a failing instantiation rethrows its underlying cause.
        val onBusinessInfoErrorInstance: Any
        try {
            // The constructor is cached in ReflectionCache.cache under a fixed key. Later view
            // models built in the same process skip the class lookup and reuse the cached
            // Constructor.
            var constructor = ReflectionCache.cache[-1226687871]
            if (constructor == null) {
                constructor = (ReflectionCache.loadClass(
                    (Color.green(0) + 4030).toChar(),
                    75 - (ViewConfiguration.getEdgeSlop() shr 16),
                    TextUtils.indexOf("", '0', 0) + 8578
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.cache[-1226687871] = constructor
            }
            // The instance receives this view model as its only constructor argument and is then
            // cast to a function type. An instance that is not such a function fails that cast
            // with ClassCastException, and construction of the view model fails with it.
            onBusinessInfoErrorInstance = (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        val onBusinessInfoError = onBusinessInfoErrorInstance as (ErrorType) -> Unit

        val onBusinessInfoLoadingInstance: Any
        try {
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
        val onBusinessInfoLoading = onBusinessInfoLoadingInstance as (BusinessInfo?) -> Unit

        // ResourceObserver takes the success, error and loading handlers as named arguments. The
        // success handler is a bound reference to this view model.
        businessInfoObserver = ResourceObserver(onSuccess = this::onBusinessInfoLoaded, onError = onBusinessInfoError, onLoading = onBusinessInfoLoading)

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
        val onBuyGoodsDetailsError = onBuyGoodsDetailsErrorInstance as (ErrorType) -> Unit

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
        val onBuyGoodsDetailsLoading = onBuyGoodsDetailsLoadingInstance as (BuyGoodsDetails?) -> Unit

        buyGoodsDetailsObserver = ResourceObserver(onSuccess = this::onBuyGoodsDetailsLoaded, onError = onBuyGoodsDetailsError, onLoading = onBuyGoodsDetailsLoading)
    }

    // initiationType() is evaluated once, during construction, from the flow passed in.
    // onContactClick later overwrites the report's type with the contact's, and onAmountBackClick
    // sets it back to the flow's type.
    private val transactionReportData = TransactionReportData(initiationType(), currency = configurationRepository.currency)

    override val reportData: TransactionReportData
        get() = transactionReportData

    // The overdraw container supplies this LiveData, and the cast assumes it is mutable.
    // overdrawConfirmChanges returns this same object, so what the container posts reaches the
    // confirmation fragment.
    @Suppress("UNCHECKED_CAST")
    private val overdrawConfirmInfo: MutableLiveData<OverdrawConfirmInfo> = getOverdrawChanges() as MutableLiveData<OverdrawConfirmInfo>

    // This and the next two fields are read from configuration once, at construction. Later
    // configuration changes are not seen by this view model.
    private val canScanQrCode = configurationRepository.canScanQrCode()

    private val showCategory = transactionConfiguration.showCategory()

    // Attribute id used as the primary button background of the validate screen unless a subclass
    // overrides getValidateScreenPrimaryButtonBackground.
    private val mainBackgroundAttributeId = getAttributeId(R.attr.buttonMainBackground)

    /**
     * Built once, on first access. It reads the companion's defaultAction, so that must already be
     * assigned or the access throws.
     */
    private val contactData: ContactData by lazy {
        // quickActions is itself a lazy, so the first access to contactData also builds the action
        // list through dispatch case 1. isConnected is read at that moment and not again.
        ContactData(
            TextResource(R.string.buyGoods_title),
            showSearch = false,
            searchHint = TextResource(R.string.buyGoods_businessPicker_searchHint),
            transactionType = buyGoodsFlow.transactionType,
            quickActions = quickActions,
            headerQuickAction = defaultAction,
            screen = AnalyticsScreen.BuyGoods.ContactPicker,
            searchEmptyData = ContactData.SearchEmptyData(
                TextResource(R.string.common_noMerchantsFound),
                TextResource(R.string.common_picker_emptySearch_description), R.attr.merchantsIcon.getAttributeId()
            )
        )
    }

    /* EnterNumberFragment Delegate */
    private val numberData: EnterNumberFragment.NumberData by lazy {
        // Built on first access, so showBackNavigation takes offlineModeEnabled as it is at that
        // moment. The two leading numbers are passed positionally to NumberData.
        EnterNumberFragment.NumberData(
            20,
            50,
            showBackNavigation = !offlineModeEnabled,
            analyticsScreen = AnalyticsScreen.BuyGoods.EnterTillNumber
        )
    }

    /* AmountFragment Delegate */
    protected val amountData: AmountFragment.AmountData by lazy {
        // Built once, on first access. The exit icon depends on whether the till is editable or
        // the flow is a pay-with flow. Rapid action flows hide the keyboard when the screen loads
        // and suppress the mobile-to-web notification; every other flow does the reverse.
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            progress = 50,
            analyticsScreen = AnalyticsScreen.BuyGoods.EnterAmount,
            exitIcon = getExitIcon(buyGoodsFlow.tillNumberEditable || buyGoodsFlow.isPayWithMpesa),
            shouldShowBongaPoints = getBongaPointsSupported(),
            shouldHideKeyboardOnLoad = buyGoodsFlow.isRapidActionFlow,
            shouldShowMobileToWebNotification = !buyGoodsFlow.isRapidActionFlow
        )
    }

    /* ConfirmTransactionFragment Delegate */
    private val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        // The exit icon follows whether the amount is editable or the flow is a pay-with flow.
        // Like the other screen data, it is computed only on first access.
        ConfirmTransactionFragment.ConfirmationData(
            screen = AnalyticsScreen.BuyGoods.Confirmation,
            exitIcon = getExitIcon(buyGoodsFlow.amountEditable || buyGoodsFlow.isPayWithMpesa)
        )
    }

    /* Add Favourite Delegate */
    private val addFavouriteData: AddFavouriteData by lazy {
        // enterNumberButtonBackground is read once, at first access. Assignments made after that
        // are not reflected here.
        AddFavouriteData(
            searchHint = R.string.buyGoods_businessPicker_searchHint,
            transactionType = TransactionType.BUY_GOODS,
            initiationType = InitiationType.CONTACTS_LIST,
            buttonBackgroundColor = enterNumberButtonBackground,
            favouritesMaxLength = favouritesMaxLength
        )
    }

    /* Quick Actions */
    private val quickActions: ArrayList<QuickAction> by lazy {
        // Built by the first case of dispatch: the enter-manually action, and the QR scan action
        // when scanning is available.
        @Suppress("UNCHECKED_CAST")
        dispatch(arrayOf(this), 195626026, -195626025, System.currentTimeMillis().toInt()) as ArrayList<QuickAction>
    }

    // Overdraw availability for the current transaction type
    val enableOverdrawFeature: Boolean by lazy {
        // This reads transactionConfiguration when first read.
        transactionConfiguration.showOverdraw(buyGoodsFlow.transactionType)
    }

    // Link and QR flows may fix the amount; every other flow lets the user edit it
    private val isAmountEditableFlow: Boolean
        get() = when (buyGoodsFlow) {
            is BuyGoodsFlow.AppLinkFlow -> buyGoodsFlow.amountEditable
            is BuyGoodsFlow.QrCodeFlow -> buyGoodsFlow.amountEditable
            is BuyGoodsFlow.RapidActionQrCodeFlow -> buyGoodsFlow.amountEditable
            else -> true
        }

    /**
     * Flag to notify if a pre validation has completed a successful execution.
     */
    // Field To track pre-validation
    private var hasPreValidated = false

    // Must be called once after construction. It binds the offline delegate to viewModelScope,
    // then either restores the saved screen or derives the first screen from the flow, and finally
    // registers this view model as the error handler's listener.
    fun init() {
        offlineModeDelegate.setScope(viewModelScope)
        // A restored state skips every flow-based screen choice below, so _transactionScreen is
        // filled only by restoreInstanceState.
        savedInstanceState?.let {
            restoreInstanceState(it)
        } ?: run {
            // An editable till outside the pay-with flow starts the user on choosing or typing a
            // till. Every other flow brings its till number with it and skips those screens.
            if (buyGoodsFlow.tillNumberEditable && !buyGoodsFlow.isPayWithMpesa) {
                // Show contact picker. Else show/continue enter number screen.
                if (showContactPicker) {
                    _transactionScreen.value =
                        ScreenInformation(
                            TransactionScreen.ChooseContact(
                                "BuyGoods_ContactPicker",
                                contactData
                            ),
                            ScreenDirection.NONE
                        )
                } else {
                    _transactionScreen.value =
                        ScreenInformation(
                            TransactionScreen.EnterNumber(
                                "BuyGoods_EnterNumber",
                                numberData
                            ),
                            ScreenDirection.NONE
                        )
                }
            } else {
                // Set till number
                buyGoodsFlow.tillNumber?.let {
                    // A null till number in the flow leaves the current number untouched.
                    setNumber(it)
                }

                // updateHeader first shows the loading header, and then observeBusinessInfo starts
                // the lookup whose result replaces it. The header therefore shows the till number
                // while the lookup is still running.
                if (buyGoodsFlow.amountEditable) {
                    // Show enter amount
                    updateHeader()
                    observeBusinessInfo()
                    _transactionScreen.value =
                        ScreenInformation(
                            TransactionScreen.EnterAmount(
                                "BuyGoods_EnterAmount",
                                amountData
                            ),
                            ScreenDirection.NONE
                        )
                } else {
                    // Set amount and transact/confirm
                    buyGoodsFlow.amount?.let {
                        // A null flow amount leaves the amount unchanged. It is set before
                        // confirmationData so the confirmation shows it.
                        amount = it
                    }
                    _transactionScreen.value =
                        ScreenInformation(
                            TransactionScreen.ConfirmTransaction(
                                "BuyGoods_Confirmation",
                                confirmationData
                            ),
                            ScreenDirection.NONE
                        )

                    // With a fixed amount, pre-validation starts at once on the confirmation
                    // screen. When it is not allowed, only the full-screen loading is switched
                    // off.
                    if (canPerformPreValidation()) {
                        startTransaction()
                    } else {
                        resetLoading(this)
                    }
                }
            }
        }

        // Registered last, after the first screen has been set, and on the restore path as well as
        // the fresh path.
        buyGoodsErrorHandler.setBuyGoodsErrorHandlerListener(this)
    }

    // region Data Models
    override val transactionType: ITransactionType get() = TransactionType.BUY_GOODS

    // Maps the flow subclass to the reporting initiation type. For a payment flow the payment type
    // decides, and a frequent transaction keeps the type it carries. Branches are tested in order,
    // so the first matching type wins, and any flow not listed counts as MANUAL.
    override fun initiationType(): InitiationType {
        return when (buyGoodsFlow) {
            is BuyGoodsFlow.ChatRegularFlow -> {
                InitiationType.CHAT
            }
            is BuyGoodsFlow.QrCodeFlow -> {
                InitiationType.QR_CODE
            }
            is BuyGoodsFlow.AppLinkFlow -> {
                InitiationType.APP_LINK
            }
            is BuyGoodsFlow.AnnouncementFlow -> {
                InitiationType.ANNOUNCEMENT
            }
            is BuyGoodsFlow.PaymentFlow -> return when (buyGoodsFlow.paymentType) {
                PaymentType.PAYMENT_LINK -> InitiationType.PAYMENT_LINKS
                PaymentType.PAYMENT_REQUEST -> InitiationType.PAYMENT_REQUEST
                else -> InitiationType.UNKNOWN
            }

            is BuyGoodsFlow.FrequentTransaction -> buyGoodsFlow.initiationType
            is BuyGoodsFlow.RapidActionPayWithMpesaFlow, is BuyGoodsFlow.RapidActionPayWithMpesaFrequentFlow -> {
                InitiationType.RAPID_ACTIONS
            }

            is BuyGoodsFlow.RapidActionQrCodeFlow -> {
                InitiationType.RAPID_ACTIONS_QR_CODE
            }

            else -> InitiationType.MANUAL
        }
    }

    // Shows the header in its loading state with only the till number line. The line uses the
    // business identifier when one is known and the typed number otherwise, and the secondary
    // picture is passed as it currently is.
    private fun updateHeader() {
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_LOADING,
            titlesList = arrayListOf(
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.common_tillNumber),
                    description = this@BuyGoodsViewModel.businessInfo?.identifier?.let {
                        TextResource(
                            it
                        )
                    } ?: TextResource(getNumber())
                )
            ),
            secondaryPicture = secondaryPicture
        )
    }

    // endregion

    // region Transaction Report
    override fun mapReportToTransactionPreValidationEvent(): ReportEvent.TransactionPreValidationEvent.BuyGoods {
        // The account product's value is read through an Enum method looked up by an encoded name
        val kycLevel: String? = accountProduct?.let { product ->
            try {
                // One-slot array that decodeChars2 fills with the method name read on the next
                // line.
                val decoded = arrayOfNulls<Any>(1)
                // decodeChars2 keeps only the first length chars. Gravity.getAbsoluteGravity(0, 0)
                // is 0, so length is 4 - 0 = 4 and all four encoded chars are kept.
                decodeChars2(
                    4 - Gravity.getAbsoluteGravity(0, 0),
                    charArrayOf('\ud0bf', '\ufc59', '\ua93c', '\ub300'),
                    decoded
                )
                // The decoded name is looked up as a no-argument method on java.lang.Enum and
                // invoked on the product, and the result is cast to String. A failure rethrows the
                // underlying cause from the reflective call.
                Enum::class.java.getMethod(decoded[0] as String).invoke(product) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // kycLevel is null when no accountProduct was given; in that case no reflective call runs.
        return ReportEvent.TransactionPreValidationEvent.BuyGoods(
            reportData.initiationType,
            reportData.currency,
            kycLevel
        )
    }

    //endregion

    // region NavComponent
    override fun nextScreen() {
        // A null screen, or a screen with no forward step, reaches the else branch and leaves the
        // current screen unchanged.
        val screen: TransactionScreen? = _transactionScreen.value?.screen
        // Each forward step builds a new screen object around the cached lazy data.
        // ValidateTransaction receives validateTransactionData, which is computed afresh on each
        // read and so reflects the amount and fee at the time of the step.
        val nextScreen =
            when (screen) {
                is TransactionScreen.ChooseContact -> TransactionScreen.EnterAmount(
                    "BuyGoods_EnterAmount",
                    amountData
                )

                is TransactionScreen.EnterNumber -> {
                    // Leaving enter number with pre-validation allowed and isRoot false clears the
                    // amount and marks the fee as unknown with NaN before the amount screen opens.
                    if (canPerformPreValidation() && !isRoot) {
                        amount = 0.0
                        fee = Double.NaN
                    }
                    TransactionScreen.EnterAmount("BuyGoods_EnterAmount", amountData)
                }

                is TransactionScreen.EnterAmount -> {
                    TransactionScreen.ConfirmTransaction("BuyGoods_Confirmation", confirmationData)
                }

                is TransactionScreen.ConfirmTransaction -> TransactionScreen.ValidateTransaction(
                    "BuyGoods_Validation", validateTransactionData
                )

                else -> {
                    L.d("nextScreen: Invalid next screen for $screen")
                    return
                }
            }
        // The direction is stored together with the screen, so observers can tell a forward move
        // from a back move or a modal.
        _transactionScreen.value = (ScreenInformation(
            screen = nextScreen,
            direction = ScreenDirection.FORWARD
        ))
    }

    override fun previousScreen() {
        val screen: TransactionScreen? = _transactionScreen.value?.screen
        // Maps each screen to its back target. The picker and the QR scan close the whole
        // transaction, and any screen without a target logs and leaves the current screen as it
        // is.
        val previousScreen = when (screen) {
            is TransactionScreen.ScanQrCode -> TransactionScreen.CloseTransaction
            is TransactionScreen.ChooseContact -> TransactionScreen.CloseTransaction
            is TransactionScreen.EnterNumber -> {
                if (showContactPicker) TransactionScreen.ChooseContact(
                    "BuyGoods_ContactPicker",
                    contactData
                ) else TransactionScreen.CloseTransaction
            }

            is TransactionScreen.EnterAmount -> {
                // The pay-with flow closes as a flow instead of returning to till entry.
                if (buyGoodsFlow.isPayWithMpesa) {
                    TransactionScreen.CloseTransactionAsFlow
                } else if (buyGoodsFlow.tillNumberEditable) {
                    // When the user did not type the number and the picker is in use, back returns
                    // to the picker.
                    if (!isWriting && showContactPicker) {
                        if (showContactPicker) {
                            TransactionScreen.ChooseContact(
                                "BuyGoods_ContactPicker",
                                contactData
                            )
                        } else {
                            TransactionScreen.CloseTransaction
                        }
                    } else {
                        // Otherwise, that is when the number was typed or no picker is used, back
                        // reopens enter number.
                        TransactionScreen.EnterNumber("BuyGoods_EnterNumber", numberData)
                    }
                } else {
                    TransactionScreen.CloseTransaction
                }
            }

            is TransactionScreen.ConfirmTransaction -> {
                // A fixed amount has no amount screen to return to, so back from confirmation
                // closes the transaction.
                if (buyGoodsFlow.amountEditable) {
                    TransactionScreen.EnterAmount("BuyGoods_EnterAmount", amountData)
                } else {
                    TransactionScreen.CloseTransaction
                }
            }

            is TransactionScreen.ValidateTransaction -> TransactionScreen.ConfirmTransaction(
                "BuyGoods_Confirmation", confirmationData
            )

            is TransactionScreen.OverdrawOptIn -> {
                // Both overdraw screens return to the amount screen, where the amount can be
                // changed.
                TransactionScreen.EnterAmount(
                    "BuyGoods_EnterAmount", amountData
                )
            }

            is TransactionScreen.OverdrawUnavailable -> {
                TransactionScreen.EnterAmount(
                    "BuyGoods_EnterAmount", amountData
                )
            }

            else -> {
                L.e("No valid Previous screen from $screen")
                return
            }
        }
        _transactionScreen.value = (ScreenInformation(
            screen = previousScreen,
            direction = ScreenDirection.BACK
        ))
    }

    // endregion

    override fun showModal() {
        // Opens the modal that belongs to the current screen. On confirmation, an opt-in error
        // routes to OverdrawOptIn instead of PIN validation. Screens with no modal return without
        // changing anything.
        val screen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ConfirmTransaction -> {
                if (userGotOptInError()) {
                    TransactionScreen.OverdrawOptIn("BuyGoods_OverdrawOptIn")
                } else {
                    TransactionScreen.ValidateTransaction("BuyGoods_Validation",
                            validateTransactionData)
                }
            }
            is TransactionScreen.ChooseContact -> {
                // On the picker, the modal is the add-favourite screen.
                TransactionScreen.AddFavorite("BuyGoods_AddFavorite", addFavouriteData)
            }
            is TransactionScreen.OverdrawUnavailable,
            is TransactionScreen.EnterAmount -> {
                // Both the amount screen and the unavailable-feature screen open the opt-in modal.
                TransactionScreen.OverdrawOptIn("BuyGoods_OverdrawOptIn")
            }
            else -> return
        }
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    override fun finishModal() {
        // Closing a modal returns to the screen it was opened from. After OverdrawOptIn, an opt-in
        // error returns to confirmation and any other state returns to the amount screen. Screens
        // without a modal are left unchanged.
        val screen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ValidateTransaction -> {
                TransactionScreen.ConfirmTransaction("BuyGoods_Confirmation", confirmationData)
            }
            is TransactionScreen.AddFavorite,
            is TransactionScreen.ScanQrCode -> {
                TransactionScreen.ChooseContact("BuyGoods_ContactPicker", contactData)
            }
            is TransactionScreen.OverdrawOptIn -> {
                if(userGotOptInError()) TransactionScreen.ConfirmTransaction("BuyGoods_Confirmation", confirmationData)
                else TransactionScreen.EnterAmount("BuyGoods_EnterAmount", amountData)
            }
            else -> return
        }
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    // Unlike showModal, which uses NONE, this shows the unavailable screen with the MODAL
    // direction.
    fun goToUnavailableFeature() {
        _transactionScreen.value = ScreenInformation(
                TransactionScreen.OverdrawUnavailable("BuyGoods_OverdrawUnavailable"), ScreenDirection.MODAL)
    }

    // Stored so that a rebuild of the confirmation rows keeps the text in the description field.
    override fun onDescriptionChanged(input: String?) {
        description = input
    }

    override val analyticsFeature: String
        get() {
            return "BuyGoods"
        }

    // Records the typed number as a cached business, starts its lookup and moves on to the amount
    // screen. The lookup result arrives later and updates the header.
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        val number = getNumber()
        // The dispatch selector is -1057167171 + 1057167176 = 5. Case 5 with mask 10 (binary 1010)
        // keeps the CACHED state because the 1 bit is clear, and keeps the number because the 4
        // bit is clear. businessInfo therefore gets state CACHED and the typed number as its
        // identifier.
        dispatch(arrayOf<Any?>(this, BusinessInfoState.CACHED, number, 10), -1057167171, 1057167176, 10)
        // The lookup starts before the screen changes. Since observeBusinessInfo blanks the
        // previous name and picture, the amount header does not show another till's details while
        // it waits.
        observeBusinessInfo()
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    // The order matters here. Overdraw values and the fee are cleared before the network check, so
    // a blocked request leaves no stale fee. The screen moves to confirmation before
    // pre-validation starts, so the results land on the confirmation rows.
    override fun onAmountContinueClick() {
        clearOverdrawValues()
        fee = Double.NaN
        // When the verification delegate takes over the request, for example under offline
        // settings, this click does nothing more.
        if (!canPerformPreValidationRequest(IPreRequestNetworkVerificationDelegate.ReportDataSpecification(this.biReporting,
                        validateTransactionData.transactionType.operationName.orEmpty()))) {
            return
        }
        // The move to confirmation happens whether or not pre-validation runs. Without
        // pre-validation only the loading indicator is cleared.
        nextScreen()
        if (!canPerformPreValidation()) {
            resetLoading(this)
            return
        }
        startTransaction()
    }

    // Overdraw values are cleared before showModal, which opens OverdrawOptIn from the amount
    // screen.
    override fun onAmountOverdrawClick() {
        clearOverdrawValues()
        showModal()
    }

    // Resets the report's initiation type to the flow's own type and detaches the lookup observer
    // before going back, so a lookup that finishes later no longer updates the header.
    override fun onAmountBackClick() {
        reportData.initiationType = initiationType()
        businessInfoLiveData?.removeObserver(businessInfoObserver)
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>
        get() {
            return overdrawConfirmInfo
        }

    // Only an opt-in error reopens a modal. Otherwise, continuing does nothing here.
    override fun onOverdrawConfirmContinueClicked() {
        if (userGotOptInError()) {
            showModal()
        }
    }

    override fun onOverdrawConfirmCancelClicked() {
        previousScreen()
    }

    // Reads the action's ordinal through a reflectively invoked Enum method and uses it to index
    // the mapping table built in EnumSwitchMappings.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // The enum ordinal is read reflectively through an encoded method name
        val ordinal = try {
            val minVolume = AudioTrack.getMinVolume()
            // AudioTrack.getMinVolume() is 0.0, so key is 7 - 0 = 7, and decodeChars2 keeps 7 of
            // the 8 encoded chars.
            val key = 7 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val chars = charArrayOf('\u389f', '\u4483', '\u0a05', '\u9b12', '\ud0bf', '\ufc59', '\u4aca', '\ud94b')
            val decoded = arrayOfNulls<Any>(1)
            decodeChars2(key, chars, decoded)
            // The decoded name is invoked on the action through java.lang.Enum, and its Int result
            // indexes $EnumSwitchMapping$1.
            Enum::class.java.getMethod(decoded[0] as String).invoke(actionType) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The table maps EDIT_AMOUNT to 1 and EDIT_NUMBER to 2. Other actions map to 0 and reach
        // the else branch, which only logs.
        when (EnumSwitchMappings.`$EnumSwitchMapping$1`[ordinal]) {
            // Editing the amount is a plain back step from confirmation, so it follows the same
            // rules as onConfirmBackClick.
            1 -> previousScreen()
            2 -> {
                // Editing the number jumps straight to enter number, skipping the amount, or
                // closes the pay-with flow. The move is shown as BACK.
                val screen = if (buyGoodsFlow.isPayWithMpesa) {
                    TransactionScreen.CloseTransactionAsFlow
                } else {
                    TransactionScreen.EnterNumber("BuyGoods_EnterNumber", numberData)
                }
                _transactionScreen.value = ScreenInformation(screen, ScreenDirection.BACK)
            }
            else -> L.d("do nothing for now")
        }
    }

    // Builds the rows of the confirmation screen; errorTillNumber marks the till number as invalid.
    private fun buildConfirmInfo(errorTillNumber: Boolean) {
        // Rebuilds the whole row list on every call and posts a copy to confirmInfo, so each call
        // replaces all earlier rows.
        val confirmInfoItems = confirmInfo
        val items = arrayListOf<ConfirmInfoItem>().apply {
            // Name, picture and placeholder colours come from businessInfo only once its state is
            // SUCCESS. With errorTillNumber they are dropped, and the close icon and error colours
            // are used instead. While the header is still loading, no icon is set.
            add(
                ConfirmInfoItem.Header(
                    title = transactionTypeMapping.mapTransactionTypeToTitle(TransactionType.BUY_GOODS, TransactionDirection.NONE),
                    name = if (!errorTillNumber) businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.businessName else null,
                    pictureUrl = businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.pictureUrl.takeUnless { errorTillNumber },
                    backgroundColor = if (errorTillNumber) R.attr.generalErrorBackgroundColor.getAttributeId() else -1,
                    icon = if (errorTillNumber) R.attr.closeIcon.getAttributeId() else
                        if (headerInfo.value?.headerState == HeaderState.STATE_LOADING) -1 else R.attr.emptyAvatarBusinessIcon.getAttributeId(),
                    placeholderColors = businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.businessName?.let {
                        PlaceholderUtils.getPlaceholderColor(it)
                    },
                    iconTint = if (errorTillNumber) R.attr.generalErrorColor.getAttributeId() else -1,
                    secondaryPicture = if (!errorTillNumber) getSecondaryPicture() else null
                )
            )
            // The business name row appears when a name is known, or in the error case, where it
            // reads merchant not found. A known name takes precedence even when the till is marked
            // as in error.
            if (errorTillNumber || businessInfo?.businessName.isNotNullOrEmpty()) {
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.confirmTransaction_businessName),
                        value = (if (businessInfo?.businessName.isNotNullOrEmpty()) businessInfo?.businessName?.let { TextResource(it) } else null)
                            ?: if (errorTillNumber) {
                                TextResource(R.string.common_merchantNotFound)
                            } else TextResource.empty
                    )
                )
            }
            // The till number row shows the edit icon only when the till is editable and a number
            // has been entered; otherwise the icon is -1.
            add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.common_tillNumber),
                    value = businessInfo?.identifier?.let { TextResource(it) } ?: TextResource(getNumber()),
                    valueColor = if (errorTillNumber) R.attr.generalErrorColor.getAttributeId() else -1,
                    actionIcon = if (buyGoodsFlow.tillNumberEditable && number.isNotEmpty()) R.attr.editIcon.getAttributeId() else -1,
                    action = ConfirmInfoAction.EDIT_NUMBER,
                    // This hint is added on top of the error colour set in valueColor.
                    additionalInfo = if (errorTillNumber) {
                        arrayListOf(AdditionalInfoType.Hint(TextResource(R.string.common_invalidTillNumber)))
                    } else arrayListOf()
                )
            )
            // The amount is formatted with the display currency through the custom currency
            // format. Whether it is shown in capitals follows isCurrencyAllCaps.
            val currencyValue = TextResource(
                R.string.common_custom_currencyFormat, arrayOf(
                    TextResource(configurationRepository.getDisplayCurrency()),
                    TextResource(amount.toAmount()))
            )
            val amountItem = ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = currencyValue,
                valueColor = R.color.confirm_info_text_color,
                valueInCaps = configurationRepository.isCurrencyAllCaps(),
                additionalInfo = buildAdditionalInfo(),
                action = ConfirmInfoAction.EDIT_AMOUNT,
                actionIcon = if (buyGoodsFlow.amountEditable) {
                    R.attr.editIcon.getAttributeId()
                } else {
                    -1
                }
            )
            // Adds the amount row together with any overdraw details.
            applyOverdrawExtraInfo(calculateAmount(), fee, amountItem)
            // The description row is added only when enriched options are configured. If those
            // options contain CHOOSE_GIF, the row's action becomes CHOOSE_GIF instead of
            // EDIT_DESCRIPTION.
            val enrichOptions =  transactionConfiguration.getConfirmEnrichedOptions(buyGoodsFlow.transactionType)
            if (enrichOptions != null){
                add(ConfirmInfoItem.Divider)
                add(
                    ConfirmInfoItem.AdditionalDescription(
                        hint = TextResource(R.string.confirmTransaction_descriptionHint),
                        currentInput = description,
                        action = if (enrichOptions.contains(ConfirmInfoAction.CHOOSE_GIF)) {
                            ConfirmInfoAction.CHOOSE_GIF
                        } else {
                            ConfirmInfoAction.EDIT_DESCRIPTION
                        },
                        maxLength = R.integer.transaction_default_max_description_input_length,
                        isEnabled = isDescriptionEnabledForOverdraw()
                    )
                )
            }
            // Rows added by a subclass come last, after the description.
            addAdditionalConfirmInfo(this)
        }
        // A new ArrayList is posted, so observers receive a list separate from the builder used
        // above.
        confirmInfoItems.value = ArrayList(items)
    }

    // The fee line is added on every call, with NaN standing for an unknown fee. The access fee
    // line is added only when the overdraw container returns one.
    private fun buildAdditionalInfo(): ArrayList<AdditionalInfoType> {
        val list = arrayListOf<AdditionalInfoType>()
        list.add(
            AdditionalInfoType.Fee(
                feeValue = fee,
                currency = configurationRepository.getDisplayCurrency(),
                isCurrencyAllCaps = configurationRepository.isCurrencyAllCaps()
            )
        )
        getOverdrawAccessFee()?.let { accessFee ->
            list.add(
                AdditionalInfoType.AccessFee(
                    accessFee = accessFee,
                    currency = configurationRepository.getDisplayCurrency(),
                    isCurrencyAllCaps = configurationRepository.isCurrencyAllCaps()
                )
            )
        }
        return list
    }

    // Clears the shown business details and looks the till number up again.
    private fun observeBusinessInfo() {
        // The name and picture are blanked first so that details of the previous till do not stay
        // in the header while the new lookup runs.
        businessInfo?.businessName = ""
        businessInfo?.pictureUrl = ""
        // A picked business's identifier wins over the typed number. The lookup also receives the
        // Hakikisha setting and the current correlation data.
        businessInfoLiveData = validateTransactionRepository.validateBusinessId(
            businessInfo?.identifier ?: getNumber(),
            BusinessIdType.TILL_NUMBER,
            viewModelScope,
            buyGoodsFlow.transactionType,
            isHakikishaEnabled(),
            correlationDataProvider.getCorrelationData()
        )
        // observeForever has no lifecycle owner to end it, so onAmountBackClick and onCleared
        // remove this observer explicitly.
        businessInfoLiveData?.observeForever(businessInfoObserver)
    }

    // Sets the same loading flag that the loading branch of preValidationObserver sets.
    protected fun onPreValidationLoading() {
        _flag.value = true
    }

    /**
     * Observer called every time there is a change on the resource that the  pre validate request returns.
     */
    private val preValidationObserver = Observer<Resource<BuyGoodsDetails>> { resource ->
        if (resource == null) return@Observer

        // Loading without data disables the confirm action and marks the business as VALIDATING.
        // Loading with earlier data shows that name as SUCCESS and leaves the action state as it
        // is.
        when (resource) {
            is Resource.Loading -> {
                L.d(BuyGoodsViewModel::class.java.simpleName, "Pre Validation: In Progress")
                _flag.value = true
                if (resource.data == null) {
                    confirmActionStatus.value = false
                    updateBusinessInfo(BusinessInfoState.VALIDATING, identifier = getNumber())
                } else {
                    // Validating can have a previous data coming from here we resend to adjust validating view
                    // we do not block the enabled mode
                    updateBusinessInfo(
                        BusinessInfoState.SUCCESS,
                        businessName = resource.data?.nameResolution?.name,
                        identifier = getNumber()
                    )
                }
            }

            is Resource.Success -> {
                L.d(BuyGoodsViewModel::class.java.simpleName, "Pre Validation: Success")
                onPreValidationSuccess(resource.data)
            }

            is Resource.Error -> {
                // An error may still carry data. That data is applied as a success first and the
                // error handled after it, so the rows are built before the error handler runs.
                L.e(
                    BuyGoodsViewModel::class.java.simpleName,
                    "Pre Validation: Error -> ${resource.errorType}"
                )
                // With no data, only the error path runs.
                if (resource.data != null) {
                    onPreValidationSuccess(resource.data)
                }
                resource.errorType?.let { onPreValidationError(it) }
            }

            else -> {}
        }
    }

    // Ends loading, applies the resolved name and photo, and redraws the header. From the details
    // it takes the fee, overdraw amount and transaction id before building the confirmation rows,
    // and it enables the confirm action last.
    fun onPreValidationSuccess(data: BuyGoodsDetails?) {
        _flag.value = false
        invalidateSmsChannel()
        // The name falls back to the known business name and then to the empty string. With no
        // resolution and no earlier name it is "", so the header gets neither placeholder text nor
        // placeholder colour.
        var businessName = data?.nameResolution?.name ?: businessInfo?.businessName ?: ""
        // pass the raw information
        updateBusinessInfo(
            state = BusinessInfoState.SUCCESS,
            businessName = businessName,
            identifier = businessInfo?.identifier ?: getNumber(),
            pictureUrl = if (!data?.businessPhotoUrl.isNullOrEmpty()) {
                // An empty or missing photo URL in the details keeps the earlier picture.
                data?.businessPhotoUrl
            } else {
                businessInfo?.pictureUrl
            }
        )
        // pass the user view state
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            placeholder = PlaceHolderInfo(
                placeholderText = businessName.takeIf { it.isNotEmpty() },
                placeholderColors = PlaceholderUtils.getPlaceholderColor(
                    businessName
                ).takeIf { businessName.isNotNullOrEmpty() }
            ),
            pictureLocation = businessInfo?.pictureUrl,
            failToLoadResource = getAttributeId(R.attr.emptyAvatarBusinessIcon),
            titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitle(TextResource(businessName)),
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.common_tillNumber),
                    businessInfo?.identifier?.let { TextResource(it) } ?: TextResource(getNumber())
                )
            ),
            secondaryPicture = secondaryPicture
        )

        data?.apply {
            fee = if (chargeAmount.isEmpty()) {
                Double.NaN
            } else {
                chargeAmount.toDouble()
            }

            overdrawAmount = overdrawData?.overdrawAmount
            // validationId becomes the confirm container's transactionId, which
            // validateTransactionData later sends.
            transactionId = validationId
            // The overdraw handling runs before buildConfirmInfo so that the amount row can show
            // the overdraw details.
            handleIfOverdrawNeeded(overdrawData, necessaryOverdraw)
            handleOverdrawDescriptionWarning(extras.isNotNullOrEmpty()) {
                showConfirmWarning.value = it
            }
            // Rows are built only when details arrived. With null data the confirm action is still
            // enabled on the next line.
            buildConfirmInfo(false)
        }
        confirmActionStatus.value = true
    }

    // Reports the failure, with a short description only for network errors, ends loading, and
    // hands the error to the handler under the buy_goods_verification key.
    fun onPreValidationError(error: ErrorType) {
        biReporting.reportBIPreValidation(
                transactionType = validateTransactionData.transactionType.operationName.orEmpty(),
                transactionStatus = TransactionStatusType.Failed(
                    (error as? ErrorType.Network)?.getShortDescription("not_available")
                )
        )
        _flag.value = false
        invalidateSmsChannel()
        buyGoodsErrorHandler.handleError(error, "buy_goods_verification")
    }

    // Merges each non-null argument into the existing businessInfo and leaves the other fields
    // alone. Example: updateBusinessInfo(identifier = "123") on an existing info changes only its
    // identifier.
    private fun updateBusinessInfo(
        state: BusinessInfoState? = null,
        businessName: String? = null,
        identifier: String? = null,
        pictureUrl: String? = null
    ) {
        businessInfo?.also { info ->
            state?.let {
                info.state = state
            }
            businessName?.let {
                it.also { name ->
                    info.businessName = name
                }
            }
            identifier?.let {
                it.also { transactionId ->
                    info.identifier = transactionId
                }
            }

            pictureUrl?.let {
                it.also { picture ->
                    info.pictureUrl = picture
                }
            }

        } ?: run {
            // With no businessInfo yet, a new one is created, using empty strings for a missing
            // name or picture and keeping a null identifier or state.
            businessInfo = BusinessInfo(
                businessName = businessName ?: "", identifier = identifier, pictureUrl = pictureUrl
                    ?: "", state = state
            )
        }
    }

    // Marks that pre-validation ran, a flag that is saved and restored with the state, before the
    // request starts.
    private fun startTransaction() {
        clearOverdrawValues()
        hasPreValidated = true
        performBuyGoodsPreValidation()
    }

    open fun performBuyGoodsPreValidation() {
        // The SMS channel is allowed only when the configuration supports it, the setting is on
        // and offline mode is enabled. forceSmsChannel comes from the offline request.
        preValidationData = validateTransactionRepository.buyGoodsPreValidation(
            givenScope = viewModelScope,
            businessTillNumber = businessInfo?.identifier ?: getNumber(),
            amount = amount,
            currency = configurationRepository.getCurrency(),
            smsChannelEnabled = transactionConfiguration.supportsSmsChannel() && configurationRepository.isSmsChannelEnabled() && offlineModeDelegate.isOfflineModeEnabled(),
            checkOverdraw = enableOverdrawFeature,
            forceSmsChannel = useSmsChannel,
            correlationData = correlationDataProvider.getCorrelationData(),
            reportTransactionEventBuyGoods = mapReportToTransactionPreValidationEvent()
        ).also {
            // preValidationData keeps the latest LiveData so that onCleared can remove the
            // observer from it.
            it.observeForever(preValidationObserver)
        }
    }

    /**
     * Marshall data and save it back to the bundle to keep the user data intact in the presence of
     * configuration changes and process death.
     * @param outState Android container object for the state of the fragment
     */
    fun saveInstanceState(outState: Bundle) {

        // The delegates save their own parts first, and then this view model adds its keys.
        // restoreInstanceState reads them back in the same order.
        saveInstanceConfirmTransaction(outState)
        validateTransactionRepository.onSaveInstanceState(outState)
        offlineModeDelegate.saveOfflineModeInstanceState(outState)
        saveState(outState)

        correlationDataProvider.saveCorrelationDataInstance(outState)

        with(outState) {
            // Saving this flag lets a restored flow know that pre-validation already ran.
            putBoolean("HAS_PRE_VALIDATED_TRANSACTION_FLAG", hasPreValidated)
            putDouble("AMOUNT", amount)
            putString("TILL_NUMBER", getNumber())
            // Only the screen is saved, not its direction. Restore shows it with NONE.
            putParcelable("CURRENT_SCREEN_KEY", _transactionScreen.value?.screen)
            putParcelable("AMOUNT_HEADER_DATA", headerInfo.value)
            putParcelable("BUSINESS_INFO_DATA", businessInfo)
            putBoolean("FORCE_SMS_REQUEST", useSmsChannel)
            putBoolean("CAME_FROM_ENTER_MANUALLY", cameFromEnterManually)
        }
    }

    @Suppress("unused")
    fun restoreInstanceState(bundle: Bundle) {
        // Delegate state is restored before this view model's own keys, in the same order as
        // saveInstanceState.
        restoreInstanceConfirmTransaction(bundle)
        validateTransactionRepository.onViewStateRestored(bundle)
        offlineModeDelegate.restoreOfflineModeInstanceState(bundle)
        restoreState(bundle)
        correlationDataProvider.restoreCorrelationDataInstance(bundle)

        hasPreValidated = bundle.getBoolean("HAS_PRE_VALIDATED_TRANSACTION_FLAG")
        // getDouble returns 0.0 when the key is missing.
        amount = bundle.getDouble("AMOUNT")

        setNumber(bundle.getString("TILL_NUMBER", ""))
        // A missing value, or a parcelable of another type, yields null through the safe cast.
        businessInfo = bundle.getParcelable<Parcelable>("BUSINESS_INFO_DATA") as? BusinessInfo

        headerInfo.value = bundle.getParcelable<Parcelable>("AMOUNT_HEADER_DATA") as? HeaderData

        useSmsChannel = bundle.getBoolean("FORCE_SMS_REQUEST", false)
        cameFromEnterManually = bundle.getBoolean("CAME_FROM_ENTER_MANUALLY")
        // A missing screen only logs, so _transactionScreen keeps whatever value it has.
        val screen = bundle.getParcelable<Parcelable>("CURRENT_SCREEN_KEY") as? TransactionScreen
        if (screen == null) {
            L.d("restoreInstanceState with null TransactionScreen")
        } else {
            // The QR scan and PIN validation screens are not reopened: they fall back to the
            // picker and to confirmation. The opt-in modal returns to confirmation or to the
            // amount screen, depending on the opt-in error.
            _transactionScreen.value = when (screen) {
                is TransactionScreen.ScanQrCode ->
                    ScreenInformation(TransactionScreen.ChooseContact(
                            "BuyGoods_ContactPicker",
                            contactData
                    ), ScreenDirection.NONE)
                is TransactionScreen.ValidateTransaction ->
                    ScreenInformation(TransactionScreen.ConfirmTransaction(
                        "BuyGoods_Confirmation",
                        confirmationData
                        ), ScreenDirection.NONE)
                is TransactionScreen.OverdrawOptIn -> {
                    if(userGotOptInError()){
                        ScreenInformation(TransactionScreen.ConfirmTransaction(
                            "BuyGoods_Confirmation",
                            confirmationData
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

    // A retry returns to the amount screen when the amount is editable and closes the transaction
    // otherwise.
    override fun onRetry() {
        if (buyGoodsFlow.amountEditable) {
            _transactionScreen.value = ScreenInformation(TransactionScreen.EnterAmount(
                "BuyGoods_EnterAmount",
                amountData
            ), ScreenDirection.NONE)
        } else {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    // Returns false only for an action id it does not handle.
    override fun onActionClick(actionId: Int): Boolean {
        var handled = true
        // Entering manually starts from empty: the number, amount, fee and pending number are
        // cleared before enter number opens.
        if (actionId == R.id.action_enter_manually_id) {
                cameFromEnterManually = true
                resetEntries()
                _transactionScreen.value = ScreenInformation(TransactionScreen.EnterNumber(
                        "BuyGoods_EnterNumber",
                        numberData
                ), ScreenDirection.FORWARD)
        } else if (actionId == R.id.transaction_action_add_to_favorites_id) {
                // In offline mode, adding a favourite raises the toast event instead of opening
                // the modal.
                if (hasOfflineModeEnabled()) {
                    _event.value = Unit
                } else
                    showModal()
        } else if (actionId == R.id.action_scan_qr_code_id) {
            // The scanner gets the rapid-action flow type when the flow is a rapid action flow.
            val flowType = if (buyGoodsFlow.isRapidActionFlow){
                QRCodeFlow.RapidActionTransactionFlow
            }
            else
                QRCodeFlow.TransactionFlow
            _transactionScreen.value = ScreenInformation(TransactionScreen.ScanQrCode(
                    "BuyGoods_ScanQrCode",
                    flowType
            ), ScreenDirection.MODAL)
        } else {
            L.d("Unsupported action clicked")
            handled = false
        }
        return handled
    }

    // The contact's name, number and photo become a CACHED business. A picked contact skips enter
    // number and goes straight to the amount screen.
    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        updateBusinessInfo(BusinessInfoState.CACHED, contact.displayName, contact.phoneNumber, contact.photo)
        cameFromEnterManually = false
        reportData.initiationType = initiationType
        resetEntries()
        _transactionScreen.value = ScreenInformation(TransactionScreen.EnterAmount(
                "BuyGoods_EnterAmount",
                amountData
        ), ScreenDirection.FORWARD)
    }

    // Like the enter-manually quick action, but the search text becomes the till number.
    override fun onSearchActionClick(actionId: Int, text: String): Boolean {
        var handled = true
        if (actionId == R.id.action_enter_manually_id) {
            cameFromEnterManually = true
            resetEntries()
            // The number is set after resetEntries, so the reset does not clear it.
            setNumber(text)
            _transactionScreen.value = ScreenInformation(TransactionScreen.EnterNumber(
                    "BuyGoods_EnterNumber",
                    numberData
            ), ScreenDirection.FORWARD)
        } else {
            handled = false
            L.d("Unsupported action clicked")
        }
        return handled
    }

    // Removes both observers that were attached with observeForever. Otherwise the LiveData would
    // keep holding references to this view model after it is cleared.
    public override fun onCleared() {
        businessInfoLiveData?.removeObserver(businessInfoObserver)
        preValidationData?.removeObserver(preValidationObserver)
        super.onCleared()
    }

    // Clears the number, amount, fee and pending number so that a new entry starts from empty.
    private fun resetEntries() {
        clearAllNumbers()
        amount = 0.0
        fee = Double.NaN
        pendingNumber = null
    }

    private fun reportError(error : ErrorType){
        buyGoodsErrorHandler.handleError(error, BuyGoodsErrorHandler.VALIDATE_BUSINESS_ID)
    }

    // The amount as formatted by toAmount.
    override fun getTransactionAmount(): String {
        return amount.toAmount()
    }

    /**
     * Support the various error states within the view model
     */
    fun handleError(error: ErrorState) {
        // Recipient errors disable confirmation and, when there is no business name, show the till
        // number header in its error state. Every other error shows a ready header with the till
        // number.
        L.v("handleError businessInfo=$businessInfo")
        when {
            // invalid received data states ...
            error is ErrorState.ErrorData.CustomerNotRegistered
                    || error is ErrorState.ErrorData.InvalidRecipient
                    || error is ErrorState.ErrorData.InvalidTillNumber
                    || error is ErrorState.ErrorData.InvalidShortCode
            -> {
                // With Hakikisha on, the repository records this number together with the error.
                if (isHakikishaEnabled()){
                    validateTransactionRepository.setHakikishaAsError(getNumber(),error)
                }
                // postValue delivers the change on the main thread later, so it can be called from
                // any thread.
                confirmActionStatus.postValue(false)
                // Passing the current identifier back changes nothing when businessInfo exists;
                // otherwise it creates a businessInfo with an empty name.
                updateBusinessInfo(identifier = businessInfo?.identifier)
                // The header is replaced only when no name is known, so a business already
                // resolved keeps its header.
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
                            colorRes = R.attr.generalErrorColor.getAttributeId()
                    )
                    )
                    val newHeaderData = HeaderData(
                            headerState = states,
                            resourcePicture = icon,
                            titlesList = infoData
                    )
                    headerInfo.postValue(newHeaderData)
                }
            }
            else -> {
                // The header is redrawn as ready with only the till number line and the avatar
                // icon.
                updateBusinessInfo(identifier = businessInfo?.identifier)
                val states = HeaderState.STATE_READY
                val icon = R.attr.emptyAvatarBusinessIcon.getAttributeId()
                val infoData = arrayListOf<HeaderBarTitle>(
                        HeaderBarTitle.SecondaryTitleBlack(
                                TextResource(R.string.common_tillNumber),
                                TextResource(businessInfo?.identifier?: getNumber())
                        )
                )
                val newHeaderData = HeaderData(
                        headerState = states,
                        resourcePicture = icon,
                        titlesList = infoData,
                        secondaryPicture = this.secondaryPicture
                )
                headerInfo.value = newHeaderData
            }
        }
    }

    val validateTransactionData: ValidateTransactionData<TransactionData.BuyGoods>
        get() {
        // Recomputed on every read, so nextScreen and showModal each build a fresh snapshot of the
        // amount, fee and business at that moment.
        val businessName = businessInfo?.businessName ?: ""
        val headerData =
            HeaderData(
                headerState = HeaderState.STATE_READY,
                placeholder =
                PlaceHolderInfo(
                    placeholderText = businessName.takeIf(String::isNotEmpty),
                    placeholderColors = PlaceholderUtils
                        .getPlaceholderColor(businessName)
                        .takeIf { businessName.isNotNullOrEmpty() },
                ),
                pictureLocation = businessInfo?.pictureUrl,
                failToLoadResource = R.attr.emptyAvatarBusinessIcon.getAttributeId(),
                secondaryPicture = secondaryPicture,
                titlesList =
                getValidateTransactionHeaderTitlesList(businessName),
            )

        val transactionData: TransactionData.BuyGoods =
            TransactionData.BuyGoods(
                transactionId = transactionId,
                amount = BigDecimal(amount.toString()),
                fee = try {
                    // BigDecimal(Double.NaN) throws NumberFormatException, so an unknown fee is
                    // sent as null.
                    BigDecimal(fee)
                } catch (e: Exception) {
                    null
                },
                receiver = businessInfo?.identifier ?: getNumber(),
                currency = configurationRepository.currency,
                needsOverdraw = checkIfNeedsOverdraw(),
                sessionBalance = storedAmount ?: 0.0,
                reportData =
                reportData.apply {
                    // reportData is changed in place, so later reports that use the same object
                    // carry these values too.
                    nameResolutionType = getNameResolutionType()
                    amount = this@BuyGoodsViewModel.amount
                    charge = fee
                    qrVersion = buyGoodsFlow.qrVersion
                    // Resolves the user type reflectively from the account product
                    userType = accountProduct?.let { product ->
                        try {
                            val decoded = arrayOfNulls<Any>(1)
                            // This uses the same four chars and length 4 as
                            // mapReportToTransactionPreValidationEvent, since
                            // TextUtils.getTrimmedLength("") is 0.
                            decodeChars2(
                                4 - TextUtils.getTrimmedLength(""),
                                charArrayOf('\ud0bf', '\ufc59', '\ua93c', '\ub300'),
                                decoded
                            )
                            Enum::class.java.getMethod(decoded[0] as String).invoke(product) as String?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The overdraw container supplies its own report data.
                    overdrawReportData = getOverdrawReportData()
                },
                description = extras?.takeIf {
                    // The description is sent only when it is non-empty and the overdraw state
                    // allows a description.
                    it.isNotNullOrEmpty() &&
                        isDescriptionEnabledForOverdraw()
                },
                paymentId =
                (buyGoodsFlow as? BuyGoodsFlow.PaymentFlow)?.paymentId,
                shortCode = flowShortCode(),
                operatorId = qrOperatorId(),
                name = sessionRepository.getCurrentName(),
                transactionType = buyGoodsFlow.transactionType,
                correlationData = correlationDataProvider.correlationData,
            )

        // The retry action is offered only for editable flows, and the category label appears only
        // when the transaction id is shown as well.
        return ValidateTransactionData(
            transactionHeaderData = headerData,
            transactionType = buyGoodsFlow.transactionType,
            actionsList = actionsList,
            screen =
            AnalyticsScreen.BuyGoods.EnterPin,
            transactionData = transactionData,
            showTransactionLabel = showTransactionIdForOverdraw(),
            showCategoryLabel =
            getShowCategoryOnSuccessTransaction() &&
                showTransactionIdForOverdraw(),
            recipientInformation =
            businessInfo?.run {
                // No recipient information is sent when no business is known.
                Recipient(
                    name = businessName,
                    number = identifier ?: getNumber(),
                    photo = pictureUrl,
                    countryCode = configurationRepository.countryCode
                )
            },
            showRetryAction =
            buyGoodsFlow.isEditableFlow(),
            validateTransactionSuccessText =
            getOverdrawAsyncSuccessfulMessageTitle(),
            validateTransactionSuccessDescriptionText = getOverdrawAsyncSuccessfulMessageDescription(),
            validateTransactionFailedText = getOverdrawAsyncFailedMessageTitle(),
            initiationType = initiationType(),
            primaryButtonBackground =
            getValidateScreenPrimaryButtonBackground(),
            isFlowFromRapidActions = buyGoodsFlow.isRapidActionFlow
        )
    }

    // Returns an empty string when the session has no support number.
    val supportNumber: String
        get() {
        return sessionRepository.getSupportNumber().orEmpty()
    }

    protected open val actionsList: ArrayList<String>
        get() =
            transactionConfiguration
                .getTransactionActionList(
                    transactionType =
                    buyGoodsFlow.transactionType,
                )

    // Only chat and QR flows carry a short code; every other flow sends null.
    private fun flowShortCode() =
        when (buyGoodsFlow) {
            is BuyGoodsFlow.ChatRegularFlow -> {
                buyGoodsFlow.shortCode
            }

            is BuyGoodsFlow.QrCodeFlow -> {
                buyGoodsFlow.qrShortCode
            }

            else -> null
        }

    // Only the QR flow carries an operator id.
    private fun qrOperatorId() =
        when {
            buyGoodsFlow is BuyGoodsFlow.QrCodeFlow -> buyGoodsFlow.qrOperatorId
            else -> null
        }

    // The third line shows the amount and the fee in the display currency. A NaN fee reads as not
    // available.
    protected open fun getValidateTransactionHeaderTitlesList(businessName: String): ArrayList<HeaderBarTitle> =
        arrayListOf(
            HeaderBarTitle.PrimaryTitle(
                TextResource.invoke(businessName),
            ),
            HeaderBarTitle.SecondaryTitleBlack(
                title = TextResource.invoke(R.string.common_tillNumber),
                description = TextResource.invoke(businessInfo?.identifier ?: getNumber()),
            ),
            HeaderBarTitle.SecondaryTitleLight(
                TextResource(
                    R.string.common_custom_currencyFormat,
                    TextResource(configurationRepository.displayCurrency),
                    TextResource(amount.toAmount())
                ),
                TextResource(
                    R.string.validateTransaction_fee,
                    fee.takeIf { !it.isNaN() }?.let {
                        // fee.takeIf drops NaN, so the not-available text is used in that case.
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(configurationRepository.displayCurrency),
                            TextResource(fee.toAmount())
                        )
                    }
                        ?: TextResource(R.string.common_notAvailable)
                ),
                isAllCaps = configurationRepository.isCurrencyAllCaps,
            ),
        )

    // RESULT_NETWORK_CANCELLED (-2) retries. Any other result that is not OK closes the validate
    // modal back to confirmation, and OK finishes every screen.
    fun onValidateTransactionActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_NETWORK_CANCELLED) {
            onRetry()
        } else if (resultCode != Activity.RESULT_OK) {
            finishModal()
        } else {
            _transactionScreen.value =
                ScreenInformation(TransactionScreen.FinishAll, ScreenDirection.NONE)
        }
    }

    /**
     * Because isConnected is read on each call, QR availability follows the last known
     * connection state.
     */
    fun isQrCodeScanAvailable() = isConnected

    // Raised when the description is tapped in offline mode.
    private val descriptionClickEvent: MutableLiveData<Unit> = MutableLiveData()

    // The looked-up name and picture are merged in, while the identifier keeps the picked
    // business's value or the typed number. The header then switches to ready.
    open fun onBusinessInfoSuccess(successBusinessInfo: BusinessInfo?) {
        updateBusinessInfo(BusinessInfoState.SUCCESS, successBusinessInfo?.businessName, businessInfo?.identifier
                ?: getNumber(), successBusinessInfo?.pictureUrl)
        // An empty name gives a null placeholder text and no placeholder colour.
        val businessName =
                businessInfo?.businessName.orEmpty()
        // No placeholder colour without a business name
        val placeholderColor = PlaceholderUtils.getPlaceholderColor(businessName).takeIf { businessName.isNotNullOrEmpty() }
        headerInfo.value = HeaderData(
                headerState = HeaderState.STATE_READY,
                placeholder = PlaceHolderInfo(businessName.ifEmpty { null }, placeholderColors = placeholderColor),
                pictureLocation = businessInfo?.pictureUrl,
                titlesList = arrayListOf(
                        HeaderBarTitle.PrimaryTitle(TextResource(businessName)),
                        HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.common_tillNumber), businessInfo?.identifier?.let { TextResource(it) })),
                secondaryPicture = getSecondaryPicture()
        )
    }

    /**
     * These open getters return stored fields so subclasses can override them per screen.
     */
    open fun getSecondaryPicture(): Picture? {
        return secondaryPicture
    }

    open fun getShowCategoryOnSuccessTransaction(): Boolean {
        return showCategory
    }

    open fun getValidateScreenPrimaryButtonBackground(): Int {
        return mainBackgroundAttributeId
    }

    // Returns true when the verification delegate did not take over the request.
    open fun canPerformPreValidationRequest(reportDataSpecification: IPreRequestNetworkVerificationDelegate.ReportDataSpecification): Boolean {
        return !handlePreRequestNetworkVerification(offlineModeOptionStatus, "buy_goods_verification", reportDataSpecification, AbstractOfflineModeConfiguration.FeatureType.BUY_GOODS)
    }

    // The name resolution is looked up by the business identifier, or by an empty string when
    // there is none.
    open fun getNameResolutionType(): NameResolutionType {
        return validateTransactionRepository.getNameResolution(businessIdentifier().orEmpty()).toNameResolutionType()
    }

    open fun isHakikishaEnabled(): Boolean {
        return configurationRepository.isHakikishaEnabled
    }

    protected open fun getBongaPointsSupported(): Boolean {
        return transactionConfiguration.supportsBongaPoints(TransactionType.BUY_GOODS)
    }

    // With offline mode on, the offline warning shows only when extras is non-empty. With it off,
    // the overdraw logic decides the warning.
    override fun setOfflineModeStatus(offlineModeStatus: Boolean) {
        offlineModeDelegate.setOfflineModeStatus(offlineModeStatus)
        if (offlineModeStatus) {
            showConfirmWarning.value = TextResource(R.string.confirmTransaction_offlineMode_descriptionWarning).takeIf { extras.isNotNullOrEmpty() }
        } else {
            handleOverdrawDescriptionWarning(extras.isNotNullOrEmpty()) { showConfirmWarning.value = it }
        }
    }

    // A tap in offline mode raises descriptionClickEvent. Otherwise, including a null state, the
    // overdraw toast handling runs.
    override fun onDescriptionClicked() {
        when (offlineModeDelegate.isOfflineModeOn().value) {
            true -> descriptionClickEvent.value = Unit
            else -> handleOverdrawDescriptionToast()
        }
    }

    // The business looked up for the till: the header shows it.
    private fun onBusinessInfoLoaded(info: BusinessInfo?) = onBusinessInfoSuccess(info)

    // The result of the pre-validation of the till and amount.
    private fun onBuyGoodsDetailsLoaded(details: BuyGoodsDetails?) = onPreValidationSuccess(details)

    // Shows or hides the full screen loading.
    private fun setLoading(loading: Boolean) {
        // Called through resetLoading when pre-validation is skipped.
        _flag.value = loading
    }

    /** ---- ENTER NUMBER ---- */

    override fun onInputChanged(input: String?) {
        // Before forwarding the input to enterNumberContainer, a state array held in a static
        // field is reused or rebuilt, and then checked.
        val bytes: ByteArray
        val keyByte: Byte
        val stamp: Long
        // Reads a long stamp from a static field of a class resolved at runtime. Any failure
        // becomes a RuntimeException without its cause.
        try {
            val uptimeMillis = SystemClock.uptimeMillis()
            val stampHolder = MemberClassResolver.resolveClass(
                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 22511).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 20,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 639) as Class<*>
            bytes = encodedStrings
            val firstByte = bytes[62]
            keyByte = 53
            val lastByte = bytes[24]
            val stampName = arrayOfNulls<Any>(1)
            decodeEncodedString(firstByte.toInt(), keyByte, lastByte, stampName)
            stamp = stampHolder.getField(stampName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The stored state is reused while the stored stamp plus 1994 is not below the
        // current value; otherwise a new state is created and stored together with a new stamp.
        var state: Array<Any?>? = null
        var reused = false
        // A stamp of -1 means none has been stored yet, which forces a new state.
        if (stamp != -1L) {
            val step = mediaState + 99
            browsableState = step % 128
            // For a stamp of 5000, the stored state is reused while the clock reads at most 6994.
            val expiry = stamp + 1994L
            val now: Long
            try {
                val classOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 1
                val classChars = charArrayOf('\ua940', '\ua856', '\u1292', '\u4e92', '\ua921', '\ub6b7', '\u2fe8',
                        '\u154d', '\ud313', '\u30f4', '\ua5ac', '\u9b55', '\u5d57', '\ubb22', '\u232a',
                        '\u1ee4', '\uc78d', '\u2566', '\ub934', '\u8496', '\u41dd', '\uaf6a', '\u34f0',
                        '\u0a60', '\uca0f', '\u2986')
                val className = arrayOfNulls<Any>(1)
                decodeChars(classOffset, classChars, className)
                // The clock value comes from a static no-argument method whose class and method
                // names decodeChars produces.
                val clockClass = Class.forName(className[0] as String)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val methodOffset = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                val methodChars = charArrayOf('\uc3a2', '\u0d1f', '\ua49e', '\ub82a', '\uc3c7', '\u13fc', '\u99e1',
                        '\ue3f7', '\ub9ed', '\u95b1', '\u13a0', '\u6d91', '\u37bf', '\u1e79', '\u9564',
                        '\ue87b', '\uad7f', '\u8031', '\u0f29')
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodOffset, methodChars, methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry >= now) {
                val holderKey = (TextUtils.indexOf("", "", 0) + 22512).toChar()
                val holderLength = 20 - View.combineMeasuredStates(0, 0)
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val stateHolder = MemberClassResolver.resolveClass(holderKey, holderLength,
                        (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 639) as Class<*>
                val firstByte = bytes[21]
                val lastByte = bytes[7]
                val stateName = arrayOfNulls<Any>(1)
                decodeEncodedString(44, firstByte, lastByte, stateName)
                // The stored state is passed with 974580502 and 0 to valueOf, and the result
                // replaces it.
                val storedState = stateHolder.getField(stateName[0] as String).get(null)
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 974580502
                    args[0] = storedState
                    // The valueOf Method is cached in MemberClassResolver.memberCache under
                    // 1639551539 and shared by every later call site.
                    var method = MemberClassResolver.memberCache.get(1639551539)
                    if (method == null) {
                        method = (MemberClassResolver.resolveClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25,
                                2028 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        MemberClassResolver.memberCache.put(1639551539, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    state = (method as Method).invoke(null, *args) as Array<Any?>?
                    reused = true
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // A new state is created from the input length and a seed object, then stored together
        // with the current clock value so that the next call within the window can reuse it.
        if (!reused) {
            // A null input counts as length 0.
            val inputLength = input?.length ?: 0
            val seed: Any?
            try {
                val args = arrayOf<Any?>(-952364911)
                var constructor = MemberClassResolver.memberCache.get(-615151743)
                if (constructor == null) {
                    val seedKey = ExpandableListView.getPackedPositionType(0L).toChar()
                    val seedLength = android.os.Process.getGidForName("") + 21
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    constructor = (MemberClassResolver.resolveClass(seedKey, seedLength,
                            620 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType)
                    MemberClassResolver.memberCache.put(-615151743, constructor)
                }
                seed = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The seed object comes from a runtime-resolved constructor taking the int -952364911.
            state = `SmsMissingPermissionAndOfflineModeDisabledDelegate$$ExternalSyntheticLambda2`.createState(
                    inputLength, 0, seed, 974580502)
            val holderKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 22512).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val stateHolder = MemberClassResolver.resolveClass(holderKey,
                    20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    639 - (android.os.Process.myPid() shr 22)) as Class<*>
            val firstByte = bytes[21]
            val lastByte = bytes[7]
            val stateName = arrayOfNulls<Any>(1)
            decodeEncodedString(44, firstByte, lastByte, stateName)
            // This stores the new state in the same static field that the reuse path reads.
            stateHolder.getField(stateName[0] as String).set(null, state)
            val now: Long
            try {
                val classOffset = TextUtils.indexOf("", "", 0, 0) + 1
                val classChars = charArrayOf('\ua940', '\ua856', '\u1292', '\u4e92', '\ua921', '\ub6b7', '\u2fe8',
                        '\u154d', '\ud313', '\u30f4', '\ua5ac', '\u9b55', '\u5d57', '\ubb22', '\u232a',
                        '\u1ee4', '\uc78d', '\u2566', '\ub934', '\u8496', '\u41dd', '\uaf6a', '\u34f0',
                        '\u0a60', '\uca0f', '\u2986')
                val className = arrayOfNulls<Any>(1)
                decodeChars(classOffset, classChars, className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = KeyEvent.getDeadChar(0, 0) + 1
                val methodChars = charArrayOf('\uc3a2', '\u0d1f', '\ua49e', '\ub82a', '\uc3c7', '\u13fc', '\u99e1',
                        '\ue3f7', '\ub9ed', '\u95b1', '\u13a0', '\u6d91', '\u37bf', '\u1e79', '\u9564',
                        '\ue87b', '\uad7f', '\u8031', '\u0f29')
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodOffset, methodChars, methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = MemberClassResolver.resolveClass(
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22512).toChar(),
                    20 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    TextUtils.lastIndexOf("", '0') + 640) as Class<*>
            val stampFirstByte = bytes[62]
            val stampLastByte = bytes[24]
            val stampName = arrayOfNulls<Any>(1)
            decodeEncodedString(stampFirstByte.toInt(), keyByte, stampLastByte, stampName)
            // This stores the stamp in the field read at the start of this method.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // Either branch leaves state non-null at this point.
        val checkedState = state!!
        val expected = (checkedState[1] as IntArray)[0]
        val actual = (checkedState[0] as IntArray)[0]
        // Matching ints lead to one valueOf call, whose selector comes from slot 3 or slot 2
        // depending on the counter parity. A mismatch first reports the mixed value with -87735475
        // and then calls valueOf with slot 2.
        if (actual == expected) {
            val step = mediaState + 93
            browsableState = step % 128
            if (step % 2 != 0) {
                val selector = (checkedState[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = selector
                    args[0] = checkedState
                    var method = MemberClassResolver.memberCache.get(1639551539)
                    if (method == null) {
                        method = (MemberClassResolver.resolveClass((48 - AndroidCharacter.getMirror('0').code).toChar(),
                                (android.os.Process.myPid() shr 22) + 25,
                                Color.alpha(0) + 2028) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        MemberClassResolver.memberCache.put(1639551539, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val selector = (checkedState[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = selector
                    args[0] = checkedState
                    var method = MemberClassResolver.memberCache.get(1639551539)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MemberClassResolver.resolveClass(
                                (1 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar(),
                                25 - KeyEvent.getDeadChar(0, 0),
                                2028 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        MemberClassResolver.memberCache.put(1639551539, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // 0xfac5434f00000000 has a zero low word, so for a non-negative xor the low 32 bits of
            // mismatch equal expected xor actual.
            val mismatch = (expected xor actual).toLong() xor 0xfac5434f00000000uL.toLong()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -87735475L
                args[0] = mismatch
                val keyBytes = emptyKeyBytes
                val classFirst = keyBytes[177]
                val classOffset = (encryptionSalt and 0x3d7).toShort()
                val classLast = keyBytes[150]
                val className = arrayOfNulls<Any>(1)
                decodeOffsetString(classFirst.toShort(), classOffset.toInt(), classLast.toInt(), className)
                val reportClass = Class.forName(className[0] as String)
                val methodLast = keyBytes[78]
                val methodName = arrayOfNulls<Any>(1)
                decodeOffsetString(82, 116, methodLast.toInt(), methodName)
                reportClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val selector = (checkedState[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = selector
                args[0] = checkedState
                var method = MemberClassResolver.memberCache.get(1639551539)
                if (method == null) {
                    val loaderKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (MemberClassResolver.resolveClass(loaderKey,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 26,
                            2028 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                            .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                    MemberClassResolver.memberCache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The input reaches the enter-number container only after the checks have run.
        enterNumberContainer.onInputChanged(input)
        val step = browsableState + 39
        mediaState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Forwards to the overdraw container. The counter steps around the call do not affect the
    // result.
    override fun userGotOptInError(): Boolean {
        val step = mediaState + 15
        browsableState = step % 128
        val userGotOptInError = overdrawContainer.userGotOptInError()
        val nextStep = mediaState + 25
        browsableState = nextStep % 128
        return userGotOptInError
    }

    override fun useSmsChannel() {
        val step = browsableState + 87
        mediaState = step % 128
        offlineModeRequest.useSmsChannel()
        val nextStep = browsableState + 107
        mediaState = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun showTransactionIdForOverdraw(): Boolean {
        val step = browsableState + 45
        mediaState = step % 128
        val parity = step % 2
        val container = overdrawContainer
        if (parity == 0) {
            container.showTransactionIdForOverdraw()
            throw NullPointerException()
        }
        return container.showTransactionIdForOverdraw()
    }

    // Each getter here reads the container directly, while each setter writes to it between
    // counter steps.
    override var withdrawalFee: Double
        get() = amountContainer.withdrawalFee
        set(fee) {
            val step = mediaState + 103
            browsableState = step % 128
            amountContainer.withdrawalFee = fee
            val nextStep = mediaState + 101
            browsableState = nextStep % 128
        }

    override var validatorCustomRules: List<Rule<String, AmountValidator>>?
        get() = amountContainer.validatorCustomRules
        set(list) {
            val step = mediaState + 63
            browsableState = step % 128
            amountContainer.validatorCustomRules = list
            val nextStep = browsableState + 57
            mediaState = nextStep % 128
        }

    override fun setUserAcceptedOverdraw(accepted: Boolean) {
        val step = mediaState + 61
        browsableState = step % 128
        overdrawContainer.setUserAcceptedOverdraw(accepted)
        val nextStep = mediaState + 101
        browsableState = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 90 / 0
        }
    }

    override var useSmsChannel: Boolean
        get() = offlineModeRequest.useSmsChannel
        set(useSms) {
            val step = mediaState + 39
            browsableState = step % 128
            val parity = step % 2
            offlineModeRequest.useSmsChannel = useSms
            if (parity != 0) {
                throw NullPointerException()
            }
        }

    override var updateMinAmount: MutableLiveData<Double>
        get() = amountContainer.updateMinAmount
        set(data) {
            val step = mediaState + 69
            browsableState = step % 128
            amountContainer.updateMinAmount = data
            val nextStep = mediaState + 11
            browsableState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

    override var updateMaxAmount: MutableLiveData<Double>
        get() = amountContainer.updateMaxAmount
        set(data) {
            val step = browsableState + 39
            mediaState = step % 128
            amountContainer.updateMaxAmount = data
            val nextStep = mediaState + 89
            browsableState = nextStep % 128
        }

    override var updateDecimalSupport: MutableLiveData<Boolean>
        get() = amountContainer.updateDecimalSupport
        set(data) {
            val step = browsableState + 55
            mediaState = step % 128
            amountContainer.updateDecimalSupport = data
            val nextStep = mediaState + 109
            browsableState = nextStep % 128
        }

    // The id is stored in confirmTransactionContainer, which validateTransactionData reads back.
    override var transactionId: String
        get() = confirmTransactionContainer.transactionId
        set(transactionId) {
            val step = browsableState + 59
            mediaState = step % 128
            val parity = step % 2
            if (parity == 0) {
                // The transaction id reaches confirmTransactionContainer on both branches before anything else
                // runs.
                confirmTransactionContainer.transactionId = transactionId
                val crash = 75 / 0
            } else {
                confirmTransactionContainer.transactionId = transactionId
            }
            val nextStep = mediaState + 13
            browsableState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

    // Result follows the parity of the shared state counter.
    protected open fun canPerformPreValidation(): Boolean {
        // stateCounter is only read in this class and keeps its initial 0, so next is 53, 53 % 2
        // is 1, and the result is true. stateCounterMirror receives 53.
        val next = stateCounter + 53
        stateCounterMirror = next % 128
        return next % 2 != 0
    }

    // Subclasses add their rows to the list that buildConfirmInfo has just filled.
    open fun addAdditionalConfirmInfo(mutableList: MutableList<ConfirmInfoItem>) {
        // Buy goods adds no extra confirmation rows.
    }

    // The dispatch selector is 194388038 + -194388035 = 3.
    private fun evaluateCondition(): Boolean {
        return dispatch(arrayOf<Any?>(this), 194388038, -194388035, System.identityHashCode(this)) as Boolean
    }

    companion object {
        /**
         * Counters stepped by decodeChars.
         */
        private var cipherStateSeed = 0
        private var cipherStateIndex = 1
        /**
         * Equal to Activity.RESULT_OK.
         */
        const val SUCCESS_CODE = -1
        private var charD: Char = '\u0000'
        private var charC: Char = '\u0000'
        private var charB: Char = '\u0000'
        private var charA: Char = '\u0000'
        private var decodeKey: Long = 0L
        private val emptyKeyBytes: ByteArray = byteArrayOf()
        private val dataKey: Int = 225
        private val encodedStrings: ByteArray = byteArrayOf()
        private val encryptionSalt: Int = 78
        private var stateA = 0
        private var stateB = 1
        /**
         * Assigned in the companion init. contactData and dispatch case 1 both read it.
         */
        private val defaultAction: QuickAction

        /**
         * initStrings runs first, then dispatch case 4 (1672922543 + -1672922539) sets the four
         * key chars, and only after that is defaultAction built.
         */
        init {
            initStrings()
            dispatch(arrayOf(), 1672922543, -1672922539, System.currentTimeMillis().toInt())
            defaultAction = QuickAction(
                R.id.action_enter_manually_id,
                R.string.common_enterTillNumber,
                getAttributeId(R.attr.dialIcon),
                getAttributeId(R.attr.enterManuallyColor),
                textAppearance = R.style.ContactPicker_Item_Highlight
            )
            // Steps the shared counters once class initialisation finishes.
            val counter = stateA + 89
            stateB = counter % 128
        }

        // Runs the helper chosen by a mix of the three selector arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // However the terms look, the selector reduces to first + second. For each bit, the
            // terms together contribute first's bit plus second's bit, and third never changes the
            // result. Example: 195626026 + -195626025 = 1.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val notThird = third.inv()
            val neitherThirdNorFirst = (third or first).inv()
            // Bit by bit, (0,0,*) adds 0, a single 1 in first or second adds 1, and both set adds
            // 2, whatever third's bit is.
            val selector = first * -519 + second * 521 +
                    ((second or third).inv() or (notFirst or notSecond or notThird).inv()) * 520 +
                    ((notSecond or notThird).inv() or neitherThirdNorFirst) * -1040 +
                    ((first or notSecond).inv() or (notFirst or notThird).inv() or neitherThirdNorFirst) * 520
            val result: Any?
            when (selector) {
                // Builds the picker's quick actions. Enter manually comes first, and QR scan is
                // added second only when isQrCodeScanAvailable returns true. A copy of the list is
                // returned.
                1 -> {
                    val model = args[0] as BuyGoodsViewModel
                    val quickActions: MutableList<QuickAction> = ArrayList()
                    quickActions.add(defaultAction)
                    if (model.isQrCodeScanAvailable()) {
                        quickActions.add(
                            QuickAction(
                                R.id.action_scan_qr_code_id,
                                R.string.common_picker_scanQrCode,
                                R.drawable.ic_icons_qr_white,
                                getAttributeId(R.attr.qrCodeColor)
                            )
                        )
                        val counter = stateB + 41
                        stateA = counter % 128
                    }
                    result = ArrayList(quickActions)
                }
                2 -> result = computeState(args)
                3 -> result = computeFlag(args)
                // Sets the four chars charA to charD, steps the counters and returns null.
                4 -> {
                    val counter = stateB + 67
                    stateA = counter % 128
                    val previous = stateA
                    charB = '\u6bc2'
                    charC = '\u48ef'
                    charD = '\u86a1'
                    charA = '\u26c7'
                    val next = previous + 111
                    stateB = next % 128
                    result = null
                }
                // Updates the business info from args. Mask bit 1 drops the state and mask bit 4
                // drops the identifier. The name and picture are passed as null, so they stay as
                // they are.
                5 -> {
                    val model = args[0] as BuyGoodsViewModel
                    var state = args[1] as BusinessInfoState?
                    val s = args[2] as String?
                    val mask = (args[3] as Number).toInt()
                    // With mask 1 or any odd mask, the state argument is replaced by null.
                    if ((mask and 1) != 0) {
                        val counter = stateA + 59
                        stateB = counter % 128
                        state = null
                    }
                    // A null state or identifier leaves the existing field unchanged.
                    model.updateBusinessInfo(state, null, if ((mask and 4) != 0) null else s, null)
                    val counter = stateB + 93
                    stateA = counter % 128
                    result = null
                }
                else -> result = fallbackAction(args)
            }
            return result
        }

        // Decodes an encoded character array and stores the resulting string in out[0].
        @JvmStatic
        private fun decodeChars(shift: Int, chars: CharArray, out: Array<Any?>) {
            // Works on an array prepared from the key and the chars. From index 4 on, each char is
            // xored with one of the first four, turned into its output through a reflective
            // method, and the cursor is advanced by another.
            val state = DecodeState()
            // The array comes from DecodeState.prepare, given decodeKey xored with a 64-bit
            // constant.
            val decoded = DecodeState.prepare(decodeKey xor 0x42a7a0386bde6cc9L, chars, shift)
            state.index = 4
            val counter = cipherStateIndex + 115
            cipherStateSeed = counter % 128
            // The loop ends once the cursor reaches the array size.
            while (state.index < decoded.size) {
                val step = cipherStateSeed + 7
                cipherStateIndex = step % 128
                state.offset = state.index - 4
                val index = state.index
                // The partner char cycles through the first four: for index 6 it is decoded[6 %
                // 4], that is decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val charValue: Char = try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = offset
                    callArgs[0] = mixed
                    var method = MethodCache.cache.get(-1774699156)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (MethodCache.loadClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                -16777129 - Color.rgb(0, 0, 0),
                                87189 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.cache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The output char is written back in place.
                decoded[index] = charValue
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = MethodCache.cache.get(-1064354119)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodCache.loadClass(
                                (29263 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                83 - TextUtils.indexOf("", '0', 0, 0),
                                121179 - Color.argb(0, 0, 0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result drops the first four chars and keeps decoded.size - 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    

        /**
         * Counters for decodeChars2.
         */
        private var decodeRoundCounter = 0
        private var decodeStepCounter = 1

        // Key material of the string cipher.
        private var firstMaskKey = '\u0000'
        private var secondCallKey = '\u0000'
        private var secondMaskKey = '\u0000'
        private var firstCallKey = '\u0000'

        private var controlCounter = 0
        private var controlState = 0

        // Decrypts an encoded string two characters at a time with a 16-round
        // block cipher whose round function is looked up reflectively.
        private fun decodeChars2(length: Int, encoded: CharArray, result: Array<Any?>) {
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // decodeRoundCounter starts even and every pass keeps it even, so roundStep is odd on
            // each pass. The pair is then read as index and index + 1, starting at round 0.
            while (state.index < encoded.size) {
                val roundStep = decodeRoundCounter + 55
                decodeStepCounter = roundStep % 128
                var round: Int
                if (roundStep % 2 == 0) {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index - 1]
                    round = 1
                } else {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index + 1]
                    round = 0
                }
                val parityStep = decodeStepCounter + 27
                decodeRoundCounter = parityStep % 128
                // sum starts at 58224 and drops by 40503 per round, so after round 0 it is 17721.
                var sum = 58224
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each half-round mixes one half with sum, a shifted copy and a masked key
                    // char, and then the reflective function i combines the result with the other
                    // half.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstMaskKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val arguments = arrayOf<Any?>(right.code, leftMix, leftShift, firstCallKey.code)
                        var roundFunction = ReflectiveLoader.methodCache.get(-1348062641)
                        if (roundFunction == null) {
                            roundFunction = (ReflectiveLoader.loadClass(
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 9624).toChar(),
                                    46 - TextUtils.getCapsMode("", 0, 0),
                                    AndroidCharacter.getMirror('0').code + 53809
                            ) as Class<*>).getMethod(
                                    "i",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            ReflectiveLoader.methodCache.put(-1348062641, roundFunction)
                        }
                        (roundFunction as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is used immediately for the second half-round.
                    block[1] = newRight
                    val original = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondMaskKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val arguments = arrayOf<Any?>(original.code, rightMix, rightShift, secondCallKey.code)
                        var roundFunction = ReflectiveLoader.methodCache.get(-1348062641)
                        if (roundFunction == null) {
                            val classKey = (9624 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val classOffset = 46 - ExpandableListView.getPackedPositionGroup(0L)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            roundFunction = (ReflectiveLoader.loadClass(
                                    classKey,
                                    classOffset,
                                    53857 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            ) as Class<*>).getMethod(
                                    "i",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            ReflectiveLoader.methodCache.put(-1348062641, roundFunction)
                        }
                        (roundFunction as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The left half is updated only after both half-rounds have run.
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The pair is written back at the positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // The cursor is advanced by a reflective call, not by index arithmetic here.
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    var advance = ReflectiveLoader.methodCache.get(1063528200)
                    if (advance == null) {
                        val classKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        val classOffset = 72 - TextUtils.indexOf("", "", 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advance = (ReflectiveLoader.loadClass(
                                classKey,
                                classOffset,
                                92720 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(1063528200, advance)
                    }
                    (advance as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length 7 of 8 chars drops the last one.
            result[0] = String(decoded, 0, length)
        }

        // Counters stepped on every accessor call.
        private var flowCounter: Int = 0
        private var flowSeed: Int = 0

        /**
         * Clears the full-screen loading of the given model.
         */
        private fun resetLoading(model: BuyGoodsViewModel) {
            model.setLoading(false)
        }

        /**
         * Result code of the validate screen on which onValidateTransactionActivityResult retries.
         */
        const val RESULT_NETWORK_CANCELLED = -2

        /**
         * stateCounter feeds canPerformPreValidation.
         */
        private var stateCounter = 0
        private var stateCounterMirror = 0

        /**
         * Set by initPlayable.
         */
        private var playableMarker: Long = 0L
        private var browsableState: Int = 0
        private var mediaState: Int = 0

        fun initPlayable() {
            playableMarker = -4577133714655972794L
        }

        /**
         * Runs dispatch case 4 again, resetting the four key chars.
         */
        fun initValues() {
            dispatch(arrayOf(), 1672922543, -1672922539, System.currentTimeMillis().toInt())
        }


        private var mixCounter: Int = 0
        private var mixState: Int = 0

        /**
         * Dispatches selector 340395164 + -340395162 = 2 with the model. The info argument is not
         * passed on.
         */
        @JvmStatic
        fun onBusinessInfoLoaded(model: BuyGoodsViewModel, info: BusinessInfo): Unit {
            val next = mixState + 95
            mixCounter = next % 128
            val unit = dispatch(arrayOf<Any?>(model), 340395164, -340395162,
                    System.currentTimeMillis().toInt()) as Unit
            val after = mixCounter + 63
            mixState = after % 128
            return unit
        }

        /**
         * Passes the details straight to onPreValidationSuccess.
         */
        @JvmStatic
        fun onDetailsLoaded(model: BuyGoodsViewModel, details: BuyGoodsDetails): Unit {
            val next = mixCounter + 33
            mixState = next % 128
            val unit = model.onPreValidationSuccess(details)
            val after = mixCounter + 75
            mixState = after % 128
            return unit
        }

        /**
         * Reads the model's numberData, building it on first use.
         */
        @JvmStatic
        fun onNumberData(model: BuyGoodsViewModel): EnterNumberFragment.NumberData {
            val next = mixCounter + 19
            mixState = next % 128
            val parity = next % 2
            val data = model.numberData
            if (parity == 0) {
                val trap = 80 / 0
            }
            return data
        }

        @JvmStatic
        fun onConfirmationData(model: BuyGoodsViewModel): ConfirmTransactionFragment.ConfirmationData {
            val next = mixCounter + 23
            mixState = next % 128
            val entries = model.confirmationData
            val after = mixCounter + 43
            mixState = after % 128
            if (after % 2 == 0) {
                val trap = 94 / 0
            }
            return entries
        }

        /**
         * Same selector 1 as the quickActions lazy, but each call builds a new list.
         */
        @JvmStatic
        fun onAdditionalInfoTypes(model: BuyGoodsViewModel): ArrayList<*> {
            val next = mixState + 41
            mixCounter = next % 128
            val list = dispatch(arrayOf<Any?>(model), 195626026, -195626025,
                    System.currentTimeMillis().toInt()) as ArrayList<*>
            val after = mixState + 53
            mixCounter = after % 128
            return list
        }

        @JvmStatic
        fun onContactData(model: BuyGoodsViewModel): ContactData {
            val next = mixCounter + 113
            mixState = next % 128
            val data = model.contactData
            val after = mixCounter + 113
            mixState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        @JvmStatic
        fun onResource(model: BuyGoodsViewModel, resource: TextResource): Unit {
            val next = mixState + 119
            mixCounter = next % 128
            if (next % 2 != 0) {
                model.showConfirmWarning.value = resource
                throw NullPointerException()
            }
            val unit = model.showConfirmWarning.setValue(resource)
            val after = mixState + 5
            mixCounter = after % 128
            return unit
        }

        // Rebuilds a string from the encoded byte table, one running byte value per character.
        @JvmStatic
        private fun decodeEncodedString(offset: Int, seed: Byte, lengthDelta: Byte, out: Array<Any?>) {
            // Builds 25 - lengthDelta bytes. The first is seed + 65, and each later byte subtracts
            // the next table byte and adds 1. Example: seed 0 with table bytes 3 and 3 gives 65,
            // 63, 61. The bytes are read as ISO-8859-1.
            val source = encodedStrings
            var index = offset + 4
            var value = seed + 65
            // lengthDelta 5 gives 20 bytes, the last at position 19.
            val result = ByteArray(25 - lengthDelta)
            val last = 24 - lengthDelta
            run block@{
                var step: Int
                var pos: Int
                if (source == null) {
                    step = last
                    pos = 0
                } else {
                    pos = 0
                    result[pos] = value.toByte()
                    if (pos == last) {
                        return@block
                    }
                    pos++
                    step = source[index].toInt()
                }
                while (true) {
                    index++
                    value = value + -step + 1
                    result[pos] = value.toByte()
                    if (pos == last) {
                        break
                    }
                    pos++
                    step = source[index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        @JvmStatic
        private fun decodeOffsetString(seed: Short, offset: Int, lengthDelta: Int, out: Array<Any?>) {
            // Starts at 118 - seed and adds each later table byte minus 4. Example: seed 100 with
            // bytes 6 and 4 gives 18, 20, 20.
            var value = 118 - seed
            var index = offset + 4
            val source = emptyKeyBytes
            // The result has 67 - lengthDelta bytes.
            val result = ByteArray(67 - lengthDelta)
            val last = 66 - lengthDelta
            var pos: Int
            if (source == null) {
                value = value + index - 4
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = value + source[index] - 4
            }
        }


        // The dispatch cases whose bodies the obfuscation runtime keeps with its hidden classes, and
        // the key table of the string decoder: none of them is in the source, so each says so.
        @JvmStatic
        private fun computeState(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("BuyGoodsViewModel.computeState", args.size)

        @JvmStatic
        private fun computeFlag(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("BuyGoodsViewModel.computeFlag", args.size)

        @JvmStatic
        private fun fallbackAction(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("BuyGoodsViewModel.fallbackAction", args.size)

        @JvmStatic
        private fun initStrings() {
            // The decoder's key table is not in the source, so there is nothing to load.
        }
    }

    // Enum ordinal tables for the when-branches; ordinals are read reflectively through a decoded method name.
    // The obfuscated build's copy of the compiler-made BuyGoodsViewModel$WhenMappings; kotlinc makes that class
    // itself, so the copy stands under its own name.
    object EnumSwitchMappings {
        /**
         * Set by initKey before the tables are built, and read by decryptChars.
         */
        private var keyChars: CharArray? = null
        private val methodNameBytes = byteArrayOf()
        private val decodeSeed: Int
        private var mappingCounter: Int
        private var mappingState: Int
        /**
         * The table indexed by PaymentType ordinals.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray
        @JvmField
        val `$EnumSwitchMapping$1`: IntArray

        /**
         * Each table is sized by its enum's values and filled through decoded ordinals. A
         * NoSuchFieldError for one constant leaves its slot at 0, and the next constant is still
         * tried.
         */
        init {
            decodeSeed = 199
            mappingCounter = 0
            mappingState = 1
            initKey()
            val paymentMapping = IntArray(PaymentType.values().size)
            try {
                val type = PaymentType.PAYMENT_LINK
                val next = mappingState + 83
                mappingCounter = next % 128
                val parity = next % 2
                if (parity != 0) {
                    val ordinal = try {
                        val keys = intArrayOf()
                        val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptChars(true, keys, flags, nameOut)
                        Enum::class.java.getMethod(nameOut[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    paymentMapping[ordinal] = 0
                } else {
                    val ordinal = try {
                        val keys = intArrayOf()
                        val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptChars(true, keys, flags, nameOut)
                        Enum::class.java.getMethod(nameOut[0] as String).invoke(type) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    paymentMapping[ordinal] = 1
                }
                val after = mappingState + 123
                mappingCounter = after % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                // PAYMENT_REQUEST maps to 2.
                val type = PaymentType.PAYMENT_REQUEST
                val ordinal = try {
                    val keys = intArrayOf()
                    val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChars(true, keys, flags, nameOut)
                    Enum::class.java.getMethod(nameOut[0] as String).invoke(type) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                paymentMapping[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = paymentMapping
            // EDIT_AMOUNT maps to 1 and EDIT_NUMBER to 2, the values onConfirmActionClick switches
            // on.
            val actionMapping = IntArray(ConfirmInfoAction.values().size)
            try {
                val action = ConfirmInfoAction.EDIT_AMOUNT
                val ordinal = try {
                    val keys = intArrayOf()
                    val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChars(true, keys, flags, nameOut)
                    Enum::class.java.getMethod(nameOut[0] as String).invoke(action) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                actionMapping[ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val action = ConfirmInfoAction.EDIT_NUMBER
                val ordinal = try {
                    val keys = intArrayOf()
                    val flags = byteArrayOf(1, 1, 1, 1, 1, 1, 1)
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChars(true, keys, flags, nameOut)
                    Enum::class.java.getMethod(nameOut[0] as String).invoke(action) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                actionMapping[ordinal] = 2
                val next = mappingCounter + 1
                mappingState = next % 128
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$1` = actionMapping
        }

        // Decodes a string from the key chars: per-char reflective transforms, then rotation, reversal and shift.
        @JvmStatic
        private fun decryptChars(reverse: Boolean, keys: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // keys holds the offset, length, shift and rotation in slots 0 to 3.
            val cursor = DecodeCursor()
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = keyChars
            // When key chars are set, each is first passed through a one-argument reflective
            // transform.
            if (source != null) {
                val sourceLength = source.size
                val unpacked = CharArray(sourceLength)
                for (position in 0 until sourceLength) {
                    val current = source[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        var cached = ClassResolver.methodCache.get(1548644703)
                        if (cached == null) {
                            val resolverKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            cached = (ClassResolver.resolveClass(resolverKey,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 38,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 59891) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(1548644703, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    unpacked[position] = charValue
                }
                source = unpacked
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset.
            System.arraycopy(source, offset, chars, 0, length)
            // A flag of 1 selects the first two-argument transform and any other value the second.
            // Both receive the current char and the previous output, so each char depends on the
            // one before it.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var cached = ClassResolver.methodCache.get(-1736663975)
                            if (cached == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val resolved = ClassResolver.resolveClass(
                                        (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                                        4 - TextUtils.getTrimmedLength(""), 1236 - Color.alpha(0)) as Class<*>
                                val zeroByte: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(zeroByte, zeroByte.toInt(), zeroByte, nameOut)
                                cached = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-1736663975, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var cached = ClassResolver.methodCache.get(-178555178)
                            if (cached == null) {
                                val resolverKey = ((android.os.Process.myTid() shr 22) + 25607).toChar()
                                val resolverLength = 80 - Color.argb(0, 0, 0, 0)
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                cached = (ClassResolver.resolveClass(resolverKey, resolverLength,
                                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 32346) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-178555178, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    }
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var cached = ClassResolver.methodCache.get(1457873240)
                        if (cached == null) {
                            val mirrored = AndroidCharacter.getMirror('0') - 48
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            cached = (ClassResolver.resolveClass(mirrored,
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 86,
                                    Color.red(0) + 110293) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(1457873240, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = decoded
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            // Reversal then flips the order, so cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Finally, each char is lowered by the shift in keys[2]: with shift 1, d becomes c.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - keys[2]
                    cursor.index++
                }
            }
            // The resulting string is returned through out[0].
            out[0] = String(chars)
        }

        /**
         * Sets keyChars before the mapping tables are built.
         */
        @JvmStatic
        internal fun initKey() {
            keyChars = charArrayOf()
        }

        /**
         * Builds 1 - 2 * seed bytes, starting at 112 - 2 * base and adding each table byte. For
         * example, seed -1 gives 3 bytes, at positions 0 to 2.
         */
        @JvmStatic
        private fun decodeBytes(seed: Byte, offset: Int, base: Byte, out: Array<Any?>) {
            var index = 4 - offset * 4
            val source = methodNameBytes
            var value = 112 - base * 2
            val doubled = seed * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            if (source == null) {
                val start = index
                index++
                value = last + start
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                val nextPos = pos + 1
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                index++
                value += step
                pos = nextPos
            }
        }
    }
}
