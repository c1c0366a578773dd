/*
 * Stores one login feature flag as an embedded Realm object and converts between it and the shared
 * Feature model. from() copies a Feature and its position into a new instance, reading the name
 * through a reflective call on java.lang.Enum. toFeature() maps the stored name back to a
 * FeatureType and yields null when no constant matches. The companion also exposes three schema
 * field-name constants, each built once at class initialisation by one of two private decoders
 * that share a reflective method cache.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.model.login.Feature
import com.dortatra.mpesa.commons.model.login.FeatureType

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import io.realm.annotations.Required

import java.lang.reflect.Method

import runtime.ReflectionCache
import runtime.StringCursor

@RealmClass(embedded = true)
open class AvailableFeaturesFeatureRealm(
    @RealmField("featureName")
    @Required
    var featureName: String = "",
    @RealmField("enabled")
    var enabled: Boolean = false,
    @RealmField("entryIndex")
    var index: Int = 0) : RealmObject() {
    /**
     * The key chars are private vars, and only the two decoders below read them.
     */
    companion object {
        // Keys of the outer string decoder
        private var stackFrameKey: Char = '\uce9e'
        private var paymentKey: Char = '\u2cc6'
        private var valueKey: Char = '\uaeac'
        private var valuesKey: Char = '\ua099'

        // Keys of the companion string decoder
        private var companionStackFrameKey: Char = '\uf723'
        private var companionPaymentKey: Char = '\uf5e0'
        private var companionValueKey: Char = '\ua271'
        private var companionValuesKey: Char = '\u3d34'

        @JvmField
        val INDEX_FIELD_NAME: String = run {
            val result = arrayOfNulls<Any>(1)
            decodeString(TextUtils.getCapsMode("", 0, 0) + 10, charArrayOf(), result)
            (result[0] as String).intern()
        }

        /**
         * Built the same way as INDEX_FIELD_NAME but with a different length argument, so it keeps
         * a different prefix of the decoded buffer.
         */
        @JvmField
        val FEATURE_NAME_FIELD_NAME: String = run {
            val result = arrayOfNulls<Any>(1)
            decodeString(11 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf(), result)
            (result[0] as String).intern()
        }

        /**
         * Same pattern again: the first argument only sets how many decoded chars are kept, so
         * changing it changes the resulting name.
         */
        @JvmField
        val ENABLED_FIELD_NAME: String = run {
            val result = arrayOfNulls<Any>(1)
            decodeString(7 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), result)
            (result[0] as String).intern()
        }

        /**
         * Builds an unmanaged instance not yet attached to any Realm. orderIndex is stored
         * unchanged as index, and enabled is copied directly from the feature.
         */
        fun from(feature: Feature, orderIndex: Int): AvailableFeaturesFeatureRealm {
            val name = feature.name
            val featureName: String = try {
                val result = arrayOfNulls<Any>(1)
                decodeCompanionString(4 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), result)
                // Looks up a public no-argument method of java.lang.Enum whose name comes from
                // decodeCompanionString, invokes it on feature.name and casts the result to
                // String. feature.name must therefore be an enum constant at runtime or the invoke
                // fails.
                Enum::class.java.getMethod(result[0] as String).invoke(name) as String
            } catch (e: Throwable) {
                // Reflection wraps an error thrown by the target method in an exception whose
                // cause is the real error. The cause is rethrown when present, so callers see the
                // original failure rather than the wrapper.
                throw e.cause ?: e
            }
            return AvailableFeaturesFeatureRealm(
                featureName = featureName,
                enabled = feature.enabled,
                index = orderIndex)
        }

        // Decodes an obfuscated string, 16 rounds per pair of chars, using the outer keys.
        // -0x4e65ed22f9bcd007L has the bits of 0xb19a12dd06432ff9.
        private fun decodeString(length: Int, encoded: CharArray, result: Array<Any?>) {
            // The cursor is passed to a reflective call after each block, and the while loop below
            // ends only if that call moves cursor.position forward.
            val cursor = StringCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)

            // Each pass reads the chars at position and position + 1, so encoded must have even
            // length or the second read runs past the end.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after every round, giving 58224, 17721
                // and -22782 for the first three rounds. decodeCompanionString uses the same
                // schedule.
                var sum = 58224

                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The key char is widened to Long, xored with the constant, then cut to Int
                    // and then to Char, so only the low 16 bits of that xor are added to left
                    // shifted by 4.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (stackFrameKey.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight: Char = try {
                        // Method lookups are cached under a fixed int key. Once any call has
                        // stored the method, later rounds and both decoders reuse it, and the
                        // loadClass arguments in the other branches are never evaluated again.
                        var method = ReflectionCache.methodCache[-1348062641]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (KeyEvent.keyCodeFromString("") + 9624).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 46,
                                (ViewConfiguration.getTouchSlop() shr 8) + 53857
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            // The method is stored only after a successful lookup, so a failed
                            // load is retried on the next round instead of caching null.
                            ReflectionCache.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, valueKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left half is mixed, so the second step
                    // of each round already sees newRight rather than the original right char.
                    block[1] = newRight

                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (paymentKey.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char = try {
                        var method = ReflectionCache.methodCache[-1348062641]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ExpandableListView.getPackedPositionType(0L) + 9624).toChar(),
                                46 - Drawable.resolveOpacity(0, 0),
                                53857 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, valuesKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum changes only after both halves are updated, so both steps of a round use
                    // the same sum.
                    sum -= 40503
                }

                // The two decoded chars go back at the offsets they were read from, which keeps
                // decoded aligned with encoded.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // This call shares cache key 1063528200 with decodeCompanionString and receives
                // the same cursor as both arguments.
                try {
                    var method = ReflectionCache.methodCache[1063528200]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val classOffset = 72 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            classOffset,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 92718
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1063528200] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept. length must lie between zero and encoded.size,
            // otherwise the String constructor throws.
            result[0] = String(decoded, 0, length)
        }

        // Decodes an obfuscated string like decodeString, using the companion keys.
        private fun decodeCompanionString(length: Int, encoded: CharArray, result: Array<Any?>) {
            // Mirrors decodeString step for step except for key order: companionValueKey and
            // companionPaymentKey feed the mixing terms, while companionStackFrameKey and
            // companionValuesKey go to the reflective call.
            val cursor = StringCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)

            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                var sum = 58224

                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (companionValueKey.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight: Char = try {
                        // Uses the same cache key as decodeString, so whichever decoder runs first
                        // decides which loadClass arguments are ever evaluated.
                        var method = ReflectionCache.methodCache[-1348062641]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ExpandableListView.getPackedPositionType(0L) + 9624).toChar(),
                                Color.rgb(0, 0, 0) + 16777262,
                                ExpandableListView.getPackedPositionChild(0L) + 53858
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, companionStackFrameKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight

                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (companionPaymentKey.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char = try {
                        var method = ReflectionCache.methodCache[-1348062641]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                (9625 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                46 - Color.green(0),
                                ImageFormat.getBitsPerPixel(0) + 53858
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, companionValuesKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }

                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    var method = ReflectionCache.methodCache[1063528200]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            72 - View.resolveSizeAndState(0, 0, 0),
                            92719 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1063528200] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Same length rule as decodeString: length must lie between zero and encoded.size.
            result[0] = String(decoded, 0, length)
        }
    }

    /**
     * Returns null instead of throwing when the stored name does not match any FeatureType
     * constant, so callers must handle a missing result.
     */
    fun toFeature(): Feature? {
        val storedName = featureName
        val featureType: FeatureType? = try {
            // valueOf matches the exact, case-sensitive constant name and throws
            // IllegalArgumentException otherwise. The catch turns that, and any other Exception,
            // into null.
            FeatureType.valueOf(storedName)
        } catch (e: Exception) {
            null
        }

        // enabled is copied as stored, and the stored index is not carried into the Feature.
        return if (featureType != null) Feature(featureType, enabled) else null
    }
}
