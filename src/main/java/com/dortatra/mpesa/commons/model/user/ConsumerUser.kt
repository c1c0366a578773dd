/*
 * Holds a consumer's profile, balances, overdraw data and account settings, and lets the whole
 * object be written to and rebuilt from a Parcel. writeToParcel writes fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order as constructor arguments. Any
 * field that is added, removed or moved must therefore change both sides alike. Nullable nested
 * data is framed by an int presence flag, and the enum fields use their own parcel code.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation

class ConsumerUser(

    override var msisdn : String,
    override var status: String? = null,
    override var username: String? = null,
    override var profilePicture: String? = null,
    override var lastLoginTimestamp: Long = 0,
    override var acceptedTermsAndConditions: Boolean = false,

    var accountBalances : List<Balance.ConsumerBalance>? = arrayListOf(),
    override var overdrawBalance: OverdrawInformation? = null ,

    var countryCode : String? = null,
    var type: UserType = UserType.REGULAR,
    var accountProduct: AccountProduct = AccountProduct.ADULT,
    var nickname: String? = null,
    var requiresNewPin: Boolean = false

) : User(), Parcelable {

    /**
     * True only when type is UserType.TRAVELER; every other type gives false.
     */
    fun isTravelerUser(): Boolean {
        return type == UserType.TRAVELER
    }

    override fun toString(): String {
        return "ConsumerUser(msisdn='$msisdn', status=$status, username=$username, " +
                "profilePicture=$profilePicture, lastLoginTimestamp=$lastLoginTimestamp, " +
                "acceptedTermsAndConditions=$acceptedTermsAndConditions, accountBalances=$accountBalances, " +
                "type=$type, countryCode=$countryCode, overdrawBalance=$overdrawBalance, accountProduct=$accountProduct)," +
                " nickname=$nickname)," +
                ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(status)
        parcel.writeString(username)
        parcel.writeString(profilePicture)
        parcel.writeLong(lastLoginTimestamp)
        // Booleans travel as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (acceptedTermsAndConditions) 1 else 0)


        // The presence flag comes first, then the size and the entries: a null list writes just 0,
        // and a two-entry list writes 1, 2 and then the two balances.
        if (this.accountBalances == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.accountBalances!!.size)
            for (entry in this.accountBalances!!) {
                entry.writeToParcel(parcel, flags)
            }
        }

        if (this.overdrawBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Read back by OverdrawInformation.CREATOR only when the flag before it is nonzero.
            this.overdrawBalance!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(countryCode)
        // AccountProduct writes its constant name here; both enums are read back through their
        // CREATOR objects at the matching position.
        type.writeToParcel(parcel, flags)
        accountProduct.writeToParcel(parcel, flags)
        parcel.writeString(nickname)
        parcel.writeInt(if (requiresNewPin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConsumerUser> {
        override fun createFromParcel(parcel: Parcel): ConsumerUser {
            // msisdn is asserted non-null because the constructor needs a String, and
            // writeToParcel writes the non-null msisdn first.
            return ConsumerUser(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,

                if (parcel.readInt() != 0) {
                    // An empty list was written with flag 1 and size 0, so it comes back as an
                    // empty list, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<Balance.ConsumerBalance>(size)
                    for (i in 0 until size) {
                        list.add(Balance.ConsumerBalance.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    OverdrawInformation.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString(),
                UserType.CREATOR.createFromParcel(parcel),
                AccountProduct.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ConsumerUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerUser> = Creator()
    }
}
