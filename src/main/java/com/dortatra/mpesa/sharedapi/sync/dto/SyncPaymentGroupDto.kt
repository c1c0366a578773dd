/*
 * Gson model for a synced payment group and its member contacts. As in SyncFavoriteDto, remoteId
 * and localId are handed to SyncableDto as id and localId.
 */
package com.dortatra.mpesa.sharedapi.sync.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.sync.request.SyncableDto

class SyncPaymentGroupDto(
    @SerializedName("paymentGroupId")
    val paymentGroupId: String = "",
    @SerializedName("identifier")
    val identifier: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("contacts")
    val contacts: List<ContactDto> = emptyList(),
    @SerializedName("operationType")
    val operationType: String? = null,
    remoteId: String? = null,
    localId: String? = null
): SyncableDto(
    id = remoteId,
    localId = localId
) {
    /**
     * The Kotlin property names differ from the JSON keys: displayName reads name, phoneNumber
     * reads identifier and photo reads imageUrl.
     */
    data class ContactDto(
        @SerializedName("name")
        val displayName: String?,
        @SerializedName("identifier")
        val phoneNumber: String,
        @SerializedName("imageUrl")
        val photo: String? = null
    )
}
