/*
 * Holds who recorded a sale and how that relates to the current operator, and lets the record
 * travel through an Android Parcel. With the default empty strings, operatorIdentifier is null; it
 * joins id and short code with an underscore only when both are non-empty, and isAssigned is false
 * only for NOT_RECORDED. writeToParcel writes the three strings and then a status string, and
 * Creator reads them back in that same order. The status string comes from an Enum method whose
 * name decodeString builds at runtime using stringKey, which the companion's init sets.
 */
package com.obsarix.home.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherRuntime
import cipher.CipherState
import com.dortatra.mpesa.commons.model.cashiermode.AssigneeIdentifier
import java.lang.reflect.Method

/** Info about who recorded the sale (if any) AND current status for the logged in operator */
data class RecordSaleInfo(
    val recordedOperatorId: String = "",
    val recordedOperatorShortCode: String = "",
    val recordedOperatorName: String = "",
    val recordStatus: RecordStatus
) : Parcelable {
    /** Operator identifier of the assignee, ex: 123_5678 */
    val operatorIdentifier: String?
        get() = if (recordedOperatorId.isNotEmpty() && recordedOperatorShortCode.isNotEmpty())
            "${recordedOperatorId}_$recordedOperatorShortCode" else null

    /** Whether the sale has been recorded by any operator */
    val isAssigned: Boolean
        get() = recordStatus == RecordStatus.RECORDED_BY_ME || recordStatus == RecordStatus.RECORDED_BY_OTHER

    /**
     * Zero because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recordedOperatorId)
        dest.writeString(recordedOperatorShortCode)
        dest.writeString(recordedOperatorName)
        val statusName: String
        try {
            val decoded = arrayOfNulls<Any>(1)
            // decoded is a one-slot holder that decodeString fills with the method name.
            decodeString(41957 - Color.blue(0), charArrayOf('\u294c', '\u8aa6', '\u6e85', '\uc2e8'), decoded)
            // The named no-argument Enum method is found by reflection and called on recordStatus;
            // a non-String result makes the cast throw ClassCastException.
            statusName = Enum::class.java.getMethod(decoded[0] as String).invoke(recordStatus) as String
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // to surface the original error.
            throw e.cause ?: e
        }
        dest.writeString(statusName)
    }

    class Creator : Parcelable.Creator<RecordSaleInfo> {
        /**
         * Reads fields in the order writeToParcel wrote them; a null string throws through !!, and
         * status text matching no RecordStatus constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): RecordSaleInfo {
            return RecordSaleInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                RecordStatus.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns an empty array for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<RecordSaleInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Shared by every decodeString call; while it holds 0, decoded characters differ from
         * those produced after init.
         */
        private var stringKey: Long = 0

        /**
         * Runs when the companion is first initialized, which sets stringKey before CREATOR is
         * created.
         */
        init {
            initStringKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RecordSaleInfo> = Creator()

        /**
         * Sets the key used in decodeString's XOR step; any other stored value changes every
         * decoded character.
         */
        internal fun initStringKey() {
            stringKey = 4541055161130822050L
        }

        // Decodes an obfuscated string into out[0]
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // Two passes share one CipherState: the first turns each encoded char into a Long
            // through a reflected step method, and the second narrows those Longs to chars.
            try {
                val state = CipherState()
                state.seed = seed
                val length = encoded.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < encoded.size) {
                    val position = state.index
                    val current = encoded[state.index]
                    // The step method is looked up once and kept in CipherRuntime.methodCache, so
                    // later characters skip the class load and reflection lookup.
                    var stepMethod = CipherRuntime.methodCache.get(122266030)
                    if (stepMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val classKey = (29451 - (if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                        val classOffset = 49 - TextUtils.getOffsetAfter("", 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        stepMethod = (CipherRuntime.loadClass(classKey, classOffset,
                            55747 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                as Class<*>)
                            .getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(122266030, stepMethod)
                    }
                    // The step method receives the char code and the state twice and returns the
                    // Long for this position.
                    val value = (stepMethod as Method).invoke(null, current.code, state, state) as Long
                    values[position] = value xor (stringKey xor 0xc8080e7a6cec0080UL.toLong())
                    // The loop body has no other index update, so it relies on this reflected call
                    // to move state.index toward encoded.size.
                    var advanceMethod = CipherRuntime.methodCache.get(-2007556291)
                    if (advanceMethod == null) {
                        advanceMethod = (CipherRuntime.loadClass((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            70 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 44431) as Class<*>)
                            .getMethod("D", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-2007556291, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                val chars = CharArray(length)
                state.index = 0
                while (state.index < encoded.size) {
                    // Narrowing keeps the low 16 bits, e.g. 0x10041L becomes Int 0x10041 and then
                    // Char 0x0041, 'A'.
                    chars[state.index] = values[state.index].toInt().toChar()
                    // Reuses the cached advance method; the lookup below runs only when the cache
                    // entry is missing.
                    var advanceMethod = CipherRuntime.methodCache.get(-2007556291)
                    if (advanceMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advanceMethod = (CipherRuntime.loadClass(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1)
                                .toChar(),
                            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 71,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 44431) as Class<*>)
                            .getMethod("D", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-2007556291, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // The result goes into out[0] because the function returns nothing.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Unwraps reflection exceptions the same way as writeToParcel.
                throw e.cause ?: e
            }
        }

        /** Static mapping of [AssigneeIdentifier] to [RecordSaleInfo] */
        fun fromAssigneeIdentifier(assigneeIdentifier: AssigneeIdentifier, recordStatus: RecordStatus): RecordSaleInfo {
            // Copies the three assignee fields; operatorIdentifier is then "12_34" for operatorId
            // "12" and shortCode "34", but null if either is empty.
            return RecordSaleInfo(
                assigneeIdentifier.operatorId,
                assigneeIdentifier.shortCode,
                assigneeIdentifier.name,
                recordStatus
            )
        }
    }
}
