/*
 * Connects Firebase Cloud Messaging to the app's messaging interface. On construction it reads the
 * stored token and forwards it, marks the network layer ready, and asks Firebase for a current
 * token, retrying once connectivity returns. Silent messages are logged and handed to the
 * listener, and they go on to PushMessageManager only when both a severity entry and a data entry
 * are present. Token storage goes through networkLayer, and onTokenReady fans a token out to
 * NetworkLayer and the token listener. Companion helpers rebuild log text and map keys from
 * encoded arrays at run time, through reflectively resolved methods cached by integer key.
 */
package com.pelravik.mpesa.messaging.firebase

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.installations.FirebaseInstallations
import com.obsarix.notifications.toPrettyJson
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.IMessaging
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.messaging.model.NetworkLayerStatus
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback
import com.pelravik.mpesa.messaging.model.PushNotificationListener
import com.pelravik.mpesa.messaging.networkevents.NetworkEventsObserver
import com.pelravik.mpesa.messaging.networkevents.NetworkState
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.notifications.NotificationUtils
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.network.bridge.TokenListener
import com.dortatra.mpesa.network.fcm.PushMessageManager
import decoding.BlockCursor
import decoding.DecoderRegistry
import decoding.IndexCursor
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlin.math.sign
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * Implementation of an [IMessaging] using firebase cloud messaging.
 */
class FirebaseMessaging(
    private val networkLayer: INetworkLayer,
    private val pushNotificationListener: PushNotificationListener,
    private val tokenListener: TokenListener,
    private val tokenProvider: TokenProvider,
    private val networkObserver: NetworkEventsObserver,
) : IMessaging {

    /**
     * Starts NOT_READY and is set to READY synchronously inside init, so anyone collecting after
     * construction sees READY.
     */
    override val networkLayerStatus: MutableStateFlow<NetworkLayerStatus> =
        MutableStateFlow(NetworkLayerStatus.NOT_READY)

    /**
     * The stored-token coroutine runs concurrently on GlobalScope, so READY and
     * updateTokenIfNeeded can both happen before onTokenReady receives the stored token.
     */
    init {
        GlobalScope.launch {
            val tokenResource = getToken()

            // A null resource payload or an empty token produces no call, and a stored token is
            // always forwarded with shouldStartWorkers set to true.
            tokenResource.data?.let {
                if (it.isNotEmpty()) {
                    onTokenReady(it, true)
                }
            }
        }

        networkLayerStatus.value = NetworkLayerStatus.READY

        updateTokenIfNeeded()
    }

    /**
     * Adds nothing and defers wholly to the interface's default behaviour.
     */
    override fun onMessageReceived(message: Map<String, String>) {
        super.onMessageReceived(message)
    }

    override fun processSilentNotification(remoteMessage: Map<String, String>) {
        // The log prefix is rebuilt by decodeStringVariant on every call, and the whole payload
        // follows it as pretty JSON.
        L.d("${
            decodeStringVariant(null, byteArrayOf(), SystemClock.elapsedRealtimeNanos().sign + 126, null).intern()
        }${remoteMessage.toPrettyJson()}")

        // Both lookups use keys rebuilt by decodeStringPrimary, and a key missing from the map
        // yields null.
        val notificationSeverity: String? = remoteMessage[
            decodeStringPrimary(ExpandableListView.getPackedPositionForGroup(0).sign + 9, charArrayOf()).intern()
        ]
        val data: String? = remoteMessage[
            decodeStringPrimary(7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf()).intern()
        ]

        // The listener gets the raw map before the payload is checked, so it is notified even when
        // the entries are incomplete.
        pushNotificationListener.onSilentNotificationsArrived(remoteMessage)

        // The manager is called only when both entries exist; otherwise a warning logs both
        // values, and either of them may print as null.
        if (notificationSeverity != null && data != null) {
            PushMessageManager.processPushMessagePayload(
                notificationSeverity,
                data
            )
        } else {
            L.w("${
                decodeStringVariant(null, byteArrayOf(), TextUtils.indexOf("", '0', 0) + 128, null).intern()
            }$notificationSeverity${
                decodeStringVariant(null, byteArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 127, null).intern()
            }$data")
        }
    }

    override fun processPushNotification(notificationData: String) {
        // A null result means the string could not be parsed into a notification, so the listener
        // is skipped and the raw text is logged.
        val notificationObject = NotificationUtils.parseNotificationMapData(notificationData)

        if (notificationObject != null) {
            pushNotificationListener.onInAppNotificationArrived(notificationObject)
        } else {
            L.d("${
                decodeStringVariant(null, byteArrayOf(), 127 - Drawable.resolveOpacity(0, 0), null).intern()
            }$notificationData")
        }
    }

    /**
     * Whatever storage returns is passed on unchanged; its data may be null, which callers here
     * treat as no token.
     */
    override suspend fun getToken(): Resource<String> {
        return networkLayer.storage().getToken()
    }

    override suspend fun saveToken(token: String) {
        networkLayer.storage().saveToken(token)
    }

    /**
     * Called once from init, and again each time a failed token request is followed by the network
     * becoming available.
     */
    private fun updateTokenIfNeeded() {
        L.i(decodeStringPrimary(View.resolveSizeAndState(0, 0, 0) + 30, charArrayOf()).intern())

        val firebaseMessaging = try {
            com.google.firebase.messaging.FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            // No push project is set up in this build, so no push token will come: a stand-in
            // token lets the requests that wait for one go on.
            GlobalScope.launch {
                tokenProvider.onTokenAvailable(StandInPushToken.get())
            }
            // Returning here skips the Firebase request entirely, and no network-based retry is
            // set up on this path.
            return
        }
        // The token Task completes asynchronously, and its outcome is handled only in this
        // completion listener.
        firebaseMessaging
            .token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // The failure is logged with the task's exception appended to the decoded
                    // message text.
                    L.e(decodeStringPrimary(TextUtils.getOffsetBefore("", 0) + 28, charArrayOf()).intern() + task.exception)

                    // Observe network events and retry once the network is available again.
                    networkObserver
                        .networkEventsFlow
                        // The observer reports whether the device is connected.
                        .map { connected -> if (connected) NetworkState.AVAILABLE else NetworkState.LOST }
                        .onStart { }
                        .takeWhile { state ->
                            (state == NetworkState.LOST)
                        }.onCompletion {
                            // takeWhile lets LOST states through and ends at the first AVAILABLE,
                            // which triggers onCompletion. For the events false, false, true, two
                            // LOST states pass, and true ends the flow and starts one new token
                            // request. onCompletion also runs if the upstream flow finishes or is
                            // cancelled, and each further failure starts another observer.
                            this@FirebaseMessaging.updateTokenIfNeeded()
                        }.launchIn(GlobalScope)

                    // Skips the success handling below for a failed task.
                    return@addOnCompleteListener
                }

                // A null result is ignored, and a non-null token goes to the token provider, not
                // to onTokenReady.
                val token = task.result

                token?.let {
                    // Delivery runs in a GlobalScope coroutine, so this listener returns before
                    // the provider has the token.
                    GlobalScope.launch {
                        tokenProvider.onTokenAvailable(it)
                    }
                }
            }
    }

    override fun onTokenReady(token: String, shouldStartWorkers: Boolean) {
        // NetworkLayer gets the token only if it already reports ready; the token listener below
        // is called in every case.
        if (NetworkLayer.isReady()) {
            NetworkLayer.tokenReady(token)
        }
        tokenListener.onTokenAvailable(token, shouldStartWorkers)
    }

    override suspend fun refreshToken(
        refreshTokenCallback: OnRefreshTokenCallback,
        onTokenArrival: MutableSharedFlow<String>,
        shouldStartWorkers: Boolean,
    ) {
        // Unlike updateTokenIfNeeded, this lookup has no IllegalStateException handler, so that
        // exception reaches the caller.
        val firebaseMessaging = com.google.firebase.messaging.FirebaseMessaging.getInstance()

        try {
            // requestTimeout is read as seconds, so 30 becomes 30000 ms, and that limit covers the
            // storage read, the Firebase fetch, the callback and onTokenReady together.
            withTimeout(
                TimeUnit.SECONDS.toMillis(networkLayer.configurations().requestTimeout)
            ) {
                // The callback is given the token stored so far and the new one.
                val oldToken = getToken().data?.let { tokenProvider.removeFormatToToken(it) }.orEmpty()
                // Suspends until the Firebase task finishes; any failure other than the timeout
                // leaves this method uncaught.
                val tokenResult = firebaseMessaging.token.await()
                // With nothing stored, oldToken is the empty string from orEmpty.
                refreshTokenCallback.refreshTokenSuccess(oldToken, tokenResult)
                // The new token is passed on only after the success callback returns, and this
                // method does not save it to storage itself.
                onTokenReady(tokenResult, shouldStartWorkers)
            }
        } catch (e: TimeoutCancellationException) {
            L.d(decodeStringPrimary(27 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf()).intern())
            // On timeout the callback receives only a failure notice, and onTokenReady is not
            // called.
            refreshTokenCallback.refreshTokenFailure()
        }
    }

    override fun disablePushNotifications() {
        // Token deletion runs first, and the completion listener fires whether or not it
        // succeeded.
        com.google.firebase.messaging.FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener { task ->
                val scrollFriction = ViewConfiguration.getScrollFriction()
                L.d(
                    decodeStringVariant(
                        null,
                        byteArrayOf(),
                        128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        null
                    ).intern() + task.isSuccessful
                )

                // The installation is deleted on either outcome, and its returned Task is not
                // observed.
                FirebaseInstallations.getInstance().delete()
            }
    }

    companion object {

        /**
         * Passed through a reflective call on each decodeStringVariant call to produce the seed
         * subtracted from every output char.
         */
        private var decodeSeed: Int = -1655537841
        /**
         * Nothing in the shown code reassigns these flags, so decodeStringVariant always takes its
         * bytes branch.
         */
        private var useBytesPath: Boolean = true
        private var useCharsPath: Boolean = true
        /**
         * Each call to decodeStringVariant translates this table into a fresh copy; the field
         * itself is never replaced.
         */
        private var encodedTable: CharArray? = CharArray(0)
        /**
         * keyA and keyC are XORed with the same 64-bit constant and cut to a char before mixing,
         * while keyB and keyD are passed as plain fourth arguments.
         */
        private var keyA: Char = '\u638e'
        private var keyB: Char = '\ud093'
        private var keyC: Char = '\u550c'
        private var keyD: Char = '\u795b'

        /**
         * Resolves a cached decoder method reflectively and invokes it, rethrowing the cause of a failed call.
         */
        private fun invokeDecoder(
            cacheKey: Int,
            classId: Int,
            classKey: Char,
            classSize: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                // A cache hit skips the reflection below, so the class lookup and method search
                // happen once per cacheKey.
                var method = DecoderRegistry.methodCache.get(cacheKey)
                if (method == null) {
                    // The class comes from DecoderRegistry by id, key and size, and the method is
                    // chosen by the given parameter types.
                    method = (DecoderRegistry.resolveClass(classId, classKey, classSize) as Class<*>)
                        .getMethod("", *parameterTypes)
                    DecoderRegistry.methodCache.put(cacheKey, method)
                }
                // A null receiver means the resolved method is invoked statically.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so unwrapping
                // the cause rethrows the original; an exception with no cause is rethrown as it
                // is.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes an obfuscated string stored as pairs of chars, 16 rounds per pair.
         */
        private fun decodeStringPrimary(length: Int, encoded: CharArray): String {
            // The cursor's position indexes both the input and the output, and it moves only
            // through the reflective call after each pair.
            val stateContainer = BlockCursor()

            val result = CharArray(encoded.size)

            stateContainer.position = 0
            val outBuffer = CharArray(2)

            // Reads two chars per step, so the encoded array needs an even length or the second
            // read goes past its end.
            while (stateContainer.position < encoded.size) {
                outBuffer[0] = encoded[stateContainer.position]
                outBuffer[1] = encoded[stateContainer.position + 1]

                // Each of the 16 rounds first replaces the second char from the first, then the
                // first from the new second, with both mixed through shifts, keys and the round
                // value.
                var decodeCycle = 58224

                repeat(16) {
                    val right = outBuffer[1]
                    val left = outBuffer[0]
                    // The arguments are the current second char, then (first + round value) XOR
                    // ((first shl 4) + derived keyA), then first ushr 5, then keyB.
                    outBuffer[1] = invokeDecoder(
                        -1492297990,
                        TextUtils.lastIndexOf("", '0') + 146185,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 72,
                        arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        right.code,
                        (left.code + decodeCycle) xor
                            ((left.code shl 4) + (keyA.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code),
                        left.code ushr 5,
                        keyB.code
                    ) as Char

                    val nextLeft = outBuffer[0]
                    val mixed = outBuffer[1]
                    // This mirrors the step above, using the freshly updated second char with keyC
                    // and keyD to replace the first char.
                    outBuffer[0] = invokeDecoder(
                        -1492297990,
                        146184 - ExpandableListView.getPackedPositionForGroup(0).sign,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        72 - (KeyEvent.getMaxKeyCode() shr 16),
                        arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        nextLeft.code,
                        (mixed.code + decodeCycle) xor
                            ((mixed.code shl 4) + (keyC.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code),
                        mixed.code ushr 5,
                        keyD.code
                    ) as Char

                    // The round value drops by the same step after every round, so each of the 16
                    // rounds mixes in a different value.
                    decodeCycle -= 40503
                }

                // The transformed pair goes back to the index it was read from, before the cursor
                // moves.
                result[stateContainer.position] = outBuffer[0]
                result[stateContainer.position + 1] = outBuffer[1]
                // Advances the cursor to the next pair.
                invokeDecoder(
                    1983183829,
                    Drawable.resolveOpacity(0, 0) + 65169,
                    (Color.red(0) + 61376).toChar(),
                    57 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    arrayOf(Any::class.java, Any::class.java),
                    stateContainer,
                    stateContainer
                )
            }

            // Only the first length chars are kept; if length exceeds the array size, the String
            // constructor throws.
            return String(result, 0, length)
        }

        /**
         * Decodes an obfuscated string by looking up reversed indices in the decoded table.
         */
        private fun decodeStringVariant(chars: CharArray?, bytes: ByteArray?, offset: Int, codes: IntArray?): String {
            val jumbled = IndexCursor()
            // Working on a local copy leaves encodedTable untouched, so the per-char translation
            // is repeated on every call.
            var table = encodedTable

            if (table != null) {
                val size = table.size
                val newTable = CharArray(size)
                for (index in 0 until size) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // Each table char is replaced by the char that the reflective method returns
                    // for its code.
                    newTable[index] = invokeDecoder(
                        1139287157,
                        171238 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (1561 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        91 - TextUtils.indexOf("", '0'),
                        arrayOf(Int::class.java),
                        table[index].code
                    ) as Char
                }
                table = newTable
            }

            // The seed is recomputed on every call, and it is subtracted from every char looked up
            // below.
            val seed = invokeDecoder(
                58941498,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31954,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                59 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                arrayOf(Int::class.java),
                decodeSeed
            ) as Int

            if (useBytesPath) {
                // Fails with a null pointer exception if bytes is null, because this branch is
                // always taken.
                jumbled.length = bytes!!.size
                val result = CharArray(jumbled.length)
                jumbled.index = 0
                while (jumbled.index < jumbled.length) {
                    // Input is read back to front: for three bytes, result[0] comes from bytes[2].
                    // Signed byte values plus offset must land inside the table.
                    result[jumbled.index] =
                        (table!![bytes[jumbled.length - 1 - jumbled.index] + offset].code - seed).toChar()
                    val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // Advances the cursor to the next index.
                    invokeDecoder(
                        286942659,
                        78746 - (ViewConfiguration.getTouchSlop() shr 8),
                        (46494 - KeyEvent.keyCodeFromString("")).toChar(),
                        83 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1),
                        arrayOf(Any::class.java, Any::class.java),
                        jumbled,
                        jumbled
                    )
                }
                return String(result)
            }

            if (useCharsPath) {
                jumbled.length = chars!!.size
                val result = CharArray(jumbled.length)
                jumbled.index = 0
                while (jumbled.index < jumbled.length) {
                    result[jumbled.index] =
                        (table!![chars[jumbled.length - 1 - jumbled.index].code - offset].code - seed).toChar()
                    invokeDecoder(
                        286942659,
                        78746 - View.MeasureSpec.getMode(0),
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46494).toChar(),
                        83 - Color.blue(0),
                        arrayOf(Any::class.java, Any::class.java),
                        jumbled,
                        jumbled
                    )
                }
                return String(result)
            }

            // This fallback steps its index directly instead of advancing it through the
            // reflective cursor call.
            jumbled.length = codes!!.size
            val result = CharArray(jumbled.length)
            jumbled.index = 0
            while (jumbled.index < jumbled.length) {
                // Same reversed lookup as the chars branch, applied to plain int codes.
                result[jumbled.index] =
                    (table!![codes[jumbled.length - 1 - jumbled.index] - offset].code - seed).toChar()
                jumbled.index++
            }
            return String(result)
        }
    }
}
