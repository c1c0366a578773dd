/*
 * Maps each store hierarchy value to the label, text colour and background used to show a store's
 * kind.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dortatra.mpesa.commons.model.organization.StoreHierarchyModel
import com.dortatra.mpesa.orgcore.R

fun StoreHierarchyModel.toStoreTypeUI(): StoreTypeUI {
    // The when has no else branch, so a new hierarchy value stops compilation here until it gets a
    // matching style.
    return when (this) {
        StoreHierarchyModel.AGGREGATOR -> StoreTypeUI.AGGREGATOR
        StoreHierarchyModel.OWNED -> StoreTypeUI.OWNED
        StoreHierarchyModel.UNDEFINED -> StoreTypeUI.UNDEFINED
    }
}

/** How the kind of a store is shown: its label, the colour of the label and its background. */
enum class StoreTypeUI(
    @StringRes val stringRes: Int,
    @ColorRes val textColorRes: Int,
    @DrawableRes val backgroundRes: Int
) {
    AGGREGATOR(R.string.store_type_aggregator, R.color.dodger_blue, R.drawable.bg_primary_rounded),
    OWNED(R.string.store_type_owned, R.color.cool_green, R.drawable.bg_primary_rounded),
    /**
     * UNDEFINED reuses the generic not-available label, and all three kinds share one background,
     * so only label and colour tell them apart.
     */
    UNDEFINED(R.string.common_notAvailable, R.color.dark_grey, R.drawable.bg_primary_rounded)
}
