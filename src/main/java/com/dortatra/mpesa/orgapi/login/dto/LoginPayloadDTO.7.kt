package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import common.StringListTypeToken
import common.UnifiedStringListTypeToken
import common.LoginAccountListToken
import common.LoginRoleListToken
import common.TypeAdapters
import common.FieldMarker

/**
 * LoginData is nested here and is serialized on its own through writeTo.
 */
class LoginPayloadDTO : GlobalResponseDTO() {
    /**
     * The JSON names come from the SerializedName annotations. miniAppsUserId is read from
     * "miniAppUserId", so renaming the property does not change the wire name. Role list, business
     * code, first and last name, photo URL and notification number are non-null. Every other field
     * may be null.
     */
    class LoginData(
        @SerializedName("operatorRoleList")
        private val operatorRoleList: List<LoginRole>,
        @SerializedName("businessCode")
        private val businessCode: String,
        @SerializedName("operatorFirstName")
        private val operatorFirstName: String,
        @SerializedName("operatorLastName")
        private val operatorLastName: String,
        @SerializedName("operatorEmail")
        private val operatorEmail: String?,
        @SerializedName("operatorPhotoUrl")
        private val operatorPhotoUrl: String,
        @SerializedName("notificationMsisdn")
        private val notificationMsisdn: String,
        @SerializedName("availableFeatures")
        private val availableFeatures: LoginAvailableFeatures?,
        @SerializedName("availableAccountTypes")
        private val availableAccountTypes: List<String>?,
        @SerializedName("unifiedAvailableAccountTypes")
        private val unifiedAvailableAccountTypes: List<String>?,
        @SerializedName("operatorType")
        private val operatorType: String?,
        @SerializedName("miniAppUserId")
        private val miniAppsUserId: String?,
        @SerializedName("requesterMsisdn")
        private val requesterMsisdn: String?,
        @SerializedName("availableAccounts")
        private val availableAccounts: List<LoginAvailableAccounts>?,
    ) {
        /**
         * The object is opened before the field writes and closed after them, so every field lands
         * inside one JSON object. An IOException from the writer passes straight to the caller; if
         * one is thrown, endObject is never reached and the writer stays inside the open object.
         */
        @Throws(IOException::class)
        fun writeTo(gson: Gson, out: JsonWriter, reflection: FieldMarker) {
            val entry = flowMirror + 79
            flowCounter = entry % 128
            out.beginObject()
            writeFields(gson, out, reflection)
            out.endObject()
            val exit = flowMirror + 73
            flowCounter = exit % 128
        }

        /**
         * Field names are written through reflection.writeName by numeric id and not as string
         * literals. Each id must stay paired with the value written right after it, or values end
         * up under the wrong names.
         */
        private fun writeFields(gson: Gson, out: JsonWriter, reflection: FieldMarker) {
            val entry = flowCounter + 21
            flowMirror = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            // These identity checks always pass, so the lists are written even when null.
            if (this !== availableAccountTypes as Any?) {
                reflection.writeName(out, 679)
                TypeAdapters.adapterFor<List<String>?>(gson, StringListTypeToken(), availableAccountTypes).write(out, availableAccountTypes)
            }
            if (this !== availableAccounts as Any?) {
                reflection.writeName(out, 173)
                TypeAdapters.adapterFor<List<LoginAvailableAccounts>?>(gson, LoginAccountListToken(), availableAccounts).write(out, availableAccounts)
                val next = flowCounter + 125
                flowMirror = next % 128
            }
            // availableFeatures is nullable, and its adapter is called without a null check, so
            // the adapter receives the null value itself.
            reflection.writeName(out, 150)
            TypeAdapters.adapterFor<LoginAvailableFeatures?>(gson, LoginAvailableFeatures::class.java, availableFeatures).write(out, availableFeatures)
            reflection.writeName(out, 607)
            out.value(businessCode)
            reflection.writeName(out, 235)
            // miniAppsUserId may be null. JsonWriter.value(null) becomes nullValue(), which writes
            // a JSON null. If the writer is not serializing nulls, it drops both the pending name
            // and the value instead, so the key is absent from the output.
            out.value(miniAppsUserId)
            reflection.writeName(out, 531)
            out.value(notificationMsisdn)
            reflection.writeName(out, 714)
            // operatorEmail may be null and goes through the same null path as miniAppsUserId.
            out.value(operatorEmail)
            reflection.writeName(out, 43)
            out.value(operatorFirstName)
            reflection.writeName(out, 513)
            out.value(operatorLastName)
            reflection.writeName(out, 647)
            out.value(operatorPhotoUrl)
            if (this !== operatorRoleList as Any?) {
                reflection.writeName(out, 791)
                TypeAdapters.adapterFor<List<LoginRole>>(gson, LoginRoleListToken(), operatorRoleList).write(out, operatorRoleList)
            }
            reflection.writeName(out, 760)
            // operatorType and requesterMsisdn (the next pair) are nullable and follow the same
            // null path as miniAppsUserId.
            out.value(operatorType)
            reflection.writeName(out, 309)
            out.value(requesterMsisdn)
            if (this !== unifiedAvailableAccountTypes as Any?) {
                reflection.writeName(out, 848)
                TypeAdapters.adapterFor<List<String>?>(gson, UnifiedStringListTypeToken(), unifiedAvailableAccountTypes).write(out, unifiedAvailableAccountTypes)
            }
            val exit = flowCounter + 107
            flowMirror = exit % 128
            if (exit % 2 == 0) {
                48 / 0
            }
        }

        /**
         * These counters live in the companion object, so every LoginData instance reads and
         * updates the same values. The updates are not synchronized.
         */
        companion object {
            // Counters that drive the obfuscated control flow.
            private var flowCounter = 0
            private var flowMirror = 0
            private var valueCounter = 0
            private var entryCounter = 0
            private var featureTypeBytes: ByteArray? = null
        }

        /**
         * Labels and values are appended in constructor order, and the text ends with ')'.
         * StringBuilder.append turns a null field into the text "null", and lists print through
         * their own toString.
         */
        override fun toString(): String {
            val text = StringBuilder((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(0, 27, 64, 16), true, null, it) }[0] as String).intern())
                .append(operatorRoleList)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(27, 15, 0, 3), false, byteArrayOf(0, 1, 0, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 0), it) }[0] as String).intern())
                .append(businessCode)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString(ExpandableListView.getPackedPositionType(0L).toShort(), TextUtils.lastIndexOf("", '0', 0) - 1205100969, -1306843789 - MotionEvent.axisFromString(""), 17 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { degrees -> if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1 }, (1 - Process.getElapsedCpuTime().let { time -> if (time < 0L) -1 else if (time == 0L) 0 else 1 }).toByte(), it) }[0] as String).intern())
                .append(operatorFirstName)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString(Color.argb(0, 0, 0, 0).toShort(), -1205100970 - View.resolveSizeAndState(0, 0, 0), -1306843769 + (ViewConfiguration.getScrollDefaultDelay() shr 16), 16 - View.MeasureSpec.getSize(0), (KeyEvent.getMaxKeyCode() shr 16).toByte(), it) }[0] as String).intern())
                .append(operatorLastName)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(42, 16, 137, 0), false, byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1), it) }[0] as String).intern())
                .append(operatorEmail)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(58, 19, 120, 2), false, byteArrayOf(0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1), it) }[0] as String).intern())
                .append(operatorPhotoUrl)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString((ViewConfiguration.getEdgeSlop() shr 16).toShort(), -1205100969 - SystemClock.uptimeMillis().let { time -> if (time < 0L) -1 else if (time == 0L) 0 else 1 }, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1306843751, Color.argb(0, 0, 0, 0) + 18, (Process.myTid() shr 22).toByte(), it) }[0] as String).intern())
                .append(notificationMsisdn)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(77, 20, 108, 19), true, null, it) }[0] as String).intern())
                .append(availableFeatures)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString((AudioTrack.getMaxVolume().let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 } - 1).toShort(), -1205100970 - ((Process.getThreadPriority(0) + 20) shr 6), SystemClock.elapsedRealtime().let { time -> if (time < 0L) -1 else if (time == 0L) 0 else 1 } - 1306843732, TextUtils.getOffsetAfter("", 0) + 21, View.combineMeasuredStates(0, 0).toByte(), it) }[0] as String).intern())
                .append(availableAccountTypes)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(97, 31, 65, 0), false, byteArrayOf(1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 0, 0), it) }[0] as String).intern())
                .append(unifiedAvailableAccountTypes)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(128, 15, 9, 0), true, byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0), it) }[0] as String).intern())
                .append(operatorType)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString((-1 - TextUtils.indexOf("", '0')).toShort(), -1205100970 - (ViewConfiguration.getPressedStateDuration() shr 16), -1306843708 - (ViewConfiguration.getScrollBarSize() shr 8), TextUtils.getTrimmedLength("") + 14, TextUtils.indexOf("", "", 0, 0).toByte(), it) }[0] as String).intern())
                .append(miniAppsUserId)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(143, 18, 55, 6), false, byteArrayOf(0, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 1), it) }[0] as String).intern())
                .append(requesterMsisdn)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(161, 20, 90, 7), false, byteArrayOf(1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 0), it) }[0] as String).intern())
                .append(availableAccounts)
                .append(')')
                .toString()
            val next = flowCounter + 31
            flowMirror = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Nullable fields are hashed as 0 when null, so the same 14 fields that equals compares
         * all feed into the hash.
         */
        override fun hashCode(): Int {
            val emailHash = if (operatorEmail == null) {
                val next = flowMirror + 123
                flowCounter = next % 128
                if (next % 2 != 0) 1 else 0
            } else {
                operatorEmail.hashCode()
            }
            val featuresHash = if (availableFeatures == null) {
                val next = flowMirror + 41
                flowCounter = next % 128
                0
            } else {
                availableFeatures.hashCode()
            }
            val requesterHash = if (requesterMsisdn == null) {
                val next = flowMirror + 99
                flowCounter = next % 128
                0
            } else {
                requesterMsisdn.hashCode()
            }
            val accountsHash = if (availableAccounts != null) {
                val hash = availableAccounts.hashCode()
                val next = flowCounter + 99
                flowMirror = next % 128
                hash
            } else {
                0
            }
            // Each field's hash is folded in with a multiplier of 31, in constructor order, so
            // swapping two fields changes the result. For example, a running value of 2 followed
            // by a field hash of 3 gives 2 * 31 + 3 = 65. Int overflow wraps silently, which is
            // harmless for a hash. A null list, features, type or id field adds 0.
            return ((((((((((((operatorRoleList.hashCode() * 31 + businessCode.hashCode()) * 31 + operatorFirstName.hashCode()) * 31 + operatorLastName.hashCode()) * 31 + emailHash) * 31 + operatorPhotoUrl.hashCode()) * 31 + notificationMsisdn.hashCode()) * 31 + featuresHash) * 31 + (availableAccountTypes?.hashCode() ?: 0)) * 31 + (unifiedAvailableAccountTypes?.hashCode() ?: 0)) * 31 + (operatorType?.hashCode() ?: 0)) * 31 + (miniAppsUserId?.hashCode() ?: 0)) * 31 + requesterHash) * 31 + accountsHash
        }

        /**
         * After the identity shortcut and the type check, fields are compared one by one with ==.
         * For the lists this is element-wise equality, and two nulls compare equal. The first
         * mismatch ends the comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginData) return false
            if (operatorRoleList != other.operatorRoleList) {
                val next = flowMirror + 51
                flowCounter = next % 128
                return false
            }
            if (businessCode != other.businessCode) return false
            if (operatorFirstName != other.operatorFirstName) {
                val next = flowMirror + 75
                flowCounter = next % 128
                return next % 2 != 0
            }
            if (operatorLastName != other.operatorLastName) return false
            if (operatorEmail != other.operatorEmail) return false
            if (operatorPhotoUrl != other.operatorPhotoUrl) {
                val next = flowCounter + 11
                flowMirror = next % 128
                return next % 2 == 0
            }
            if (notificationMsisdn != other.notificationMsisdn) return false
            if (availableFeatures != other.availableFeatures) {
                val next = flowMirror + 5
                flowCounter = next % 128
                return false
            }
            if (availableAccountTypes != other.availableAccountTypes) {
                val next = flowMirror + 59
                flowCounter = next % 128
                return false
            }
            if (unifiedAvailableAccountTypes != other.unifiedAvailableAccountTypes) {
                val next = flowCounter + 41
                flowMirror = next % 128
                return next % 2 == 0
            }
            if (operatorType != other.operatorType) {
                val next = flowCounter + 109
                flowMirror = next % 128
                return false
            }
            if (miniAppsUserId != other.miniAppsUserId) return false
            if (requesterMsisdn != other.requesterMsisdn) return false
            if (availableAccounts != other.availableAccounts) {
                val next = flowMirror + 63
                flowCounter = next % 128
                return false
            }
            return true
        }

        /**
         * Every parameter defaults to this instance's current value, so callers name only the
         * fields they want to change. The new instance holds the same list and features references
         * as this one; they are not duplicated.
         */
        fun copy(
            operatorRoleList: List<LoginRole> = this.operatorRoleList,
            businessCode: String = this.businessCode,
            operatorFirstName: String = this.operatorFirstName,
            operatorLastName: String = this.operatorLastName,
            operatorEmail: String? = this.operatorEmail,
            operatorPhotoUrl: String = this.operatorPhotoUrl,
            notificationMsisdn: String = this.notificationMsisdn,
            availableFeatures: LoginAvailableFeatures? = this.availableFeatures,
            availableAccountTypes: List<String>? = this.availableAccountTypes,
            unifiedAvailableAccountTypes: List<String>? = this.unifiedAvailableAccountTypes,
            operatorType: String? = this.operatorType,
            miniAppsUserId: String? = this.miniAppsUserId,
            requesterMsisdn: String? = this.requesterMsisdn,
            availableAccounts: List<LoginAvailableAccounts>? = this.availableAccounts,
        ): LoginData {
            // The arguments must stay in constructor order because most of them share a type.
            // Swapping two Strings, for example, would still compile.
            val data = LoginData(operatorRoleList, businessCode, operatorFirstName, operatorLastName, operatorEmail, operatorPhotoUrl, notificationMsisdn, availableFeatures, availableAccountTypes, unifiedAvailableAccountTypes, operatorType, miniAppsUserId, requesterMsisdn, availableAccounts)
            val next = flowMirror + 11
            flowCounter = next % 128
            return data
        }

        /**
         * The componentN functions line up with constructor positions: 9 is availableAccountTypes,
         * 8 availableFeatures, 7 notificationMsisdn and 6 operatorPhotoUrl. Reordering the
         * constructor would break these pairings.
         */
        operator fun component9(): List<String>? {
            val next = flowCounter + 35
            flowMirror = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return availableAccountTypes
        }

        operator fun component8(): LoginAvailableFeatures? {
            val next = flowCounter + 63
            flowMirror = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return availableFeatures
        }

        operator fun component7(): String {
            val start = flowMirror
            val first = start + 85
            flowCounter = first % 128
            val value = notificationMsisdn
            val second = start + 31
            flowCounter = second % 128
            if (second % 2 != 0) {
                29 / 0
            }
            return value
        }

        operator fun component6(): String {
            val next = flowCounter + 1
            flowMirror = next % 128
            val parity = next % 2
            val value = operatorPhotoUrl
            if (parity == 0) {
                55 / 0
            }
            return value
        }
    }

    companion object {
        private var featureTypeCounter = 0
        private var entriesCounter = 1
    }

}
