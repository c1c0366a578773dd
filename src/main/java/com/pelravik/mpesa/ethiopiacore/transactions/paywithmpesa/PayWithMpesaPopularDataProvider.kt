/*
 * Extends PopularDataProvider with mutable lists of popular businesses, categories and groups,
 * plus a short-code lookup and a builder turning business and group data into picker items.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.dortatra.mpesa.commons.model.PopularBusinessesData

interface PayWithMpesaPopularDataProvider : PopularDataProvider {
    var popularBusinesses: List<PopularBusinessesData.Business>

    var popularCategories: List<PopularBusinessesData.Category>

    var popularGroups: List<PopularBusinessesData.Group>

    /**
     * May return null, as the return type allows, when no business fits the short code.
     */
    fun getUtilityPaymentBusiness(shortCode: String): PopularBusinessesData.Business?

    fun generatePopularBusinesses(
        popularBusinessesData: List<PopularBusinessesData.Business>?,
        businessGroupsData: List<PopularBusinessesData.Group>?
    ): List<PickerItem>
}
