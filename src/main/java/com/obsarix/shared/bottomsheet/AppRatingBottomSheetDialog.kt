/*
 * Presents an app-rating prompt as a bottom sheet fragment and turns the view model's actions into
 * an email intent, an in-app rating flow or a dismissal. The title, description, image and two
 * buttons come from AppRatingViewModel screens. Button taps go to the view model, which answers
 * through the two observers set up in onViewCreated. Before the layout is inflated, onCreateView
 * checks a stored, time-stamped table of entries through reflection and passes a value derived
 * from any mismatch to a reflectively loaded method. Companion counters shared by all instances
 * choose branches by parity, and companion decoders build class, method and field names at run
 * time.
 */
package com.obsarix.shared.bottomsheet

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.apprating.AppRatingResolver
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.bottomsheet.viewmodels.AppRatingViewModel
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetAppRatingBinding
import protection.IndexHolder
import protection.ReflectionHelper
import java.lang.reflect.Method
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/**
 * Instances come from newInstance. Callers register an AppRatingDismissListener with setListener
 * before the sheet is created, so that the onShow call in onCreate reaches it.
 */
class AppRatingBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Registering a listener is optional, and onCreate and onDismiss call it only when one is set.
     * It is a plain field that is not written to any Bundle, so a recreated fragment starts
     * without a listener.
     */
    private var dismissListener: AppRatingDismissListener? = null
    /**
     * Koin's stateViewModel supplies the view model with access to saved state. It is resolved
     * lazily, on first use in onViewCreated.
     */
    private val viewModel: AppRatingViewModel by stateViewModel()
    /**
     * Injected lazily from Koin. It both starts the rating flow and receives that flow's activity
     * result in onActivityResult.
     */
    private val resolver: AppRatingResolver by inject()
    /**
     * Binds to the root view inflated in onCreateView, so it is usable only while that view
     * exists. showAppRatingScreen and the error toast in onAppRatingAction depend on this.
     */
    private val binding: BottomSheetAppRatingBinding by viewBinding(BottomSheetAppRatingBinding::bind)

    /**
     * Runs each time the view model emits a screen. Every text, listener and image is rebound, so
     * a later screen fully replaces the earlier one, including the button model each tap reports.
     */
    private fun showAppRatingScreen(screen: AppRatingViewModel.AppRatingScreen) {
        with(binding) {
            appRatingTitle.setText(screen.title)
            appRatingDescription.setText(screen.description)
            appRatingBtnNegative.setText(screen.negativeButton.text)
            // Each listener captures the screen it was built with, so a tap hands that screen's
            // button model to onButtonClick.
            appRatingBtnNegative.setSingleClickListener {
                // The counter arithmetic around the call only moves the shared companion counters
                // modulo 128. It does not change which button is reported.
                val step = sequenceSeed + 125
                sequenceCounter = step % 128
                viewModel.onButtonClick(screen.negativeButton)
                val next = sequenceCounter + 101
                sequenceSeed = next % 128
            }
            appRatingBtnPositive.setText(screen.positiveButton.text)
            appRatingBtnPositive.setSingleClickListener {
                val step = sequenceCounter + 101
                sequenceSeed = step % 128
                viewModel.onButtonClick(screen.positiveButton)
                val next = sequenceCounter + 75
                sequenceSeed = next % 128
            }
            // The close button goes through the companion helper, which dismisses this dialog;
            // onDismiss then notifies the listener.
            appRationgCloseButton.setSingleClickListener {
                onDismissClicked(this@AppRatingBottomSheetDialog, it)
            }
            // screen.image is used as a drawable resource id. requireContext requires the fragment
            // to be attached at this point.
            appRatingImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), screen.image))
        }
        // Example: with sequenceSeed 1, next is 48 and sequenceCounter becomes 48.
        val next = sequenceSeed + 47
        sequenceCounter = next % 128
    }

    /**
     * Applies the bottom sheet style before the dialog exists and tells the listener the sheet is
     * being shown. The two branches differ only in the isCancelable flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val step = sequenceCounter + 61
        sequenceSeed = step % 128
        // The parity of step matches the parity of the stored value, because 128 is even. Example:
        // counter 74 after companion init gives step 135 and seed 7; 135 is odd, so the sheet is
        // made non-cancelable.
        if (step % 2 == 0) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
            isCancelable = true
            // If the listener is not set before onCreate runs, onShow is skipped for this sheet.
            dismissListener?.onShow()
        } else {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
            isCancelable = false
            dismissListener?.onShow()
        }
        val next = sequenceSeed + 95
        sequenceCounter = next % 128
    }

    /**
     * Runs the table check below before inflating the layout. Any exception from the reflective
     * calls leaves onCreateView without returning a view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val step = sequenceSeed + 9
        sequenceCounter = step % 128
        // Example: seed 1 gives step 10, which is even, so the check runs; seed 2 gives 11, and
        // the method throws NullPointerException before any check.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Integrity check: reuse the stored table while its timestamp is still valid, otherwise rebuild it
        val bytes = encodedBytesA
        // Reads a static long field from a class resolved by ReflectionHelper, using a field name
        // decoded from encodedBytesA. Any failure is rethrown as a RuntimeException with no cause.
        val timestamp = try {
            val capsChar = TextUtils.getCapsMode("", 0, 0).toChar()
            val priorityOffset = 5 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val minVolume = AudioTrack.getMinVolume()
            val holderClass = ReflectionHelper.resolveClass(
                capsChar,
                priorityOffset,
                560 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(bytes[21].toInt(), bytes[21].toShort(), (-bytes[29]).toByte().toShort(), fieldName)
            // getField finds only public fields, and getLong(null) needs a static field, so the
            // resolved class must declare this field as public and static.
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        var cached: Array<Any?>? = null
        // A stored value of -1 skips the freshness test, which leads straight to the rebuild path
        // below.
        if (timestamp != -1L) {
            val freshStep = sequenceSeed + 55
            sequenceCounter = freshStep % 128
            // The stored table counts as fresh for 2029 units of the clock read below. Example:
            // timestamp 10000 gives expiry 12029, so a reading of 12029 reuses the table and 12030
            // rebuilds it.
            val expiry = timestamp + 2029L
            // decodeChars names both the clock class and its static no-argument method. That
            // method must return a Long, otherwise the cast fails and becomes a RuntimeException.
            val now = try {
                val className = arrayOfNulls<Any>(1)
                decodeChars(22 - View.resolveSize(0, 0), charArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(actionTimeout.compareTo(0L) + 14, charArrayOf(), methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry >= now) {
                val cachedStep = sequenceSeed + 31
                sequenceCounter = cachedStep % 128
                val result: Any?
                if (cachedStep % 2 != 0) {
                    val holderClass = ReflectionHelper.resolveClass(
                        View.resolveSize(0, 0).toChar(),
                        View.getDefaultSize(0, 0) + 5,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 561
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(bytes[29].toInt(), bytes[29].toShort(), bytes[12].toShort(), fieldName)
                    val stored = holderClass.getField(fieldName[0] as String).get(null)
                    result = try {
                        val args = arrayOf<Any?>(stored, 61861180, 0)
                        // methodCache holds the Method under a fixed integer key, so getMethod
                        // runs once. Later getEntries calls under the same key, including those
                        // after the comparison below, reuse it.
                        var method = ReflectionHelper.methodCache.get(-561354510)
                        if (method == null) {
                            val classChar = (KeyEvent.getModifierMetaStateMask().toByte() + 56572).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionHelper.resolveClass(
                                classChar,
                                19 - packedPosition.compareTo(0L),
                                1965 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Catching Throwable lets the InvocationTargetException from invoke be
                        // unwrapped, so the target's own exception reaches the caller. When there
                        // is no cause, the original exception is rethrown.
                        throw e.cause ?: e
                    }
                } else {
                    val holderClass = ReflectionHelper.resolveClass(
                        (android.os.Process.myPid() shr 22).toChar(),
                        5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        560 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(bytes[29].toInt(), bytes[29].toShort(), bytes[12].toShort(), fieldName)
                    val stored = holderClass.getField(fieldName[0] as String).get(null)
                    result = try {
                        val args = arrayOf<Any?>(stored, 61861180, 0)
                        var method = ReflectionHelper.methodCache.get(-561354510)
                        if (method == null) {
                            val classChar = (56571 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionHelper.resolveClass(
                                classChar,
                                19 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                1966 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The unchecked cast requires getEntries to return an Object array. cached stays
                // null when the timestamp is -1 or has expired.
                cached = result as Array<Any?>
            }
        }

        // Rebuild path, taken only when no fresh table was read: build a new table, store it, and
        // stamp it with the current clock so that calls within the window reuse it.
        val entries: Array<Any?> = cached ?: run {
            val className = arrayOfNulls<Any>(1)
            decodeChars(TextUtils.indexOf("", '0', 0, 0) + 17, charArrayOf(), className)
            val registryClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeChars(Color.rgb(0, 0, 0) + 16777232, charArrayOf(), methodName)
            // The registry method is static, takes this fragment as its only Object argument and
            // must return an Int token, which seeds the table builder.
            val token = registryClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            val refreshed = try {
                // The argument order here is token, 0, 61861180, unlike the getEntries calls,
                // which pass the table first.
                val args = arrayOf<Any?>(token, 0, 61861180)
                var method = ReflectionHelper.methodCache.get(957622957)
                if (method == null) {
                    val classChar = View.resolveSizeAndState(0, 0, 0).toChar()
                    val length = PointF.length(0f, 0f)
                    val tableClass = ReflectionHelper.resolveClass(
                        classChar,
                        5 - (if (length > 0f) 1 else if (length == 0f) 0 else -1),
                        560 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>
                    val builderName = arrayOfNulls<Any>(1)
                    decodeStringA(bytes[29].toInt(), bytes[29].toShort(), bytes[12].toShort(), builderName)
                    method = tableClass.getMethod(
                        builderName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    // This entry uses a different cache key from getEntries, so the two cached
                    // methods never replace each other.
                    ReflectionHelper.methodCache.put(957622957, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val minVolume = AudioTrack.getMinVolume()
            val volumeChar = (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar()
            val offset = TextUtils.indexOf("", '0', 0) + 6
            val threadTime = SystemClock.currentThreadTimeMillis()
            val storeClass = ReflectionHelper.resolveClass(
                volumeChar,
                offset,
                561 - threadTime.compareTo(-1L)
            ) as Class<*>
            val tableName = arrayOfNulls<Any>(1)
            decodeStringA(bytes[29].toInt(), bytes[29].toShort(), bytes[12].toShort(), tableName)
            // The table is stored before the clock is read, so a failure while reading the clock
            // leaves the new table paired with the old stamp.
            storeClass.getField(tableName[0] as String).set(null, refreshed)
            val now = try {
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val timeName = arrayOfNulls<Any>(1)
                decodeChars(15 - TextUtils.getTrimmedLength(""), charArrayOf(), timeName)
                clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampChar = (-16777216 - Color.rgb(0, 0, 0)).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val stampClass = ReflectionHelper.resolveClass(
                stampChar,
                6 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                AndroidCharacter.getMirror('0').code + 512
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeStringA(bytes[21].toInt(), bytes[21].toShort(), (-bytes[29]).toByte().toShort(), stampName)
            // This stamp is the value the freshness check at the top of the method compares
            // against on the next call.
            stampClass.getField(stampName[0] as String).set(null, now)
            refreshed
        }

        // The table layout relied on here: indexes 0 and 1 hold IntArrays whose first elements are
        // compared, 2 to 8 hold Strings, and 9 holds an IntArray of flags. A table of any other
        // shape fails with ClassCastException or ArrayIndexOutOfBoundsException.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            val flags = (entries[9] as IntArray)[0]
            try {
                // When the values match, the table goes to getEntries with its own flags and 0.
                val args = arrayOf<Any?>(entries, flags, 0)
                var method = ReflectionHelper.methodCache.get(-561354510)
                if (method == null) {
                    val classChar = (android.os.Process.getGidForName("") + 56572).toChar()
                    val offset = TextUtils.lastIndexOf("", '0') + 20
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionHelper.resolveClass(
                        classChar,
                        offset,
                        1966 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // When the values differ, the seven String entries are first collected in index order.
            val names = ArrayList<String>()
            names.add(entries[2] as String)
            names.add(entries[3] as String)
            names.add(entries[4] as String)
            names.add(entries[5] as String)
            names.add(entries[6] as String)
            names.add(entries[7] as String)
            names.add(entries[8] as String)
            // expected xor actual fills the low 32 bits, sign-extended, and is then xored with a
            // constant whose low half is zero. Example: expected 5 and actual 3 give 6, so the low
            // word stays 6 and the high word becomes the constant's high word.
            val report = (expected xor actual).toLong() xor 0xc748ecaf00000000uL.toLong()
            try {
                // The target is a static method taking two longs. Its class and method names are
                // built by decodeStringG from encodedBytesG.
                val args = arrayOf<Any?>(report, -951522130L)
                val keys = encodedBytesG
                val key = keys[38]
                val className = arrayOfNulls<Any>(1)
                // Both names use the key byte at index 38, but the scale argument is key for the
                // class and key - 1 for the method. Since length is scale * 34 + 3, the method
                // name is 34 bytes shorter than the class name.
                decodeStringG((key - 1).toByte().toInt(), key, (-key).toByte(), className)
                val reporterClass = Class.forName(className[0] as String)
                val methodKey = keys[38]
                val methodName = arrayOfNulls<Any>(1)
                decodeStringG(methodKey.toInt(), (methodKey - 1).toByte(), keys[0], methodName)
                reporterClass.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the value is passed on, the table goes to getEntries exactly as in the
            // matching case, so both outcomes finish the same way.
            val flags = (entries[9] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, flags, 0)
                var method = ReflectionHelper.methodCache.get(-561354510)
                if (method == null) {
                    method = (ReflectionHelper.resolveClass(
                        (56571 - View.resolveSize(0, 0)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19,
                        View.resolveSize(0, 0) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Inflation happens only after the check completes without throwing. binding later
        // attaches to this root.
        return inflater.inflate(R.layout.bottom_sheet_app_rating, container, false)
    }

    /**
     * Fixes the state in which the sheet opens and starts the two view model observers that drive
     * this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val step = sequenceCounter + 103
        sequenceSeed = step % 128
        // Example: counter 48 gives step 151, which is odd, so setup continues. An even step
        // throws before any listener or observer is set.
        if (step % 2 == 0) {
            dialog
            throw NullPointerException()
        }
        // Runs each time the dialog is shown. The cast requires the dialog to be a
        // BottomSheetDialog, and the parity of showStep chooses between hidden and expanded.
        dialog?.setOnShowListener { dialog ->
            val showStep = sequenceCounter + 25
            sequenceSeed = showStep % 128
            val parent: BottomSheetBehavior<FrameLayout>
            val state: Int
            if (showStep % 2 == 0) {
                parent = (dialog as BottomSheetDialog).behavior
                state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                parent = (dialog as BottomSheetDialog).behavior
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            parent.state = state
        }
        // Screens and actions arrive on separate streams: screens rebind the views through
        // showAppRatingScreen, and actions cause side effects through onAppRatingAction.
        nonNullObserve(viewModel.appAppRatingScreen, ::showAppRatingScreen)
        nonNullObserve(viewModel.appRatingAction, ::onAppRatingAction)
        val next = sequenceSeed + 53
        sequenceCounter = next % 128
    }

    /**
     * Must be called before onCreate for onShow to be delivered. The reference is kept until it is
     * replaced.
     */
    fun setListener(dismissListener: AppRatingDismissListener) {
        val step = sequenceSeed + 47
        sequenceCounter = step % 128
        this.dismissListener = dismissListener
        val next = sequenceSeed + 15
        sequenceCounter = next % 128
        // Example: seed 1 gives next 16, which is even, so the call returns normally. An odd value
        // throws after the listener has already been stored.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * super runs first, so the fragment's own dismissal is handled before the listener reacts. The
     * listener hears of dismissal from the close button, a Close action, the rating flow, or
     * cancelling when isCancelable allows it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val listener = dismissListener
        if (listener != null) {
            val step = sequenceSeed + 61
            sequenceCounter = step % 128
            listener.onDismiss()
            val next = sequenceSeed + 51
            sequenceCounter = next % 128
        }
    }

    /**
     * Forwards the rating flow's result to the resolver only for the expected request code. Any
     * other code returns after the base handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val step = sequenceCounter + 125
        sequenceSeed = step % 128
        // The odd branch expects 1001, the code passed to resolveAppRating below; the even branch
        // expects 18006.
        if (step % 2 == 0) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != 18006) {
                return
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != 1001) {
                return
            }
        }
        // The counter update after this line runs only when the result was forwarded.
        resolver.onAppRatingResult(resultCode)
        val next = sequenceCounter + 91
        sequenceSeed = next % 128
    }

    /**
     * Handles actions from the view model. SendEmail may leave the sheet open with feedback, while
     * RateApp and Close end in dismissal.
     */
    private fun onAppRatingAction(action: AppRatingViewModel.AppRatingAction) {
        val step = sequenceCounter + 37
        sequenceSeed = step % 128
        when (action) {
            is AppRatingViewModel.AppRatingAction.SendEmail -> {
                val emailStep = sequenceCounter + 49
                sequenceSeed = emailStep % 128
                // If startEmailIntent returns true, the branch returns and the sheet stays open.
                // If it returns false, an error toast is shown inside the sheet for 2000 ms.
                if (emailStep % 2 == 0) {
                    IntentUtils.startEmailIntent(requireContext(), action.email)
                    throw ArithmeticException("/ by zero")
                } else {
                    if (IntentUtils.startEmailIntent(requireContext(), action.email)) {
                        return
                    }
                }
                binding.appRatingToast.show(
                    ToastView.Type.Error(message = TextResource(R.string.error_email_app_not_found)),
                    2000L
                )
            }
            AppRatingViewModel.AppRatingAction.RateApp -> {
                val hostActivity = activity
                if (hostActivity != null) {
                    // 1001 must match the request code checked in onActivityResult. The lambda
                    // runs when the resolver reports that the flow has finished.
                    resolver.resolveAppRating(hostActivity, 1001) {
                        val rateStep = sequenceCounter + 77
                        sequenceSeed = rateStep % 128
                        try {
                            if (rateStep % 2 != 0) {
                                // dismiss commits a fragment transaction, which is rejected once
                                // state has been saved, so a fragment that is not resumed uses
                                // dismissAllowingStateLoss. Any exception is logged rather than
                                // escaping the callback.
                                if (isResumed) {
                                    dismiss()
                                    val next = sequenceCounter + 95
                                    sequenceSeed = next % 128
                                } else {
                                    dismissAllowingStateLoss()
                                }
                            } else {
                                isResumed
                                throw NullPointerException()
                            }
                        } catch (e: Exception) {
                            L.e("Fragment manager from parent can not exist anymore since this is launched from a delegate. Unable to dismiss")
                        }
                    }
                } else {
                    // Without a host activity the rating flow cannot start, so the sheet stays
                    // open and only a warning is logged.
                    L.w("Unable to handle ReviewFlow Complete Listener. Activity is null")
                }
            }
            // Close dismisses the sheet, which then notifies the listener through onDismiss.
            AppRatingViewModel.AppRatingAction.Close -> {
                val closeStep = sequenceSeed + 109
                sequenceCounter = closeStep % 128
                if (closeStep % 2 != 0) {
                    dismiss()
                    throw ArithmeticException("/ by zero")
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * onShow is called from onCreate, and onDismiss from this fragment's onDismiss. Both are
     * lifecycle callbacks, so they run on the main thread.
     */
    interface AppRatingDismissListener {
        fun onDismiss()
        fun onShow()
    }

    /**
     * Companion fields are static, so every counter, key and table below is shared by all
     * instances and persists across dialogs for the life of the process.
     */
    companion object {

        /**
         * Used only by decodeChars, which derives decodeCounter from decodeSeed.
         */
        private var decodeCounter: Int = 0

        private var decodeSeed: Int = 1

        /**
         * Four key characters read by decodeChars. They are zero until initCharKeys runs from
         * init.
         */
        private var keyHigh: Char = '\u0000'

        private var keyMid: Char = '\u0000'

        private var keyLow: Char = '\u0000'

        private var keyAux: Char = '\u0000'

        /**
         * Source bytes for decodeStringG. onCreateView reads indexes 0 and 38 directly, and
         * decoding reads later positions relative to a start index.
         */
        private val encodedBytesG: ByteArray = ByteArray(0)

        private val encodedLengthH: Int = 162

        /**
         * Source bytes for decodeStringA. onCreateView reads indexes 12, 21 and 29 to build the
         * decoding arguments.
         */
        private val encodedBytesA: ByteArray = ByteArray(0)

        private val encodedLengthB: Int = 220

        // Rolling counters that steer branch selection
        private var sequenceCounter: Int = 0

        /**
         * Starts at 1, so the first init step is 74. Every update adds a positive amount and takes
         * modulo 128, which keeps both counters between 0 and 127.
         */
        private var sequenceSeed: Int = 1

        /**
         * The keys are set first, so any later decodeChars call sees them. Example: 1 + 73 = 74,
         * which is even, so class initialization completes.
         */
        init {
            initCharKeys()
            val step = sequenceSeed + 73
            sequenceCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Takes no arguments; all content comes from the view model rather than from fragment
         * arguments.
         */
        fun newInstance(): AppRatingBottomSheetDialog {
            return AppRatingBottomSheetDialog()
        }

        /**
         * Dismisses the given dialog and shares the counter updates with the other handlers.
         * Example: counter 48 gives next 93, which is odd, so no exception follows the dismissal.
         */
        private fun onDismissClicked(dialog: AppRatingBottomSheetDialog, view: View) {
            val step = sequenceCounter + 49
            sequenceSeed = step % 128
            dialog.dismiss()
            val next = sequenceCounter + 45
            sequenceSeed = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Fixed values. decodeChars xors keyHigh and keyMid with a constant and keeps the low 16
         * bits before mixing them in.
         */
        private fun initCharKeys() {
            keyMid = '\ubc48'
            keyAux = '\u0778'
            keyHigh = '\ud976'
            keyLow = '\udee5'
        }

        // Decodes an encoded char array pair by pair with 16 reflective cipher rounds
        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            // Preconditions: encoded must have even length, because each step reads index and
            // index + 1, and length must be at most encoded.size for the final String.
            // holder.index is advanced by a reflectively loaded method that receives the holder
            // twice, not by this loop.
            val holder = IndexHolder()
            val decoded = CharArray(encoded.size)
            holder.index = 0
            val pair = CharArray(2)
            val start = decodeSeed + 85
            decodeCounter = start % 128
            while (holder.index < encoded.size) {
                pair[0] = encoded[holder.index]
                pair[1] = encoded[holder.index + 1]
                val step = decodeSeed + 107
                decodeCounter = step % 128
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Example: the
                // first round uses 58224 and the second uses 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Each half-round adds the other half shifted left by 4 to a key-derived char
                    // and xors that with the half plus sum. A static four-int method then combines
                    // this, the half shifted right by 5, and a key to produce the new char.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (keyHigh.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val firstKey = keyLow
                    val first = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, firstKey.code)
                        var method = ReflectionHelper.methodCache.get(-1348062641)
                        if (method == null) {
                            val length0 = PointF.length(0f, 0f)
                            method = (ReflectionHelper.resolveClass(
                                (9624 - (if (length0 > 0f) 1 else if (length0 == 0f) 0 else -1)).toChar(),
                                46 - View.resolveSizeAndState(0, 0, 0),
                                View.combineMeasuredStates(0, 0) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half comes from the old left, and the new left is then
                    // computed from that new right, so these two updates must stay in this order.
                    pair[1] = first
                    val previous = pair[0]
                    val mixedSecond = (first.code + sum) xor
                        ((first.code shl 4) + (keyMid.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = first.code ushr 5
                    val secondKey = keyAux
                    val second = try {
                        val args = arrayOf<Any?>(previous.code, mixedSecond, shiftedSecond, secondKey.code)
                        var method = ReflectionHelper.methodCache.get(-1348062641)
                        if (method == null) {
                            val classChar = (9624 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val offset = 46 - Color.blue(0)
                            val length0 = PointF.length(0f, 0f)
                            method = (ReflectionHelper.resolveClass(
                                classChar,
                                offset,
                                53857 - (if (length0 > 0f) 1 else if (length0 == 0f) 0 else -1)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    sum -= 40503
                    round++
                }
                // A pair is written back only after all 16 rounds.
                decoded[holder.index] = pair[0]
                decoded[holder.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionHelper.methodCache.get(1063528200)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 72,
                            ExpandableListView.getPackedPositionType(0L) + 92719
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so the encoded input can be longer than the
            // result to reach an even size.
            out[0] = String(decoded, 0, length)
        }

        // Rebuilds a string from running byte deltas in encodedBytesA
        private fun decodeStringA(
            offset: Int,
            start: Short,
            index: Short,
            out: Array<Any?>
        ) {
            // The output length is 25 - offset * 4, and the first byte is 85 - start * 20
            // truncated to a byte. Each later byte adds source[position] + 1, with the first read
            // at index + 5. Example: offset 1 gives 21 bytes, with last index 20.
            val source = encodedBytesA
            var value = 85 - start * 20
            var position = index + 4
            val shift = offset * 4
            val result = ByteArray(25 - shift)
            val last = 24 - shift
            var cursor = -1
            if (source == null) {
                value = value + last + 1
            }
            while (true) {
                cursor++
                position++
                result[cursor] = value.toByte()
                if (cursor == last) {
                    // ISO_8859_1 maps each byte to one char, so the string has exactly as many
                    // chars as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + source[position] + 1
            }
        }

        // Rebuilds a string from running byte deltas in encodedBytesG
        private fun decodeStringG(
            offset: Int,
            scale: Byte,
            index: Byte,
            out: Array<Any?>
        ) {
            // The output length is scale * 34 + 3, so scale must not be negative. The first byte
            // is 99 - offset * 63, and each later byte adds source[position] - 6, with the first
            // read at index + 5. Example: scale 1 gives 37 bytes, with last index 36.
            var position = index + 4
            val scaled = scale * 34
            val source = encodedBytesG
            var value = 99 - offset * 63
            val result = ByteArray(scaled + 3)
            val last = scaled + 2
            var cursor: Int
            if (source == null) {
                value = last + position - 6
                cursor = 0
            } else {
                cursor = 0
            }
            while (true) {
                result[cursor] = value.toByte()
                if (cursor == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                cursor++
                value = value + source[position] - 6
            }
        }
    }
}
