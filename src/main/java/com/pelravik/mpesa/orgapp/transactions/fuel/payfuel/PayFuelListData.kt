/*
 * Carries the integer values, strings and text objects for one screen's display setup, grouped
 * into nested Parcelable data classes so the whole tree can pass through an Android Parcel.
 * Serialization is positional. Each writeToParcel writes its fields in a fixed order, and each
 * Parcel constructor reads them back in that same order. Nested groups are written inline into the
 * same parcel, and each group's CREATOR reads them back inline. No group stores a size or type
 * tag, so every reader must take exactly what its writer put in.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import android.os.Parcel
import android.os.Parcelable

import com.obsarix.commons.TextResource

/**
 * Adding, removing or reordering a field means changing the primary constructor, the Parcel
 * constructor and writeToParcel together. Any mismatch shifts every later value read from the
 * parcel.
 */
data class PayFuelListData(
    val payFuelTitle: Int,
    val payFuelSearchHint: Int,
    val addVehicleAction: ActionEntryData,
    val oneTimePaymentAction: ActionEntryData,
    val payFuelMyCarSectionTitle: Int,
    val payFuelFrequentsSectionTitle: Int,
    val vehicleEntry: VehicleEntryData,
    val emptySearchInfo: InfoData,
    val emptyVehiclesInfo: InfoData,
    val errorInfo: InfoData,
    val vehicleForm: VehicleFormData,
    val payFuelErrorToast: Int,
    val removeFrequentBottomSheet: RemoveFrequentBottomSheet,
    val frequentRemovedSuccessfully: Int
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads happen in this listed order.
     * Each nested createFromParcel call takes only its own fields from the shared parcel, which
     * leaves the read position at the next top-level field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ActionEntryData.createFromParcel(parcel),
        ActionEntryData.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        VehicleEntryData.createFromParcel(parcel),
        InfoData.createFromParcel(parcel),
        InfoData.createFromParcel(parcel),
        InfoData.createFromParcel(parcel),
        VehicleFormData.createFromParcel(parcel),
        parcel.readInt(),
        RemoveFrequentBottomSheet.createFromParcel(parcel),
        parcel.readInt()
    )

    /**
     * Nested objects call writeToParcel directly rather than using parcel.writeParcelable. This
     * writes no class name, so the reader must know each type from its position alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payFuelTitle)
        parcel.writeInt(payFuelSearchHint)
        addVehicleAction.writeToParcel(parcel, flags)
        oneTimePaymentAction.writeToParcel(parcel, flags)
        parcel.writeInt(payFuelMyCarSectionTitle)
        parcel.writeInt(payFuelFrequentsSectionTitle)
        vehicleEntry.writeToParcel(parcel, flags)
        emptySearchInfo.writeToParcel(parcel, flags)
        emptyVehiclesInfo.writeToParcel(parcel, flags)
        errorInfo.writeToParcel(parcel, flags)
        vehicleForm.writeToParcel(parcel, flags)
        parcel.writeInt(payFuelErrorToast)
        removeFrequentBottomSheet.writeToParcel(parcel, flags)
        parcel.writeInt(frequentRemovedSuccessfully)
    }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Six ints, written and read in declaration order, so the parcel form is always exactly six
     * ints.
     */
    data class ActionEntryData(
        val actionId: Int,
        val title: Int,
        val titleTextColor: Int,
        val icon: Int,
        val iconColor: Int,
        val iconBackgroundColor: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(actionId)
            parcel.writeInt(title)
            parcel.writeInt(titleTextColor)
            parcel.writeInt(icon)
            parcel.writeInt(iconColor)
            parcel.writeInt(iconBackgroundColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR becomes a static CREATOR field on the class, which is
         * where the Parcelable mechanism looks for a creator.
         */
        companion object CREATOR : Parcelable.Creator<ActionEntryData> {
            override fun createFromParcel(parcel: Parcel): ActionEntryData {
                return ActionEntryData(parcel)
            }

            /**
             * Per the Parcelable.Creator contract, this returns an array of the requested size
             * with every slot null.
             */
            override fun newArray(size: Int): Array<ActionEntryData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same layout as ActionEntryData: six ints in declaration order. The empty constructor body
     * adds no logic.
     */
    data class VehicleEntryData(
        val icon: Int,
        val iconColor: Int,
        val iconBackgroundColor: Int,
        val titleTextColor: Int,
        val actionIcon: Int,
        val actionBackground: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(icon)
            parcel.writeInt(iconColor)
            parcel.writeInt(iconBackgroundColor)
            parcel.writeInt(titleTextColor)
            parcel.writeInt(actionIcon)
            parcel.writeInt(actionBackground)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VehicleEntryData> {
            override fun createFromParcel(parcel: Parcel): VehicleEntryData {
                return VehicleEntryData(parcel)
            }

            override fun newArray(size: Int): Array<VehicleEntryData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The two nullable fields default to null and are stored in the parcel with a presence flag.
     * Because of the flag, their encoded length varies.
     */
    data class InfoData(
        val illustration: Int,
        val title: Int,
        val description: Int? = null,
        val buttonText: Int? = null
    ) : Parcelable {
        /**
         * For each nullable field, a flag int is read first. A 0 yields null and nothing further
         * is read. Any other value makes the following int the field's value. Example: description
         * = 5 and buttonText = null are written as illustration, title, 1, 5, 0, which is five
         * ints. Reading them back restores 5 and null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(illustration)
            parcel.writeInt(title)
            // Writes 0 alone for null, or 1 followed by the value. The constructor relies on
            // exactly this shape.
            if (description == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(description)
            }
            if (buttonText == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(buttonText)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InfoData> {
            override fun createFromParcel(parcel: Parcel): InfoData {
                return InfoData(parcel)
            }

            override fun newArray(size: Int): Array<InfoData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Mixes ints, non-null strings and TextResource objects, so its parcel form has no fixed size.
     */
    data class VehicleFormData(
        val title: Int,
        val descriptionText: TextResource,
        val continueButtonText: Int,
        val vehicleNicknameLabel: String,
        val vehiclePlateCodeLabel: String,
        val vehiclePlateRegionLabel: String,
        val vehiclePlateNumberLabel: String,
        val vehiclePlateNumberErrorText: TextResource,
        val vehicleFuelType: String,
        val vehicleSubsidyLabel: String
    ) : Parcelable {
        /**
         * readParcelable reads a class name that writeParcelable stored, and resolves it with this
         * class's loader. The result is then cast to TextResource. Strings are forced non-null
         * with !!, so a parcel holding a null string at any of these positions makes construction
         * throw NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable<Parcelable>(VehicleFormData::class.java.classLoader) as TextResource,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Parcelable>(VehicleFormData::class.java.classLoader) as TextResource,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Each TextResource is cast to Parcelable before writing. If the concrete TextResource
         * does not implement Parcelable, this throws ClassCastException. Unlike the sibling nested
         * classes, these values go through writeParcelable, so their class name is recorded.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(title)
            parcel.writeParcelable(descriptionText as Parcelable, flags)
            parcel.writeInt(continueButtonText)
            parcel.writeString(vehicleNicknameLabel)
            parcel.writeString(vehiclePlateCodeLabel)
            parcel.writeString(vehiclePlateRegionLabel)
            parcel.writeString(vehiclePlateNumberLabel)
            parcel.writeParcelable(vehiclePlateNumberErrorText as Parcelable, flags)
            parcel.writeString(vehicleFuelType)
            parcel.writeString(vehicleSubsidyLabel)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VehicleFormData> {
            override fun createFromParcel(parcel: Parcel): VehicleFormData {
                return VehicleFormData(parcel)
            }

            override fun newArray(size: Int): Array<VehicleFormData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Four ints written and read in declaration order. The empty constructor body adds no logic.
     */
    data class RemoveFrequentBottomSheet(
        val frequentDialogTitle: Int,
        val frequentDialogBody: Int,
        val frequentDialogPositiveButton: Int,
        val frequentDialogNegativeButton: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(frequentDialogTitle)
            parcel.writeInt(frequentDialogBody)
            parcel.writeInt(frequentDialogPositiveButton)
            parcel.writeInt(frequentDialogNegativeButton)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RemoveFrequentBottomSheet> {
            override fun createFromParcel(parcel: Parcel): RemoveFrequentBottomSheet {
                return RemoveFrequentBottomSheet(parcel)
            }

            override fun newArray(size: Int): Array<RemoveFrequentBottomSheet?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * This is the entry point the framework uses to rebuild the whole tree. It calls the Parcel
     * constructor, which in turn calls each nested CREATOR in write order.
     */
    companion object CREATOR : Parcelable.Creator<PayFuelListData> {
        override fun createFromParcel(parcel: Parcel): PayFuelListData {
            return PayFuelListData(parcel)
        }

        override fun newArray(size: Int): Array<PayFuelListData?> {
            return arrayOfNulls(size)
        }
    }
}
