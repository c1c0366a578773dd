/*
 * Contract for turning an announcement's feature parameter into a feature type and a launch
 * Intent. By default every feature counts as available, availability details are null and the
 * action type is a fixed key.
 */
package com.obsarix.announcements.stories

import android.content.Context
import android.content.Intent
import com.obsarix.shared.FeatureAvailability
import com.dortatra.mpesa.commons.model.login.IFeatureType

interface IAnnouncementActionHelper  {

    fun checkFeatureAvailability(feature: IFeatureType): Boolean = true

    fun getFeatureAvailability(feature: IFeatureType): FeatureAvailability? = null

    fun getFeatureTypeFromAnnouncementsFeature(featureParameter: String): IFeatureType

    fun getFeatureIntent(feature: IFeatureType, context: Context?): Intent

    val announcementsActionType: String
        get() = "ANNOUNCEMENTS_ACTION_TYPE"

}
