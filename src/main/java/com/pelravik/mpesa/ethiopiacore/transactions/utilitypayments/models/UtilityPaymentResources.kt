/*
 * Groups the resource IDs and text values that the utility payment screens read: string, drawable
 * and color resource IDs, an icon URL, and nested groups for balance and offer screens. Nothing
 * here has behavior, so a caller builds one instance and screens only read its fields. Offers are
 * split into packages and add-ons, and both use the same OfferResources shape, which in turn holds
 * an EmptyResources group.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obsarix.commons.TextResource

/**
 * The UtilityPaymentResources data class contains all text resources and colors that are used in
 * the different screens in the utility resource flow.
 */
data class UtilityPaymentResources(
    @param:StringRes
    val hintText: Int,
    @param:StringRes
    val hintErrorText: Int,
    @param:StringRes
    val submitText: Int,
    val iconUrl: String,
    @param:StringRes
    val titleLabelText: TextResource,
    @param:StringRes
    val buttonText: Int,
    @param:StringRes
    val businessNameLabelText: TextResource,
    @param:StringRes
    val orderIdLabelText: TextResource,
    @param:StringRes
    val customerNameLabelText: TextResource,
    @param:StringRes
    val packageLabelText: TextResource,
    @param:StringRes
    val amountLabelText: TextResource,
    @param:StringRes
    val billMonthLabelText: TextResource,
    @param:StringRes
    val currencyFormatter: Int,
    @param:StringRes
    val feeLabelText: TextResource,

    @param:DrawableRes
    val editIcon: Int,

    val sufficientBalanceResources: SufficientBalanceResources,
    @param:StringRes
    val packageOrAddOnsLabelText: TextResource,
    @param:StringRes
    val dueDateLabelText: TextResource,
    val utilityPaymentsOffersResources: UtilityPaymentsOffersResources
) {
    /**
     * The UtilityPaymentsOffersResources data class contains the text resources and colors of the
     * package and add-on offers.
     */
    data class UtilityPaymentsOffersResources(
        val packagesResources: OfferResources,
        val addonsResources: OfferResources
    ) {
        /**
         * Describes one offer section; the same type backs both packagesResources and
         * addonsResources, so adding or changing a field here affects both sections. cardColor and
         * backgroundColor hold color resource IDs, not resolved color values.
         */
        data class OfferResources(
            @param:StringRes
            val periodsSectionText: TextResource,
            @param:StringRes
            val sectionTitle: TextResource,
            @param:StringRes
            val secondaryDescription: TextResource,
            val emptyResources: EmptyResources,
            @param:StringRes
            val offerActionButton: TextResource,
            @param:ColorRes
            val cardColor: Int,
            @param:ColorRes
            val backgroundColor: Int
        )

        /**
         * Held by each OfferResources through emptyResources, it pairs a title and description
         * with a drawable resource ID for the icon.
         */
        data class EmptyResources(
            @param:StringRes
            val sectionTitle: TextResource,
            @param:DrawableRes
            val icon: Int,
            val description: TextResource
        )
    }
}
