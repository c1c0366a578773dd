/*
 * Turns a feature name from an on-demand notification into an Intent that opens that feature, or
 * null when the feature may not be opened.
 */
package com.dortatra.mpesa.orgcore.notifications

import android.content.Context
import android.content.Intent
import com.obsarix.notifications.OnDemandNotificationActionHelper
import com.obsarix.shared.ConfigurationRepository
import com.dortatra.mpesa.orgcore.FeaturesActionHelper

class OrgOnDemandNotificationActionHelper(
    private val featuresActionHelper: FeaturesActionHelper,
    private val configurationRepository: ConfigurationRepository
) : OnDemandNotificationActionHelper() {

    override fun getFeatureIntent(featureType: String, context: Context): Intent? {
        // The name is first mapped to a feature type, which both the configuration checks and the
        // intent lookup take.
        val feature = featuresActionHelper.getFeatureTypeFromFeatureName(featureType)
        val isFeatureSupported = configurationRepository.isFeatureSupported(feature)
        val isFeatureEnabled = configurationRepository.isFeatureEnabled(feature)

        // All three checks must pass: the configuration must both support and enable the feature,
        // and the base class's checkFeatureAvailability must agree; otherwise no intent is built.
        return if (isFeatureSupported && isFeatureEnabled && checkFeatureAvailability()) {
            featuresActionHelper.getIntentFromFeature(feature, context)
        } else {
            null
        }
    }
}
