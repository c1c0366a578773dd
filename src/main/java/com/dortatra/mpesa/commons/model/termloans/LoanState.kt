/*
 * Lists the three loan states; Gson serializes each under its own constant name.
 */
package com.dortatra.mpesa.commons.model.termloans

import com.google.gson.annotations.SerializedName

enum class LoanState {
    @SerializedName("OPT_OUT")
    OPT_OUT,

    @SerializedName("OPT_IN")
    OPT_IN,

    @SerializedName("ACTIVE_LOAN")
    ACTIVE_LOAN
}
