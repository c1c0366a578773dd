/*
 * Animates the home screen's collapsing header. When the configuration enables motion layouts, the
 * fragment gives ViewHelperUtils the transactions list, the motion layout and a transition
 * listener. The listener turns transition progress into alpha values for the quick actions, the
 * announcements container and the header separator, and it picks the account balance typeface.
 * OfflineModeMappings turns the view model's offline mode state into a code: 1, 2, 0 for an
 * unmapped constant, or -1 when no value is set. The Enum method names used for that lookup are
 * built at run time by two decodeString helpers, which call methods loaded through ReflectionCache
 * and cache them by integer key. Several methods also step a pair of counters modulo 128 and
 * branch on their parity, so the order of calls decides which thresholds apply.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.views.QuickActionsLayout
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.customviews.CustomTransitionAdapter
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.viewBinding
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import java.lang.reflect.Method
import reflection.DecodeIndexState
import reflection.DecodeState
import reflection.ReflectionCache

/**
 * In the code here, the fragment's own work is installing the transition listener. That listener
 * reads configurationRepository, announcementsViewModel, initialFont and finalFont, and writes
 * only to views reached through binding.
 */
class OrgCoreHomeFragment : Fragment(), ITransactionAssignment,
    IDynamicChart, IToastEvent, BalanceClickListener {

    private var tooltipBalloon: TooltipBalloon? = null
    private var announcementsAdapter: AnnouncementsAdapter? = null
    private var balanceAdapter: BalanceAdapter? = null

    /**
     * Every listener callback reaches its views through this property, so callbacks touch the
     * fragment's views only by way of the binding.
     */
    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * Installs the listener only when isMotionLayoutEnabled() returns true; otherwise the method
     * returns before binding is read. Suppose flowCounter and flowState change only here. Then
     * flowCounter is even after each call, next is odd, and neither throw runs. Starting from 0,
     * next is 99 and flowState becomes 99; after is 142, which is even, and flowCounter becomes
     * 14. The next call gives next 113 and flowCounter 28.
     */
    private fun setupTransitionListener() {
        val zero = 2 % 2
        val next = flowCounter + 99
        flowState = next % 128
        if (next % 2 == 0) {
            configurationRepository.isMotionLayoutEnabled()
            throw NullPointerException()
        }
        if (!configurationRepository.isMotionLayoutEnabled()) {
            return
        }
        // Both views are handed to ViewHelperUtils at the end, together with the adapter built
        // below.
        val transactionsList: RecyclerView = binding.transactionsList
        val motionLayout: MotionLayout = binding.motionLayout
        // Keeps its own pair of counters: listenerCounter starts at 1 and listenerState at 0. Each
        // callback updates them before or after calling apply. Because of that, the parity-chosen
        // thresholds inside apply depend on the exact sequence of callbacks received so far.
        val transitionAdapter = object : CustomTransitionAdapter {
            private var listenerCounter = 1
            private var listenerState = 0
            // Source table for the pair decode in decodeString. When it is non-null, each entry is
            // first rewritten through a reflected char method, and the result goes into a separate
            // array.
            private val alphabet: CharArray? = charArrayOf()
            // Passed through a reflected char method to get the grid width, which converts between
            // flat table indexes and row and column pairs.
            private val encodedWidth = '\u67df'

            // Decodes [encoded] with the alphabet table and stores the text in out[0].
            private fun decodeString(shift: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
                // Holds the current index, the two chars of the pair, and their rows and columns.
                // The reflected helpers receive this same object as most of their arguments, and
                // the branches below read the row and column fields from it.
                val state = DecodeIndexState()
                var table = alphabet
                // Key into ReflectionCache.methods. On a miss the method is loaded through
                // ReflectionCache.loadClass and getMethod, then stored, so later calls skip the
                // loading.
                val cacheKey: Int = -1045268735
                if (table != null) {
                    val size = table.size
                    val translated = CharArray(size)
                    // Translates entry by entry into a fresh array and then points table at it.
                    // The alphabet field itself keeps its original contents.
                    for (position in 0 until size) {
                        val original = table[position]
                        val translatedChar = try {
                            val args = arrayOf<Any?>(original.code)
                            var method = ReflectionCache.methods[cacheKey]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    95 - android.os.Process.getGidForName(""),
                                    Color.rgb(0, 0, 0) + 16868688
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[cacheKey] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in an
                            // InvocationTargetException, so the cause is rethrown when there is
                            // one; otherwise the throwable itself is rethrown. The same unwrapping
                            // guards every reflected call in this file.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        translated[position] = translatedChar
                    }
                    table = translated
                }
                val widthKey = encodedWidth
                // The char returned for encodedWidth supplies, through its code, the number of
                // columns in the table. Every row * width + column index below uses it.
                val width = try {
                    val args = arrayOf<Any?>(widthKey.code)
                    var method = ReflectionCache.methods[cacheKey]
                    if (method == null) {
                        val classKey = TextUtils.getOffsetAfter("", 0).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            96 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            91473 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[cacheKey] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // result has exactly length slots, so encoded must hold at least length chars for
                // the indexing below.
                val result = CharArray(length)
                val evenLength: Int
                // An odd length leaves one unpaired char at the end, which is only shifted down by
                // shift. For example, length 5 decodes pairs 0-1 and 2-3 and then shifts index 4
                // alone.
                if (length % 2 != 0) {
                    evenLength = length - 1
                    result[evenLength] = (encoded[evenLength].code - shift).toChar()
                } else {
                    evenLength = length
                }
                // Pairs are processed two chars at a time, so state.index stays even and index + 1
                // stays below evenLength.
                if (evenLength > 1) {
                    state.index = 0
                    while (state.index < evenLength) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        // Equal chars in a pair skip the table entirely; each is just lowered by
                        // shift.
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - shift).toChar()
                            result[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            // This reflected helper receives state and the width several times
                            // over, and its Int result is compared with state.secondColumn to
                            // choose the branch. The branches then read firstRow, secondRow,
                            // firstColumn and secondColumn from state, so they depend on those
                            // fields holding this pair's values by this point.
                            val column = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = width.code
                                args[10] = state
                                args[9] = state
                                args[8] = width.code
                                args[7] = state
                                args[6] = state
                                args[5] = width.code
                                args[4] = state
                                args[3] = state
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods[-1449363889]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                        103 - (ViewConfiguration.getScrollBarSize() shr 8),
                                        90301 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[-1449363889] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            if (column == state.secondColumn) {
                                // Same-column case: the first index comes from another reflected
                                // helper. The second index is computed directly; for example,
                                // width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                                val firstIndex = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = width.code
                                    args[8] = state
                                    args[7] = width.code
                                    args[6] = width.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = width.code
                                    args[2] = width.code
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionCache.methods[-2055468986]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass(
                                            (54147 - Drawable.resolveOpacity(0, 0)).toChar(),
                                            View.combineMeasuredStates(0, 0) + 103,
                                            125898 - View.resolveSize(0, 0)
                                        ) as Class<*>).getMethod(
                                            "",
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods[-2055468986] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Same-row case: both columns step one to the left and wrap
                                // around. Adding width - 1 before the modulo keeps the result
                                // non-negative, so with width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else {
                                // Otherwise the two chars are opposite corners of a rectangle:
                                // each keeps its own row and takes the other's column. With width
                                // 5, positions (1,0) and (3,4) map to indexes 9 and 15.
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                // Every output char is XORed with 0x359a as the last step, including the shifted
                // ones and the unpaired tail.
                for (position in 0 until length) {
                    result[position] = (result[position].code xor 0x359a).toChar()
                }
                // The text is handed back through out[0], not as a return value; each caller casts
                // it to String before using it as a method name.
                out[0] = String(result)
            }

            // Applies the layout's current progress, not the callback arguments. With the starting
            // counters, next is 1 + 53 = 54, so listenerState becomes 54 and parity is 0. No
            // exception follows after apply.
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                val zero = 2 % 2
                val next = listenerCounter + 53
                listenerState = next % 128
                val parity = next % 2
                apply(binding.motionLayout.progress)
                if (parity != 0) {
                    throw NullPointerException()
                }
            }

            // Reapplies the current progress when the transition finishes. Both writes to
            // listenerCounter derive from listenerState, and the write after apply replaces the
            // one made before it.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                val zero = 2 % 2
                val next = listenerState + 125
                listenerCounter = next % 128
                val parity = next % 2
                apply(binding.motionLayout.progress)
                val after = listenerState + 123
                listenerCounter = after % 128
                val afterParity = after % 2
            }

            // Starting from the start state at progress 0 snaps back to start. Starting from the
            // end state snaps to end when progress equals the parity-chosen value: 0.0 when next
            // is even, 2.0 when it is odd. Any progress other than exactly 0 or 1 is handled
            // inline and returns early; only those two values fall through to apply.
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                val zero = 2 % 2
                if (startId == motionLayout.startState && progress == 0.0f) {
                    val next = listenerState + 77
                    listenerCounter = next % 128
                    val parity = next % 2
                    motionLayout.transitionToStart()
                } else if (startId == motionLayout.endState) {
                    val next = listenerCounter + 41
                    listenerState = next % 128
                    if (if (next % 2 != 0) progress == 2.0f else progress == 0.0f) {
                        motionLayout.transitionToEnd()
                        val after = listenerState + 105
                        listenerCounter = after % 128
                        val afterParity = after % 2
                    }
                }
                if (progress != 0.0f && progress != 1.0f) {
                    // The quick actions fade 1.5 times as fast as progress: at 0.4 the alpha is
                    // 0.4, and from about 0.67 upward it is zero or below.
                    binding.quickActions.alpha = 1.0f - 1.5f * progress
                    val announcementsContainer: FrameLayout = binding.announcementsContainer
                    // A null offline mode state gives mode -1, which the alpha rule below treats
                    // the same as an unmapped constant.
                    val value = announcementsViewModel.onAnnouncementsOfflineModeState.value
                    val mode: Int
                    if (value == null) {
                        mode = -1
                    } else {
                        val mapping = OfflineModeMappings.mapping
                        val next = listenerState + 125
                        listenerCounter = next % 128
                        val parity = next % 2
                        // Calls a decoded Enum method on the state to find its mapping slot.
                        val ordinalIndex = try {
                            // The shift and length are derived from framework calls with zero
                            // arguments and passed with an empty encoded array to the inner
                            // decodeString, whose output names the Enum method.
                            val shift = (112 - ImageFormat.getBitsPerPixel(0)).toByte()
                            val encoded = charArrayOf()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 7
                            val out = arrayOfNulls<Any>(1)
                            decodeString(shift, encoded, length, out)
                            Enum::class.java.getMethod(out[0] as String).invoke(value) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // mapping holds 1 for ENABLED, 2 for DISABLED and 0 for every other index,
                        // so the index returned must lie within the number of enum constants.
                        mode = mapping[ordinalIndex]
                    }
                    // Mode 1 fades from 1 at twice the rate of progress (0.25 gives 0.5). Mode 2
                    // fades from 0.5 at the same rate (0.25 gives 0). Any other mode hides the
                    // container.
                    announcementsContainer.alpha = if (mode != 1) {
                        if (mode != 2) 0.0f else 0.5f - progress * 2.0f
                    } else {
                        1.0f - progress * 2.0f
                    }
                    val headerSeparator: ImageView = binding.headerSeparator
                    val separatorAlpha: Float
                    // Inside this branch progress is never 1.0, so the separator alpha is set to 0
                    // while the transition is moving.
                    if (progress == 1.0f) {
                        val next = listenerState + 25
                        listenerCounter = next % 128
                        val parity = next % 2
                        separatorAlpha = 1.0f
                    } else {
                        separatorAlpha = 0.0f
                    }
                    headerSeparator.alpha = separatorAlpha
                    return
                }
                apply(progress)
            }

            // Applies an explicitly given progress. The counter step after apply throws when after
            // is even, so whether this call returns depends on the listenerState value that apply
            // left behind.
            override fun onForceUpdate(progress: Float) {
                val zero = 2 % 2
                val next = listenerCounter + 99
                listenerState = next % 128
                val parity = next % 2
                apply(progress)
                val after = listenerState + 71
                listenerCounter = after % 128
                if (after % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // Sets the look for a settled progress. The threshold is 2.0 when next is odd and 1.0
            // when next is even, and comparison is 0 only when progress equals it exactly. At the
            // threshold the quick actions are hidden and the separator may show; away from it, the
            // quick actions are fully visible.
            private fun apply(progress: Float) {
                val zero = 2 % 2
                val next = listenerCounter + 95
                listenerState = next % 128
                val quickActions: QuickActionsLayout
                val comparison: Int
                val actionsAlpha: Float
                if (next % 2 != 0) {
                    quickActions = binding.quickActions
                    comparison = if (progress < 2.0f) -1 else if (progress == 2.0f) 0 else 1
                    actionsAlpha = if (comparison != 0) 1.0f else 0.0f
                } else {
                    quickActions = binding.quickActions
                    comparison = if (progress < 1.0f) -1 else if (progress == 1.0f) 0 else 1
                    actionsAlpha = if (comparison != 0) 1.0f else 0.0f
                }
                quickActions.alpha = actionsAlpha
                val announcementsContainer: FrameLayout = binding.announcementsContainer
                // Uses the same null-to-minus-one and mapping lookup as onTransitionChange, except
                // that the arguments passed to decodeString are chosen by lookupParity.
                val value = announcementsViewModel.onAnnouncementsOfflineModeState.value
                val mode: Int
                if (value == null) {
                    mode = -1
                } else {
                    val mapping = OfflineModeMappings.mapping
                    val lookupStep = listenerState + 17
                    listenerCounter = lookupStep % 128
                    val lookupParity = lookupStep % 2
                    val ordinalIndex = try {
                        if (lookupParity == 0) {
                            val shift = (4 % TextUtils.lastIndexOf("", '@', 0)).toByte()
                            val encoded = charArrayOf()
                            val length = 24 % TextUtils.indexOf("", "", 0, 0)
                            val out = arrayOfNulls<Any>(1)
                            decodeString(shift, encoded, length, out)
                            Enum::class.java.getMethod(out[0] as String).invoke(value) as Int
                        } else {
                            val shift = (TextUtils.lastIndexOf("", '0', 0) + 114).toByte()
                            val encoded = charArrayOf()
                            val length = 7 - TextUtils.indexOf("", "", 0, 0)
                            val out = arrayOfNulls<Any>(1)
                            decodeString(shift, encoded, length, out)
                            Enum::class.java.getMethod(out[0] as String).invoke(value) as Int
                        }
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mode = mapping[ordinalIndex]
                }
                val containerAlpha: Float
                // Container alpha: mode 1 away from the threshold gives 1, mode 2 away from it
                // gives 0.5, and anything at the threshold or with another mode gives 0.
                if (mode != 1) {
                    val step = listenerCounter + 31
                    listenerState = step % 128
                    val stepParity = step % 2
                    containerAlpha = if (mode == 2 && comparison != 0) 0.5f else 0.0f
                } else if (comparison != 0) {
                    val current = listenerState
                    val step = current + 77
                    listenerCounter = step % 128
                    val stepParity = step % 2
                    val again = current + 63
                    listenerCounter = again % 128
                    val againParity = again % 2
                    containerAlpha = 1.0f
                } else {
                    containerAlpha = 0.0f
                }
                announcementsContainer.alpha = containerAlpha
                // The separator changes only when the new search and filter UI is enabled.
                // Otherwise it keeps whatever alpha it was given last, for example by
                // onTransitionChange.
                if (configurationRepository.isNewSearchAndFilterUiEnabled()) {
                    val step = listenerCounter + 93
                    listenerState = step % 128
                    val headerSeparator: ImageView
                    val separatorAlpha: Float
                    if (step % 2 != 0) {
                        headerSeparator = binding.headerSeparator
                        separatorAlpha = if (comparison != 0) 0.0f else 1.0f
                    } else {
                        headerSeparator = binding.headerSeparator
                        separatorAlpha = if (comparison != 0) 0.0f else 1.0f
                    }
                    headerSeparator.alpha = separatorAlpha
                }
                // Reads binding.motionLayout.progress, not the progress argument, so a value
                // passed to onForceUpdate does not affect the font. With home balance enabled,
                // initialFont is used unless progress equals the parity-chosen value: 0.0 on an
                // even step, 1.0 on an odd one. Without it, initialFont is used only at progress
                // 1.0. Each initialFont path returns early, so finalFont is set only when neither
                // condition matches.
                if (configurationRepository.isHomeBalanceEnabled()) {
                    val step = listenerState + 105
                    listenerCounter = step % 128
                    if (if (step % 2 == 0) binding.motionLayout.progress != 0.0f else binding.motionLayout.progress != 1.0f) {
                        binding.accountBalance.setTypeface(initialFont)
                        return
                    }
                } else if (binding.motionLayout.progress == 1.0f) {
                    binding.accountBalance.setTypeface(initialFont)
                    return
                }
                binding.accountBalance.setTypeface(finalFont)
                val last = listenerState + 59
                listenerCounter = last % 128
                val lastParity = last % 2
            }
        }
        // The counter check that follows runs only after the listener has been registered with
        // both views.
        ViewHelperUtils.setTransitionListenerWithWorkaround(transactionsList, motionLayout, transitionAdapter)
        val after = flowState + 43
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Maps each offline mode state to the branch used by the transition listener.
    private object OfflineModeMappings {
        /**
         * These key values are mixed into every char that decodeString produces. They stay 0 until
         * initKeys runs, and init calls initKeys before any decode.
         */
        private var keyInt = 0
        private var keyLong = 0L
        private var keyChar = '\u0000'
        private var mappingState = 0
        private var mappingCounter = 0
        /**
         * Indexed by the Int that the decoded Enum method returns for a state; both mode lookups
         * in the listener read it.
         */
        val mapping: IntArray

        /**
         * Runs once, when the object is first used. The order matters: initKeys comes first so the
         * decodes see the real keys, and the table is sized to the number of enum constants. Each
         * constant gets its own try, so a NoSuchFieldError for one leaves its slot at 0 and still
         * maps the other.
         */
        init {
            mappingCounter = 1
            initKeys()
            val table = IntArray(AnnouncementsViewModel.AnnouncementsOfflineModeState.values().size)
            try {
                val state = AnnouncementsViewModel.AnnouncementsOfflineModeState.ENABLED
                // Starting from mappingCounter 1, next is 118, so mappingState becomes 118 before
                // the decode. If the ENABLED constant fails first, mappingState stays 0.
                val next = mappingCounter + 117
                mappingState = next % 128
                val parity = next % 2
                val ordinalIndex = try {
                    val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val seed = charArrayOf()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val offset = 434452137 + (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val keyStream = charArrayOf()
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, seed, offset, keyStream, encoded, out)
                    Enum::class.java.getMethod(out[0] as String).invoke(state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // ENABLED maps to 1, which the listener treats as the fully visible announcements
                // case.
                table[ordinalIndex] = 1
                val after = mappingState + 75
                mappingCounter = after % 128
                val afterParity = after % 2
                val zero = 2 % 2
            } catch (e: NoSuchFieldError) {
                // The constant is missing at runtime; it stays unmapped.
            }
            try {
                val state = AnnouncementsViewModel.AnnouncementsOfflineModeState.DISABLED
                val ordinalIndex = try {
                    // The key, offset and arrays come from framework calls and empty literals, the
                    // same way as for ENABLED; only the offset expression differs.
                    val key = View.resolveSize(0, 0).toChar()
                    val seed = charArrayOf()
                    val offset = 434452139 + ImageFormat.getBitsPerPixel(0)
                    val keyStream = charArrayOf()
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, seed, offset, keyStream, encoded, out)
                    Enum::class.java.getMethod(out[0] as String).invoke(state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // DISABLED maps to 2, which the listener uses for the half-alpha announcements
                // case.
                table[ordinalIndex] = 2
                val zero = 2 % 2
            } catch (e: NoSuchFieldError) {
                // The constant is missing at runtime; it stays unmapped.
            }
            // Assigned after both tries, so mapping is set whenever init completes, even if a
            // constant was skipped.
            mapping = table
            // After the ENABLED step, next is 118 + 119 = 237. If ENABLED was skipped, next is 0 +
            // 119 = 119. Both are odd, so neither path throws here.
            val next = mappingState + 119
            mappingCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes [encoded] using the key material and stores the text in out[0].
        private fun decodeString(
            key: Char,
            seed: CharArray,
            offset: Int,
            keyStream: CharArray,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of keyStream and seed, so the caller's arrays are never changed.
            // Before the loop, keys[0] is XORed with key and seeds[2] is raised by offset. That
            // needs keyStream to have at least one entry and seed at least three, and the index %
            // 4 read below needs four key entries once index reaches 3.
            val state = DecodeState()
            val keyStreamSize = keyStream.size
            val keys = CharArray(keyStreamSize)
            val seedSize = seed.size
            val seeds = CharArray(seedSize)
            System.arraycopy(keyStream, 0, keys, 0, keyStreamSize)
            System.arraycopy(seed, 0, seeds, 0, seedSize)
            keys[0] = (keys[0].code xor key.code).toChar()
            seeds[2] = (seeds[2].code + offset).toChar()
            val size = encoded.size
            val decoded = CharArray(size)
            state.index = 0
            // Each pass gets a seed index and a key index from two reflected helpers that take
            // state. It then runs a third helper with state, a key product and a seed char, mixes
            // a new seed char, and writes it and state.carry back at keyIndex. Later chars
            // therefore depend on earlier ones, and decoding must go strictly from index 0 upward.
            while (state.index < size) {
                val seedIndex: Int
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methods[1479094806]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            64 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            94648 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[1479094806] = method
                    }
                    seedIndex = (method as Method).invoke(null, *args) as Int
                    val otherArgs = arrayOf<Any?>(state)
                    var otherMethod = ReflectionCache.methods[54284564]
                    if (otherMethod == null) {
                        val classKey = (10742 - Color.alpha(0)).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        otherMethod = (ReflectionCache.loadClass(
                            classKey,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 105,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7038
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[54284564] = otherMethod
                    }
                    keyIndex = (otherMethod as Method).invoke(null, *otherArgs) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Cycles through the first four key slots; for example, char 5 reads keys[1].
                val product = keys[state.index % 4].code * 32718
                val seedChar = seeds[seedIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedChar.code
                    args[1] = product
                    args[0] = state
                    var method = ReflectionCache.methods[-690698515]
                    if (method == null) {
                        val classKey = (KeyEvent.normalizeMetaState(0) + 43236).toChar()
                        val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 74
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            classKey,
                            classIndex,
                            100224 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-690698515] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Computed after the previous reflected call, so it sees key and seed values as
                // they stand at that point in the pass.
                val keyProduct = keys[keyIndex].code * 32718
                val nextSeedChar = seeds[seedIndex]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextSeedChar.code
                    args[0] = keyProduct
                    var method = ReflectionCache.methods[1275198598]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            84 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 123744
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1275198598] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                seeds[keyIndex] = mixed
                // Stores state.carry as the new key at keyIndex, so this char's output already
                // uses the updated key.
                keys[keyIndex] = state.carry
                val position = state.index
                val encodedChar = encoded[state.index]
                // The output char is the updated key XORed with the encoded char and with terms
                // built from keyLong, keyInt and keyChar; the result is then truncated to a char.
                decoded[position] = ((keys[keyIndex].code xor encodedChar.code).toLong()
                        xor (keyLong xor 0xc0b5adc7530679beuL.toLong())
                        xor (keyInt.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        /**
         * Sets the three key values that every decode reads. It is called from init before either
         * mapping entry is decoded.
         */
        private fun initKeys() {
            keyLong = -4560547976039728706L
            keyInt = 236488431
            keyChar = '\u79be'
        }
    }

    companion object {
        // Counters that drive the branch checks in this class.
        internal var flowCounter = 0
        /**
         * Written by setupTransitionListener as its first step modulo 128 and read back by the
         * check at the end of the same call.
         */
        internal var flowState = 0
    }
}
