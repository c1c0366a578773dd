package com.obsarix.transactions.payfuel.model

import com.obsarix.commons.TextResource

/**
 * Helper data class to host all the static resources for the PayFuelEnterAmount screen.
 *
 */
public data class PayFuelEnterAmountResources(
    val tertiaryTitleLabelText: TextResource,
    val quaternaryTitleLabelText: TextResource,
    val avatarInvalidNumberIcon: Int,
    val avatarInvalidNumberText: TextResource,
    val errorColor: Int,
)
