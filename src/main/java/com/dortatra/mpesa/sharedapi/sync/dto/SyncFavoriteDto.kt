/*
 * Gson model for one synced favorite, with each field mapped onto the JSON key of the same name.
 * remoteId and localId have no field here but are handed to SyncableDto as its id and localId.
 */
package com.dortatra.mpesa.sharedapi.sync.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.sync.request.SyncableDto

class SyncFavoriteDto(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("identifier")
    val identifier: String = "",

    @SerializedName("secondaryIdentifier")
    val secondaryIdentifier: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("operationType")
    val operationType: String? = null,

    remoteId: String? = null,

    localId: String? = null

) : SyncableDto(
    id = remoteId,
    localId = localId
)
