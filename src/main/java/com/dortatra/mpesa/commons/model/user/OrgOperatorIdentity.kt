/*
 * Pairs a DocumentIdType with a document number and parcels both as strings. To write the type,
 * the code gets a method name from decodeString at runtime, looks up that public no-argument
 * method on Enum and calls it on documentIdType. Creator reads the string back through
 * DocumentIdType.valueOf, which only succeeds if the written string equals a constant's name.
 * decodeString depends on decodeSeed, which the companion's init block sets.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import cipher.CipherState
import cipher.MethodCache
import java.lang.reflect.Method

class OrgOperatorIdentity(
    val documentIdType: DocumentIdType,
    val documentIdNumber: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val typeValue: String?
        try {
            // The accessor invoked on the enum is resolved from an encoded name at runtime.
            val seed = ViewConfiguration.getScrollDefaultDelay() shr 16
            val encoded = charArrayOf('\u7edd', '\u1fee', '\u6022', '\u7eb3', '\u0d77', '\u45bf', '\u8753', '\ubfde')
            // A one-element array serves as the out parameter that decodeString fills.
            val result = arrayOfNulls<Any>(1)
            decodeString(seed, encoded, result)
            // With no parameter types given, getMethod finds only a public no-argument method; its
            // result is cast to String?.
            typeValue = Enum::class.java.getMethod(result[0] as String?).invoke(documentIdType) as String?
        } catch (e: Throwable) {
            // Rethrows the cause so that the real error surfaces instead of the reflection
            // wrapper; if there is no cause, the original exception is rethrown.
            throw e.cause ?: e
        }
        // A null typeValue would make the `!!` in createFromParcel throw when reading.
        dest.writeString(typeValue)
        dest.writeString(documentIdNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrgOperatorIdentity> {
        override fun newArray(size: Int): Array<OrgOperatorIdentity?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): OrgOperatorIdentity {
            // Reads in write order; valueOf throws IllegalArgumentException for a name that
            // matches no constant.
            return OrgOperatorIdentity(DocumentIdType.valueOf(parcel.readString()!!), parcel.readString()!!)
        }
    }

    companion object {
        private var decodeSeed: Long = 0

        init {
            // This runs when the companion is first initialised, so decodeSeed is set before
            // writeToParcel can reach decodeString.
            initDecodeSeed()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrgOperatorIdentity> = Creator()

        private fun initDecodeSeed() {
            decodeSeed = -7516529977034441167L
        }

        // Decodes an encoded char array into a string through reflectively resolved helpers.
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.prepare(decodeSeed xor 0x42a7a0386bde6cc9L, encoded, seed)
            state.index = 4
            // The loop never increments state.index itself; only the second reflective call
            // receives state, so the loop ends only if that call advances the index.
            while (state.index < chars.size) {
                state.outputIndex = state.index - 4
                val position = state.index
                // Each character from index 4 onward is combined with one of the first four
                // characters, chosen by index % 4; for example, index 6 uses character 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.outputIndex.toLong()
                val key = decodeSeed
                try {
                    // The resolved Method is cached under a fixed integer key, so the class and
                    // method lookup runs only on the first pass.
                    var method = MethodCache.methods.get(-1774699156)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            TextUtils.getTrimmedLength("") + 87,
                            87190 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod(
                            "z",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1774699156, method)
                    }
                    // The write goes to position, which was captured before the second call could
                    // change state.index.
                    chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = MethodCache.methods.get(-1064354119)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            (KeyEvent.getDeadChar(0, 0) + 29263).toChar(),
                            84 - View.MeasureSpec.getSize(0),
                            TextUtils.getOffsetBefore("", 0) + 121179
                        ) as Class<*>).getMethod("H", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four characters are dropped; for example, a prepared array of 12
            // characters gives an 8-character string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
