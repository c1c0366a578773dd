/*
 * Holds one term-loan offer's terms and limits as an immutable value that Android can pass between
 * components through a Parcel.
 */
package com.dortatra.mpesa.commons.model.termloans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoanOffer (
    val id:String,
    val duration: Double,
    val interestRate: Double,
    val currency: String,
    val currencyInMultiplesOf:Int=1,
    val minLimit: Double,
    val maxLimit: Double
) :
    Parcelable {

    companion object {
        /**
         * Builds a placeholder offer with blank strings and zero numbers, keeping
         * currencyInMultiplesOf at 1 as the constructor default does.
         */
        fun createEmptyLoanOffer(): LoanOffer {
            return LoanOffer("", 0.0, 0.0, "", 1, 0.0, 0.0)
        }
    }

}
