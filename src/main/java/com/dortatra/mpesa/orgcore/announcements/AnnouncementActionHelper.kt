/*
 * Adapts FeaturesActionHelper to IAnnouncementActionHelper, so announcement code can turn a
 * feature name into a feature type, check its availability and get the Intent that opens it; each
 * method delegates directly.
 */
package com.dortatra.mpesa.orgcore.announcements

import android.content.Context
import android.content.Intent
import com.obsarix.announcements.stories.IAnnouncementActionHelper
import com.obsarix.shared.FeatureAvailability
import com.dortatra.mpesa.commons.model.login.IFeatureType
import com.dortatra.mpesa.orgcore.FeaturesActionHelper

class AnnouncementActionHelper(private val featuresActionHelper: FeaturesActionHelper) :
    IAnnouncementActionHelper {
    override fun getFeatureIntent(feature: IFeatureType, context: Context?): Intent {
        // The caller must pass a non-null context and a feature that maps to an Intent; a null on
        // either side throws NullPointerException.
        return featuresActionHelper.getIntentFromFeature(feature, context!!)!!
    }

    /**
     * The announcement's feature parameter is looked up as a feature name.
     */
    override fun getFeatureTypeFromAnnouncementsFeature(featureParameter: String): IFeatureType {
        return featuresActionHelper.getFeatureTypeFromFeatureName(featureParameter)
    }

    override fun getFeatureAvailability(feature: IFeatureType): FeatureAvailability {
        return featuresActionHelper.getFeatureAvailability(feature)
    }
}
