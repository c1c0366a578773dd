/*
 * Holds one selectable security question and converts it to and from a Parcel, writing id, text
 * and flag, which the nested creator reads back in that order.
 */
package com.obsarix.forgotpin.securityquestions.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

data class SecurityQuestionsPickerItem(
	val questionId: String,
	val question: TextResource,
	var selected: Boolean = false
) : Parcelable {

	override fun describeContents(): Int = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(questionId)
		// The text must be Parcelable at runtime, or this cast throws.
		dest.writeParcelable(question as Parcelable, flags)
		dest.writeInt(if (selected) 1 else 0)
	}

	class Creator : Parcelable.Creator<SecurityQuestionsPickerItem> {
		/**
		 * Reads must follow the write order; a null id makes the non-null assertion throw.
		 */
		override fun createFromParcel(parcel: Parcel): SecurityQuestionsPickerItem = SecurityQuestionsPickerItem(
			parcel.readString()!!,
			parcel.readParcelable<Parcelable>(SecurityQuestionsPickerItem::class.java.classLoader) as TextResource,
			parcel.readInt() != 0
		)

		override fun newArray(size: Int): Array<SecurityQuestionsPickerItem?> = arrayOfNulls(size)
	}

	companion object {

		/**
		 * Exposes CREATOR as a static field, the name Android's parceling looks up.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<SecurityQuestionsPickerItem> = Creator()
	}
}
