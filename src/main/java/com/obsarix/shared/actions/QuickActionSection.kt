/*
 * Carries a quick action together with its sub-actions, an optional tooltip, and further
 * sub-action lists keyed by integer, so the whole group can cross an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them: action, sub-action
 * count and items, tooltip flag and tooltip, then entry count with each key, list size and items.
 * Nested actions and the tooltip use their own CREATOR and writeToParcel.
 */
package com.obsarix.shared.actions

import android.os.Parcel
import android.os.Parcelable

data class QuickActionSection(
    val action: QuickAction,
    val subActions: List<QuickAction> = emptyList(),
    val quickActionTooltip: QuickActionTooltip? = null,
    val secondarySubActions: Map<Int, List<QuickAction>> = emptyMap(),
) : Parcelable {
    /**
     * Reads are positional, so any change here must be mirrored in writeToParcel; for example, two
     * sub-actions and no tooltip read as count 2, two actions, then flag 0.
     */
    constructor(parcel: Parcel) : this(
        QuickAction.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { QuickAction.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else QuickActionTooltip.CREATOR.createFromParcel(parcel),
        mutableMapOf<Int, List<QuickAction>>().apply {
            repeat(parcel.readInt()) {
                put(
                    parcel.readInt(),
                    List(parcel.readInt()) { QuickAction.CREATOR.createFromParcel(parcel) }
                )
            }
        }
    )

    companion object CREATOR : Parcelable.Creator<QuickActionSection> {
        override fun createFromParcel(parcel: Parcel): QuickActionSection {
            return QuickActionSection(parcel)
        }

        override fun newArray(size: Int): Array<QuickActionSection?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            action.writeToParcel(this, flags)
            writeInt(subActions.size)
            subActions.forEach { it.writeToParcel(this, flags) }
            // Presence flag precedes the optional tooltip
            if (quickActionTooltip == null) {
                writeInt(0)
            } else {
                writeInt(1)
                quickActionTooltip.writeToParcel(this, flags)
            }
            writeInt(secondarySubActions.size)
            secondarySubActions.forEach { (key, list) ->
                writeInt(key)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
