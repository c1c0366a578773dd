/*
 * Turns a store status into the label, text colour and background of its badge. It does this
 * through an enum of resources and an exhaustive mapping from the model's status, and all four
 * entries share one rounded background.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dortatra.mpesa.commons.model.organization.StoreStatus
import com.dortatra.mpesa.orgcore.R

/** How the status of a store is shown: its label, the colour of the label and its background. */
enum class StoreStatusUI(
    @StringRes val stringRes: Int,
    @ColorRes val textColorRes: Int,
    @DrawableRes val backgroundRes: Int
) {
    UNDEFINED(R.string.common_notAvailable, R.color.dark_grey, R.drawable.bg_primary_rounded),
    ACTIVE(R.string.store_status_active, R.color.cool_green, R.drawable.bg_primary_rounded),
    SUSPENDED(R.string.store_status_suspended, R.color.input_error_color, R.drawable.bg_primary_rounded),
    FROZEN(R.string.store_status_frozen, R.color.deep_blue, R.drawable.bg_primary_rounded)
}

/**
 * This is a when expression over StoreStatus with no else branch. If a status is added to the
 * model, this stops compiling until the new status is mapped here.
 */
fun StoreStatus.toStoreStatusUI(): StoreStatusUI = when (this) {
    StoreStatus.UNDEFINED -> StoreStatusUI.UNDEFINED
    StoreStatus.ACTIVE -> StoreStatusUI.ACTIVE
    StoreStatus.SUSPENDED -> StoreStatusUI.SUSPENDED
    StoreStatus.FROZEN -> StoreStatusUI.FROZEN
}
