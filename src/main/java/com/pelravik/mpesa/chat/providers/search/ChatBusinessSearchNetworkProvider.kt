/*
 * Answers both business lookups with a generic network error Resource and never calls the injected
 * repository; both suspend methods are open, so a subclass can return real results.
 */
package com.pelravik.mpesa.chat.providers.search

import com.pelravik.mpesa.chat.models.ChatGetBusiness
import com.pelravik.mpesa.chat.models.ChatSearchBusiness
import com.pelravik.mpesa.chat.providers.ChatRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

open class ChatBusinessSearchNetworkProvider(private val chatRepository: ChatRepository) {

    /**
     * Ignores the query, page size and page number; its helper builds the same error that
     * buildNetworkError does.
     */
    open suspend fun searchBusinessesImpl(searchData: String?, pageSize: Int, pageNumber: Int): Resource<ChatSearchBusiness> = buildNetworkErrorAlt()

    open suspend fun getBusinessesImpl(limit: Int): Resource<ChatGetBusiness> =

            buildNetworkError()

    private fun <T> buildNetworkError() =

            Resource.error<T>(ErrorType.Network.Generic())

    private fun <T> buildNetworkErrorAlt() = Resource.error<T>(ErrorType.Network.Generic())
}
