/*
 * Offers an overridable suspending unregisterCall whose default reports a generic network error
 * instead of unregistering.
 */
package com.pelravik.mpesa.chat.providers.profile

import com.pelravik.mpesa.chat.providers.ChatRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

abstract class ChatBusinessProfileNetworkProvider(private val chatRepository: ChatRepository) {
    /**
     * An omitted operatorId defaults to an empty string.
     */
    open suspend fun unregisterCall(shortCode: String?, operatorId: String? = ""): Resource<Unit> {
        return Resource.error(ErrorType.Network.Generic())
    }
}
