/*
 * Carries a user journey and a random correlation id as a Parcelable, with Gson field names for
 * JSON. writeToParcel writes two strings in a fixed order: first the journey string, then the id.
 * The Parcel constructor reads them back in that same order, falling back to NONE and a fresh UUID
 * when a string is null. The journey string comes from an Enum method whose name decodeString
 * builds at runtime. decodeString fetches helper methods reflectively through ReflectionCache,
 * builds characters in a StringBuilder and stores the result in a one-element array.
 */
package com.obsarix.transactions.correlationdata

import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import decoding.DecodeState
import decoding.ReflectionCache
import java.lang.reflect.Method
import java.util.UUID

/**
 *
 * Correlation data of a user journey, parcelable so it can be kept in saved instance state
 *
 * @property correlationId
 * @property userJourney
 */
data class CorrelationData(
    @SerializedName("userJourney")
    val userJourney: UserJourney
) : Parcelable {

    /**
     * This is declared in the body, not as a constructor property, so the data class equals,
     * hashCode and copy ignore it. Every new instance, including a copy, gets a fresh random UUID
     * unless it is assigned afterwards.
     */
    @SerializedName("correlationId")
    var correlationId: String = UUID.randomUUID().toString()

    /**
     * Restores the data from a parcel
     *
     * @param parcel
     */
    constructor(parcel: Parcel) : this(UserJourney.valueOf(parcel.readString() ?: "NONE")) {
        // This is read second because writeToParcel writes the journey first, and a null gives a
        // fresh id instead of failing. The valueOf call before it throws if the first string is
        // not a UserJourney constant name.
        correlationId = parcel.readString() ?: UUID.randomUUID().toString()
    }

    /**
     * Written by hand because the generated data class toString would leave out correlationId,
     * which is not a constructor property.
     */
    override fun toString(): String {
        return "CorrelationData(userJourney=$userJourney, correlationId='$correlationId')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum method is looked up by an encoded name
        val journeyName = try {
            // The decodeString arguments come from system values. For offset, a thread time below
            // -1 gives 2, exactly -1 gives 1, and anything else, for example 15 ms, gives 1 - 1 =
            // 0.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val offset = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toShort()
            val seed = 248288359 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val mask = (-69 - TextUtils.getTrimmedLength("")).toByte()
            val lengthIndex = -51 - KeyEvent.getDeadChar(0, 0)
            val dataIndex = -1941499284 + (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            // decodeString hands back its string through this one-element array rather than a
            // return value.
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, seed, mask, lengthIndex, dataIndex, result)
            // Invokes the decoded name as a public no-argument Enum method on userJourney. The
            // Parcel constructor restores the journey with UserJourney.valueOf, so the string
            // written here has to match a constant name for the round trip to work.
            Enum::class.java.getMethod(result[0] as String).invoke(userJourney) as String
        } catch (e: Throwable) {
            // Reflection wraps failures of the invoked method, so the cause is rethrown when there
            // is one and the throwable itself otherwise.
            throw e.cause ?: e
        }
        // The order matters, because the Parcel constructor reads these two strings back in this
        // sequence.
        parcel.writeString(journeyName)
        parcel.writeString(correlationId)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special contents to flag.
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework finds it as the static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<CorrelationData> {
        /**
         * Values read from encodedBytes or encodedShorts, and decodeOffset and decodeBase where
         * they serve as index or addend, are first XORed with this key and then narrowed back to
         * byte, short or int.
         */
        private const val XOR_KEY = 0x49ce085ffa4b28f3L

        private val decodeOffset = -1980512921
        private val decodeBase = -95737663
        private val decodeSeed = 192431348
        private val encodedBytes: ByteArray? = byteArrayOf(33, -80, 68, -69)
        /**
         * Since this is null and encodedBytes is not, the decoding takes the byte-array branches
         * below.
         */
        private val encodedShorts: ShortArray? = null

        override fun createFromParcel(parcel: Parcel): CorrelationData {
            return CorrelationData(parcel)
        }

        override fun newArray(size: Int): Array<CorrelationData?> {
            return arrayOfNulls(size)
        }

        /**
         * Decodes an encoded string and stores it in out[0]
         */
        private fun decodeString(offset: Short, seed: Int, mask: Byte, lengthIndex: Int, dataIndex: Int, out: Array<Any?>) {
            // Works in three stages. It gets a length from helper B, replaces it with a value from
            // the encoded table when B returns -1, and then builds that many characters.
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                val base = decodeBase
                // Each helper is cached in ReflectionCache.methods under a fixed key, so its class
                // is loaded only when the entry is missing. The lookup below for the index helper
                // uses this same key.
                var lengthMethod = ReflectionCache.methods.get(-2112946726)
                if (lengthMethod == null) {
                    val classChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58720).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    lengthMethod = (ReflectionCache.loadClass(
                        classChar,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 76,
                        14132 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2112946726, lengthMethod)
                }
                // A result of -1 selects the table path, and extraStep then also moves the start
                // position up by one.
                var length = (lengthMethod as Method).invoke(null, lengthIndex, base) as Int
                val extraStep = if (length == -1) 1 else 0
                if (extraStep != 0) {
                    var bytes = encodedBytes
                    if (bytes != null) {
                        // Each byte goes through helper A into a fresh array, and encodedBytes
                        // itself is left unchanged.
                        val transformed = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            val encoded = bytes[index]
                            var byteMethod = ReflectionCache.methods.get(-63910087)
                            if (byteMethod == null) {
                                val classChar = (TextUtils.indexOf("", "", 0) + 37776).toChar()
                                val classIndex = (Process.myTid() shr 22) + 61
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                byteMethod = (ReflectionCache.loadClass(
                                    classChar,
                                    classIndex,
                                    71767 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-63910087, byteMethod)
                            }
                            transformed[index] = (byteMethod as Method).invoke(null, encoded.toInt()) as Byte
                        }
                        bytes = transformed
                    }
                    if (bytes != null) {
                        val source = encodedBytes
                        val offsetValue = decodeOffset
                        var indexMethod = ReflectionCache.methods.get(-2112946726)
                        if (indexMethod == null) {
                            indexMethod = (ReflectionCache.loadClass(
                                (TextUtils.getOffsetBefore("", 0) + 58720).toChar(),
                                View.getDefaultSize(0, 0) + 77,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 14132
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2112946726, indexMethod)
                        }
                        // B maps dataIndex to the table position that holds the length. That entry
                        // and decodeBase are each XORed with the key and summed as a byte, so the
                        // length falls in -128..127.
                        val position = (indexMethod as Method).invoke(null, dataIndex, offsetValue) as Int
                        length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                                (decodeBase.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        length = ((encodedShorts!![dataIndex + (decodeOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (decodeBase.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A zero or negative length skips the character loop and leaves out[0] as the
                // empty builder's string.
                if (length > 0) {
                    // Reading starts at the top of the span and moves down one entry per
                    // character, because position is post-decremented.
                    state.position = dataIndex + length - 2 + (decodeOffset.toLong() xor XOR_KEY).toInt() + extraStep
                    val seedValue = decodeSeed
                    var charMethod = ReflectionCache.methods.get(1541101638)
                    if (charMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val classIndex = (ViewConfiguration.getTouchSlop() shr 8) + 58
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        charMethod = (ReflectionCache.loadClass(
                            classChar,
                            classIndex,
                            63390 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1541101638, charMethod)
                    }
                    // The first character is appended to the StringBuilder this call returns.
                    // Later characters go to builder, and builder is what gets stored in out[0].
                    val result = (charMethod as Method).invoke(null, state, seed, seedValue, builder)
                    (result as StringBuilder).append(state.currentChar)
                    state.previousChar = state.currentChar
                    var xored = encodedBytes
                    // A non-null encodedBytes selects the byte branch in the loop; otherwise the
                    // loop reads encodedShorts.
                    if (xored != null) {
                        val transformed = ByteArray(xored.size)
                        for (index in xored.indices) {
                            transformed[index] = (xored[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        xored = transformed
                    }
                    val useBytes = if (xored != null) 1 else 0
                    // count starts at 1 because one character already exists, so the loop adds
                    // length - 1 more.
                    state.count = 1
                    while (state.count < length) {
                        if (useBytes != 0) {
                            val encoded = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                            // Each character is the previous one plus the entry with offset added,
                            // narrowed, then XORed with mask. For example, previous 'a' (97) plus
                            // a step of 1 gives 'b' (98).
                            state.currentChar =
                                (state.previousChar.code + ((encoded + offset).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encoded = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                            state.currentChar =
                                (state.previousChar.code + ((encoded + offset).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.currentChar)
                        state.previousChar = state.currentChar
                        state.count++
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
