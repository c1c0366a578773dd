/*
 * Builds the screen that shows one transaction's details. onCreate inflates the view binding and
 * creates the detail view model from the launch extras and saved state. It sends one analytics
 * event whose title and metadata depend on the transaction's initiation type, then subscribes
 * observers to live data from the detail, reversal and categorization view models. Many of those
 * observers are instances of classes resolved at runtime, and their constructors are memoized in
 * ReflectionCache under fixed integer keys, so later instances of this activity skip the lookup.
 * Cashier-mode observers are added only when that mode is on, and helpers for network state,
 * shake-to-report and session state are attached last.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.ixvoza.mpesa.sharedui.databinding.TransactionDetailActivityBinding
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType

import java.lang.reflect.Constructor

import runtime.ReflectionCache

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements the confirmation-row click interface and the download-sheet result interface, so it
 * can be handed to the adapter and the bottom sheet as their callback target.
 */
class TransactionDetailsActivity : BaseActivity(), ConfirmInfoAdapter.OnItemClicked,
    DownloadFileBottomSheetDialog.IDownloadFileResults {

    /**
     * Assigned in onCreate right after setContentView, and it needs the secondaryToast view from
     * the binding; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var pdfViewDelegate: PdfViewDelegate
    /**
     * Assigned only after model.init() returns, so code that reads it later sees a view model that
     * has already been initialized.
     */
    lateinit var transactionDetailsViewModel: AbstractTransactionDetailsViewModel
    /**
     * Resolved lazily through Koin on first access and scoped to this activity, so it survives
     * configuration changes along with the activity's ViewModelStore.
     */
    private val transactionReversalViewModel: TransactionReversalViewModel by viewModel()
    private var currentState = 0
    /**
     * LazyThreadSafetyMode.NONE skips locking. The first access, from setContentView, inflates the
     * layout, and every later access returns that same binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TransactionDetailActivityBinding.inflate(layoutInflater)
    }
    private val categorizationViewModel: CategorizationViewModel by viewModel()
    /**
     * Read only inside the cashier-mode branch of onCreate, for its loading flag and assignment
     * result.
     */
    private val assignmentViewModel: CategorizationViewModel by viewModel()

    /**
     * The suppression covers the casts of reflectively built observer objects to (Any?) -> Unit.
     * Those casts are unchecked at runtime because of generic erasure, so a wrong type would only
     * fail when the observer is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Receives savedInstanceState so the delegate can restore its own state after recreation,
        // and binding.secondaryToast as the view it reports through.
        pdfViewDelegate = PdfViewDelegate(this, binding.secondaryToast, savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        // The intent extras and saved state go to the Koin definition as parameters, and that
        // definition decides which concrete subclass of the abstract view model is built.
        val model = getViewModel<AbstractTransactionDetailsViewModel>(
            parameters = { parametersOf(intent.extras, savedInstanceState) },
        )
        // init() must run before the model is stored and before transactionInfo is read in the
        // analytics branches below.
        model.init()
        transactionDetailsViewModel = model

        // Screen-level analytics are registered before the custom event below is sent.
        applyScreenAnalytics(analyticsScreen())
        // dispatchCall gets this activity, two fixed ints and its identity hash. The cast throws
        // ClassCastException if the result is not an InitiationType.
        val initiationType = dispatchCall(
            arrayOf<Any?>(this),
            903627148,
            -903627141,
            System.identityHashCode(this),
        ) as InitiationType
        // Kotlin's enum switch table maps an enum ordinal to a when-branch index. An ordinal with
        // no entry reads 0, so it lands in the else branch.
        val switchMapping = WhenMappings.`$EnumSwitchMapping$0`
        // Advances the shared counters. For example, with flowSeed 0 this gives 77 and flowState
        // becomes 77. For non-negative seeds the result stays in 0..127.
        val firstStep = flowSeed + 77
        flowState = firstStep % 128
        // The ordinal is read reflectively through a decoded method name.
        val ordinal: Int
        // The ordinal is fetched by calling a no-argument Enum method through reflection. Its name
        // is produced into args[0] by decodeText.
        try {
            val c = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val i = android.os.Process.getGidForName("") + 320248717
            val args = arrayOfNulls<Any>(1)
            decodeText(charArrayOf(), charArrayOf(), c, i, charArrayOf(), args)
            // Throws ClassCastException if decodeText leaves args[0] null or writes a non-String
            // into it.
            ordinal = Enum::class.java.getMethod(args[0] as String).invoke(initiationType) as Int
        } catch (e: Throwable) {
            // Rethrows the cause so the original exception surfaces, not the
            // InvocationTargetException that reflection wraps around it. Errors that have no cause
            // are rethrown unchanged.
            throw e.cause ?: e
        }
        when (switchMapping[ordinal]) {
            // Both mapped values 1 and 2 send the same event, which carries the transaction id and
            // reason type.
            1, 2 -> {
                val featureName = analyticsScreen().featureName
                var transactionId = transactionDetailsViewModel.transactionInfo.id
                // A missing id becomes an empty string so the metadata map always holds a String
                // value. The same path updates flowSeed: with flowState 77, (77 + 59) % 128 = 8.
                if (transactionId == null) {
                    val step = flowState + 59
                    flowSeed = step % 128
                    transactionId = ""
                }
                val transactionIdPair = "transactionID" to transactionId
                // decryptString writes the metadata key into args[0]. intern() then returns the
                // pooled instance of that key.
                val args = arrayOfNulls<Any>(1)
                decryptString(
                    TextUtils.lastIndexOf("", '0', 0) + 11,
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 263,
                    false,
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 5,
                    charArrayOf(),
                    args,
                )
                // If the produced key equals "transactionID", mapOf keeps only the later pair,
                // which is the reason type.
                val metaData = mapOf(
                    transactionIdPair,
                    (args[0] as String).intern() to transactionDetailsViewModel.transactionInfo.reasonType,
                )
                // The event carries the feature name of the current analytics screen and a fixed
                // title that differs from the else branch.
                sendAnalyticEvent(
                    AnalyticsEvent.CustomEventFeature(
                        featureName,
                        "Pochi La Biashara Transaction Details",
                        metaData,
                    )
                )
            }
            else -> {
                // Applies to every other mapping value, including 0 for unmapped ordinals. This
                // metadata adds the screen name and the raw transaction type instead of the id.
                val featureName = analyticsScreen().featureName
                val screenNamePair = "screen_name" to analyticsScreen().screenName
                val transactionTypePair = "g2TransactionType" to transactionDetailsViewModel.transactionInfo.rawType
                val args = arrayOfNulls<Any>(1)
                // Same pattern as the first branch: the key for the reason type is produced into
                // args[0] before the map is built.
                decryptString(
                    (KeyEvent.getMaxKeyCode() shr 16) + 10,
                    264 - Color.green(0),
                    false,
                    5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    charArrayOf(),
                    args,
                )
                val metaData = mapOf(
                    screenNamePair,
                    transactionTypePair,
                    (args[0] as String).intern() to transactionDetailsViewModel.transactionInfo.reasonType,
                )
                sendAnalyticEvent(
                    AnalyticsEvent.CustomEventFeature(
                        featureName,
                        "TransactionDetails",
                        metaData,
                    )
                )
            }
        }

        // Observer callbacks below are built from classes resolved at runtime and cached by key.
        val transactionData = transactionDetailsViewModel.transactionData
        // Each observer below follows the same steps. Look up the cached constructor by key; on a
        // miss, resolve a class from three computed values, take its single-Any constructor and
        // store it; then instantiate it with this activity. Any failure is rethrown with its cause
        // unwrapped.
        val transactionDataObserver = try {
            var constructor = ReflectionCache.constructors[1128020800]
            if (constructor == null) {
                val c = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                constructor = (ReflectionCache.resolveClass(
                    c,
                    102 - packedPositionForChild.compareTo(0L),
                    29314 - ExpandableListView.getPackedPositionChild(0L),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[1128020800] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // observe is used here, so this subscription is not the non-null variant used for most
        // streams below.
        observe(transactionData, transactionDataObserver as (Any?) -> Unit)

        // Same resolve-cache-instantiate pattern, for the quick actions stream under its own cache
        // key.
        val quickActions = transactionDetailsViewModel.quickActions
        val quickActionsObserver = try {
            var constructor = ReflectionCache.constructors[-599942463]
            if (constructor == null) {
                val c = (ExpandableListView.getPackedPositionType(0L) + 63873).toChar()
                val i = TextUtils.indexOf("", '0', 0, 0) + 97
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                constructor = (ReflectionCache.resolveClass(
                    c,
                    i,
                    convertQuartSecToDecDegrees.compareTo(0.0) + 29418,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[-599942463] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        observe(quickActions, quickActionsObserver as (Any?) -> Unit)

        // Loading state comes from the categorization view model, not the detail view model.
        val loading = categorizationViewModel.loading
        val loadingObserver = try {
            var constructor = ReflectionCache.constructors[1691015586]
            if (constructor == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                constructor = (ReflectionCache.resolveClass(
                    packedPositionForGroup.compareTo(0L).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 81,
                    TextUtils.indexOf("", "") + 29514,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[1691015586] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(loading, loadingObserver as (Any?) -> Unit)
        // Categorization errors are routed to showFailedErrorTriggered through a bound reference
        // to its invoke.
        observe(
            categorizationViewModel.errorState,
            ::showFailedErrorTriggered::invoke,
        )
        // Category data is observed with the non-null variant, through its own reflectively built
        // observer.
        val categoryData = categorizationViewModel.categoryData
        val categoryDataObserver = try {
            var constructor = ReflectionCache.constructors[1021923856]
            if (constructor == null) {
                constructor = (ReflectionCache.resolveClass(
                    (View.resolveSizeAndState(0, 0, 0) + 26415).toChar(),
                    77 - ExpandableListView.getPackedPositionChild(0L),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 29595,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[1021923856] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(categoryData, categoryDataObserver as (Any?) -> Unit)
        // The detail view model emits the revert request. The reversal view model then reports
        // loading, error, result, bottom-sheet and toast events, all handled below.
        nonNullObserve(transactionDetailsViewModel.onRevertTransaction, this::onRevertTransactionClicked)
        nonNullObserve(
            transactionReversalViewModel.onRevertTransactionLoading,
            this::onRevertTransactionLoading,
        )
        observe(transactionReversalViewModel.errorState, this::onRevertTransactionFailed)
        nonNullObserve(transactionReversalViewModel.reverseData, this::onRevertTransactionSuccess)
        // Requests to show the revert bottom sheet go to an observer instance built from its own
        // cache key.
        val showRevertBottomSheet = transactionReversalViewModel.showRevertBottomSheet
        val showRevertBottomSheetObserver = try {
            var constructor = ReflectionCache.constructors[1268739223]
            if (constructor == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                constructor = (ReflectionCache.resolveClass(
                    (elapsedRealtime.compareTo(0L) - 1).toChar(),
                    scrollFriction.compareTo(0.0f) + 77,
                    28419 - Color.red(0),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[1268739223] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(showRevertBottomSheet, showRevertBottomSheetObserver as (Any?) -> Unit)
        // Reversal messages and detail-screen messages both go to the same actionToast view.
        // Primary or secondary styling is chosen by the stream that emits them.
        nonNullObserve(transactionReversalViewModel.showActionToast) { message ->
            binding.actionToast.showPrimary(message, applicationContext)
        }
        nonNullObserve(transactionReversalViewModel.showSecondaryToast) { message ->
            binding.actionToast.showSecondary(message, applicationContext)
        }
        // Requests to open the revert-reasons screen are handled by another runtime-resolved
        // observer.
        val launchRevertTransactionReasons = transactionReversalViewModel.launchRevertTransactionReasons
        val launchRevertTransactionReasonsObserver = try {
            var constructor = ReflectionCache.constructors[-1052580703]
            if (constructor == null) {
                constructor = (ReflectionCache.resolveClass(
                    View.resolveSize(0, 0).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 79,
                    TextUtils.getCapsMode("", 0, 0) + 28497,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[-1052580703] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(launchRevertTransactionReasons, launchRevertTransactionReasonsObserver as (Any?) -> Unit)
        nonNullObserve(transactionDetailsViewModel.showSecondaryToast) { message ->
            binding.actionToast.showSecondary(message, applicationContext)
        }
        nonNullObserve(transactionDetailsViewModel.showPrimaryToast) { message ->
            binding.actionToast.showPrimary(message, applicationContext)
        }

        // Receipt download and share states each get their own observer, both built with the
        // cached-constructor pattern.
        val onDownloadReceiptTransactionState = transactionDetailsViewModel.onDownloadReceiptTransactionState
        val downloadReceiptObserver = try {
            var constructor = ReflectionCache.constructors[-1043924385]
            if (constructor == null) {
                val c = (Gravity.getAbsoluteGravity(0, 0) + 46201).toChar()
                val i = Gravity.getAbsoluteGravity(0, 0) + 82
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                constructor = (ReflectionCache.resolveClass(
                    c,
                    i,
                    elapsedCpuTime.compareTo(0L) + 28575,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[-1043924385] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(onDownloadReceiptTransactionState, downloadReceiptObserver as (Any?) -> Unit)
        val onShareTransactionState = transactionDetailsViewModel.onShareTransactionState
        val shareTransactionObserver = try {
            var constructor = ReflectionCache.constructors[427969843]
            if (constructor == null) {
                val c = (KeyEvent.getModifierMetaStateMask().toByte() + 62349).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                constructor = (ReflectionCache.resolveClass(
                    c,
                    minVolume.compareTo(0.0f) + 97,
                    28659 - elapsedRealtime.compareTo(0L),
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[427969843] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(onShareTransactionState, shareTransactionObserver as (Any?) -> Unit)

        // A plain member reference is enough here, so no reflective observer is built for the
        // tooltip action.
        nonNullObserve(
            transactionDetailsViewModel.onShowSayThanksTooltipAction,
            this::showSayThanksTooltip,
        )

        // Transaction state changes are observed through the last observer registered before the
        // cashier-mode check.
        val transactionState = transactionDetailsViewModel.transactionState
        val transactionStateObserver = try {
            var constructor = ReflectionCache.constructors[2039212469]
            if (constructor == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val c = (1 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                val i = View.resolveSize(0, 0) + 93
                val elapsedRealtime = SystemClock.elapsedRealtime()
                constructor = (ReflectionCache.resolveClass(
                    c,
                    i,
                    elapsedRealtime.compareTo(0L) + 28754,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[2039212469] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(transactionState, transactionStateObserver as (Any?) -> Unit)

        // Assignment observers are registered only when cashier mode is enabled. Otherwise
        // assignmentViewModel is never touched, and its lazy delegate never creates it.
        if (transactionDetailsViewModel.isCashierModeEnabled) {
            val assignmentLoading = assignmentViewModel.loading
            val assignmentLoadingObserver = try {
                var constructor = ReflectionCache.constructors[1137091175]
                if (constructor == null) {
                    val c = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    constructor = (ReflectionCache.resolveClass(
                        c,
                        88 - packedPositionForChild.compareTo(0L),
                        Color.argb(0, 0, 0, 0) + 28848,
                    ) as Class<*>).getDeclaredConstructor(Any::class.java)
                    ReflectionCache.constructors[1137091175] = constructor
                }
                (constructor as Constructor<*>).newInstance(this)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            nonNullObserve(assignmentLoading, assignmentLoadingObserver as (Any?) -> Unit)
            // Unlike the loading flag, the assignment result uses observe, not nonNullObserve.
            val assignmentResult = assignmentViewModel.assignmentResult
            val assignmentResultObserver = try {
                var constructor = ReflectionCache.constructors[420909714]
                if (constructor == null) {
                    val c = (View.MeasureSpec.getSize(0) + 21365).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    constructor = (ReflectionCache.resolveClass(
                        c,
                        88 - packedPositionForChild.compareTo(0L),
                        28937 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    ) as Class<*>).getDeclaredConstructor(Any::class.java)
                    ReflectionCache.constructors[420909714] = constructor
                }
                (constructor as Constructor<*>).newInstance(this)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            observe(assignmentResult, assignmentResultObserver as (Any?) -> Unit)
        }

        // Clipboard-copy and send-again events each get a reflectively built observer, like the
        // streams above.
        val onClipBoardCopy = transactionDetailsViewModel.onClipBoardCopy
        val clipBoardCopyObserver = try {
            var constructor = ReflectionCache.constructors[-28642822]
            if (constructor == null) {
                constructor = (ReflectionCache.resolveClass(
                    Color.argb(0, 0, 0, 0).toChar(),
                    View.MeasureSpec.getMode(0) + 93,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29026,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[-28642822] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(onClipBoardCopy, clipBoardCopyObserver as (Any?) -> Unit)

        val onSendAgainAction = transactionDetailsViewModel.onSendAgainAction
        val sendAgainObserver = try {
            var constructor = ReflectionCache.constructors[821166228]
            if (constructor == null) {
                constructor = (ReflectionCache.resolveClass(
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 104,
                    Color.red(0) + 29119,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[821166228] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        nonNullObserve(onSendAgainAction, sendAgainObserver as (Any?) -> Unit)

        // Mini-statement launch requests are routed through a bound reference to
        // onMiniStatementLaunchRequested's invoke.
        nonNullObserve(
            transactionDetailsViewModel.onStatementsListConfiguration,
            ::onMiniStatementLaunchRequested::invoke,
        )

        // setupViews runs only after every observer above has been registered.
        setupViews()
        val actionToast = binding.actionToast
        // The connection callback is built the same way. It is passed to NetworkConnectionDelegate
        // along with the action toast view and this activity, given twice.
        val connectionCallback = try {
            var constructor = ReflectionCache.constructors[-1755659654]
            if (constructor == null) {
                val minVolume = AudioTrack.getMinVolume()
                constructor = (ReflectionCache.resolveClass(
                    (8155 - minVolume.compareTo(0.0f)).toChar(),
                    91 - MotionEvent.axisFromString(""),
                    android.os.Process.getGidForName("") + 29224,
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ReflectionCache.constructors[-1755659654] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        NetworkConnectionDelegate(
            actionToast,
            this,
            this,
            connectionCallback as (Any?) -> Unit,
        )
        // Offline-mode changes from the detail view model reach onOfflineModeChanged.
        nonNullObserve(
            transactionDetailsViewModel.onOfflineModeChange,
            ::onOfflineModeChanged::invoke,
        )

        // Receives the activity's lifecycle so the shake detection can follow it.
        ShakeToReportDelegate(this, lifecycle)

        SessionStateDelegate(this)
    }

    /**
     * These counters are shared by every instance of the activity and updated in onCreate without
     * synchronization. Both stay below 128 after each update when they start non-negative.
     */
    companion object {
        private var seed: Long = 0
        internal var flowState = 0
        internal var flowSeed = 0
    }
}
