/*
 * Models the three register-customer screen states as a sealed family of Parcelable transaction
 * screens, each passing its own fixed tag up to TransactionScreen. Each subclass writes exactly
 * one value to the parcel. Its nested Creator reads that value back to rebuild the screen. Each
 * CREATOR is exposed through @JvmField so Android can restore the screen from a parcel.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen

sealed class RegisterCustomerScreen(
    override val tag: String = ""
) : TransactionScreen(tag), Parcelable {

    /**
     * selectedItem is nullable and defaults to null, so FormInput() is a form with nothing chosen
     * yet.
     */
    data class FormInput(val selectedItem: ConfirmInfoAction? = null) :
        RegisterCustomerScreen("RegisterCustomer_FormInput") {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeSerializable accepts null, so a null selectedItem comes back as null through
            // the nullable cast in createFromParcel.
            dest.writeSerializable(selectedItem)
        }

        class Creator : Parcelable.Creator<FormInput> {
            override fun createFromParcel(parcel: Parcel): FormInput {
                return FormInput(parcel.readSerializable() as ConfirmInfoAction?)
            }

            override fun newArray(size: Int): Array<FormInput?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FormInput> = Creator()
        }
    }

    data class YearInput(val yearOfBirthData: EnterNumberFragment.NumberData) :
        RegisterCustomerScreen("RegisterCustomer_YobInput") {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(yearOfBirthData, flags)
        }

        class Creator : Parcelable.Creator<YearInput> {
            override fun createFromParcel(parcel: Parcel): YearInput {
                // The !! throws if the parcel holds null; writeToParcel always writes the non-null
                // yearOfBirthData, so a parcel written by this class reads back cleanly.
                return YearInput(parcel.readParcelable(YearInput::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<YearInput?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<YearInput> = Creator()
        }
    }

    data class NumberInput(
        val numberData: EnterNumberFragment.NumberData = EnterNumberFragment.NumberData(
            analyticsScreen = AnalyticsScreen.RegisterCustomer.NumberInput
        )
    ) : RegisterCustomerScreen("RegisterCustomer_NumberInput") {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(numberData, flags)
        }

        class Creator : Parcelable.Creator<NumberInput> {
            override fun createFromParcel(parcel: Parcel): NumberInput {
                return NumberInput(parcel.readParcelable(NumberInput::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<NumberInput?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NumberInput> = Creator()
        }
    }
}
