/*
 * Groups the text resources, integer values and plain package title for a package-selling screen
 * into one immutable value, with the equality, copy and destructuring that a data class generates.
 */
package com.pelravik.mpesa.orgapp.sellpackage.model

import com.obsarix.commons.TextResource

data class SellPackageResources(
    val title: TextResource,
    val enterNumberHint: TextResource,
    val enterNumberSubmit: TextResource,
    val confirmationButtonText: Int,
    val emptyAvatarIcon: Int,
    val headerPhoneNumberText: TextResource,
    val packageTitle: String,
    val validityPeriodTitle: TextResource,
    val priceTitle: TextResource,
    val editIcon: Int,
    val packageTypeTitle: TextResource,
    val currencyFormatterText: Int,
    val highlightColor: Int
)
