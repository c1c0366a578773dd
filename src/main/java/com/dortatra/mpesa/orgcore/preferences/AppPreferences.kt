/*
 * Holds one snapshot of user preferences. Nullable fields let an unanswered terms choice or an
 * absent analytics record stay unset.
 */
package com.dortatra.mpesa.orgcore.preferences

data class AppPreferences (
    val language: String,
    val termsAndConditionsAccepted: Boolean?,
    val analyticsSentSuccessData: AnalyticsData?,
    val analyticsSentErrorData: AnalyticsData?,
    val appRatingLastShownDate: Long,
    val tnpsDialogShown: Boolean,
    val isTokenRenewed: Boolean,
    val appearanceMode: Int,
)
