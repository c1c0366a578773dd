/*
 * Holds the fixed set of business categories offered when registering a business, pairing each
 * BusinessCategory value with the Android resources used to show it.
 */
package com.pelravik.mpesa.orgapp.registerbusiness

import com.obsarix.commons.TextResource
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.registerbusiness.models.BusinessCategory
import com.pelravik.mpesa.orgapp.registerbusiness.models.BusinessCategoryInfo

object BusinessCategoriesMapping {
    /**
     * The list keeps the order written here, so anything that renders it in order shows Retail
     * first and Clothing last. Each entry pairs a string resource wrapped in TextResource for the
     * label, a drawable for the icon, and, in backgroundIcon, a color resource rather than a
     * drawable. categoryValue is the only field tying an entry to a BusinessCategory, and each
     * value listed here appears once.
     */
    val categoriesList: List<BusinessCategoryInfo> = listOf(
        BusinessCategoryInfo(
            name = TextResource(R.string.registerBusiness_category_retail),
            icon = R.drawable.ic_icon_business_category_retail,
            backgroundIcon = R.color.business_category_retail_color,
            categoryValue = BusinessCategory.RETAIL
        ),
        BusinessCategoryInfo(
            name = TextResource(R.string.registerBusiness_category_transport),
            icon = R.drawable.ic_icon_business_category_transport,
            backgroundIcon = R.color.business_category_transport_color,
            categoryValue = BusinessCategory.TRANSPORT
        ),
        BusinessCategoryInfo(
            name = TextResource(R.string.registerBusiness_category_foodAndBeverage),
            icon = R.drawable.ic_icon_business_category_food,
            backgroundIcon = R.color.business_category_food_and_beverage_color,
            categoryValue = BusinessCategory.FOOD_AND_BEVERAGE
        ),
        BusinessCategoryInfo(
            name = TextResource(R.string.registerBusiness_category_serviceProvider),
            icon = R.drawable.ic_icon_business_category_services,
            backgroundIcon = R.color.business_category_services_providers_color,
            categoryValue = BusinessCategory.SERVICE_PROVIDER
        ),
        BusinessCategoryInfo(
            name = TextResource(R.string.registerBusiness_category_cosmeticsAndAccessories),
            icon = R.drawable.ic_icon_business_category_cosmetics,
            backgroundIcon = R.color.business_category_cosmetics_and_accessories_color,
            categoryValue = BusinessCategory.COSMETIC_AND_ACCESSORIES
        ),
        BusinessCategoryInfo(
            name = TextResource(R.string.registerBusiness_category_clothing),
            icon = R.drawable.ic_icon_business_category_clothing,
            backgroundIcon = R.color.business_category_clothing_color,
            categoryValue = BusinessCategory.CLOTHING
        )
    )
}
