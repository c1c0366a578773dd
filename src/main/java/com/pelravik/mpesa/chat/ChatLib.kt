/*
 * Implements IChatLib with fixed answers. Every Unit method, suspend or not, returns with no
 * effect. The notification check and both block checks report true, while notification type
 * support reports false. The chat Intent is null, and the current JID and refresh timestamp are
 * constants. The application, chat provider and user info given to the constructor are held as
 * private fields. unreadThreadCount starts at null.
 */
package com.pelravik.mpesa.chat

import android.app.Application
import android.content.Context
import android.content.Intent
import com.pelravik.mpesa.chat.models.ChatTransactionData
import com.pelravik.mpesa.chat.models.ChatTransactionFeature
import com.pelravik.mpesa.chat.providers.IChatProvider
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.commons.session.SessionState
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent

/**
 * Implementing KoinComponent gives this class access to Koin's get and inject helpers on the
 * global container.
 */
class ChatLib(
    private val application: Application,
    private val chatProvider: IChatProvider,
    private val userInfo: IUserInfo
) : KoinComponent, IChatLib {

    /**
     * A null start keeps "no count yet" distinct from zero. Because it is a public
     * MutableStateFlow, any holder of IChatLib can both collect and set it.
     */
    override val unreadThreadCount = MutableStateFlow<Int?>(null)

    override fun init(koinManager: KoinApplication) {
    }

    override fun arrivedNotification(notification: Map<String, String>?) {
    }

    override fun notifyToken(token: String?) {
    }

    /**
     * The expression body returns false for every NotificationType without reading the argument.
     */
    override fun isNotificationTypeSupportedByChat(notificationType: NotificationType) = false

    override fun onBackupAction(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun createSendMoneyTransaction(
        msisdn: String,
        transactionId: String,
        amount: BigDecimal,
        gifUrl: String?,
        description: String?
    ) {
    }

    override fun createRequestMoneyTransaction(
        msisdn: String,
        transactionId: String,
        amount: BigDecimal,
        gifUrl: String?,
        description: String?
    ) {

    }

    override fun sendMoneyTransactionReceived(
        msisdn: String,
        transactionId: String,
        amount: BigDecimal,
        gifUrl: String?,
        description: String?,
        notificationUpdatedTime: Long
    ) {

    }

    override fun payToMobileTransactionReceived(transactionData: ChatTransactionData) {

    }

    override fun requestMoneyTransactionReceived(
        status: String,
        msisdn: String,
        transactionId: String,
        amount: BigDecimal,
        gifUrl: String?,
        description: String?,
        requestDate: Date,
        notificationUpdatedTime: Long
    ) {

    }

    override fun requestMoneyTransactionChangeStatus(
        msisdn: String,
        transactionId: String,
        status: String
    ) {

    }

    override fun pochiLaBiasharaTransactionReceived(transactionData: ChatTransactionData) {

    }

    override fun buyGoodsTransactionReceived(transactionData: ChatTransactionData) {

    }

    override fun onTransactionSuccessful(transactionType: ITransactionType, transaction: ChatTransactionData) {
    }

    override fun reInitializeChat() {
    }

    /**
     * Answers true for any msisdn, null included, without waiting on a lookup.
     */
    override suspend fun canChatShowNotification(msisdn: String?): Boolean {
        return true
    }

    /**
     * The custom getter computes the value on each read, so no backing field is kept.
     */
    override val currentJid: String
        get() = ""

    /**
     * Always yields null, so callers must handle the nullable Intent.
     */
    override suspend fun getChatIntent(
        chatTransactionFeature: ChatTransactionFeature?,
        transactionId: String?
    ): Intent? = null

    override suspend fun setAccount() {
    }

    override suspend fun processChatBusinessLink(context: Context?, link: String?) {
    }

    /**
     * All four identifiers are nullable, and the body returns without reading them.
     */
    override suspend fun removeAccount(
        shortCode: String?,
        operatorId: String?,
        msisdn: String?,
        businessName: String?
    ) {
    }

    /**
     * Reports true for any short code and operator ID, including when either is null.
     */
    override suspend fun isPeerBlocked(shortCode: String?, operatorId: String?): Boolean {
        return true
    }

    /**
     * Likewise reports true for any msisdn, null included.
     */
    override suspend fun isUserBlocked(msisdn: String?): Boolean {
        return true
    }

    override fun updateUserAccountPhoto(photoUrl: String?) {
    }

    override fun setBusinessUniqueLink(shortLink: String) {
    }

    override suspend fun setAccountCapabilities() {
    }

    override fun onSessionStateChange(sessionState: SessionState) {

    }

    override fun onPochiLaBiasharaStatusChange(isOptIn: Boolean) {
    }

    /**
     * The getter returns 0L on every read, so the timestamp never advances.
     */
    override val chatLatestRefreshTimestamp: Long
        get() = 0L
}
