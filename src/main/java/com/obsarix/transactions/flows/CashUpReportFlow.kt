/*
 * Distinguishes two cash-up report entry flows as parcelable singletons. Both keep the defaults:
 * null till number and dates, and an editable till number. Because each variant is an object, any
 * change to tillNumberEditable is seen by every holder.
 */
package com.obsarix.transactions.flows

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

sealed class CashUpReportFlow(
    val tillNumber: String? = null,
    var tillNumberEditable: Boolean = true,
    val startDate: Date? = null,
    val endDate: Date? = null
) : Parcelable {

    @Parcelize
    object RegularFlow : CashUpReportFlow(), Parcelable

    @Parcelize
    object AppLinkFlow : CashUpReportFlow(), Parcelable
}
