/*
 * Supplies the user's country code, avatar, username and account type. Two getters suspend, and
 * reading currentAvatarUrl may throw URISyntaxException.
 */
package com.pelravik.mpesa.chat

import android.content.Context
import java.net.URISyntaxException

interface IUserInfo {
    suspend fun getCountryCode(): String
    @get:Throws(URISyntaxException::class)
    val currentAvatarUrl: String
    val currentUsername: String
    suspend fun getMPesaAccountType(): MPesaChatAccountType?
    fun onAvatarChangeRequest(context: Context)
    fun parseAvatarUrl(avatarUrl: String): String
}
