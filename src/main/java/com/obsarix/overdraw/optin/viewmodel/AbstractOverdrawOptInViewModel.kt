/*
 * Backs an overdraw opt-in flow that moves between three screens, exposing loading, screen and
 * error state as LiveData while subclasses supply the document type, the click handling and the
 * error-button flags. Reading the protected mutable loading state first runs a guard check.
 * loadCachedGuardState reuses a stored state array while its timestamp is recent, otherwise
 * computeGuardState builds one through reflective calls and stores it with the current time.
 * verifyGuardState then compares two entries of the array and, on a mismatch, reports their xor
 * before passing the array on. Each property getter steps the shared companion counters
 * guardCounterA and guardCounterB modulo 128, and their parity picks branches.
 */
package com.obsarix.overdraw.optin.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.sliderviewpager.SliderPagerViewModel
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import guard.DecoderState
import guard.ReflectionResolver
import java.lang.reflect.Method

/**
 * Subclasses provide appDocumentType, onOverdrawOptInClicked and the two error-button flags.
 * Errors go to the injected CommonErrorsHandler, whose errorState this class exposes again.
 */
abstract class AbstractOverdrawOptInViewModel(
    private val errorHandler: CommonErrorsHandler,
) : SliderPagerViewModel() {

    /**
     * The values screenTransition can emit. Nothing in this class posts them, so subclasses drive
     * transitions through _screenTransition.
     */
    enum class OverdrawOptScreen {
        WELCOME,
        DASHBOARD,
        PIN_REQUEST
    }

    /**
     * One backing LiveData serves both _showFullLoading, the write side, and showFullLoading, the
     * read side, so a value a subclass posts reaches observers of the public property.
     */
    private val showFullLoadingSource = MutableLiveData<Boolean>()

    // Runs the reflective integrity check before handing out the mutable loading state.
    protected val _showFullLoading: MutableLiveData<Boolean>
        get() {
            // Worked example from the starting counters A=0 and B=1: first is 64, so A stays 0 and
            // the even sum skips the throw; next becomes 59, B becomes 59 and loadCachedGuardState
            // receives parity 1.
            val first = guardCounterB + 63
            var next = first % 128
            guardCounterA = next
            // An odd sum raises ArithmeticException before any guard work, so whether a call
            // throws depends on the counters left by earlier accessors in any instance.
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            next += 59
            guardCounterB = next % 128
            // The cached state is preferred, and computeGuardState runs only when the cache
            // returns null for a missing or expired stamp. verifyGuardState runs before the
            // LiveData is handed out, and any exception from it propagates to the caller.
            val guardState = loadCachedGuardState(next % 2) ?: computeGuardState()
            verifyGuardState(guardState)
            return showFullLoadingSource
        }

    /**
     * Initialised with the same object as showFullLoadingSource, so the field is that source seen
     * as read-only LiveData.
     */
    val showFullLoading: LiveData<Boolean> = showFullLoadingSource
        get() {
            // From A=0, step is 9, so B becomes 9 and the odd value returns the field. An even
            // step throws NullPointerException instead.
            val step = guardCounterA + 9
            guardCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Backing store shared by _screenTransition and screenTransition.
     */
    private val screenTransitionSource = MutableLiveData<OverdrawOptScreen>()

    protected val _screenTransition: MutableLiveData<OverdrawOptScreen>
        get() {
            // With A=0, first is 31 and B becomes 31, then step is 64 and A becomes 0, and the
            // even step returns the data. An odd step throws after both counters have already been
            // updated.
            val first = guardCounterA + 31
            val next = first % 128
            guardCounterB = next
            val data = screenTransitionSource
            val step = next + 33
            guardCounterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

    /**
     * Holds the same object as screenTransitionSource.
     */
    val screenTransition: LiveData<OverdrawOptScreen> = screenTransitionSource
        get() {
            // With A=0, step is 33, which is odd, so B becomes 33 and the field is returned. An
            // even step throws.
            val step = guardCounterA + 33
            guardCounterB = step % 128
            val data = field
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

    abstract val appDocumentType: AppDocumentType

    /**
     * The field is captured once at construction from errorHandler.errorState, so the getter
     * returns that same LiveData each time.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState
        get() {
            // Both sums start from the value of B read at entry, and the second assignment to A
            // replaces the first. With B=1, A ends at 84 and the even step returns the data, while
            // an even B gives an odd step and a throw.
            val counter = guardCounterB
            val first = counter + 5
            guardCounterA = first % 128
            val data = field
            val step = counter + 83
            guardCounterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

    /**
     * Delegates to the shared handler, so errorState observers see the result. The counter updates
     * around the call do not change its control flow. Overrides that call super keep this
     * delegation.
     */
    open fun handleError(errorType: ErrorType) {
        val first = guardCounterA + 71
        guardCounterB = first % 128
        errorHandler.handleError(errorType)
        val step = guardCounterA + 103
        guardCounterB = step % 128
    }

    abstract fun onOverdrawOptInClicked()

    abstract fun showErrorRetry(): Boolean

    abstract fun showErrorClose(): Boolean

    // Returns the stored guard state while its timestamp is still valid, null when it has to be recomputed.
    private fun loadCachedGuardState(parity: Int): Array<Any?>? {
        // The stamp is a long read from a static field of a class resolved reflectively. Any
        // exception while resolving or reading becomes a bare RuntimeException with no cause
        // attached.
        val stamp = try {
            if (parity == 0) {
                val holder = ReflectionResolver.resolveClass(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    29 - compareSign(ViewConfiguration.getZoomControlsTimeout()),
                    489 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>
                val key = fieldNameTable[16]
                val shifted = (key - 1).toByte()
                holder.getField(decodeFieldName(shifted, shifted, key)).getLong(null)
                // This branch always fails.
                throw ArithmeticException("/ by zero")
            }
            // On odd parity the holder class is resolved and its stamp field is read without a
            // throw afterwards, so this is the path the loading getter takes when it passes parity
            // 1.
            val holder = ReflectionResolver.resolveClass(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                28 - compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                489 - ((Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>
            val key = fieldNameTable[16]
            val shifted = (key - 1).toByte()
            holder.getField(decodeFieldName(shifted, shifted, key)).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // A stamp of -1 signals that no state is stored, so the caller builds a fresh one.
        if (stamp == -1L) {
            return null
        }
        val counter = guardCounterB + 109
        guardCounterA = counter % 128
        // A stored state stays usable for 1950 clock units after its stamp. For example, a stamp
        // of 10000 gives an expiry of 11950, and any clock reading above 11950 makes the method
        // return null.
        val expiry = stamp + 1950L
        // The clock is a static, no-argument method found by decoded class and method names and
        // invoked with a null receiver. Its Long result is compared with expiry, and a failure
        // becomes a RuntimeException.
        val now = try {
            val clock = Class.forName(
                decodeString(
                    (TextUtils.lastIndexOf("", '0') + 83).toShort(),
                    compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)) - 334090860,
                    (36 - Process.getGidForName("")).toByte(),
                    -41 - compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 742217561
                )
            )
            clock.getDeclaredMethod(
                decodeString(
                    (-26 - Process.getGidForName("")).toShort(),
                    -334090856 - ExpandableListView.getPackedPositionType(0L),
                    (compareSign(Process.getElapsedCpuTime()) - 82).toByte(),
                    compareSign(SystemClock.currentThreadTimeMillis(), -1L) - 49,
                    -742217540 - compareSign(ExpandableListView.getPackedPositionForGroup(0))
                )
            ).invoke(null) as Long
        } catch (e: Exception) {
            throw RuntimeException()
        }
        if (expiry < now) {
            return null
        }
        val step = guardCounterA + 11
        guardCounterB = step % 128
        // Both branches read the cached object from the same static field and pass it, with
        // -117652737 and 0, to the shared values method, casting the result to an array. They
        // differ only in the expressions handed to resolveClass.
        if (step % 2 == 0) {
            val holder = ReflectionResolver.resolveClass(
                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 28,
                489 - (ViewConfiguration.getScrollBarSize() shr 8)
            ) as Class<*>
            val key = fieldNameTable[16]
            val cached = holder.getField(decodeFieldName(key, key, (key - 1).toByte())).get(null)
            return unwrapping {
                // Key 58211187 is shared with verifyGuardState, so whichever call runs first
                // performs the lookup and the later calls reuse that Method.
                cachedMethod(58211187) {
                    (ReflectionResolver.resolveClass(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 64762).toChar(),
                        (Process.myTid() shr 22) + 43,
                        View.MeasureSpec.getMode(0) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, cached, -117652737, 0) as Array<Any?>
            }
        }
        val holder = ReflectionResolver.resolveClass(
            Color.red(0).toChar(),
            Color.argb(0, 0, 0, 0) + 28,
            489 - TextUtils.getCapsMode("", 0, 0)
        ) as Class<*>
        val key = fieldNameTable[16]
        val cached = holder.getField(decodeFieldName(key, key, (key - 1).toByte())).get(null)
        return unwrapping {
            cachedMethod(58211187) {
                (ReflectionResolver.resolveClass(
                    (64762 - View.resolveSize(0, 0)).toChar(),
                    42 - TextUtils.indexOf("", '0', 0, 0),
                    1985 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>).getMethod(
                    "values",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, cached, -117652737, 0) as Array<Any?>
        }
    }

    // Builds a fresh guard state and stores it together with the current timestamp.
    private fun computeGuardState(): Array<Any?> {
        // A Context is first obtained by invoking a static no-argument method on a decoded class.
        // The result may be null, which later decides whether anything is stored.
        val contextSource = Class.forName(
            decodeString(
                ((ViewConfiguration.getTouchSlop() shr 8) - 35).toShort(),
                -334090860 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (compareSign(SystemClock.elapsedRealtime()) + 101).toByte(),
                -37 - compareSign(PointF.length(0.0f, 0.0f)),
                TextUtils.lastIndexOf("", '0', 0, 0) - 742217525
            )
        )
        var context = contextSource.getMethod(
            decodeString(
                (Color.green(0) + 1).toShort(),
                Drawable.resolveOpacity(0, 0) - 334090858,
                (-71 - Color.alpha(0)).toByte(),
                compareSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) - 45,
                -742217501 - KeyEvent.normalizeMetaState(0)
            )
        ).invoke(null) as Context?
        if (context != null) {
            // A non-null result is replaced by its application context before it goes to the
            // builder.
            context = context.applicationContext
        }
        val identitySource = Class.forName(
            decodeString(
                (View.combineMeasuredStates(0, 0) + 56).toShort(),
                -334090851 - KeyEvent.normalizeMetaState(0),
                (ImageFormat.getBitsPerPixel(0) + 43).toByte(),
                Gravity.getAbsoluteGravity(0, 0) - 47,
                -742217484 - (KeyEvent.getMaxKeyCode() shr 16)
            )
        )
        // An Int is derived from this view model instance through a static single-argument method
        // and passed as the builder's second argument.
        val identity = identitySource.getMethod(
            decodeString(
                (compareSign(ViewConfiguration.getScrollFriction()) + 16).toShort(),
                TextUtils.lastIndexOf("", '0') - 334090851,
                (TextUtils.indexOf("", "") + 104).toByte(),
                ExpandableListView.getPackedPositionChild(0L) - 46,
                compareSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) - 742217469
            ),
            Any::class.java
        ).invoke(null, this) as Int
        // The builder's class and method names come from decodeReflectionName over
        // reflectionNameTable. A failure in the reflective call rethrows its cause through
        // unwrapping.
        val state = unwrapping {
            val table = reflectionNameTable
            val builder = Class.forName(decodeReflectionName(54, 75, table[111].toInt()))
            builder.getMethod(
                decodeReflectionName((table[58] + 1).toByte(), (-table[19]).toByte().toInt(), table[55].toInt()),
                Context::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).invoke(null, context, identity, -117652737) as Array<Any?>
        }
        // Only a found context leads to storing and stamping the state. With a null context the
        // fresh array is returned but the stored state and stamp are left as they were.
        if (context != null) {
            val stateHolder = ReflectionResolver.resolveClass(
                Color.red(0).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 28,
                compareSign(SystemClock.elapsedRealtime()) + 488
            ) as Class<*>
            val table = fieldNameTable
            val key = table[16]
            // The state is written before the timestamp, and the stamp written last is the value
            // loadCachedGuardState checks against the clock.
            stateHolder.getField(decodeFieldName(key, key, (key - 1).toByte())).set(null, state)
            val now = try {
                val clock = Class.forName(
                    decodeString(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 82).toShort(),
                        -334090860 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (36 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                        -41 - (ViewConfiguration.getTapTimeout() shr 16),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) - 742217561
                    )
                )
                clock.getDeclaredMethod(
                    decodeString(
                        (-26 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                        -334090855 - compareSign(Process.getElapsedCpuTime()),
                        (((Process.getThreadPriority(0) + 20) shr 6) - 81).toByte(),
                        TextUtils.lastIndexOf("", '0', 0) - 47,
                        TextUtils.getCapsMode("", 0, 0) - 742217540
                    )
                ).invoke(null) as Long
            } catch (e: Exception) {
                // A clock failure here throws after the new state has already been stored, which
                // leaves that state paired with the previous stamp.
                throw RuntimeException()
            }
            val stampHolder = ReflectionResolver.resolveClass(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                28 - Color.red(0),
                ExpandableListView.getPackedPositionGroup(0L) + 489
            ) as Class<*>
            val stampKey = table[16]
            val shifted = (stampKey - 1).toByte()
            stampHolder.getField(decodeFieldName(shifted, shifted, stampKey)).set(null, now)
        }
        return state
    }

    private fun verifyGuardState(state: Array<Any?>) {
        // Indices 0 and 1 hold single-element IntArrays whose first values are compared, and index
        // 3 supplies the code passed on afterwards.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        // On a match the state and its code go to the shared values method, and the method returns
        // without reporting anything.
        if (actual == expected) {
            val code = (state[3] as IntArray)[0]
            unwrapping {
                cachedMethod(58211187) {
                    (ReflectionResolver.resolveClass(
                        (64762 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        (Process.myPid() shr 22) + 43,
                        1984 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, state, code, 0)
            }
            return
        }
        // The mismatch is xored and widened with sign extension, then mixed with a constant. For
        // example, expected 5 and actual 3 xor to 6, which gives 0x372afcc500000006.
        val report = (expected xor actual).toLong() xor 0x372afcc500000000L
        val counter = guardCounterB + 55
        guardCounterA = counter % 128
        // The report goes to a static method that takes two longs, invoked with the report and
        // 925564613L.
        unwrapping {
            val table = reflectionNameTable
            val reporter = Class.forName(decodeReflectionName(table[8], 75, table[14].toInt()))
            val key = table[111]
            reporter.getMethod(
                decodeReflectionName(key, key.toInt(), (key.toInt() or 0x16).toByte().toInt()),
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType
            ).invoke(null, report, 925564613L)
        }
        // After reporting, the same values call as the matching path runs, so both outcomes end by
        // passing the state on.
        val code = (state[3] as IntArray)[0]
        unwrapping {
            cachedMethod(58211187) {
                (ReflectionResolver.resolveClass(
                    (64762 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    44 - compareSign(SystemClock.elapsedRealtimeNanos()),
                    TextUtils.getCapsMode("", 0, 0) + 1985
                ) as Class<*>).getMethod(
                    "values",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, state, code, 0)
        }
        val step = guardCounterB + 51
        guardCounterA = step % 128
    }

    companion object {
        /**
         * Stored keys, bytes and shorts are xored with this mask before use. Xoring twice restores
         * the value, which is how each (key xor DECODER_MASK) recovers a working number.
         */
        private const val DECODER_MASK = 0x49ce085ffa4b28f3L
        private const val REFLECTION_NAME_SEED = 213
        private const val FIELD_NAME_SEED = 131

        /**
         * Static mutable counters shared by every instance and every thread that touches the
         * class. They advance modulo 128 and only their parity affects branching.
         */
        private var decoderCounterA = 0
        private var decoderCounterB = 1
        /**
         * Read only when encodedBytes is null, as the alternative source for lengths and
         * characters.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Read at fixed indices by decodeFieldName, decodeReflectionName and the guard methods.
         */
        private val reflectionNameTable = byteArrayOf()
        private val fieldNameTable = byteArrayOf()
        private var guardCounterA = 0
        private var guardCounterB = 1
        /**
         * Kept masked, and unmasked with DECODER_MASK at each use in decodeString.
         */
        private var decoderOffsetKey = -696877142
        private var decoderLengthKey = -95737652
        private var decoderShiftKey = -375195074
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Returns -1, 0 or 1 and is fed platform results to build call arguments. For example, a
         * thread time compared with -1L is never below it, so the result is 1.
         */
        private fun compareSign(value: Long, to: Long = 0L): Int =
            if (value < to) -1 else if (value == to) 0 else 1

        /**
         * A NaN input is neither above nor equal to zero, so it yields -1.
         */
        private fun compareSign(value: Double): Int =
            if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun compareSign(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective calls wrap the thrown exception as the cause of
                // InvocationTargetException, so callers see the original exception. A throwable
                // with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * Lookup runs only on a cache miss. The key alone identifies the Method, so callers that
         * share a key with different lookup lambdas get whichever Method was stored first.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionResolver.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionResolver.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * The length comes from a reflective two-int call on lengthCode and the length key. A
         * result of -1 means the length must be read from the encoded tables instead.
         */
        private fun decodeString(salt: Short, seed: Int, mask: Byte, lengthCode: Int, offset: Int): String {
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKey = decoderLengthKey
            var length = unwrapping {
                cachedMethod(-2112946726) {
                    (ReflectionResolver.resolveClass(
                        (58721 - compareSign(AudioTrack.getMaxVolume())).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 77,
                        -16763084 - Color.rgb(0, 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, lengthCode, lengthKey) as Int
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val first = decoderCounterA + 111
                decoderCounterB = first % 128
                var bytes = encodedBytes
                if (bytes != null) {
                    val source = bytes
                    val mapped = ByteArray(source.size)
                    // Each byte is mapped through a single-int reflective method into a new array.
                    // Only the local copy changes, and encodedBytes itself is left as it was.
                    for (index in source.indices) {
                        val value = source[index]
                        mapped[index] = unwrapping {
                            cachedMethod(-63910087) {
                                (ReflectionResolver.resolveClass(
                                    (37777 - compareSign(SystemClock.currentThreadTimeMillis(), -1L)).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 61,
                                    71766 - (Process.myPid() shr 22)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            }.invoke(null, value.toInt()) as Byte
                        }
                    }
                    val step = decoderCounterA + 23
                    decoderCounterB = step % 128
                    bytes = mapped
                }
                if (bytes != null) {
                    val raw = encodedBytes
                    val offsetKey = decoderOffsetKey
                    val index = unwrapping {
                        cachedMethod(-2112946726) {
                            (ReflectionResolver.resolveClass(
                                (58720 - TextUtils.indexOf("", "", 0)).toChar(),
                                Color.rgb(0, 0, 0) + 16777293,
                                Process.getGidForName("") + 14133
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, offset, offsetKey) as Int
                    }
                    // The table byte is unmasked, added to the unmasked length key and truncated
                    // to a byte, so the length falls in -128..127 and a non-positive value yields
                    // an empty string below.
                    length = ((raw!![index].toLong() xor DECODER_MASK).toInt().toByte() +
                        (decoderLengthKey.toLong() xor DECODER_MASK).toInt()).toByte().toInt()
                } else {
                    // Without encodedBytes the length is read from encodedShorts at offset plus
                    // the unmasked offset key, then truncated to a short.
                    length = ((encodedShorts!![offset + (decoderOffsetKey.toLong() xor DECODER_MASK).toInt()].toLong()
                        xor DECODER_MASK).toInt().toShort() +
                        (decoderLengthKey.toLong() xor DECODER_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The index starts at the last element of the run, one further when the length
                // came from a table. For example, offset 10 and length 4 with unmasked offset key
                // k give 12+k, or 13+k when read from a table.
                state.index = offset + length - 2 + (decoderOffsetKey.toLong() xor DECODER_MASK).toInt() +
                    (if (fromTable != 1) 0 else 1)
                val shiftKey = decoderShiftKey
                // A reflective call fills state.current with the first character, and its returned
                // object is cast back to the builder before the append.
                val target = unwrapping {
                    cachedMethod(1541101638) {
                        (ReflectionResolver.resolveClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            compareSign(SystemClock.uptimeMillis()) + 57,
                            (ViewConfiguration.getTouchSlop() shr 8) + 63389
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }.invoke(null, state, seed, shiftKey, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val source = bytes
                    val unmasked = ByteArray(source.size)
                    for (index in source.indices) {
                        unmasked[index] = (source[index].toLong() xor DECODER_MASK).toInt().toByte()
                    }
                    bytes = unmasked
                }
                val useBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Positions 1 through length-1 each add one character, so with the first one the
                // string holds length characters. For example, a length of 4 gives one character
                // from the reflective call and three from the loop.
                while (state.position < length) {
                    val step = decoderCounterA + 15
                    decoderCounterB = step % 128
                    if (useBytes != 0) {
                        // The source is read backwards through state.index-- from the start
                        // computed above.
                        val value = (encodedBytes!![state.index--].toLong() xor DECODER_MASK).toInt().toByte()
                        // Each character is the previous one plus (value+salt, truncated) xored
                        // with the mask. Because the sum runs on, every character depends on all
                        // the earlier ones.
                        state.current = state.previous + ((value + salt).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor DECODER_MASK).toInt().toShort()
                        state.current = state.previous + ((value + salt).toShort().toInt() xor mask.toInt())
                        val next = decoderCounterB + 53
                        decoderCounterA = next % 128
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /**
         * The output has 10 - 4*size bytes. The first byte is 118 - 15*step, and each later byte
         * subtracts the next table entry plus 3 while walking forward from start*5+4. For example,
         * start 2, step 2 and size 1 give six bytes starting at 88, read from index 14.
         */
        private fun decodeFieldName(start: Byte, step: Byte, size: Byte): String {
            var index = start * 5 + 4
            val quarter = size * 4
            var value = 118 - step * 15
            val table: ByteArray? = fieldNameTable
            // A size of 3 or more makes this length negative, so the allocation throws
            // NegativeArraySizeException.
            val out = ByteArray(10 - quarter)
            val last = 9 - quarter
            var position: Int
            if (table == null) {
                index++
                value = last + -value - 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                // The loop returns right after writing position last, so every slot is filled
                // exactly once.
                if (position == last) {
                    // ISO-8859-1 maps each byte to the single char of the same unsigned value.
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = table!![index]
                index++
                value = value + -delta - 3
                position = next
            }
        }

        /**
         * The output has 47 - 2*size bytes, so a size of 10 gives 27. The first byte is base + 36,
         * and each later byte adds the next table entry minus 6, walking forward from index 112 -
         * 2*start.
         */
        private fun decodeReflectionName(start: Byte, base: Int, size: Int): String {
            val table: ByteArray? = reflectionNameTable
            var value = base + 36
            val double = size * 2
            var index = 112 - start * 2
            val out = ByteArray(47 - double)
            val last = 46 - double
            var position: Int
            if (table == null) {
                val sum = last + index
                index++
                value = sum - 6
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Bytes are truncated on store, so running values outside the byte range wrap
                // around.
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val delta = table!![index]
                index++
                value = value + delta - 6
            }
        }
    }
}
