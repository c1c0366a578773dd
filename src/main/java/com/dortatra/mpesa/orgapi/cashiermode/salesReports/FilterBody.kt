/*
 * Pairs an operatorId with one day; selectedDay is serialized under the JSON key date.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName

class FilterBody(

    @SerializedName("operatorId")
    val operatorId: String,

    @SerializedName("date")
    val selectedDay: String
)
