/*
 * Parcelable session arguments as a sealed choice between a consumer session, marked by whether
 * its PIN is encrypted, and an organisation session with an optional operator and organisation.
 * Each variant writes its fields in a fixed order, and its Creator must read them back in that
 * same order.
 */
package com.dortatra.mpesa.commons.session

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator

sealed class SessionArguments : Parcelable {
    data class Consumer(val isPinEncrypted: Boolean) : SessionArguments() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The boolean is stored as 1 or 0, and createFromParcel reads any nonzero int as true.
            dest.writeInt(if (isPinEncrypted) 1 else 0)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Consumer> {
            override fun newArray(size: Int): Array<Consumer?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Consumer {
                val pinState = parcel.readInt()

                return Consumer(pinState != 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Consumer> = Creator()
        }
    }

    data class Org(var operator: Operator?, var organisation: Organisation?) : SessionArguments() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(operator, flags)
            // A 0 or 1 marker comes before the organisation so the reader knows whether
            // Organisation.CREATOR has data to read.
            if (organisation == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                organisation?.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Org> {
            override fun newArray(size: Int): Array<Org?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Org =
                Org(
                    parcel.readParcelable(Org::class.java.classLoader),
                    if (parcel.readInt() == 0) null else Organisation.CREATOR.createFromParcel(parcel)
                )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Org> = Creator()
        }
    }
}
