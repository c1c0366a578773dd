/*
 * Persists an account entry for Realm and converts it to and from the shared AvailableAccount
 * model. The companion's initializer first sets decodeKey, then builds each public field-name
 * constant by running decode, which turns a char array into a string through methods loaded by
 * reflection and cached in ReflectionCache. Both decode loops move forward only through those
 * reflective calls. Instances come from `from`, and `convertToCommonAvailableAccountWithCurrency`
 * maps them back.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.model.login.AvailableAccount
import com.dortatra.mpesa.shared.toRealmList

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required

import java.lang.reflect.Method
import java.util.UUID

import decoder.DecodeState
import decoder.ReflectionCache

open class AvailableAccountRealm(
    @PrimaryKey
    @RealmField("id")
    @Required
    var uuid: String = UUID.randomUUID().toString(),
    @RealmField("name")
    @Required
    var name: String = "",
    @RealmField("currencies")
    var currencies: RealmList<String>? = null
) : RealmObject() {
    companion object {
        /**
         * decode reads this value as the second argument of the first reflective helper, so it
         * must be set before any decode call.
         */
        private var decodeKey: Int = 0

        @JvmField
        val NAME_FIELD_NAME: String

        @JvmField
        val ID_FIELD_NAME: String

        @JvmField
        val CURRENCIES_FIELD_NAME: String

        /**
         * Companion properties initialize in declaration order, so decodeKey is zero here until
         * initDecodeKey runs; that call must stay ahead of the three decode calls.
         */
        init {
            initDecodeKey()

            val nameOut = arrayOfNulls<Any>(1)
            decode(
                KeyEvent.normalizeMetaState(0) + 4,
                TextUtils.lastIndexOf("", '0') + 225,
                true,
                TextUtils.getOffsetAfter("", 0) + 4,
                charArrayOf(),
                nameOut
            )
            // intern() makes the result share one instance with any equal interned string.
            NAME_FIELD_NAME = (nameOut[0] as String).intern()

            val idOut = arrayOfNulls<Any>(1)
            decode(
                1 - TextUtils.lastIndexOf("", '0', 0, 0),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 222,
                false,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 1,
                charArrayOf('\ufffe', '\u0003'),
                idOut
            )
            ID_FIELD_NAME = (idOut[0] as String).intern()

            val elapsedRealtime = SystemClock.elapsedRealtime()
            val minVolume = AudioTrack.getMinVolume()
            val currenciesOut = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getEdgeSlop() shr 16) + 10,
                228 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                false,
                10 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                charArrayOf(),
                currenciesOut
            )
            CURRENCIES_FIELD_NAME = (currenciesOut[0] as String).intern()
        }

        private fun initDecodeKey() {
            decodeKey = 1871919888
        }

        /**
         * Each call leaves uuid at its default, so converting the same account twice yields two
         * objects with distinct primary keys.
         */
        fun from(availableAccount: AvailableAccount): AvailableAccountRealm =
            AvailableAccountRealm(
                name = availableAccount.name,
                currencies = availableAccount.currencies.toRealmList()
            )

        // Decodes an encoded char array through reflectively loaded helpers, then
        // optionally rotates and reverses the result; the string is written to out[0].
        private fun decode(
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The body never changes state.index directly; the loop can end only if the reflective
            // call near its end advances it through state.
            while (state.index < length) {
                state.current = encoded[state.index]
                // Int-to-Char keeps the low 16 bits, so offset 10 with code 65 gives 75, and an
                // index past the end of encoded throws before this store.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encodedChar = chars[position]
                val key = decodeKey
                val decoded: Char
                try {
                    // The loaded Method is cached under a fixed Int key, so class loading and
                    // lookup run only on the first pass of the first decode call.
                    var method: Any? = ReflectionCache.methods.get(-376865785)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            TextUtils.indexOf("", "") + 81,
                            44105 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-376865785, method)
                    }
                    // The Char returned for (char code, key) replaces the value just written at
                    // the same position.
                    decoded = (method as Method).invoke(null, encodedChar.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // This key is also used by the reverse loop, so whichever block runs first
                    // supplies the Method both reuse.
                    var method: Any? = ReflectionCache.methods.get(-116375402)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            (50705 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            Color.blue(0) + 76,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62132
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-116375402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation is to the left: with length 5 and shift 2, "abcde" becomes "cdeab". A shift
            // greater than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val charArray2 = CharArray(length)
                System.arraycopy(chars, 0, charArray2, 0, length)
                // The first shift characters of the copy move to the tail, and the next line fills
                // the head with the remainder.
                System.arraycopy(charArray2, 0, chars, length - state.shift, state.shift)
                System.arraycopy(charArray2, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val charArray3 = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Mirrors position by position, so "cdeab" becomes "baedc". As in the first
                    // loop, only the reflective call can advance state.index.
                    charArray3[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-116375402)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 50705).toChar(),
                                75 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 62133
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-116375402, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = charArray3
            }
            // The result goes to out[0], and callers cast it back to String.
            out[0] = String(chars)
        }
    }

    /**
     * A null currencies list becomes an empty list. The uuid is not carried over.
     */
    fun convertToCommonAvailableAccountWithCurrency(): AvailableAccount =
        AvailableAccount(name, currencies?.toList().orEmpty())
}
