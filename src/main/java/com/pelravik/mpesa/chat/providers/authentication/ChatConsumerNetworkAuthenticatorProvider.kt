/*
 * Declares one suspending hook that turns a consumer's msisdn into chat user credentials, wrapped
 * in a Resource.
 */
package com.pelravik.mpesa.chat.providers.authentication

import com.pelravik.mpesa.chat.models.ChatUserCredentials
import com.pelravik.mpesa.chat.providers.ChatRepository
import com.dortatra.mpesa.commons.Resource

abstract class ChatConsumerNetworkAuthenticatorProvider(private val chatRepository: ChatRepository) {
    abstract suspend fun authenticateUser(msisdn: String): Resource<ChatUserCredentials>
}
