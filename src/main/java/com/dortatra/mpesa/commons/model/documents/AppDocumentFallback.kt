/*
 * Holds a document's id, language and name as a value type whose id getter runs a reflective check
 * before it returns the id. The getter first reads a static timestamp to decide whether a stored
 * result is still fresh. If it is, the stored result is reused; otherwise a new one is built from
 * an application Context and this object, and when a Context exists both the result and the
 * current time are stored. It then compares two integers in the result, reports any difference
 * through a reflected static method, and in both cases passes the result to a reflected values
 * method. The names used by reflection are built at run time by the companion decoders, and every
 * other member reads the private field directly, so none of them starts the check.
 */
package com.dortatra.mpesa.commons.model.documents

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.paybill.`PayBillActivity$$ExternalSyntheticLambda7`
import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
import java.lang.reflect.Method
import loader.ClassResolver
import loader.DecodeCursor

/**
 * Mirrors a data class by hand, so equality, hashing, destructuring and copy all rely on idValue
 * rather than on the checked id getter.
 */
class AppDocumentFallback(
    documentId: String,
    val language: String,
    val documentName: String
) {
    /**
     * Raw id storage that every member except the id getter reads, which keeps the check from
     * running on equals, hashCode, toString, copy or destructuring.
     */
    private val idValue: String = documentId

    // Runs the runtime verification before handing out the id.
    val id: String
        get() {
            // Fresh means a stored timestamp exists (not -1) and, with 1883 added, is not behind
            // the value returned by the reflected no-argument time method. For example, a stamp of
            // 10000 stays fresh until that method returns more than 11883.
            val cacheValid = try {
                val timestampHolder = ClassResolver.resolve(
                    View.MeasureSpec.getMode(0).toChar(),
                    27 - TextUtils.indexOf("", '0', 0, 0),
                    489 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ) as Class<*>
                val timestampSeed = fieldNameTable[16]
                val timestampField = arrayOfNulls<Any>(1)
                decodeWithTableA(timestampSeed.toInt(), timestampSeed, timestampSeed.toShort(), timestampField)
                val timestamp = timestampHolder.getField(timestampField[0] as String).getLong(null)
                // A value of -1 marks a stamp that was never written, and it skips the time lookup
                // entirely.
                if (timestamp != -1L) {
                    val timeSourceClassName = arrayOfNulls<Any>(1)
                    decodeCharPairs(22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), timeSourceClassName)
                    val timeSourceClass = Class.forName(timeSourceClassName[0] as String)
                    val timeSourceMethodName = arrayOfNulls<Any>(1)
                    decodeCharPairs(15 - Color.green(0), charArrayOf(), timeSourceMethodName)
                    timestamp + 1883L >= timeSourceClass.getDeclaredMethod(timeSourceMethodName[0] as String).invoke(null) as Long
                } else {
                    false
                }
            } catch (e: Exception) {
                // Any reflective failure, including a missing class, field or method, is replaced
                // by a RuntimeException that has no cause and no message.
                throw RuntimeException()
            }

            val result: Array<*>
            // On the fresh path nothing is written back, so the stamp is not extended and the
            // cache expires 1883 units after the last store.
            if (cacheValid) {
                val resultHolder = ClassResolver.resolve(
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    28 - TextUtils.getTrimmedLength(""),
                    488 - KeyEvent.getModifierMetaStateMask().toByte()
                ) as Class<*>
                val seed = (fieldNameSeed - 2).toByte()
                val resultField = arrayOfNulls<Any>(1)
                decodeWithTableA(seed.toInt(), seed, seed.toShort(), resultField)
                val cached = resultHolder.getField(resultField[0] as String).get(null)
                result = try {
                    // The three lookups under key 58211187 share one cached Method. Whichever runs
                    // first resolves the values method, and the others reuse it.
                    var method = ClassResolver.methodCache.get(58211187)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ClassResolver.resolve(
                            (TextUtils.indexOf("", "", 0, 0) + 64762).toChar(),
                            42 - TextUtils.lastIndexOf("", '0', 0, 0),
                            1986 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, cached, -1196333737, 0) as Array<*>
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps an InvocationTargetException, so callers see
                    // the exception thrown inside the invoked method. Errors raised outside the
                    // invocation keep their own type because their cause is usually null.
                    throw e.cause ?: e
                }
            } else {
                val contextClassName = arrayOfNulls<Any>(1)
                // Slow path: a static no-argument method on a class named at run time supplies a
                // Context, which is then narrowed to its application context when present.
                decodeCharPairs(AndroidCharacter.getMirror('0').code - 22, charArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeCharPairs(18 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), charArrayOf(), contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                val instanceKeyClassName = arrayOfNulls<Any>(1)
                decodeCharPairs(16 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), instanceKeyClassName)
                val instanceKeyClass = Class.forName(instanceKeyClassName[0] as String)
                val instanceKeyMethodName = arrayOfNulls<Any>(1)
                decodeCharPairs(View.MeasureSpec.getMode(0) + 16, charArrayOf(), instanceKeyMethodName)
                // The integer passed here comes from a reflected static method that receives this
                // object. It is combined with the Context and the same constant used on the fresh
                // path to build the result array.
                result = `PayBillActivity$$ExternalSyntheticLambda7`.values(
                    context,
                    instanceKeyClass.getMethod(instanceKeyMethodName[0] as String, Any::class.java).invoke(null, this@AppDocumentFallback) as Int,
                    -1196333737
                )
                // The result and timestamp are stored only when a Context was found, so a null
                // Context forces the slow path again on the next call.
                if (context != null) {
                    val resultHolder = ClassResolver.resolve(
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        View.MeasureSpec.getMode(0) + 28,
                        488 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    val seed = (fieldNameSeed - 2).toByte()
                    val resultField = arrayOfNulls<Any>(1)
                    decodeWithTableA(seed.toInt(), seed, seed.toShort(), resultField)
                    resultHolder.getField(resultField[0] as String).set(null, result)
                    val now = try {
                        val timeSourceClassName = arrayOfNulls<Any>(1)
                        decodeCharPairs((ViewConfiguration.getDoubleTapTimeout() shr 16) + 22, charArrayOf(), timeSourceClassName)
                        val timeSourceClass = Class.forName(timeSourceClassName[0] as String)
                        val timeSourceMethodName = arrayOfNulls<Any>(1)
                        decodeCharPairs(15 - Drawable.resolveOpacity(0, 0), charArrayOf(), timeSourceMethodName)
                        timeSourceClass.getDeclaredMethod(timeSourceMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val timestampHolder = ClassResolver.resolve(
                        Color.alpha(0).toChar(),
                        View.MeasureSpec.getMode(0) + 28,
                        TextUtils.getOffsetAfter("", 0) + 489
                    ) as Class<*>
                    val timestampSeed = fieldNameTable[16]
                    val timestampField = arrayOfNulls<Any>(1)
                    decodeWithTableA(timestampSeed.toInt(), timestampSeed, timestampSeed.toShort(), timestampField)
                    // The timestamp is written after the result field, so a stamp that looks fresh
                    // is only set once the result it guards is already in place.
                    timestampHolder.getField(timestampField[0] as String).set(null, now)
                }
            }

            // Elements 0, 1 and 3 of the result must each be an IntArray with at least one
            // element, otherwise a cast or index exception escapes unchanged.
            val expected = (result[1] as IntArray)[0]
            val actual = (result[0] as IntArray)[0]
            if (actual == expected) {
                // On a match the result goes straight to the shared values method, with the first
                // element of result[3] as its second argument.
                val argument = (result[3] as IntArray)[0]
                try {
                    var method = ClassResolver.methodCache.get(58211187)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (64762 - View.combineMeasuredStates(0, 0)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 43,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1985
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, result, argument, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The differing bits are widened with sign extension and then xored with a
                // constant that fills the high word. For expected 5 and actual 3 the xor is 6,
                // giving 0x30f83f8200000006. A negative xor first sets all high bits, so the
                // constant flips them instead.
                val mismatch = (expected xor actual).toLong() xor 0x30f83f8200000000L
                try {
                    val seed: Byte = 0
                    val reportMethodName = arrayOfNulls<Any>(1)
                    // The seed of 0 makes decodeWithTableD produce a three-byte method name.
                    decodeWithTableD(seed.toInt(), seed.toShort(), seed.toInt(), reportMethodName)
                    `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                        .getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, mismatch, 821575558L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After the report, the mismatch path makes the same values call as the match
                // path, so the two branches differ only by the report.
                val argument = (result[3] as IntArray)[0]
                try {
                    var method = ClassResolver.methodCache.get(58211187)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassResolver.resolve(
                            (64763 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 43,
                            1984 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, result, argument, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The id is returned unchanged whatever the check decided. The getter returns nothing
            // only when an exception escapes.
            return idValue
        }

    operator fun component1(): String = idValue

    operator fun component2(): String = language

    operator fun component3(): String = documentName

    /**
     * Defaults come from the stored fields, so copying never runs the check. The copy then holds
     * its own independent cache-free id field.
     */
    fun copy(
        id: String = idValue,
        language: String = this.language,
        documentName: String = this.documentName
    ): AppDocumentFallback = AppDocumentFallback(id, language, documentName)

    override fun toString(): String =
        "AppDocumentFallback(id=$idValue, language=$language, documentName=$documentName)"

    /**
     * Uses the usual 31-based combination, for example field hashes 1, 2 and 3 give (1*31+2)*31+3
     * = 1026.
     */
    override fun hashCode(): Int =
        (idValue.hashCode() * 31 + language.hashCode()) * 31 + documentName.hashCode()

    /**
     * Compares the same three fields that hashCode uses, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppDocumentFallback) {
            return false
        }
        if (idValue != other.idValue) {
            return false
        }
        if (language != other.language) {
            return false
        }
        if (documentName != other.documentName) {
            return false
        }
        return true
    }

    companion object {
        private val methodNameTable = byteArrayOf()
        private val fieldNameTable = byteArrayOf()
        private const val fieldNameSeed = 3
        private const val secondRoundKey = '\uc916'
        private const val secondRoundMix = '\u94b5'
        private const val firstRoundKey = '\u9b09'
        private const val firstRoundMix = '\u7b68'

        // Builds a name byte by byte from running offsets into fieldNameTable.
        private fun decodeWithTableA(i: Int, b: Byte, s: Short, objArr: Array<Any?>) {
            // With seed 1 the arguments give a starting index of 10, a first byte of 65 and 21
            // output bytes (14 + 7), so the table must hold at least 30 entries from that point.
            var tableIndex = b * 6 + 4
            var current = 118 - i * 53
            val scaled = s * 14
            val table = fieldNameTable
            val output = ByteArray(scaled + 7)
            val last = scaled + 6
            var position = 0
            while (true) {
                // The first byte is written before any table read, and each later byte is the
                // previous value plus the table entry plus 6, truncated to a byte.
                output[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // always equals the byte count.
                    objArr[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                current = current + table[tableIndex] + 6
                tableIndex++
                position++
            }
        }

        // Builds a name byte by byte from running offsets into methodNameTable.
        private fun decodeWithTableD(i: Int, s: Short, i1: Int, objArr: Array<Any?>) {
            // With all arguments 0 the start value is 36, the output has 3 bytes, and table
            // entries 4 and 5 are read between writes.
            var current = i1 * 4 + 36
            val scaled = i * 4
            var tableIndex = 3 - s * 4
            val table = methodNameTable
            val output = ByteArray(3 - scaled)
            val last = 2 - scaled
            var position = -1
            while (true) {
                tableIndex++
                position++
                output[position] = current.toByte()
                if (position == last) {
                    objArr[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                // Each step subtracts the table entry and adds 30, the mirror image of
                // decodeWithTableA's additive step.
                current = current + -table[tableIndex] + 30
            }
        }

        // Deciphers the characters two at a time in 16 rounds and keeps the first `length` of them.
        private fun decodeCharPairs(length: Int, encoded: CharArray, objArr: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Input is read in pairs, so an odd-length array would index one past its end. An
            // empty array skips the loop and yields an empty array of characters.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // The round counter starts at 58224 and drops by 40503 each round, ending at 58224
                // - 16*40503 = -589824 after the last round.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = block[1]
                    val low = block[0]
                    // Only the low 16 bits of the key xor survive the Char conversion, and that
                    // value is added to the half shifted left by 4.
                    val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (firstRoundKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val updatedHigh = try {
                        // Both half-rounds use the four-int method cached under -1348062641, so
                        // whichever resolves it first serves the rest of the loop.
                        var method = ClassResolver.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                (9624 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 46,
                                53857 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, firstRoundMix.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The updated high half is stored before the second half-round because that
                    // round mixes the new value into the low half.
                    block[1] = updatedHigh
                    val current = block[0]
                    val mixedHigh = (updatedHigh.code + sum) xor
                        ((updatedHigh.code shl 4) + (secondRoundKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = updatedHigh.code ushr 5
                    val updatedLow = try {
                        var method = ClassResolver.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 9624).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 46,
                                53856 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, current.code, mixedHigh, shiftedHigh, secondRoundMix.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLow
                    sum -= 40503
                }
                // Each pair is written back at the same index it was read from, so output
                // positions line up with input positions.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // Nothing else in the loop changes cursor.index, so the loop can only end if
                    // this call, which receives the cursor twice, moves the index forward.
                    var method = ClassResolver.methodCache.get(1063528200)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ClassResolver.resolve(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 71,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 92719
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so length must not exceed the decoded
            // array's size.
            objArr[0] = String(decoded, 0, length)
        }
    }
}
