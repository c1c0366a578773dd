/*
 * Checks the app's runtime integrity and then brings a messaging client's stored token in line
 * with a given one. run() first calls verifyIntegrity(). That method either reuses a result array
 * cached in a static field of a runtime-loaded class, or recomputes the array from the application
 * context when a stored stamp is -1 or has aged past its window. It compares two entries of that
 * array and sends reports before its closing call when they differ. Every class, member and log
 * text is built at run time by the companion's decode helpers, which share mutable counters and
 * tables and cache reflective Method lookups by integer key.
 */
package com.pelravik.mpesa.messaging.firebase

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.logging.L
import guard.Cursor
import guard.DecodeState
import guard.RuntimeClasses
import java.lang.reflect.Method

/**
 * Holds the token to save, the messaging client whose current token is compared against it, and
 * the token handed to onTokenReady after a save.
 */
internal class FirebaseMessagingUpdateTokenIfNeeded(
    private val validToken: String,
    private val messaging: FirebaseMessaging,
    private val token: String,
) {
    /**
     * The integrity check runs first, so any exception it throws stops all token work. The token
     * is saved and onTokenReady(token, true) called only when validToken differs from the client's
     * current token after removeFormatToToken; otherwise the method only logs.
     */
    suspend fun run() {
        verifyIntegrity()
        // The sum uses flowSeed after verifyIntegrity(), which may have moved it. For example,
        // flowSeed 1 gives entry 12, which is even and passes, while flowSeed 50 would give 61 and
        // throw NullPointerException before any token is read.
        val entry = flowSeed + 11
        flowParity = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // The client's token is fetched and passed through removeFormatToToken before the plain
        // string comparison, so only the stripped form has to match validToken.
        if (validToken != messaging.tokenProvider.removeFormatToToken(messaging.getToken().data)) {
            // This only advances flowParity; step is not used otherwise.
            val step = flowSeed + 97
            flowParity = step % 128
            // The log text comes from decodeString, whose five arguments mix fixed numbers with
            // values read from platform APIs.
            L.d(
                decodeString(
                    (72 - AudioTrack.getMaxVolume().compareTo(0.0f)).toByte(),
                    TextUtils.indexOf("", "") + 469628750,
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) - 90,
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toShort(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1344099631,
                ).intern()
            )
            // The token is saved first and readiness then reported with the true flag; the
            // equal-token branch does neither.
            messaging.saveToken(validToken)
            messaging.onTokenReady(token, true)
        } else {
            // When the tokens match, nothing is saved and a different decoded message is logged.
            L.d(
                decodeString(
                    (Gravity.getAbsoluteGravity(0, 0) - 37).toByte(),
                    469628735 - Color.alpha(0),
                    -79 - TextUtils.lastIndexOf("", '0', 0, 0),
                    KeyEvent.keyCodeFromString("").toShort(),
                    1344099646 - (android.os.Process.myTid() shr 22),
                ).intern()
            )
        }
    }

    // Runtime integrity check, run each time the update is started.
    private fun verifyIntegrity() {
        // Every field and method name looked up below is decoded from offsets into this
        // member-name table.
        val table = fieldNameBytes
        val result: Array<*>
        val refresh: Boolean
        // Any failure while loading the class, reading the stamp or calling the clock becomes a
        // bare RuntimeException without its cause, so run() stops before touching tokens.
        try {
            val holder = RuntimeClasses.load(
                434 - (ViewConfiguration.getTouchSlop() shr 8),
                ((ViewConfiguration.getTapTimeout() shr 16) + 58961).toChar(),
                66 - android.os.Process.getGidForName(""),
            ) as Class<*>
            // This reads a static long stamp. The refresh branch writes the same field with the
            // same decodeMemberName arguments, so the two calls must stay in step.
            val stamp = holder.getField(
                decodeMemberName(table[27].toShort(), (table[27].toInt() or 0x23).toByte(), table[26].toInt())
            ).getLong(null)
            // A stamp of -1 always forces a refresh. Otherwise a refresh is due once the clock
            // value passes stamp + 2049; for example, stamp 10000 refreshes when the clock returns
            // 12050 or more.
            refresh = if (stamp == -1L) {
                true
            } else {
                val deadline = stamp + 2049L
                // The clock is a static no-argument method on a class named at run time, and its
                // result is cast to Long.
                val clock = Class.forName(decodeChars(intArrayOf(), false, byteArrayOf()).intern())
                val name = decodeString(
                    (28 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
                    469628767 - AudioTrack.getMaxVolume().compareTo(0.0f),
                    -91 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (-1 - TextUtils.indexOf("", '0')).toShort(),
                    1344099558 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                ).intern()
                deadline < clock.getDeclaredMethod(name).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The fast path reuses the array stored by an earlier refresh instead of recomputing it
        // from the context.
        if (!refresh) {
            val holder = RuntimeClasses.load(
                KeyEvent.normalizeMetaState(0) + 434,
                (58961 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 67,
            ) as Class<*>
            // These field-name arguments match the write in the refresh branch, so this read
            // returns whatever that branch last stored.
            val cached = holder.getField(
                decodeMemberName(table[0].toShort(), (-table[31]).toByte(), table[27].toInt())
            ).get(null)
            // The method cached under 1450862974 turns fixed ints into code, then the method
            // cached under 1075593541 is applied to the cached array with that code, and its
            // returned array becomes result.
            result = unwrapped {
                val code = cachedMethod(1450862974) {
                    val methodHolder = RuntimeClasses.load(
                        434 - TextUtils.getOffsetBefore("", 0),
                        (58961 - Color.blue(0)).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 67,
                    ) as Class<*>
                    methodHolder.getMethod(
                        decodeMemberName(table[58].toShort(), table[27], table[27].toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }.invoke(null, -1630617186, 0, 17) as Int
                cachedMethod(1075593541) {
                    (RuntimeClasses.load(
                        (ViewConfiguration.getTouchSlop() shr 8) + 2716,
                        (59106 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        25 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, cached, code) as Array<*>
            }
        } else {
            // The slow path gets a Context from a static no-argument method on a class named at
            // run time and narrows it to the application context; a null return stays null and is
            // passed on.
            val contextClass = Class.forName(
                decodeString(
                    (-9 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
                    469628762 - AudioTrack.getMinVolume().compareTo(0.0f),
                    -80 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (MotionEvent.axisFromString("") + 1).toShort(),
                    View.resolveSize(0, 0) + 1344099572,
                ).intern()
            )
            var context = contextClass.getMethod(
                decodeString(
                    (-64 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 469628764,
                    TextUtils.indexOf("", "", 0) - 88,
                    PointF.length(0.0f, 0.0f).compareTo(0.0f).toShort(),
                    1344099597 - Color.green(0),
                ).intern()
            ).invoke(null) as Context?
            context = context?.applicationContext
            // A class named at run time provides a one-argument static method that takes this
            // instance.
            val checkerClass = Class.forName(
                decodeString(
                    (KeyEvent.getDeadChar(0, 0) + 32).toByte(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 469628771,
                    -90 - View.combineMeasuredStates(0, 0),
                    View.combineMeasuredStates(0, 0).toShort(),
                    1344099615 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                ).intern()
            )
            // The Int returned for this instance is the value fed into the check below.
            val checkValue = checkerClass.getMethod(
                decodeChars(intArrayOf(), true, byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1)).intern(),
                Any::class.java,
            ).invoke(null, this) as Int
            // This moves flowSeed, which run() reads right after this method returns.
            val step = flowParity + 51
            flowSeed = step % 128
            // The fresh result array is built from the context, the check value and two fixed
            // ints; unwrapped rethrows the target's own exception rather than the reflective
            // wrapper.
            result = unwrapped {
                val checkClass = Class.forName(decodeChars(intArrayOf(), true, byteArrayOf()).intern())
                val marker = classNameBytes[77]
                checkClass.getMethod(
                    decodeClassName((marker + 1).toByte().toShort(), (-marker).toByte().toInt(), marker.toShort()),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                ).invoke(null, context, checkValue, 0, -1630617186) as Array<*>
            }
            // The fresh array is stored in the same static field the fast path reads, so later
            // calls inside the window reuse it.
            val resultHolder = RuntimeClasses.load(
                SystemClock.uptimeMillis().compareTo(0L) + 433,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58961).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 67,
            ) as Class<*>
            resultHolder.getField(
                decodeMemberName(table[0].toShort(), (-table[31]).toByte(), table[27].toInt())
            ).set(null, result)
            // The clock is read only after result is stored, and the stamp is written last, so a
            // failure here leaves the old stamp in place and the next call recomputes.
            val now: Long
            try {
                val clock = Class.forName(decodeChars(intArrayOf(), false, byteArrayOf()).intern())
                val name = decodeString(
                    (TextUtils.getTrimmedLength("") + 28).toByte(),
                    469628765 - TextUtils.indexOf("", '0'),
                    ExpandableListView.getPackedPositionChild(0L) - 90,
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
                    1344099558 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                ).intern()
                now = clock.getDeclaredMethod(name).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = RuntimeClasses.load(
                434 - TextUtils.indexOf("", ""),
                ((ViewConfiguration.getScrollBarSize() shr 8) + 58961).toChar(),
                67 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            ) as Class<*>
            // This is the same field read at the top; writing now starts a new window for the fast
            // path.
            stampHolder.getField(
                decodeMemberName(table[27].toShort(), (table[27].toInt() or 0x23).toByte(), table[26].toInt())
            ).set(null, now)
        }

        // Entries 0 and 1 are each the first element of an IntArray. Equal values take the quiet
        // path, while a mismatch sends reports first; entry 4 supplies the code for the closing
        // call on both paths.
        val expected = (result[1] as IntArray)[0]
        val actual = (result[0] as IntArray)[0]
        if (actual == expected) {
            val code = (result[4] as IntArray)[0]
            unwrapped {
                // This reuses the method cached under 1450862974, now fed with the code from entry
                // 4 instead of a fixed value.
                val adjusted = cachedMethod(1450862974) {
                    val methodHolder = RuntimeClasses.load(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 434,
                        (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 58961).toChar(),
                        68 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    ) as Class<*>
                    methodHolder.getMethod(
                        decodeMemberName(table[58].toShort(), table[27], table[27].toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }.invoke(null, code, 0, 17) as Int
                // The method cached under 1075593541 is applied to result with the adjusted code;
                // its return value is dropped.
                cachedMethod(1075593541) {
                    (RuntimeClasses.load(
                        Gravity.getAbsoluteGravity(0, 0) + 2716,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 59108).toChar(),
                        24 - android.os.Process.getGidForName(""),
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, result, adjusted)
            }
        } else {
            // Each value added is what a static method returns when called with result; both
            // lookups are cached under their own keys.
            val reports = ArrayList<Any?>()
            reports.add(unwrapped {
                cachedMethod(-1220561224) {
                    (RuntimeClasses.load(
                        2716 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (TextUtils.indexOf("", '0', 0) + 59108).toChar(),
                        24 - android.os.Process.getGidForName(""),
                    ) as Class<*>).getMethod("getAuthRequestContext", Array<Any>::class.java)
                }.invoke(null, result)
            })
            reports.add(unwrapped {
                cachedMethod(-597609545) {
                    (RuntimeClasses.load(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 2716,
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 59106).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 25,
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java)
                }.invoke(null, result)
            })
            // The low 32 bits carry the bits where the two entries differ and the high word is
            // xored with a fixed pattern. For example, expected 5 and actual 3 give 6 in the low
            // word; a negative xor sign-extends before the high pattern is applied.
            val signature = (expected xor actual).toLong() xor 0x71654d5600000000L
            // This advances flowParity only.
            val step = flowSeed + 3
            flowParity = step % 128
            unwrapped {
                // The class name is decoded from entry 77 of the class-name table, negated,
                // together with values derived from it.
                val marker = (-classNameBytes[77]).toByte()
                val next = (marker - 1).toByte()
                val reportClass = Class.forName(
                    decodeClassName(marker.toShort(), next.toInt(), (next.toInt() or 0x10).toByte().toShort())
                )
                val name = decodeString(
                    (14 - TextUtils.lastIndexOf("", '0')).toByte(),
                    469628701 - View.MeasureSpec.getMode(0),
                    -103 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1344099629,
                ).intern()
                // The signature and a fixed second long are passed to a static two-long method on
                // that class.
                reportClass.getMethod(name, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, signature, 1902464350L)
            }
            // The mismatch path ends with the same adjusted call as the match path, so every
            // completed check runs it.
            val code = (result[4] as IntArray)[0]
            unwrapped {
                val adjusted = cachedMethod(1450862974) {
                    val methodHolder = RuntimeClasses.load(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 434,
                        (58961 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 67,
                    ) as Class<*>
                    methodHolder.getMethod(
                        decodeMemberName(table[58].toShort(), table[27], table[27].toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }.invoke(null, code, 0, 17) as Int
                cachedMethod(1075593541) {
                    (RuntimeClasses.load(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2716,
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 59107).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 26,
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, result, adjusted)
            }
        }
    }

    /**
     * This state is shared by every instance. It holds two pairs of counters kept in 0..127 by
     * their modulo steps, the tables the decoders read, and the keys that decodeString mixes in.
     */
    companion object {
        private var decodeParity = 0
        private var decodeSeed = 1
        /**
         * decodeString reads this with !! only when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private val classNameBytes = byteArrayOf()
        private val fieldNameBytes = byteArrayOf()
        private var flowParity = 0
        private var flowSeed = 1
        /**
         * When non-null, decodeChars maps every char through a reflective method before slicing;
         * the mapped copy is local and the field keeps its value.
         */
        private var charTable: CharArray? = charArrayOf()
        private var tableOffset = -1445623951
        private var stringKey = -499833492
        /**
         * decodeString builds decoded copies locally and still indexes this field directly, so the
         * field is never rewritten.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var lengthKey = 104279041

        /**
         * This mask is applied by xor followed by truncation, so only its low byte affects a byte
         * read and its low 16 bits a short read.
         */
        private val XOR_MASK = 0xf143dd3506372c6bUL.toLong()

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Every call site below runs Method.invoke inside this helper, so callers see the
                // target's own exception rather than InvocationTargetException.
                throw e.cause ?: e
            }

        /**
         * A Method is looked up once per key in the shared RuntimeClasses.methodCache; later calls
         * with that key return the cached entry without running lookup. Call sites that share a
         * key, such as 1450862974, must therefore resolve the same method.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = RuntimeClasses.methodCache.get(key)
            if (method == null) {
                method = lookup()
                RuntimeClasses.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * This builds a string from charTable. spec holds start, length, shift and rotation in
         * that order, and the steps run as: optional char mapping of the table, slice, optional
         * chaining mask, left rotation, optional reversal, then subtracting shift.
         */
        private fun decodeChars(spec: IntArray, reverse: Boolean, mask: ByteArray?): String {
            val cursor = Cursor()
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var table = charTable
            if (table != null) {
                val step = decodeSeed + 9
                decodeParity = step % 128
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    val raw = table[index]
                    decoded[index] = unwrapped {
                        cachedMethod(-1354644115) {
                            (RuntimeClasses.load(
                                115078 - TextUtils.indexOf("", ""),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37071).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 43,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        }.invoke(null, raw.code) as Char
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // This copies length chars from start; the slice must lie inside the table.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val at = cursor.position
                    val current = chars[cursor.position]
                    // A mask byte of 1 picks the first transform and any other value picks the
                    // second; both take the current and previous codes.
                    if (mask[cursor.position] == 1.toByte()) {
                        masked[at] = unwrapped {
                            cachedMethod(1843699987) {
                                (RuntimeClasses.load(
                                    15645 - Drawable.resolveOpacity(0, 0),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 52,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        masked[at] = unwrapped {
                            cachedMethod(601172907) {
                                (RuntimeClasses.load(
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 10729,
                                    Color.blue(0).toChar(),
                                    61 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                        val step = decodeSeed + 113
                        decodeParity = step % 128
                    }
                    // The chain continues from the transformed char, not the raw one.
                    previous = masked[cursor.position]
                    unwrapped {
                        cachedMethod(-1578861207) {
                            (RuntimeClasses.load(
                                Color.argb(0, 0, 0, 0) + 9989,
                                (30564 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                45 - KeyEvent.normalizeMetaState(0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    }
                }
                chars = masked
            }
            var next = 0
            // This rotates left by rotation. For example, "abcde" with rotation 2 has split 3,
            // takes "ab" into slots 3..4 and "cde" into 0..2, and becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Index i takes char length-1-i, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.position = next
                    if (cursor.position >= length) {
                        break
                    }
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    next = cursor.position + 1
                }
                chars = reversed
            }
            // shift is subtracted from each code, so shift 3 turns 'd' into 'a'. When decodeSeed +
            // 45 is odd, the start index is 1 and the first char stays unshifted.
            if (shift > 0) {
                val step = decodeSeed + 45
                decodeParity = step % 128
                cursor.position = if (step % 2 != 0) 1 else 0
                while (cursor.position < length) {
                    val turn = decodeSeed + 107
                    decodeParity = turn % 128
                    chars[cursor.position] = (chars[cursor.position].code - shift).toChar()
                    cursor.position++
                }
            }
            return String(chars)
        }

        /**
         * This builds a string of count chars. Each char after the first adds ((table entry +
         * delta) xor xorKey) to the previous char while the table is read backwards. It returns ""
         * when count is not positive.
         */
        private fun decodeString(xorKey: Byte, start: Int, lengthCode: Int, delta: Short, position: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = lengthKey
            // The count comes from a reflective two-int method applied to lengthCode and
            // lengthKey.
            var count = unwrapped {
                cachedMethod(793242758) {
                    (RuntimeClasses.load(
                        183832 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (SystemClock.elapsedRealtime().compareTo(0L) + 44407).toChar(),
                        View.resolveSize(0, 0) + 87,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, lengthCode, seed) as Int
            }
            val fromBytes: Int
            // A count of -1 asks for a table-based count, but only an even decodeSeed + 53 reads
            // one. Otherwise count stays -1 and the result is empty.
            if (count == -1) {
                val step = decodeSeed + 53
                decodeParity = step % 128
                fromBytes = if (step % 2 == 0) 1 else 0
            } else {
                fromBytes = 0
            }
            if (fromBytes != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val step = decodeSeed + 33
                    decodeParity = step % 128
                    val decoded = ByteArray(bytes.size)
                    // When decodeSeed + 33 is odd, index 0 is skipped and stays 0; only the copy's
                    // non-null state is used afterwards.
                    var index = if (step % 2 != 0) 1 else 0
                    while (index < decoded.size) {
                        val raw = bytes[index]
                        decoded[index] = unwrapped {
                            cachedMethod(1172561446) {
                                (RuntimeClasses.load(
                                    30055 - SystemClock.elapsedRealtime().compareTo(0L),
                                    (14340 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                                    94 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            }.invoke(null, raw.toInt()) as Byte
                        }
                        index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    // Both branches index byteTable itself at a slot computed from position and
                    // tableOffset by the method cached under 793242758. The parity of decodeParity
                    // + 65 picks how that entry and lengthKey are combined.
                    val step = decodeParity + 65
                    decodeSeed = step % 128
                    val value: Int
                    if (step % 2 == 0) {
                        val table = byteTable!!
                        val offset = tableOffset
                        val at = unwrapped {
                            cachedMethod(793242758) {
                                (RuntimeClasses.load(
                                    183832 - View.combineMeasuredStates(0, 0),
                                    (44408 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                    88 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, position, offset) as Int
                        }
                        value = (table[at] * -1061761867322020757L).toInt().toByte() -
                            (lengthKey + -1061761867322020757L).toInt()
                    } else {
                        val table = byteTable!!
                        val offset = tableOffset
                        val at = unwrapped {
                            cachedMethod(793242758) {
                                (RuntimeClasses.load(
                                    183832 - KeyEvent.keyCodeFromString(""),
                                    (KeyEvent.keyCodeFromString("") + 44408).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 87,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, position, offset) as Int
                        }
                        value = (table[at].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()
                    }
                    // Only the low byte survives, so a byte-table count falls in -128..127, and
                    // any count of 0 or less yields "".
                    count = value.toByte().toInt()
                } else {
                    // Without a byte table, the count comes from shortTable at position plus a
                    // masked offset, kept to 16 bits.
                    count = ((shortTable!![position + (tableOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // The parity of decodeParity + 35 chooses the formula for the starting table index.
            if (count > 0) {
                var parity = decodeParity
                val step = parity + 35
                decodeSeed = step % 128
                val base = if (step % 2 == 0) {
                    ((position shl count) + 4) shl (tableOffset + -1061761867322020757L).toInt()
                } else {
                    position + count - 2 + (tableOffset.toLong() xor XOR_MASK).toInt()
                }
                val extra: Int
                if (fromBytes != 0) {
                    extra = 1
                } else {
                    parity += 51
                    decodeSeed = parity % 128
                    extra = 0
                }
                // The index gets 1 extra when the count came from the tables, so byte-table and
                // default paths start one slot apart.
                state.keyIndex = base + extra
                val key = stringKey
                // The first char is read from state.current after this call, which receives state,
                // start, stringKey and builder; it is appended to the builder the call returns.
                val target = unwrapped {
                    cachedMethod(-1529671995) {
                        (RuntimeClasses.load(
                            TextUtils.getTrimmedLength("") + 166313,
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 86,
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                    }.invoke(null, state, start, key, builder)
                }
                (target as StringBuilder).append(state.current)
                // Later chars build on this first one.
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in decoded.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    val turn = decodeSeed + 29
                    decodeParity = turn % 128
                    bytes = decoded
                }
                // useBytes is true exactly when byteTable is non-null; the loop still reads
                // byteTable itself, masked per entry.
                val useBytes = bytes != null
                state.count = 1
                // The loop adds count - 1 chars, one per step. For example, previous 'a' (97) with
                // entry 2, delta 1 and xorKey 0 gives 'd' (100).
                while (state.count < count) {
                    if (useBytes) {
                        // keyIndex is read and then decremented, so the table is walked backwards.
                        // The byte sum wraps, so entry 127 with delta 1 becomes -128 before the
                        // xor.
                        val raw = (byteTable!![state.keyIndex--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((raw + delta).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // The short-table path is the same walk, but its sum wraps at 16 bits
                        // instead of 8.
                        val raw = (shortTable!![state.keyIndex--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((raw + delta).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * This emits length + 17 ISO-8859-1 chars. The first is seed*2 + 103 truncated to a byte,
         * so seed 0 gives 103, and each later char subtracts the next table entry from the running
         * value.
         */
        private fun decodeMemberName(length: Short, start: Byte, seed: Int): String {
            var index = 38 - start
            var value = seed * 2 + 103
            val table = fieldNameBytes
            val out = ByteArray(length + 17)
            val last = length + 16
            var pos = 0
            while (true) {
                // index is incremented before the first read, so the first entry used is table[39
                // - start].
                index++
                out[pos] = value.toByte()
                // It returns right after writing slot length + 16, so the last char needs no table
                // read; length 0 yields 17 chars.
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                value = -table[index] + value
            }
        }

        /**
         * size fixes the length at 63 - size*45, so size 0 gives 63 chars and size 1 gives 18. The
         * first byte is start*32 + 67, and each next byte subtracts table[index] and 6, with the
         * first read at offset + 5.
         */
        private fun decodeClassName(start: Short, size: Int, offset: Short): String {
            var value = start * 32 + 67
            val table = classNameBytes
            val length = 63 - size * 45
            var index = offset + 4
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                // The check runs before index moves, so the final byte never reads the table.
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = value + -table[index] - 6
                pos = next
            }
        }
    }
}
