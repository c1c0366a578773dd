/*
 * Holds the settings the network layer is built from. Constructor values are fixed at creation,
 * and only they take part in the generated equals, hashCode and copy. The flags and paths in the
 * body start off and are filled in later by the enable methods. Each enable method stores its
 * inputs and raises its flag only when given a non-empty url, path or map, and no method here
 * lowers a flag. The lateinit paths and OAuth fields should be read only after the matching flag
 * is true. The companion's decryptPairs supplies the default certificate version and the digest
 * name that enableCertificatePinning uses.
 */
package com.dortatra.mpesa.network.bridge

import android.media.AudioTrack
import android.os.SystemClock
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.oauth.OAuthType
import com.dortatra.mpesa.commons.settings.SecureChannelContentType
import com.dortatra.mpesa.commons.settings.SecureChannelVersion
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.pinning.PinningCertInfo
import com.dortatra.safaricom.smschannel.entities.SmsConfigs
import protection.CipherState
import protection.ReflectionBridge
import java.io.InputStream
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Date

/**
 * Holds data values used to configure the Network Layer.
 *
 * Configuration values for:
 * - API url
 * - Certificate Pinning
 * - Timeouts
 * - Secure Channel
 * - OAuth
 */
data class NetworkConfigurations(
    val baseEndpoint: String,
    val readTimeout: Long,
    val writeTimeout: Long,
    val connectTimeout: Long,
    val requestTimeout: Long,
    val isSmsChannelEnabled: Boolean,
    var smsConfigs: SmsConfigs,
    val secureChannelVersion: SecureChannelVersion,
    val secureChannelContentType: SecureChannelContentType = SecureChannelContentType.OCTET,
    val secureChannelCertificateName: String = "pubkey_v2.pem",
    val secureChannelCertificateVersion: String = decryptPairs(
        charArrayOf(),
        (java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 8).toByte(),
        Gravity.getAbsoluteGravity(0, 0) + 14
    ).intern(),
    val supportsRetryAfterHeader: Boolean = true,
    val validateCertificateExpirationDate: Boolean = false
) {
    /**
     * Has a private setter, so only enableCertificatePinning can change it, and only from false to
     * true.
     */
    var certificatePinningEnabled: Boolean = false
        private set
    var oauthEnabled: Boolean = false
        private set
    var secureChannelEnabled: Boolean = false
        private set
    var shouldAddExtraSecureHeader: Boolean = false
    /**
     * Assigned only by enableSecureChannel with a non-empty path; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var secureChannelPath: String
    var gsmAuthEnabled: Boolean = false
        private set
    /**
     * Assigned only by enableGsmAuth with a non-empty path, so check gsmAuthEnabled before reading
     * it.
     */
    lateinit var gsmAuthPath: String
    /**
     * This field and the other OAuth lateinit fields below are all set together by enableOauth, so
     * oauthEnabled being true means every one of them is initialised.
     */
    lateinit var oauthPath: String
    /**
     * Nothing in this class assigns it, so whoever reads it must set it first.
     */
    lateinit var fallbackPath: String
    lateinit var oauthTokenUrl: String
    lateinit var oauthType: OAuthType
    lateinit var oauthPassword: String
    lateinit var oauthUsername: String
    var reportLogsAnalyticsEnabled: Boolean = false
    var whiteList: ArrayList<String> = ArrayList()
    var whitePayloadList: ArrayList<String> = ArrayList()
    /**
     * Only enableCertificatePinning appends to this list and nothing clears it, so calling that
     * method twice with the same hosts keeps duplicate entries.
     */
    val pinningCert = ArrayList<PinningCertInfo>()
    var allowedHostNames: List<String> = listOf()
    /**
     * enableGsmAuth replaces this reference with the caller's list rather than copying it.
     */
    var gsmAuthWhiteList: ArrayList<String> = ArrayList()

    /**
     * Enable the oauth credential manager and get authorized token from the oauth path.
     * Make sure to add the oauth token url or it will not be enabled.
     * @param url the oauth token url
     * @param path target path for getting oauth token
     * @param type the oauth type
     * @param username oauth account username
     * @param password oauth account password
     * @return oauth enabled state
     */
    fun enableOauth(
        url: String,
        path: String,
        type: OAuthType,
        username: String,
        password: String
    ): Boolean {
        // An empty url leaves every OAuth field untouched and returns the current flag, so an
        // earlier successful call stays in force with its old values.
        if (url.isEmpty()) return this.oauthEnabled
        this.oauthTokenUrl = url
        this.oauthPath = path
        this.oauthType = type
        this.oauthUsername = username
        this.oauthPassword = password
        // The flag is raised only after all five fields are assigned, which keeps the lateinit
        // reads behind it from throwing.
        this.oauthEnabled = true
        return this.oauthEnabled
    }

    /**
     * Enables the secure channel only for a non-empty path. An empty path leaves the flag and any
     * earlier path as they were and returns the current state. A later non-empty path overwrites
     * the stored one.
     */
    fun enableSecureChannel(
        path: String
    ): Boolean {
        if (path.isNotEmpty()) {
            secureChannelEnabled = true
            secureChannelPath = path
        }
        return secureChannelEnabled
    }

    /**
     * Enable GSM Auth proxy token flow. Make sure to add the gsm auth proxy path or it will not be enabled.
     * @param path The path where the auth token would be received
     * @param whiteList A whitelist of paths for the GSM auth flow
     * @return GSM auth enabled state
     */
    fun enableGsmAuth(path: String, whiteList: ArrayList<String>): Boolean {
        // An empty path changes nothing, including the existing white list. A non-empty path
        // stores the caller's list by reference, so later changes the caller makes to it show up
        // here.
        if (path.isNotEmpty()) {
            gsmAuthEnabled = true
            this.gsmAuthPath = path
            this.gsmAuthWhiteList = whiteList
        }
        return gsmAuthEnabled
    }

    /**
     * Enables certificate pinning and adds a public key pin for each certificate of every host.
     */
    fun enableCertificatePinning(pairCertInfo: Map<String, InputStream>): Unit {
        // An empty map returns at once and leaves pinning disabled.
        if (pairCertInfo.isEmpty()) return
        // The flag is raised before any stream is parsed, so it stays true even when every entry
        // is skipped by the catch below.
        certificatePinningEnabled = true

        val cf =
            java.security.cert.CertificateFactory.getInstance(
                ""
            )
        // Each map key is the host name, and each value is a stream holding one or more
        // certificates for that host.
        pairCertInfo.forEach { entry ->
            try {
                // The use block closes the caller's stream once the certificates are generated,
                // whether or not generation throws.
                val ca = entry.value.use { cf.generateCertificates(it) }
                (ca as Collection<X509Certificate>).forEach {

                    // The pin is built from the encoded public key, not the whole certificate.
                    val publicKey: ByteArray = it.publicKey.encoded
                    // A new digest instance is made for each certificate, so no state carries over
                    // between hashes.
                    val digest = MessageDigest.getInstance(
                        decryptPairs(
                            charArrayOf(),
                            (67 - TextUtils.indexOf("", "")).toByte(),
                            6 - ImageFormat.getBitsPerPixel(0)
                        ).intern()
                    )
                    // The digest covers the whole key array.
                    digest.update(publicKey, 0, publicKey.size)
                    // NO_WRAP keeps the Base64 text on one line, so the pin string holds no
                    // newline.
                    val hash = Base64.encodeToString(digest.digest(), Base64.NO_WRAP)

                    val pin = "sha256/$hash"
                    NetworkLayer.loggerDebug("Added pin $pin for host ${entry.key}")

                    // The third value is true when the certificate's notAfter date has already
                    // passed at the moment this runs.
                    val certInfo = PinningCertInfo(entry.key, pin, Date().after(it.notAfter))
                    // Each certificate in a stream adds its own entry, so one host can end up with
                    // several pins.
                    pinningCert.add(certInfo)
                }
            } catch (e: CertificateException) {
                // Only CertificateException is caught here, so a bad stream is skipped and the
                // remaining hosts are still processed. Any other exception leaves the loop.
                NetworkLayer.loggerDebug("Invalid certificate throw certificate generation! $entry")
            }
        }
    }

    /**
     * Replaces the data class's generated toString and prints only the constructor values. The
     * body fields, including oauthUsername and oauthPassword, do not appear in the output.
     */
    override fun toString(): String {
        return "NetworkConfigurations(" +
                "baseEndpoint=$baseEndpoint, " +
                "readTimeout=$readTimeout, " +
                "writeTimeout=$writeTimeout, " +
                "connectTimeout=$connectTimeout, " +
                "requestTimeout=$requestTimeout, " +
                "isSmsChannelEnabled=$isSmsChannelEnabled, " +
                "smsConfigs=$smsConfigs, " +
                "secureChannelVersion=$secureChannelVersion, " +
                "secureChannelContentType=$secureChannelContentType, " +
                "secureChannelCertificateName=$secureChannelCertificateName, " +
                "secureChannelCertificateVersion=$secureChannelCertificateVersion, " +
                "supportsRetryAfterHeader=$supportsRetryAfterHeader, " +
                        "validateCertificateExpirationDate=$validateCertificateExpirationDate" +
                ")"
    }

    /**
     * The table and width key are shared by every call to decryptPairs and are read but never
     * written there.
     */
    companion object {
        /**
         * When this is null the table-decoding step is skipped. The pair branches still index it
         * with !!, so they need it non-null.
         */
        private var pairTable: CharArray? = charArrayOf()

        /**
         * Never used as a width itself; it is passed through a reflected helper whose Char result
         * gives the width.
         */
        private var tableWidthKey: Char = '\u67d9'

        /**
         * Decodes a string stored as substituted character pairs over a lookup table.
         */
        private fun decryptPairs(encoded: CharArray, shift: Byte, length: Int): String {
            // A fresh state per call carries the pair index, the two characters and their rows and
            // columns. The same object is passed to the reflected helpers.
            val state = CipherState()
            var table = pairTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (position in table.indices) {
                    // Each table character goes through a static method that takes one int
                    // argument, and its result is cast to Char.
                    decodedTable[position] = try {
                        // The method is looked up once and cached in methodCache, and later calls
                        // and the width step reuse it under the same key.
                        var method = ReflectionBridge.methodCache[-1045268735]
                        if (method == null) {
                            method = (ReflectionBridge.loadClass(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                96 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 91472
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache[-1045268735] = method
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so that the helper's own exception escapes instead of
                        // the reflection wrapper around it.
                        throw e.cause ?: e
                    }
                }
                // Only the local copy is replaced and pairTable stays as stored, so the table is
                // decoded again on every call.
                table = decodedTable
            }
            // Width is the row length of the table, and every position below is computed as row
            // times width plus column.
            val width = try {
                var method = ReflectionBridge.methodCache[-1045268735]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionBridge.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 96,
                        91472 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionBridge.methodCache[-1045268735] = method
                }
                (method as Method).invoke(null, tableWidthKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly length characters, so encoded must hold at least length
            // characters.
            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last character without a partner, so it is only shifted.
            // For length 5, pairLength is 4 and decoded[4] is encoded[4] minus shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // With length 0 or 1 the pair loop is skipped entirely.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of equal characters skips the table and is just shifted down.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives the state and the width, and its result is compared
                        // with state.secondColumn to tell the same-column case from the other two.
                        val column = try {
                            var method = ReflectionBridge.methodCache[-1449363889]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionBridge.loadClass(
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                    103 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                                    (android.os.Process.getThreadPriority(0) + 20 shr 6) + 90301
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionBridge.methodCache[-1449363889] = method
                            }
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first position comes from a second reflected helper,
                        // and the second is taken straight from the stored row and column.
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                var method = ReflectionBridge.methodCache[-2055468986]
                                if (method == null) {
                                    method = (ReflectionBridge.loadClass(
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 54147).toChar(),
                                        103 - View.MeasureSpec.getMode(0),
                                        125899 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionBridge.methodCache[-2055468986] = method
                                }
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Positions are row-major. With width 5, row 2 and column 3 give
                            // position 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns one step to the left
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // Adding width before subtracting keeps the value non-negative, so
                            // with width 5, column 0 wraps to (0+5-1)%5 = 4. These lines overwrite
                            // the columns in state.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else {
                            // Rectangle: swap the columns of the pair
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            // Each character takes its own row and the other's column. With width
                            // 5, pairs at (1,0) and (3,4) read positions 9 and 15.
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Moves on by one pair. pairLength is even, so index+1 never reaches the odd
                    // tail.
                    state.index += 2
                }
            }
            // The XOR runs last and covers every output character, including the shifted odd tail
            // and the shifted equal pairs.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            // The result is a new String. The two callers in this class intern it.
            return String(decoded)
        }
    }
}
