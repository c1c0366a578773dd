/*
 * Lists the kinds of app setting data, from popular businesses to bundles.
 */
package com.dortatra.mpesa.commons.model.appsettings

enum class AppSettingType {
    POPULAR_BUSINESS, GLOBAL_COUNTRIES, BILLERS, BANKS, APP_PROPERTIES, VEHICLES, BUNDLES
}
