package com.obsarix.transactions.ui.transactiondetails

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obsarix.commons.TextResource
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode
import runtime.CipherState
import runtime.ReflectionRegistry
import java.lang.reflect.Constructor
import java.lang.reflect.Method

public class TransactionDetailsActivity : BaseActivity(), ConfirmInfoAdapter.OnItemClicked, DownloadFileBottomSheetDialog.IDownloadFileResults {

    internal var rotationTooltip: TooltipBalloon? = null
    private var loadingDialog: FullscreenLoadingDialog? = null
    private var confirmAdapter: ConfirmInfoAdapter? = null
    private var pdfDelegate: PdfViewDelegate? = null
    internal lateinit var viewModel: AbstractTransactionDetailsViewModel
    private var quickActionSection: QuickActionSection? = null
    private val requiredSafeValue: Lazy<*>
    private val optionalSafeValue: Lazy<*>
    private val lazyState: Lazy<*>
    private val lazyDetails: Lazy<*>
    private val optionalSafeExtra: Lazy<*>
    private val requiredSafeExtra: Lazy<*>
    private val lazyActions: Lazy<*>
    private val lazySections: Lazy<*>
    private val lazyFlags: Lazy<*>
    private val lazyText: Lazy<*>
    private val lazyLabel: Lazy<*>
    private var selectedIndex: Int
    private val detailsViewModel: Lazy<*>
    private val actionsViewModel: Lazy<*>
    private val injectedService: Lazy<*>
    private val injectedManager: Lazy<*>
    private val injectedProvider: Lazy<*>
    private val categoryViewModel: Lazy<*>
    private val safeClickListener: SafeClickListener
    private val primaryResultLauncher: ActivityResultLauncher<Intent>
    private val secondaryResultLauncher: ActivityResultLauncher<Intent>
    private val auxiliaryResultLauncher: ActivityResultLauncher<Intent>
    private val bindingLazy: Lazy<*>

    init {
        requiredSafeValue = lazy(`TransactionDetailsActivity$special$$inlined$safeLazy$1`(this, true, this))
        optionalSafeValue = lazy(`TransactionDetailsActivity$special$$inlined$safeLazy$2`(this, false, this))
        lazyState = lazy(`TransactionDetailsActivity$$ExternalSyntheticLambda7`(this))
        lazyDetails = lazy(`TransactionDetailsActivity$$ExternalSyntheticLambda8`(this))
        optionalSafeExtra = lazy(`TransactionDetailsActivity$special$$inlined$safeLazy$3`(this, false, this))
        requiredSafeExtra = lazy(`TransactionDetailsActivity$special$$inlined$safeLazy$4`(this, true, this))
        lazyActions = lazy(`TransactionDetailsActivity$$ExternalSyntheticLambda9`(this))
        lazySections = lazy(`TransactionDetailsActivity$$ExternalSyntheticLambda10`(this))
        lazyFlags = lazy(`TransactionDetailsActivity$$ExternalSyntheticLambda12`(this))
        lazyText = lazy(`TransactionDetailsActivity$$ExternalSyntheticLambda13`(this))
        lazyLabel = lazy(`TransactionDetailsActivity$$ExternalSyntheticLambda14`(this))
        selectedIndex = -1
        detailsViewModel = lazy(LazyThreadSafetyMode.NONE,
                `TransactionDetailsActivity$special$$inlined$viewModel$default$1`(this, null, null, null))
        actionsViewModel = lazy(LazyThreadSafetyMode.NONE,
                `TransactionDetailsActivity$special$$inlined$viewModel$default$2`(this, null, null, null))
        injectedService = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                `TransactionDetailsActivity$special$$inlined$inject$default$1`(this, null, null))
        injectedManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                `TransactionDetailsActivity$special$$inlined$inject$default$2`(this, null, null))
        injectedProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                `TransactionDetailsActivity$special$$inlined$inject$default$3`(this, null, null))
        categoryViewModel = lazy(LazyThreadSafetyMode.NONE,
                `TransactionDetailsActivity$special$$inlined$viewModel$default$3`(this, null, null, null))
        safeClickListener = SafeClickListener(
                onSafeClick = `TransactionDetailsActivity$$ExternalSyntheticLambda15`(this) as (View) -> Unit)

        // The result callbacks are classes resolved and instantiated at runtime.
        val firstContract = ActivityResultContracts.StartActivityForResult()
        val firstCallback = try {
            val args = arrayOf<Any?>(this)
            var constructor: Any? = ReflectionRegistry.cache.get(1054663530)
            if (constructor == null) {
                val keyChar = (KeyEvent.keyCodeFromString("") + 55829).toChar()
                val keyLength = ImageFormat.getBitsPerPixel(0) + 81
                val complexToFloat = TypedValue.complexToFloat(0)
                constructor = (ReflectionRegistry.resolveClass(keyChar, keyLength,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 29751) as Class<*>)
                        .getDeclaredConstructor(TransactionDetailsActivity::class.java)
                ReflectionRegistry.cache.put(1054663530, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val firstLauncher = registerForActivityResult(firstContract,
                firstCallback as ActivityResultCallback<ActivityResult>)
        primaryResultLauncher = firstLauncher

        val secondContract = ActivityResultContracts.StartActivityForResult()
        val secondCallback = try {
            val args = arrayOf<Any?>(this)
            var constructor: Any? = ReflectionRegistry.cache.get(-2081618025)
            if (constructor == null) {
                val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val minVolume = AudioTrack.getMinVolume()
                constructor = (ReflectionRegistry.resolveClass(keyChar,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 82,
                        29830 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                        .getDeclaredConstructor(TransactionDetailsActivity::class.java)
                ReflectionRegistry.cache.put(-2081618025, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val secondLauncher = registerForActivityResult(secondContract,
                secondCallback as ActivityResultCallback<ActivityResult>)
        secondaryResultLauncher = secondLauncher

        val thirdContract = ActivityResultContracts.StartActivityForResult()
        val thirdCallback = try {
            val args = arrayOf<Any?>(this)
            var constructor: Any? = ReflectionRegistry.cache.get(108378088)
            if (constructor == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val keyChar = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        + 20756).toChar()
                val keyLength = TextUtils.indexOf("", "", 0) + 78
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                constructor = (ReflectionRegistry.resolveClass(keyChar, keyLength,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 29672) as Class<*>)
                        .getDeclaredConstructor(TransactionDetailsActivity::class.java)
                ReflectionRegistry.cache.put(108378088, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val thirdLauncher = registerForActivityResult(thirdContract,
                thirdCallback as ActivityResultCallback<ActivityResult>)
        auxiliaryResultLauncher = thirdLauncher

        bindingLazy = lazy(LazyThreadSafetyMode.NONE, `TransactionDetailsActivity$special$$inlined$viewBinding$1`(this))
    }

    companion object {

        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        const val EXTRA_UPDATED_TRANSACTION = "extra_updated_transaction"
        private var charCipherKey = 0
        private var charSeed = '\u0000'
        private var intSeed = 0
        private var longSeed = 0L
        private var tableOffset = 0
        private var tableLength = 0
        private var tableKey = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private val primaryBytes = byteArrayOf()
        private val primaryBytesKey = 154
        private val secondaryBytes = byteArrayOf()
        private val secondaryBytesKey = 93
        internal var flowCounter = 0
        internal var flowCounterMirror = 1

        init {
            initPrimaryStatics()
            initSecondaryStatics()
            dispatch(arrayOfNulls<Any>(0), -998240953, 998240959, System.currentTimeMillis().toInt())
            val tick = flowCounter + 115
            flowCounterMirror = tick % 128
            if (tick % 2 == 0) {
                val unusedQuotient = 32 / 0
            }
        }

        // Routes a call with packed arguments to the member picked by the arithmetic key.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, adjustment: Int, salt: Int): Any? {
            val invertedSelector = selector.inv()
            val invertedSalt = salt.inv()
            var result: Any? = null
            when (selector * 302 + adjustment * 603 + ((invertedSelector or invertedSalt).inv() or adjustment) * -602
                    + ((selector or invertedSalt or adjustment).inv() or ((salt or invertedSelector).inv()
                    or (adjustment.inv() or invertedSelector).inv())) * -301
                    + (invertedSalt or adjustment).inv() * 301) {
                1 -> result = bodyForCase1(args)
                2 -> result = bodyForCase2(args)
                3 -> result = bodyForCase3(args)
                4 -> result = bodyForCase4(args)
                5 -> result = bodyForCase5(args)
                6 -> result = bodyForCase6(args)
                7 -> result = bodyForCase7(args)
                8 -> result = bodyForCase8(args)
                9 -> result = bodyForCase9(args)
                10 -> {
                    val activity = args[0] as TransactionDetailsActivity
                    val unusedRemainder = 2 % 2
                    val tick = flowCounter + 75
                    flowCounterMirror = tick % 128
                    val tickParity = tick % 2
                    result = activity.lazyText.value as String
                    val tock = flowCounter + 11
                    flowCounterMirror = tock % 128
                    val tockParity = tock % 2
                }
                11 -> result = bodyForCase11(args)
                12 -> {
                    val activity = args[0] as TransactionDetailsActivity
                    val type = args[1] as ToastView.Type
                    val duration = (args[2] as Number).toLong()
                    val unusedRemainder = 2 % 2
                    val secondaryToast = activity.binding.secondaryToast
                    val lifecycle = activity.lifecycle
                    val showToast = `TransactionDetailsActivity$$ExternalSyntheticLambda16`(activity, type, duration)
                    secondaryToast.post(LifecycleRunnable(lifecycle, showToast as () -> Unit))
                    val tick = flowCounterMirror + 43
                    flowCounter = tick % 128
                    val tickParity = tick % 2
                }
                13 -> result = bodyForCase13(args)
                14 -> result = bodyForCase14(args)
                15 -> result = bodyForCase15(args)
                16 -> result = bodyForCase16(args)
                17 -> result = bodyForCase17(args)
                else -> {
                    val activity = args[0] as TransactionDetailsActivity
                    val unusedRemainder = 2 % 2
                    L.v("Failed to update category")
                    activity.binding.secondaryToast.show(ToastView.Type.Error(
                            message = TextResource(R.string.manuallyCategorization_failure)), 2000L)
                    val tick = flowCounter + 85
                    flowCounterMirror = tick % 128
                    val tickParity = tick % 2
                }
            }
            return result
        }

        // Shifts and transforms [source] char by char, then rotates and optionally reverses it;
        // the resulting string is written to output[0].
        @JvmStatic
        private fun decodeString(length: Int, offset: Int, reverse: Boolean, rotation: Int, source: CharArray,
                output: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val tick = decodeCounter + 41
                decodeCounterMirror = tick % 128
                val tickParity = tick % 2
                state.current = source[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                val key = charCipherKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method: Any? = ReflectionRegistry.cache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(KeyEvent.keyCodeFromString("").toChar(),
                                81 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                44104 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.cache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionRegistry.cache.get(-116375402)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionRegistry.resolveClass(((if (complexToFraction > 0.0f) 1
                                else if (complexToFraction == 0.0f) 0 else -1) + 50705).toChar(),
                                -16777140 - Color.rgb(0, 0, 0),
                                62133 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val tick = decodeCounter + 69
                decodeCounterMirror = tick % 128
                if (tick % 2 == 0) {
                    val unusedQuotient = 2 / 3
                }
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionRegistry.cache.get(-116375402)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass((50704
                                    - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    76 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 62133) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.cache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            val decoded = String(result)
            val finalTick = decodeCounterMirror + 79
            decodeCounter = finalTick % 128
            val finalParity = finalTick % 2
            output[0] = decoded
        }
    }
}
