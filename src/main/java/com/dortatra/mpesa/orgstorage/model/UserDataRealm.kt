/*
 * Defines a Realm-persisted record of the names and versions of the terms and conditions and the
 * privacy policy a user has, with a random Long primary key and explicit accessors for its private
 * fields. Its companion object also exposes four string constants that are produced once, when the
 * class loads. The static initializer first calls initKey to fill the shared key state, then calls
 * decode four times, each writing its string into a one-slot array that is read back and interned.
 * decode gets its helper methods by reflection and caches each Method in
 * ReflectionCache.methodCache under a fixed integer key, so each lookup runs at most once per
 * cache entry.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import java.lang.reflect.Method
import java.util.UUID
import kotlin.math.sign
import runtime.DecodeState
import runtime.ReflectionCache

open class UserDataRealm(

    @PrimaryKey
    private var uuid: Long = UUID.randomUUID().mostSignificantBits,
    @RealmField("termsConditionsName") private var termsConditionsName: String = "",
    @RealmField("termsConditionsVersion") private var termsConditionsVersion: String = "",
    @RealmField("privacyPolicyName") private var privacyPolicyName: String = "",
    @RealmField("privacyPolicyVersion") private var privacyPolicyVersion: String = ""
) : RealmObject() {


    /**
     * Accessors are written out because every persisted field is private.
     */
    fun getUuid(): Long {
        return uuid
    }

    fun setUuid(value: Long) {
        uuid = value
    }

    fun getTermsConditionsName(): String {
        return termsConditionsName
    }

    fun setTermsConditionsName(value: String) {
        termsConditionsName = value
    }

    fun getTermsConditionsVersion(): String {
        return termsConditionsVersion
    }

    fun setTermsConditionsVersion(value: String) {
        termsConditionsVersion = value
    }

    fun getPrivacyPolicyName(): String {
        return privacyPolicyName
    }

    fun setPrivacyPolicyName(value: String) {
        privacyPolicyName = value
    }

    fun getPrivacyPolicyVersion(): String {
        return privacyPolicyVersion
    }

    fun setPrivacyPolicyVersion(value: String) {
        privacyPolicyVersion = value
    }
    /**
     * The shared key state below is written only by initKey and read only by decode, so initKey
     * must run before any decode call, as the init block does.
     */
    companion object {
        /**
         * Stays null until initKey runs; decode skips its key-mapping step while it is null.
         */
        private var keyChars: CharArray? = null
        private var keyOffset: Int = 0
        /**
         * Both flags pick a branch in decode, and the bytes flag is checked first, so when both
         * are true the char-array branch is never reached.
         */
        private var decodeFromChars: Boolean = false
        private var decodeFromBytes: Boolean = false
        private val nameBytes = byteArrayOf()

        @JvmField
        val TEMRS_CONDITIONS_VERSION: String
        @JvmField
        val TEMRS_CONDITIONS_NAME: String
        @JvmField
        val PRIVACY_POLICY_VERSION: String
        @JvmField
        val PRIVACY_POLICY_NAME: String
        /**
         * Each decode call gets a fresh one-slot output array, and the result is cast to String,
         * so a decode that leaves the slot null fails here with an exception during class
         * initialization.
         */
        init{ initKey()
            val termsVersionOut = arrayOfNulls<Any>(1)
            // The offset is computed at runtime; for example Color.argb(0, 0, 0, 0) is 0, so this
            // call passes 127.
            decode(byteArrayOf(), null, Color.argb(0, 0, 0, 0) + 127, null, termsVersionOut)
            TEMRS_CONDITIONS_VERSION = (termsVersionOut[0] as String).intern()
            val termsNameOut = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), null, Process.getElapsedCpuTime().sign + 126, null, termsNameOut)
            TEMRS_CONDITIONS_NAME = (termsNameOut[0] as String).intern()
            val privacyVersionOut = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), null, (ViewConfiguration.getTapTimeout() shr 16) + 127, null, privacyVersionOut)
            PRIVACY_POLICY_VERSION =
                (privacyVersionOut[0] as String).intern()
            val privacyNameOut = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), null, 128 - ViewConfiguration.getZoomControlsTimeout().sign, null, privacyNameOut)
            PRIVACY_POLICY_NAME = (privacyNameOut[0] as String)
                .intern() }

        private fun initKey() {
            keyChars = charArrayOf()
            keyOffset = -1831845458
            decodeFromChars = true
            decodeFromBytes = true
        }

        // Decodes an obfuscated string from the given index source into out[0].
        private fun decode(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // The result is built in three steps: each key char is mapped through a reflected
            // static method, keyOffset is mapped through another, and then one input array chosen
            // by the flags is read back to front to index into the mapped key.
            val state = DecodeState()
            var key = keyChars
            val source = key
            // With a null key the mapping step is skipped and key stays null, so the later key!!
            // dereference throws if any input element is read.
            if (source != null) {
                val mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(source[index].code)
                        // The cached Method is reused on later iterations and calls, so the class
                        // load and name lookup happen only on a cache miss.
                        var method: Any? = ReflectionCache.methodCache.get(1383774819)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (54638 - Color.alpha(0)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 16,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1248
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // With count 0, decodeName writes a single byte and returns before
                            // reading nameBytes.
                            decodeName(0, 0, 0, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1383774819, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                        // cause passes the original exception on to the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                key = mapped
            }
            val offsetValue: Int
            try {
                // keyOffset goes through a separate reflected method, and its result is subtracted
                // from every output char below.
                val args = arrayOf<Any?>(keyOffset)
                var method: Any? = ReflectionCache.methodCache.get(-1364280498)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (62495 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        98 - TextUtils.indexOf("", '0', 0),
                        109591 - View.getDefaultSize(0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1364280498, method)
                }
                offsetValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Chosen whenever decodeFromBytes is true, regardless of decodeFromChars; bytes must
            // then be non-null, or the !! throws.
            if (decodeFromBytes) {
                val input = bytes!!
                state.length = input.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read in reverse: output position i uses input[length - 1 - i], adds
                    // offset to get a key index, and subtracts offsetValue from that key char's
                    // code.
                    result[state.index] = (key!![input[state.length - 1 - state.index] + offset].code - offsetValue).toChar()
                    try {
                        // This loop does not increment state.index itself; it passes the same
                        // state object twice to a reflected two-argument method after each char.
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-1557063294)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                (elapsedCpuTime.sign - 1).toChar(),
                                92 - elapsedRealtimeNanos.sign,
                                26209 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Reached only when decodeFromBytes is false; here the offset is subtracted from each
            // input char's code instead of added.
            if (decodeFromChars) {
                val input = chars!!
                state.length = input.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (key!![input[state.length - 1 - state.index].code - offset].code - offsetValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-1557063294)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                90 - TextUtils.lastIndexOf("", '0'),
                                26210 - elapsedCpuTime.sign
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Fallback when both flags are false; ints must then be non-null.
            val input = ints!!
            state.length = input.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Unlike the other branches, this loop advances state.index directly, so it needs
                // no reflected call.
                result[state.index] = (key!![input[state.length - 1 - state.index] - offset].code - offsetValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from the name byte table into out[0].
        private fun decodeName(first: Short, second: Short, count: Int, out: Array<Any?>) {
            // The first output byte is second * 4 + 107, and each later byte adds the next
            // nameBytes entry to the previous value, so entries act as deltas.
            var value = second * 4 + 107
            // The output holds count * 4 + 1 bytes; for count 0 the loop stores one byte and
            // returns at once.
            val last = count * 4
            val source = nameBytes
            // Position is incremented before each read, so the first delta read is nameBytes[4 -
            // first * 2].
            var position = 3 - first * 2
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte is widened with and 0xff, so values above 127 become chars 128 to
                    // 255 instead of negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source[position]
            }
        }
    }

}
