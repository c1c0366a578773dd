/*
 * Holds the values reported for one transaction, such as initiation and authentication types,
 * amounts, currency and related fields, and carries them between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * with an int presence flag before the nullable authentication type and Boolean. Two fields sit
 * behind guarded setters so that certain first values stick. The companion's decode builds the
 * name of the Enum method that writeToParcel uses to turn the authentication type into the string
 * that the Creator later passes to valueOf.
 */
package com.obsarix.transactions.models.transactionreport

import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.bireporting.OverdrawReportData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.NameResolutionType
import com.pelravik.mpesa.bireporting.type.UserAuthenticationType
import java.lang.reflect.Method
import cipher.CipherState
import cipher.ReflectionCache

/**
 * The private constructor parameters feed the generated equals, hashCode and copy directly, so
 * copy and the Creator bypass the setter guards below; amount and charge default to NaN, not zero.
 */
data class TransactionReportData(
    private var _initiationType: InitiationType,
    private var _userAuthenticationType: UserAuthenticationType? = null,
    var nameResolutionType: NameResolutionType? = null,
    var vicinityCheck: Boolean? = null,
    var country: String? = null,
    val currency: String,
    var amount: Double = Double.NaN,
    var charge: Double = Double.NaN,
    var qrVersion: String? = null,
    var userType: String? = null,
    var overdrawReportData: OverdrawReportData? = null
) : Parcelable {
    companion object {
        /**
         * Source for decode's lookup table: each entry is mapped through a reflective method, and
         * the table's length fixes the table size.
         */
        private val decodeTable: CharArray = charArrayOf()
        /**
         * Mapped through the same reflective method as the table entries to give the key, whose
         * code decode uses as the row width of the table.
         */
        private val tableKey: Char = '\u67de'

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionReportData> = Creator()

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // Shared by reference with the reflective calls below; it carries the pair index, the
            // two current characters and the row and column fields that the branches read.
            val state = CipherState()
            var table = decodeTable
            val keyMethodId = -1045268735
            val decodedTable = CharArray(table.size)
            for (i in table.indices) {
                val decodedChar = try {
                    // The cached Method is used when present; the class is loaded and the method
                    // stored only on a miss, so later calls skip loadClass.
                    var method = ReflectionCache.methods.get(keyMethodId)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            96 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            TextUtils.indexOf("", "", 0) + 91472
                        ) as Class<*>).getMethod("", Int::class.java)
                        ReflectionCache.methods.put(keyMethodId, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                decodedTable[i] = decodedChar
            }
            table = decodedTable

            val key = try {
                // This block uses the same cache id as the table loop, so once that loop has
                // cached a method it is reused here and the loadClass arguments are never
                // evaluated.
                var method = ReflectionCache.methods.get(keyMethodId)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        View.getDefaultSize(0, 0).toChar(),
                        95 - TextUtils.indexOf("", '0', 0),
                        91471 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>).getMethod("", Int::class.java)
                    ReflectionCache.methods.put(keyMethodId, method)
                }
                (method as Method).invoke(null, tableKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val output = CharArray(length)
            val pairEnd: Int
            // An odd length leaves a final unpaired character that is only shifted; for length 5,
            // pairEnd is 4, output[4] is input[4] minus shift, and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = input[pairEnd] - shift.toInt()
            } else {
                pairEnd = length
            }
            // Lengths 0 and 1 give a pairEnd of at most 1, so no pair is processed.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters skips the table and is only shifted down by
                    // shift.
                    if (state.first == state.second) {
                        output[state.index] = state.first - shift.toInt()
                        output[state.index + 1] = state.second - shift.toInt()
                    } else {
                        // The call receives state and the key; the branch tests below depend on
                        // state's row and column fields as they are after this call.
                        val column = try {
                            var method = ReflectionCache.methods.get(-1449363889)
                            if (method == null) {
                                val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    classKey,
                                    104 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                    90301 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-1449363889, method)
                            }
                            (method as Method).invoke(
                                null, state, state, key.code, state, state, key.code, state, state, key.code,
                                state, state, key.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // This branch runs when the returned column equals the second character's
                        // column. The first index comes from a second reflective call, and the
                        // second from row-major indexing.
                        if (column == state.secondColumn) {
                            val shiftedIndex = try {
                                var method = ReflectionCache.methods.get(-2055468986)
                                if (method == null) {
                                    val elapsed = SystemClock.elapsedRealtime()
                                    val classKey =
                                        (54148 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                                    val classOffset = View.getDefaultSize(0, 0) + 103
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    method = (ReflectionCache.loadClass(
                                        classKey,
                                        classOffset,
                                        125898 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-2055468986, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, key.code, key.code, state, state, key.code, key.code,
                                    state, key.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: row times the row width plus column.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = table[shiftedIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound; with a
                            // width of 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each character keeps its row and takes the
                            // other's column.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every position, including the unpaired last character.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // The result is returned through out[0] because the function itself returns Unit.
            out[0] = String(output)
        }
    }

    /**
     * Once the stored type is APP_LINK or ANNOUNCEMENT, any later assignment is ignored; from any
     * other type, the new value replaces it.
     */
    var initiationType: InitiationType
        get() = _initiationType
        set(value) {
            // App link and announcement initiations are never overwritten
            if (_initiationType != InitiationType.APP_LINK && _initiationType != InitiationType.ANNOUNCEMENT) {
                _initiationType = value
            }
        }

    val userAuthenticationType: UserAuthenticationType?
        get() = _userAuthenticationType

    /**
     * Only STK_PUSH is sticky: after it is stored, further calls return early, while any other
     * stored value can be replaced.
     */
    fun setUserAuthenticationType(value: UserAuthenticationType) {
        // An STK push authentication is never overwritten
        if (_userAuthenticationType == UserAuthenticationType.STK_PUSH) {
            return
        }
        _userAuthenticationType = value
    }

    override fun toString(): String {
        return "TransactionReportData(getEntries=$_initiationType, ArtificialStackFrames=$_userAuthenticationType, " +
            "nameResolutionType=$nameResolutionType, vicinityCheck=$vicinityCheck, country=$country, " +
            "currency=$currency, amount=$amount, charge=$charge, qrVersion=$qrVersion, userType=$userType, " +
            "overdrawReportData=$overdrawReportData)"
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly, or every
     * later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(initiationType, flags)
        // Null writes only a 0. Non-null writes 1 and then a name string, because also returns its
        // receiver, so the elvis branch runs only for null.
        dest.let { parcel ->
            userAuthenticationType
                ?.also { parcel.writeInt(1) }
                ?.also { type ->
                    val name = try {
                        val out = arrayOfNulls<Any>(1)
                        // The shift and length passed to decode are derived from platform calls on
                        // fixed arguments.
                        val shift = (57 - TextUtils.indexOf("", "", 0, 0)).toByte()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        decode(
                            shift,
                            charArrayOf(),
                            3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            out
                        )
                        // The Enum method named by the decoded string is invoked with no arguments
                        // on the type. The Creator reads the result back with valueOf, which
                        // throws IllegalArgumentException unless it is a constant's name.
                        Enum::class.java.getMethod(out[0] as String).invoke(type) as String
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    parcel.writeString(name)
                }
                ?: parcel.writeInt(0)
        }
        dest.writeParcelable(nameResolutionType, flags)
        // Three states in one or two ints: null writes 0, true writes 1,1 and false writes 1,0.
        dest.let { parcel ->
            vicinityCheck
                ?.also { parcel.writeInt(1) }
                ?.also { parcel.writeInt(if (it) 1 else 0) }
                ?: parcel.writeInt(0)
        }
        dest.writeString(country)
        dest.writeString(currency)
        // writeDouble keeps NaN, so an unset amount or charge stays NaN after a round trip.
        dest.writeDouble(amount)
        dest.writeDouble(charge)
        dest.writeString(qrVersion)
        dest.writeString(userType)
        dest.writeParcelable(overdrawReportData, flags)
    }

    class Creator : Parcelable.Creator<TransactionReportData> {
        override fun createFromParcel(parcel: Parcel): TransactionReportData {
            // Reads follow the write order. A null initiation type written by writeParcelable
            // reads back as null and throws NullPointerException at the !!.
            val initiationType =
                parcel.readParcelable<InitiationType>(TransactionReportData::class.java.classLoader)!!
            val userAuthenticationType =
                when (parcel.readInt()) {
                    0 -> null
                    else -> UserAuthenticationType.valueOf(parcel.readString()!!)
                }
            return TransactionReportData(
                _initiationType = initiationType,
                _userAuthenticationType = userAuthenticationType,
                nameResolutionType = parcel.readParcelable(TransactionReportData::class.java.classLoader),
                vicinityCheck =
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                country = parcel.readString(),
                currency = parcel.readString()!!,
                amount = parcel.readDouble(),
                charge = parcel.readDouble(),
                qrVersion = parcel.readString(),
                userType = parcel.readString(),
                overdrawReportData = parcel.readParcelable(TransactionReportData::class.java.classLoader)
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<TransactionReportData?> {
            return arrayOfNulls(size)
        }
    }
}
