/*
 * Builds the inactive-account error screen: its analytics feature, its screen name, its content
 * and the back-navigation target. Before the content is built, getAccountErrorDefinitionData(e)
 * runs a reflective check. The check's result array and a clock stamp sit in static fields of a
 * class found through reflection.resolveClass, and the array is reused while the stamp is recent;
 * otherwise the check is rerun and both fields are rewritten. The companion holds sequenceState
 * and sequenceIndex, which every member advances modulo 128 and some test for parity, plus the
 * tables and decoders that rebuild class, method and field names at run time.
 */
package com.dortatra.mpesa.orgcore.error

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.commons.TextResource
import com.obsarix.error.Action
import com.obsarix.error.ErrorScreenBottomActions
import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.model.ButtonPressed
import com.obsarix.error.model.errordefinition.AccountErrorDefinitionData
import com.obsarix.error.viewmodel.IAccountErrorDefinition
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import guard.DecodeState
import guard.reflection
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.math.sign

/**
 * The session repository is used only for the isNewUser flag that the overload below passes into
 * the bottom actions.
 */
class AccountInactiveDefinition(private val sessionRepository: OrgSessionRepository) :
    IAccountErrorDefinition<ErrorType.AccountError> {
    /**
     * Moves both shared counters and throws when the second sum is even. Starting from the values
     * init leaves (sequenceIndex 1), before is 40, so sequenceState becomes 40. Then after is 115,
     * so sequenceIndex becomes 115; that is odd, so the getter returns.
     */
    override val featureName: AnalyticsScreen.ErrorScreen.InactiveAccount get() {
        val before = sequenceIndex + 39
        sequenceState = before % 128
        val account = AnalyticsScreen.ErrorScreen.InactiveAccount
        val after = sequenceState + 75
        sequenceIndex = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return account
    }

    /**
     * Only sequenceState is written here. The first test throws ArithmeticException whenever
     * sequenceIndex is even, because adding 41 then gives an odd sum. With sequenceIndex 1, first
     * is 42 and step is 46, both even, so sequenceState ends at 46 and the name is returned.
     */
    override val screenName: String get() {
        var step = sequenceIndex
        val first = step + 41
        sequenceState = first % 128
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        step += 45
        sequenceState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return "Inactive Account"
    }

    /**
     * There are three stages: obtain the check result (from the static cache or by a fresh call),
     * compare two of its values, then hand the array on through reflective getEntries calls. The
     * final step delegates to the typed overload for the screen content.
     */
    override fun getAccountErrorDefinitionData(e: ErrorType.AccountError): AccountErrorDefinitionData {
        val counter = sequenceState + 69
        sequenceIndex = counter % 128
        val table = fieldNameTable
        // The stored check result is reused unless it is missing or too old
        val useCached = try {
            // The class and the static long field holding the time of the last fresh check are
            // located by name; the field name is rebuilt from fieldNameTable entries 19 and 7.
            val stampHolder = reflection.resolveClass(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                KeyEvent.normalizeMetaState(0) + 43,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 517
            ) as Class<*>
            val first = table[19]
            val second = (-table[7]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(first, second, second, stampName)
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            // A stamp of -1 means no result has been stored yet, so the check must run fresh.
            if (stamp == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(AndroidCharacter.getMirror('0').code + 4813, charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(25523 - ExpandableListView.getPackedPositionForGroup(0).sign, charArrayOf(), clockMethodName)
                // The cache counts as fresh while the stored stamp plus 1955 is at least the
                // current value of the decoded static clock method. For example, a stamp of 10000
                // stays valid until the clock passes 11955.
                stamp + 1955L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (ex: Exception) {
            // Any failure while reading the stamp or calling the clock surfaces as a bare
            // RuntimeException, and the original exception is not attached.
            throw RuntimeException()
        }

        val entries: Array<Any?>
        if (useCached) {
            val step = sequenceState + 103
            sequenceIndex = step % 128
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holder = reflection.resolveClass(
                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 43,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 517
            ) as Class<*>
            val first = (-table[7]).toByte()
            val second = table[19]
            val cachedName = arrayOfNulls<Any>(1)
            decodeFieldName(first, second, second, cachedName)
            // The cached array is read from a sibling static field. That field's name uses the
            // same two table bytes as the stamp field, in the opposite order.
            val cached = holder.getField(cachedName[0] as String).get(null)
            entries = try {
                val args = arrayOf<Any?>(cached, -1600894721, 0)
                // The Method is resolved once and kept in reflection.methodCache under this key.
                // Later calls with the same key, in either branch, reuse it instead of searching
                // again.
                var method: Any? = reflection.methodCache.get(859386865)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (reflection.resolveClass(
                        (14657 - zoomControlsTimeout.sign).toChar(),
                        elapsedCpuTime.sign + 11,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.methodCache.put(859386865, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (t: Throwable) {
                // A reflective invoke wraps errors in InvocationTargetException; rethrowing the
                // cause lets callers see the callee's own exception.
                throw t.cause ?: t
            }
        } else {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val appClassName = arrayOfNulls<Any>(1)
            decodeString(elapsedCpuTime.sign + 31176, charArrayOf(), appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val appMethodName = arrayOfNulls<Any>(1)
            decodeString(android.os.Process.getGidForName("") + 64662, charArrayOf(), appMethodName)
            // The context comes from a decoded static method. When it is not null, the application
            // context is used instead, so no shorter-lived context is held.
            var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val step = sequenceState + 7
                sequenceIndex = step % 128
                context = context.applicationContext
            }
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val identityClassName = arrayOfNulls<Any>(1)
            decodeString(4910 - globalActionKeyTimeout.sign, charArrayOf(), identityClassName)
            val identityClass = Class.forName(identityClassName[0] as String)
            val identityMethodName = arrayOfNulls<Any>(1)
            decodeString(21611 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), identityMethodName)
            // The integer passed to the check is derived from this definition instance by a
            // decoded static method taking one Object argument.
            val identity = identityClass.getMethod(identityMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            entries = try {
                // The argument order must match the (Context, int, int, int) signature that is
                // looked up below.
                val args = arrayOf<Any?>(context, identity, 0, -1600894721)
                val classTable = classNameTable
                val first = classTable[102]
                val second = (first.toInt() or 0x35).toByte()
                val checkClassName = arrayOfNulls<Any>(1)
                decodeClassName(first.toInt(), second.toShort(), (second.toInt() or 0xa).toByte().toInt(), checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val third = classTable[108]
                val fourth = classTable[3]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeClassName(third.toInt(), (third.toInt() and 0x73).toByte().toShort(), fourth.toInt(), checkMethodName)
                @Suppress("UNCHECKED_CAST")
                checkClass.getMethod(
                    checkMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val holder = reflection.resolveClass(
                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                TextUtils.lastIndexOf("", '0') + 44,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 517
            ) as Class<*>
            val first = (-table[7]).toByte()
            val second = table[19]
            val cachedName = arrayOfNulls<Any>(1)
            decodeFieldName(first, second, second, cachedName)
            // The fresh array is stored before the stamp is set. A reader that finds a valid stamp
            // will therefore always find the array that goes with it.
            holder.getField(cachedName[0] as String).set(null, entries)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(-16772355 - Color.rgb(0, 0, 0), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(Color.alpha(0) + 25523, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (ex: Exception) {
                throw RuntimeException()
            }
            val stampHolder = reflection.resolveClass(
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                43 - TextUtils.getCapsMode("", 0, 0),
                518 - SystemClock.elapsedRealtimeNanos().sign
            ) as Class<*>
            val third = table[19]
            val fourth = (-table[7]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(third, fourth, fourth, stampName)
            // Writing the current clock value makes later calls within 1955 clock units take the
            // cached branch.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // Slot 1 holds the expected value and slot 0 the actual one. Each is the first element of
        // an IntArray, so the array must hold IntArrays at these positions.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            // On a match, the array is passed on together with the int in slot 4, using the same
            // three-argument getEntries lookup as the cache branch.
            val token = (entries[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, token, 0)
                var method: Any? = reflection.methodCache.get(859386865)
                if (method == null) {
                    method = (reflection.resolveClass(
                        (14656 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        TextUtils.indexOf("", "", 0) + 12,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            // On a mismatch, two single-argument static methods each receive the whole array.
            // Their results are collected before the report call is made.
            val results = ArrayList<Any?>()
            val firstResult = try {
                val args = arrayOf<Any?>(entries)
                var method: Any? = reflection.methodCache.get(371158913)
                if (method == null) {
                    method = (reflection.resolveClass(
                        (android.os.Process.getGidForName("") + 14657).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12,
                        1954 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    reflection.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            results.add(firstResult)
            val secondResult = try {
                val args = arrayOf<Any?>(entries)
                var method: Any? = reflection.methodCache.get(1320248017)
                if (method == null) {
                    method = (reflection.resolveClass(
                        (TextUtils.indexOf("", "", 0) + 14656).toChar(),
                        12 - ExpandableListView.getPackedPositionGroup(0L),
                        TextUtils.indexOf("", "", 0, 0) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    reflection.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            results.add(secondResult)
            // The differing bits of the two values are widened to a Long and mixed with a fixed
            // mask. For example, expected 5 and actual 3 give 6 before the mask is applied.
            val mismatch = (expected xor actual).toLong() xor 0x70617e000000000L
            val step = sequenceState + 3
            sequenceIndex = step % 128
            try {
                // The report method takes (long, long). Its class and method names are rebuilt
                // from classNameTable and classNameSeed.
                val args = arrayOf<Any?>(mismatch, 117839848L)
                val classTable = classNameTable
                val first = classTable[70]
                val second = classTable[73]
                val reportClassName = arrayOfNulls<Any>(1)
                decodeClassName(first.toInt(), second.toShort(), 75, reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val third = (classNameSeed and 0x3f).toByte()
                val fourth = classTable[102]
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeClassName(third.toInt(), fourth.toShort(), fourth.toInt(), reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // After reporting, the array still goes through the same three-argument getEntries
            // call as in the matching case.
            val token = (entries[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, token, 0)
                var method: Any? = reflection.methodCache.get(859386865)
                if (method == null) {
                    val jumpTap = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 14656).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (reflection.resolveClass(
                        jumpTap,
                        13 - elapsedCpuTime.sign,
                        1954 - packedPositionForGroup.sign
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    reflection.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // The cast throws ClassCastException for any AccountError subtype other than
        // AccountInactive.
        return getAccountErrorDefinitionData(e as ErrorType.AccountError.AccountInactive)
    }

    override fun getNextScreen(isFromLogin: Boolean, buttonPressed: ButtonPressed): ScreenInformation<AccountErrorScreen.Close> {
        // The result is the same for every argument: close the error screen and move back. Only
        // sequenceState is touched.
        val information = ScreenInformation(AccountErrorScreen.Close, ScreenDirection.BACK)
        val step = sequenceIndex + 13
        sequenceState = step % 128
        return information
    }

    fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.AccountInactive): AccountErrorDefinitionData {
        val title = TextResource.invoke(R.string.inactiveAccount_title)
        val iconRes = getAttributeId(R.attr.blockedErrorIcon)
        val titleDescription = TextResource.invoke(R.string.inactiveAccount_text)
        val description = TextResource.invoke(R.string.inactiveAccount_description)
        // Both button labels and both actions are fixed. isNewUser is read from the session on
        // every call, so its current value is used each time.
        val bottomActions = ErrorScreenBottomActions(
            R.string.lockedPin_supportButton,
            R.string.lockedPin_switchAccount,
            sessionRepository.isNewUser(),
            Action.CALL_SUPPORT_ACTION,
            Action.SWITCH_ACCOUNT_ACTION
        )
        // The flags are positional. Their order must match the AccountErrorDefinitionData
        // constructor.
        val data = AccountErrorDefinitionData(
            false,
            title,
            iconRes,
            titleDescription,
            description,
            true,
            bottomActions,
            false
        )
        // This is the last counter update before the result is returned. sequenceIndex keeps the
        // value modulo 128.
        val step = sequenceState + 113
        sequenceIndex = step % 128
        return data
    }

    companion object {
        /**
         * decodeCounter is only read in the shown code; its parity picks the combining branch
         * inside decodeString.
         */
        private var decodeCounter = 0
        private var decodeCursor = 1
        /**
         * This is set by initDecodeKey during companion initialisation and combined with every
         * value decodeString produces.
         */
        private var decodeKey = 0L
        private val classNameTable = byteArrayOf()
        private val classNameSeed: Int
        private val fieldNameTable: ByteArray
        private val fieldNameSeed: Int
        /**
         * sequenceState and sequenceIndex are shared by every instance and updated without
         * synchronisation. Each one always stays in 0..127 after an update, because every write is
         * a non-negative sum taken modulo 128.
         */
        private var sequenceState: Int
        private var sequenceIndex: Int

        /**
         * The order is fixed: the tables and seeds are set, then the counters, then the decode
         * key, before any decoder can run. With sequenceIndex 1, step is 32; that is even, so no
         * exception is thrown and sequenceState starts at 32.
         */
        init {
            classNameSeed = 225
            fieldNameTable = byteArrayOf()
            fieldNameSeed = 52
            sequenceState = 0
            sequenceIndex = 1
            initDecodeKey()
            val step = sequenceIndex + 31
            sequenceState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initDecodeKey() {
            decodeKey = 5689266189382292033L
        }

        // Decodes a string from the given seed and characters through reflective helpers
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // DecodeState carries the seed and the current index between this loop and the
            // reflective helpers it calls.
            val state = DecodeState()
            state.seed = seed
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            val start = decodeCounter + 85
            decodeCursor = start % 128
            // state.index is never incremented in this body. The loop moves forward only because
            // the helper cached under -2007556291 is given the state object and advances it.
            while (state.index < encoded.size) {
                val branch = decodeCounter + 69
                decodeCursor = branch % 128
                // Each pass sets decodeCursor and takes one of two branches. Both branches fetch a
                // long for the character through the helper cached under 122266030; they differ
                // only in how decodeKey is combined with it.
                if (branch % 2 == 0) {
                    val position = state.index
                    val ch = encoded[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code, state, state)
                        var method: Any? = reflection.methodCache.get(122266030)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (reflection.resolveClass(
                                (29452 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                View.MeasureSpec.getSize(0) + 49,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 55747
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            reflection.methodCache.put(122266030, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // In this branch the key is removed by subtracting decodeKey plus a fixed
                    // offset.
                    decoded[position] = value - (decodeKey + -4032957547334074240L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = reflection.methodCache.get(-2007556291)
                        if (method == null) {
                            val measuredStates = View.combineMeasuredStates(0, 0).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (reflection.resolveClass(
                                measuredStates,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 70,
                                44431 - Color.red(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            reflection.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    val position = state.index
                    val ch = encoded[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code, state, state)
                        var method: Any? = reflection.methodCache.get(122266030)
                        if (method == null) {
                            val offsetChar = (29450 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (reflection.resolveClass(
                                offsetChar,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 48,
                                Color.alpha(0) + 55746
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            reflection.methodCache.put(122266030, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // In this branch the key is removed by XOR with decodeKey mixed with a fixed
                    // mask.
                    decoded[position] = value xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = reflection.methodCache.get(-2007556291)
                        if (method == null) {
                            method = (reflection.resolveClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 72,
                                Color.alpha(0) + 44431
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            reflection.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            val decodedChars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                decodedChars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = reflection.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (reflection.resolveClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            71 - ExpandableListView.getPackedPositionType(0L),
                            Color.blue(0) + 44431
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        reflection.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(decodedChars)
        }

        /**
         * Rebuilds a name from fieldNameTable as a running value: each byte after the first is the
         * previous one minus a table entry minus 4.
         */
        private fun decodeFieldName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The three arguments set the starting value, the table read position and the length.
            var value = first * 33 + 85
            // The table position starts at 28 minus 24 times second. For example, second 1 starts
            // reading at position 4.
            var position = 28 - second * 24
            val table: ByteArray? = fieldNameTable
            val scaled = third * 19
            // The output holds third * 19 + 6 bytes. For example, third 0 gives 6 bytes and third
            // 1 gives 25.
            val bytes = ByteArray(scaled + 6)
            val last = scaled + 5
            run decode@{
                var step: Int
                var index: Int
                // When there is no table, the first written byte is already adjusted by last, and
                // every later read goes through table!!.
                if (table == null) {
                    step = last
                    index = 0
                } else {
                    index = 0
                    bytes[index] = value.toByte()
                    if (index == last) {
                        return@decode
                    }
                    index++
                    step = table[position].toInt()
                }
                while (true) {
                    // A step is read one position ahead, then position advances. The table must
                    // therefore hold an entry for every output byte after the first.
                    value = value + -step - 4
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        break
                    }
                    index++
                    step = table!![position].toInt()
                }
            }
            // Each byte becomes one character (high byte zero)
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Rebuilds a name from classNameTable: each byte after the first is the previous one plus
         * the next table entry minus 5.
         */
        private fun decodeClassName(start: Int, offset: Short, seed: Int, out: Array<Any?>) {
            // The first output byte is seed + 36, truncated to a byte.
            var value = seed + 36
            val doubled = start * 2
            // Reading starts just after position 109 minus twice offset, because position is
            // incremented before each read.
            var position = 109 - offset * 2
            val table: ByteArray? = classNameTable
            // The length is 69 minus twice start. For example, start 30 gives 9 bytes and start 0
            // gives 69; a start above 34 would give a negative size.
            val bytes = ByteArray(69 - doubled)
            val last = 68 - doubled
            var index: Int
            if (table == null) {
                index = 0
                value = position + last - 5
            } else {
                index = 0
            }
            while (true) {
                // Truncating to a byte keeps only the low 8 bits of the running sum, so values
                // wrap instead of overflowing.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character (high byte zero)
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = table!![position]
                index++
                value = value + next - 5
            }
        }
    }

}
