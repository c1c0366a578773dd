/*
 * Extends PopularDataProvider with mutable popular-business state, a lookup of one business by
 * short code, and the conversion of business and group data into picker items. Because the lists
 * are var, callers can replace them.
 */
package com.obsarix.transactions.paywithmpesa

import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.dortatra.mpesa.commons.model.PopularBusinessesData

/**
 * This extension of [PopularDataProvider] is specific for Pay With M-PESA
 */
interface PayWithMpesaPopularDataProvider : PopularDataProvider {

    var popularGroups: List<PopularBusinessesData.Group>

    var popularCategories: List<PopularBusinessesData.Category>

    var popularBusinesses: List<PopularBusinessesData.Business>

    fun getUtilityPaymentBusiness(shortCode: String): PopularBusinessesData.Business

    fun generatePopularBusinesses(
        popularBusinessesData: List<PopularBusinessesData.Business>,
        businessGroupsData: List<PopularBusinessesData.Group>
    ): List<PickerItem>

}
