/*
 * Holds a quick-action list's title, actions and back-button flag and flattens them into a Parcel
 * by hand, so they can travel in a fragment's arguments; createFromParcel must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.obsarix.home.ui.views.quickactions

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.shared.actions.QuickAction

data class QuickActionsListData(
    val title: TextResource = TextResource.empty,
    val quickActions: List<QuickAction> = listOf(),
    val showBackButton: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        // The count goes before the items so the reader knows how many actions to rebuild; with
        // two actions it writes 2, then each action's fields.
        dest.writeInt(quickActions.size)
        quickActions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (showBackButton) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuickActionsListData> {
        override fun createFromParcel(parcel: Parcel): QuickActionsListData {
            // Throws if no title was read back; the default empty title is still written, so a
            // normal round trip has one.
            val title = parcel.readParcelable<TextResource>(QuickActionsListData::class.java.classLoader)!!
            val quickActionSize = parcel.readInt()
            val quickActions = MutableList(quickActionSize) { QuickAction.CREATOR.createFromParcel(parcel) }
            val showBackButton = parcel.readInt() != 0
            return QuickActionsListData(title, quickActions, showBackButton)
        }

        override fun newArray(size: Int): Array<QuickActionsListData?> = arrayOfNulls(size)
    }
}
