/*
 * Models an organization operator that can be passed between Android components as a Parcel. The
 * constructor hands operatorId and contactNumber to Operator and passes empty strings for its
 * other two arguments. writeToParcel and Creator.createFromParcel must keep the same field order,
 * since the reader takes values back in the exact sequence they were written.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable

class OrganizationOperator(
	override var operatorId: String,
	override var shortCode: String,
	val firstName: String?,
	val middleName: String?,
	val lastName: String?,
	var operatorStatus: OperatorStatus,
	val dateOfBirth: String?,
	val operatorPicture: String,
	var contactNumber: String,
	val nationality: String?,
	val gender: OperatorGender?,
	val identity: List<OrgOperatorIdentity>,
	val isPrimary: Boolean = false,
	val role: OperatorRole? = OperatorRole.UNDEFINED,
	val operatorLanguage: String? = null,
	val fullyLoaded: Boolean = true
) : Operator(operatorId, "", contactNumber, notificationMsisdn = ""), Parcelable {
	
	/**
	 * Joins the non-blank name parts with single spaces; for example, first "Ann", middle null and
	 * last "Lee" give "Ann Lee".
	 */
	val displayName: String
		get() {
			val fullNameBuilder = StringBuilder(firstName ?: "")
			if (!middleName.isNullOrBlank()){
				if (fullNameBuilder.isNotEmpty()) fullNameBuilder.append(" ")
				fullNameBuilder.append(middleName)
			}
			if (!lastName.isNullOrBlank()){
				if (fullNameBuilder.isNotEmpty()) fullNameBuilder.append(" ")
				fullNameBuilder.append(lastName)
			}
			
			return fullNameBuilder.toString()
		}
	
	/**
	 * Any field added, removed or reordered here must be changed the same way in createFromParcel,
	 * or every later read gets the wrong value.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(operatorId)
		parcel.writeString(shortCode)
		parcel.writeString(firstName)
		parcel.writeString(middleName)
		parcel.writeString(lastName)
		parcel.writeString(operatorStatus.name)
		parcel.writeString(dateOfBirth)
		parcel.writeString(operatorPicture)
		parcel.writeString(contactNumber)
		parcel.writeString(nationality)
		// A 0 or 1 flag comes before the name, so the reader can restore a null gender without
		// reading a string.
		if (gender == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(gender.name)
		}
		// The count is written before the entries so the reader knows how many identities to read
		// back.
		parcel.writeInt(identity.size)
		identity.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(if (isPrimary) 1 else 0)
		if (role == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(role.name)
		}
		parcel.writeString(operatorLanguage)
		parcel.writeInt(if (fullyLoaded) 1 else 0)
	}
	
	override fun describeContents(): Int = 0
	
	class Creator : Parcelable.Creator<OrganizationOperator> {
		/**
		 * The non-null fields are read with !!, so a null in any of those positions throws instead
		 * of building an operator.
		 */
		override fun createFromParcel(parcel: Parcel): OrganizationOperator =
				OrganizationOperator(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					OperatorStatus.valueOf(parcel.readString()!!),
					parcel.readString(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString(),
					if (parcel.readInt() == 0) null else OperatorGender.valueOf(parcel.readString()!!),
					mutableListOf<OrgOperatorIdentity>().apply {
						// Reads the count that writeToParcel wrote and then exactly that many
						// identity entries.
						val identitySize = parcel.readInt()
						for (i in 0 until identitySize){
							add(OrgOperatorIdentity.CREATOR.createFromParcel(parcel))
						}
					},
					parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else OperatorRole.valueOf(parcel.readString()!!),
					parcel.readString(),
					parcel.readInt() != 0
				)
		
		override fun newArray(size: Int): Array<OrganizationOperator?> =
				arrayOfNulls(size)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OrganizationOperator> = Creator()
	}
}
