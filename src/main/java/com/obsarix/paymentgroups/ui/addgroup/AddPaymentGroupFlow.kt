/*
 * Models three Parcelable variants of a payment-group flow: starting an empty group, starting a
 * group from a given contact list, and editing an existing group. Each variant fixes whether
 * contacts may be edited and whether the group is new, and carries only the data its case needs.
 * Each writeToParcel writes fields in a fixed order, and its CREATOR reads them back in exactly
 * that order. The two must therefore change together. Contact lists travel as an int count
 * followed by that many parcelables.
 */
package com.obsarix.paymentgroups.ui.addgroup

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.PaymentGroupData.Contact
import com.dortatra.mpesa.commons.model.TransactionType

sealed class AddPaymentGroupFlow : Parcelable {

    /**
     * Null in both creation variants. Only EditPaymentGroup takes it from the caller, and there it
     * may still be null.
     */
    abstract val groupId: String?

    abstract val groupName: String?

    abstract val contactsList: List<Contact>?

    abstract val transactionType: TransactionType

    /**
     * The flag pair differs per variant: AddPaymentGroup is editable and new,
     * AddPaymentGroupPreFilled is locked and new, and EditPaymentGroup is editable and not new.
     */
    abstract val shouldEditContactsList: Boolean

    abstract val isNewPaymentGroup: Boolean

    abstract val initiationType: InitiationType

    /**
     * Returns 0 for every variant, since no variant writes file descriptors.
     */
    override fun describeContents(): Int = 0

    data class AddPaymentGroup(
        override val transactionType: TransactionType = TransactionType.UNDEFINED,
        override val initiationType: InitiationType = InitiationType.UNKNOWN
    ) : AddPaymentGroupFlow() {

        override val groupId: String? = null

        override val groupName: String? = null

        override val contactsList: List<Contact>? = null

        override val shouldEditContactsList: Boolean = true

        override val isNewPaymentGroup: Boolean = true

        /**
         * Only the constructor values are written. The fixed fields are set again by the
         * constructor on read, so they need no space in the parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(transactionType, flags)
            dest.writeParcelable(initiationType, flags)
        }

        companion object CREATOR : Parcelable.Creator<AddPaymentGroup> {
            /**
             * Reads in the same order as writeToParcel. The `!!` makes a missing value fail with
             * NullPointerException. The UNDEFINED and UNKNOWN defaults apply only to direct
             * construction, never to reading.
             */
            override fun createFromParcel(parcel: Parcel) = AddPaymentGroup(
                transactionType = parcel.readParcelable<TransactionType>(AddPaymentGroup::class.java.classLoader)!!,
                initiationType = parcel.readParcelable<InitiationType>(AddPaymentGroup::class.java.classLoader)!!
            )

            /**
             * Supplies the array factory that Parcelable.Creator requires for parcelled arrays of
             * this type.
             */
            override fun newArray(size: Int): Array<AddPaymentGroup?> = arrayOfNulls(size)
        }
    }

    data class AddPaymentGroupPreFilled(
        override val transactionType: TransactionType,
        override val contactsList: List<Contact>,
        override val initiationType: InitiationType
    ) : AddPaymentGroupFlow() {

        override val groupId: String? = null

        override val groupName: String? = null

        override val shouldEditContactsList: Boolean = false

        override val isNewPaymentGroup: Boolean = true

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(transactionType, flags)
            // The size goes before the items so the reader knows how many to read. For example,
            // two contacts are written as the int 2 followed by two parcelables.
            dest.writeInt(contactsList.size)
            contactsList.forEach {
                dest.writeParcelable(it, flags)
            }
            // Written after the list, so the reader must consume every contact before it reaches
            // this value.
            dest.writeParcelable(initiationType, flags)
        }

        companion object CREATOR : Parcelable.Creator<AddPaymentGroupPreFilled> {
            // Contacts are added as read, without rejecting null entries.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = AddPaymentGroupPreFilled(
                transactionType = parcel.readParcelable<TransactionType>(AddPaymentGroupPreFilled::class.java.classLoader)!!,
                contactsList = mutableListOf<Contact?>().apply {
                    // The count comes from the int written before the contacts. A count of zero
                    // yields an empty list.
                    repeat(parcel.readInt()) {
                        // This class's class loader is used to resolve each Contact while it is
                        // read.
                        add(parcel.readParcelable(AddPaymentGroupPreFilled::class.java.classLoader))
                    }
                } as List<Contact>,
                initiationType = parcel.readParcelable<InitiationType>(AddPaymentGroupPreFilled::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<AddPaymentGroupPreFilled?> = arrayOfNulls(size)
        }
    }

    data class EditPaymentGroup(
        override val transactionType: TransactionType,
        override val groupId: String?,
        override val groupName: String?,
        override val contactsList: List<Contact>,
        override val initiationType: InitiationType
    ) : AddPaymentGroupFlow() {

        override val shouldEditContactsList: Boolean = true

        override val isNewPaymentGroup: Boolean = false

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(transactionType, flags)
            // Both strings may be null. writeString and readString carry null through, so the read
            // side has no `!!`.
            dest.writeString(groupId)
            dest.writeString(groupName)
            dest.writeInt(contactsList.size)
            contactsList.forEach {
                dest.writeParcelable(it, flags)
            }
            dest.writeParcelable(initiationType, flags)
        }

        companion object CREATOR : Parcelable.Creator<EditPaymentGroup> {
            // Contacts are added as read, without rejecting null entries.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = EditPaymentGroup(
                transactionType = parcel.readParcelable<TransactionType>(EditPaymentGroup::class.java.classLoader)!!,
                groupId = parcel.readString(),
                groupName = parcel.readString(),
                contactsList = mutableListOf<Contact?>().apply {
                    // Runs after both strings are read, matching the write order of size first and
                    // then each contact.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(EditPaymentGroup::class.java.classLoader))
                    }
                } as List<Contact>,
                initiationType = parcel.readParcelable<InitiationType>(EditPaymentGroup::class.java.classLoader)!!
            )

            /**
             * Supplies the array factory that Parcelable.Creator requires for this variant.
             */
            override fun newArray(size: Int): Array<EditPaymentGroup?> = arrayOfNulls(size)
        }
    }
}
