/*
 * Models a wallet's standing as one of three parcelable states: ACTIVE with a balance and
 * effective date, INACTIVE, or NOT_ELIGIBLE. Two companion factories build a state from raw
 * fields, one from a BigDecimal and a date string and one from nullable values, and they treat
 * unknown status strings differently. A separate status type reduces the same strings to either
 * eligible with an opt-in flag or not eligible.
 */
package com.dortatra.mpesa.commons.model.pochilabiashara

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.DateUtils
import java.math.BigDecimal
import java.util.Date

/**
 * status holds the fixed string each subclass passes up, the same strings the factories compare
 * against.
 */
sealed class PochiLaBiasharaInfo(val status: String) : Parcelable {

    data class PochiLaBiasharaActive(val balance: Double, val effectiveDate: Date) :
        PochiLaBiasharaInfo("ACTIVE") {
        companion object CREATOR : Parcelable.Creator<PochiLaBiasharaActive> {
            override fun createFromParcel(parcel: Parcel): PochiLaBiasharaActive {
                // Reads the balance and then the serialized Date, the same order writeToParcel
                // writes them.
                return PochiLaBiasharaActive(parcel.readDouble(), parcel.readSerializable() as Date)
            }

            override fun newArray(size: Int): Array<PochiLaBiasharaActive?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(balance)
            dest.writeSerializable(effectiveDate)
        }
    }

    object PochiLaBiasharaInactive : PochiLaBiasharaInfo("INACTIVE") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PochiLaBiasharaInactive> {
            override fun createFromParcel(source: Parcel): PochiLaBiasharaInactive {
                source.readInt()
                return PochiLaBiasharaInactive
            }

            override fun newArray(size: Int): Array<PochiLaBiasharaInactive?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Stateless singleton; a placeholder int is written and skipped on read.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object PochiLaBiasharaNotEligible : PochiLaBiasharaInfo("NOT_ELIGIBLE") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PochiLaBiasharaNotEligible> {
            override fun createFromParcel(source: Parcel): PochiLaBiasharaNotEligible {
                source.readInt()
                return PochiLaBiasharaNotEligible
            }

            override fun newArray(size: Int): Array<PochiLaBiasharaNotEligible?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Stateless singleton; a placeholder int is written and skipped on read.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    companion object {
        /**
         * Only an exact, case-sensitive ACTIVE builds the active state; INACTIVE maps to the
         * inactive object, and any other string, such as a lower-case active, falls to
         * NotEligible.
         */
        fun getPochiLaBiasharaInfo(
            status: String,
            balance: BigDecimal,
            effectiveDate: String
        ): PochiLaBiasharaInfo {
            return if (status == "ACTIVE") {
                val balanceDouble = balance.toDouble()
                // When parsing returns null, the current time is used instead.
                val effectiveDateObject = DateUtils.parseDateTimeOffsetDate(effectiveDate) ?: Date()
                PochiLaBiasharaActive(balanceDouble, effectiveDateObject)
            } else {
                if (status == "INACTIVE") {
                    PochiLaBiasharaInactive
                } else {
                    PochiLaBiasharaNotEligible
                }
            }
        }

        /**
         * Unlike the string-date overload, a null or unrecognised status here yields
         * PochiLaBiasharaInactive, and only NOT_ELIGIBLE yields the not-eligible object.
         */
        fun getPochiLaBiasharaInfo(
            status: String?,
            balance: Double?,
            effectiveDate: Date?
        ): PochiLaBiasharaInfo {
            return if (status == "ACTIVE") {
                // Missing fields of an active record default to a zero balance and the current
                // time.
                val balanceDouble = balance ?: 0.0
                val effectiveDateObject = effectiveDate ?: Date()
                PochiLaBiasharaActive(balanceDouble, effectiveDateObject)
            } else if (status == "NOT_ELIGIBLE") {
                PochiLaBiasharaNotEligible
            } else{
                PochiLaBiasharaInactive
            }
        }

        /**
         * Returns NotEligible only for an exact NOT_ELIGIBLE; everything else counts as eligible,
         * opted in when status equals ACTIVE ignoring case, so active gives Eligible(true) while
         * null or INACTIVE give Eligible(false).
         */
        fun getPochiLaBiasharaStatus(status: String?): PochiLaBiasharaStatus {
            return if (status == "NOT_ELIGIBLE") {
                PochiLaBiasharaStatus.NotEligible
            } else {
                PochiLaBiasharaStatus.Eligible(status?.equals("ACTIVE", ignoreCase = true) ?: false)
            }
        }
    }

    /**
     * A coarser view of eligibility, kept apart from the parcelable states and not itself
     * parcelable.
     */
    sealed class PochiLaBiasharaStatus {
        data class Eligible(val isOptIn: Boolean) : PochiLaBiasharaStatus()
        object NotEligible : PochiLaBiasharaStatus()
    }
}
