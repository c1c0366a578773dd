package com.dortatra.mpesa.orgcore.automaticsettlements.ui.details

import androidx.annotation.ColorRes
import com.obsarix.commons.TextResource

/**
 * The state block at the top of the details screen: its background colour and the centred title
 * and description that tell whether the settlement is on and when it runs.
 */
data class StateDetailsInfo(
    @ColorRes val backgroundColor: Int,
    val title: TextResource,
    val description: TextResource
)
