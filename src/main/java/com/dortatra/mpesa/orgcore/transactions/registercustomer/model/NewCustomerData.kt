/*
 * Holds the details entered for a new customer and passes them between Android components as a
 * Parcelable. writeToParcel and the nested Creator must handle fields in the same order, so a
 * field added to one needs the same position in the other. The identity list is written as a
 * presence flag, a count, then each NewCustomerIdentity.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer.model

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.user.DocumentIdType

class NewCustomerData(
  val firstName: String? = null,
  val middleName: String? = null,
  val lastName: String? = null,
  var dateOfBirth: String,
  var phoneNumber: String,
  val identity: List<NewCustomerIdentity>? = null,
  var occupation: String? = null,
  var sourceOfFunds: String? = null,
  var purposeOfTheAccount: String? = null
) : Parcelable {
  /**
   * Joins the name parts with single spaces, skipping a null or blank middle or last name; e.g.
   * first "Ann", middle null, last "Lee" gives "Ann Lee", and first null with last "Lee" gives
   * "Lee" with no leading space.
   */
  val displayName: String
    get() {
      var displayName = StringBuilder().append(firstName ?: "")
      if (!middleName.isNullOrBlank()) {
        if (displayName.isNotEmpty()) displayName.append(" ")
        displayName.append(middleName)
      }
      if (!lastName.isNullOrBlank()) {
        if (displayName.isNotEmpty()) displayName.append(" ")
        displayName.append(lastName)
      }
      return displayName.toString()
    }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(firstName)
    parcel.writeString(middleName)
    parcel.writeString(lastName)
    parcel.writeString(dateOfBirth)
    parcel.writeString(phoneNumber)
    // Flag 1 is followed by the size and the items, while 0 means null, so the reader can tell a
    // null list from an empty one.
    if (identity != null) {
      parcel.writeInt(1)
      parcel.writeInt(identity.size)
      identity.forEach { it.writeToParcel(parcel, flags) }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(occupation)
    parcel.writeString(sourceOfFunds)
    parcel.writeString(purposeOfTheAccount)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewCustomerData> = Creator()
  }

  class Creator : Parcelable.Creator<NewCustomerData> {
    override fun createFromParcel(parcel: Parcel): NewCustomerData {
      // Reads in exactly the order writeToParcel writes; a null date of birth or phone number
      // throws NullPointerException through !!.
      return NewCustomerData(
        firstName = parcel.readString(),
        middleName = parcel.readString(),
        lastName = parcel.readString(),
        dateOfBirth = parcel.readString()!!,
        phoneNumber = parcel.readString()!!,
        identity = if (parcel.readInt() != 0) {
          val size = parcel.readInt()
          buildList(size) { repeat(size) { add(NewCustomerIdentity.CREATOR.createFromParcel(parcel)) } }
        } else null,
        occupation = parcel.readString(),
        sourceOfFunds = parcel.readString(),
        purposeOfTheAccount = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<NewCustomerData?> = arrayOfNulls(size)
  }

  class NewCustomerIdentity(
    val documentIdType: DocumentIdType,
    val documentIdNumber: String
  ): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Stores the enum by name, so renaming a DocumentIdType constant stops parcels written under
      // the old name from being read.
      parcel.writeString(documentIdType.name)
      parcel.writeString(documentIdNumber)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NewCustomerIdentity> = Creator()
    }

    class Creator : Parcelable.Creator<NewCustomerIdentity> {
      override fun createFromParcel(parcel: Parcel): NewCustomerIdentity {
        // valueOf throws IllegalArgumentException for a name that matches no DocumentIdType
        // constant.
        return NewCustomerIdentity(DocumentIdType.valueOf(parcel.readString()!!), parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<NewCustomerIdentity?> = arrayOfNulls(size)
    }
  }
}
