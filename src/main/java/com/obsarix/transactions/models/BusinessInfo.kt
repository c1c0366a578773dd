/*
 * Carries a business's display and status details across Android component boundaries through
 * Parcelable. writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads
 * them back in that same order, so the two must always change together. Nullable state and
 * vicinity are preceded by a 0/1 presence flag.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.notifications.BlockRisk

public data class BusinessInfo(
    var businessName: String,
    var identifier: String?,
    var pictureUrl: String = "",
    var secondaryIdentifier: String? = null,
    var secondaryIdentifierPrefix: String? = null,
    var state: BusinessInfoState? = BusinessInfoState.CACHED,
    var blockRisk: BlockRisk = BlockRisk.UNDEFINED,
    var unregistered: Boolean = false,
    var vicinity: Boolean? = null,
    var businessType: BusinessType = BusinessType.REGULAR,
    var secondaryBusinessName: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessName)
        dest.writeString(identifier)
        dest.writeString(pictureUrl)
        dest.writeString(secondaryIdentifier)
        dest.writeString(secondaryIdentifierPrefix)
        // A 0 marks null; a 1 is followed by the state's own data, which the reader hands to
        // BusinessInfoState.CREATOR only after checking this flag.
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            state!!.writeToParcel(dest, flags)
        }
        dest.writeParcelable(blockRisk, flags)
        dest.writeInt(if (unregistered) 1 else 0)
        // A present vicinity takes two ints, so false writes 1 then 0, while null writes a single
        // 0.
        if (vicinity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (vicinity!!) 1 else 0)
        }
        // The enum travels as its name, and valueOf on read throws IllegalArgumentException for an
        // unknown name.
        dest.writeString(businessType.name)
        dest.writeString(secondaryBusinessName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BusinessInfo> {
        override fun createFromParcel(parcel: Parcel): BusinessInfo {
            // businessName and pictureUrl are asserted with !!, so a null string at either
            // position throws NullPointerException.
            return BusinessInfo(
                businessName = parcel.readString()!!,
                identifier = parcel.readString(),
                pictureUrl = parcel.readString()!!,
                secondaryIdentifier = parcel.readString(),
                secondaryIdentifierPrefix = parcel.readString(),
                state = if (parcel.readInt() == 0) null else BusinessInfoState.CREATOR.createFromParcel(parcel),
                blockRisk = parcel.readParcelable<BlockRisk>(BusinessInfo::class.java.classLoader)!!,
                unregistered = parcel.readInt() != 0,
                vicinity = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                businessType = BusinessType.valueOf(parcel.readString()!!),
                secondaryBusinessName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusinessInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BusinessInfo> = Creator()
    }
}
