/*
 * Holds a role with its id, its name and optional effective and expiry dates. It is written to a
 * Parcel as four strings and read back by Creator in the same order.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable

data class Role(
	val roleId: String,
	val roleName: String,
	val effectiveDate: String?,
	val expiryDate: String?
) : Parcelable {
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(roleId)
		parcel.writeString(roleName)
		parcel.writeString(effectiveDate)
		parcel.writeString(expiryDate)
	}
	
	override fun describeContents(): Int = 0
	
	class Creator : Parcelable.Creator<Role> {
		/**
		 * The two dates may come back null, while the id and name must be present or !! throws.
		 */
		override fun createFromParcel(parcel: Parcel): Role =
				Role(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString()
				)
		
		override fun newArray(size: Int): Array<Role?> =
				arrayOfNulls(size)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Role> = Creator()
	}
}
