package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import kotlinx.parcelize.Parcelize

/**
 * The steps of selling fuel that the shared transaction screens do not have.
 */
sealed class SellFuelScreen(override val tag: String) : TransactionScreen(tag) {

    /** The form with the customer's phone number (or fuel code) and vehicle. */
    @Parcelize
    data class SellFuelForm(
        val data: CustomInputFragment.CustomInputData,
        override val tag: String = "SellFuel_Form",
    ) : SellFuelScreen(tag)

    /** After a sale by USSD push: the payments the customer still has to approve. */
    @Parcelize
    data object PaymentsDashboard : SellFuelScreen("SellFuel_PaymentsDashboard")
}
