/*
 * Models the rows of an offers list as a period chip selector, an offer card or an empty-state
 * placeholder.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.models

import com.obsarix.commons.TextResource
import com.obsarix.shared.adapters.chips.ChipItem

/**
 * Being sealed, an exhaustive when over these rows must handle all three kinds.
 */
sealed class UtilityPaymentsOffersListItemType {
    data class PeriodItem(
        val selectedItem: Int,
        val periodsList: List<ChipItem<Int>>
    ) : UtilityPaymentsOffersListItemType()

    /**
     * Data class equality compares every field, so offers sharing an id but differing in text are
     * unequal.
     */
    data class OfferItem(
        val id: String,
        val title: TextResource,
        val description: TextResource,
        val secondaryDescription: TextResource,
        val actionButton: TextResource,
        val cardColor: Int,
        val cardBackground: Int
    ) : UtilityPaymentsOffersListItemType()

    data class EmptyItem(
        val icon: Int,
        val description: TextResource
    ) : UtilityPaymentsOffersListItemType()
}
