/*
 * Loads a public key from a PEM file in the app's assets and caches it per version string. The
 * KeyFactory calls and the asset-opening call are resolved reflectively, with their names rebuilt
 * by the private decoders. On a cache miss, getPublicKeyForVersion decodes an algorithm name and
 * obtains a KeyFactory. It then opens the named asset, reads the PEM body, wraps it in an
 * X509EncodedKeySpec and generates the key. decodeBlockString and decodeCharString depend on
 * cipherKey and charXorKey, which the init block sets before any call. Reflected Method objects
 * are stored once in ReflectionRegistry.methodCache under fixed int ids, and the counter fields
 * are rewritten modulo 128 by the init block and by most methods.
 */
package com.calmetra.networksecurity.v2.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.KeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.use
import decoder.BlockDecodeState
import decoder.CharDecodeState
import decoder.ReflectionRegistry
import org.bouncycastle.util.io.pem.PemReader

object NegotiationCertificateUtils {

    /**
     * Key words for decodeBlockString, assigned by initCipherKey during init. Whenever it is
     * non-null, each entry is first passed through a reflected int-to-int method before use, so
     * the stored array itself is never used as the round key.
     */
    private var cipherKey: IntArray? = null
    /**
     * Assigned once by initCharKey. decodeCharString XORs it with a fixed 64-bit constant and then
     * with each decoded value.
     */
    private var charXorKey: Long = 0L
    /**
     * Read only by decodeName, where each byte is subtracted from a running value to produce the
     * next output byte.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private const val NAME_SEED = 161
    /**
     * Each write stores (other field + constant) % 128, so every value stays in 0..127. The decode
     * pair keeps a parity rule: decodeState starts odd and every write adds an odd constant to the
     * even decodeCounter, while decodeCounter starts even and every write adds an odd constant to
     * the odd decodeState.
     */
    private var decodeCounter = 0
    private var decodeState = 1
    private var initCounter = 0
    private var initState = 1

    /**
     * Default asset name. getPublicKeyForVersion takes the file name as a parameter, so callers
     * pass this constant themselves.
     */
    const val CERTIFICATE_NAME = "pubkey_v2.pem"
    /**
     * Keyed by version string. Concurrent gets and puts keep the map consistent, but two threads
     * missing the same version at once will each load the key, and the later put replaces the
     * earlier one.
     */
    private val keyCache = ConcurrentHashMap<String, PublicKey>()

    /**
     * cipherKey and charXorKey must be set before anything can call a decoder, so these calls come
     * first. Starting from initCounter 0 and initState 1, initCharKey leaves initState 121, so
     * counter here is 178. That gives initCounter 50 and an even counter, so no exception is
     * thrown.
     */
    init {
        initCipherKey()
        initCharKey()
        val counter = initState + 57
        initCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the cached key when one exists. Otherwise it loads, caches and returns a new key.
     * Any Exception during loading is logged and the method returns null, while Errors propagate
     * to the caller.
     */
    fun getPublicKeyForVersion(version: String, context: Context, certificateName: String): PublicKey? {
        val map = keyCache
        val key = map[version]
        if (key == null) {
            try {
                val algorithmHolder = arrayOfNulls<Any>(1)
                // Color.rgb(0, 0, 0) is -16777216, so the first argument evaluates to 2. The two
                // input ints decode to four chars, of which only the first 2 are kept.
                decodeBlockString(-16777214 - Color.rgb(0, 0, 0), intArrayOf(1674594228, -29011581), algorithmHolder)
                val algorithm = (algorithmHolder[0] as String).intern()
                val keyFactory = try {
                    val factoryMethodHolder = arrayOfNulls<Any>(1)
                    decodeCharString(Color.alpha(0) + 6637, charArrayOf(), factoryMethodHolder)
                    // The decoded name must belong to a static KeyFactory method taking one
                    // String, because invoke gets a null receiver and the algorithm as its only
                    // argument.
                    KeyFactory::class.java.getMethod(factoryMethodHolder[0] as String, String::class.java)
                        .invoke(null, algorithm)
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the real error, and every reflective call in
                    // this object repeats this unwrapping.
                    throw e.cause ?: e
                }
                val assets = context.assets
                val stream = try {
                    // The Method is cached by id, so the class lookup and getMethod run only on
                    // the first load. The loaded class must expose a static method taking an
                    // AssetManager and a String and returning an InputStream.
                    var openMethod = ReflectionRegistry.methodCache.get(-34975784)
                    if (openMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        openMethod = (ReflectionRegistry.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 9518).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 17,
                            if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                        ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                        ReflectionRegistry.methodCache.put(-34975784, openMethod)
                    }
                    (openMethod as Method).invoke(null, assets, certificateName) as InputStream
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The nested use blocks close the PemReader, the InputStreamReader and the asset
                // stream even when parsing throws. If the asset holds no PEM object, readPemObject
                // returns null, and the resulting NullPointerException is caught by the outer
                // handler, logged, and leads to a null return.
                val publicKey = InputStreamReader(stream).use { streamReader ->
                    PemReader(streamReader).use { reader ->
                        val content = reader.readPemObject().content
                        // After init initCounter is 50, so counter is 105 and parity is 1, which
                        // selects the one-argument constructor path. initCounter is never written
                        // after init, so every call takes that same path.
                        val counter = initCounter + 55
                        initState = counter % 128
                        val parity = counter % 2
                        val byteArrayClass = ByteArray::class.java
                        val keySpec: KeySpec = try {
                            if (parity == 0) {
                                val parameterTypes = arrayOfNulls<Class<*>>(0)
                                parameterTypes[1] = byteArrayClass
                                X509EncodedKeySpec::class.java.getDeclaredConstructor(*parameterTypes).newInstance(content)
                            } else {
                                // Equivalent to X509EncodedKeySpec(content). The PEM body bytes
                                // are treated as a DER-encoded X.509 public key structure.
                                X509EncodedKeySpec::class.java.getDeclaredConstructor(byteArrayClass).newInstance(content)
                            }
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val generatedKey = try {
                            val methodHolder = arrayOfNulls<Any>(1)
                            decodeBlockString(Color.argb(0, 0, 0, 0) + 14, intArrayOf(), methodHolder)
                            // The decoded name is looked up as a KeyFactory method taking a
                            // KeySpec. It is invoked on the factory obtained above, and its result
                            // is cast to PublicKey.
                            val method = KeyFactory::class.java.getMethod((methodHolder[0] as String).intern(), KeySpec::class.java)
                            method.invoke(keyFactory, keySpec) as PublicKey
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The cache is written only after the key has been generated, so a failed
                        // load leaves no entry and the next call for that version tries again.
                        map[version] = generatedKey
                        generatedKey
                    }
                }
                // Updates only the counter state and does not affect the returned key.
                val returnCounter = initCounter + 19
                initState = returnCounter % 128
                return publicKey
            } catch (exception: Exception) {
                // The log message is a decoded prefix followed by the version. No key is returned
                // from here, so execution falls through to the final return with the cached
                // lookup, which is null.
                val prefixHolder = arrayOfNulls<Any>(1)
                decodeBlockString(47 - (ViewConfiguration.getTouchSlop() shr 8), intArrayOf(), prefixHolder)
                val message = StringBuilder((prefixHolder[0] as String).intern()).append(version)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val tagHolder = arrayOfNulls<Any>(1)
                decodeBlockString(22 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), intArrayOf(), tagHolder)
                Log.e((tagHolder[0] as String).intern(), message.toString())
            }
        }
        // Non-null only on a cache hit. After a logged failure it is still the null found at the
        // start.
        return key
    }

    // Decodes a string stored as UTF-16 values masked through reflectively resolved helpers.
    private fun decodeCharString(seed: Int, data: CharArray, result: Array<Any?>) {
        // Works in two passes over data. The first pass turns each char code into a masked Long
        // through a reflected method. The second pass narrows each Long to a char, and both passes
        // rely on a reflected advance call to move state.index.
        val state = CharDecodeState()
        state.seed = seed
        val length = data.size
        val values = LongArray(length)
        state.index = 0
        // The loop never increments state.index itself, so it ends only because the reflected
        // advance method changes the index on each pass.
        while (state.index < data.size) {
            // The index is captured before the reflected calls, so the decoded value is stored at
            // the position that was read even if a call moves state.index.
            val current = state.index
            val character = data[state.index]
            val decoded = try {
                var decodeMethod = ReflectionRegistry.methodCache.get(122266030)
                if (decodeMethod == null) {
                    val timeout = ViewConfiguration.getZoomControlsTimeout()
                    decodeMethod = (ReflectionRegistry.loadClass(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 29451).toChar(),
                        48 - TextUtils.lastIndexOf("", '0', 0),
                        (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 55745
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(122266030, decodeMethod)
                }
                (decodeMethod as Method).invoke(null, character.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // XOR is associative, so this equals decoded xor charXorKey xor the constant. The same
            // combined mask is applied to every character.
            values[current] = decoded xor (charXorKey xor 0xc8080e7a6cec0080uL.toLong())
            try {
                var advanceMethod = ReflectionRegistry.methodCache.get(-2007556291)
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionRegistry.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        KeyEvent.normalizeMetaState(0) + 71,
                        44431 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-2007556291, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        state.index = 0
        while (state.index < data.size) {
            var counter = decodeCounter + 37
            decodeState = counter % 128
            // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes the char
            // with code 0x0041.
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                var advanceMethod = ReflectionRegistry.methodCache.get(-2007556291)
                if (advanceMethod == null) {
                    val uptime = SystemClock.uptimeMillis()
                    advanceMethod = (ReflectionRegistry.loadClass(
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        70 - MotionEvent.axisFromString(""),
                        44432 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-2007556291, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            counter = decodeCounter + 73
            decodeState = counter % 128
        }
        result[0] = String(chars)
    }

    // Decodes a string stored as pairs of ints with a 16-round block cipher keyed by cipherKey.
    private fun decodeBlockString(length: Int, data: IntArray, result: Array<Any?>) {
        // Each pair of ints is one 64-bit block that yields four chars. Writes land at position*2
        // through position*2+3, so the blocks fill rArray without overlap only if the advance call
        // moves position by 2.
        val state = BlockDecodeState()
        val chars = CharArray(4)
        val rArray = CharArray(data.size * 2)
        // Each entry of this converted copy goes through the reflected method, but only the
        // array's size is read afterwards, to size roundKey.
        var transformedKey = cipherKey
        if (transformedKey != null) {
            val counter = decodeCounter + 41
            decodeState = counter % 128
            val keyLength = transformedKey.size
            val converted = IntArray(keyLength)
            for (index in 0 until keyLength) {
                val entry = transformedKey[index]
                val value = try {
                    var convertMethod = ReflectionRegistry.methodCache.get(1475278742)
                    if (convertMethod == null) {
                        val loadedClass = ReflectionRegistry.loadClass(
                            Color.red(0).toChar(),
                            28 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 820
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        convertMethod = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1475278742, convertMethod)
                    }
                    (convertMethod as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[index] = value
            }
            transformedKey = converted
        }
        // cipherKey is assigned a non-null array during init, so the assertion holds after
        // initialization.
        val keyLength = transformedKey!!.size
        val roundKey = IntArray(keyLength)
        // A second converted copy of cipherKey supplies the actual round key words.
        var sourceKey = cipherKey
        if (sourceKey != null) {
            val sourceLength = sourceKey.size
            val converted = IntArray(sourceLength)
            var counter = decodeState + 111
            decodeCounter = counter % 128
            var index = 0
            while (index < sourceLength) {
                counter = decodeState + 75
                decodeCounter = counter % 128
                val entry = sourceKey[index]
                val value = try {
                    var convertMethod = ReflectionRegistry.methodCache.get(1475278742)
                    if (convertMethod == null) {
                        val loadedClass = ReflectionRegistry.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 28,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 820
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        convertMethod = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1475278742, convertMethod)
                    }
                    (convertMethod as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[index] = value
                index++
                counter = decodeState + 57
                decodeCounter = counter % 128
            }
            sourceKey = converted
        }
        // roundKey is a fresh array, so scrambleKey never touches cipherKey, and every call starts
        // from the same converted key.
        System.arraycopy(sourceKey, 0, roundKey, 0, keyLength)
        state.position = 0
        while (state.position < data.size) {
            chars[0] = (data[state.position] shr 16).toChar()
            chars[1] = data[state.position].toChar()
            chars[2] = (data[state.position + 1] shr 16).toChar()
            chars[3] = data[state.position + 1].toChar()
            // Reassembling the two 16-bit halves restores the original int. For example,
            // 0x12345678 splits into 0x1234 and 0x5678 and recombines to 0x12345678, while -1
            // gives 0xFFFF0000 + 0xFFFF, which is -1 again.
            state.left = (chars[0].code shl 16) + chars[1].code
            state.right = (chars[2].code shl 16) + chars[3].code
            // scrambleKey is applied to roundKey before and after each block. If it changes the
            // array, each block's key depends on every block before it, so blocks must be decoded
            // in order.
            BlockDecodeState.scrambleKey(roundKey)
            var round = 0
            while (round < 16) {
                val counter = decodeState + 99
                decodeCounter = counter % 128
                if (counter % 2 != 0) {
                    state.left = state.left xor roundKey[round]
                    val mixed = BlockDecodeState.roundValue(state.left)
                    val next = try {
                        var roundMethod = ReflectionRegistry.methodCache.get(-1326162404)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionRegistry.loadClass(
                                (TextUtils.indexOf("", '0', 0, 0) + 46265).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 68,
                                81858 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1326162404, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round += 15
                    continue
                }
                // One round XORs left with the round's key word and derives a value from it with
                // roundValue. A reflected method then computes the new right half from that value
                // and the state, and the halves are swapped.
                state.left = state.left xor roundKey[round]
                val mixed = BlockDecodeState.roundValue(state.left)
                val next = try {
                    var roundMethod = ReflectionRegistry.methodCache.get(-1326162404)
                    if (roundMethod == null) {
                        roundMethod = (ReflectionRegistry.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 46265).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 69,
                            81858 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1326162404, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
                round++
            }
            // Undoes the last round's swap before the closing whitening. roundKey needs at least
            // 18 entries, since indices 16 and 17 are read here.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKey[16]
            state.left = state.left xor roundKey[17]
            // ushr splits each half without sign extension, so the high char of a negative value
            // is its top 16 bits and not a sign-filled value.
            chars[0] = (state.left ushr 16).toChar()
            chars[1] = state.left.toChar()
            chars[2] = (state.right ushr 16).toChar()
            chars[3] = state.right.toChar()
            BlockDecodeState.scrambleKey(roundKey)
            rArray[state.position * 2] = chars[0]
            rArray[state.position * 2 + 1] = chars[1]
            rArray[state.position * 2 + 2] = chars[2]
            rArray[state.position * 2 + 3] = chars[3]
            try {
                var advanceMethod = ReflectionRegistry.methodCache.get(952260705)
                if (advanceMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    advanceMethod = (ReflectionRegistry.loadClass(
                        (30923 - View.resolveSize(0, 0)).toChar(),
                        TextUtils.getTrimmedLength("") + 52,
                        58771 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(952260705, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must be between 0 and data.size * 2, otherwise the String constructor throws an
        // index-out-of-bounds exception. Any trailing decoded chars beyond length are dropped.
        result[0] = String(rArray, 0, length)
    }

    private fun initCipherKey() {
        // Must run before any decodeBlockString call, and the init block calls it first for that
        // reason.
        cipherKey = intArrayOf()
    }

    private fun initCharKey() {
        // From the initial initCounter 0, counter is 121 and parity is 1, so no exception is
        // thrown. initCounter then becomes (121 + 53) % 128 = 46.
        val counter = initCounter + 121
        var state = counter % 128
        initState = state
        val parity = counter % 2
        charXorKey = 3218571857413825375L
        if (parity == 0) {
            throw NullPointerException()
        }
        state += 53
        initCounter = state % 128
    }

    // Builds a short reflective method name from nameBytes.
    private fun decodeName(shift: Short, offset: Int, size: Byte, result: Array<Any?>) {
        val bytes: ByteArray? = nameBytes
        // The output length is 1 - 4 * size and the first byte is 99 - 2 * shift. Each later byte
        // is the previous value minus the next byte of nameBytes, read from position 4 - 3 *
        // offset onward. With all three arguments 0, decoded has one slot and lastIndex is 0, so
        // the loop stores the starting value once and returns without reading nameBytes.
        var value = 99 - shift * 2
        var position = 4 - offset * 3
        val scaledSize = size * 4
        val decoded = ByteArray(1 - scaledSize)
        val lastIndex = 0 - scaledSize
        var index = -1
        if (bytes == null) {
            value = -value + lastIndex
            position++
            index = -1
        }
        while (true) {
            index++
            decoded[index] = value.toByte()
            if (index == lastIndex) {
                // ISO-8859-1 maps each byte to exactly one char with the same unsigned value, so
                // the string length equals decoded.size.
                result[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            value = -bytes!![position] + value
            position++
        }
    }
}
