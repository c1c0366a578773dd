package com.obsarix.transactions.payfuel.model

import com.obsarix.commons.TextResource

/**
 * Helper data class to host all the static resources for the PayFuel confirmation screen.
 *
 * @param confirmationButtonText text (string resource) of the confirm button
 * @param currencyFormatter format (string resource) of an amount with its currency
 * @param confirmationHeaderPadding padding (dimension resource) of the header's icon
 * @param confirmationHeaderTitle title (string resource) of the header; the transaction type's
 * title when null
 */
public data class PayFuelConfirmationResources(
    val confirmationButtonText: Int,
    val merchantNotFoundText: TextResource,
    val editIcon: Int,
    val amountLabelText: TextResource,
    val currencyFormatter: Int,
    val confirmInfoTextColor: Int,
    val carLabelText: TextResource,
    val errorBackgroundColor: Int,
    val confirmationHeaderPadding: Int,
    val confirmationItemPadding: Int,
    val confirmationHeaderTitle: Int? = null,
)
