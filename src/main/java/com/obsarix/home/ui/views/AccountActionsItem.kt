/*
 * A parcelable description of one account action row: a text title, a drawable icon, an optional
 * icon tint color and a background color. writeToParcel and CREATOR must stay in lockstep, because
 * the parcel is read back field by field in exactly the order it was written.
 */
package com.obsarix.home.ui.views

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource

internal class AccountActionsItem(
    val title: TextResource,
    @DrawableRes val icon: Int,
    @ColorRes val iconColor: Int? = null,
    @ColorRes val iconBackgroundColor: Int,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeInt(icon)
        // A 0/1 flag marks whether an icon color follows
        if (iconColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconColor)
        }
        dest.writeInt(iconBackgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountActionsItem> {
        override fun createFromParcel(parcel: Parcel): AccountActionsItem {
            val title = parcel.readParcelable<TextResource>(AccountActionsItem::class.java.classLoader)!!
            val icon = parcel.readInt()
            // The presence flag is read first, and a 0 leaves the next int unread, so a null color
            // takes one int in the parcel and a set color takes two.
            val iconColor = if (parcel.readInt() == 0) null else parcel.readInt()
            return AccountActionsItem(title, icon, iconColor, parcel.readInt())
        }

        override fun newArray(size: Int): Array<AccountActionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
