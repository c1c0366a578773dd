/*
 * Declares the contract a host app implements to give the chat SDK its locale, styling, refresh
 * timestamps, encryption bytes, intents and feature providers. Implementations must supply the
 * transaction, toast and BI reporting providers. The authentication, profile and business-actions
 * providers default to null, so an implementation overrides only the ones it supports. The search
 * and catalog providers have no default body but may still return null. setAccount is a suspend
 * function, so it can only be called from a coroutine or another suspend function.
 */
package com.pelravik.mpesa.chat.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelravik.mpesa.chat.MPesaChatAccountType
import com.pelravik.mpesa.chat.models.ChatTextResources
import com.pelravik.mpesa.chat.providers.actions.ChatBusinessActionsProvider
import com.pelravik.mpesa.chat.providers.authentication.ChatBusinessNetworkAuthenticatorProvider
import com.pelravik.mpesa.chat.providers.authentication.ChatConsumerNetworkAuthenticatorProvider
import com.pelravik.mpesa.chat.providers.catalog.ChatCatalogProvider
import com.pelravik.mpesa.chat.providers.events.ChatToastEventProvider
import com.pelravik.mpesa.chat.providers.profile.ChatBusinessProfileNetworkProvider
import com.pelravik.mpesa.chat.providers.profile.ChatConsumerProfileNetworkProvider
import com.pelravik.mpesa.chat.providers.reporting.ChatBIReporting
import com.pelravik.mpesa.chat.providers.search.ChatBusinessSearchNetworkProvider
import com.pelravik.mpesa.chat.providers.transactions.ChatTransactionProvider
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import java.util.Locale

/**
 * Chat SDK provider
 *
 */

interface IChatProvider {
    
    fun getLocale(): Locale
    fun getChatLatestRefreshTimestamp(): Long
    fun saveChatRefreshTimestamp(notificationUpdatedTime: Long)
    fun setStatusBarColor(activity: Activity)
    fun getStyle(): Int
    fun getPhotoUrl(): String
    /**
     * Both opt hooks have empty default bodies, so implementations may ignore these events.
     */
    fun onPochiLaBiasharaOptIn() {}
    fun onPochiLaBiasharaOptOut() {}

    // region Providers
    
    fun getTransactionProvider() : ChatTransactionProvider
    fun getToastEventProvider() : ChatToastEventProvider
    fun getChatBIReport() : ChatBIReporting
    
    /**
     * The five add* methods here default to null, meaning no such provider unless an
     * implementation overrides them.
     */
    fun addConsumerAuthenticationProvider() : ChatConsumerNetworkAuthenticatorProvider? = null
    fun addBusinessAuthenticationProvider() : ChatBusinessNetworkAuthenticatorProvider? = null

    fun addConsumerProfileNetworkProvider() : ChatConsumerProfileNetworkProvider? = null
    fun addBusinessProfileNetworkProvider() : ChatBusinessProfileNetworkProvider? = null
    
    fun addBusinessActionsProvider() : ChatBusinessActionsProvider? = null

    /**
     * Unlike the add* methods above, this has no default body, so every implementation must
     * declare it, though it may return null.
     */
    fun addBusinessSearchNetworkProvider() : ChatBusinessSearchNetworkProvider?

    fun getCatalogProvider() : ChatCatalogProvider?

    // endregion
    fun chatIntent(context : Context, intent : Intent) : Intent
    fun onDeepLinkIntent(chatActivity : Activity, intent : Intent)
    fun getResourceTexts() : ChatTextResources
    fun getEncryptionKey() : ByteArray
    fun getPreferencesEncryptionKey() : ByteArray
    fun getPreferencesEncryptionIV() : ByteArray
    

    /**
     * isLocalLogin has no default, so callers that omit isLogged must pass isLocalLogin by name.
     */
    suspend fun setAccount(mPesaChatAccountType : MPesaChatAccountType, isLogged : Boolean = true, isLocalLogin: Boolean)

    /**
     * These constants are reachable as IChatProvider.CHAT_KEY_SIZE and IChatProvider.CHAT_IV_SIZE
     * without any instance.
     */
    companion object {
        const val CHAT_KEY_SIZE = 128
        const val CHAT_IV_SIZE = 16
    }

    fun isRequestMoneyPending(status : String): Boolean

    fun isNotificationTypeSupportedByChat(notificationType : NotificationType) : Boolean

    /**
     * Returns a callback instead of acting directly, so the caller decides when to run it.
     */
    fun onUserInteraction() : () -> Unit

    /**
     * Returns a factory that builds an Intent from each String it receives, bound to the given
     * context.
     */
    fun homeIntent(context: Context): (String) -> Intent
}
