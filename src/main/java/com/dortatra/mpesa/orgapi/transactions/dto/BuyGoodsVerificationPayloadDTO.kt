/*
 * Maps the JSON response for a buy-goods payment check onto three nested Gson classes and turns
 * the inner details into domain models. Parsing fills BuyGoodsVerificationPayloadDTO, which holds
 * a BuyGoodsVerificationDTO, which holds a BuyGoodsDetailsDTO. from() on the middle class passes
 * through to the inner one, which builds a BuyGoodsDetails. Each toString joins field values with
 * label strings made at run time by private decoders in the companion objects. Those decoders read
 * companion key fields, fetch helper methods through ReflectionCache by integer key on first use,
 * and pass a shared cursor object to helper calls that the loops depend on to move it on.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.transactions.OverdrawResponseData
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto
import guard.RuntimeStandIn
import runtime.MaskCursor
import runtime.ReflectionCache
import runtime.ShiftCursor
import runtime.TableCursor
import runtime.XorCursor
import java.lang.reflect.Method

// Runs a reflective call and rethrows the wrapped cause, if there is one.
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps whatever the target throws in an InvocationTargetException, so
        // throwing its cause shows callers the real exception; a throwable with no cause is
        // rethrown as it is.
        throw e.cause ?: e
    }

/**
 * Top-level response body. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, and buyGoodsResponsePayload stays null when the "buyGoodsResponse" key
 * is missing from the JSON.
 */
class BuyGoodsVerificationPayloadDTO(
    @SerializedName("buyGoodsResponse") var buyGoodsResponsePayload: BuyGoodsVerificationDTO? = null,
) : GlobalResponseDTO() {

    override fun toString(): String {
        // The opening label comes from decodeTable and the text between the parent part and the
        // payload comes from decodeXor. intern() returns the JVM's shared instance for each
        // distinct decoded label. super.toString() adds the GlobalResponseDTO fields before the
        // nested payload's own toString output.
        val result = StringBuilder(decodeTable(byteArrayOf(-127), null, 127 - Gravity.getAbsoluteGravity(0, 0), null).intern())
            .append(super.toString())
            .append(decodeXor(1 - TextUtils.getTrimmedLength(""), charArrayOf()).intern())
            .append(buyGoodsResponsePayload)
            .append('}')
        return result.toString()
    }

    companion object {
        private val tableNameBytes = byteArrayOf()
        /**
         * decodeTable maps this table into a local copy on each call and never writes the result
         * back to this field, so repeated calls start from the same characters.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Not used directly as a key: decodeTable passes it to a reflective helper and subtracts
         * that helper's Int result from every decoded character.
         */
        private var tableKey = -1831845385
        private var useChars = true
        /**
         * decodeTable tests this flag before useChars, so while it is true the byte branch wins
         * and the chars and ints arguments are never read.
         */
        private var useBytes = true
        private var xorKey = -1263120547345979318L

        // Decodes a stored string by XOR-ing its characters through the reflective helpers.
        private fun decodeXor(seed: Int, chars: CharArray): String {
            val cursor = XorCursor()
            // The prepared array begins with four key characters, followed by the encoded text.
            // The loop below starts at index 4, and the return drops those first four entries.
            val decoded = XorCursor.prepare(xorKey xor 0x42a7a0386bde6cc9L, chars, seed)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                // offset counts output characters rather than array slots, so index 4 gives offset
                // 0 and index 9 gives offset 5.
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Each character is XOR-ed with one of the four key characters, picked by position
                // modulo 4. For example, index 9 uses decoded[1] and index 10 uses decoded[2].
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = xorKey
                decoded[index] = unwrapping {
                    // The first call for this integer key loads a class through
                    // ReflectionCache.loadClass, looks up the method and stores it. Later calls,
                    // including those from decodeKeyedXor, which uses the same key, get the cached
                    // Method back.
                    val method = ReflectionCache.methods.get(-1774699156) as Method?
                        ?: (ReflectionCache.loadClass(
                            (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                            SystemClock.elapsedRealtime().compareTo(0L) + 86,
                            (ViewConfiguration.getTouchSlop() shr 8) + 87190,
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        ).also { ReflectionCache.methods.put(-1774699156, it) }
                    method.invoke(null, mixed, offset, key) as Char
                }
                unwrapping {
                    val method = ReflectionCache.methods.get(-1064354119) as Method?
                        ?: (ReflectionCache.loadClass(
                            (View.getDefaultSize(0, 0) + 29263).toChar(),
                            84 - TextUtils.indexOf("", ""),
                            Color.rgb(0, 0, 0) + 16898395,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods.put(-1064354119, it) }
                    // Nothing else in the loop changes cursor.position, so whether the loop ends
                    // depends on this helper call advancing the cursor.
                    method.invoke(null, cursor, cursor)
                }
            }
            // Keeps everything after the four key characters. A prepared array of exactly four
            // entries therefore decodes to an empty string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes a stored string by reading indices into the character table.
        private fun decodeTable(bytes: ByteArray, ints: IntArray?, offset: Int, chars: CharArray?): String {
            // Produces a string in three stages: remap the character table, get a key from a
            // helper, then map one of three input arrays through the table in reverse order.
            val cursor = TableCursor()
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val value = table[index]
                    // Each table character is passed through a helper whose method name comes from
                    // tableMethodName. The mapped copy replaces the table only inside this call.
                    mapped[index] = unwrapping {
                        val method = ReflectionCache.methods.get(1383774819) as Method?
                            ?: (ReflectionCache.loadClass(
                                ((android.os.Process.myTid() shr 22) + 54638).toChar(),
                                15 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                1249 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            ) as Class<*>).getMethod(tableMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methods.put(1383774819, it) }
                        method.invoke(null, value.code) as Char
                    }
                }
                table = mapped
            }
            // Every output character is lowered by this key. Char minus Int gives a Char in
            // Kotlin, so the subtraction stays in character form.
            val key = unwrapping {
                val method = ReflectionCache.methods.get(-1364280498) as Method?
                    ?: (ReflectionCache.loadClass(
                        (KeyEvent.getDeadChar(0, 0) + 62495).toChar(),
                        99 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 109591,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        .also { ReflectionCache.methods.put(-1364280498, it) }
                method.invoke(null, tableKey) as Int
            }
            if (useBytes) {
                cursor.length = bytes.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Input is read from the end: with three bytes, position 0 reads bytes[2] and
                    // position 2 reads bytes[0]. Kotlin bytes are signed, so byte plus offset must
                    // still land inside the table.
                    decoded[cursor.position] = table!![bytes[cursor.length - 1 - cursor.position] + offset] - key
                    unwrapping {
                        val method = ReflectionCache.methods.get(-1557063294) as Method?
                            ?: (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "").toChar(),
                                91 - View.combineMeasuredStates(0, 0),
                                SystemClock.elapsedRealtime().compareTo(0L) + 26208,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods.put(-1557063294, it) }
                        // The step helper for this cache key is shared with the chars branch
                        // below. As in decodeXor, this loop has no other code that changes
                        // cursor.position.
                        method.invoke(null, cursor, cursor)
                    }
                }
                return String(decoded)
            }
            if (useChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // In the chars branch the offset is subtracted from the character code, not
                    // added as in the byte branch.
                    decoded[cursor.position] = table!![chars[cursor.length - 1 - cursor.position].code - offset] - key
                    unwrapping {
                        val method = ReflectionCache.methods.get(-1557063294) as Method?
                            ?: (ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                92 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26209,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods.put(-1557063294, it) }
                        method.invoke(null, cursor, cursor)
                    }
                }
                return String(decoded)
            }
            // Reached only when both flags are false. Unlike the other two branches, this one
            // moves its own cursor with position++ and makes no helper call.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] = table!![ints[cursor.length - 1 - cursor.position] - offset] - key
                cursor.position++
            }
            return String(decoded)
        }

        // Builds the name of a reflectively called method from the stored bytes.
        private fun tableMethodName(seed: Int, length: Int, offset: Int): String {
            // Writes bytes one at a time, adding the next stored byte after each write, and
            // returns the buffer once index reaches last.
            var position = 3 - offset * 4
            val count = length * 2
            var value = 107 - seed * 3
            // The only caller passes (0, 0, 0). Then count is 0, the array has one slot and last
            // is 0, so one byte of value 107 is written and the method returns before it reads
            // tableNameBytes.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -tableNameBytes[position]
            }
        }

        /**
         * Static anchor of the protection: RealmOrgStorageImplementation passes it the application
         * context, a code and a salt, and gets back the state arrays it compares. Its body is hidden
         * code of the obfuscation runtime and is not in the source, so the check stops here.
         */
        @JvmStatic
        fun values(context: Context?, code: Int, salt: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("BuyGoodsVerificationPayloadDTO.values", code, salt)
    }

    /**
     * Middle layer of the response. It holds the parsed "data" object and forwards conversion to
     * it.
     */
    class BuyGoodsVerificationDTO(
        @SerializedName("data") var data: BuyGoodsDetailsDTO? = null,
    ) : BaseResponseDTO() {
        /**
         * Returns null when "data" was absent or null, and otherwise the BuyGoodsDetails built by
         * BuyGoodsDetailsDTO.from().
         */
        fun from() = data?.from()

        override fun toString(): String {
            // The opening label is decoded at run time, and the nested details and a closing brace
            // follow it.
            val result = StringBuilder(
                decodeShifted(
                    (ViewConfiguration.getTouchSlop() shr 8) + 1,
                    213 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    false,
                    TextUtils.getOffsetBefore("", 0) + 1,
                    charArrayOf('\u0000'),
                ).intern()
            ).append(data).append('}')
            return result.toString()
        }

        companion object {
            /**
             * Passed, together with each shifted character, to the reflective helper in
             * decodeShifted. The helper's Char result replaces that character.
             */
            private var shiftKey = 1871919921

            // Decodes a stored string by shifting, rotating and optionally reversing its characters.
            private fun decodeShifted(length: Int, base: Int, reverse: Boolean, rotation: Int, chars: CharArray): String {
                val cursor = ShiftCursor()
                var decoded = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    // Each input character is first raised by base and then passed with shiftKey
                    // through a helper. Only after both steps does the optional rotation and
                    // reversal apply to the whole array.
                    cursor.current = chars[cursor.position]
                    decoded[cursor.position] = (base + cursor.current.code).toChar()
                    val index = cursor.position
                    val value = decoded[index]
                    val key = shiftKey
                    decoded[index] = unwrapping {
                        val method = ReflectionCache.methods.get(-376865785) as Method?
                            ?: (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                81 - Gravity.getAbsoluteGravity(0, 0),
                                44105 - TextUtils.getOffsetAfter("", 0),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methods.put(-376865785, it) }
                        method.invoke(null, value.code, key) as Char
                    }
                    unwrapping {
                        // This cache key is also used for the step call in the reverse loop.
                        // Whichever call runs first stores the Method for both.
                        val method = ReflectionCache.methods.get(-116375402) as Method?
                            ?: (ReflectionCache.loadClass(
                                (50705 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                                View.getDefaultSize(0, 0) + 76,
                                62133 - View.combineMeasuredStates(0, 0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods.put(-116375402, it) }
                        method.invoke(null, cursor, cursor)
                    }
                }
                // Rotates left by rotation places. For example, length 5 and rotation 2 turn abcde
                // into cdeab: the first two characters move to the end. The rotation must not be
                // larger than the length.
                if (rotation > 0) {
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                    System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        reversed[cursor.position] = decoded[length - cursor.position - 1]
                        // This reverse loop has no cursor.position++ of its own, so the loop
                        // ending depends on this helper call.
                        unwrapping {
                            val method = ReflectionCache.methods.get(-116375402) as Method?
                                ?: (ReflectionCache.loadClass(
                                    (50705 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                    76 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    AudioTrack.getMaxVolume().compareTo(0.0f) + 62132,
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    .also { ReflectionCache.methods.put(-116375402, it) }
                            method.invoke(null, cursor, cursor)
                        }
                    }
                    decoded = reversed
                }
                return String(decoded)
            }
        }
    }

    /**
     * Inner data object. Non-null String fields default to empty strings when the JSON leaves them
     * out, while businessPhotoUrl, overdrawData and nameResolution may end up null.
     */
    class BuyGoodsDetailsDTO(
        @SerializedName("orgInfo") var businessInfo: String = "",
        @SerializedName("chargeAmount") var chargeAmount: String = "",
        @SerializedName("orgPhotoUrl") var businessPhotoUrl: String? = "",
        @SerializedName("validationId") var validationId: String = "",
        @SerializedName("currency") var currency: String = "",
        @SerializedName("necessaryOverdraw") var necessaryOverdraw: Boolean = false,
        @SerializedName("overdrawData") var overdrawData: OverdrawResponseData? = null,
        @SerializedName("nameResolution") var nameResolution: NameResolutionDto? = null,
    ) {
        /**
         * Copies the scalar fields unchanged. The nested name-resolution and overdraw DTOs become
         * domain objects, or null when the JSON had none.
         */
        fun from(): BuyGoodsDetails {
            val resolutionItem = with(nameResolution) {
                if (this != null) {
                    // A missing block risk becomes BlockRisk.UNDEFINED, so NameResolution always
                    // gets a non-null value while name and unregistered are copied unchanged.
                    val risk = this.blockRisk ?: BlockRisk.UNDEFINED
                    val name = this.name
                    val unregistered = this.unregistered
                    NameResolution(
                        blockRisk = risk,
                        name = name,
                        unregistered = unregistered,
                    )
                } else null
            }

            val resolutionOverdraw = with(overdrawData) {
                if (this != null) {
                    val interestRate = this.interestRate
                    val overdrawAmount = this.overdrawAmount
                    val accessFee = this.accessFee
                    // These arguments are positional, so their order must match OverdrawData's
                    // constructor order: interest rate, then overdraw amount, then access fee.
                    OverdrawData(interestRate, overdrawAmount, accessFee)
                } else null
            }

            return BuyGoodsDetails(
                businessInfo = businessInfo,
                chargeAmount = chargeAmount,
                businessPhotoUrl = businessPhotoUrl,
                validationId = validationId,
                currency = currency,
                necessaryOverdraw = necessaryOverdraw,
                overdrawData = resolutionOverdraw,
                nameResolution = resolutionItem,
            )
        }

        override fun toString(): String {
            // Each field follows a label decoded at run time. Most labels come from decodeMasked
            // with a mask array that chooses a helper for each character, and the label before
            // currency comes from decodeKeyedXor. The text ends with a double-quote character.
            val result = StringBuilder(decodeMasked(intArrayOf(), true, byteArrayOf()).intern())
                .append(businessInfo)
                .append(decodeMasked(intArrayOf(), false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0)).intern())
                .append(chargeAmount)
                .append(decodeMasked(intArrayOf(), false, byteArrayOf()).intern())
                .append(businessPhotoUrl)
                .append(decodeMasked(intArrayOf(), true, byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0)).intern())
                .append(validationId)
                .append(decodeKeyedXor(SystemClock.elapsedRealtime().compareTo(0L) - 1, charArrayOf()).intern())
                .append(currency)
                .append(decodeMasked(intArrayOf(), true, byteArrayOf()).intern())
                .append(necessaryOverdraw)
                .append(decodeMasked(intArrayOf(), false, byteArrayOf(0, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0)).intern())
                .append(overdrawData)
                .append(decodeMasked(intArrayOf(), true, byteArrayOf()).intern())
                .append(nameResolution)
                .append('"')
            return result.toString()
        }

        companion object {
            private val maskNameBytes = byteArrayOf()
            private var maskTable: CharArray? = charArrayOf()
            /**
             * Used by decodeKeyedXor, which XORs it with the same constant as the outer decodeXor
             * and shares that function's two reflective cache entries.
             */
            private var keyedXorKey = -8695693846437200843L

            // Decodes a stored string by XOR-ing its characters through the reflective helpers.
            private fun decodeKeyedXor(seed: Int, chars: CharArray): String {
                val cursor = XorCursor()
                // As in the outer decoder, the first four prepared characters are the key block:
                // index p is XOR-ed with decoded[p % 4], and the return drops indices 0 to 3.
                val decoded = XorCursor.prepare(keyedXorKey xor 0x42a7a0386bde6cc9L, chars, seed)
                cursor.position = 4
                while (cursor.position < decoded.size) {
                    cursor.offset = cursor.position - 4
                    val index = cursor.position
                    val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                    val offset = cursor.offset.toLong()
                    val key = keyedXorKey
                    decoded[index] = unwrapping {
                        val method = ReflectionCache.methods.get(-1774699156) as Method?
                            ?: (ReflectionCache.loadClass(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                87 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                                87190 - ExpandableListView.getPackedPositionType(0L),
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            ).also { ReflectionCache.methods.put(-1774699156, it) }
                        method.invoke(null, mixed, offset, key) as Char
                    }
                    unwrapping {
                        val method = ReflectionCache.methods.get(-1064354119) as Method?
                            ?: (ReflectionCache.loadClass(
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 29263).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 85,
                                (android.os.Process.myPid() shr 22) + 121179,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods.put(-1064354119, it) }
                        // cursor.position is changed nowhere else in this loop, so whether the
                        // loop ends depends on this shared step helper.
                        method.invoke(null, cursor, cursor)
                    }
                }
                return String(decoded, 4, decoded.size - 4)
            }

            // Decodes a stored string from the character table, chaining masked characters and
            // then rotating, reversing and shifting the result as the header ints say.
            private fun decodeMasked(ints: IntArray, reverse: Boolean, mask: ByteArray?): String {
                val cursor = MaskCursor()
                val start = ints[0]
                val length = ints[1]
                val shift = ints[2]
                val rotation = ints[3]
                var table = maskTable
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        mapped[index] = unwrapping {
                            val method = ReflectionCache.methods.get(1548644703) as Method?
                                ?: (ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 39,
                                    59892 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    .also { ReflectionCache.methods.put(1548644703, it) }
                            method.invoke(null, value.code) as Char
                        }
                    }
                    table = mapped
                }
                var result = CharArray(length)
                // Takes length characters from the remapped table starting at start. The slice
                // must fit inside the table, or arraycopy throws.
                System.arraycopy(table, start, result, 0, length)
                if (mask != null) {
                    val decoded = CharArray(length)
                    cursor.position = 0
                    var previous = '\u0000'
                    while (cursor.position < length) {
                        val index = cursor.position
                        val current = result[cursor.position]
                        val last = previous
                        // A mask byte of 1 picks the helper named by maskMethodName, and any other
                        // byte value picks the second helper. Both receive the current character
                        // and the previous decoded character.
                        if (mask[cursor.position].toInt() == 1) {
                            decoded[index] = unwrapping {
                                val method = ReflectionCache.methods.get(-1736663975) as Method?
                                    ?: (ReflectionCache.loadClass(
                                        Color.green(0).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                        1236 - TextUtils.indexOf("", "", 0, 0),
                                    ) as Class<*>).getMethod(
                                        maskMethodName(0, 0, 0),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    ).also { ReflectionCache.methods.put(-1736663975, it) }
                                method.invoke(null, current.code, last.code) as Char
                            }
                        } else {
                            decoded[index] = unwrapping {
                                val method = ReflectionCache.methods.get(-178555178) as Method?
                                    ?: (ReflectionCache.loadClass(
                                        ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 25607).toChar(),
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 80,
                                        32347 - TypedValue.complexToFloat(0).compareTo(0.0f),
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        .also { ReflectionCache.methods.put(-178555178, it) }
                                method.invoke(null, current.code, last.code) as Char
                            }
                        }
                        previous = decoded[cursor.position]
                        unwrapping {
                            val method = ReflectionCache.methods.get(1457873240) as Method?
                                ?: (ReflectionCache.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    TypedValue.complexToFloat(0).compareTo(0.0f) + 87,
                                    View.getDefaultSize(0, 0) + 110293,
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    .also { ReflectionCache.methods.put(1457873240, it) }
                            method.invoke(null, cursor, cursor)
                        }
                    }
                    result = decoded
                }
                // Left rotation, as in decodeShifted: with length 5 and rotation 2, abcde becomes
                // cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                // Reverses after rotating, so swapping these two steps would give a different
                // result whenever both are set.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1]
                        cursor.position++
                    }
                    result = reversed
                }
                // Lowers every character code by the shift amount, which is ints[2], so a shift of
                // 3 turns code 100 into code 97. This runs last, after the unmask, rotate and
                // reverse steps.
                if (shift > 0) {
                    cursor.position = 0
                    while (cursor.position < length) {
                        result[cursor.position] = result[cursor.position] - ints[2]
                        cursor.position++
                    }
                }
                return String(result)
            }

            // Builds the name of a reflectively called method from the stored bytes.
            private fun maskMethodName(seed: Int, length: Int, offset: Int): String {
                // Same shape as tableMethodName, but it adds each stored byte after the write and
                // the check. For the (0, 0, 0) call, the one-slot array gets byte 112 and the
                // method returns without reading maskNameBytes.
                val count = length * 3
                var value = 112 - seed * 2
                var position = 4 - offset * 3
                val bytes = ByteArray(1 - count)
                val last = 0 - count
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    value += maskNameBytes[position]
                    position++
                    index++
                }
            }
        }
    }
}
