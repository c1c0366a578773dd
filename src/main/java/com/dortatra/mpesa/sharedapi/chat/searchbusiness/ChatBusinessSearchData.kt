/*
 * Holds one page of business search results plus a flag for whether more can be loaded.
 */
package com.dortatra.mpesa.sharedapi.chat.searchbusiness

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.chat.business.ChatBusinessData

class ChatBusinessSearchData {
    @SerializedName("businesses")
    @JvmField var businesses: List<ChatBusinessData>? = null

    /**
     * An absent key keeps the default false, because Gson builds this class through its
     * no-argument constructor.
     */
    @SerializedName("canLoadMore")
    @JvmField var canLoadMore: Boolean = false

    override fun toString(): String {
        return "ChatBusinessSearchData(businesses=$businesses, canLoadMore=$canLoadMore)"
    }
}
