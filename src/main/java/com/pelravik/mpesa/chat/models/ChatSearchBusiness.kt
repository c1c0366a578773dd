/*
 * Wraps a business list and a load-more flag in private fields with no accessors.
 */
package com.pelravik.mpesa.chat.models

class ChatSearchBusiness(
        businessList: List<ChatBusinessInfo>,
        canLoadMore : Boolean

) {
    private val entries: List<ChatBusinessInfo> = businessList
    private val canLoadMore: Boolean = canLoadMore
}
