/*
 * Contract for a chat component. It covers push notifications and tokens, and creating and
 * receiving send, request, pay-to-mobile, Pochi La Biashara and buy-goods transactions. It also
 * covers session and opt-in changes, account setup and removal, block queries and building a chat
 * Intent. Suspend members must be called from a coroutine or another suspend function. The rest
 * are plain calls.
 */
package com.pelravik.mpesa.chat

import android.content.Context
import android.content.Intent
import com.pelravik.mpesa.chat.models.ChatTransactionData
import com.pelravik.mpesa.chat.models.ChatTransactionFeature
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.commons.session.SessionState
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.KoinApplication

interface IChatLib {
    /**
     * The nullable Int lets "unknown" differ from zero. Exposing the mutable type lets callers
     * write the count as well as collect it.
     */
    val unreadThreadCount: MutableStateFlow<Int?>
    val chatLatestRefreshTimestamp: Long

    fun init(koinManager: KoinApplication)
    fun arrivedNotification(notification: Map<String, String>?)
    fun notifyToken(token: String?)
    fun isNotificationTypeSupportedByChat(notificationType: NotificationType): Boolean
    fun onBackupAction(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * amount is a BigDecimal, which keeps money values exact rather than floating point; gifUrl
     * and description may be null.
     */
    fun createSendMoneyTransaction(
        msisdn: String,
        transactionId: String,
        amount: BigDecimal,
        gifUrl: String?,
        description: String?
    )

    fun createRequestMoneyTransaction(
        msisdn: String,
        transactionId: String,
        amount: BigDecimal,
        gifUrl: String?,
        description: String?
    )

    /**
     * Takes the same fields as createSendMoneyTransaction plus notificationUpdatedTime, passed as
     * a Long.
     */
    fun sendMoneyTransactionReceived(
        msisdn: String,
        transactionId: String,
        amount: BigDecimal,
        gifUrl: String?,
        description: String?,
        notificationUpdatedTime: Long
    )

    fun payToMobileTransactionReceived(transactionData: ChatTransactionData)

    /**
     * Unlike the send variants, this carries a status string and a requestDate alongside the
     * notification time.
     */
    fun requestMoneyTransactionReceived(
        status: String,
        msisdn: String,
        transactionId: String,
        amount: BigDecimal,
        gifUrl: String?,
        description: String?,
        requestDate: Date,
        notificationUpdatedTime: Long
    )

    /**
     * The request is identified by msisdn and transactionId, and the new status arrives as a plain
     * string.
     */
    fun requestMoneyTransactionChangeStatus(msisdn: String, transactionId: String, status: String)

    fun pochiLaBiasharaTransactionReceived(transactionData: ChatTransactionData)

    fun buyGoodsTransactionReceived(transactionData: ChatTransactionData)

    fun onTransactionSuccessful(transactionType: ITransactionType, transaction: ChatTransactionData)

    /**
     * msisdn may be null, so an implementation must produce an answer even without a peer number.
     */
    suspend fun canChatShowNotification(msisdn: String?): Boolean

    fun reInitializeChat()

    fun onSessionStateChange(sessionState: SessionState)

    fun onPochiLaBiasharaStatusChange(isOptIn: Boolean)

    suspend fun setAccountCapabilities()

    suspend fun setAccount()

    suspend fun processChatBusinessLink(context: Context?, link: String?)

    suspend fun removeAccount(
        shortCode: String?,
        operatorId: String?,
        msisdn: String?,
        businessName: String?
    )

    /**
     * Both identifiers are nullable; ChatLib answers true whatever they hold.
     */
    suspend fun isPeerBlocked(shortCode: String?, operatorId: String?): Boolean

    suspend fun isUserBlocked(msisdn: String?): Boolean

    fun updateUserAccountPhoto(photoUrl: String?)

    fun setBusinessUniqueLink(shortLink: String)

    /**
     * Both arguments are nullable, and the result may be null, so callers must check it before
     * starting an activity.
     */
    suspend fun getChatIntent(
        chatTransactionFeature: ChatTransactionFeature?,
        transactionId: String?
    ): Intent?

    val currentJid: String
}
