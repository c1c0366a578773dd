/*
 * Gson model for key "requestMoneyIds"; an absent key leaves an empty list.
 */
package com.dortatra.mpesa.commons.model.notifications.dtos

import com.google.gson.annotations.SerializedName

data class ChatBlockedUserPendingRequestsDto(

    @SerializedName("requestMoneyIds") val listRequestMoneyId: List<String> = emptyList()

)
