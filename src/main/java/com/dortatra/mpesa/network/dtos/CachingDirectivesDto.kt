/*
 * Gson fills these public, nullable fields from the response's caching keys; any missing key stays
 * null.
 */
package com.dortatra.mpesa.network.dtos

import com.google.gson.annotations.SerializedName

/** How a response may be cached: its cache-control, entity tag and last change. */
class CachingDirectivesDto {
    @JvmField
    @SerializedName("cacheControl")
    var cacheControl: CacheControlDto? = null

    /**
     * Entity tag as sent.
     */
    @JvmField
    @SerializedName("etag")
    var etag: String? = null

    @JvmField
    @SerializedName("lastModified")
    var lastModified: String? = null
}
