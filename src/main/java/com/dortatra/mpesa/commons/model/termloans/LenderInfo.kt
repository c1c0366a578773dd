/*
 * Holds one lender's term-loan data and carries it across Android Parcels by hand. writeToParcel
 * emits fields in a fixed order, putting an int 0/1 presence flag before each nullable object,
 * Boolean or list and a size before each list's elements. Creator.createFromParcel reads them back
 * in exactly that order, so the two must change together. The status enum is written as a string
 * from a method called by reflection, whose name the companion's decode routine produces using
 * four key characters set when the companion is initialized. isValid checks creditInfo against the
 * loan lists.
 */
package com.dortatra.mpesa.commons.model.termloans

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.parcelize.parcelableCreator
import decoder.DecodeState
import decoder.ReflectionCache

/**
 * Every property is mutable and has a default, so an empty instance can be built; id and name are
 * non-null, and createFromParcel asserts non-null when reading them back.
 */
data class LenderInfo(
    var id: String = "",
    var name: String = "",
    var icon: String? = "",
    var outstandingLoan: LoanDetails? = null,
    var hasMoreLoans: Boolean? = null,
    var status: LoanState = LoanState.OPT_OUT,
    var creditInfo: CreditInfo? = null,
    var activeLoans: List<LoanDetails>? = null,
    var loanOffers: List<LoanOffer>? = null,
    var transactions: List<LoanTransaction>? = null) : Parcelable {
    /**
     * The sequence of writes is the wire format: id, name, icon, outstandingLoan, hasMoreLoans,
     * status, creditInfo, activeLoans, loanOffers, transactions. For example, an activeLoans of
     * two items writes 1, 2, then each item's own data, while a null list writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        if (outstandingLoan == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            outstandingLoan!!.writeToParcel(parcel, flags)
        }
        if (hasMoreLoans == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean takes a second int, so a non-null hasMoreLoans costs two ints and a null
            // one costs one.
            parcel.writeInt(if (hasMoreLoans!!) 1 else 0)
        }
        // The enum accessor is looked up by an encoded method name
        val statusValue = try {
            val length = TextUtils.indexOf("", '0', 0) + 5
            val encoded = charArrayOf('\u29c8', '\uceff', '\u7607', '\uc047')
            val out = arrayOfNulls<Any>(1)
            decode(length, encoded, out)
            // The decoded name is resolved as a public no-argument method on Enum and invoked on
            // status; its String result is written here, and the Creator later passes it to
            // LoanState.valueOf.
            Enum::class.java.getMethod(out[0] as String).invoke(status) as String
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException, so rethrowing the cause
            // surfaces the underlying exception instead of the wrapper.
            throw e.cause ?: e
        }
        parcel.writeString(statusValue)
        if (creditInfo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            creditInfo!!.writeToParcel(parcel, flags)
        }
        if (activeLoans == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(activeLoans!!.size)
            activeLoans!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (loanOffers == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(loanOffers!!.size)
            loanOffers!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (transactions == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(transactions!!.size)
            transactions!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LenderInfo> {
        /**
         * Each readInt() == 0 check consumes a presence flag before the nested creator consumes
         * that object's data, so reads must mirror writeToParcel step for step. readString()!!
         * throws if id, name or status arrives as null.
         */
        override fun createFromParcel(parcel: Parcel): LenderInfo {
            return LenderInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else LoanDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)null else parcel.readInt() != 0,
                LoanState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else CreditInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else {
                    val size = parcel.readInt()
                    // List(size) calls the creator size times in index order, so elements come
                    // back in the order forEach wrote them.
                    List(size) {
                        LoanDetails.CREATOR.createFromParcel(parcel)
                    }
                }, if (parcel.readInt() == 0)
                    null
                else {
                    val size = parcel.readInt()
                    List(size) {
                        // LoanOffer is read through the creator obtained by parcelableCreator
                        // rather than a CREATOR field, while writing calls its writeToParcel
                        // directly.
                        parcelableCreator<LoanOffer>().createFromParcel(parcel)
                    }
                }, if (parcel.readInt() == 0)
                    null
                else {
                    val size = parcel.readInt()
                    List(size) {
                        LoanTransaction.CREATOR.createFromParcel(parcel)
                    }
                }

            )
        }

        override fun newArray(size: Int): Array<LenderInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The four key characters start at zero and are filled by initKeys during companion
     * initialization, before decode can be called.
     */
    companion object {
        private var secondShiftKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var firstShiftKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LenderInfo> = Creator()

        @JvmStatic
        internal fun initKeys() {
            secondShiftKey = '\u27f3'
            secondRoundKey = '\ucb8d'
            firstShiftKey = '\u432c'
            firstRoundKey = '\u7d9a'
        }

        // Decodes pairs of characters through 16 rounds; the round function and
        // the index step are resolved reflectively and cached.
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // Characters are handled two at a time, reading index and index + 1, so encoded.size
            // must be even.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                var sum = 58224
                // Each of the 16 rounds updates pair[1] from pair[0], then pair[0] from the new
                // pair[1], through the same method "i" taking four ints. sum is lowered by a fixed
                // step after every round.
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                            (firstShiftKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = firstRoundKey
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
                        // The Method is loaded once and kept in ReflectionCache.methodCache under
                        // a fixed key, so later rounds and later calls reuse it.
                        var method = ReflectionCache.methodCache[-1348062641]
                        if (method == null) {
                            val classKey = (Color.rgb(0, 0, 0) + 16786840).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(classKey,
                                47 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                53856 - android.os.Process.getGidForName("")) as Class<*>)
                                .getMethod("i", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val otherLeft = pair[0]
                    val mixedSecond = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (secondShiftKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = newRight.code ushr 5
                    val roundKeySecond = secondRoundKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(otherLeft.code, mixedSecond, shiftedSecond, roundKeySecond.code)
                        // This uses the same cache key as the first half-round, so once either
                        // branch has loaded the method, this loading code is skipped.
                        var method = ReflectionCache.methodCache[-1348062641]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 9576,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 47,
                                53857 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod("i", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                // The pair left after all rounds is stored at the same positions it was read from.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    // Method "h" receives the DecodeState twice, and nothing else in the loop
                    // changes state.index, so the loop ends only if this call advances it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[1063528200]
                    if (method == null) {
                        method = (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            Color.argb(0, 0, 0, 0) + 72,
                            TextUtils.lastIndexOf("", '0') + 92720) as Class<*>)
                            .getMethod("h", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1063528200] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters become the result and any further decoded
            // characters are dropped, so length must not exceed encoded.size.
            out[0] = String(decoded, 0, length)
        }
    }
}

/**
 * Returns false only when creditInfo is present but activeLoans and loanOffers are both null or
 * empty; without creditInfo the lists go unchecked and the result is true.
 */
fun LenderInfo.isValid(): Boolean {
    var result = true
    if (creditInfo != null) {
        if (activeLoans.isNullOrEmpty() && loanOffers.isNullOrEmpty())
            result = false
    }
    return result
}
