/*
 * Holds the input and navigation state of the withdraw-to-other-bank flow and turns it into an
 * Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel is read in sequence with no field names. The screen
 * stack is written as a count followed by each entry, so its order survives the round trip.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import java.util.LinkedHashSet

internal data class WithdrawToOtherBankState(
    val bankIdEditable: Boolean,
    val amount: Double,
    val headerData: HeaderData?,
    val currentTransactionScreen: TransactionScreen?,
    val businessInfo: BusinessInfo?,
    val insertedNumber: String,
    val insertedAccountNumber: String,
    val screenStack: LinkedHashSet<TransactionScreen>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (bankIdEditable) 1 else 0)
        parcel.writeDouble(amount)
        parcel.writeParcelable(headerData, flags)
        parcel.writeParcelable(currentTransactionScreen, flags)
        parcel.writeParcelable(businessInfo, flags)
        parcel.writeString(insertedNumber)
        parcel.writeString(insertedAccountNumber)
        // The size prefix tells the reader how many entries follow; a stack of 3 screens writes 3,
        // then three parcelables.
        parcel.writeInt(screenStack.size)
        screenStack.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawToOtherBankState> {
        override fun createFromParcel(parcel: Parcel): WithdrawToOtherBankState {
            // readParcelable uses this loader to resolve the classes of the nested parcelables.
            val classLoader = WithdrawToOtherBankState::class.java.classLoader
            return WithdrawToOtherBankState(
                bankIdEditable = parcel.readInt() != 0,
                amount = parcel.readDouble(),
                headerData = parcel.readParcelable(classLoader),
                currentTransactionScreen = parcel.readParcelable(classLoader),
                businessInfo = parcel.readParcelable(classLoader),
                insertedNumber = parcel.readString()!!,
                insertedAccountNumber = parcel.readString()!!,
                screenStack = parcel.readInt().let {
                    // The read count sets the initial capacity, and entries are added in the
                    // written order, so the rebuilt set keeps the original order.
                    val set = LinkedHashSet<TransactionScreen>(it)
                    repeat(it) {
                        // The !! relies on every entry having been written non-null, which the
                        // set's non-null element type ensures.
                        set.add(parcel.readParcelable(classLoader)!!)
                    }
                    set
                },
            )
        }

        override fun newArray(size: Int): Array<WithdrawToOtherBankState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawToOtherBankState> = Creator()
    }
}
