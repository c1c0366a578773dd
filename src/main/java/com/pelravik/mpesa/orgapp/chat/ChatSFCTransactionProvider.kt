/*
 * Answers chat's questions about which payment features a chat contact can use, and opens the
 * matching payment or details screen when the user starts one. getFeatureAvailability turns two
 * configuration checks into a base state and then narrows it by contact kind: businesses can only
 * get buy goods, and consumers can only get payments area and pay customer. The two launch methods
 * match raw feature strings, pass the contact's identity into a chat flow, and start the activity
 * with clear-top and slide animations. Transaction ids lose a two-char prefix before details open,
 * and that prefix is built at runtime by the companion's block routine.
 */
package com.pelravik.mpesa.orgapp.chat

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import androidx.core.app.ActivityOptionsCompat
import cipher.CipherCursor
import cipher.ReflectionCache
import com.obsarix.home.model.TransactionInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.LoginForegroundInactivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.buygoods.BuyGoodsActivity
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.CreatePaymentLinkFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.payments.paymentlink.ui.CreatePaymentLinkActivity
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.chat.models.ChatTransactionAvailability
import com.pelravik.mpesa.chat.models.ChatTransactionAvailabilityInformation
import com.pelravik.mpesa.chat.models.ChatWalletType
import com.pelravik.mpesa.chat.models.SimpleChatTransactionIdentifier
import com.pelravik.mpesa.chat.models.toFeatureType
import com.pelravik.mpesa.chat.providers.transactions.ChatTransactionProvider
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerActivity
import java.lang.reflect.Method

/**
 * We retrieve access to ChatTransactionProvider to communicate with Chat.
 * In this case we are providing both consumer and business chat.
 */
class ChatSFCTransactionProvider(
    private val configuration: ConfigurationRepository,
    private val loginForeground: LoginForegroundInactivity,
    private val sessionRepository: AbstractSessionRepository
) : ChatTransactionProvider() {

    /**
     * Both branches report only MAIN_WALLET, so the wallet list never varies and only the state
     * depends on the feature, the configuration and the contact kind.
     */
    override fun getFeatureAvailability(
        feature: String,
        chatTransactionIdentifier: SimpleChatTransactionIdentifier
    ): ChatTransactionAvailabilityInformation {

        L.v("isFeatureToBusinessAvailable($feature, $chatTransactionIdentifier) called")
        val feat = feature.toFeatureType()
        val isFeatOnMTEnabledOnMO = configuration.isFeatureEnabled(feat)
        val isFeatOnMTEnabledOnAgent = configuration.isFeatureSupported(feat)
        // The enabled check comes before the supported check. So enabled=true gives AVAILABLE
        // whatever isFeatureSupported says, only supported gives MISSING_MT_CAPABILITIES, and
        // neither gives MISSING_MO_CAPABILITIES.
        val currentState = when {
            isFeatOnMTEnabledOnMO -> ChatTransactionAvailability.AVAILABLE
            isFeatOnMTEnabledOnAgent -> ChatTransactionAvailability.MISSING_MT_CAPABILITIES
            else -> ChatTransactionAvailability.MISSING_MO_CAPABILITIES
        }
        L.d("isFeatureToBusinessAvailable() has currentState=$currentState")
        // This when is an expression with no else, so it compiles only because the two identifier
        // kinds cover every case. A new identifier kind would need its own branch here.
        return when (chatTransactionIdentifier) {
            is SimpleChatTransactionIdentifier.ChatBusinessTransactionIdentifier -> {
                val state = when (feat) {
                    // Buy goods can override the base state. Supported with no till number gives
                    // MISSING_MT_CAPABILITIES, and supported with a till number gives AVAILABLE
                    // even when not enabled: enabled=false, supported=true and tillNumber="123"
                    // yields AVAILABLE, not MISSING_MT_CAPABILITIES. When not supported, the base
                    // state stands.
                    FeatureType.BUY_GOODS -> {
                        if (isFeatOnMTEnabledOnAgent) {
                            if (chatTransactionIdentifier.tillNumber == null) {
                                ChatTransactionAvailability.MISSING_MT_CAPABILITIES
                            } else ChatTransactionAvailability.AVAILABLE
                        } else currentState
                    }
                    else -> ChatTransactionAvailability.MISSING_MO_CAPABILITIES
                }
                ChatTransactionAvailabilityInformation(
                    listOf(ChatWalletType.MAIN_WALLET),
                    state
                )
            }
            is SimpleChatTransactionIdentifier.ChatConsumerTransactionIdentifier -> {
                // Consumer contacts keep the base state only for payments area and pay customer.
                // Any other feature is reported as MISSING_MO_CAPABILITIES whatever the
                // configuration says.
                val state = when (feat) {
                    FeatureType.PAYMENTS_AREA, FeatureType.PAY_CUSTOMER -> currentState
                    else -> ChatTransactionAvailability.MISSING_MO_CAPABILITIES
                }
                ChatTransactionAvailabilityInformation(
                    listOf(ChatWalletType.MAIN_WALLET),
                    state
                )
            }
        }
    }

    /**
     * Features are matched here as exact raw strings, not through toFeatureType. A consumer
     * accepts only "PAYMENT_LINK" and "PAY_TO_NUM", and a business accepts only "BUY_GOODS".
     */
    override fun onTransactionFeatureStarted(
        context: Context,
        chatTransactionIdentifier: SimpleChatTransactionIdentifier,
        feature: String,
        walletType: String
    ) {
        L.v("onTransactionFeatureStarted($chatTransactionIdentifier, $feature) called")
        when (chatTransactionIdentifier) {
            is SimpleChatTransactionIdentifier.ChatConsumerTransactionIdentifier -> {
                L.d("ChatTransactionIdentifier is a consumer")
                when (feature) {
                    "PAYMENT_LINK" -> {
                        // The contact's msisdn goes into the chat flow. FLAG_ACTIVITY_CLEAR_TOP
                        // makes an existing instance of the activity in the task come forward,
                        // with the activities above it cleared, instead of stacking a duplicate.
                        context.startActivity(
                            CreatePaymentLinkActivity.createIntent(
                                context,
                                CreatePaymentLinkFlow.ChatRegularFlow(chatTransactionIdentifier.msisdn)
                            ).addFlags(FLAG_ACTIVITY_CLEAR_TOP),
                            ActivityOptionsCompat.makeCustomAnimation(
                                context, R.anim.slide_up, R.anim.slide_down
                            ).toBundle()
                        )
                    }
                    "PAY_TO_NUM" -> {
                        context.startActivity(
                            PayCustomerActivity.createIntent(
                                context,
                                PayCustomerFlow.ChatRegularFlow(chatTransactionIdentifier.msisdn)
                            ).addFlags(FLAG_ACTIVITY_CLEAR_TOP),
                            ActivityOptionsCompat.makeCustomAnimation(
                                context, R.anim.slide_up, R.anim.slide_down
                            ).toBundle()
                        )
                    }
                    else -> {
                        context.todo()
                    }
                }
            }
            is SimpleChatTransactionIdentifier.ChatBusinessTransactionIdentifier -> {
                L.d("ChatTransactionIdentifier is a business")
                // The till number goes to the buy goods flow as it is. A null till number is not
                // filtered here, although availability reports MISSING_MT_CAPABILITIES for it when
                // buy goods is supported.
                when (feature) {
                    "BUY_GOODS" -> context.startActivity(
                        BuyGoodsActivity.createIntent(
                            context,
                            BuyGoodsFlow.ChatRegularFlow(
                                chatTransactionIdentifier.tillNumber,
                                chatTransactionIdentifier.shortCode
                            )
                        ).addFlags(FLAG_ACTIVITY_CLEAR_TOP),
                        ActivityOptionsCompat.makeCustomAnimation(
                            context, R.anim.slide_up, R.anim.slide_down
                        ).toBundle()
                    )
                    else -> context.todo()
                }
            }
        }
    }

    /**
     * Only "BUY_GOODS" and "PAY_TO_NUM" open details. The screen gets an empty TransactionInfo,
     * with the chat transaction id as the only transaction data passed, and both are tagged with
     * the Chat screen and CHAT initiation type.
     */
    override fun onTransactionDetailsStarted(
        context: Context,
        transactionId: String,
        feature: String
    ) {

        L.v("onTransactionDetailsStarted($transactionId, $feature) called")
        // The id is stripped before use. An id that lacks the prefix passes through unchanged.
        val id = transactionId.stripPrefix()
        when (feature) {
            "BUY_GOODS", "PAY_TO_NUM" -> {
                context.startActivity(
                    TransactionDetailsActivity.newInstance(
                        context = context,
                        transactionInfo = TransactionInfo.createEmptyTransaction(),
                        analyticsScreen = AnalyticsScreen.Chat,
                        initiationType = InitiationType.CHAT,
                        chatTransactionId = id
                    ).addFlags(FLAG_ACTIVITY_CLEAR_TOP),
                    ActivityOptionsCompat.makeCustomAnimation(
                        context, R.anim.slide_up, R.anim.slide_down
                    ).toBundle()
                )
            }

            else -> context.todo()
        }
    }

    /**
     * removePrefix drops the two decoded chars only when the string starts with them. The prefix
     * is rebuilt on every call, then interned so repeated calls share one String instance.
     */
    private fun String.stripPrefix() =
        removePrefix(
            decodeText(
                length = 2,
                data = charArrayOf('\u463b', '\ue04e')
            ).intern()
        )

    /**
     * The four char keys feed the two halves of each round. The two mix keys are combined with a
     * long and cut to 16 bits before use.
     */
    private companion object {
        private const val FIRST_MIX_KEY = '\ua047'
        private const val FIRST_ROUND_KEY = '\u81b4'
        private const val SECOND_MIX_KEY = '\u947a'
        private const val SECOND_ROUND_KEY = '\u5feb'

        // Cache keys of the reflectively resolved cipher methods
        private const val ROUND_METHOD_KEY = -1348062641
        private const val ADVANCE_METHOD_KEY = 1063528200

        /** Deciphers [data] in blocks of two chars and returns its first [length] chars. */
        private fun decodeText(length: Int, data: CharArray): String {
            // The round and advance steps are Method objects found by reflection the first time
            // and then kept in ReflectionCache.methods. Later rounds and later calls skip the
            // lookup.
            val cursor = CipherCursor()
            val result = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads two chars at once. So data.size must be even, or the last odd char
            // makes data[cursor.index + 1] throw. The loop also ends only if the advance call
            // raises cursor.index.
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // The round counter starts at 58224 and drops by 40503 each round as a plain Int.
                // It goes 58224, 17721, -22782 and further negative, with no wrap to 16 bits.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                        (FIRST_MIX_KEY.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    // left.code is 0..65535, so this shifted term is always 0..2047.
                    val leftShifted = left.code ushr 5
                    val newRight = try {
                        var method = ReflectionCache.methods[ROUND_METHOD_KEY]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(9624.toChar(), 46, 53857) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[ROUND_METHOD_KEY] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShifted, FIRST_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error; any other throwable is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the second half-round. The left update
                    // below mixes the new right value, so swapping these steps changes every
                    // output char.
                    block[1] = newRight
                    val oldLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (SECOND_MIX_KEY.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val newLeft = try {
                        // Both half-rounds share the ROUND_METHOD_KEY entry, so this lookup
                        // normally finds the Method cached a few lines above.
                        var method = ReflectionCache.methods[ROUND_METHOD_KEY]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(9624.toChar(), 46, 53857) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[ROUND_METHOD_KEY] = method
                        }
                        (method as Method).invoke(null, oldLeft.code, rightMix, rightShifted, SECOND_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After both halves are updated, the next round starts from the new pair, for
                    // sixteen rounds per block.
                    block[0] = newLeft
                    sum -= 40503
                }
                // The block is written back at the same offsets it was read from, so result keeps
                // the input's layout.
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                // Moves the cursor on to the next block
                try {
                    var method = ReflectionCache.methods[ADVANCE_METHOD_KEY]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 72, 92719) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[ADVANCE_METHOD_KEY] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result is as long as data, but only the first length chars are returned. length
            // above data.size makes the String constructor throw.
            return String(result, 0, length)
        }
    }

}
