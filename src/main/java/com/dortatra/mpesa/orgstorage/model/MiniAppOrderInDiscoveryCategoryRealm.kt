/*
 * Stores a link to a DiscoveryCategoryRealm and an integer order value as a Realm object, and
 * builds its text (the toString pieces and the two public field-name constants) by decoding char
 * arrays through the private decrypt helper. The companion's init block runs initKeys before any
 * decrypt call and then decodes both field names, while toString decodes three pieces on every
 * call. decrypt transforms each pair of chars over 16 rounds through a static four-int method
 * fetched by reflection and cached in ReflectionCache, and hands its text back through a
 * one-element array.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import io.realm.RealmObject
import io.realm.annotations.RealmField
import java.lang.reflect.Method
import protection.CipherCursor
import protection.ReflectionCache

/**
 * This class represents order of miniapps in Discovery category
 */
open class MiniAppOrderInDiscoveryCategoryRealm(

    @RealmField("discoveryCategory")
    var discoveryCategory: DiscoveryCategoryRealm? = null,

    @RealmField("miniAppOrderInDiscoveryCategory")
    var miniAppOrderInDiscoveryCategory: Int = 0

    ) : RealmObject() {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The length is 70 minus the tap timeout shifted right by 16, so any timeout below 65536
        // gives 70; the decoded text lands in prefix[0].
        decrypt(70 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(miniAppOrderInDiscoveryCategory)
        val separator = arrayOfNulls<Any>(1)
        decrypt(21 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), separator)
        // The separator goes between the order value and the category, so the result reads prefix,
        // order, separator, category, suffix.
        builder.append((separator[0] as String).intern()).append(discoveryCategory)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val suffix = arrayOfNulls<Any>(1)
        // The length is the sign of the zoom controls timeout (-1, 0 or 1) plus 2, so a positive
        // timeout gives 3.
        decrypt(
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
            charArrayOf(),
            suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Each add key is XORed with this mask as a Long and then cut to Int and Char, so only the
         * low 16 bits of the mask affect a round.
         */
        private const val KEY_MASK = -0x4e65ed22f9bcd007L

        /**
         * Holds zero until initKeys runs, and decrypt reads it in the first half of every round.
         */
        private var firstAddKey = '\u0000'

        private var firstMixKey = '\u0000'

        private var secondAddKey = '\u0000'

        private var secondMixKey = '\u0000'

        /**
         * Has no initializer, so the init block below must assign it, and it does so with an
         * interned decoded string.
         */
        @JvmField
        val MINI_APP_ORDER_IN_DISCOVERY_CATEGORY_FIELD_NAME: String

        @JvmField
        val DISCOVERY_CATEGORY_FIELD_NAME: String

        /**
         * Must run before the first decrypt call, because both halves of each round read these
         * four keys.
         */
        private fun initKeys() {
            secondAddKey = '\u364f'
            secondMixKey = '\u26ec'
            firstAddKey = '\u163f'
            firstMixKey = '\u5f0c'
        }

        init {
            initKeys()
            // The length is 32 minus the sign of the maximum volume, so a positive maximum gives
            // 31.
            val maxVolume = AudioTrack.getMaxVolume()
            val orderName = arrayOfNulls<Any>(1)
            decrypt(
                32 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                charArrayOf(),
                orderName
            )
            MINI_APP_ORDER_IN_DISCOVERY_CATEGORY_FIELD_NAME = (orderName[0] as String).intern()
            val categoryName = arrayOfNulls<Any>(1)
            decrypt(65 - AndroidCharacter.getMirror('0').code, charArrayOf(), categoryName)
            DISCOVERY_CATEGORY_FIELD_NAME = (categoryName[0] as String).intern()
        }

        /**
         * Decodes [encoded] two chars at a time over 16 rounds and stores the first
         * [length] chars as a String in result[0].
         */
        private fun decrypt(length: Int, encoded: CharArray, result: Array<Any?>) {
            // decoded has the same size as encoded, so length must not exceed encoded.size or the
            // final String call fails.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Reads two chars per pass, so encoded needs an even size; an odd size would read one
            // past the end.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum drops by 40503 after each round, giving every round its own offset: 58224,
                // then 17721, then -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with sum and with itself shifted left by 4 plus the
                    // masked first add key.
                    val firstMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstAddKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    val firstKey = firstMixKey
                    // The new right char comes from a static method given the old right char,
                    // firstMix, firstShift and firstMixKey; its Method is looked up once and
                    // cached under the same key the second half uses.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = right.code
                        var method: Any? = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 9624).toChar(),
                                46 - View.MeasureSpec.getMode(0),
                                KeyEvent.getDeadChar(0, 0) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps anything the invoked method throws, so rethrowing the
                        // cause passes the underlying exception to the caller.
                        throw e.cause ?: e
                    }
                    // The right char is replaced first, and the second half mixes this new value,
                    // so the two halves can't be reordered.
                    block[1] = newRight
                    val leftAgain = block[0]
                    val secondMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondAddKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShift = newRight.code ushr 5
                    val secondKey = secondMixKey
                    // Mirrors the first half with the second keys, combining the old left char
                    // with a mix of the new right char.
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = leftAgain.code
                        var method: Any? = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            val classId = (9624 - TextUtils.getTrimmedLength("")).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                classId,
                                46 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (ViewConfiguration.getTouchSlop() shr 8) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The pair is written back at the same index it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Passes the cursor twice to a second cached static method; nothing else in the
                // loop changes cursor.index, so the loop can only end through this call.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(1063528200)
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val actionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (1 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar(),
                            73 - (if (actionKeyTimeout1 < 0L) -1 else if (actionKeyTimeout1 == 0L) 0 else 1),
                            92719 - Color.red(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // As above, the original exception is rethrown instead of the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, stored in result[0] for the caller to
            // cast and intern.
            result[0] = String(decoded, 0, length)
        }
    }
}
