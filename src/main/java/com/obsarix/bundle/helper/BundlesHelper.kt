/*
 * Turns bundle model values into display text resources and enum choices: a bundle type becomes a
 * buy-once or auto-renew label, a renewable flag becomes a bundle type, a validity becomes
 * readable duration text, and a section name becomes an offer type. The functions hold no state
 * and can be called in any order.
 */
package com.obsarix.bundle.helper

import com.obsarix.bundle.model.BundleInfo
import com.obsarix.bundle.model.BundleOfferType
import com.obsarix.bundle.model.BundleType
import com.obsarix.bundle.model.BundleValidityUnit
import com.obsarix.commons.TextResource
import com.ixvoza.mpesa.sharedui.R

internal object BundlesHelper {

    const val VALIDITY_UNLIMITED = "UNLIMITED"

    fun BundleType.getBundleTypeText(): TextResource = when (this) {
        BundleType.BUY_ONCE -> {
            TextResource(R.string.bundles_bundle_type_buy_once)
        }
        BundleType.AUTO_RENEW -> TextResource(R.string.bundles_bundle_type_auto_renew)
    }

    fun getBundleType(renewable: Boolean) =
        if (renewable) BundleType.AUTO_RENEW else BundleType.BUY_ONCE

    /**
     * A null validity reads as unlimited. A value of exactly 1 with DAY, WEEK or MONTH returns
     * recurrence wording first, so 1 DAY shows the daily text rather than the generic one-day
     * text.
     */
    fun getValidityText(bundleValidity: BundleInfo.BundleValidity?): TextResource {
        return if (bundleValidity == null) {
            TextResource(R.string.bundles_validity_unlimited)
        } else {
            if (bundleValidity.unit == BundleValidityUnit.DAY && bundleValidity.value == 1) {
                return TextResource(R.string.bundles_recurrence_daily)
            }
            if (bundleValidity.unit == BundleValidityUnit.WEEK && bundleValidity.value == 1) {
                return TextResource(R.string.bundles_recurrence_weekly)
            }
            if (bundleValidity.unit == BundleValidityUnit.MONTH && bundleValidity.value == 1) {
                return TextResource(R.string.bundles_recurrence_monthly)
            }

            // Any other unit picks the singular string when the value is 1 and the plural
            // otherwise, with the number passed as the format argument; for example, 3 HOUR gives
            // the hours string with "3".
            val validityText = when (bundleValidity.unit) {
                BundleValidityUnit.MINUTE -> if (bundleValidity.value == 1) R.string.bundles_validity_minute else R.string.bundles_validity_minutes
                BundleValidityUnit.HOUR -> if (bundleValidity.value == 1) R.string.bundles_validity_hour else R.string.bundles_validity_hours
                BundleValidityUnit.DAY -> if (bundleValidity.value == 1) R.string.bundles_validity_day else R.string.bundles_validity_days
                BundleValidityUnit.WEEK -> if (bundleValidity.value == 1) R.string.bundles_validity_week else R.string.bundles_validity_weeks
                BundleValidityUnit.MONTH -> if (bundleValidity.value == 1) R.string.bundles_validity_month else R.string.bundles_validity_months
                BundleValidityUnit.YEAR -> if (bundleValidity.value == 1) R.string.bundles_validity_year else R.string.bundles_validity_years
                else -> null
            }?.let { TextResource(it, TextResource(bundleValidity.value.toString())) }
            // A unit not listed above yields null here, so it falls back to the empty text.
            validityText ?: TextResource.empty
        }
    }

    /**
     * Only the exact, case-sensitive "MPESA_OFFERS" maps to a hero offer; any other section,
     * including an empty one, maps to a regular offer.
     */
    fun getBundleOfferType(section: String): BundleOfferType {
        return if (section == "MPESA_OFFERS") {
            BundleOfferType.HERO_OFFER
        } else {
            BundleOfferType.REGULAR_OFFER
        }
    }
}
