/*
 * Immutable row model for the details list, where an actionIcon of -1 means no action button.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.details

import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource

data class AutomaticSettlementDetailsItem(
    val title: TextResource,
    val value: TextResource,
    @DrawableRes val actionIcon: Int = -1
)
