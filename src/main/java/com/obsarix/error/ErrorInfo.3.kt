package com.obsarix.error

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

data class Info(
    val errorTitle: TextResource? = null,
    val errorDescription: TextResource?,
    var errorCloseButton: Boolean = true,
    val errorRetryButton: Boolean = true,
    val errorCustomerCareButton: Boolean = false,
    val errorDoneButton: Boolean = false
) : ErrorInfo(
    errorTitle,
    errorDescription,
    errorCloseButton,
    errorRetryButton,
    errorCustomerCareButton,
    errorDoneButton
) {
    /**
     * Android finds the creator through a static field named CREATOR, so the companion must keep
     * this name.
     */
    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            // The class loader lets the TextResource subtype be found when unparcelling. A null
            // title or description is written as null and reads back as null.
            val errorTitle = parcel.readParcelable<TextResource>(Info::class.java.classLoader)
            val errorDescription = parcel.readParcelable<TextResource>(Info::class.java.classLoader)
            // Any nonzero int reads as true.
            val errorCloseButton = parcel.readInt() != 0
            val errorRetryButton = parcel.readInt() != 0
            val errorCustomerCareButton = parcel.readInt() != 0
            val errorDoneButton = parcel.readInt() != 0
            return Info(
                errorTitle,
                errorDescription,
                errorCloseButton,
                errorRetryButton,
                errorCustomerCareButton,
                errorDoneButton
            )
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Write order must match createFromParcel exactly: title, description, then the four button
     * flags as ints (1 for true, 0 for false). Changing the order on one side only shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errorTitle, flags)
        parcel.writeParcelable(errorDescription, flags)
        parcel.writeInt(if (errorCloseButton) 1 else 0)
        parcel.writeInt(if (errorRetryButton) 1 else 0)
        parcel.writeInt(if (errorCustomerCareButton) 1 else 0)
        parcel.writeInt(if (errorDoneButton) 1 else 0)
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}

/**
 * availableAmount belongs only to this subclass and is not passed to ErrorInfo.
 */
data class InsufficientFunds(
    val errorTitle: TextResource?,
    val errorDescription: TextResource?,
    val availableAmount: Double? = null,
    var errorCloseButton: Boolean = true,
    val errorRetryButton: Boolean = true
) : ErrorInfo(
        errorTitle,
        errorDescription,
        errorCloseButton,
        errorRetryButton
    ) {
    companion object CREATOR : Parcelable.Creator<InsufficientFunds> {
        override fun createFromParcel(parcel: Parcel): InsufficientFunds {
            val errorTitle =
                parcel.readParcelable<TextResource>(InsufficientFunds::class.java.classLoader)
            val errorDescription =
                parcel.readParcelable<TextResource>(InsufficientFunds::class.java.classLoader)
            // A leading int says whether an amount follows. 0 means null and no double is read;
            // any other value means the double comes next. This must mirror writeToParcel.
            val availableAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val errorCloseButton = parcel.readInt() != 0
            val errorRetryButton = parcel.readInt() != 0
            return InsufficientFunds(
                errorTitle,
                errorDescription,
                availableAmount,
                errorCloseButton,
                errorRetryButton
            )
        }

        override fun newArray(size: Int): Array<InsufficientFunds?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Write order is title, description, the amount presence flag with an optional double, then
     * the close and retry flags. createFromParcel reads in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errorTitle, flags)
        parcel.writeParcelable(errorDescription, flags)
        if (availableAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(availableAmount)
        }
        parcel.writeInt(if (errorCloseButton) 1 else 0)
        parcel.writeInt(if (errorRetryButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}

data class InvalidCodeFuel(
    val errorTitle: TextResource? = null,
    val errorDescription: TextResource? = null,
    var errorCloseButton: Boolean = true,
    val errorRetryButton: Boolean = true
) : ErrorInfo(
    errorTitle,
    errorDescription,
    errorCloseButton,
    errorRetryButton
) {
    companion object CREATOR : Parcelable.Creator<InvalidCodeFuel> {
        override fun createFromParcel(parcel: Parcel): InvalidCodeFuel {
            val errorTitle = parcel.readParcelable<TextResource>(InvalidCodeFuel::class.java.classLoader)
            val errorDescription = parcel.readParcelable<TextResource>(InvalidCodeFuel::class.java.classLoader)
            val errorCloseButton = parcel.readInt() != 0
            val errorRetryButton = parcel.readInt() != 0
            return InvalidCodeFuel(errorTitle, errorDescription, errorCloseButton, errorRetryButton)
        }

        override fun newArray(size: Int): Array<InvalidCodeFuel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes title, description, close flag and retry flag, in the order createFromParcel reads
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errorTitle, flags)
        parcel.writeParcelable(errorDescription, flags)
        parcel.writeInt(if (errorCloseButton) 1 else 0)
        parcel.writeInt(if (errorRetryButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
