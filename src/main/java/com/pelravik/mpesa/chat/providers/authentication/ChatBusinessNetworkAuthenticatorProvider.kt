package com.pelravik.mpesa.chat.providers.authentication

import com.pelravik.mpesa.chat.models.ChatUserCredentials
import com.pelravik.mpesa.chat.providers.ChatRepository
import com.dortatra.mpesa.commons.Resource

/**
 * Both calls take a required shortCode but a nullable operatorId, so implementations must handle a
 * business with no operator. The repository is a public val, reachable by subclasses and callers.
 */
abstract class ChatBusinessNetworkAuthenticatorProvider(val chatRepository: ChatRepository) {

    /**
    * This method is responsible for allowing developers to authenticate business and return a result of
    * [ChatUserCredentials].
    *
    * @param shortCode business short code used to login
    * @param operatorId operator id used to login
    */
    abstract suspend fun authenticateBusiness(shortCode: String, operatorId: String?)
    : Resource<ChatUserCredentials>

    /**
     * This method is responsible for allowing developers to disable push notifications
     *
     * @param shortCode business short code of the logged in business
     * @param operatorId operator id of the logged in business
     * @param token push notification token
     */
    abstract suspend fun disablePushNotification(shortCode: String, operatorId: String?, token: String)
            : Resource<Boolean>

}
