/*
 * Holds the resource ids, colors, state and type that describe one quick action, and moves it
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the fields in one
 * fixed order, and each nullable Int is written as a 1/0 presence flag followed by its value. The
 * counter property starts from counterInit and passes each later assignment to the
 * onCounterChanged callback.
 */
package com.obsarix.shared.actions

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import kotlin.properties.Delegates

data class QuickAction(val id: Int = 0,
                       var title: Int,
                       var icon: Int,
                       var color: Int,
                       var backgroundColor: Int = 0,
                       val shortTitle: Int = title,
                       var description: Int? = null,
                       var isActive: Boolean = true,
                       val isIconTinted: Boolean = true,
                       val textAppearance: Int? = null,
                       var state: QuickActionState = QuickActionState.DEFAULT,
                       var quickActionType: QuickActionType = QuickActionType.Transaction,
                       private val counterInit : Int?=null,
                       var iconColor: Int? = null,
                       val itemSelectedColor: Int? = null,
                       var labelText: TextResource? = null
                       ) : Parcelable {

    /**
     * Because it is declared in the body, this callback is left out of equals, hashCode, copy and
     * the parcel, so a restored copy has no listener.
     */
    var onCounterChanged: ((Counter : Int?)->Unit)?=null
    /**
     * Delegates.observable runs the callback after every assignment, even when the value does not
     * change, and it passes the new value, which may be null.
     */
    var counter : Int? by Delegates.observable(counterInit){
        _,_,counter->onCounterChanged?.invoke(counter)
    }

    /**
     * The reads must follow writeToParcel exactly. For example, a description of 5 is written as 1
     * then 5, and a null description is written as 0 alone. shortTitle is read explicitly, so the
     * default of title does not apply.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        QuickActionState.valueOf(parcel.readString()!!),
        parcel.readParcelable(QuickAction::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(QuickAction::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(title)
        parcel.writeInt(icon)
        parcel.writeInt(color)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(shortTitle)
        if (description == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(description!!)
        }
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isIconTinted) 1 else 0)
        if(textAppearance==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(textAppearance)
        }
        parcel.writeString(state.name)

        parcel.writeParcelable(quickActionType, flags)

        // counterInit is written instead of the current counter, so the restored object starts its
        // counter from the initial value.
        counterInit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:run { parcel.writeInt(0) }

        iconColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:run { parcel.writeInt(0) }

        itemSelectedColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:run { parcel.writeInt(0) }

        parcel.writeParcelable(labelText, flags)
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // The initial counter value is printed under the key "values".
    override fun toString(): String {
        return "QuickAction(id=$id, title=$title, icon=$icon, color=$color, backgroundColor=$backgroundColor, " +
                "shortTitle=$shortTitle, description=$description, isActive=$isActive, isIconTinted=$isIconTinted, " +
                "textAppearance=$textAppearance, state=$state, quickActionType=$quickActionType, values=$counterInit, " +
                "iconColor=$iconColor, itemSelectedColor=$itemSelectedColor, labelText=$labelText)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickAction> {
            override fun createFromParcel(parcel: Parcel): QuickAction {
                return QuickAction(parcel)
            }

            override fun newArray(size: Int): Array<QuickAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
