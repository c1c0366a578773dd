/*
 * Defines a Realm-stored discovery category keyed by its name, with an optional colour, icon URL,
 * order, id and list of translated names. The companion object first sets its cipher state in the
 * init block, then builds six public field-name constants by calling decrypt with a data array and
 * an offset computed from platform calls, reading each result from a one-element out array and
 * interning it. Companion initializers run in declaration order, so initCipher runs before any
 * constant reads cipherTable, cipherKey or the input flags. decrypt resolves its helper methods
 * through ReflectionCache and stores each Method under a fixed integer key, so each lookup happens
 * once per key.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import java.lang.reflect.Method
import runtime.DecryptState
import runtime.ReflectionCache

/**
 * Every constructor parameter has a default, so the class can be created with no arguments; the
 * parameters only seed the mutable properties below.
 */
open class DiscoveryCategoryRealm(
    name: String = "",
    color: String? = null,
    iconUrl: String? = null,
    order: Int? = 0,
    id: String? = "",
    nameTranslations: RealmList<MapRealm>? = null
) : RealmObject() {

    /**
     * The name is the primary key and is required, so each stored category needs a non-null name
     * that no other stored category shares.
     */
    @PrimaryKey
    @RealmField("name")
    @Required
    var name: String = name

    @RealmField("color")
    var color: String? = color

    @RealmField("iconUrl")
    var iconUrl: String? = iconUrl

    @RealmField("order")
    var order: Int? = order

    @RealmField("id")
    var id: String? = id

    @RealmField("nameTranslations")
    var nameTranslations: RealmList<MapRealm>? = nameTranslations

    companion object {
        /**
         * cipherTable, cipherKey and the two input flags are set only by initCipher and read by
         * decrypt.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey: Int = 0
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private val methodNameData: ByteArray = byteArrayOf()

        /**
         * This must stay above the constant initializers, because they call decrypt, which depends
         * on the state set here.
         */
        init {
            initCipher()
        }

        @JvmField
        val ORDER_FIELD_NAME: String = run {
            val out = arrayOfNulls<Any>(1)
            // AndroidCharacter.getMirror returns '0' unchanged because '0' has no mirrored form,
            // so the offset is 48 + 79 = 127.
            decrypt(byteArrayOf(), null, AndroidCharacter.getMirror('0').code + 79, null, out)
            (out[0] as String).intern()
        }

        @JvmField
        val NAME_TRANSLATIONS_FIELD_NAME: String = run {
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of the maximum volume is mapped to -1, 0 or 1 and added to 126, so a
            // positive volume gives an offset of 127.
            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126
            val out = arrayOfNulls<Any>(1)
            decrypt(byteArrayOf(), null, offset, null, out)
            (out[0] as String).intern()
        }

        @JvmField
        val NAME_FIELD_NAME: String = run {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // compareTo yields -1, 0 or 1, so a positive timeout gives 128 - 1 = 127.
            val offset = 128 - globalActionKeyTimeout.compareTo(0L)
            val out = arrayOfNulls<Any>(1)
            decrypt(byteArrayOf(), null, offset, null, out)
            (out[0] as String).intern()
        }

        @JvmField
        val ID_FIELD_NAME: String = run {
            val out = arrayOfNulls<Any>(1)
            // For any delay below 65536 ms, the shift by 16 is 0, so the offset is 127.
            decrypt(byteArrayOf(-125, -116), null, 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null, out)
            (out[0] as String).intern()
        }

        @JvmField
        val ICON_URL_FIELD_NAME: String = run {
            val out = arrayOfNulls<Any>(1)
            decrypt(byteArrayOf(), null, TextUtils.getOffsetAfter("", 0) + 127, null, out)
            (out[0] as String).intern()
        }

        @JvmField
        val COLOR_FIELD_NAME: String = run {
            val out = arrayOfNulls<Any>(1)
            // As with the ID constant, a timeout below 65536 ms makes the shift 0 and the offset
            // 127.
            decrypt(byteArrayOf(), null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), null, out)
            (out[0] as String).intern()
        }

        /**
         * Overwrites all four cipher fields each time it is called, so calling it again resets the
         * state.
         */
        internal fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = -1831845435
            useCharInput = true
            useByteInput = true
        }

        // Decodes an encoded string through the cipher table; the result is stored in out[0].
        private fun decrypt(data: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // The state object holds the loop index and length; the reflected step method receives
            // it and advances the index.
            val state = DecryptState()
            var table = cipherTable
            try {
                // Only the local copy is replaced by the mapped table, so cipherTable itself keeps
                // its original contents between calls.
                if (table != null) {
                    val length = table.size
                    val decoded = CharArray(length)
                    var position = 0
                    while (position < length) {
                        val args = arrayOf<Any?>(table[position].code)
                        // On the first pass, the method is loaded and stored under this key; later
                        // characters and later calls reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(1383774819)
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", "", 0) + 54638).toChar(),
                                16 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                KeyEvent.keyCodeFromString("") + 1248
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1383774819, method)
                        }
                        decoded[position] = (method as Method).invoke(null, *args) as Char
                        position++
                    }
                    table = decoded
                }

                // The key shift is computed once per call and subtracted from every output
                // character.
                val keyArgs = arrayOf<Any?>(cipherKey)
                var keyMethod = ReflectionCache.methodCache.get(-1364280498)
                if (keyMethod == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    keyMethod = (ReflectionCache.loadClass(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62494).toChar(),
                        View.MeasureSpec.getMode(0) + 99,
                        109591 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1364280498, keyMethod)
                }
                val keyShift = (keyMethod as Method).invoke(null, *keyArgs) as Int

                // initCipher sets both flags to true, so this byte branch runs and returns before
                // the char and int branches are reached.
                if (useByteInput) {
                    state.length = data!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // The input is read back to front: for a length of 3, result[0] uses
                        // data[2] and result[2] uses data[0]. Each byte is signed, and the offset
                        // is added to it to form the table index.
                        result[state.index] = table!![data[state.length - 1 - state.index] + offset] - keyShift
                        // Advances state.index.
                        val stepArgs = arrayOf<Any?>(state, state)
                        var stepMethod = ReflectionCache.methodCache.get(-1557063294)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass(
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 91,
                                View.combineMeasuredStates(0, 0) + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1557063294, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    }
                    out[0] = String(result)
                    return
                }

                if (useCharInput) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Unlike the byte branch, this branch subtracts the offset from the
                        // character code.
                        result[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - keyShift
                        // Advances state.index.
                        val stepArgs = arrayOf<Any?>(state, state)
                        var stepMethod = ReflectionCache.methodCache.get(-1557063294)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass(
                                Color.blue(0).toChar(),
                                TextUtils.indexOf("", "", 0) + 91,
                                (ViewConfiguration.getTouchSlop() shr 8) + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1557063294, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    }
                    out[0] = String(result)
                    return
                }

                // This branch advances the index itself instead of through the reflected step
                // method.
                var next = 0
                state.length = ints!!.size
                val result = CharArray(state.length)
                while (true) {
                    state.index = next
                    if (state.index >= state.length) {
                        break
                    }
                    result[state.index] = table!![ints[state.length - 1 - state.index] - offset] - keyShift
                    next = state.index + 1
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflective calls wrap their failures, so the cause is rethrown when present,
                // letting the caller see the original exception.
                throw e.cause ?: e
            }
        }

        // Builds the name of the reflected cipher method.
        private fun decodeMethodName(seed: Short, step: Short, lengthParam: Int, out: Array<Any?>) {
            // Each output byte after the first is the previous value plus the next source byte.
            // With all three arguments 0, the array holds one byte and the loop returns on its
            // first pass without reading the source.
            var value = step * 4 + 107
            val source: ByteArray? = methodNameData
            var position = seed * 3 + 4
            val scaled = lengthParam * 3
            // The array length is 1 - 3 * lengthParam, so only zero or negative lengthParam values
            // give a non-empty array.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (source == null) {
                value += last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has the
                    // same length as the array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
                position++
                index = nextIndex
            }
        }
    }
}
