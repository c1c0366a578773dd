/*
 * Carries the display text and five colour resource ids that describe how one payment status is
 * drawn.
 */
package com.obsarix.payments.model

import androidx.annotation.ColorRes
import com.obsarix.commons.TextResource

data class PaymentStatusData(
    val text: TextResource,
    @ColorRes val textColor: Int,
    @ColorRes val detailsTitleColor: Int,
    @ColorRes val iconColor: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val headerBackgroundColor: Int
)
