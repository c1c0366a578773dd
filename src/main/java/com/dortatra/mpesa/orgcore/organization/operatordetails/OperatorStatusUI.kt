/*
 * Bundles, for each operator status, the three resources a status badge needs, so a view binds one
 * enum value instead of making three lookups.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dortatra.mpesa.orgcore.R

/** How the status of an operator is shown: its label, the colour of the label and its background. */
enum class OperatorStatusUI(
    @StringRes val stringRes: Int,
    @ColorRes val textColorRes: Int,
    @DrawableRes val backgroundRes: Int
) {
    /**
     * Every entry uses the same rounded background, so only the label and the text colour tell
     * statuses apart; UNDEFINED and DORMANT also share the dark grey colour and differ only by
     * label.
     */
    UNDEFINED(R.string.operator_status_undefined, R.color.dark_grey, R.drawable.bg_primary_rounded),
    NEW(R.string.operator_status_new, R.color.dodger_blue, R.drawable.bg_primary_rounded),
    PENDING_ACTIVE(R.string.operator_status_pendingActive, R.color.dark_orange, R.drawable.bg_primary_rounded),
    ACTIVE(R.string.operator_status_active, R.color.cool_green, R.drawable.bg_primary_rounded),
    SUSPENDED(R.string.operator_status_suspended, R.color.input_error_color, R.drawable.bg_primary_rounded),
    FROZEN(R.string.operator_status_frozen, R.color.deep_blue, R.drawable.bg_primary_rounded),
    DORMANT(R.string.operator_status_dormant, R.color.dark_grey, R.drawable.bg_primary_rounded)
}
