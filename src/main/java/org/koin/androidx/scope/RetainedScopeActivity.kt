package org.koin.androidx.scope

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.Lazy
import runtime.DecoderState
import runtime.reflection
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

/**
 * Activity that builds its Koin scope lazily through activityRetainedScope() and, before any
 * lifecycle callback, loads and checks two tables in attachBaseContext. Subclasses may pass a
 * layout resource to AppCompatActivity; the default of 0 is passed on unchanged.
 */
@Suppress("RedundantVisibilityModifier")
public abstract class RetainedScopeActivity(
    @LayoutRes contentLayoutId: Int = 0,
) : AppCompatActivity(contentLayoutId), AndroidScopeComponent {
    /**
     * Kept as a Lazy so the scope is only built on first read; the delegate on the next line
     * forwards every read of scope to this one instance, so the scope is created once per activity
     * object.
     */
    private val scopeDelegate: Lazy<Scope> = activityRetainedScope()
    override val scope: Scope by scopeDelegate

    /**
     * Only forwards to the AndroidScopeComponent default; subclasses that override it should keep
     * the super call so the default closing steps still run.
     */
    override fun onCloseScope() {
        super.onCloseScope()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading scope here forces the lazy delegate, so the scope exists from onCreate onward
        // rather than from the first injection.
        checkNotNull(scope)
    }

    /**
     * This and the next two lifecycle overrides only call through to AppCompatActivity.
     */
    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Runs once the base context is attached, before onCreate. It handles two tables in turn with
     * the same steps: decide whether the stored copy is stale, then either load it or rebuild it
     * and store it with a new stamp, then compare the int at index 0 with the one at index 1 and
     * hand the table back with its flag word. A mismatch is reported through a static two-long
     * method first.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // keys supplies the bytes passed to decodeFieldName for every field name below, so the
        // same three indexes always yield the same name for the read and the later write.
        val keys = fieldNameKey

        // First table: reuse the stored one unless it is missing or its stamp has run out
        val entries: Array<Any?>
        // True when the stamp field reads -1, or when the stored stamp plus 1880 is below the
        // value returned by a static no-argument method. Any exception in this block is replaced
        // by a RuntimeException with no message or cause.
        val refreshEntries = try {
            val holder = reflection.resolveClass(
                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                Color.blue(0) + 560
            ) as Class<*>
            // The stamp is a static long field, so it is read with a null receiver and shared by
            // every instance in the process.
            val stamp = holder.getField(decodeFieldName(keys[13], keys[38], (-keys[44]).toByte().toInt())).getLong(null)
            // -1 marks a table that has never been stored, so it must be built.
            if (stamp == -1L) {
                true
            } else {
                // Worked number: a stamp of 1000 gives an expiry of 2880, so a current value of
                // 2881 or more forces a rebuild, while 2880 or less reuses the stored table.
                val expiry = stamp + 1880L
                val stampClass = Class.forName(
                    decodeString(
                        (compareSign(ViewConfiguration.getZoomControlsTimeout()) - 1).toShort(),
                        41578976 - compareSign(PointF.length(0.0f, 0.0f)),
                        (compareSign(ExpandableListView.getPackedPositionForChild(0, 0)) + 1).toByte(),
                        -46 - Color.alpha(0),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 556671935
                    )
                )
                val stampMethodName = decodeString(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
                    41578980 - (ViewConfiguration.getTouchSlop() shr 8),
                    TextUtils.getOffsetBefore("", 0).toByte(),
                    MotionEvent.axisFromString("") - 52,
                    TextUtils.getOffsetAfter("", 0) + 556671956
                )
                expiry < (stampClass.getDeclaredMethod(stampMethodName).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // Fresh path: the stored table is read from a static field and passed through getEntries
        // with fixed arguments to obtain the working array.
        if (!refreshEntries) {
            val holder = reflection.resolveClass(
                TextUtils.getTrimmedLength("").toChar(),
                5 - ExpandableListView.getPackedPositionGroup(0L),
                561 - compareSign(SystemClock.elapsedRealtimeNanos())
            ) as Class<*>
            val stored = holder.getField(decodeFieldName(keys[32], keys[20], keys[18].toInt())).get(null)
            entries = try {
                // The Method is looked up once and kept in reflection.cache under this id; the
                // later getEntries call sites reuse the same id, so whichever runs first fills the
                // cache for the others.
                var method = reflection.cache[-561354510]
                if (method == null) {
                    method = (reflection.resolveClass(
                        (KeyEvent.keyCodeFromString("") + 56571).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19,
                        1966 - Color.alpha(0)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.cache[-561354510] = method
                }
                (method as Method).invoke(null, stored, -1952692442, 0) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps what the target throws in an InvocationTargetException;
                // rethrowing its cause lets the original exception reach the caller, and e itself
                // is thrown when there is no cause.
                throw e.cause ?: e
            }
        } else {
            // Rebuild path: a static method taking one Object is called with this activity, and
            // its Int result seeds the new table.
            val sourceClass = Class.forName(
                decodeString(
                    (-1 - MotionEvent.axisFromString("")).toShort(),
                    TextUtils.indexOf("", "", 0) + 41578985,
                    compareSign(AudioTrack.getMinVolume()).toByte(),
                    -52 - View.resolveSize(0, 0),
                    556671970 - compareSign(ExpandableListView.getPackedPositionForGroup(0))
                )
            )
            val sourceMethodName = decodeString(
                TextUtils.indexOf("", "", 0, 0).toShort(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 41578984,
                Gravity.getAbsoluteGravity(0, 0).toByte(),
                -52 - KeyEvent.getDeadChar(0, 0),
                556671985 - TextUtils.indexOf("", "", 0, 0)
            )
            // The cast throws ClassCastException if that method returns anything other than an
            // Int, and a null result fails the same way.
            val sourceValue = sourceClass.getMethod(sourceMethodName, Any::class.java).invoke(null, this) as Int
            entries = try {
                // A separate cache id is used because this lookup is a three-int static method
                // whose name comes from decodeFieldName, not getEntries.
                var method = reflection.cache[957622957]
                if (method == null) {
                    val holder = reflection.resolveClass(
                        (-1 - compareSign(ExpandableListView.getPackedPositionForChild(0, 0))).toChar(),
                        5 - compareSign(AudioTrack.getMinVolume()),
                        AndroidCharacter.getMirror('0').code + 512
                    ) as Class<*>
                    method = holder.getMethod(
                        decodeFieldName(keys[32], keys[20], keys[18].toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.cache[957622957] = method
                }
                (method as Method).invoke(null, sourceValue, 0, -1952692442) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The rebuilt table is written to the same static field the fresh path reads, so a
            // later attach within the expiry window can skip the rebuild.
            val holder = reflection.resolveClass(
                Color.argb(0, 0, 0, 0).toChar(),
                5 - (ViewConfiguration.getTouchSlop() shr 8),
                compareSign(ViewConfiguration.getZoomControlsTimeout()) + 559
            ) as Class<*>
            holder.getField(decodeFieldName(keys[32], keys[20], keys[18].toInt())).set(null, entries)
            // The new stamp comes from the same static no-argument method used in the expiry test,
            // so stamp and current value share one time base.
            val stamp = try {
                val stampClass = Class.forName(
                    decodeString(
                        KeyEvent.normalizeMetaState(0).toShort(),
                        TextUtils.indexOf("", '0', 0) + 41578977,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte(),
                        -46 - (ViewConfiguration.getTapTimeout() shr 16),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 556671935
                    )
                )
                val stampMethodName = decodeString(
                    TextUtils.getCapsMode("", 0, 0).toShort(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 41578980,
                    View.resolveSizeAndState(0, 0, 0).toByte(),
                    -53 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    compareSign(ExpandableListView.getPackedPositionForChild(0, 0)) + 556671957
                )
                stampClass.getDeclaredMethod(stampMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = reflection.resolveClass(
                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 6,
                compareSign(ViewConfiguration.getZoomControlsTimeout()) + 559
            ) as Class<*>
            // The stamp is written after the table, so a failure between the two writes leaves the
            // previous stamp, or -1, in the stamp field.
            stampHolder.getField(decodeFieldName(keys[13], keys[38], (-keys[44]).toByte().toInt())).set(null, stamp)
        }

        // Index 1 holds the expected int and index 0 the actual one, each as the first element of
        // an IntArray; indexes 2 to 8 hold Strings and index 9 the flag word.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // Match: only the table and its flag word go back to getEntries.
        if (actual == expected) {
            val flags = (entries[9] as IntArray)[0]
            try {
                var method = reflection.cache[-561354510]
                if (method == null) {
                    method = (reflection.resolveClass(
                        (56571 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 19,
                        1965 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.cache[-561354510] = method
                }
                (method as Method).invoke(null, entries, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Mismatch: the seven Strings at indexes 2 to 8 are gathered in index order before the
            // report call.
            val list = ArrayList<String>()
            list.add(entries[2] as String)
            list.add(entries[3] as String)
            list.add(entries[4] as String)
            list.add(entries[5] as String)
            list.add(entries[6] as String)
            list.add(entries[7] as String)
            list.add(entries[8] as String)
            // The low 32 bits carry expected xor actual, which is zero only when the two match,
            // and the fixed constant sets the high word. Example: expected 5 and actual 3 give 6,
            // so the low word is 6; a negative xor sign-extends when widened and flips every bit
            // of that high word.
            val report = (expected xor actual).toLong() xor 0x2866284600000000L
            try {
                val reporter = reflection.resolveClass(
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 4944).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 68,
                    5682 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ) as Class<*>
                // The same key byte sets both the length and the starting value in
                // decodeMemberName; with nameLength = k - 1 the decoded name has 43(k - 1) + 3
                // chars.
                val nameKey = invokeNameKey[32]
                val nameLength = (nameKey - 1).toByte()
                // The reporter is a static method with two long parameters, called with the report
                // and a fixed second value.
                reporter.getMethod(
                    decodeMemberName(nameLength, nameLength, nameKey),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, report, 677783623L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the table still goes to getEntries with its flag word, as on the
            // match path.
            val flags = (entries[9] as IntArray)[0]
            try {
                var method = reflection.cache[-561354510]
                if (method == null) {
                    method = (reflection.resolveClass(
                        (View.MeasureSpec.getMode(0) + 56571).toChar(),
                        Color.alpha(0) + 19,
                        1966 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.cache[-561354510] = method
                }
                (method as Method).invoke(null, entries, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Second table: same scheme with its own holder, stamp and methods
        val results: Array<Any?>
        // Second table: the stamp field name here comes from keys[20] and the key array's length
        // rather than from fixed indexes as in the first table.
        val refreshResults = try {
            val holder = reflection.resolveClass(
                (22512 - View.MeasureSpec.getMode(0)).toChar(),
                android.os.Process.getGidForName("") + 21,
                639 - Color.alpha(0)
            ) as Class<*>
            val nameKey = keys[20]
            val nameLength = keys.size.toByte()
            val stamp = holder.getField(decodeFieldName(nameKey, nameLength, nameKey.toInt())).getLong(null)
            if (stamp == -1L) {
                true
            } else {
                // The offset is 2^62 + 42. Worked number: a stamp of 1000 gives an expiry of 2^62
                // + 1042, so the stored table is reused for any smaller current value; a stamp of
                // 2^62 - 42 or more makes the sum wrap to a negative Long.
                val expiry = stamp + 4611686018427387946L
                val stampClass = Class.forName(
                    decodeString(
                        View.resolveSizeAndState(0, 0, 0).toShort(),
                        compareSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 41578976,
                        (1 - compareSign(SystemClock.currentThreadTimeMillis(), -1L)).toByte(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) - 46,
                        556671935 - ExpandableListView.getPackedPositionGroup(0L)
                    )
                )
                val stampMethodName = decodeString(
                    (ImageFormat.getBitsPerPixel(0) + 1).toShort(),
                    41578981 - compareSign(SystemClock.elapsedRealtime()),
                    (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                    -53 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    556671956 - compareSign(TypedValue.complexToFloat(0))
                )
                // Strict comparison, so a current value equal to expiry still counts as fresh.
                expiry < (stampClass.getDeclaredMethod(stampMethodName).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // Fresh path for the second table; the static field name is the same triple as in the
        // first table, read through its own resolveClass call.
        if (!refreshResults) {
            val holder = reflection.resolveClass(
                (22513 - compareSign(android.os.Process.getElapsedCpuTime())).toChar(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20,
                compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 638
            ) as Class<*>
            val stored = holder.getField(decodeFieldName(keys[32], keys[20], keys[18].toInt())).get(null)
            results = try {
                // Cache id 1639551539 holds the valueOf method; the two call sites after the
                // comparison reuse it.
                var method = reflection.cache[1639551539]
                if (method == null) {
                    method = (reflection.resolveClass(
                        TextUtils.indexOf("", "").toChar(),
                        25 - compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                        compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 2027
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.cache[1639551539] = method
                }
                (method as Method).invoke(null, stored, -1826366835, 0) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The table's seed comes from the same kind of one-Object static call on this activity
            // as in the first table.
            val sourceClass = Class.forName(
                decodeString(
                    KeyEvent.getDeadChar(0, 0).toShort(),
                    41578985 - (ViewConfiguration.getTapTimeout() shr 16),
                    compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toByte(),
                    -52 - compareSign(TypedValue.complexToFloat(0)),
                    TextUtils.indexOf("", '0', 0) + 556671971
                )
            )
            val sourceMethodName = decodeString(
                (-1 - android.os.Process.getGidForName("")).toShort(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 41578984,
                TextUtils.getCapsMode("", 0, 0).toByte(),
                TextUtils.lastIndexOf("", '0', 0) - 51,
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 556671985
            )
            val sourceValue = sourceClass.getMethod(sourceMethodName, Any::class.java).invoke(null, this) as Int
            // A new instance is built through a cached one-int constructor with a fixed argument
            // and passed as the third argument of the static call below.
            val source = try {
                var constructor = reflection.cache[-615151743]
                if (constructor == null) {
                    constructor = (reflection.resolveClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        21 - compareSign(AudioTrack.getMaxVolume()),
                        compareSign(ViewConfiguration.getZoomControlsTimeout()) + 618
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    reflection.cache[-615151743] = constructor
                }
                (constructor as Constructor<*>).newInstance(1085049047)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Unlike the first table, the rebuilt array comes from a direct static call taking the
            // activity's Int, 0, the instance above and the same fixed int later given to valueOf.
            results = FlowableFlattenIterable.ArtificialStackFrames.`ArtificialStackFrames$6e36255d`(
                sourceValue,
                0,
                source,
                -1826366835
            )
            val holder = reflection.resolveClass(
                (22512 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                21 - compareSign(SystemClock.currentThreadTimeMillis(), -1L),
                (ViewConfiguration.getEdgeSlop() shr 16) + 639
            ) as Class<*>
            // Table first, then stamp, in the same order as the first table.
            holder.getField(decodeFieldName(keys[32], keys[20], keys[18].toInt())).set(null, results)
            val stamp = try {
                val stampClass = Class.forName(
                    decodeString(
                        (compareSign(SystemClock.elapsedRealtime()) - 1).toShort(),
                        41578975 - TextUtils.indexOf("", '0'),
                        ExpandableListView.getPackedPositionType(0L).toByte(),
                        -45 - compareSign(AudioTrack.getMaxVolume()),
                        MotionEvent.axisFromString("") + 556671936
                    )
                )
                val stampMethodName = decodeString(
                    Color.red(0).toShort(),
                    41578981 - compareSign(android.os.Process.getElapsedCpuTime()),
                    TextUtils.getOffsetBefore("", 0).toByte(),
                    compareSign(ExpandableListView.getPackedPositionForChild(0, 0)) - 52,
                    Color.blue(0) + 556671956
                )
                stampClass.getDeclaredMethod(stampMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = reflection.resolveClass(
                (22512 - TextUtils.getTrimmedLength("")).toChar(),
                KeyEvent.getDeadChar(0, 0) + 20,
                compareSign(ViewConfiguration.getZoomControlsTimeout()) + 638
            ) as Class<*>
            val nameKey = keys[20]
            val nameLength = keys.size.toByte()
            // This must decode to the same field name as the read at the top of this block, or the
            // stored stamp would never be found there.
            stampHolder.getField(decodeFieldName(nameKey, nameLength, nameKey.toInt())).set(null, stamp)
        }

        // Same layout for the two compared ints, but here the flag word sits at index 2, not 9.
        val expectedResult = (results[1] as IntArray)[0]
        val actualResult = (results[0] as IntArray)[0]
        if (actualResult == expectedResult) {
            val flags = (results[2] as IntArray)[0]
            try {
                var method = reflection.cache[1639551539]
                if (method == null) {
                    method = (reflection.resolveClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 25,
                        TextUtils.indexOf("", '0') + 2029
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.cache[1639551539] = method
                }
                (method as Method).invoke(null, results, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Same packing as the first report with a different high word; the unsigned literal's
            // toLong keeps its bits, so the constant is a negative Long.
            val report = (expectedResult xor actualResult).toLong() xor 0xecadae5700000000uL.toLong()
            try {
                val memberKey = invokeNameKey
                val classKey = memberKey[32]
                // Here the reporter class is also named by decodeMemberName, with one key byte for
                // the first two arguments and that byte minus one for the third.
                val reporter = Class.forName(decodeMemberName(classKey, classKey, (classKey - 1).toByte()))
                val methodKey = memberKey[32]
                val methodLength = (methodKey - 1).toByte()
                reporter.getMethod(
                    decodeMemberName(methodLength, methodLength, methodKey),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, report, -324161963L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // As in the first table, the array is still handed to valueOf with its flag word after
            // the report.
            val flags = (results[2] as IntArray)[0]
            try {
                var method = reflection.cache[1639551539]
                if (method == null) {
                    method = (reflection.resolveClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        25 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        2028 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.cache[1639551539] = method
                }
                (method as Method).invoke(null, results, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Shared static state for the decoders; stringShorts, stringBytes and the three int keys are
     * vars that decodeString reads on every call.
     */
    private companion object {
        /**
         * Every key and table entry in decodeString is xor-ed with this value and then narrowed,
         * so only its low 32, 16 or 8 bits take effect at each use.
         */
        private const val XOR_KEY = 0x49ce085ffa4b28f3L

        private val fieldNameKey = byteArrayOf()
        private val invokeNameKey = byteArrayOf()
        private var stringShorts: ShortArray? = null
        private var stringBytes: ByteArray? = byteArrayOf()
        private var stringOffsetKey = 614134962
        private var stringLengthKey = -95737673
        private var stringSeed = 130983538

        /**
         * Sign of value minus reference as -1, 0 or 1, found by comparison so no subtraction can
         * overflow. Example: compareSign(5L) is 1 and compareSign(-1L, -1L) is 0.
         */
        private fun compareSign(value: Long, reference: Long = 0L): Int =
            if (value < reference) -1 else if (value == reference) 0 else 1

        /**
         * NaN fails both tests and yields -1.
         */
        private fun compareSign(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same rule for Double, NaN included.
         */
        private fun compareSign(value: Double): Int =
            if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Builds a name by walking the key table; each byte becomes one char (high byte 0)
        private fun decodeFieldName(b: Byte, b1: Byte, i: Int): String {
            // b sets the length as 2b + 7 chars, b1 the first value as b1 + 65, and i the key
            // start at 46 - 4i. Each later value is the previous one minus the next key byte plus
            // 1. Example: b = 0 and b1 = 0 give 7 chars starting from value 65.
            var index = 46 - i * 4
            val key = fieldNameKey
            var value = b1 + 65
            val length = b * 2 + 7
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // become chars above 127 rather than negative codes.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // index is raised before it is used, so the first key byte read is at 47 - 4i.
                index++
                value = value - key[index] + 1
                position = next
            }
        }

        /**
         * Builds a string from the shared tables. A cached two-int helper turns encodedLength into
         * a length, and a second helper produces the first char in state.current. Each later char
         * is the previous char plus the shifted, masked table entry, read backwards from a start
         * index derived from offset.
         */
        private fun decodeString(shift: Short, key: Int, mask: Byte, encodedLength: Int, offset: Int): String {
            // state carries the read index, the count and the previous and current chars between
            // this method and the helper it calls.
            val state = DecoderState()
            val builder = StringBuilder()
            var length = try {
                var method = reflection.cache[-2112946726]
                if (method == null) {
                    method = (reflection.resolveClass(
                        (58719 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        76 - ExpandableListView.getPackedPositionChild(0L),
                        14131 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    reflection.cache[-2112946726] = method
                }
                (method as Method).invoke(null, encodedLength, stringLengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the table itself
            val fromTable = length == -1
            // When the helper returns -1, the length is read from the tables instead.
            if (fromTable) {
                // When stringBytes is set, each byte goes through a cached one-int helper into a
                // new array of the same size.
                var bytes = stringBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        decoded[index] = try {
                            var method = reflection.cache[-63910087]
                            if (method == null) {
                                method = (reflection.resolveClass(
                                    (View.getDefaultSize(0, 0) + 37776).toChar(),
                                    60 - TextUtils.indexOf("", '0', 0, 0),
                                    71766 - View.getDefaultSize(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                reflection.cache[-63910087] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = stringBytes
                    val offsetKey = stringOffsetKey
                    val position = try {
                        var method = reflection.cache[-2112946726]
                        if (method == null) {
                            method = (reflection.resolveClass(
                                (Color.blue(0) + 58720).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 77,
                                android.os.Process.getGidForName("") + 14133
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            reflection.cache[-2112946726] = method
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length from the byte table: the entry at position, unmasked and cut to a
                    // byte, plus the unmasked length key, cut to a byte again, so the length lies
                    // in -128..127.
                    length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (stringLengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the short table supplies the length, indexed by offset
                    // plus the unmasked offset key, with the sum cut to a short.
                    length = ((stringShorts!![offset + (stringOffsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (stringLengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips decoding and returns an empty string.
            if (length > 0) {
                // Reading runs backwards from this index, one entry per char after the first;
                // lengths taken from the tables start one entry higher.
                state.index = offset + length - 2 + (stringOffsetKey.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                val seed = stringSeed
                val result = try {
                    var method = reflection.cache[1541101638]
                    if (method == null) {
                        method = (reflection.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            57 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 63389
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        reflection.cache[1541101638] = method
                    }
                    (method as Method).invoke(null, state, key, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each new char is derived from state.previous, so previous must be set before the
                // loop.
                state.previous = state.current
                var bytes = stringBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // The branch below depends only on whether stringBytes is non-null.
                val useBytes = bytes != null
                // Each further char is derived from the previous one and the next table entry
                state.count = 1
                // Example: with a length of 3 the loop runs for counts 1 and 2, reading
                // state.index and then state.index - 1, so three chars are produced in all.
                while (state.count < length) {
                    if (useBytes) {
                        val next = (stringBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // (next + shift) is cut to a byte before the xor, so each step lies in
                        // -128..127; the char sum wraps modulo 65536.
                        state.current = (state.previous.code + ((next + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val next = (stringShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // In the short branch each step lies in -32768..32767 before being added
                        // to the previous char.
                        state.current = (state.previous.code + ((next + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * length is 43b + 3, the first value is 99 - 63·b2, and key reads start at 2·b1 + 4. Each
         * later value is the previous one minus a key byte plus 3. Example: b = 0 gives a 3-char
         * name that reads two key bytes.
         */
        private fun decodeMemberName(b: Byte, b1: Byte, b2: Byte): String {
            val key = invokeNameKey
            val length = b * 43 + 3
            var value = 99 - b2 * 63
            var index = b1 * 2 + 4
            val out = ByteArray(length)
            var position = 0
            // The first char is written before any key byte is read.
            out[position] = value.toByte()
            if (++position != length) {
                var delta = key[index].toInt()
                while (true) {
                    index++
                    value = value - delta + 3
                    out[position] = value.toByte()
                    if (++position == length) {
                        break
                    }
                    // The next key byte is fetched only after the length check, so the last char
                    // triggers no extra read.
                    delta = key[index].toInt()
                }
            }
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
    }

}
