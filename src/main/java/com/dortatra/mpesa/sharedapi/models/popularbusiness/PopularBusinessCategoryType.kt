/*
 * Popular-business categories, each holding its wire string in type; send type, not name, since
 * "CAT_Water" differs from WATER.
 */
package com.dortatra.mpesa.sharedapi.models.popularbusiness

enum class PopularBusinessCategoryType(val type: String) {
    SAFARICOM("CAT_Safaricom"),
    ELECTRICITY("CAT_Electricity"),
    TV_AND_INTERNET("CAT_TVAndInternet"),
    WATER("CAT_Water"),
    GOVERNMENT_SERVICES("CAT_GovernmentServices"),
    BANKS("CAT_Banks"),
    INSURANCE("CAT_Insurance"),
    OTHERS("CAT_Others")
}
