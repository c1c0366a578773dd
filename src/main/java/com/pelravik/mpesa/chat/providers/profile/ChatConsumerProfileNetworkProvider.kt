/*
 * Holds a ChatRepository privately and declares no members that use it.
 */
package com.pelravik.mpesa.chat.providers.profile

import com.pelravik.mpesa.chat.providers.ChatRepository

class ChatConsumerProfileNetworkProvider(private val chatRepository: ChatRepository)
