/*
 * Product reference nested in the delete request, serialized under the key "id".
 */
package com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct

import com.google.gson.annotations.SerializedName

class ChatProductDeleteBody(
    @SerializedName("id")
    val id: String = ""
)
