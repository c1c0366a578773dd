package com.obsarix.knowyourcustomer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The id of the campaign a header-enrichment answer names, handed to the screen that asked for
 * the phone number.
 */
@Parcelize
data class CampaignId(val value: String) : Parcelable
