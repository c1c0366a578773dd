/*
 * Bundles the header, description, actions and display options of the completion screen into one
 * Parcelable. The nested header, description and actions objects are written by calling their own
 * writeToParcel and read through their CREATORs. No class name goes into the parcel, so field
 * order is the only framing. The optional header therefore gets an explicit 0/1 marker.
 */
package com.obsarix.activation.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.transactions.models.HeaderData
import com.pelravik.mpesa.analytics.AnalyticsScreen

data class CompleteActivationFragmentData(
    val headerData: HeaderData? = null, val descriptionData: CompleteActivationDescriptionData,
    val actions: CompleteActivationActionsData, val headerTitle: TextResource? = null,
    val showLanguageToggle: Boolean = false, val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ActivationAccount.CompletedNewPinFlow
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CompleteActivationFragmentData> {
        override fun createFromParcel(parcel: Parcel): CompleteActivationFragmentData {
            return CompleteActivationFragmentData(
                if (parcel.readInt() == 0) null else HeaderData.CREATOR.createFromParcel(parcel),
                CompleteActivationDescriptionData.CREATOR.createFromParcel(parcel),
                CompleteActivationActionsData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(CompleteActivationFragmentData::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readParcelable(CompleteActivationFragmentData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<CompleteActivationFragmentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 comes before the header's own fields, and a lone 0 stands for null, matching the
        // check in createFromParcel.
        headerData?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        descriptionData.writeToParcel(dest, flags)
        actions.writeToParcel(dest, flags)
        dest.writeParcelable(headerTitle, flags)
        // The boolean travels as an int, 1 for true and 0 for false. It is read back as true for
        // any non-zero value.
        dest.writeInt(if (showLanguageToggle) 1 else 0)
        dest.writeParcelable(analyticsScreen, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
