package com.obsarix.transactions.payfuel.model

import com.obsarix.commons.TextResource

/**
 * Helper data class to host all the static resources for the PayFuelEnterNumber screen: its
 * texts and the avatar shown for the vehicle (icon and its colours).
 */
public data class PayFuelEnterNumberResources(
    val primaryTitleLabelText: TextResource,
    val continueButtonText: TextResource,
    val avatarPlaceholderIcon: Int,
    val avatarPlaceholderColor: Int,
    val avatarPlaceholderBackgroundColor: Int,
    val secondaryTitleLabelText: TextResource,
)
