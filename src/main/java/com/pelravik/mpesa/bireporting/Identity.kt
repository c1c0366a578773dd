/*
 * Models who is acting, either an operator or a plain user, as Parcelable value types that can
 * cross Android component boundaries. Each subclass writes its nullable string fields in
 * declaration order, and its CREATOR reads them back positionally in that same order, so both
 * sides must change together.
 */
package com.pelravik.mpesa.bireporting

import android.os.Parcel
import android.os.Parcelable

sealed class Identity : Parcelable {

    data class Operator(
        val operatorId: String?,
        val shortCode: String?,
        val msisdn: String?,
        val userType: String?,
        val operatorProfile: String? = null
    ) : Identity() {
        /**
         * The write order must match createFromParcel. A new field has to be written here and read
         * there at the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(operatorId)
            parcel.writeString(shortCode)
            parcel.writeString(msisdn)
            parcel.writeString(userType)
            parcel.writeString(operatorProfile)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Operator> {
            override fun createFromParcel(parcel: Parcel): Operator {
                // Reads are positional: the first string becomes operatorId and the fifth becomes
                // operatorProfile.
                return Operator(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Operator?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class User(
        val msisdn: String?,
        val userType: String? = null,
    ) : Identity() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeString(userType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * This is a getter, so each access builds a new all-null Operator. Data-class equality
         * still makes any two results equal.
         */
        val nullOperator: Operator
            get() = Operator(null, null, null, null, null)
    }
}
