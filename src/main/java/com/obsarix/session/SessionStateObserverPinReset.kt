/*
 * Runs two suspend steps for a SessionStateObserver in order: it first calls
 * disableFastLoginSettingIfEnabled on the observer, then calls clearPin on the observer's
 * sessionRepository. invokeSuspend drives these steps through a label-based state machine. invoke
 * casts its two arguments to a scope and a continuation, builds a fresh instance through create
 * and starts it with a successful Unit result. Before returning that instance, create gets a table
 * of entries through reflection. It reuses a table held in a static field while a stored timestamp
 * is set and recent; otherwise it builds a new table, stores it and records a new timestamp. The
 * companion's decoding helpers produce the names of several reflected classes, fields and methods,
 * and the shared counters there are stepped modulo 128 throughout.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "UNCHECKED_CAST",
    "DIVISION_BY_ZERO",
    "DEPRECATION",
    "UNUSED_VARIABLE"
)

package com.obsarix.session

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import support.DynamicClassRegistry
import support.PairCipherState

/**
 * Coroutine that turns off the fast-login setting and then clears the stored PIN.
 */
internal class SessionStateObserverPinReset(
    private val observer: SessionStateObserver,
    continuation: Continuation<in SessionStateObserverPinReset>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Resume point of the state machine: 0 before the first run, 1 once the disable step has been
     * started, 2 once clearPin has been started.
     */
    private var label: Int = 0

    /**
     * On label 0, starts the disable step; if it suspends, the next resume arrives with label 1
     * and goes straight to clearPin. If the disable step completes inline, control falls through
     * to clearPin in the same call. Label 2 means clearPin has already been started, so its result
     * is checked and Unit is returned.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            // Only the shared counters change here; the branch taken below depends solely on
            // label.
            val resumeStep = valuesIndex + 109
            stateIndex = resumeStep % 128
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    // Only labels 0, 1 and 2 are ever assigned in this method, so any other value
                    // ends the coroutine with this exception.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Rethrows a failure delivered from clearPin, so it reaches the caller instead of
                // being counted as success.
                result.getOrThrow()
                return Unit
            }
            // Resumed after the disable step; a failure there is rethrown here, so clearPin is
            // never attempted after a failed disable.
            result.getOrThrow()
            val afterDisableStep = valuesIndex + 21
            stateIndex = afterDisableStep % 128
        } else {
            // On the first run the result is always Result.success(Unit), as passed by invoke, so
            // this never throws.
            result.getOrThrow()
            // Set before starting the step, so a resume after suspension lands in the label-1
            // branch rather than running the disable step again.
            label = 1
            // Runs the lambda with this object as its continuation; a value other than
            // COROUTINE_SUSPENDED means the step finished inline.
            if (suspend { observer.disableFastLoginSettingIfEnabled() }
                    .startCoroutineUninterceptedOrReturn(this) === suspended
            ) {
                return suspended
            }
        }
        // The repository is read only after the disable step has finished.
        val repository = observer.sessionRepository
        // Set before starting clearPin, so a later resume only checks the result and finishes.
        label = 2
        // Same pattern as the disable step: suspension makes the method return now, and completion
        // arrives through a later resume with label 2.
        if (suspend { repository.clearPin() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            val suspendStep = stateIndex + 103
            var nextStep = suspendStep % 128
            valuesIndex = nextStep
            if (suspendStep % 2 != 0) {
                throw NullPointerException()
            }
            nextStep += 49
            stateIndex = nextStep % 128
            return suspended
        }
        // Both steps finished without suspending, so the coroutine completes in this single call.
        return Unit
    }

    // Reuses the stored table unless its stamp is unset or expired; otherwise rebuilds and stores it.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // This new instance is what create returns on both the match and the mismatch paths; the
        // table work below never replaces it.
        val created: Continuation<Unit> = SessionStateObserverPinReset(
            observer,
            completion as Continuation<in SessionStateObserverPinReset>
        )
        // Stays null until the reused branch or the rebuild branch assigns it; the non-null
        // assertion after both branches depends on that.
        var table: Array<Any?>? = null
        // Yields true only when the stamp is set and not expired and the stored table has been
        // passed through getEntries. Returning false sends control to the rebuild branch.
        val reused = run check@{
            try {
                // Resolves the class holding the static timestamp; the rebuild branch resolves it
                // with matching expressions so that it writes the same field.
                val stampHolder = DynamicClassRegistry.resolveClass(
                    TextUtils.indexOf("", "").toChar(),
                    43 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    516 - TextUtils.indexOf("", '0', 0, 0)
                ) as Class<*>
                // The decoding helpers return their string through result[0], so each call gets a
                // one-slot array.
                val stampField = arrayOfNulls<Any>(1)
                decodeBytesA(cipherBytesA[19].toInt(), cipherBytesA[7].toShort(), (-cipherBytesA[7]).toByte(), stampField)
                // getLong(null) reads a static long field, so no instance of the holder is needed.
                val savedAt = stampHolder.getField(stampField[0] as String).getLong(null)
                // A stamp of -1 marks that no table has been stored yet, which forces a rebuild.
                if (savedAt == -1L) {
                    return@check false
                }
                val timeSourceName = arrayOfNulls<Any>(1)
                decryptChars(
                    (android.os.Process.getGidForName("") + 9).toByte(),
                    charArrayOf(),
                    22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    timeSourceName
                )
                val timeSource = Class.forName(timeSourceName[0] as String)
                val timeMethodName = arrayOfNulls<Any>(1)
                decryptChars(
                    (84 - TextUtils.getTrimmedLength("")).toByte(),
                    charArrayOf(),
                    15 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    timeMethodName
                )
                // The stamp expires once the time source reads more than 2016 past it. For
                // example, savedAt 1000 with a reading of 3017 rebuilds, because 3016 < 3017; a
                // reading of 3016 keeps the stored table.
                if (savedAt + 2016L < timeSource.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long) {
                    return@check false
                }
            } catch (e: Exception) {
                // Any reflection failure in the stamp check surfaces as a bare RuntimeException,
                // and the original exception is not attached.
                throw RuntimeException()
            }
            // Resolves the class whose static field holds the table; the decode arguments below
            // match those used in the rebuild branch, so both branches read and write the same
            // field.
            val tableHolder = DynamicClassRegistry.resolveClass(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                43 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                Color.argb(0, 0, 0, 0) + 517
            ) as Class<*>
            val tableField = arrayOfNulls<Any>(1)
            decodeBytesA((-cipherBytesA[7]).toByte().toInt(), (-cipherBytesA[20]).toByte().toShort(), cipherBytesA[19], tableField)
            val stored = tableHolder.getField(tableField[0] as String).get(null)
            try {
                // Arguments are filled to match getEntries(Array, int, int): the stored table,
                // then 1171315278, then 0.
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 1171315278
                args[0] = stored
                // The method cache is keyed by int, so resolveClass and getMethod run only on a
                // miss. Every three-argument getEntries lookup in create shares key 859386865, so
                // whichever runs first fills it for the others.
                var method = DynamicClassRegistry.methodCache.get(859386865)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (DynamicClassRegistry.resolveClass(
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 14656).toChar(),
                        View.combineMeasuredStates(0, 0) + 12,
                        1954 - Color.red(0)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicClassRegistry.methodCache.put(859386865, method)
                }
                // The result of getEntries, not the raw stored value, becomes the table used
                // below.
                table = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e1: Throwable) {
                // Reflective calls wrap the callee's exception; rethrowing the cause surfaces the
                // callee's own exception, and e1 itself is thrown when there is no cause.
                throw e1.cause ?: e1
            }
            // Reached only when the stamp was set and fresh.
            true
        }
        // Rebuild path. It obtains a Context and an id for this instance, builds a new table with
        // them, stores the table in the static field and then writes the current time as the new
        // stamp.
        if (!reused) {
            val threadMillis = SystemClock.currentThreadTimeMillis()
            val contextSourceName = arrayOfNulls<Any>(1)
            decryptChars(
                ((if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) + 124).toByte(),
                charArrayOf(),
                26 - TextUtils.indexOf("", "", 0, 0),
                contextSourceName
            )
            val contextSource = Class.forName(contextSourceName[0] as String)
            val contextGetterName = arrayOfNulls<Any>(1)
            decryptChars(
                (33 - TextUtils.lastIndexOf("", '0')).toByte(),
                charArrayOf(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 18,
                contextGetterName
            )
            // The getter is invoked statically with no arguments. A non-null result is swapped for
            // its application context, while null passes unchanged into the builder's Context
            // argument.
            var context = contextSource.getMethod(contextGetterName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
                // Counter step only; it is taken just when a context was found.
                val contextStep = stateIndex + 43
                valuesIndex = contextStep % 128
            }
            val idSourceName = arrayOfNulls<Any>(1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            decryptChars(
                (Color.red(0) + 5).toByte(),
                charArrayOf(),
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                idSourceName
            )
            val idSource = Class.forName(idSourceName[0] as String)
            val idMethodName = arrayOfNulls<Any>(1)
            decryptChars(
                (TextUtils.indexOf("", '0', 0, 0) + 3).toByte(),
                charArrayOf(),
                View.MeasureSpec.getSize(0) + 16,
                idMethodName
            )
            // The id method takes this instance as an Any and returns an Int, which becomes the
            // builder's second argument.
            val instanceId = idSource.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 1171315278
                args[2] = 0
                args[1] = instanceId
                args[0] = context
                // With cipherLength 126, seedHigh is 63 and seedMasked is 63 and 0xeb = 43, and
                // the third argument is 43 or 0x14 = 63. For the method name below, 126 and 0x1d3
                // gives 82.
                val seed = cipherLength
                val seedHigh = (seed ushr 1).toByte()
                val seedMasked = (seedHigh.toInt() and 0xeb).toByte()
                val builderClassName = arrayOfNulls<Any>(1)
                decodeBytesB(seedHigh.toShort(), seedMasked, (seedMasked.toInt() or 0x14).toByte().toInt(), builderClassName)
                val builderClass = Class.forName(builderClassName[0] as String)
                val methodByte = cipherBytesB[5]
                val builderMethodName = arrayOfNulls<Any>(1)
                decodeBytesB((seed and 0x1d3).toByte().toShort(), methodByte, (methodByte.toInt() or 0x11).toByte().toInt(), builderMethodName)
                // The builder is a static method taking (Context, int, int, int); the Int cast on
                // instanceId and the argument order must match that signature.
                table = builderClass.getMethod(
                    builderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val tableHolder = DynamicClassRegistry.resolveClass(
                Color.green(0).toChar(),
                TextUtils.getCapsMode("", 0, 0) + 43,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 517
            ) as Class<*>
            val tableField = arrayOfNulls<Any>(1)
            decodeBytesA((-cipherBytesA[7]).toByte().toInt(), (-cipherBytesA[20]).toByte().toShort(), cipherBytesA[19], tableField)
            // set(null, ...) writes the static field, so the next create that finds a fresh stamp
            // reuses this table.
            tableHolder.getField(tableField[0] as String).set(null, table)
            // The time is read after the table has been stored, so the stamp is never earlier than
            // the store.
            val now: Long = try {
                val timeSourceName = arrayOfNulls<Any>(1)
                decryptChars(
                    (View.MeasureSpec.getSize(0) + 8).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22,
                    timeSourceName
                )
                val timeSource = Class.forName(timeSourceName[0] as String)
                val timeMethodName = arrayOfNulls<Any>(1)
                decryptChars(
                    (83 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                    charArrayOf(),
                    15 - Color.argb(0, 0, 0, 0),
                    timeMethodName
                )
                timeSource.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // These expressions mirror the ones used for the stamp holder in the check block, so
            // the write targets the same class.
            val stampKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
            val stampNameLength = TextUtils.indexOf("", "") + 43
            val threadMillisAgain = SystemClock.currentThreadTimeMillis()
            val stampHolder = DynamicClassRegistry.resolveClass(
                stampKey,
                stampNameLength,
                (if (threadMillisAgain < -1L) -1 else if (threadMillisAgain == -1L) 0 else 1) + 516
            ) as Class<*>
            val stampField = arrayOfNulls<Any>(1)
            decodeBytesA(cipherBytesA[19].toInt(), cipherBytesA[7].toShort(), (-cipherBytesA[7]).toByte(), stampField)
            // The stamp is written last. If any step above throws, the old stamp stays, and an
            // unset or expired one forces another rebuild on the next call.
            stampHolder.getField(stampField[0] as String).set(null, now)
        }
        val entries = table!!
        // The first elements of entries[1] and entries[0] are compared. When they are equal, only
        // the final getEntries call runs. Otherwise, two single-argument calls and a handler call
        // run first, and then the same getEntries call.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual != expected) {
            val collected: MutableList<Any?> = ArrayList()
            val firstPart = try {
                val args = arrayOf<Any?>(entries)
                // Cache key 371158913 is used only for this single-argument lookup, so it never
                // collides with the three-argument getEntries entry.
                var method = DynamicClassRegistry.methodCache.get(371158913)
                if (method == null) {
                    method = (DynamicClassRegistry.resolveClass(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 14656).toChar(),
                        11 - ExpandableListView.getPackedPositionChild(0L),
                        1953 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    DynamicClassRegistry.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            collected.add(firstPart)
            val secondPart = try {
                val args = arrayOf<Any?>(entries)
                // getEntries is looked up here with one Array parameter under its own key
                // 1320248017, distinct from the three-parameter overload cached at 859386865.
                var method = DynamicClassRegistry.methodCache.get(1320248017)
                if (method == null) {
                    method = (DynamicClassRegistry.resolveClass(
                        (-16762560 - Color.rgb(0, 0, 0)).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12,
                        1954 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    DynamicClassRegistry.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            collected.add(secondPart)
            // The int xor is sign-extended to a long and then xored with a constant whose low 32
            // bits are zero. For example, expected 5 and actual 3 give 6, so the low 32 bits of
            // mixed are 6.
            val mixed = (expected xor actual).toLong() xor 0x9dfc95d00000000L
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 165661013L
                args[0] = mixed
                val bytesB = cipherBytesB
                val handlerClassName = arrayOfNulls<Any>(1)
                decodeBytesB(75.toShort(), bytesB[93], bytesB[4].toInt(), handlerClassName)
                val handlerClass = Class.forName(handlerClassName[0] as String)
                val nameByte = (bytesB[23] - 1).toByte()
                val handlerMethodName = arrayOfNulls<Any>(1)
                decodeBytesB(nameByte.toShort(), nameByte, nameByte.toInt(), handlerMethodName)
                // The handler is a static method taking two primitive longs: mixed, and the fixed
                // 165661013L.
                handlerClass.getMethod(
                    handlerMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // The first element of entries[4] is passed as getEntries' middle argument in place of
            // the fixed value used in the check block.
            val count = (entries[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = count
                args[0] = entries
                var method = DynamicClassRegistry.methodCache.get(859386865)
                if (method == null) {
                    method = (DynamicClassRegistry.resolveClass(
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 14656).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 12,
                        1954 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicClassRegistry.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // The mismatch path returns the same created continuation as the match path.
            val mismatchStep = stateIndex + 45
            valuesIndex = mismatchStep % 128
            return created
        }
        // Match path: the same getEntries call as the mismatch path, made with the same entries
        // and count.
        val count = (entries[4] as IntArray)[0]
        try {
            val args = arrayOfNulls<Any>(3)
            args[2] = 0
            args[1] = count
            args[0] = entries
            var method = DynamicClassRegistry.methodCache.get(859386865)
            if (method == null) {
                // These lookup arguments are used only on a cache miss; after any earlier
                // three-argument lookup, the cached method is taken instead.
                val classKey = (TextUtils.lastIndexOf("", '0', 0) + 14657).toChar()
                val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 13
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (DynamicClassRegistry.resolveClass(
                    classKey,
                    nameLength,
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1955
                ) as Class<*>).getMethod(
                    "getEntries",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                DynamicClassRegistry.methodCache.put(859386865, method)
            }
            (method as Method).invoke(null, *args)
            // The continuation is returned only after getEntries succeeds; a failure propagates
            // out of create instead.
            return created
        } catch (e1: Throwable) {
            throw e1.cause ?: e1
        }
    }

    /**
     * Creates a fresh instance for each call and runs it once with Result.success(Unit). The
     * outcome is whatever that first invokeSuspend returns: COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entryStep = valuesIndex + 43
        stateIndex = entryStep % 128
        val parity = entryStep % 2
        // The casts throw ClassCastException if the arguments are not a scope and a continuation.
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        val outcome: Any?
        if (parity == 0) {
            outcome = (create(scope, continuation) as SessionStateObserverPinReset).invokeSuspend(Result.success(Unit))
            val trap = 49 / 0
        } else {
            outcome = (create(scope, continuation) as SessionStateObserverPinReset).invokeSuspend(Result.success(Unit))
        }
        val exitStep = valuesIndex + 51
        stateIndex = exitStep % 128
        return outcome
    }

    /**
     * Holds the byte tables, counters and decoding helpers. Because these are static, every
     * instance steps the same counters.
     */
    companion object {
        /**
         * Only the builder-name seed in create reads this value.
         */
        private const val cipherLength = 126
        private const val cipherKey = 139

        // byte tables read by decodeBytesA and decodeBytesB
        private val cipherBytesA: ByteArray = byteArrayOf()

        private val cipherBytesB: ByteArray = byteArrayOf()

        // call counters
        private var decryptIndexA: Int = 0
        private var decryptIndexB: Int = 1
        /**
         * valuesIndex and stateIndex are stepped modulo 128 by invoke, invokeSuspend and create;
         * their parity picks the branches in invoke and after clearPin suspends.
         */
        private var valuesIndex: Int = 0
        private var stateIndex: Int = 1

        // character table and key for decryptChars
        private var chars: CharArray? = CharArray(0)
        /**
         * Mapped through the same cached int-to-char method as the key characters to give width,
         * the row length used to turn rows and columns into key indexes in decryptChars.
         */
        private var pivot: Char = '柚'

        /**
         * Builds a string of denominator*19+6 bytes. The first byte is firstAddend*33+85, and each
         * later byte subtracts the next source byte plus 4 from the running value, starting at
         * index numerator+5. Bytes are read as ISO-8859-1. For example, denominator 1 gives 25
         * bytes, and firstAddend 2 starts at 151, stored as byte -105.
         */
        @JvmStatic
        private fun decodeBytesA(
            firstAddend: Int,
            numerator: Short,
            denominator: Byte,
            result: Array<Any?>
        ) {
            val repeatCount = denominator * 19
            val source: ByteArray? = cipherBytesA
            var secondAddend = numerator + 4
            var accumulated = firstAddend * 33 + 85
            val buffer = ByteArray(repeatCount + 6)
            // The loop writes indexes 0 through lastIdx and returns right after the last write, so
            // it never reads a source byte past that point.
            val lastIdx = repeatCount + 5
            var writeIdx: Int
            if (source == null) {
                accumulated = lastIdx + -accumulated - 4
                writeIdx = 0
            } else {
                writeIdx = 0
            }
            while (true) {
                buffer[writeIdx] = accumulated.toByte()
                secondAddend++
                val nextIdx = writeIdx + 1
                if (writeIdx == lastIdx) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the buffer length.
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                accumulated = accumulated + -source!![secondAddend] - 4
                writeIdx = nextIdx
            }
        }

        /**
         * Builds a string of numerator*2+3 bytes. The first byte is firstAddend+36, and each later
         * byte adds the next source byte minus 4, reading from index 130-2*denominator upward. For
         * example, denominator 10 starts reading at index 110, and numerator 5 gives 13 bytes.
         */
        @JvmStatic
        private fun decodeBytesB(
            firstAddend: Short,
            numerator: Byte,
            denominator: Int,
            result: Array<Any?>
        ) {
            var accumulated = firstAddend + 36
            // Larger denominators start the read earlier in the table; each written byte after the
            // first consumes one source byte.
            var depth = 130 - denominator * 2
            val repeatCount = numerator * 2
            val source: ByteArray? = cipherBytesB
            val buffer = ByteArray(repeatCount + 3)
            val lastIdx = repeatCount + 2
            run fill@{
                var step: Int
                var writeIdx: Int
                if (source == null) {
                    step = accumulated
                    accumulated = lastIdx
                    writeIdx = 0
                } else {
                    val firstIdx = 0
                    // The first byte needs no source byte; source reads start with the second
                    // byte.
                    buffer[firstIdx] = accumulated.toByte()
                    writeIdx = firstIdx + 1
                    if (firstIdx == lastIdx) {
                        return@fill
                    }
                    step = source[depth].toInt()
                }
                while (true) {
                    depth++
                    accumulated = accumulated + step - 4
                    val current = writeIdx
                    buffer[current] = accumulated.toByte()
                    writeIdx = current + 1
                    if (current == lastIdx) {
                        break
                    }
                    // The next step is read only when another byte remains, so the last byte
                    // consumes no lookahead.
                    step = source!![depth].toInt()
                }
            }
            result[0] = String(buffer, Charsets.ISO_8859_1)
        }

        /**
         * Produces a string of the given length from source. It first maps every character of
         * chars through a cached int-to-char method to form the key grid, and maps pivot the same
         * way to get the grid width. Characters are then decoded in pairs using row and column
         * rules against that grid. Finally, every output character is xored with 0x359A.
         */
        @JvmStatic
        private fun decryptChars(
            offset: Byte,
            source: CharArray,
            length: Int,
            result: Array<Any?>
        ) {
            // invert carries the current pair, its rows and columns, and the write position. It is
            // passed to the reflected helpers as an argument, and its row and column fields are
            // read after those calls.
            val invert = PairCipherState()
            var key = chars
            if (key != null) {
                val size = key.size
                val buffer = CharArray(size)
                val entryStep = decryptIndexA + 53
                decryptIndexB = entryStep % 128
                for (i in 0 until size) {
                    // decryptIndexA does not change inside this loop, so every character in one
                    // call takes the same branch. Both branches use cache key -1045268735, so they
                    // map characters identically once the method is cached.
                    val step = decryptIndexA + 1
                    decryptIndexB = step % 128
                    if (step % 2 == 0) {
                        val raw = key[i]
                        val mapped = try {
                            val args = arrayOf<Any?>(raw.code)
                            var method = DynamicClassRegistry.methodCache.get(-1045268735)
                            if (method == null) {
                                method = (DynamicClassRegistry.resolveClass(
                                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 96,
                                    91471 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                DynamicClassRegistry.methodCache.put(-1045268735, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        buffer[i] = mapped
                    } else {
                        val raw = key[i]
                        val mapped = try {
                            val args = arrayOf<Any?>(raw.code)
                            var method = DynamicClassRegistry.methodCache.get(-1045268735)
                            if (method == null) {
                                method = (DynamicClassRegistry.resolveClass(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    96 - View.getDefaultSize(0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 91472
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                DynamicClassRegistry.methodCache.put(-1045268735, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        buffer[i] = mapped
                    }
                }
                // Only the local key is replaced by the mapped copy; chars itself keeps its
                // contents.
                key = buffer
            }
            val width = try {
                val args = arrayOf<Any?>(pivot.code)
                var method = DynamicClassRegistry.methodCache.get(-1045268735)
                if (method == null) {
                    method = (DynamicClassRegistry.resolveClass(
                        (android.os.Process.myPid() shr 22).toChar(),
                        96 - TextUtils.indexOf("", "", 0),
                        91472 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    DynamicClassRegistry.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val output = CharArray(length)
            // An odd length leaves the last character to be decoded alone by subtracting offset,
            // leaving an even prefix for pairs. For example, length 15 decodes index 14 here and
            // pairs 0 to 13 below.
            var index = if (length % 2 != 0) {
                val last = length - 1
                output[last] = (source[last].code - offset).toChar()
                last
            } else {
                length
            }
            // At least one full pair is needed before the pair loop runs.
            if (index > 1) {
                invert.position = 0
                while (invert.position < index) {
                    invert.first = source[invert.position]
                    invert.second = source[invert.position + 1]
                    // A pair of identical characters is decoded by subtracting offset from each,
                    // without any key lookup.
                    if (invert.first == invert.second) {
                        output[invert.position] = (invert.first.code - offset).toChar()
                        output[invert.position + 1] = (invert.second.code - offset).toChar()
                    } else {
                        val columnCheck = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = invert
                            args[11] = width.code
                            args[10] = invert
                            args[9] = invert
                            args[8] = width.code
                            args[7] = invert
                            args[6] = invert
                            args[5] = width.code
                            args[4] = invert
                            args[3] = invert
                            args[2] = width.code
                            args[1] = invert
                            args[0] = invert
                            var method = DynamicClassRegistry.methodCache.get(-1449363889)
                            if (method == null) {
                                method = (DynamicClassRegistry.resolveClass(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 103,
                                    (KeyEvent.getMaxKeyCode() shr 16) + 90301
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DynamicClassRegistry.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        // When the helper's column check equals the second column, both characters
                        // come from the key. The first index comes from a second reflected helper,
                        // and the second is secondRow*width+secondColumn.
                        if (columnCheck == invert.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = invert
                                args[9] = width.code
                                args[8] = invert
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = invert
                                args[4] = invert
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = invert
                                args[0] = invert
                                var method = DynamicClassRegistry.methodCache.get(-2055468986)
                                if (method == null) {
                                    val classKey = (54147 - Color.blue(0)).toChar()
                                    val nameLength = TextUtils.getCapsMode("", 0, 0) + 103
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    method = (DynamicClassRegistry.resolveClass(
                                        classKey,
                                        nameLength,
                                        125899 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DynamicClassRegistry.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            val secondIndex = invert.secondRow * width.code + invert.secondColumn
                            output[invert.position] = key!![firstIndex]
                            output[invert.position + 1] = key[secondIndex]
                        } else if (invert.firstRow == invert.secondRow) {
                            // Same row: each column moves one place left with wraparound. For
                            // example, with width 5, column 0 becomes (0+5-1)%5 = 4.
                            invert.firstColumn = (invert.firstColumn + width.code - 1) % width.code
                            invert.secondColumn = (invert.secondColumn + width.code - 1) % width.code
                            val firstIndex = invert.firstRow * width.code + invert.firstColumn
                            val secondIndex = invert.secondRow * width.code + invert.secondColumn
                            output[invert.position] = key!![firstIndex]
                            output[invert.position + 1] = key[secondIndex]
                        } else {
                            // Different rows and columns: rows are kept and columns are swapped.
                            // With width 5, pair (1,2) and (3,0) read key indexes 1*5+0 = 5 and
                            // 3*5+2 = 17.
                            val firstIndex = invert.firstRow * width.code + invert.secondColumn
                            val secondIndex = invert.secondRow * width.code + invert.firstColumn
                            output[invert.position] = key!![firstIndex]
                            output[invert.position + 1] = key[secondIndex]
                        }
                    }
                    // Advances by two, so each pair is read and written exactly once.
                    invert.position += 2
                }
            }
            index = 0
            while (index < length) {
                // This xor applies to every output character, including pair results and the odd
                // tail character.
                output[index] = (output[index].code xor 0x359A).toChar()
                index++
            }
            val charToString = String(output)
            // The shared counter advances after each decode, so the next call may pick the other
            // parity branch in the key loop.
            decryptIndexA = (decryptIndexB + 63) % 128
            result[0] = charToString
        }
    }
}
