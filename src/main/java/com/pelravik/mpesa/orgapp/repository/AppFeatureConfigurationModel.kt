/*
 * Holds the Gson model of the app's feature list, which the configuration repository reads to
 * decide which features this build offers.
 */
package com.pelravik.mpesa.orgapp.repository

import com.dortatra.mpesa.commons.model.login.FeatureType
import com.google.gson.annotations.SerializedName

/**
 * The app's own feature configuration (raw resource app_standard_service_configurations): every
 * feature the build offers, and whether it is switched on.
 */
data class AppFeatureConfigurationModel(
    @SerializedName("features") val features: List<AppFeature>? = null
) {
    /**
     * An entry without "enabled" counts as switched off.
     */
    data class AppFeature(
        @SerializedName("featureType") val featureType: FeatureType? = null,
        @SerializedName("enabled") val enabled: Boolean = false
    )
}
