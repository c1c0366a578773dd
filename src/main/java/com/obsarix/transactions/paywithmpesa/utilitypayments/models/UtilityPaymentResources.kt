/*
 * Holds text, numeric and URL values in nested immutable data classes, with one shape for an offer
 * section that is used for both packages and add-ons.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.models

import com.obsarix.commons.TextResource

/**
 * As a data class, it can be copied with a single field changed through copy, and equality
 * compares every property, including the nested offer resources.
 */
data class UtilityPaymentResources(
    val hintText: Int,
    val hintErrorText: Int,
    val submitText: Int,
    val iconUrl: String,
    val titleLabelText: TextResource,
    val buttonText: Int,
    val businessNameLabelText: TextResource,
    val orderIdLabelText: TextResource,
    val customerNameLabelText: TextResource,
    val packageLabelText: TextResource,
    val amountLabelText: TextResource,
    val billMonthLabelText: TextResource,
    val currencyFormatter: Int,
    val feeLabelText: TextResource,
    val editIcon: Int,
    val sufficientBalanceResources: SufficientBalanceResources,
    val packageOrAddOnsLabelText: TextResource,
    val dueDateLabelText: TextResource,
    val utilityPaymentsOffersResources: UtilityPaymentsOffersResources
) {
    /**
     * Both sections share the OfferResources type, so any field added there must be supplied for
     * packages and for add-ons.
     */
    data class UtilityPaymentsOffersResources(
        val packagesResources: OfferResources,
        val addonsResources: OfferResources
    ) {
        /**
         * Each offer section carries its own EmptyResources, so packages and add-ons can have
         * different empty states.
         */
        data class OfferResources(
            val periodsSectionText: TextResource,
            val sectionTitle: TextResource,
            val secondaryDescription: TextResource,
            val emptyResources: EmptyResources,
            val offerActionButton: TextResource,
            val cardColor: Int,
            val backgroundColor: Int
        )

        /**
         * Outside code reaches this type only through the enclosing UtilityPaymentsOffersResources
         * name.
         */
        data class EmptyResources(
            val sectionTitle: TextResource,
            val icon: Int,
            val description: TextResource
        )
    }
}
