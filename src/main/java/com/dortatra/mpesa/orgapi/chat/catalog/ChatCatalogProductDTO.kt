/*
 * Describes one catalog product as sent to and received from the chat catalog API; only name is
 * required, and every other field is nullable and defaults to null.
 */
package com.dortatra.mpesa.orgapi.chat.catalog

import com.google.gson.annotations.SerializedName

class ChatCatalogProductDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("pictureUrl")
    val pictureUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("creationTime")
    val creationTime: String? = null,
    @SerializedName("lastUpdateTime")
    val lastUpdateTime: String? = null
) {

    /**
     * The no-argument constructor lets Gson create instances with a non-null name before it fills
     * in values from JSON.
     */
    constructor() : this(name = "")
}
