/*
 * Makes a category's display data Parcelable so it can pass between Android components.
 * writeToParcel writes name, icon, backgroundIcon and then a string taken from categoryValue. The
 * nested Creator reads those four values back in the same order and turns the string into a
 * BusinessCategory with valueOf. The string comes from a no-argument Enum method whose name
 * decodeString rebuilds from a char array, using four keys held in the companion; initKeys sets
 * those keys when the companion is first initialized, before CREATOR is created.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.models

import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.obsarix.commons.TextResource
import java.lang.reflect.Method
import runtime.CipherCursor
import runtime.ReflectionCache

/**
 * Data class which contains the information about a particular category.
 * It contains :
 * name - The name of the category
 * icon - Icon of the category
 * backgroundIcon - Background icon of the category
 * categoryValue - Identifier of the category
 */
data class BusinessCategoryInfo(
    val name: TextResource,
    val icon: Int,
    val backgroundIcon: Int,
    val categoryValue: BusinessCategory
): Parcelable {

    /**
     * Write the category info object to parcel
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match createFromParcel: name, icon, backgroundIcon, then the category
        // string.
        parcel.writeParcelable(name, flags)
        parcel.writeInt(icon)
        parcel.writeInt(backgroundIcon)
        val categoryValue = this.categoryValue
        // The Enum method to call is named by the decoded text in out[0]. Its result is later
        // passed to BusinessCategory.valueOf, so it must be one of the constant names or reading
        // throws.
        val categoryText: String = try {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                3 - TextUtils.indexOf("", '0', 0, 0),
                charArrayOf('\u2109', '\u9236', '\u6eaa', '\uc3a9'),
                out
            )
            Enum::class.java.getMethod(out[0] as String).invoke(categoryValue) as String
        } catch (e: Throwable) {
            // Reflection wraps failures from the invoked method, so the cause is rethrown to
            // surface the underlying exception.
            throw e.cause ?: e
        }
        parcel.writeString(categoryText)
    }

    /**
     * The parcel holds no special objects
     */
    override fun describeContents(): Int {
        // Zero means no file descriptors are written into the parcel.
        return 0
    }

    /**
     * Creator used to create BusinessCategoryInfo Object
     */
    class Creator : Parcelable.Creator<BusinessCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): BusinessCategoryInfo {
            // Reads in the exact order writeToParcel writes. A null name or string makes the !!
            // throw rather than build a partial object.
            return BusinessCategoryInfo(
                parcel.readParcelable(BusinessCategoryInfo::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                BusinessCategory.valueOf(parcel.readString()!!)
            )
        }
        override fun newArray(size: Int): Array<BusinessCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These start at zero and hold the values decodeString needs only after initKeys has run
         * from the init block below.
         */
        private var secondShiftKey = '\u0000'
        private var secondMixKey = '\u0000'
        private var firstShiftKey = '\u0000'
        private var firstMixKey = '\u0000'

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BusinessCategoryInfo> = Creator()

        @JvmStatic
        internal fun initKeys() {
            secondShiftKey = '\u0c35'
            secondMixKey = '\ucecd'
            firstShiftKey = '\u9730'
            firstMixKey = '\uf9ab'
        }

        /**
         * Decodes [encoded] pair by pair in 16 rounds and stores the first [length] chars as a String in out[0]
         */
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Pairs are read at index and index + 1, so encoded must have an even size. Nothing in
            // this loop changes index except the reflected call at the end of each pass, so that
            // call is what lets the loop finish.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 per
                // round, so the second round uses 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Within a round the right half is rebuilt first from the current left half,
                    // then the left half from that new right half; swapping these steps changes
                    // the output.
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                        (firstShiftKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        // Both halves use cache key -1348062641, so a lookup happens only when
                        // that entry is missing, and once a method is stored both halves reuse it.
                        var method = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 9625).toChar(),
                                45 - TextUtils.indexOf("", '0'),
                                53857 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>).getMethod(
                                "i",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (secondShiftKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (9623 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                View.getDefaultSize(0, 0) + 46,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 53857
                            ) as Class<*>).getMethod(
                                "i",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished pair is written back at the positions it was read from, so decoded
                // stays aligned with encoded.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    var method = ReflectionCache.methodCache.get(1063528200)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 72,
                            92719 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed encoded.size, or building the String throws.
            out[0] = String(decoded, 0, length)
        }
    }
}
