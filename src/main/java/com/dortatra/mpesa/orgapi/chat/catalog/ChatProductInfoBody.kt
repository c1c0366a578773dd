/*
 * Holds one catalog product for Gson to map to and from JSON, with each property under the key in
 * its SerializedName annotation.
 */
package com.dortatra.mpesa.orgapi.chat.catalog

import com.google.gson.annotations.SerializedName

/**
 * Only name has no default, so every caller must supply it; price and both timestamps are kept as
 * plain strings.
 */
class ChatProductInfoBody (
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("picture")
    val picture: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("creationTime")
    val creationTime: String? = null,
    @SerializedName("lastUpdateTime")
    val lastUpdateTime: String? = null
)
