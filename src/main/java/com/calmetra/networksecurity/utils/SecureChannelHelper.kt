/*
 * Derives an AES key spec from a key agreement between a local private key and a peer public key,
 * and holds strings and two BigInteger values that are decoded when the object first loads.
 * initDecoderTables, run from the init block, sets the decoding state, and the property
 * initializers below it then call decodeCharTable and decodeShiftCipher, which depend on that
 * state. Both decoders and getAESSharedSecret find helper methods by reflection and keep them in
 * ReflectionCache.methodCache under fixed integer keys, so each lookup runs once per key.
 * Exceptions thrown inside reflected calls are unwrapped to their cause before being rethrown.
 */
package com.calmetra.networksecurity.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.networksecurity.SecurityLogger
import com.calmetra.networksecurity.v2.utils.NegotiationAlgorithm
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Arrays
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic
import runtime.DecodeCursor
import runtime.ReflectionCache
import runtime.ShiftDecodeCursor

/**
 * Key agreement helpers for the secure channel.
 */
object SecureChannelHelper {
    // State of the string decoders, filled by initDecoderTables()
    private var useByteInput = false
    /**
     * Passed through a reflected method in decodeCharTable to get offsetKey, which is subtracted
     * from every decoded character.
     */
    private var charTableKey = 0
    /**
     * Passed with the seed argument to the reflected call that produces the first character in
     * decodeShiftCipher.
     */
    private var shiftSeed = 0
    /**
     * Combined with lengthKey by a reflected method to get the character count in
     * decodeShiftCipher, and XOR-unmasked as an addend when the count is instead read from a
     * table.
     */
    private var shiftTableLengthKey = 0
    /**
     * Read backwards by decodeShiftCipher; each entry is XOR-unmasked at the moment it is read.
     */
    private var shiftTable: ByteArray? = null
    private val shortShiftTable: ShortArray? = null
    private var charTable: CharArray? = null
    private var useCharInput = false
    /**
     * Added, after XOR-unmasking, to the start position in decodeShiftCipher, and passed with
     * start to the reflected position lookup.
     */
    private var shiftTableOffset = 0
    /**
     * Source of the per-step values that decodeHelperName subtracts, read from index third * 3 + 4
     * onward.
     */
    private val helperNameBytes = byteArrayOf()
    /**
     * Source of the per-step deltas for decodeMethodName; its entry at index 15 is also the seed
     * from which getAESSharedSecret builds both decodeMethodName calls.
     */
    private val methodNameBytes = byteArrayOf()

    /**
     * Kotlin runs object initializers in textual order, so the fields above get their defaults
     * first, this block then fills them, and only after that do TAG, AES_ALGORITHM, P and G
     * decode; moving this block below them would decode with unset state.
     */
    init {
        initDecoderTables()
    }

    const val DEBUG_SC_LOGS = false

    /**
     * Decoded once when the object loads and interned, so every use shares a single String
     * instance.
     */
    @JvmField
    val TAG: String =
        decodeCharTable(byteArrayOf(), null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), null).intern()

    @JvmField
    val AES_ALGORITHM: String =
        decodeCharTable(byteArrayOf(), null, 127 - ExpandableListView.getPackedPositionType(0L), null).intern()

    /**
     * Logger used to report key agreement failures.
     */
    lateinit var securityLogger: SecurityLogger

    /** Group parameter P, decoded at class load. */
    @JvmStatic
    val P: BigInteger = run {
        // Each sign test below maps the platform value to -1, 0 or 1 before it is added, so only
        // the value's sign, not its size, changes the decoder arguments.
        val scale = TypedValue.complexToFloat(0)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val volume = AudioTrack.getMinVolume()
        // BigInteger(String) parses the decoded text as base 10; text that is not a decimal
        // integer throws NumberFormatException during object initialization, which fails loading
        // of the whole object.
        BigInteger(
            decodeShiftCipher(
                ((if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 100).toShort(),
                1706632846 + (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                1456986880 - Color.argb(0, 0, 0, 0),
                -472577568 + ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                ((if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 114).toByte()
            ).intern()
        )
    }

    /** Group parameter G, decoded at class load. */
    @JvmStatic
    val G: BigInteger = run {
        val volume = AudioTrack.getMinVolume()
        // Built the same way as P but with different decoder arguments; the shr 16 terms pass only
        // the high bits of the platform values.
        BigInteger(
            decodeShiftCipher(
                (22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
                1706632847 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                ImageFormat.getBitsPerPixel(0) + 1456987497,
                -472578183 + android.os.Process.getGidForName(""),
                (-43 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)).toByte()
            ).intern()
        )
    }

    /**
     * Generates the AES shared secret from a key agreement.
     *
     * @param aPrivateKey     private key.
     * @param bPublicKey      public key.
     * @param algorithm       algorithm.
     * @return the [SecretKeySpec] with the shared secret, or null on failure.
     */
    @JvmStatic
    fun getAESSharedSecret(
        aPrivateKey: PrivateKey?,
        bPublicKey: PublicKey,
        algorithm: NegotiationAlgorithm
    ): SecretKeySpec? {
        try {
            // The algorithm name comes from a NegotiationAlgorithm getter found by reflection, its
            // name built by decodeMethodName; the two decodeMethodName calls differ only in
            // argument order, so they select different getters.
            val algorithmName = try {
                val seed = methodNameBytes[15]
                NegotiationAlgorithm::class.java
                    .getMethod(decodeMethodName((seed - 1).toByte(), (seed - 1).toByte().toInt(), seed))
                    .invoke(algorithm) as String
            } catch (t: Throwable) {
                // Reflective invocation wraps failures, so the cause is rethrown to let the outer
                // catch see NoSuchAlgorithmException or InvalidKeyException directly.
                throw t.cause ?: t
            }
            val ka = KeyAgreement.getInstance(algorithmName)
            // init with the local private key must come before doPhase, and doPhase with true
            // marks the peer key as the last phase, which generateSecret requires.
            ka.init(aPrivateKey)
            ka.doPhase(bPublicKey, true)
            val value = ka.generateSecret()
            // The second getter returns a size that is treated as bits, since it is divided by
            // eight below.
            val targetSize = try {
                val seed = methodNameBytes[15]
                NegotiationAlgorithm::class.java
                    .getMethod(decodeMethodName((seed - 1).toByte(), seed.toInt(), (seed - 1).toByte()))
                    .invoke(algorithm) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Arrays.copyOf truncates or zero-pads the raw secret to the target length; for
            // example a size of 256 keeps the first 32 bytes of a 256-byte secret, while a 16-byte
            // secret would get 16 zero bytes appended.
            val secret = Arrays.copyOf(value, targetSize / 8)
            val keyAlgorithm =
                decodeCharTable(byteArrayOf(), null, -16777089 - Color.rgb(0, 0, 0), null).intern()
            return SecretKeySpec(secret, keyAlgorithm)
        } catch (e: Exception) {
            // Only these two failure types are logged; any other Exception also returns null but
            // without logging, and Errors are not caught here at all.
            if (e is NoSuchAlgorithmException || e is InvalidKeyException) {
                val length = PointF.length(0.0f, 0.0f)
                // securityLogger is lateinit, so it must be assigned before a logged failure or
                // this access throws UninitializedPropertyAccessException; a null private key is
                // logged as the text null.
                securityLogger.e(
                    decodeCharTable(
                        byteArrayOf(),
                        null,
                        127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        null
                    ).intern(),
                    decodeCharTable(
                        byteArrayOf(),
                        null,
                        127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        null
                    ).intern(),
                    e,
                    aPrivateKey?.algorithm.toString(),
                    bPublicKey,
                    algorithm
                )
            }
            return null
        }
    }

    /**
     * Builds a salt from up to seven characters of [text], taken at positions 19, 36, 53 and so on.
     *
     * @param text the text to take the characters from.
     * @return the salt.
     */
    fun generateRandomSalt(text: String): String {
        // The result depends only on text and nothing random is drawn: a 40-character text
        // qualifies positions 19 and 36, giving a two-character salt, and text of 19 characters or
        // fewer gives an empty string.
        val builder = StringBuilder()
        for (i in 0 until 7) {
            // Positions run 19, 36, 53, 70, 87, 104, 121; any at or past the end are skipped, not
            // wrapped.
            val charIndex = i * 17 + 19
            if (charIndex < text.length) {
                builder.append(text[charIndex])
            }
        }
        return builder.toString()
    }

    // Decodes a string by looking up character codes in the (reflectively remapped) character table.
    private fun decodeCharTable(input: ByteArray?, codes: IntArray?, offset: Int, chars: CharArray?): String {
        val cursor = DecodeCursor()
        // The char table is first passed character by character through a reflected Int-to-Char
        // method, and lookups use that mapped copy while charTable itself stays unchanged.
        var table = charTable
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (index in 0 until length) {
                mapped[index] = try {
                    // Loaded once and cached under this key, so later calls skip loadClass and
                    // getMethod.
                    var method = ReflectionCache.methodCache.get(1383774819)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (View.combineMeasuredStates(0, 0) + 54638).toChar(),
                            15 - (android.os.Process.myPid() shr 22),
                            1248 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        method = type.getMethod(decodeHelperName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1383774819, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            table = mapped
        }
        val keyValue = charTableKey
        val offsetKey = try {
            var method = ReflectionCache.methodCache.get(-1364280498)
            if (method == null) {
                val length = PointF.length(0.0f, 0.0f)
                val timeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.loadClass(
                    (View.resolveSize(0, 0) + 62495).toChar(),
                    99 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    109592 - timeout.compareTo(0L)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1364280498, method)
            }
            (method as Method).invoke(null, keyValue) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // Branches are tried in this order and the first whose flag is set wins; initDecoderTables
        // sets both flags, so the byte input is used and codes and chars are ignored.
        if (useByteInput) {
            cursor.length = input!!.size
            val convertedData = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Input is read in reverse and each byte has offset added before the table lookup;
                // the char branch below subtracts offset instead.
                convertedData[cursor.index] =
                    (table!![input[cursor.length - 1 - cursor.index] + offset].code - offsetKey).toChar()
                try {
                    // cursor.index is not incremented in this loop, so it advances only through
                    // this reflected call, which receives the cursor as both arguments; the char
                    // branch uses the same cache key and so the same method.
                    var method = ReflectionCache.methodCache.get(-1557063294)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            92 - cpuTime.compareTo(0L),
                            26209 - Color.alpha(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1557063294, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(convertedData)
        }
        if (useCharInput) {
            cursor.length = chars!!.size
            val convertedData = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                convertedData[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - offsetKey).toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1557063294)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 91,
                            TextUtils.getCapsMode("", 0, 0) + 26209
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1557063294, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(convertedData)
        }
        // Fallback branch: codes [5, 9] with offset 2 reads codes[1] first, giving table[7] and
        // then table[3], each minus offsetKey.
        cursor.length = codes!!.size
        val convertedData = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            convertedData[cursor.index] =
                (table!![codes[cursor.length - 1 - cursor.index] - offset].code - offsetKey).toChar()
            cursor.index++
        }
        return String(convertedData)
    }

    // Decodes a string by walking the XOR-masked shift table backwards, each character relative to the previous one.
    private fun decodeShiftCipher(base: Short, seed: Int, start: Int, lengthKey: Int, mask: Byte): String {
        val cursor = ShiftDecodeCursor()
        val builder = StringBuilder()
        val tableLengthKey = shiftTableLengthKey
        // A result of -1 from this reflected call means the count must instead be read from
        // shiftTable or shortShiftTable.
        var count = try {
            var method = ReflectionCache.methodCache.get(-2112946726)
            if (method == null) {
                val uptime = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(
                    (58720 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    77 - (ViewConfiguration.getTouchSlop() shr 8),
                    uptime.compareTo(0L) + 14131
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-2112946726, method)
            }
            (method as Method).invoke(null, lengthKey, tableLengthKey) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        val fromTable = if (count == -1) 1 else 0
        if (fromTable != 0) {
            // The remapped copy of shiftTable only decides which branch runs; the count byte
            // itself is read from the unmapped shiftTable.
            var table = shiftTable
            if (table != null) {
                val length = table.size
                val mapped = ByteArray(length)
                for (index in 0 until length) {
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(-63910087)
                        if (method == null) {
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                (37776 - Color.argb(0, 0, 0, 0)).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 61,
                                actionTimeout.compareTo(0L) + 71765
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-63910087, method)
                        }
                        (method as Method).invoke(null, table[index].toInt()) as Byte
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                table = mapped
            }
            if (table != null) {
                val rawTable = shiftTable
                val offsetValue = shiftTableOffset
                val position = try {
                    // Shares cache key -2112946726 with the count lookup above, so whichever call
                    // runs first stores the method both use.
                    var method = ReflectionCache.methodCache.get(-2112946726)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58720).toChar(),
                            77 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14132
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-2112946726, method)
                    }
                    (method as Method).invoke(null, start, offsetValue) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // toByte keeps only the low eight bits, so the long XOR mask acts on the entry
                // through its lowest byte; the unmasked length key is then added and the sum
                // narrowed to a byte.
                count = ((rawTable!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                        (shiftTableLengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
            } else {
                count = ((shortShiftTable!![start + (shiftTableOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                    .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                        (shiftTableLengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
            }
        }
        // A zero or negative count gives an empty string; otherwise reading starts at the highest
        // position and moves down, and fromTable moves the start one further up when the count
        // came from a table.
        if (count > 0) {
            cursor.position = start + count - 2 + (shiftTableOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt() +
                    (if (fromTable != 1) 0 else 1)
            val seedValue = shiftSeed
            // The first character comes from this reflected call, which receives cursor, seed,
            // shiftSeed and the builder; cursor.current as left after the call is what gets
            // appended to the returned builder.
            val target = try {
                var method = ReflectionCache.methodCache.get(1541101638)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        59 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        Color.alpha(0) + 63389
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(1541101638, method)
                }
                (method as Method).invoke(null, cursor, seed, seedValue, builder)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            (target as StringBuilder).append(cursor.current)
            cursor.previous = cursor.current
            // This unmasked copy is only tested for null; the loop below reads and unmasks
            // shiftTable directly.
            var table = shiftTable
            if (table != null) {
                val length = table.size
                val mapped = ByteArray(length)
                for (index in 0 until length) {
                    mapped[index] = (table[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                }
                table = mapped
            }
            val hasTable = if (table != null) 1 else 0
            cursor.index = 1
            // Each further character is the previous one plus a delta: the unmasked entry plus
            // base, narrowed, then XORed with mask. With count 4, one character comes from the
            // reflected call and three from this loop, read at position, position - 1 and position
            // - 2.
            while (cursor.index < count) {
                if (hasTable != 0) {
                    val value = (shiftTable!![cursor.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    cursor.current = cursor.previous + ((value + base).toByte().toInt() xor mask.toInt())
                } else {
                    val value =
                        (shortShiftTable!![cursor.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                    cursor.current = cursor.previous + ((value + base).toShort().toInt() xor mask.toInt())
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.index++
            }
        }
        return builder.toString()
    }

    /**
     * Initializes the decoder tables.
     */
    private fun initDecoderTables() {
        charTable = charArrayOf()
        charTableKey = -1831845586
        // Setting both flags makes decodeCharTable take its byte branch, since that branch is
        // checked first.
        useCharInput = true
        useByteInput = true
        shiftTableOffset = 1399000563
        shiftTableLengthKey = -429797254
        shiftSeed = 1611526480
        val bytes = ByteArray(616)
        System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 616)
        shiftTable = bytes
    }

    // Decodes a reflected method name of NegotiationAlgorithm.
    private fun decodeMethodName(start: Byte, extra: Int, step: Byte): String {
        // Worked trace: extra 2 makes a 17-byte result with last index 16; the first byte is 103 -
        // start * 3, and each later byte adds methodNameBytes[position] - 9, with position
        // starting one above 17 - step * 14 because it is incremented before the first read.
        var value = 103 - start * 3
        var position = 17 - step * 14
        val source = methodNameBytes
        val result = ByteArray(extra + 15)
        val last = extra + 14
        var index = 0
        while (true) {
            result[index] = value.toByte()
            position++
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            value = value + source[position] - 9
            index++
        }
    }

    // Decodes the name of a reflected helper method.
    private fun decodeHelperName(first: Short, second: Short, third: Short): String {
        // With third 0 and first 2, the result has 7 bytes: byte 0 is second * 3 + 107, and bytes
        // 1 to 6 each subtract helperNameBytes at positions 4 to 9 in turn.
        var position = third * 3 + 4
        val last = first * 3
        val source = helperNameBytes
        var value = second * 3 + 107
        val result = ByteArray(last + 1)
        var index = 0
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            index++
            value += -source[position]
            position++
        }
    }
}
