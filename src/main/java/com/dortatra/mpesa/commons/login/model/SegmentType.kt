/*
 * Enumerates three segment kinds; Gson reads and writes each as its own constant name.
 */
package com.dortatra.mpesa.commons.login.model

import com.google.gson.annotations.SerializedName

enum class SegmentType {
    @SerializedName("UNDEFINED") UNDEFINED,
    @SerializedName("QUICK_ACTIONS") QUICK_ACTIONS,
    @SerializedName("TRANSACT") TRANSACT
}
