/*
 * Sealed set of parcelable extra lines that go in a confirmation row's additionalInfo list. Each
 * subtype carries only what its line needs: texts as TextResource, and money as a Double with a
 * currency string.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.ixvoza.mpesa.sharedui.R
import kotlinx.parcelize.Parcelize

/**
 * A line shown under the value of a row of the confirmation list (see HighlightContentBinder).
 */
sealed class AdditionalInfoType : Parcelable {

    /** The fee (or commission) of the transaction; NaN shows "not available". */
    @Parcelize
    data class Fee(
        val feeValue: Double,
        val currency: String,
        val isCurrencyAllCaps: Boolean = false,
        val isCommission: Boolean = false
    ) : AdditionalInfoType()

    /** The access fee charged on top of the fee. */
    @Parcelize
    data class AccessFee(
        val accessFee: Double,
        val currency: String,
        val isCurrencyAllCaps: Boolean = false
    ) : AdditionalInfoType()

    @Parcelize
    data class ExchangeRate(val value: TextResource) : AdditionalInfoType()

    /** A hint about the value, in the hint colour (e.g. why it is wrong). */
    @Parcelize
    data class Hint(val label: TextResource, val value: TextResource? = null) : AdditionalInfoType()

    /**
     * valueFont is a font resource and defaults to barlow_medium; value may be left null.
     */
    @Parcelize
    data class Info(
        val label: TextResource,
        val value: TextResource? = null,
        val valueFont: Int = R.font.barlow_medium
    ) : AdditionalInfoType()

    /**
     * Both the label and the state are required texts.
     */
    @Parcelize
    data class CountryState(val label: TextResource, val state: TextResource) : AdditionalInfoType()

    @Parcelize
    data class Warning(val label: TextResource) : AdditionalInfoType()
}
