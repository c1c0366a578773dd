/*
 * Defines the kinds of rows a vehicle list can show, as a sealed hierarchy of five item types: a
 * plain vehicle, a vehicle with a swipe action, a section header, an action row and an info view.
 * They hold resource ids and color ints rather than resolved text or drawables. Each subtype
 * implements Parcelable by hand. Its writeToParcel writes fields in a fixed order, and its CREATOR
 * reads them back in exactly that order, so items can be saved to and restored from a Parcel.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dortatra.mpesa.commons.model.fuel.Vehicle

/**
 * Sealed, so a `when` over the item type can cover every subtype without an else branch. The
 * sealed parent adds no parcel logic, so each subtype supplies its own writeToParcel,
 * describeContents and CREATOR.
 */
sealed class VehicleListItem: Parcelable {

    data class VehicleItem(
        val vehicleName: String?,
        val vehiclePlate: String,
        @ColorInt val vehiclePlateTextColor: Int,
        @DrawableRes val icon: Int,
        @ColorInt val iconColor: Int,
        @ColorInt val iconBackgroundColor: Int,
        val vehicle: Vehicle,
    ): VehicleListItem() {

        /**
         * The write order here must match the read order in CREATOR.createFromParcel field for
         * field. Reordering either side shifts every later read onto the wrong value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(vehicleName)
            dest.writeString(vehiclePlate)
            dest.writeInt(vehiclePlateTextColor)
            dest.writeInt(icon)
            dest.writeInt(iconColor)
            dest.writeInt(iconBackgroundColor)
            // writeParcelable stores the Vehicle's class name before its data, so the reader needs
            // a class loader that can find that class.
            dest.writeParcelable(vehicle, flags)
        }

        /**
         * Returns 0 because none of these fields is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VehicleItem> {
                // vehiclePlate was written non-null, so `!!` holds for parcels produced by
                // writeToParcel. vehicle uses `!!` on the same basis.
                override fun createFromParcel(parcel: Parcel): VehicleItem {
                    return VehicleItem(
                        vehicleName = parcel.readString(),
                        vehiclePlate = parcel.readString()!!,
                        vehiclePlateTextColor = parcel.readInt(),
                        icon = parcel.readInt(),
                        iconColor = parcel.readInt(),
                        iconBackgroundColor = parcel.readInt(),
                        vehicle = parcel.readParcelable(VehicleItem::class.java.classLoader)!!
                    )
                }

                // Required by Parcelable.Creator for typed arrays. The slots start out null.
                override fun newArray(size: Int): Array<VehicleItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries the same fields as VehicleItem plus actionIcon and actionBackground. Its parcel
     * layout repeats VehicleItem's layout and then appends those two ints.
     */
    data class SwipeableVehicleItem(
        val vehicleName: String?,
        val vehiclePlate: String,
        @ColorInt val vehiclePlateTextColor: Int,
        @DrawableRes val icon: Int,
        @ColorInt val iconColor: Int,
        @ColorInt val iconBackgroundColor: Int,
        val vehicle: Vehicle,
        @DrawableRes val actionIcon: Int,
        @ColorInt val actionBackground: Int
    ): VehicleListItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(vehicleName)
            dest.writeString(vehiclePlate)
            dest.writeInt(vehiclePlateTextColor)
            dest.writeInt(icon)
            dest.writeInt(iconColor)
            dest.writeInt(iconBackgroundColor)
            dest.writeParcelable(vehicle, flags)
            // These two ints come after the nested Vehicle, so the reader must read them only once
            // the Vehicle has been read.
            dest.writeInt(actionIcon)
            dest.writeInt(actionBackground)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SwipeableVehicleItem> {
                override fun createFromParcel(parcel: Parcel): SwipeableVehicleItem {
                    return SwipeableVehicleItem(
                        vehicleName = parcel.readString(),
                        vehiclePlate = parcel.readString()!!,
                        vehiclePlateTextColor = parcel.readInt(),
                        icon = parcel.readInt(),
                        iconColor = parcel.readInt(),
                        iconBackgroundColor = parcel.readInt(),
                        vehicle = parcel.readParcelable(SwipeableVehicleItem::class.java.classLoader)!!,
                        actionIcon = parcel.readInt(),
                        actionBackground = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<SwipeableVehicleItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds only a string resource id, which the displaying code resolves to text.
     */
    data class HeaderItem(
        @StringRes val text: Int
    ) : VehicleListItem() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<HeaderItem> {
                override fun createFromParcel(parcel: Parcel): HeaderItem {
                    return HeaderItem(
                        text = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<HeaderItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * actionId is a plain int with no resource annotation. It identifies the action for whoever
     * handles it and is parcelled last.
     */
    data class ActionItem(
        @DrawableRes val icon: Int,
        @ColorInt val iconColor: Int,
        @ColorInt val iconBackgroundColor: Int,
        @StringRes val text: Int,
        @ColorInt val textColor: Int,
        val actionId: Int,
    ): VehicleListItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(icon)
            dest.writeInt(iconColor)
            dest.writeInt(iconBackgroundColor)
            dest.writeInt(text)
            dest.writeInt(textColor)
            dest.writeInt(actionId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActionItem> {
                override fun createFromParcel(parcel: Parcel): ActionItem {
                    return ActionItem(
                        icon = parcel.readInt(),
                        iconColor = parcel.readInt(),
                        iconBackgroundColor = parcel.readInt(),
                        text = parcel.readInt(),
                        textColor = parcel.readInt(),
                        actionId = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ActionItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * subtitle and buttonText are nullable Ints. A parcel cannot hold a null int, so writeToParcel
     * encodes each as a flag followed by an optional value.
     */
    data class InfoView(
        @DrawableRes val illustration: Int,
        @StringRes val title: Int,
        @StringRes val subtitle: Int? = null,
        @StringRes val buttonText: Int? = null
    ): VehicleListItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(illustration)
            dest.writeInt(title)
            // Each optional value is preceded by a presence flag (0 = null, 1 = value follows)
            if (subtitle == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                // Inside the else branch, subtitle is smart-cast from Int? to Int. This works
                // because it is a val of this class.
                dest.writeInt(subtitle)
            }
            if (buttonText == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(buttonText)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InfoView> {
                override fun createFromParcel(parcel: Parcel): InfoView {
                    // Kotlin evaluates named arguments in the order they are written at the call
                    // site, so the reads happen top to bottom and match the write order. For
                    // example, with subtitle = null and buttonText = R, the parcel holds
                    // illustration, title, 0, 1, R. The subtitle flag 0 yields null without
                    // reading further, then flag 1 makes the next read return R.
                    return InfoView(
                        illustration = parcel.readInt(),
                        title = parcel.readInt(),
                        subtitle = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        buttonText = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                    )
                }

                // Like the other creators, it returns an array of nulls of the requested size.
                override fun newArray(size: Int): Array<InfoView?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
