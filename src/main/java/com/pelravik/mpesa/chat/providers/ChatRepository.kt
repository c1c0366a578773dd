/*
 * Provides an open base repository for chat registration, profile and peer lookup, whose default
 * methods all fail with a generic network error or return an empty string, so real results come
 * only from subclasses that override them; currentJid is a shared flow that carries jid values to
 * any collectors.
 */
package com.pelravik.mpesa.chat.providers

import com.pelravik.mpesa.chat.IUserInfo
import com.pelravik.mpesa.chat.MPesaChatAccountType
import com.pelravik.mpesa.chat.models.ChatPeerInfo
import com.pelravik.mpesa.chat.models.ChatProfileInfo
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

open class ChatRepository(val iUserInfo: IUserInfo) {
    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit never suspends or
     * fails, and a collector that subscribes late misses values emitted before it.
     */
    val currentJid: MutableSharedFlow<String> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Stub implementation: every remote call reports a generic network error.
    open suspend fun register(accountType: MPesaChatAccountType): Resource<ChatProfileInfo> {
        return Resource.error(ErrorType.Network.Generic())
    }

    open suspend fun getUserProfile(msisdn: String): Resource<ChatProfileInfo> {
        return Resource.error(ErrorType.Network.Generic())
    }

    open suspend fun getBusinessProfile(operatorId: String, shortCode: String): Resource<ChatProfileInfo> {
        return Resource.error(ErrorType.Network.Generic())
    }

    open suspend fun getAvatar(avatarUrl: String): String {
        return ""
    }

    open fun parseAvatarUrl(avatarUrl: String): String {
        return ""
    }

    open suspend fun editProfile(msisdn: String, isMsme: Boolean): Resource<ChatProfileInfo> {
        return Resource.error(ErrorType.Network.Generic())
    }

    /**
     * Each list defaults to empty, so a caller can pass just one kind of identifier by name.
     */
    open suspend fun chatLookup(
        msisdns: List<String> = emptyList(),
        jabberIds: List<String> = emptyList(),
        shortCodes: List<String> = emptyList()
    ): Resource<List<ChatPeerInfo>> {
        return Resource.error(ErrorType.Network.Generic())
    }
}
