/*
 * Contract for the app rating's last shown time in milliseconds and a shown flag for the TNPS
 * dialog.
 */
package com.dortatra.mpesa.orgcore.preferences

interface AppRatingPreferences {
    fun saveAppRatingLastShownDate(timeInMillis: Long)

    fun getAppRatingLastShownDate(): Long

    fun getTnpsShown(): Boolean

    fun setTnpsNotShown()

    fun setTnpsShown()
}
