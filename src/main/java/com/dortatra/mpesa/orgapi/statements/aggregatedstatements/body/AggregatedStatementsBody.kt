package com.dortatra.mpesa.orgapi.statements.aggregatedstatements.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The body used to retrieve the aggregated statements of the organisation. Depending on the API
 * version, either [operatorId] and the [aggregate] filter or the plain [startDate] / [endDate]
 * bounds are set after construction; Gson leaves out the ones that stay null.
 *
 * @property shortCode the short code
 */
class AggregatedStatementsBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String
) : GenericBody(
    token = token,
    deviceType = deviceType
) {

    /** The operator ID. */
    @SerializedName("operatorId")
    var operatorId: String? = null

    /** The aggregation filter, sent only when a date bound is given. */
    @SerializedName("aggregatedTransactions")
    var aggregate: AggregateBody? = null

    /** The first day of the statements. */
    @SerializedName("startDate")
    var startDate: String? = null

    /** The last day of the statements. */
    @SerializedName("endDate")
    var endDate: String? = null

    /**
     * The aggregation of the statements.
     *
     * @property filter the date range
     */
    class AggregateBody(
        @SerializedName("filter")
        val filter: FilterBody
    )

    /**
     * The date range of the aggregation.
     *
     * @property startDate the first day
     * @property endDate the last day
     */
    class FilterBody(
        @SerializedName("startDate")
        val startDate: String?,
        @SerializedName("endDate")
        val endDate: String?
    )
}
