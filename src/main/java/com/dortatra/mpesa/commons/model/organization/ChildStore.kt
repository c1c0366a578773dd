/*
 * Holds a child store's profile, status, hierarchy model, balances and flags, and flattens it into
 * an Android Parcel and back. writeToParcel emits the fields in a fixed order, and
 * Creator.createFromParcel reads them in that same order, so the two must change together. The two
 * enum fields are written through a reflectively invoked Enum method whose name comes from
 * decodeString. decodeString runs a 16-round pairwise cipher over a char array, using the
 * companion's key chars and methods resolved at runtime through ReflectionCache.
 */
package com.dortatra.mpesa.commons.model.organization

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.account.Balance
import java.lang.reflect.Method
import support.DecodeCursor
import support.ReflectionCache

/**
 * Every constructor parameter has a default: empty strings, UNDEFINED enums, an empty balance list
 * and false flags. The var fields can be reassigned after construction.
 */
data class ChildStore(
        val name: String = "",
        val shortCode: String = "",
        val photo: String = "",
        val status: StoreStatus = StoreStatus.UNDEFINED,
        val hierarchyModel: StoreHierarchyModel = StoreHierarchyModel.UNDEFINED,
        val parentShortCode: String = "",
        var availableBalances: List<Balance.OrgBalance> = emptyList(),
        var currency: String = "",
        var accountNumber: String = "",
        var outdatedBalance: Boolean = false,
        var isOwnStore: Boolean = false
) : Parcelable {

    /**
     * Writes three strings, the status and hierarchy names, the parent code, the balance count
     * followed by each balance, then currency, account number and two booleans.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shortCode)
        parcel.writeString(photo)
        // Enum accessor looked up by a decoded method name
        val statusName = try {
            val out = arrayOfNulls<Any>(1)
            // The length passed here is 4 minus a shifted system value. String(result, 0, length)
            // in decodeString throws if that length falls outside 0..4, the size of the encoded
            // array.
            decodeString(
                    4 - (ViewConfiguration.getTouchSlop() shr 8),
                    charArrayOf('\u6e75', '\u6cba', '\u121c', '\u034b'),
                    out
            )
            // The returned string is later passed to StoreStatus.valueOf, so it must equal a
            // constant name or reading throws IllegalArgumentException.
            Enum::class.java.getMethod(out[0] as String).invoke(status) as String
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException. Rethrowing its cause
            // surfaces the original exception, and e itself is thrown when there is no cause.
            throw e.cause ?: e
        }
        parcel.writeString(statusName)
        val hierarchyModelName = try {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val out = arrayOfNulls<Any>(1)
            // The length is 5 plus the sign of the packed position (-1, 0 or 1), giving 4, 5 or 6.
            // Only 4 fits the four-char array; 5 or 6 makes the String constructor throw.
            decodeString(
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 5,
                    charArrayOf('\u6e75', '\u6cba', '\u121c', '\u034b'),
                    out
            )
            // As with status, the result feeds StoreHierarchyModel.valueOf on read and must match
            // a constant name.
            Enum::class.java.getMethod(out[0] as String).invoke(hierarchyModel) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        parcel.writeString(hierarchyModelName)
        parcel.writeString(parentShortCode)
        // The count must come before the elements so createFromParcel can size its list and know
        // how many OrgBalance records to read.
        parcel.writeInt(availableBalances.size)
        availableBalances.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(currency)
        parcel.writeString(accountNumber)
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (outdatedBalance) 1 else 0)
        parcel.writeInt(if (isOwnStore) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ChildStore> {
        /**
         * Reads in exactly the write order. Each readString is forced non-null with !!, so a null
         * string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = ChildStore(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                StoreStatus.valueOf(parcel.readString()!!),
                StoreHierarchyModel.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<Balance.OrgBalance>(size).apply {
                        for (i in 0 until size) {
                            add(Balance.OrgBalance.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<ChildStore>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildStore> = Creator()

        /**
         * These key chars stay zero until the init block below calls initDecodeKeys. Property
         * initializers and init blocks run in declaration order, so decodeString must not run
         * before then.
         */
        private var decodeKeyB: Char = '\u0000'
        private var methodNameCharA: Char = '\u0000'
        private var decodeKeyA: Char = '\u0000'
        private var methodNameCharB: Char = '\u0000'

        init {
            initDecodeKeys()
        }

        // Decodes the encoded chars pair by pair through reflectively resolved cipher steps
        // and stores the first [length] chars as a String in out[0].
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            DecodeCursor().apply {
                val result = CharArray(encoded.size)
                index = 0
                val block = CharArray(2)
                // Two chars are read per step, so an odd-length encoded array would index past its
                // end at encoded[index + 1].
                while (index < encoded.size) {
                    block[0] = encoded[index]
                    block[1] = encoded[index + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Round 1
                    // uses 17721 and round 2 uses -22782; because sum is an Int it goes negative,
                    // and low.code + sum can be negative too.
                    var sum = 58224
                    for (round in 0..15) {
                        val high = block[1]
                        val low = block[0]
                        // Combines the low char plus sum with the low char shifted left by 4 plus
                        // a mask. The mask is decodeKeyA XORed with a 64-bit constant and
                        // truncated to 16 bits.
                        val mixedLow = (low.code + sum) xor
                                ((low.code shl 4) + (decodeKeyA.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val shiftedLow = low.code ushr 5
                        val newHigh = try {
                            // The method is looked up in the cache by a fixed int key and, on a
                            // miss, resolved once and stored. The second half-round uses the same
                            // key, so it reuses whichever resolution ran first.
                            var method: Any? = ReflectionCache.methods.get(-1348062641)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                        ((ViewConfiguration.getTouchSlop() shr 8) + 9624).toChar(),
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 45,
                                        53857 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                ) as Class<*>).getMethod(
                                        "i",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, high.code, mixedLow, shiftedLow, methodNameCharB.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[1] = newHigh
                        // oldLow is the low half from before this round. Updating the high half
                        // first means the low half is then derived from the fresh high value.
                        val oldLow = block[0]
                        val mixedHigh = (newHigh.code + sum) xor
                                ((newHigh.code shl 4) + (decodeKeyB.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val shiftedHigh = newHigh.code ushr 5
                        val newLow = try {
                            var method: Any? = ReflectionCache.methods.get(-1348062641)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                        (9624 - Drawable.resolveOpacity(0, 0)).toChar(),
                                        45 - TextUtils.indexOf("", '0', 0),
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 53857
                                ) as Class<*>).getMethod(
                                        "i",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, oldLow.code, mixedHigh, shiftedHigh, methodNameCharA.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newLow
                        sum -= 40503
                    }
                    // The decoded pair goes back into result at the same positions it was read
                    // from.
                    result[index] = block[0]
                    result[index + 1] = block[1]
                    // Advances the cursor to the next pair
                    try {
                        var method: Any? = ReflectionCache.methods.get(1063528200)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 72,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 92719
                            ) as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1063528200, method)
                        }
                        (method as Method).invoke(null, this, this)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length chars, so length must lie in 0..encoded.size.
                out[0] = String(result, 0, length)
            }
        }

        /**
         * Assigns the four key chars. Two feed the mask terms in decodeString's mixing steps, and
         * the other two are passed as the last argument of the reflected calls.
         */
        private fun initDecodeKeys() {
            decodeKeyB = '\u7158'
            methodNameCharA = '\u838b'
            decodeKeyA = '\uf036'
            methodNameCharB = '\u7950'
        }
    }
}
