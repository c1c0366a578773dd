/*
 * Wraps AppRatingPreferences so the TNPS helper reads the rating-dialog date as a Calendar and
 * reads or sets the TNPS-shown flag.
 */
package com.dortatra.mpesa.orgcore.tnps

import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgcore.preferences.AppRatingPreferences
import java.util.Calendar

class OrgTnpsRepository(
    private val appRatingPreferences: AppRatingPreferences
) {
    fun getAppRatingDialogLastShownDate(): Calendar {
        // Takes a Calendar from the current time and replaces its time with the stored
        // milliseconds.
        return DateUtils.getCurrentTime().apply {
            timeInMillis = appRatingPreferences.getAppRatingLastShownDate()
        }
    }

    fun isTnpsAlreadyShown() = appRatingPreferences.getTnpsShown()

    fun setTnpsNotShown() = appRatingPreferences.setTnpsNotShown()

    fun setTnpsShown() = appRatingPreferences.setTnpsShown()
}
