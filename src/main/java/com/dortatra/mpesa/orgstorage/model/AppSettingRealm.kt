/*
 * Stores one application setting as a Realm record keyed by its name, holding a version string and
 * an updated flag. It converts to and from the shared AppSetting model. Its text pieces, the
 * toString labels and the public field-name constants, come from decodeAt. decodeAt runs
 * decodeString, which mixes char pairs over sixteen rounds through reflected methods that
 * DynamicLoader supplies and caches.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.dortatra.mpesa.commons.model.appsettings.AppSetting

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required

import java.lang.reflect.Method

import runtime.DecodeCursor
import runtime.DynamicLoader

/**
 * The default parameter values give Realm the no-argument constructor it needs. The class stays
 * open so Realm can subclass it, and name is the non-null primary key, so saving a second record
 * with the same name targets the existing row.
 */
public open class AppSettingRealm(
    @PrimaryKey
    @RealmField(
        "name"
    )
    @Required public var name: String = "",
    @RealmField(
        "version"
    )
    public var version: String = "",
    @RealmField(
        "updated"
    )
    public var updated: Boolean = false
) : RealmObject() {

    /**
     * Copies the three stored values into a new AppSetting in name, version, updated order, so the
     * result does not stay tied to the Realm object.
     */
    fun to(): AppSetting {
        return AppSetting(
            name,
            version,
            updated
        )
    }

    /**
     * Puts a decoded label before each of name, version and updated, then closes with a literal
     * parenthesis. Each label length comes from a platform call plus a constant.
     */
    override fun toString(): String {
        return ("${decodeAt(Drawable.resolveOpacity(0, 0) + 22)}$name${decodeAt(12 - TextUtils.getOffsetAfter("", 0))}$version${decodeAt(11 - (ViewConfiguration.getWindowTouchSlop() shr 8))}$updated)")
    }

    public companion object {
        /**
         * Four key chars: the mix keys go through mixKey before use in a round, and the call keys
         * are passed unchanged to the reflected round methods.
         */
        private val firstMixKey: Char = '\ub979'
        private val firstCallKey: Char = '\u4ee2'
        private val secondMixKey: Char = '\u3803'
        private val secondCallKey: Char = '\ufc69'

        // Same bits as the unsigned 64-bit value 0xb19a12dd06432ff9.
        private const val KEY_MASK: Long = -0x4E65ED22F9BCD007L

        @JvmField
        public val APP_SETTING_FIELD_VERSION: String = decodeAt(7 - (ViewConfiguration.getTapTimeout() shr 16))

        @JvmField
        public val APP_SETTING_FIELD_UPDATED: String = decodeAt((ViewConfiguration.getScrollBarSize() shr 8) + 7)

        @JvmField
        public val APP_SETTING_FIELD_NAME: String = decodeAt(Color.argb(0, 0, 0, 0) + 4)

        /**
         * Builds a new Realm object from an AppSetting; it is not yet managed until written to a
         * Realm.
         */
        public fun from(appSettingVersion: AppSetting): AppSettingRealm = AppSettingRealm(
            name = appSettingVersion.appSettingName,
                version = appSettingVersion.appSettingVersion,
                updated = appSettingVersion.appSettingUpdated
        )

        /**
         * Passes a fresh one-slot result array, reads slot 0 back as a String, and interns it so
         * repeated decodes share one instance.
         */
        private fun decodeAt(length: Int): String {
            val value: String = decodeString(length, charArrayOf(), arrayOf<Any?>(null)).get(0) as
                    kotlin.String
            return value.intern()
        }

        // Masks a key char and keeps only its low 16 bits.
        private fun mixKey(key: Char): Int = key.code.toLong().xor(KEY_MASK).toInt().toChar().code

        /**
         * Decodes the obfuscated chars in [results] pair by pair in 16 rounds each
         * and stores the first [length] decoded chars as a string in resultCount[0].
         */
        private fun decodeString(
            length: Int,
            results: CharArray,
            resultCount: Array<Any?>
        ): Array<Any?> {
            // The cursor's position indexes the current pair and is advanced only by the reflected
            // call after each pair.
            val input = DecodeCursor()
            val output = CharArray(results.size)
            input.position = 0
            val data = CharArray(2)
            // Reads two chars per step, so the input length must be even or reading the second
            // char fails at the end.
            while (input.position < results.size) {
                data[0] = results[input.position]
                data[1] = results[input.position + 1]
                // The round offset starts at 58224 and drops by 40503 each round, so round two
                // uses 17721 and round three uses -22782.
                var offset = 58224
                var j = 0
                while (j < 16) {
                    val high = data[1]
                    val low = data[0]
                    // The low half, shifted and offset and mixed with a key, together with low
                    // shifted right by 5, feeds the reflected method that returns the new high
                    // half.
                    val encodedKey = (low.code + offset).xor((low.code shl 4) + mixKey(firstMixKey))
                    val shiftedKey = low.code.ushr(5)
                    val nextHigh: Char = try {
                        val arguments = arrayOf<Any?>(high.code, encodedKey, shiftedKey, firstCallKey.code)
                        // Both half-rounds look up the same cache key, so the method found first
                        // is reused for every later call.
                        var cachedMethod: Any? = DynamicLoader.methodCache.get(-1348062641)
                        if (cachedMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            cachedMethod = (DynamicLoader.loadClass(
                                (9624 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                46 - Color.argb(0, 0, 0, 0),
                                53857 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicLoader.methodCache.put(-1348062641, cachedMethod)
                        }
                        (cachedMethod as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause of a reflective failure, such as the error
                        // wrapped in an InvocationTargetException, instead of the wrapper.
                        throw e.cause ?: e
                    }
                    data[1] = nextHigh
                    val current = data[0]
                    // Mirrors the first half-round: the new high half now drives the update of the
                    // low half with the second key pair.
                    val mixedKey = (nextHigh.code + offset).xor((nextHigh.code shl 4) + mixKey(secondMixKey))
                    val shiftedHigh = nextHigh.code.ushr(5)
                    val nextLow: Char = try {
                        val arguments = arrayOf<Any?>(current.code, mixedKey, shiftedHigh, secondCallKey.code)
                        var cachedMethod: Any? = DynamicLoader.methodCache.get(-1348062641)
                        if (cachedMethod == null) {
                            cachedMethod = (DynamicLoader.loadClass(
                                (View.MeasureSpec.getMode(0) + 9624).toChar(),
                                View.resolveSize(0, 0) + 46,
                                53857 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicLoader.methodCache.put(-1348062641, cachedMethod)
                        }
                        (cachedMethod as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    data[0] = nextLow
                    offset = offset - 40503
                    j++
                }
                // Writes the finished pair back at the same positions it was read from.
                output[input.position] = data[0]
                output[input.position + 1] = data[1]
                try {
                    // Passes the cursor as both arguments; the outer loop ends only once this call
                    // moves position past the input.
                    val arguments = arrayOf<Any?>(input, input)
                    var cachedMethod: Any? = DynamicLoader.methodCache.get(1063528200)
                    if (cachedMethod == null) {
                        cachedMethod = (DynamicLoader.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 73,
                            92718 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(1063528200, cachedMethod)
                    }
                    (cachedMethod as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed the input size.
            resultCount[0] = output.concatToString(0, length)
            return resultCount
        }
    }
}
