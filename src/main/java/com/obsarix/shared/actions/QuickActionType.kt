/*
 * Defines the quick actions as one sealed hierarchy and lets each one travel through an Android
 * Parcel by hand-written writeToParcel and CREATOR pairs. Data subtypes write their strings and
 * read them back in the same order, while each singleton writes one placeholder int and, when
 * read, hands back the same object instance. No subtype writes a tag naming itself, so the reading
 * side must already pick the matching CREATOR for the right concrete class.
 */
package com.obsarix.shared.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over QuickActionType must cover every subtype declared here, including the
 * three nested under ChangeProfilePicture.
 */
sealed class QuickActionType : Parcelable {
    data class LanguageSelection(val locale: String) : QuickActionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeString(locale) }
        override fun describeContents() = 0
        class Creator : Parcelable.Creator<LanguageSelection> {
            override fun newArray(size: Int): Array<LanguageSelection?> = arrayOfNulls(size)
            /**
             * The !! throws a NullPointerException if the parcel holds a null string at this
             * position, so locale is read as required, unlike SayThanks.
             */
            override fun createFromParcel(parcel: Parcel) = LanguageSelection(parcel.readString()!!)
        }
        companion object { @JvmField val CREATOR: Parcelable.Creator<LanguageSelection> = LanguageSelection.Creator() }
    }

    sealed class ChangeProfilePicture : QuickActionType() {
        object ChangePicture : ChangeProfilePicture() {
            /**
             * The int carries no meaning of its own; it only marks that this object was written.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeInt(1) }
            override fun describeContents() = 0
            class Creator : Parcelable.Creator<ChangePicture> {
                override fun newArray(size: Int): Array<ChangePicture?> = arrayOfNulls(size)
                /**
                 * Reading the int moves the parcel past what writeToParcel wrote, so any values
                 * after it stay aligned; returning the object keeps one instance, so reference
                 * equality holds after the round trip.
                 */
                override fun createFromParcel(parcel: Parcel): ChangePicture { parcel.readInt(); return ChangePicture }
            }
            @JvmField val CREATOR: Parcelable.Creator<ChangePicture> = ChangePicture.Creator()
        }

        object ChangePictureFromGallery : ChangeProfilePicture() {
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeInt(1) }
            override fun describeContents() = 0
            class Creator : Parcelable.Creator<ChangePictureFromGallery> {
                override fun newArray(size: Int): Array<ChangePictureFromGallery?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): ChangePictureFromGallery { parcel.readInt(); return ChangePictureFromGallery }
            }
            @JvmField val CREATOR: Parcelable.Creator<ChangePictureFromGallery> = ChangePictureFromGallery.Creator()
        }

        object DeletePicture : ChangeProfilePicture() {
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeInt(1) }
            override fun describeContents() = 0
            class Creator : Parcelable.Creator<DeletePicture> {
                override fun newArray(size: Int): Array<DeletePicture?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): DeletePicture { parcel.readInt(); return DeletePicture }
            }
            @JvmField val CREATOR: Parcelable.Creator<DeletePicture> = DeletePicture.Creator()
        }
    }

    data class SayThanks(val sayThanksEmoji: String? = null) : QuickActionType() {
        /**
         * A null emoji is written as a null string rather than skipped, so the reader still finds
         * one entry here.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeString(sayThanksEmoji) }
        override fun describeContents() = 0
        class Creator : Parcelable.Creator<SayThanks> {
            override fun newArray(size: Int): Array<SayThanks?> = arrayOfNulls(size)
            /**
             * readString gives back the null as written, so SayThanks() read back is equal to
             * SayThanks(null).
             */
            override fun createFromParcel(parcel: Parcel) = SayThanks(parcel.readString())
        }
        companion object { @JvmField val CREATOR: Parcelable.Creator<SayThanks> = SayThanks.Creator() }
    }

    data class MiniApp(val miniAppId: String, val miniAppName: String) : QuickActionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // Order matters: id first, then name, matching the reads in createFromParcel.
            writeString(miniAppId)
            writeString(miniAppName)
        }
        override fun describeContents() = 0
        class Creator : Parcelable.Creator<MiniApp> {
            override fun newArray(size: Int): Array<MiniApp?> = arrayOfNulls(size)
            /**
             * Arguments are read in write order; for MiniApp("a", "b") the first read yields "a"
             * as miniAppId and the second "b" as miniAppName, and either string being null throws.
             */
            override fun createFromParcel(parcel: Parcel) = MiniApp(parcel.readString()!!, parcel.readString()!!)
        }
        companion object { @JvmField val CREATOR: Parcelable.Creator<MiniApp> = MiniApp.Creator() }
    }

    object ScanQrCode : QuickActionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeInt(1) }
        override fun describeContents() = 0
        class Creator : Parcelable.Creator<ScanQrCode> {
            override fun newArray(size: Int): Array<ScanQrCode?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): ScanQrCode { parcel.readInt(); return ScanQrCode }
        }
        /**
         * Creator here resolves to ScanQrCode's own nested class, so no qualification is needed.
         */
        @JvmField val CREATOR: Parcelable.Creator<ScanQrCode> = Creator()
    }

    object Transaction : QuickActionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeInt(1) }
        override fun describeContents() = 0
        class Creator : Parcelable.Creator<Transaction> {
            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
            /**
             * Like the other singletons, the int is read and dropped, then the object itself is
             * returned.
             */
            override fun createFromParcel(parcel: Parcel): Transaction { parcel.readInt(); return Transaction }
        }
        @JvmField val CREATOR: Parcelable.Creator<Transaction> = Creator()
    }
}
