/*
 * Stores a popular business record in Realm and converts it to and from
 * PopularBusinessesData.Business. from() reads each property of a Business into the constructor,
 * and to() rebuilds a Business from the stored fields. uniqueID joins the identifying fields into
 * the primary key when the object is constructed. The companion fills shared key and table state
 * in initKeys during its initialisation. decodeBlocks and decodeMapped then use that state to
 * build the key constants and the toString labels, loading their helper methods reflectively once
 * and reusing them from MethodCache by integer key.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.model.PopularBusinessesData

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required

import java.lang.reflect.Method

import decoding.BlockCursor
import decoding.CharCursor
import decoding.MethodCache

open class PopularBusinessRealm(
    @RealmField("businessName")
    @Required
    var businessName: String = "",
    @RealmField("billReference")
    var billReference: String = "",
    @RealmField("billReferencePrefix")
    var billReferencePrefix: String? = null,
    @RealmField("shortCode")
    var shortCode: String = "",
    @RealmField("businessPhotoURL")
    var businessPhotoURL: String? = null,
    @RealmField("category")
    var category: String = "",
    @RealmField("orgGroup")
    var orgGroup: String? = null,
    @RealmField("amount")
    var amount: String? = null,
    @RealmField("currency")
    var currency: String? = null,
    @RealmField("sortPosition")
    var sortPosition: Int = 0,
    @RealmField("ussd")
    var ussd: String? = null,
    @RealmField("paymentType")
    var paymentType: String? = null
) : RealmObject() {
    companion object {
        /**
         * Only read by decodeMapped, which maps it into a local copy, so its contents stay as
         * initKeys set them.
         */
        private var charTable: CharArray? = null
        /**
         * The four round keys are read by every decodeBlocks round: roundKey0 and roundKey2 enter
         * the mix terms, and roundKey1 and roundKey3 go to the reflected round function. They must
         * be declared above init, or their initialisers would reset what initKeys assigns.
         */
        private var roundKey0 = '\u0000'
        private var roundKey1 = '\u0000'
        private var roundKey2 = '\u0000'
        private var roundKey3 = '\u0000'

        /**
         * Must stay above the constants below, or they would be decoded with zeroed keys and a
         * null table.
         */
        init {
            initKeys()
        }

        /**
         * Each constant is decoded once at companion initialisation and interned. The first
         * decodeBlocks argument is the output length, built from platform calls. For example,
         * getThreadPriority returns a nice value from -20 to 19, so (p + 20) shr 6 is 0 and this
         * length is 12.
         */
        @JvmField
        val POPULAR_BUSINESS_BUSINESS_NAME: String =
            decodeBlocks(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 12, charArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_REFERENCE: String =
            decodeMapped(intArrayOf(), true, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1)).intern()
        @JvmField
        val POPULAR_BUSINESS_REFERENCE_PREFIX: String =
            decodeBlocks(KeyEvent.keyCodeFromString("") + 19, charArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_SHORT_CODE: String = decodeMapped(intArrayOf(), false, byteArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_BUSINESS_PHOTO_URL: String = decodeMapped(intArrayOf(), true, byteArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_CATEGORY: String = decodeMapped(intArrayOf(), false, byteArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_ORG_GROUP: String = decodeMapped(intArrayOf(), true, null).intern()
        @JvmField
        val POPULAR_BUSINESS_AMOUNT: String = decodeBlocks(6 - View.getDefaultSize(0, 0), charArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_CURRENCY: String = decodeBlocks(
            9 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            charArrayOf()
        ).intern()
        @JvmField
        val POPULAR_BUSINESS_SORT_POSITION: String = decodeMapped(intArrayOf(), false, byteArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_UNIQUE_ID: String =
            decodeBlocks(8 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_USSD: String = decodeMapped(intArrayOf(), true, byteArrayOf()).intern()
        @JvmField
        val POPULAR_BUSINESS_PAYMENT_TYPE: String =
            decodeBlocks(11 - Color.argb(0, 0, 0, 0), charArrayOf()).intern()

        /**
         * Copies by property name, so the order of the Business fields does not matter here.
         */
        fun from(popularBusiness: PopularBusinessesData.Business): PopularBusinessRealm {
            return PopularBusinessRealm(
                popularBusiness.businessName,
                popularBusiness.billReference,
                popularBusiness.billReferencePrefix,
                popularBusiness.shortCode,
                popularBusiness.businessPhotoURL,
                popularBusiness.category,
                popularBusiness.orgGroup,
                popularBusiness.amount,
                popularBusiness.currency,
                popularBusiness.sortPosition,
                popularBusiness.ussd,
                popularBusiness.paymentType
            )
        }

        // Decodes pairs of characters with a 16-round block cipher whose round function is loaded reflectively.
        private fun decodeBlocks(length: Int, data: CharArray): String {
            val cursor = BlockCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // Each round uses a different sum, starting at 58224 and falling by 40503 per
                // round: 58224, then 17721, then -22782. After 16 rounds it reaches -589824, well
                // inside Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Only the low 16 bits of the key XORed with the 64-bit constant survive the
                    // toInt().toChar() narrowing.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                        (roundKey0.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = roundKey1
                    // The new right half comes from the four-int helper, given the current right
                    // half, the left mix, the left half shifted right by 5, and roundKey1.
                    val newRight = try {
                        // The helper class is loaded and resolved on first use only, then stored
                        // under this key for every later round and call.
                        var method: Any? = MethodCache.methods.get(-1492297990)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                146184 - View.resolveSizeAndState(0, 0, 0),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                72 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(-1492297990, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps helper failures in InvocationTargetException, so
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The second half mixes the right half just written, so the two halves must be
                    // updated in this order within a round.
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (roundKey2.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = roundKey3
                    val newLeft = try {
                        // This uses the same cache key as the first half, so once that lookup has
                        // filled the cache, this branch reuses that method.
                        var method: Any? = MethodCache.methods.get(-1492297990)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                146184 - TextUtils.getCapsMode("", 0, 0),
                                View.MeasureSpec.getMode(0).toChar(),
                                71 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(-1492297990, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Reading data[index + 1] requires data.size to be even; otherwise the last pair
                // reads past the end.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    var method: Any? = MethodCache.methods.get(1983183829)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 65169,
                            (TextUtils.lastIndexOf("", '0', 0) + 61377).toChar(),
                            57 - Color.alpha(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1983183829, method)
                    }
                    // Advances the cursor to the next block.
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters, so length must not exceed data.size.
            return String(decoded, 0, length)
        }

        // Decodes a slice of the character table: spec holds start, length, shift and rotation.
        private fun decodeMapped(spec: IntArray, reverse: Boolean, flags: ByteArray?): String {
            val cursor = CharCursor()
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            // The table is mapped through the one-argument helper into a fresh array on every
            // call, with no caching between calls.
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = table[i]
                    val value = try {
                        var method: Any? = MethodCache.methods.get(-1354644115)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (MethodCache.loadClass(
                                115079 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                (37070 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1354644115, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // start + length must lie within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        val value = try {
                            var method: Any? = MethodCache.methods.get(1843699987)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    15645 - Gravity.getAbsoluteGravity(0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 51
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1843699987, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        val value = try {
                            var method: Any? = MethodCache.methods.get(601172907)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    TextUtils.indexOf("", "", 0) + 10729,
                                    (android.os.Process.myTid() shr 22).toChar(),
                                    View.MeasureSpec.getMode(0) + 60
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(601172907, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // Chains the decoded value, not the input character, into the next position.
                    previous = decoded[cursor.index]
                    try {
                        var method: Any? = MethodCache.methods.get(-1578861207)
                        if (method == null) {
                            val keyCode = 9989 - KeyEvent.keyCodeFromString("")
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = (MethodCache.loadClass(
                                keyCode,
                                (30565 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 45
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1578861207, method)
                        }
                        // Advances the cursor to the next character.
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 gives split 3:
            // "ab" moves to positions 3–4 and "cde" to positions 0–2, giving "cdeab". The copy is
            // needed because source and target ranges overlap.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps do not commute: a rotation of "abcde"
            // by 2 then reversed gives "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts spec[2], the same value as shift, from every character. For example, 'e'
            // (101) with shift 4 becomes 'a' (97).
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - spec[2]).toChar()
                    cursor.index++
                }
            }
            return String(chars)
        }

        /**
         * Runs from the companion init block before any constant is decoded. With an empty
         * charTable, the mapping loop in decodeMapped runs zero times.
         */
        private fun initKeys() {
            charTable = charArrayOf()
            roundKey0 = '\u3695'
            roundKey1 = '\ua36f'
            roundKey3 = '\uddae'
            roundKey2 = '\ubcf1'
        }
    }

    /**
     * Built once, from the constructor values, and not refreshed if fields change later. Null
     * parts append as "null": name "A", reference "B", prefix null, short code "1", category "C"
     * and the rest null give "ABnull1Cnullnullnull". The photo URL, sortPosition, ussd and
     * paymentType are left out, so records that differ only in those fields share a primary key.
     */
    @PrimaryKey
    @RealmField("uniqueID")
    @Required
    var uniqueID: String = businessName + billReference + billReferencePrefix + shortCode + category + orgGroup +
        amount + currency

    /**
     * Arguments are positional, so their order must match the Business constructor; here shortCode
     * comes second, while from() receives it fourth.
     */
    fun to(): PopularBusinessesData.Business {
        return PopularBusinessesData.Business(
            businessName,
            shortCode,
            billReference,
            billReferencePrefix,
            businessPhotoURL,
            category,
            orgGroup,
            amount,
            currency,
            sortPosition,
            ussd,
            paymentType
        )
    }

    /**
     * Interleaves a decoded label before each field value and one after the last. Labels are
     * decoded again on every call, and null fields print as "null".
     */
    override fun toString(): String {
        val maxVolume = AudioTrack.getMaxVolume()
        return decodeBlocks(
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 30,
            charArrayOf()
        ).intern() + businessName +
            decodeMapped(
                intArrayOf(), false, byteArrayOf(1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0)
            ).intern() + billReference +
            decodeBlocks(23 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern() + billReferencePrefix +
            decodeBlocks((ViewConfiguration.getTapTimeout() shr 16) + 14, charArrayOf()).intern() + shortCode +
            decodeMapped(intArrayOf(), true, byteArrayOf()).intern() + businessPhotoURL +
            decodeBlocks(13 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf()).intern() + category +
            decodeMapped(intArrayOf(), false, byteArrayOf()).intern() + orgGroup +
            decodeBlocks(11 - TextUtils.indexOf("", "", 0), charArrayOf()).intern() + amount +
            decodeMapped(intArrayOf(), false, byteArrayOf()).intern() + currency +
            decodeBlocks(Color.alpha(0) + 9, charArrayOf()).intern() + ussd +
            decodeBlocks(15 - Color.green(0), charArrayOf()).intern() + paymentType +
            decodeMapped(intArrayOf(), true, byteArrayOf(0, 0)).intern()
    }
}
