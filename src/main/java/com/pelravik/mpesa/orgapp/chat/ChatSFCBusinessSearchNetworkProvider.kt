/*
 * Both overrides read the business account from the repository's user info. When the operator id
 * or the short code is empty they return a generic network error; otherwise they delegate to the
 * matching OrgChatRepository call.
 */
package com.pelravik.mpesa.orgapp.chat

import com.pelravik.mpesa.chat.MPesaChatAccountType
import com.pelravik.mpesa.chat.models.ChatGetBusiness
import com.pelravik.mpesa.chat.models.ChatSearchBusiness
import com.pelravik.mpesa.chat.providers.search.ChatBusinessSearchNetworkProvider
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

/**
 * Business search of the chat for an organization account: both calls go to the OrgChatRepository
 * as the signed-in business (its operator id and short code).
 */
class ChatSFCBusinessSearchNetworkProvider(
    private val repository: OrgChatRepository
) : ChatBusinessSearchNetworkProvider(repository) {

    override suspend fun searchBusinessesImpl(searchData: String?, pageSize: Int, pageNumber: Int): Resource<ChatSearchBusiness> {
        L.d("searchBusinessesImpl() called")
        val accountType = repository.iUserInfo.getMPesaAccountType()
        // An unchecked cast: an account type that is not Business throws ClassCastException here.
        // After this line, accountType is smart-cast, so operatorId and shortcode can be read.
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        // Either field being empty is enough: a filled operatorId with an empty shortcode still
        // returns the error, and no request is made.
        return if (operatorId.isEmpty() || shortCode.isEmpty()) {
            L.d("searchBusinessesImpl() gave an error because no operatorId=$operatorId or shortCode=$shortCode was supplied")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            // A null search text is sent as an empty string.
            repository.searchBusiness(operatorId, shortCode, searchData.orEmpty(), pageSize, pageNumber)
        }
    }

    override suspend fun getBusinessesImpl(limit: Int): Resource<ChatGetBusiness> {
        L.d("getBusinessesImpl() called")
        val accountType = repository.iUserInfo.getMPesaAccountType()
        // Same cast as in searchBusinessesImpl, and it fails the same way on accounts that are not
        // Business.
        accountType as MPesaChatAccountType.Business
        val operatorId = accountType.operatorId
        val shortCode = accountType.shortcode
        return if (operatorId.isEmpty() || shortCode.isEmpty()) {
            L.d("getBusinessesImpl() gave an error because no operatorId=$operatorId or shortCode=$shortCode was supplied")
            Resource.error(errorType = ErrorType.Network.Generic())
        } else {
            repository.getBusiness(operatorId, shortCode, limit)
        }
    }
}
