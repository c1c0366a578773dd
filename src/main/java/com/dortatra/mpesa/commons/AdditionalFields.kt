package com.dortatra.mpesa.commons

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Extra details the server adds to an error: limits, the balance left, until when the account is
 * blocked, and the core system's own code and description. Limits come as text.
 */
@Parcelize
data class AdditionalFields(
    @JvmField
    @SerializedName("accountBlockedUntil")
    var accountBlockedUntil: String? = null,
    @JvmField
    @SerializedName("availableBalance")
    var availableBalance: AvailableBalance? = null,
    @JvmField
    @SerializedName("dailyLimit")
    var dailyLimit: String? = null,
    @JvmField
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @JvmField
    @SerializedName("g2ErrorDescription")
    var g2ErrorDescription: String? = null,
    @JvmField
    @SerializedName("maxLimit")
    var maxLimit: String? = null,
    @JvmField
    @SerializedName("minLimit")
    var minLimit: String? = null,
) : Parcelable
