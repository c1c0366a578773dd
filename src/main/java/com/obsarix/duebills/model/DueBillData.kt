package com.obsarix.duebills.model

import android.os.Parcel
import android.os.Parcelable
import com.ixvoza.mpesa.sharedui.R

/**
 * A Parcelable value of two booleans and a drawable resource id, by default
 * R.drawable.button_main_selector, whose three fields writeToParcel and Creator convert as ints in
 * one fixed order.
 */
data class DueBillData(
        val isAppLink: Boolean = false,
        val isPochiLaBiasharaFlow: Boolean = false,
        val buttonBackground: Int = R.drawable.button_main_selector
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each boolean is written as 1 or 0 because it goes through writeInt.
            writeInt(if(isAppLink) 1 else 0 )
            writeInt(if(isPochiLaBiasharaFlow) 1 else 0)
            writeInt(buttonBackground)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    class Creator : Parcelable.Creator<DueBillData> {
        /**
         * The reads must follow the write order exactly, and any non-zero int becomes true.
         */
        override fun createFromParcel(source: Parcel): DueBillData = DueBillData(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt()
        )

        override fun newArray(size: Int): Array<DueBillData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DueBillData> = Creator()
    }
}
