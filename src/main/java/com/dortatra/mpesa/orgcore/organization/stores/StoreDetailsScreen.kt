package com.dortatra.mpesa.orgcore.organization.stores

import android.os.Parcelable
import com.dortatra.mpesa.orgcore.organization.stores.storedetails.StoreDetailsData
import kotlinx.parcelize.Parcelize

/** The screens of the details of a child store; parcelable, so the current one is kept in saved state. */
sealed class StoreDetailsScreen : Parcelable {

    /** The tag of the screen's fragment in the container: one per kind of screen. */
    val tag: String
        get() = javaClass.simpleName

    /** The balances, chart and actions of the store. */
    @Parcelize
    data class StoreDetails(val data: StoreDetailsData) : StoreDetailsScreen()

    /** The operators of the store. */
    @Parcelize
    data object OperatorsList : StoreDetailsScreen()

    /** One operator of the store. */
    @Parcelize
    data class OperatorDetails(val operatorId: String) : StoreDetailsScreen()

    /** The statements of the store. */
    @Parcelize
    data object Statements : StoreDetailsScreen()

    /** Leaves the details. */
    @Parcelize
    data object Close : StoreDetailsScreen()
}
