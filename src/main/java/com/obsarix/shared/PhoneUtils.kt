/*
 * Answers device queries: manufacturer and model from Build, the top activity of the app's first
 * task, a biometric status name, and a stack summary with the first task's top class name and
 * activity count. Building the summary also maintains shared static state held in reflectively
 * loaded classes: a timestamp field and a cached array, rebuilt when the timestamp is -1 or too
 * old. The array's first ints are then compared, and helper methods found by reflection and
 * memoized in ReflectionLoader.methodCache under integer keys are called. Class, field and method
 * names come from three private decoders that write into slot 0 of a one-element array. The init
 * block runs initCipherTable first, setting the table and key that decodeCharString reads.
 */
package com.obsarix.shared

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.biometric.BiometricManager
import com.dortatra.mpesa.commons.model.ActivityStackInfo
import guard.CipherState
import guard.ReflectionLoader
import java.lang.reflect.Method
import kotlin.math.sign

object PhoneUtils {
    /**
     * Character grid read by decodeCharString; when non-null, a mapped copy of it is built per
     * call and this field itself is left unchanged.
     */
    private var cipherTable: CharArray? = null
    /**
     * Only its mapped char code is used, as the grid width in decodeCharString, so positions are
     * row * width + column.
     */
    private var cipherKey: Char = '\u0000'
    /**
     * Byte source walked by decodeByteString and also indexed directly in getActivityStackInfo to
     * produce decoder seeds.
     */
    private val memberBytes: ByteArray = byteArrayOf()
    private val memberBytesSeed: Int = 233
    /**
     * Byte source walked by decodeFieldName; entries 7 and 19 also serve as seeds for the
     * timestamp and state field names.
     */
    private val fieldNameBytes: ByteArray = byteArrayOf()
    private val fieldNameBytesSeed: Int = 38

    /**
     * Runs once, when the object is first touched, so cipherTable and cipherKey are set before any
     * decoder can run.
     */
    init {
        initCipherTable()
    }

    /**
     * Returns null when appTasks is empty or the first task has no top activity; only the first
     * task is looked at.
     */
    fun getTopActivity(am: ActivityManager): ComponentName? {
        val orNull = am.appTasks
        val task = orNull.getOrNull(0)
        return task?.taskInfo?.topActivity
    }

    /**
     * Read from Build on every access rather than stored.
     */
    val deviceManufacturer: String
        get() = Build.MANUFACTURER
    val deviceModel: String
        get() = Build.MODEL

    /**
     * Returns null without touching the shared state when there is no task, no top activity, or a
     * blank class name; otherwise it runs the state check and one of two call sequences, and their
     * exceptions reach the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun getActivityStackInfo(activityManager: ActivityManager): ActivityStackInfo? {
        // For a first task whose top activity has a non-blank class name and holds 3 activities,
        // info is that name paired with 3.
        val info = run {
            activityManager.appTasks.getOrNull(0)?.taskInfo?.let { taskInfo ->
                taskInfo.topActivity?.className?.takeIf { !it.isBlank() }?.let {
                    Pair(it, taskInfo.numActivities)
                }
            }
        }
        if (info != null) {
            val bs = fieldNameBytes
            // The stored state is reused unless it is unset or its timestamp is too old
            val reuseCached = try {
                // The arguments come from platform calls on fixed inputs, so they are the same
                // numbers on every call; elapsedRealtimeNanos is positive, making its sign 1.
                val timeHolder = ReflectionLoader.loadClass(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    43 - View.getDefaultSize(0, 0),
                    518 - SystemClock.elapsedRealtimeNanos().sign
                ) as Class<*>
                // The same two seeds name the state field below, with their roles swapped.
                val timeFieldKey = (-bs[7]).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(bs[19].toInt(), timeFieldKey.toInt(), timeFieldKey, timeFieldName)
                // Static field, hence the null receiver.
                val savedTime = timeHolder.getField(timeFieldName[0] as String).getLong(null)
                // A timestamp of -1 marks the state as never stored, forcing the rebuild branch.
                if (savedTime == -1L) {
                    false
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeCharString(
                        (28 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                        charArrayOf(),
                        SystemClock.uptimeMillis().sign + 21,
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    // Converting 0 quarter-seconds gives 0.0, so the length expression below
                    // evaluates to 15.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeCharString(
                        (95 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
                        charArrayOf(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15,
                        clockMethodName
                    )
                    // Reuse holds while now - savedTime is at most 1897: with savedTime 10000, a
                    // clock reading of 11500 reuses the array, while 12000 rebuilds it.
                    savedTime + 1897L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                        .invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure in the check is replaced by a bare RuntimeException, so its cause
                // and message are dropped.
                throw RuntimeException()
            }

            // Filled from exactly one of the two branches; slots 0, 1 and 4 are later read as
            // IntArray.
            val stackState: Array<Any?>
            if (reuseCached) {
                val stateHolder = ReflectionLoader.loadClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    43 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    Color.green(0) + 517
                ) as Class<*>
                val stateFieldKey = bs[19]
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-bs[7]).toByte().toInt(), stateFieldKey.toInt(), stateFieldKey, stateFieldName)
                // Static field read; the value is handed unchanged to the helper below.
                val savedState = stateHolder.getField(stateFieldName[0] as String).get(null)
                stackState = try {
                    // This key is shared with two later lookups of the same signature; whichever
                    // lookup runs first fills the cache and the others reuse that Method.
                    var method = ReflectionLoader.methodCache.get(859386865)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionLoader.loadClass(
                            (14657 - SystemClock.uptimeMillis().sign).toChar(),
                            zoomControlsTimeout.sign + 11,
                            View.resolveSizeAndState(0, 0, 0) + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, savedState, 1123549894, 0) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps callee exceptions in InvocationTargetException; rethrowing
                    // the cause passes the helper's own exception on, and e itself is rethrown
                    // when there is no cause.
                    throw e.cause ?: e
                }
            } else {
                // Rebuild path: obtain a Context and an owner id, build a fresh array, then store
                // it and the current clock reading.
                val contextClassName = arrayOfNulls<Any>(1)
                decodeCharString(
                    (MotionEvent.axisFromString("") + 47).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 26,
                    contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeCharString(
                    (TextUtils.getOffsetBefore("", 0) + 21).toByte(),
                    charArrayOf(),
                    17 - ExpandableListView.getPackedPositionChild(0L),
                    contextMethodName
                )
                // A null result stays null and is passed on as is; otherwise it is narrowed to the
                // application context.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // As above, the zero-degree result selects 0, so the shift byte here is 0.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val ownerClassName = arrayOfNulls<Any>(1)
                decodeCharString(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toByte(),
                    charArrayOf(),
                    Color.argb(0, 0, 0, 0) + 16,
                    ownerClassName
                )
                val ownerClass = Class.forName(ownerClassName[0] as String)
                val ownerMethodName = arrayOfNulls<Any>(1)
                decodeCharString(
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 91).toByte(),
                    charArrayOf(),
                    16 - TextUtils.getTrimmedLength(""),
                    ownerMethodName
                )
                // The PhoneUtils object itself is the argument, and the returned Integer is
                // unboxed to Int.
                val ownerId = ownerClass.getMethod(ownerMethodName[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                // Built from the Context, the owner id and two fixed ints; the array becomes both
                // the new shared state and this call's stackState.
                val freshState = try {
                    val members = memberBytes
                    val stateClassName = arrayOfNulls<Any>(1)
                    decodeByteString(members[23], (-members[132]).toByte(), (-members[72]).toByte(), stateClassName)
                    val stateClass = Class.forName(stateClassName[0] as String)
                    val methodKey = (-members[30]).toByte()
                    val stateMethodName = arrayOfNulls<Any>(1)
                    decodeByteString(members[26], methodKey, (methodKey.toInt() and 0x2f).toByte(), stateMethodName)
                    stateClass.getMethod(
                        stateMethodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, context, ownerId, 0, 1123549894) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateHolder = ReflectionLoader.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    43 - TextUtils.indexOf("", "", 0, 0),
                    517 - Color.argb(0, 0, 0, 0)
                ) as Class<*>
                val stateFieldKey = bs[19]
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-bs[7]).toByte().toInt(), stateFieldKey.toInt(), stateFieldKey, stateFieldName)
                // The array is stored before the timestamp, so a failure between the two writes
                // leaves the new array paired with the previous timestamp.
                stateHolder.getField(stateFieldName[0] as String).set(null, freshState)
                // The decode inputs evaluate to the same shift and length as in the reuse check,
                // so the same clock method is read and written.
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeCharString(
                        (27 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                        charArrayOf(),
                        22 - TextUtils.getTrimmedLength(""),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeCharString(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 95).toByte(),
                        charArrayOf(),
                        16 - ViewConfiguration.getZoomControlsTimeout().sign,
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // As in the reuse check, any failure here becomes a bare RuntimeException.
                    throw RuntimeException()
                }
                val timeHolder = ReflectionLoader.loadClass(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    43 - TextUtils.indexOf("", "", 0),
                    518 - SystemClock.uptimeMillis().sign
                ) as Class<*>
                val timeFieldKey = (-bs[7]).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(bs[19].toInt(), timeFieldKey.toInt(), timeFieldKey, timeFieldName)
                // Writing the current reading lets the next call reuse the array for the next 1897
                // units.
                timeHolder.getField(timeFieldName[0] as String).set(null, now)
                stackState = freshState
            }

            // Only element 0 of each IntArray is compared.
            val second = (stackState[1] as IntArray)[0]
            val first = (stackState[0] as IntArray)[0]
            // Equal values run a single getEntries call with the token from slot 4; unequal values
            // first run two other helpers and a report call.
            if (first == second) {
                val token = (stackState[4] as IntArray)[0]
                try {
                    var method = ReflectionLoader.methodCache.get(859386865)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (14656 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            Color.rgb(0, 0, 0) + 16777228,
                            1954 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, stackState, token, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val results = ArrayList<Any?>()
                val firstResult = try {
                    // Separate cache key, because this method has a different name and a
                    // one-argument signature.
                    var method = ReflectionLoader.methodCache.get(371158913)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (14656 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            12 - TextUtils.getOffsetAfter("", 0),
                            1954 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        ReflectionLoader.methodCache.put(371158913, method)
                    }
                    (method as Method).invoke(null, stackState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(firstResult)
                val secondResult = try {
                    // A one-argument getEntries overload, so it needs its own cache key apart from
                    // the three-argument one.
                    var method = ReflectionLoader.methodCache.get(1320248017)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 14657).toChar(),
                            13 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                            1955 - ViewConfiguration.getZoomControlsTimeout().sign
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                        ReflectionLoader.methodCache.put(1320248017, method)
                    }
                    (method as Method).invoke(null, stackState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(secondResult)
                // The int xor is sign-extended before the mask: first 5 and second 3 give 6, so
                // the value is 0xe990ccf100000006; a negative xor starts with all high bits set
                // instead.
                val mismatch = (second xor first).toLong() xor 0xe990ccf100000000uL.toLong()
                try {
                    val members = memberBytes
                    val reportClassName = arrayOfNulls<Any>(1)
                    decodeByteString(members[78], members[48], members[9], reportClassName)
                    val reportClass = Class.forName(reportClassName[0] as String)
                    val reportMethodName = arrayOfNulls<Any>(1)
                    decodeByteString(members[11], members[23], members[23], reportMethodName)
                    // Static method taking two longs; the mismatch value and a fixed long are
                    // passed.
                    reportClass.getMethod(
                        reportMethodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, mismatch, -376386311L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mismatch path ends with the same getEntries call as the equal path, reading
                // a fresh token from slot 4.
                val token = (stackState[4] as IntArray)[0]
                try {
                    var method = ReflectionLoader.methodCache.get(859386865)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (14655 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).sign + 12,
                            KeyEvent.getDeadChar(0, 0) + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, stackState, token, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Built from the task data alone; the reflective steps above only change shared state
            // or throw.
            return ActivityStackInfo(info.first, info.second)
        }
        // Reached only when the first task gave no usable top activity.
        return null
    }

    /**
     * Decodes length chars of encoded into result[0]: chars are handled in pairs using a grid of
     * the mapped table with the mapped key as width, an odd trailing char is only shifted, and
     * every output char is finally xored with 0x359a.
     */
    private fun decodeCharString(shift: Byte, encoded: CharArray, length: Int, result: Array<Any?>) {
        val state = CipherState()
        var table = cipherTable
        // Each grid char is passed through the method cached under -1045268735; that same method
        // also maps the key below.
        if (table != null) {
            val decodedTable = CharArray(table.size)
            for (position in table.indices) {
                val tableChar = table[position]
                val decodedChar = try {
                    var method = ReflectionLoader.methodCache.get(-1045268735)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            Color.alpha(0).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 96,
                            ExpandableListView.getPackedPositionGroup(0L) + 91472
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-1045268735, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[position] = decodedChar
            }
            table = decodedTable
        }
        val key = cipherKey
        // The mapped key's code is the width used in every row * width + column position.
        val width = try {
            var method = ReflectionLoader.methodCache.get(-1045268735)
            if (method == null) {
                method = (ReflectionLoader.loadClass(
                    Color.green(0).toChar(),
                    96 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    91472 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionLoader.methodCache.put(-1045268735, method)
            }
            (method as Method).invoke(null, key.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        val pairEnd: Int
        // With length 5, pairEnd is 4, so only slot 4 gets the plain shift and slots 0 to 3 go
        // through the pair loop.
        if (length % 2 != 0) {
            pairEnd = length - 1
            decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
        } else {
            pairEnd = length
        }
        // A length of 0 or 1 skips the pair loop entirely.
        if (pairEnd > 1) {
            state.index = 0
            while (state.index < pairEnd) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // A pair of identical chars bypasses the grid: each is just lowered by shift.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - shift).toChar()
                    decoded[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // state is passed in every object slot; the row and column fields read next
                    // are not assigned in this method before use, so they are whatever state holds
                    // after these calls.
                    val column = try {
                        var method = ReflectionLoader.methodCache.get(-1449363889)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 103,
                                View.combineMeasuredStates(0, 0) + 90301
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionLoader.methodCache.put(-1449363889, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Matching columns take this branch: the first position comes from a second
                    // reflective helper, the second from the usual row and column math.
                    if (column == state.secondColumn) {
                        val firstPosition = try {
                            var method = ReflectionLoader.methodCache.get(-2055468986)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    (54147 - View.resolveSize(0, 0)).toChar(),
                                    103 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    Color.argb(0, 0, 0, 0) + 125898
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionLoader.methodCache.put(-2055468986, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                width.code, state, state,
                                width.code, width.code, state,
                                width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // With width 5, secondRow 2 and secondColumn 3, the position is 2 * 5 + 3
                        // = 13.
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = table!![firstPosition]
                        decoded[state.index + 1] = table[secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns move one step back
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstPosition = state.firstRow * width.code + state.firstColumn
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = table!![firstPosition]
                        decoded[state.index + 1] = table[secondPosition]
                    } else {
                        // Different row and column: the columns are swapped
                        val firstPosition = state.firstRow * width.code + state.secondColumn
                        val secondPosition = state.secondRow * width.code + state.firstColumn
                        decoded[state.index] = table!![firstPosition]
                        decoded[state.index + 1] = table[secondPosition]
                    }
                }
                // Pairs never overlap, and the odd trailing slot is already filled.
                state.index += 2
            }
        }
        for (position in 0 until length) {
            // Applied to every slot, including shifted-only chars, after all pairs are placed.
            decoded[position] = (decoded[position].code xor 0x359a).toChar()
        }
        result[0] = String(decoded)
    }

    /**
     * 255 is the value of BiometricManager.Authenticators.BIOMETRIC_WEAK; each known result code
     * maps to its constant name, and any other code gives "UNKNOWN".
     */
    fun getAuthenticationStatus(applicationContext: Application): String {
        return when (BiometricManager.from(applicationContext).canAuthenticate(255)) {
            -2 -> "BIOMETRIC_ERROR_UNSUPPORTED"
            -1 -> "BIOMETRIC_STATUS_UNKNOWN"
            0 -> "BIOMETRIC_SUCCESS"
            1 -> "BIOMETRIC_ERROR_HW_UNAVAILABLE"
            11 -> "BIOMETRIC_ERROR_NONE_ENROLLED"
            12 -> "BIOMETRIC_ERROR_NO_HARDWARE"
            15 -> "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED"
            else -> "UNKNOWN"
        }
    }

    /**
     * Called from the init block; each call replaces both fields, so later decodeCharString calls
     * read the new table and key.
     */
    @JvmStatic
    internal fun initCipherTable() {
        cipherTable = charArrayOf()
        cipherKey = '\u67da'
    }

    /**
     * Writes lengthSeed * 19 + 6 bytes: the first is valueSeed * 33 + 85, and each next one is the
     * previous value minus the next fieldNameBytes entry minus 4, reading from 28 - offsetSeed *
     * 24 onward.
     */
    private fun decodeFieldName(valueSeed: Int, lengthSeed: Int, offsetSeed: Byte, result: Array<Any?>) {
        val lengthOffset = lengthSeed * 19
        var value = valueSeed * 33 + 85
        val source = fieldNameBytes
        var position = 28 - offsetSeed * 24
        // A lengthSeed of 0 gives 6 bytes, with last index 5.
        val out = ByteArray(lengthOffset + 6)
        val last = lengthOffset + 5
        var outIndex = -1
        var delta = 0
        var finished = false
        if (source == null) {
            delta = last
        } else {
            outIndex++
            out[outIndex] = value.toByte()
            if (outIndex == last) {
                finished = true
            } else {
                // With valueSeed 1, the first byte is 118; if this entry is 10, the next byte is
                // 118 - 10 - 4 = 104.
                delta = source[position].toInt()
            }
        }
        if (!finished) {
            while (true) {
                position++
                value = value - delta - 4
                outIndex++
                out[outIndex] = value.toByte()
                if (outIndex == last) {
                    break
                }
                delta = source[position].toInt()
            }
        }
        // ISO-8859-1 maps each byte to one char, so the string length equals the byte count.
        result[0] = String(out, Charsets.ISO_8859_1)
    }

    /**
     * Writes 93 - lengthSeed * 6 bytes: the first is valueSeed + 36, and each next one is the
     * previous value minus the next memberBytes entry minus 3, reading from 148 - offsetSeed * 4
     * onward.
     */
    private fun decodeByteString(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Byte, result: Array<Any?>) {
        val lengthOffset = lengthSeed * 6
        var value = 148 - offsetSeed * 4
        val source = memberBytes
        val start = valueSeed + 36
        // A lengthSeed of 15 gives 3 bytes; above 15 the size is negative and the allocation
        // throws.
        val out = ByteArray(93 - lengthOffset)
        val last = 92 - lengthOffset
        var delta = 0
        var position: Int
        var outIndex: Int
        var finished = false
        if (source == null) {
            delta = last
            position = value
            outIndex = 0
        } else {
            // value holds the start index only long enough to seed position, and is then reused
            // for the running byte value.
            position = value
            value = start
            out[0] = value.toByte()
            outIndex = 1
            if (0 == last) {
                finished = true
            } else {
                delta = source[position].toInt()
            }
        }
        if (!finished) {
            while (true) {
                value = value - delta - 3
                position++
                val index = outIndex
                out[index] = value.toByte()
                outIndex = index + 1
                // The check comes after the write, so the slot at index last is filled before the
                // loop exits.
                if (index == last) {
                    break
                }
                delta = source[position].toInt()
            }
        }
        // Decoded one char per byte, as in decodeFieldName.
        result[0] = String(out, Charsets.ISO_8859_1)
    }
}
