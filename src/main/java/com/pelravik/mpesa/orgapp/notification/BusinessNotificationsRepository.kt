/*
 * Extends the organisation notifications repository so that incoming pushes are reported and
 * transaction notifications are routed to the chat library. Showing a push first sends a BI event
 * and then hands the notification to NotificationHelper. Received transactions are filtered by
 * operator and parsed, and buy-goods payments are converted to business or consumer chat
 * transaction data for chatLib. notifyChat replays notifications newer than the chat's latest
 * refresh through the same parsing path, in creation order. System notification clicks go to the
 * chat redirect service first and otherwise fall back to the parent, and a companion helper
 * rebuilds an encoded string through cached reflective static calls.
 */
package com.pelravik.mpesa.orgapp.notification

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonParseException
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.TransactionInfo
import com.obsarix.notifications.NotificationData
import com.obsarix.notifications.NotificationHelper
import com.obsarix.notifications.NotificationPayload
import com.obsarix.notifications.NotificationResultActivity
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.Identity
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.chat.IChatLib
import com.pelravik.mpesa.chat.models.ChatTransactionData
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.chat.ChatBusinessNotificationsRedirectService
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.notifications.OrgNotificationsRepository
import com.dortatra.mpesa.orgcore.preferences.NotificationsPreferences
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.OrgNotificationsStorage
import guard.DecoderState
import guard.ReflectionResolver
import java.lang.reflect.Method
import java.util.Date
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Only some constructor parameters are kept as properties; the rest go straight to
 * OrgNotificationsRepository. sessionRepository, getNotificationsPayloadParser and
 * shouldSaveNotification are used below but not declared here.
 */
class BusinessNotificationsRepository(
    notificationsStorage: OrgNotificationsStorage,
    orgApi: IOrgApiLayer,
    private val orgSessionRepository: OrgSessionRepository,
    notificationsPreferences: NotificationsPreferences,
    private val biReporting: BIReporting,
    balanceRepository: AbstractBalanceRepository,
    transactionsInfoRepository: AbstractTransactionsInfoRepository,
    aggregatedTransactionsRepository: AggregatedTransactionsRepository,
    private val chatLib: IChatLib,
    private val chatRedirectService: ChatBusinessNotificationsRedirectService,
    private val configurationRepository: OrgConfigurationRepository<*>,
    notificationsPayloadParser: NotificationsPayloadParser
) : OrgNotificationsRepository(
    configurationRepository,
    biReporting,
    orgSessionRepository,
    balanceRepository,
    transactionsInfoRepository,
    aggregatedTransactionsRepository,
    notificationsStorage,
    notificationsPreferences,
    orgApi,
    notificationsPayloadParser
) {

    override fun showPushNotification(context: Context, notification: Notification) {
        // The BI event is sent before the notification is displayed, so an exception thrown while
        // building the event argument leaves the notification unshown.
        biReporting.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.Notification(
                notification.notificationId,
                OperationType.Notification.Received,
                notification.type?.takeIf { it != NotificationType.OTHER }?.let { type ->
                    try {
                        // A one-slot array that decodeString fills. The string it receives is used
                        // as the name of a public no-argument Enum method, which is invoked on the
                        // notification type and must return a String or null.
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(
                            ((Process.getThreadPriority(0) + 20) shr 6) - 77,
                            TextUtils.indexOf("", '0') - 1997192734,
                            View.getDefaultSize(0, 0).toShort(),
                            Color.argb(0, 0, 0, 0).toByte(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1485860611,
                            methodName
                        )
                        Enum::class.java.getMethod(methodName[0] as String).invoke(type) as String?
                    } catch (e: Throwable) {
                        // Reflective invocation wraps errors, for example in
                        // InvocationTargetException, so the underlying cause is rethrown when
                        // there is one. A type that is null or OTHER skips this block and reports
                        // a null type.
                        throw e.cause ?: e
                    }
                },
                if (sessionRepository.sessionState().value == SessionState.LoggedIn)
                    null
                else
                    Identity.nullOperator
            )
        )
        // The icon URL is taken from the notification payload through the inherited parser, and
        // the intent opens NotificationResultActivity for this notification.
        NotificationHelper.showNotification(
            context,
            notification,
            getNotificationsPayloadParser().getIconUrlFromPayload(notification),
            NotificationResultActivity.createIntent(context, notification)
        )
    }

    /**
     * Silent notification data is passed to the chat library unchanged, as a map of strings.
     */
    override fun onSilentNotificationsArrived(notification: Map<String, String>) {
        chatLib.arrivedNotification(notification)
    }

    override fun notifyChat(notificationList: List<Notification>) {
        // The comparison is strict, so a notification created exactly at the chat's latest refresh
        // timestamp is skipped, as an already-seen one would be.
        val notificationsAfterLatestEvent = notificationList.filter { it.createdOn > chatLib.chatLatestRefreshTimestamp }

        // Sorting by createdOn makes the chat receive transactions oldest first, whatever order
        // the list arrives in.
        notificationsAfterLatestEvent.sortedBy { it.createdOn }.forEach {
            processNotification(it)
        }
    }

    override fun handleReceivedTransaction(notification: Notification) {
        val identifier = notification.identifier
        val operator = orgSessionRepository.currentOperator?.identifier()
        val shortcode = orgSessionRepository.currentOperator?.shortCode

        // The notification is accepted when it has no identifier or its identifier matches the
        // current operator's identifier or short code. With no current operator, both are null, so
        // only notifications without an identifier pass.
        if (identifier == null || identifier == operator || identifier == shortcode) {
            if (shouldSaveNotification(notification)) {
                // The save runs on the IO dispatcher in GlobalScope, so it is not tied to any
                // lifecycle and processNotification does not wait for it.
                GlobalScope.launch(Dispatchers.IO) {
                    saveNotificationInBackground(notification)
                }
            }

            processNotification(notification)
        } else {
            L.w("Notification received for different operator - Notification operator = $identifier | Current operator identifier = $operator | Current operator short code = $shortcode")
        }
    }

    /**
     * Shared by handleReceivedTransaction and notifyChat. Only TransactionReceived payloads reach
     * the chat; other payload types are logged at debug level.
     */
    private fun processNotification(notification: Notification) {
        try {
            when (val payload = getNotificationsPayloadParser().parseNotificationPayload(notification)) {
                is NotificationPayload.TransactionReceived -> {
                    forwardTransaction(payload.transactionInfo)
                }
                else -> {
                    L.d("Chat does not recognize $payload, skipping...")
                }
            }
        } catch (e: JsonParseException) {
            // Only JsonParseException is caught here; any other exception from the parser
            // propagates to the caller.
            L.e("Failing parsing notification payload: ${notification.payload}", e)
        }
    }

    private fun forwardTransaction(transactionInfo: TransactionInfo?) {
        // The chat date is the device clock at forwarding time, not the notification's createdOn.
        // Notifications replayed by notifyChat therefore all carry roughly the replay time.
        sendTransactionToChat(transactionInfo, System.currentTimeMillis())
    }

    private fun sendTransactionToChat(transactionInfo: TransactionInfo?, receivedTimeMillis: Long) {
        val identifier = transactionInfo?.id
        // Three conditions are required: non-null transaction info, a non-null id and an
        // initiation type for which isChatInitialization is true. Failing any of them logs a
        // warning and sends nothing.
        if (transactionInfo != null && identifier != null && transactionInfo.initiationType.isChatInitialization()) {
            // Only BUY_GOODS transactions produce chat data. Any other type returns early, so
            // buyGoodsTransactionReceived is never called for it.
            val data = when (transactionInfo.type) {
                TransactionType.BUY_GOODS -> {
                    val senderSecondaryIdentifier = transactionInfo.senderSecondaryIdentifier
                    when {
                        // When a secondary identifier (the business name) is present the sender
                        // is a business, identified to the chat by its short code (the primary
                        // identifier); the chat's business data has no name or till number. A
                        // missing primary identifier becomes an empty string.
                        senderSecondaryIdentifier != null -> ChatTransactionData.BusinessChatTransactionData(
                            shortCode = transactionInfo.senderPrimaryIdentifier ?: "",
                            tillNumber = null,
                            transactionId = identifier,
                            date = Date(receivedTimeMillis),
                            amount = transactionInfo.value,
                            gifUrl = transactionInfo.originalAssetUrl,
                            description = transactionInfo.additionalDescription
                        )
                        else -> ChatTransactionData.ConsumerChatTransactionData(
                            msisdn = transactionInfo.senderPrimaryIdentifier ?: "",
                            transactionId = identifier,
                            date = Date(receivedTimeMillis),
                            amount = transactionInfo.value,
                            gifUrl = transactionInfo.originalAssetUrl,
                            description = transactionInfo.additionalDescription
                        )
                    }
                }
                else -> {
                    L.d("Transaction Type received is invalid for chat notification")
                    return
                }
            }
            // Both the business and the consumer variant go through the same buy-goods callback.
            chatLib.buyGoodsTransactionReceived(data)
        } else {
            L.w("Transaction info received is invalid for chat notification with transactionInfo=$transactionInfo")
        }
    }

    override suspend fun onSystemNotificationClicked(
        notificationData: NotificationData,
        correlationData: CorrelationData?
    ) {
        val notification: Notification = notificationData.notification
        // The chat path is tried only when chat is enabled in configuration and the chat library
        // supports this notification type. Otherwise the parent handles the click.
        if (configurationRepository.isChatEnabled() && chatLib.isNotificationTypeSupportedByChat(notification.type)) {
            val notificationPayload: NotificationPayload? = getNotificationsPayloadParser().parseNotificationPayload(notification)
            // A true result means chat handled the click. Otherwise (or with no payload parsed) the
            // default handling in super runs.
            if (notificationPayload != null && chatRedirectService.onSystemNotificationClick(notificationPayload)) {
                return
            }
        }
        super.onSystemNotificationClicked(notificationData, correlationData)
    }

    private fun saveNotificationInBackground(notification: Notification){

    }

    companion object {
        /**
         * Every value read from the encoded arrays, and the keys below, is XORed with this mask as
         * a Long and then narrowed to Int, Byte or Short.
         */
        private const val XOR_MASK = 0x49ce085ffa4b28f3L
        private val baseKey = -95737694
        private val stepKey = -1562687614
        private val indexKey = -1925081364
        private val encodedShorts: ShortArray? = null
        private val encodedBytes: ByteArray? = byteArrayOf(11, -1, 0, -13)

        // Looks up a static method once, keeps it in the shared cache and invokes it
        private fun callStatic(
            cacheKey: Int,
            owner: () -> Class<*>,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // Each reflective lookup is cached in ReflectionResolver.cache under cacheKey. The
            // owner lambda runs only on a cache miss, so a second call with the same key reuses
            // the first resolved method.
            try {
                var method = ReflectionResolver.cache.get(cacheKey)
                if (method == null) {
                    method = owner().getMethod(name, *parameterTypes)
                    ReflectionResolver.cache.put(cacheKey, method)
                }
                // The receiver is null because the resolved method is expected to be static. The
                // result is returned untyped and cast by each caller.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string and stores it in out[0]
        private fun decodeString(
            lengthSeed: Int,
            indexSeed: Int,
            offset: Short,
            mask: Byte,
            stepSeed: Int,
            out: Array<Any?>
        ) {
            // The state object carries the read position, the current and previous characters and
            // the count of characters produced across the loop.
            val state = DecoderState()
            val builder = StringBuilder()
            // The length comes from method B of a reflectively resolved class, called with
            // lengthSeed and baseKey.
            var length = callStatic(
                -2112946726,
                {
                    ReflectionResolver.resolveClass(
                        (58720 - TextUtils.getTrimmedLength("")).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 77,
                        View.MeasureSpec.getSize(0) + 14132
                    ) as Class<*>
                },
                "B",
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                lengthSeed, baseKey
            ) as Int
            // -1 means the length is read from the encoded data
            val lengthFromData = if (length == -1) 1 else 0
            // This branch runs only when B returned -1; lengthFromData is then 1 and also shifts
            // the start position computed below.
            if (lengthFromData != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        // Each encoded byte is passed individually through method A of another
                        // resolved class, and the results fill a new array.
                        decoded[index] = callStatic(
                            -63910087,
                            {
                                ReflectionResolver.resolveClass(
                                    (37776 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(),
                                    60 - TextUtils.lastIndexOf("", '0'),
                                    71766 - (Process.myTid() shr 22)
                                ) as Class<*>
                            },
                            "A",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            bytes[index].toInt()
                        ) as Byte
                    }
                    bytes = decoded
                }
                length = if (bytes != null) {
                    // Method B is called again, with indexSeed and indexKey, to choose which entry
                    // of encodedBytes holds the length.
                    val lengthIndex = callStatic(
                        -2112946726,
                        {
                            ReflectionResolver.resolveClass(
                                (58721 - ViewConfiguration.getScrollFriction().sign.toInt()).toChar(),
                                77 - (Process.myPid() shr 22),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 14133
                            ) as Class<*>
                        },
                        "B",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                        indexSeed, indexKey
                    ) as Int
                    ((encodedBytes!![lengthIndex].toLong() xor XOR_MASK).toInt().toByte() +
                            (baseKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![indexSeed + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (baseKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out receives an empty string.
            if (length > 0) {
                state.position = indexSeed + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + lengthFromData
                // Method C receives the state, stepSeed, stepKey and the builder and returns a
                // StringBuilder. The first character is whatever state.current holds after that
                // call.
                val target = callStatic(
                    1541101638,
                    {
                        ReflectionResolver.resolveClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            ViewConfiguration.getZoomControlsTimeout().sign + 57,
                            Color.green(0) + 63389
                        ) as Class<*>
                    },
                    "C",
                    arrayOf<Class<*>>(
                        Any::class.java,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Any::class.java
                    ),
                    state, stepSeed, stepKey, builder
                ) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                // The count starts at 1 because one character is already appended, so the loop
                // adds length - 1 more and produces length characters in all.
                while (state.count < length) {
                    if (useBytes) {
                        // The position is read and then decremented, so the encoded data is walked
                        // from higher indices toward lower ones.
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous character's code plus the unmasked value,
                        // shifted by offset, narrowed to a byte and XORed with mask. For example,
                        // with previous 'a' (97), value 5, offset 0 and mask 0, the next character
                        // is 102, which is 'f'.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count = state.count + 1
                }
            }
            // out[0] is written on every path, including the empty result when the length is not
            // positive.
            out[0] = builder.toString()
        }
    }

}
