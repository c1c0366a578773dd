/*
 * Carries the choice of PIN screen header as a parcelable sealed type; Parcelize writes each
 * variant's single field.
 */
package com.obsarix.pinpad

import android.os.Parcelable
import com.obsarix.transactions.models.HeaderData
import kotlinx.parcelize.Parcelize

/**
 * The header of the PIN screen: a plain [title], or the full header with a picture and titles.
 */
sealed class HeaderBar : Parcelable {

    @Parcelize
    data class SimpleHeaderBar(val title: String) : HeaderBar()

    @Parcelize
    data class ComplexHeaderBar(val headerData: HeaderData) : HeaderBar()
}
