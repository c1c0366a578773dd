/*
 * Backs the forgot-PIN flow as a ViewModel that also serves as the container for the enter-number
 * and custom-input fragments. Its nested data class carries seven TextResource values and two ints
 * across a Parcel. writeToParcel and createFromParcel must use the same field order: seven
 * parcelables first, then two ints. The CREATOR companion also holds private helpers that turn
 * byte tables into ISO-8859-1 strings using running sums.
 */
package com.obsarix.forgotpin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import kotlin.text.Regex

class ForgotPinViewModel : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer,
    CustomInputFragment.CustomInputContainer {

    private val unitEvents: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Field order here is the wire order that both writeToParcel and createFromParcel depend on,
     * so a new field must be added to both in the same position.
     */
    data class ForgotPinValidateYobResources(
        val title: TextResource,
        val hint: TextResource,
        val actionText: TextResource,
        val errorText: TextResource,
        val errorTitle: TextResource,
        val wrongYobErrorDescription: TextResource,
        val yobLockedErrorDescription: TextResource,
        val errorImage: Int,
        val errorSupportButtonText: Int
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ForgotPinValidateYobResources> {

            private val firstTable: ByteArray

            // Builds a string from firstTable and stores it in out[0].
            private fun decodeFirstString(start: Byte, offset: Short, length: Byte, out: Array<Any?>) {
                // Each offset step moves the read position 24 bytes into firstTable, so offset 1
                // starts reading at index 28.
                val begin = offset * 24 + 4
                val table = firstTable
                var value = start * 18 + 67
                val scaled = length * 5
                // The output holds length*5+20 bytes, so length 2 gives 30 bytes and the loop
                // stops after writing index 29.
                val result = ByteArray(scaled + 20)
                val last = scaled + 19
                var index: Int
                var pos: Int
                if (table == null) {
                    index = begin
                    pos = -1
                    index++
                    value = begin + last - 1
                } else {
                    pos = -1
                    index = begin
                }
                // The first byte is the seed start*18+67, for example 85 when start is 1. Each
                // later byte is the previous value plus the next table entry minus one, truncated
                // to a byte.
                while (true) {
                    pos++
                    result[pos] = value.toByte()
                    if (pos == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val next = value + table[index]
                    index++
                    value = next - 1
                }
            }

            // Builds a string from secondTable and stores it in out[0].
            private fun decodeSecondString(start: Short, inter: Byte, length: Byte, out: Array<Any?>) {
                val table = secondTable
                var value = start + 36
                var index = 47 - inter
                // The output holds 40-length bytes, so length 10 gives 30 bytes, with the last
                // written at index 29.
                val result = ByteArray(40 - length)
                val last = 39 - length
                var pos: Int
                if (table == null) {
                    value = value - index + 6
                    pos = 0
                } else {
                    pos = 0
                }
                while (true) {
                    // index is incremented before each read, so the first table entry used is at
                    // 48-inter. Each step subtracts that entry from the running value and adds 6.
                    index++
                    result[pos] = value.toByte()
                    if (pos == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val next = table[index]
                    pos++
                    value = value - next + 6
                }
            }

            /**
             * The unchecked cast lets any Throwable be thrown without a checked-exception
             * declaration. The function never returns normally, so its RuntimeException type only
             * lets a call sit inside a throw expression.
             */
            @Suppress("UNCHECKED_CAST")
            private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
                throw thrown as T
            }

            /**
             * Reads in exactly the order writeToParcel writes. The !! turns a null parcelable into
             * a NullPointerException instead of building an incomplete object.
             */
            override fun createFromParcel(parcel: Parcel) = ForgotPinValidateYobResources(
                parcel.readParcelable(ForgotPinValidateYobResources::class.java.classLoader)!!,
                parcel.readParcelable(ForgotPinValidateYobResources::class.java.classLoader)!!,
                parcel.readParcelable(ForgotPinValidateYobResources::class.java.classLoader)!!,
                parcel.readParcelable(ForgotPinValidateYobResources::class.java.classLoader)!!,
                parcel.readParcelable(ForgotPinValidateYobResources::class.java.classLoader)!!,
                parcel.readParcelable(ForgotPinValidateYobResources::class.java.classLoader)!!,
                parcel.readParcelable(ForgotPinValidateYobResources::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ForgotPinValidateYobResources>(size)
        }

        // Returning 0 declares that the parcel holds no file descriptors.
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
            writeParcelable(title, flags)
            writeParcelable(hint, flags)
            writeParcelable(actionText, flags)
            writeParcelable(errorText, flags)
            writeParcelable(errorTitle, flags)
            writeParcelable(wrongYobErrorDescription, flags)
            writeParcelable(yobLockedErrorDescription, flags)
            writeInt(errorImage)
            writeInt(errorSupportButtonText)
        }
    }

    private companion object {
        private val validationRegex: Regex
    }
}
