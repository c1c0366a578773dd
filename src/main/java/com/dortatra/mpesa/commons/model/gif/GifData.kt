/*
 * Carries a url, a preview url and a GifDisplayShape and flattens them to and from an Android
 * Parcel. writeToParcel writes the two strings first. It then gets the shape's name by
 * reflectively calling a no-argument Enum method whose name comes from decryptString. The nested
 * Creator reads the three strings back in the same order and turns the third into a shape with
 * valueOf. The companion fills its char table during class initialization. decryptString rebuilds
 * a string from that table through conversion, slicing, masking, rotation, reversal and shifting
 * steps. Each reflectively found method is kept in ReflectionCache under a fixed key, so the
 * lookup happens once.
 */
package com.dortatra.mpesa.commons.model.gif

import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.CharCursor
import runtime.ReflectionCache

data class GifData(
    val url: String?,
    val previewUrl: String?,
    val shape: GifDisplayShape
) : Parcelable {

    /**
     * Write order must match createFromParcel: url, previewUrl, then the shape name. Changing one
     * side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(previewUrl)
        val shape = this.shape
        val name: String
        try {
            val header = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            // decryptString leaves its string in result[0], which names the method called on the
            // shape.
            decryptString(true, header, null, result)
            // The shape is written through a reflectively resolved Enum method.
            name = Enum::class.java.getMethod(result[0] as String).invoke(shape) as String
        } catch (e: Throwable) {
            // An exception raised inside a reflective call arrives wrapped, so its cause is
            // rethrown to surface the original. Throwables without a cause are rethrown as they
            // are.
            throw e.cause ?: e
        }
        // This string must be a GifDisplayShape constant name, because createFromParcel hands it
        // to valueOf.
        parcel.writeString(name)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GifData> {
        override fun createFromParcel(parcel: Parcel): GifData {
            // Fields are read in write order; url and previewUrl may come back null. The !! throws
            // on a null shape string, and valueOf throws on a name that is not a constant.
            return GifData(parcel.readString(), parcel.readString(), GifDisplayShape.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<GifData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Char table read by decryptString; initChars sets it during class initialization.
         */
        private var chars: CharArray? = null

        /**
         * Key bytes read by decryptName, one per loop step starting at offset.
         */
        private val keyBytes: ByteArray? = byteArrayOf()

        private val keySeed: Int = 187

        init {
            initChars()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GifData> = Creator()

        private fun initChars() {
            this.chars = charArrayOf()
        }

        // Decodes an obfuscated string from the char table into out[0].
        private fun decryptString(directionFlag: Boolean, header: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // header gives four ints: the start offset into the table, the output length, a shift
            // subtracted from every char, and a rotation count. A null mask skips the per-position
            // pass.
            val holder = CharCursor()
            val rearrangeOption = header[0]
            val validLength = header[1]
            val saltIndex = header[2]
            val seedIndex = header[3]
            var table = chars
            // Each char of the table is first passed through a cached one-int static method, and
            // the converted copy replaces table. If chars is null, table stays null and the
            // arraycopy below throws.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (idx in 0 until length) {
                    val source = table[idx]
                    try {
                        val args = arrayOf<Any?>(source.code)
                        // On a cache miss, the class is loaded and the method found, then stored
                        // under the same key so that later chars reuse it.
                        var method: Any? = ReflectionCache.methods.get(1548644703)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val seed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val size = KeyEvent.normalizeMetaState(0) + 39
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                seed,
                                size,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 59890
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1548644703, method)
                        }
                        decoded[idx] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var rearranged = CharArray(validLength)
            // Keeps validLength chars starting at rearrangeOption; a range past the table's end
            // throws IndexOutOfBoundsException. Example: offset 3 and length 4 on a 10-char table
            // copy indices 3 to 6.
            System.arraycopy(table, rearrangeOption, rearranged, 0, validLength)
            if (mask != null) {
                val result = CharArray(validLength)
                holder.position = 0
                var previous = '\u0000'
                while (holder.position < validLength) {
                    if (mask[holder.position] == 1.toByte()) {
                        val target = holder.position
                        val current = rearranged[holder.position]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(-1736663975)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                    4 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    1236 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>
                                val lengthSeed: Byte = 0
                                val offsetSeed: Byte = lengthSeed
                                val name = arrayOfNulls<Any>(1)
                                // The method name comes from decryptName with both seeds and the
                                // index at 0.
                                decryptName(lengthSeed, offsetSeed, offsetSeed.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1736663975, method)
                            }
                            result[target] = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val target = holder.position
                        val current = rearranged[holder.position]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(-178555178)
                            if (method == null) {
                                val seed = ((ViewConfiguration.getScrollBarSize() shr 8) + 25607).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                    seed,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 79,
                                    TextUtils.lastIndexOf("", '0', 0) + 32348
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-178555178, method)
                            }
                            result[target] = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The char just produced becomes the previous value for the next position.
                    previous = result[holder.position]
                    try {
                        // holder goes in as both arguments. The loop relies on this call to move
                        // holder.position, since no other step in the loop changes it.
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = ReflectionCache.methods.get(1457873240)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 88,
                                110293 - (Process.myPid() shr 22)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                rearranged = result
            }
            // Rotates left by seedIndex, so the first seedIndex chars move to the end. Example:
            // "abcde" with seedIndex 2 gives split 3 and yields "cdeab".
            if (seedIndex > 0) {
                val copy = CharArray(validLength)
                System.arraycopy(rearranged, 0, copy, 0, validLength)
                val split = validLength - seedIndex
                System.arraycopy(copy, 0, rearranged, split, seedIndex)
                System.arraycopy(copy, seedIndex, rearranged, 0, split)
            }
            // Reverses the chars when the flag is true, as writeToParcel passes it; "abc" becomes
            // "cba".
            if (directionFlag) {
                val reversed = CharArray(validLength)
                holder.position = 0
                while (holder.position < validLength) {
                    reversed[holder.position] = rearranged[validLength - holder.position - 1]
                    holder.position++
                }
                rearranged = reversed
            }
            // Subtracts header[2] from every char code, so a shift of 3 turns 'd' into 'a'. toChar
            // keeps the low 16 bits, so codes below the shift wrap around.
            if (saltIndex > 0) {
                holder.position = 0
                while (holder.position < validLength) {
                    rearranged[holder.position] = (rearranged[holder.position].code - header[2]).toChar()
                    holder.position++
                }
            }
            out[0] = String(rearranged)
        }

        // Decodes an obfuscated name from the key bytes into out[0].
        private fun decryptName(lengthSeed: Byte, offsetSeed: Byte, index: Int, out: Array<Any?>) {
            // The first byte is 112 minus twice index. Each later byte is the previous byte minus
            // the next key byte.
            var numericPart = 112 - index * 2
            val bytes = keyBytes
            var offset = 4 - offsetSeed * 4
            val count = lengthSeed * 3
            val buffer = ByteArray(1 - count)
            val last = 0 - count
            var nameOffset: Int
            // With no key bytes, offset advances by one and its old value is subtracted from
            // numericPart. The bytes!! read below then throws unless the loop returns first.
            if (bytes == null) {
                var next = offset
                next++
                nameOffset = 0
                numericPart = -offset + numericPart
                offset = next
            } else {
                nameOffset = 0
            }
            while (true) {
                buffer[nameOffset] = numericPart.toByte()
                val next = nameOffset + 1
                // last equals buffer.size - 1, so the loop returns after filling the final slot.
                // With lengthSeed 0 the buffer has one slot, and the first byte is returned before
                // any key byte is read.
                if (nameOffset == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = bytes!![offset]
                offset++
                nameOffset = next
                // A key byte of 5 turns 112 into 107 for the next slot.
                numericPart = -step + numericPart
            }
        }
    }
}
