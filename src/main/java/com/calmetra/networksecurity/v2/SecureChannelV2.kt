/*
 * Wraps the app public key for the server with ECIES or a certificate-keyed Cipher, generates key
 * pairs, rebuilds a server DH or X.509 public key, derives a secret key with HKDF-SHA256, encrypts
 * and decrypts payloads with a secret key, and computes a Base64 MAC. Algorithm names, header
 * constants and log text come from private decoders that write into one-element out arrays.
 * NegotiationAlgorithm and NegotiationCertificateUtils members are invoked by reflection under
 * decoded names. The init block runs initDecodeTables before its first decode, then fixes
 * gcmSupported, which getAlgorithmParameterSpec reads. Most failures are logged through
 * SecureChannelHelper.securityLogger and returned as null or an empty payload.
 */
package com.calmetra.networksecurity.v2

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.crypto.bc.ecies.BCECIES
import com.calmetra.networksecurity.utils.EncodingUtils
import com.calmetra.networksecurity.utils.SecureChannelHelper
import com.calmetra.networksecurity.v2.utils.NegotiationAlgorithm
import com.calmetra.networksecurity.v2.utils.NegotiationCertificateUtils
import support.CharDecodeState
import support.IndexDecodeState
import support.ReflectionCache
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.KeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.DHPublicKeySpec
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

object SecureChannelV2 {

    /**
     * Used only as the tag length argument of GCMParameterSpec in getAlgorithmParameterSpec. It
     * sets the GCM authentication tag size in bits, not the length of any key. The IvParameterSpec
     * branch ignores it.
     */
    private const val AES_KEY_LENGTH_BITS: Int = 128
    private const val REFLECT_NAME_SEED: Int = 187
    private const val MEMBER_NAME_SEED: Int = 237

    // Tables, keys and counters used by the string decoders below.
    private val reflectNameTable: ByteArray = byteArrayOf()
    private var decodeCounterA: Int = 0
    private var decodeCounterB: Int = 1
    private val memberNameTable: ByteArray = byteArrayOf()
    private var flowCounterA: Int = 0
    private var flowCounterB: Int = 1
    /**
     * Second argument of the reflected per-character mapping in decodeChars. Every decodeChars
     * call reads it, so initDecodeTables must set it before the first decode.
     */
    private var primaryCharKey: Int = 0
    /**
     * When non-null, decodeIndexed maps a local copy of every entry through a reflected call
     * before indexing into it. The field itself is never replaced by that copy, so each decode
     * maps the table again from its stored values.
     */
    private var charTable: CharArray? = null
    /**
     * Passed to a reflected call in decodeIndexed whose Int result is the shift subtracted from
     * every looked-up table character.
     */
    private var indexedCharKey: Int = 0
    /**
     * Read only when decodeFromBytes is false. decodeIndexed tries the byte path first, then the
     * char path, and falls back to the int path when both flags are false.
     */
    private var decodeFromChars: Boolean = false
    /**
     * With this set, as initDecodeTables does, decodeIndexed always decodes from its byteIndices
     * argument and ignores the char and int arrays.
     */
    private var decodeFromBytes: Boolean = false

    // Set in init when the looked-up class is present; selects GCM in getAlgorithmParameterSpec.
    private var gcmSupported: Boolean = false

    @JvmField
    val VERSION: String

    /**
     * Filled in init by decodeIndexed and interned, so it is the same instance as any other
     * interned string with equal text.
     */
    @JvmField
    val HEADER_REQUEST_ID: String

    /**
     * Decoded in init through the same byte path as HEADER_REQUEST_ID; only the offset expression
     * differs.
     */
    @JvmField
    val HEADER_IV: String

    /**
     * Decoded and interned in init like the other header constants. All four header values exist
     * once the object has finished initializing.
     */
    @JvmField
    val HEADER_HMAC: String

    /**
     * The only header constant besides VERSION that comes from decodeChars rather than
     * decodeIndexed. It is assigned before the class probe, so a missing class there can't leave
     * it unset.
     */
    @JvmField
    val HEADER_DEVICE_ID: String

    /**
     * Order matters here. initDecodeTables sets the keys, the char table and the path flags that
     * both decoders read, so it runs before any decodeChars or decodeIndexed call. The class probe
     * runs last, and its outcome is stored only after the try/catch completes.
     */
    init {
        initDecodeTables()
        // Each decoder returns Unit and stores its String in element 0 of a one-element
        // Array<Any?>, which the caller then casts to String. A decoder that throws leaves the
        // slot null, and the cast is never reached.
        val versionOut = arrayOfNulls<Any>(1)
        decodeChars(
            Color.green(0) + 14,
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 195,
            false,
            9 - (ViewConfiguration.getScrollBarSize() shr 8),
            charArrayOf(),
            versionOut
        )
        // intern() makes the stored value the canonical JVM instance for its text, which is why
        // every decoded constant and name in this object is interned before use.
        VERSION = (versionOut[0] as String).intern()
        SystemClock.uptimeMillis()
        ViewConfiguration.getKeyRepeatTimeout()
        android.os.Process.getGidForName("")
        SystemClock.elapsedRealtimeNanos()
        View.MeasureSpec.getMode(0)
        ViewConfiguration.getJumpTapTimeout()
        val requestIdOut = arrayOfNulls<Any>(1)
        decodeIndexed(127 - ExpandableListView.getPackedPositionGroup(0L), byteArrayOf(), null, null, requestIdOut)
        HEADER_REQUEST_ID = (requestIdOut[0] as String).intern()
        val ivOut = arrayOfNulls<Any>(1)
        decodeIndexed((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, byteArrayOf(), null, null, ivOut)
        HEADER_IV = (ivOut[0] as String).intern()
        val hmacOut = arrayOfNulls<Any>(1)
        decodeIndexed(ExpandableListView.getPackedPositionGroup(0L) + 127, byteArrayOf(), null, null, hmacOut)
        HEADER_HMAC = (hmacOut[0] as String).intern()
        val deviceIdOut = arrayOfNulls<Any>(1)
        decodeChars(
            View.MeasureSpec.getSize(0) + 8,
            (ViewConfiguration.getScrollBarSize() shr 8) + 169,
            false,
            Drawable.resolveOpacity(0, 0) + 4,
            charArrayOf(),
            deviceIdOut
        )
        HEADER_DEVICE_ID = (deviceIdOut[0] as String).intern()
        PointF.length(0.0f, 0.0f)
        // Starts false so that only a successful Class.forName can select GCM. A
        // ClassNotFoundException leaves it false, and getAlgorithmParameterSpec then builds an
        // IvParameterSpec.
        var gcmClassFound = false
        try {
            val classNameOut = arrayOfNulls<Any>(1)
            decodeIndexed((android.os.Process.myPid() shr 22) + 127, byteArrayOf(), null, null, classNameOut)
            // Only ClassNotFoundException is caught. A LinkageError or ExceptionInInitializerError
            // from Class.forName escapes init and makes the whole object fail to initialize.
            val gcmClass = Class.forName((classNameOut[0] as String).intern())
            val prefixOut = arrayOfNulls<Any>(1)
            decodeIndexed(
                127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                byteArrayOf(),
                null,
                null,
                prefixOut
            )
            // On success, the verbose log line is a decoded prefix followed by the Class object's
            // toString, which includes the name of the found class.
            val message = StringBuilder((prefixOut[0] as String).intern()).append(gcmClass)
            val tagOut = arrayOfNulls<Any>(1)
            decodeChars(
                21 - (android.os.Process.myTid() shr 22),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 194,
                true,
                9 - SystemClock.uptimeMillis().compareTo(0L),
                charArrayOf(),
                tagOut
            )
            // Log.v writes at verbose level. Each log path in this object decodes its own tag text
            // at the point of use; none is stored in a field.
            Log.v((tagOut[0] as String).intern(), message.toString())
            val foundCounter = flowCounterB + 93
            flowCounterA = foundCounter % 128
            gcmClassFound = true
        } catch (e: ClassNotFoundException) {
            // Missing-class path: logs a fixed decoded message and leaves gcmClassFound false.
            val tagOut = arrayOfNulls<Any>(1)
            decodeChars(
                Color.blue(0) + 21,
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 193,
                true,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 8,
                charArrayOf(),
                tagOut
            )
            val tag = (tagOut[0] as String).intern()
            val messageOut = arrayOfNulls<Any>(1)
            decodeIndexed(KeyEvent.keyCodeFromString("") + 127, byteArrayOf(), null, null, messageOut)
            Log.v(tag, (messageOut[0] as String).intern())
        }
        // Single write after the probe. gcmSupported holds the probe result from here on and is
        // never changed again.
        gcmSupported = gcmClassFound
        val exitCounter = flowCounterB + 113
        flowCounterA = exitCounter % 128
    }

    /**
     * Encrypts the given app public key addressed to the host server.
     *
     * @param[appPublicKey] A [String] representing the Base64 public key calculated by the client.
     * @param[algorithm] A [NegotiationAlgorithm] to be used during the negotiation process.
     * @param[version] A [String] passed on to the certificate lookup.
     * @param[context] A [Context] representing the current app context.
     * @param[secureChannelCertificateName] A [String] representing the name of the certificate.
     * @return A [String] representing the encrypted app public key.
     */
    fun encryptAppPublicKey(
        appPublicKey: String,
        algorithm: NegotiationAlgorithm,
        version: String,
        context: Context,
        secureChannelCertificateName: String
    ): String? {
        val entryCounter = flowCounterB + 51
        flowCounterA = entryCounter % 128
        val encryptedKey: String?
        if (algorithm == NegotiationAlgorithm.ECDH) {
            val ecdhCounter = flowCounterB + 51
            flowCounterA = ecdhCounter % 128
            if (ecdhCounter % 2 != 0) {
                encryptAppPublicKeyECDH(appPublicKey, version, context, secureChannelCertificateName)
                throw NullPointerException()
            }
            // ECDH is the only algorithm routed to ECIES encryption with the certificate's public
            // key.
            encryptedKey = encryptAppPublicKeyECDH(appPublicKey, version, context, secureChannelCertificateName)
        } else {
            // Every other NegotiationAlgorithm value, DH included, goes through
            // encryptAppPublicKeyRSA. That path uses the algorithm's own transformation name with
            // the decoded provider.
            encryptedKey = encryptAppPublicKeyRSA(appPublicKey, algorithm, version, context, secureChannelCertificateName)
        }
        val exitCounter = flowCounterA + 123
        flowCounterB = exitCounter % 128
        if (exitCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // Null when the selected helper caught and logged an Exception; neither helper rethrows
        // one.
        return encryptedKey
    }

    /**
     * Encrypts the given app public key with ECIES using the public key of the certificate.
     *
     * @param[appPublicKey] A [String] representing the Base64 public key calculated by the client.
     * @param[version] A [String] passed on to the certificate lookup.
     * @param[context] A [Context] representing the current app context.
     * @param[secureChannelCertificateName] A [String] representing the name of the certificate.
     * @return A [String] representing the encrypted app public key.
     */
    private fun encryptAppPublicKeyECDH(
        appPublicKey: String,
        version: String,
        context: Context,
        secureChannelCertificateName: String
    ): String? {
        // Stays null on every failure path; the method returns it after the catch.
        var encryptedKey: String? = null
        try {
            // NegotiationCertificateUtils is a Kotlin object, so its singleton instance serves as
            // the receiver for Method.invoke below.
            val certificateUtils = NegotiationCertificateUtils
            val publicKey: PublicKey? = try {
                // Argument order must match the parameter types given to getMethod: version first,
                // then the Context, then the certificate name.
                val args = arrayOf<Any?>(version, context, secureChannelCertificateName)
                val nameTable = memberNameTable
                val nameOut = arrayOfNulls<Any>(1)
                // The name decoded from memberNameTable selects the certificate key lookup.
                // encryptAppPublicKeyRSA uses the same decodeMemberName arguments, so both
                // encryption paths resolve the same member.
                decodeMemberName(82, (-nameTable[92]).toByte(), nameTable[80].toInt(), nameOut)
                NegotiationCertificateUtils::class.java
                    .getMethod(nameOut[0] as String, String::class.java, Context::class.java, String::class.java)
                    .invoke(certificateUtils, *args) as PublicKey?
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing its cause lets the outer catch see the original exception; reflection
                // errors without a cause are rethrown as they are.
                throw e.cause ?: e
            }
            // A null certificate key is not rejected here. null is handed to BCECIES.encrypt, and
            // any Exception raised there is caught and logged below.
            val encodedKey: ByteArray? = if (publicKey == null) {
                null
            } else {
                val keyCounter = flowCounterA + 55
                flowCounterB = keyCounter % 128
                if (keyCounter % 2 == 0) {
                    publicKey.encoded
                    throw NullPointerException()
                }
                publicKey.encoded
            }
            // BCECIES.encrypt receives the app key text and the encoded form of the certificate
            // public key, and its String result is what the method returns.
            encryptedKey = BCECIES.encrypt(appPublicKey, encodedKey)
            val successCounter = flowCounterB + 75
            flowCounterA = successCounter % 128
            val exitCounter = flowCounterB + 89
            flowCounterA = exitCounter % 128
            return encryptedKey
        } catch (e: Exception) {
            // securityLogger is optional. When it is null, the failure is swallowed and the method
            // returns null.
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 20,
                    TextUtils.getOffsetAfter("", 0) + 194,
                    true,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8,
                    charArrayOf(),
                    tagOut
                )
                val tag = (tagOut[0] as String).intern()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val messageOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    byteArrayOf(),
                    null,
                    null,
                    messageOut
                )
                // Logs with the exception attached, so the stack trace reaches the logger.
                securityLogger.e(tag, (messageOut[0] as String).intern(), e)
            }
        }
        val failCounter = flowCounterB + 89
        flowCounterA = failCounter % 128
        return encryptedKey
    }

    /**
     * Encrypts the given app public key with a [Cipher] for the given algorithm and the
     * certificate key.
     *
     * @param[appPublicKey] A [String] representing the Base64 public key calculated by the client.
     * @param[algorithm] A [NegotiationAlgorithm] to be used during the negotiation process.
     * @param[version] A [String] passed on to the certificate lookup.
     * @param[context] A [Context] representing the current app context.
     * @param[secureChannelCertificateName] A [String] representing the name of the certificate.
     * @return A [String] representing the encrypted app public key.
     */
    private fun encryptAppPublicKeyRSA(
        appPublicKey: String,
        algorithm: NegotiationAlgorithm,
        version: String,
        context: Context,
        secureChannelCertificateName: String
    ): String? {
        // Null unless both cipher.doFinal and the Base64 conversion succeed.
        var encryptedKey: String? = null
        try {
            val nameTable = memberNameTable
            val transformation: String? = try {
                val nameOut = arrayOfNulls<Any>(1)
                // Reflectively reads a String from algorithm under a decoded member name and uses
                // it as the Cipher transformation. Its selector arguments differ from those of the
                // key pair and key factory lookups.
                decodeMemberName(nameTable[0].toInt(), (-nameTable[92]).toByte(), nameTable[10].toInt(), nameOut)
                NegotiationAlgorithm::class.java.getMethod(nameOut[0] as String).invoke(algorithm) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val providerOut = arrayOfNulls<Any>(1)
            // Unlike the other decodeChars calls, this one passes a non-empty source array. The
            // result is used as the JCE provider name.
            decodeChars(
                TextUtils.getOffsetBefore("", 0) + 2,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 162,
                false,
                1 - View.MeasureSpec.getMode(0),
                charArrayOf('\u0001', '\u0000'),
                providerOut
            )
            // The two-argument getInstance requires that provider to be installed.
            // NoSuchProviderException and NoSuchAlgorithmException both land in the catch below.
            val cipher: Cipher = Cipher.getInstance(transformation, (providerOut[0] as String).intern())
            val certificateUtils = NegotiationCertificateUtils
            val keyCounter = flowCounterB + 125
            flowCounterA = keyCounter % 128
            // Same reflected certificate lookup as the ECDH path. The result is kept as Any? and
            // cast to Key only when passed to cipher.init.
            val key: Any? = try {
                val args = arrayOf<Any?>(version, context, secureChannelCertificateName)
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(82, (-nameTable[92]).toByte(), nameTable[80].toInt(), nameOut)
                NegotiationCertificateUtils::class.java
                    .getMethod(nameOut[0] as String, String::class.java, Context::class.java, String::class.java)
                    .invoke(certificateUtils, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // ENCRYPT_MODE with the certificate key. A key the cipher can't use raises
            // InvalidKeyException, which is caught and logged.
            cipher.init(Cipher.ENCRYPT_MODE, key as Key?)
            // String.toByteArray() with no argument encodes as UTF-8 in Kotlin, and EncodingUtils
            // then Base64-encodes the ciphertext bytes. If the input is too long for the cipher,
            // doFinal throws, which also ends in a null result.
            encryptedKey = EncodingUtils.byteArrayToBase64(cipher.doFinal(appPublicKey.toByteArray()))
        } catch (e: Exception) {
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeChars(
                    59 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    194 - (KeyEvent.getMaxKeyCode() shr 16),
                    true,
                    12 - (ViewConfiguration.getEdgeSlop() shr 16),
                    charArrayOf(),
                    prefixOut
                )
                // The error message carries appPublicKey, the algorithm and the version, each
                // appended after a decoded label.
                val message = StringBuilder((prefixOut[0] as String).intern()).append(appPublicKey)
                val algorithmLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(ImageFormat.getBitsPerPixel(0) + 128, byteArrayOf(), null, null, algorithmLabelOut)
                message.append((algorithmLabelOut[0] as String).intern()).append(algorithm)
                val versionLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed((ViewConfiguration.getEdgeSlop() shr 16) + 127, byteArrayOf(), null, null, versionLabelOut)
                message.append((versionLabelOut[0] as String).intern()).append(version)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    21 - Color.argb(0, 0, 0, 0),
                    Color.red(0) + 194,
                    true,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7,
                    charArrayOf(),
                    tagOut
                )
                securityLogger.e((tagOut[0] as String).intern(), message.toString(), e)
                val logCounter = flowCounterA + 39
                flowCounterB = logCounter % 128
            }
            val failCounter = flowCounterB + 99
            flowCounterA = failCounter % 128
        }
        val exitCounter = flowCounterA + 99
        flowCounterB = exitCounter % 128
        return encryptedKey
    }

    /**
     * Generates a random key pair using the given [NegotiationAlgorithm] and sizes.
     *
     * @param[algorithm] A [NegotiationAlgorithm] to be used to generate the key pair.
     * @return A [KeyPair] instance to [algorithm] specifications.
     */
    fun generateRandomKeyPair(algorithm: NegotiationAlgorithm): KeyPair? {
        val entryCounter = flowCounterB + 7
        flowCounterA = entryCounter % 128
        if (entryCounter % 2 != 0) {
            throw NullPointerException()
        }
        try {
            val nameTable = memberNameTable
            // Algorithm name for KeyPairGenerator, read reflectively from the algorithm instance.
            val keyPairAlgorithm: String? = try {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(
                    (-nameTable[15]).toByte().toInt(),
                    (-nameTable[92]).toByte(),
                    nameTable[11].toInt(),
                    nameOut
                )
                NegotiationAlgorithm::class.java.getMethod(nameOut[0] as String).invoke(algorithm) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An unknown name throws NoSuchAlgorithmException, the only exception this method
            // catches.
            val keyGen: KeyPairGenerator = KeyPairGenerator.getInstance(keyPairAlgorithm)
            val sizeCounter = flowCounterB + 93
            flowCounterA = sizeCounter % 128
            // Key size read reflectively as Int. If the member returns another type, the cast
            // throws ClassCastException, and nothing here catches it.
            val keySize: Int = try {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(nameTable[93].toInt(), (-nameTable[92]).toByte(), nameTable[24].toInt(), nameOut)
                NegotiationAlgorithm::class.java.getMethod(nameOut[0] as String).invoke(algorithm) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // initialize(keySize) uses the provider's default randomness source. An unsupported
            // size raises InvalidParameterException, which propagates to the caller.
            keyGen.initialize(keySize)
            return keyGen.generateKeyPair()
        } catch (e: NoSuchAlgorithmException) {
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val prefixOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    128 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    byteArrayOf(),
                    null,
                    null,
                    prefixOut
                )
                val message = StringBuilder((prefixOut[0] as String).intern()).append(algorithm)
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 20,
                    194 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    true,
                    8 - Gravity.getAbsoluteGravity(0, 0),
                    charArrayOf(),
                    tagOut
                )
                securityLogger.e((tagOut[0] as String).intern(), message.toString(), e)
            }
        }
        // Reached only after a NoSuchAlgorithmException; success returns from inside the try.
        return null
    }

    /**
     * Gets a [PublicKey] instance from the given [String] representation using the given [NegotiationAlgorithm]
     * that corresponds to the server public key to be used to exchange information.
     *
     * @param[publicKey] The server public key: Base64 for [NegotiationAlgorithm.ECDH], a decimal number
     * for [NegotiationAlgorithm.DH].
     * @param[algorithm] The [NegotiationAlgorithm] type.
     * @param[deviceType] A [String] included in the error log.
     * @return A [PublicKey] instance if the public key is valid.
     */

    fun getPublicKeyFromStringNumber(
        publicKey: String,
        algorithm: NegotiationAlgorithm,
        deviceType: String?
    ): PublicKey? {
        val entryCounter = flowCounterA + 39
        flowCounterB = entryCounter % 128
        try {
            if (entryCounter % 2 == 0) {
                throw NullPointerException()
            }
            // The when has branches only for DH and ECDH and no else. The two branches parse
            // publicKey differently: decimal digits for DH, Base64 X.509 bytes for ECDH.
            return when (algorithm) {
                NegotiationAlgorithm.DH -> {
                    val keyFactoryAlgorithm: String? = try {
                        val nameTable = memberNameTable
                        val seed = (-nameTable[92]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // Key factory algorithm name read reflectively. getX509PublicKey uses the
                        // same decodeMemberName arguments, so both branches use the same member.
                        decodeMemberName(nameTable[7].toInt(), seed, (seed.toInt() or 8).toByte().toInt(), nameOut)
                        NegotiationAlgorithm::class.java.getMethod(nameOut[0] as String).invoke(algorithm) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // An unknown name fails here and is caught below as an Exception.
                    val keyFactory: KeyFactory = KeyFactory.getInstance(keyFactoryAlgorithm)
                    // BigInteger(String) parses base-10 text, so "12345" becomes y = 12345, while
                    // Base64 or hex text throws NumberFormatException. The prime and generator
                    // come from SecureChannelHelper, so the server key must belong to that same
                    // group.
                    val publicKeySpec: KeySpec = DHPublicKeySpec(
                        BigInteger(publicKey),
                        SecureChannelHelper.P, SecureChannelHelper.G
                    )

                    // The generated DH key is the value of the when, which the method returns
                    // directly.
                    keyFactory.generatePublic(publicKeySpec)
                }
                NegotiationAlgorithm.ECDH -> {
                    // A null decode result is replaced by an empty array so getX509PublicKey
                    // always receives bytes. An empty X.509 spec then fails inside that method,
                    // which logs it and returns null.
                    var decodedKey: ByteArray? = EncodingUtils.base64ToByteArray(publicKey)
                    if (decodedKey == null) {
                        val emptyCounter = flowCounterA + 55
                        flowCounterB = emptyCounter % 128
                        decodedKey = ByteArray(0)
                    }
                    // Exceptions inside getX509PublicKey are logged there and never reach this
                    // catch, so a malformed ECDH key yields null from that method rather than a
                    // second log entry here.
                    getX509PublicKey(algorithm, decodedKey, deviceType)
                }
            }
        } catch (e: Exception) {
            // Logs publicKey, the algorithm and deviceType after decoded labels. A null deviceType
            // is appended as the text null.
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val prefixOut = arrayOfNulls<Any>(1)
                decodeIndexed(127 - (android.os.Process.myPid() shr 22), byteArrayOf(), null, null, prefixOut)
                val message = StringBuilder((prefixOut[0] as String).intern()).append(publicKey)
                val algorithmLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 127,
                    byteArrayOf(),
                    null,
                    null,
                    algorithmLabelOut
                )
                message.append((algorithmLabelOut[0] as String).intern()).append(algorithm)
                val deviceLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 127,
                    byteArrayOf(),
                    null,
                    null,
                    deviceLabelOut
                )
                message.append((deviceLabelOut[0] as String).intern()).append(deviceType)
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    22 - SystemClock.uptimeMillis().compareTo(0L),
                    193 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    true,
                    7 - MotionEvent.axisFromString(""),
                    charArrayOf(),
                    tagOut
                )
                securityLogger.e((tagOut[0] as String).intern(), message.toString(), e)
            }
        }
        val exitCounter = flowCounterA + 121
        flowCounterB = exitCounter % 128
        // Returned only after a caught Exception; a successful branch returns from inside the try.
        return null
    }

    /**
     * Builds a [PublicKey] from X.509 encoded key bytes.
     *
     * @param[algorithm] The [NegotiationAlgorithm] that provides the key factory algorithm.
     * @param[encodedKey] The X.509 encoded key.
     * @param[deviceType] A [String] included in the error log.
     * @return A [PublicKey] instance, or null when the key can't be built.
     */
    private fun getX509PublicKey(
        algorithm: NegotiationAlgorithm,
        encodedKey: ByteArray,
        deviceType: String?
    ): PublicKey? {
        val counterBase = flowCounterB
        flowCounterA = (counterBase + 41) % 128
        flowCounterA = (counterBase + 99) % 128
        try {
            val keyFactoryAlgorithm: String? = try {
                val nameTable = memberNameTable
                val seed = (-nameTable[92]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(nameTable[7].toInt(), seed, (seed.toInt() or 8).toByte().toInt(), nameOut)
                NegotiationAlgorithm::class.java.getMethod(nameOut[0] as String).invoke(algorithm) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The factory algorithm must match the key's X.509 algorithm identifier. Otherwise
            // generatePublic raises InvalidKeySpecException, which is caught below.
            val keyFactory: KeyFactory = KeyFactory.getInstance(keyFactoryAlgorithm)
            // X509EncodedKeySpec expects DER-encoded SubjectPublicKeyInfo bytes.
            val publicKeySpec: KeySpec = X509EncodedKeySpec(encodedKey)
            return keyFactory.generatePublic(publicKeySpec)
        } catch (ex: Exception) {
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                // The raw key bytes are decoded as UTF-8 for the log message, so binary DER
                // content shows up as replacement characters rather than as Base64.
                val keyText = String(encodedKey, Charsets.UTF_8)
                val complexToFloat = TypedValue.complexToFloat(0)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127,
                    byteArrayOf(),
                    null,
                    null,
                    prefixOut
                )
                val message = StringBuilder((prefixOut[0] as String).intern()).append(algorithm)
                val maxVolume = AudioTrack.getMaxVolume()
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126,
                    byteArrayOf(),
                    null,
                    null,
                    keyLabelOut
                )
                message.append((keyLabelOut[0] as String).intern()).append(keyText)
                val deviceLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(TextUtils.indexOf("", "", 0, 0) + 127, byteArrayOf(), null, null, deviceLabelOut)
                message.append((deviceLabelOut[0] as String).intern()).append(deviceType)
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    TextUtils.indexOf("", "", 0) + 21,
                    ExpandableListView.getPackedPositionGroup(0L) + 194,
                    true,
                    8 - (ViewConfiguration.getTapTimeout() shr 16),
                    charArrayOf(),
                    tagOut
                )
                securityLogger.e((tagOut[0] as String).intern(), message.toString(), ex)
            }
        }
        // Reached only after a caught Exception.
        return null
    }

    /**
     * Derives a secret key from the given [aesSharedSecret] with HKDF over SHA-256.
     *
     * @param[aesSharedSecret] The shared secret used as input key material.
     * @param[kdfSalt] A [String] used as salt in the KDF function.
     * @param[algorithm] A [NegotiationAlgorithm] to be used to provide the right output size.
     * @return The derived [SecretKeySpec], or null on failure.
     */
    fun getHmacDerivedSecret(
        aesSharedSecret: SecretKeySpec,
        kdfSalt: String,
        algorithm: NegotiationAlgorithm
    ): SecretKeySpec? {
        val entryCounter = flowCounterB + 97
        flowCounterA = entryCounter % 128
        if (entryCounter % 2 != 0) {
            throw NullPointerException()
        }
        val nameTable = memberNameTable
        // Read outside any try, so a failure of this reflective lookup propagates to the caller
        // instead of being logged.
        val outputKeySize: Int = try {
            val nameOut = arrayOfNulls<Any>(1)
            decodeMemberName(nameTable[43].toInt(), (-nameTable[92]).toByte(), nameTable[100].toInt(), nameOut)
            NegotiationAlgorithm::class.java.getMethod(nameOut[0] as String).invoke(algorithm) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Bits become bytes through integer division: 256 gives a 32-byte buffer, and 100 gives
        // 12, dropping the remaining 4 bits.
        val aesSharedOutputKey = ByteArray(outputKeySize / 8)
        try {
            // HKDF over SHA-256 extracts with the salt and then expands. The output is limited to
            // 255 hash blocks, which is 8160 bytes; larger requests throw inside generateBytes and
            // are caught below.
            val digest: Digest = SHA256Digest()
            val skdCurve = HKDFBytesGenerator(digest)
            // The shared secret's encoded bytes are the input key material, and kdfSalt supplies
            // the UTF-8 salt. The info parameter is null, so no context string is bound into the
            // output.
            val hkdfParams = HKDFParameters(
                aesSharedSecret.encoded,
                kdfSalt.toByteArray(EncodingUtils.UTF8Encoding),
                null
            )
            // init must come before generateBytes, because the generator keeps the parameters it
            // receives here.
            skdCurve.init(hkdfParams)

            val sizeCounter = flowCounterA + 115
            flowCounterB = sizeCounter % 128
            // Same member and same decodeMemberName arguments as outputKeySize. sizeInBytes
            // therefore equals the buffer length, and the whole buffer is filled.
            val sizeInBits: Int = try {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(nameTable[43].toInt(), (-nameTable[92]).toByte(), nameTable[100].toInt(), nameOut)
                NegotiationAlgorithm::class.java.getMethod(nameOut[0] as String).invoke(algorithm) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val sizeInBytes: Int = sizeInBits / 8
            // Writes sizeInBytes bytes starting at offset 0 of aesSharedOutputKey.
            skdCurve.generateBytes(aesSharedOutputKey, 0, sizeInBytes)

            val keyAlgorithmOut = arrayOfNulls<Any>(1)
            // The decoded name becomes the algorithm label of the returned key spec.
            decodeChars(
                10 - TextUtils.getTrimmedLength(""),
                172 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                true,
                10 - TextUtils.indexOf("", "", 0, 0),
                charArrayOf(),
                keyAlgorithmOut
            )
            // SecretKeySpec rejects an empty array with IllegalArgumentException. A size below 8
            // bits gives 0 bytes, which ends in the catch and a null result.
            val aesKeySpec: SecretKeySpec =
                SecretKeySpec(aesSharedOutputKey, (keyAlgorithmOut[0] as String).intern())

            return aesKeySpec

        } catch (e: Exception) {
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val prefixOut = arrayOfNulls<Any>(1)
                decodeIndexed(126 - TextUtils.lastIndexOf("", '0', 0, 0), byteArrayOf(), null, null, prefixOut)
                // The log message appends aesSharedSecret, kdfSalt and the algorithm after decoded
                // labels.
                val message = StringBuilder((prefixOut[0] as String).intern()).append(aesSharedSecret)
                val saltLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(127 - TextUtils.indexOf("", "", 0), byteArrayOf(), null, null, saltLabelOut)
                message.append((saltLabelOut[0] as String).intern()).append(kdfSalt)
                val algorithmLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127,
                    byteArrayOf(),
                    null,
                    null,
                    algorithmLabelOut
                )
                message.append((algorithmLabelOut[0] as String).intern()).append(algorithm)
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    Color.rgb(0, 0, 0) + 16777237,
                    193 - TextUtils.lastIndexOf("", '0', 0, 0),
                    true,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 8,
                    charArrayOf(),
                    tagOut
                )
                securityLogger.e((tagOut[0] as String).intern(), message.toString(), e)
            }
        }

        return null
    }

    /**
     * Encrypts the given [payload] with [aesKey] and a random 12-byte initialization vector.
     *
     * @param[payload] A [ByteArray] representing the payload to encrypt.
     * @param[aesKey] A [SecretKey] to be used to encrypt the given [payload].
     * @return A [AesEncryptedPayloadV2] instance with the encrypted payload and the generated IV,
     * or one with empty arrays on failure.
     */
    fun encryptWithAESKey(
        payload: ByteArray?,
        aesKey: SecretKey?
    ): AesEncryptedPayloadV2 {
        try {
            // A fresh 12-byte IV for each call, the 96-bit nonce size commonly used with GCM. The
            // same array is returned in the result so the receiver can rebuild the parameter spec.
            val initializationVector = ByteArray(12)
            // A new SecureRandom instance is created on every call.
            SecureRandom().nextBytes(initializationVector)

            val transformationOut = arrayOfNulls<Any>(1)
            decodeIndexed(View.MeasureSpec.getMode(0) + 127, byteArrayOf(), null, null, transformationOut)
            // The transformation name is decoded at call time. decryptWithAESKey decodes its own
            // name, and the two must agree for a round trip.
            val cipher: Cipher = Cipher.getInstance((transformationOut[0] as String).intern())
            // The parameter spec comes from getAlgorithmParameterSpec, so gcmSupported decides
            // between GCM with a 128-bit tag and plain IV mode for this call.
            cipher.init(
                Cipher.ENCRYPT_MODE,
                aesKey,
                getAlgorithmParameterSpec(initializationVector)
            )

            // doFinal's result is asserted non-null, and the ciphertext and IV are stored together
            // in the payload object.
            return AesEncryptedPayloadV2(cipher.doFinal(payload)!!, initializationVector)
        } catch (e: Exception) {
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val prefixOut = arrayOfNulls<Any>(1)
                decodeChars(
                    34 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    192 - ExpandableListView.getPackedPositionGroup(0L),
                    true,
                    View.MeasureSpec.getMode(0) + 15,
                    charArrayOf(),
                    prefixOut
                )
                // payload is a ByteArray, so appending it writes the array's type and identity
                // hash, not its contents.
                val message = StringBuilder((prefixOut[0] as String).intern()).append(payload as Any?)
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeChars(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                    177 - TextUtils.getCapsMode("", 0, 0),
                    false,
                    TextUtils.getOffsetAfter("", 0) + 7,
                    charArrayOf(),
                    keyLabelOut
                )
                message.append((keyLabelOut[0] as String).intern()).append(aesKey)
                val suffixOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    127 - ExpandableListView.getPackedPositionType(0L),
                    byteArrayOf(-81),
                    null,
                    null,
                    suffixOut
                )
                message.append((suffixOut[0] as String).intern())
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    20 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 194,
                    true,
                    View.resolveSizeAndState(0, 0, 0) + 8,
                    charArrayOf(),
                    tagOut
                )
                securityLogger.e((tagOut[0] as String).intern(), message.toString(), e)
            }
        }

        // Failure result: both arrays are empty, so callers can check the size instead of testing
        // for null.
        val emptyPayload = AesEncryptedPayloadV2(ByteArray(0), ByteArray(0))
        val exitCounter = flowCounterB + 33
        flowCounterA = exitCounter % 128
        if (exitCounter % 2 != 0) {
            throw NullPointerException()
        }
        return emptyPayload
    }

    /**
     * Generates an HMAC signature from the given [payload] and the [requestId].
     * Uses the [hmacSecret] to generate the signature.
     *
     * @param[payload] A [String] representing the payload to sign.
     * @param[requestId] A [String] representing a unique identifier.
     * @param[hmacSecret] A [SecretKeySpec] used to sign the payload.
     * @return A HMAC signature.
     */
    fun generateHMAC(payload: String, requestId: String, hmacSecret: SecretKeySpec?): String? {
        try {
            // payload and requestId are joined in that order with nothing between them. The
            // verifier must concatenate them the same way to reproduce the MAC.
            val message: String = payload + requestId
            val macNameOut = arrayOfNulls<Any>(1)
            decodeChars(
                View.MeasureSpec.getMode(0) + 10,
                MotionEvent.axisFromString("") + 172,
                true,
                9 - TextUtils.lastIndexOf("", '0', 0),
                charArrayOf(),
                macNameOut
            )
            // Decoded MAC algorithm name. A NoSuchAlgorithmException here is one of the two caught
            // cases.
            val mac: Mac = Mac.getInstance((macNameOut[0] as String).intern())
            // A key this Mac can't use raises InvalidKeyException, the other caught case.
            mac.init(hmacSecret)

            // The joined string is encoded to bytes with EncodingUtils.UTF8Encoding before the MAC
            // is computed.
            val hMac: ByteArray =
                mac.doFinal(message.toByteArray(EncodingUtils.UTF8Encoding))
            // The raw MAC bytes are returned Base64-encoded.
            return EncodingUtils.byteArrayToBase64(hMac)
        } catch (e: NoSuchAlgorithmException) {
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val prefixOut = arrayOfNulls<Any>(1)
                decodeIndexed(ExpandableListView.getPackedPositionType(0L) + 127, byteArrayOf(), null, null, prefixOut)
                val logMessage = StringBuilder((prefixOut[0] as String).intern()).append(payload)
                val requestLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127,
                    byteArrayOf(),
                    null,
                    null,
                    requestLabelOut
                )
                logMessage.append((requestLabelOut[0] as String).intern()).append(requestId)
                val secretLabelOut = arrayOfNulls<Any>(1)
                decodeChars(
                    14 - View.getDefaultSize(0, 0),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 187,
                    false,
                    55 - AndroidCharacter.getMirror('0').code,
                    charArrayOf(),
                    secretLabelOut
                )
                logMessage.append((secretLabelOut[0] as String).intern()).append(hmacSecret)
                val suffixOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    128 - SystemClock.elapsedRealtime().compareTo(0L),
                    byteArrayOf(-81),
                    null,
                    null,
                    suffixOut
                )
                logMessage.append((suffixOut[0] as String).intern())
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    21 - View.resolveSizeAndState(0, 0, 0),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 193,
                    true,
                    View.resolveSizeAndState(0, 0, 0) + 8,
                    charArrayOf(),
                    tagOut
                )
                securityLogger.e((tagOut[0] as String).intern(), logMessage.toString(), e)
                val logCounter = flowCounterA + 81
                flowCounterB = logCounter % 128
            }
        } catch (e: InvalidKeyException) {
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val prefixOut = arrayOfNulls<Any>(1)
                decodeIndexed((ViewConfiguration.getTouchSlop() shr 8) + 127, byteArrayOf(), null, null, prefixOut)
                val logMessage = StringBuilder((prefixOut[0] as String).intern()).append(payload)
                val requestLabelOut = arrayOfNulls<Any>(1)
                decodeIndexed(View.MeasureSpec.makeMeasureSpec(0, 0) + 127, byteArrayOf(), null, null, requestLabelOut)
                logMessage.append((requestLabelOut[0] as String).intern()).append(requestId)
                val secretLabelOut = arrayOfNulls<Any>(1)
                decodeChars(
                    14 - (KeyEvent.getMaxKeyCode() shr 16),
                    187 - TextUtils.indexOf("", '0', 0, 0),
                    false,
                    6 - KeyEvent.getModifierMetaStateMask().toByte(),
                    charArrayOf(),
                    secretLabelOut
                )
                logMessage.append((secretLabelOut[0] as String).intern()).append(hmacSecret)
                val suffixOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    127 - (ViewConfiguration.getTapTimeout() shr 16),
                    byteArrayOf(-81),
                    null,
                    null,
                    suffixOut
                )
                logMessage.append((suffixOut[0] as String).intern())
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 21,
                    (android.os.Process.myTid() shr 22) + 194,
                    true,
                    Color.alpha(0) + 8,
                    charArrayOf(),
                    tagOut
                )
                securityLogger.e((tagOut[0] as String).intern(), logMessage.toString(), e)
            }
        }

        // Returned only after one of the two caught exceptions.
        return null
    }

    /**
     * Returns a byte array that corresponds to the decrypted payload.
     *
     * @param[encryptedPayload] A [ByteArray] that corresponds to the payload to be decrypted.
     * @param[aesKey] A [SecretKeySpec] used to decrypt the payload.
     * @param[iv] An [AlgorithmParameterSpec] that corresponds to the initialization vector.
     * @return A [ByteArray] that corresponds to the raw decrypted payload.
     */
    fun decryptWithAESKey(
        encryptedPayload: ByteArray?,
        aesKey: SecretKeySpec,
        iv: AlgorithmParameterSpec?
    ): ByteArray? {
        val entryCounter = flowCounterA + 99
        flowCounterB = entryCounter % 128
        // A try used as an expression: its value is the doFinal result. The catch leaves the
        // method with return null instead of producing a value.
        val decrypted: ByteArray? = try {
            val transformationOut = arrayOfNulls<Any>(1)
            decodeIndexed(Color.argb(0, 0, 0, 0) + 127, byteArrayOf(), null, null, transformationOut)
            // Decoded transformation; it must match the one used to encrypt.
            val cipher: Cipher = Cipher.getInstance((transformationOut[0] as String).intern())
            // iv is expected to be the spec rebuilt from the sender's IV, for example through
            // getAlgorithmParameterSpec. In GCM mode, a modified ciphertext or a wrong key makes
            // doFinal throw AEADBadTagException, which is logged and turned into null.
            cipher.init(Cipher.DECRYPT_MODE, aesKey, iv)

            cipher.doFinal(encryptedPayload)
        } catch (e: Exception) {
            val securityLogger = SecureChannelHelper.securityLogger
            if (securityLogger != null) {
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    21 - Color.blue(0),
                    194 - Color.red(0),
                    true,
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 7,
                    charArrayOf(),
                    tagOut
                )
                val tag = (tagOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                decodeIndexed(126 - TextUtils.lastIndexOf("", '0', 0, 0), byteArrayOf(), null, null, messageOut)
                securityLogger.e(tag, (messageOut[0] as String).intern(), e)
            }
            // Leaves before the exit bookkeeping below, so a failure returns null directly.
            return null
        }

        val exitCounter = flowCounterA + 105
        flowCounterB = exitCounter % 128
        return decrypted
    }

    /**
     * Creates and returns an [AlgorithmParameterSpec] instance with the given [initializationVector].
     * A [GCMParameterSpec] is created when GCM support was detected at start-up, otherwise an
     * [IvParameterSpec].
     *
     * @param[initializationVector] A [ByteArray] representing the initialization vector.
     * @return A [AlgorithmParameterSpec] instance according to the encryption used.
     */
    fun getAlgorithmParameterSpec(initializationVector: ByteArray?): AlgorithmParameterSpec {
        val entryCounter = flowCounterB + 121
        flowCounterA = entryCounter % 128
        // gcmSupported is fixed during init, so every call within a process returns the same spec
        // type.
        val spec: AlgorithmParameterSpec = if (gcmSupported) {
            // The first argument is the tag length in bits, here 128, and the array is the nonce.
            GCMParameterSpec(AES_KEY_LENGTH_BITS, initializationVector)
        } else {
            // Fallback spec that carries only the IV, for non-GCM transformations.
            IvParameterSpec(initializationVector)
        }
        val exitCounter = flowCounterA + 75
        flowCounterB = exitCounter % 128
        if (exitCounter % 2 == 0) {
            throw NullPointerException()
        }
        return spec
    }

    /**
     * Sets the decoder keys, the char table and both path flags. init calls it first, and calling
     * it again restores the same values.
     */
    internal fun initDecodeTables() {
        primaryCharKey = 1871919880
        // charTable becomes non-null here, so decodeIndexed always runs its table-mapping loop
        // over whatever this array holds.
        charTable = charArrayOf()
        indexedCharKey = -1831845458
        decodeFromChars = true
        // With both flags true, decodeIndexed takes the byte path.
        decodeFromBytes = true
    }

    // Decodes an obfuscated string from shifted, rotated and optionally reversed chars into out[0].
    private fun decodeChars(
        length: Int,
        offset: Int,
        reverse: Boolean,
        rotation: Int,
        source: CharArray,
        out: Array<Any?>
    ) {
        // CharDecodeState carries the loop index between this loop and the reflected helpers,
        // which receive the state object.
        val state = CharDecodeState()
        // One output char per position. source must hold at least length chars, or the read below
        // throws ArrayIndexOutOfBoundsException.
        var decoded = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            // First step for each char: add offset to the source code unit, then truncate to 16
            // bits with toChar.
            decoded[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val shifted = decoded[position]
            val key = primaryCharKey
            // Second step: the shifted code and primaryCharKey go to a reflected static (Int, Int)
            // method, whose Char result replaces the shifted char.
            val mapped: Char = try {
                val args = arrayOf<Any?>(shifted.code, key)
                // Method lookups are cached in ReflectionCache.methodCache under fixed int keys.
                // resolveClass and getMethod therefore run only on the first miss, and later calls
                // go straight to invoke.
                var method = ReflectionCache.methodCache[-376865785]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        80 - TextUtils.lastIndexOf("", '0'),
                        44105 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-376865785] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the helper's own exception.
                throw e.cause ?: e
            }
            decoded[position] = mapped
            // The while loop never increments state.index itself, so this reflected call on the
            // state must advance it for the loop to end.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache[-116375402]
                if (method == null) {
                    val key2 = (50706 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
                    val nameLength = TextUtils.lastIndexOf("", '0', 0) + 77
                    method = (ReflectionCache.resolveClass(
                        key2,
                        nameLength,
                        SystemClock.uptimeMillis().compareTo(0L) + 62132
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-116375402] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Left rotation by rotation places: the first rotation chars move to the end. With length
        // 5, decoded abcde and rotation 2, copy[0..1] lands at 3..4 and copy[2..4] at 0..2, giving
        // cdeab. A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
        }
        // Optional reversal into a new array, with each reversed[i] taken from decoded[length - 1
        // - i]; cdeab becomes baedc.
        if (reverse) {
            val reverseCounter = decodeCounterB + 35
            decodeCounterA = reverseCounter % 128
            val reversed: CharArray
            if (reverseCounter % 2 != 0) {
                reversed = CharArray(length)
                state.index = 1
            } else {
                reversed = CharArray(length)
                state.index = 0
            }
            // As in the first loop, progress depends on the reflected call below advancing
            // state.index.
            while (state.index < length) {
                val loopCounter = decodeCounterB + 73
                decodeCounterA = loopCounter % 128
                reversed[state.index] = decoded[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-116375402]
                    if (method == null) {
                        val key = (Color.argb(0, 0, 0, 0) + 50705).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.resolveClass(
                            key,
                            76 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            62133 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-116375402] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // decoded now points at the reversed copy, and the array from before the reversal is
            // dropped.
            decoded = reversed
        }
        // String(CharArray) copies the chars, so the result does not depend on the working array
        // afterwards.
        val result = String(decoded)
        val exitCounter = decodeCounterA + 31
        decodeCounterB = exitCounter % 128
        if (exitCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // The decoder's only output is the String in out[0]; a throw above leaves out untouched.
        out[0] = result
    }

    // Decodes an obfuscated string by looking up reversed indices in the char table into out[0].
    private fun decodeIndexed(
        offset: Int,
        byteIndices: ByteArray?,
        intIndices: IntArray?,
        charIndices: CharArray?,
        out: Array<Any?>
    ) {
        // IndexDecodeState holds the index and length for this call and is passed to the reflected
        // helpers.
        val state = IndexDecodeState()
        // Works on a local reference. When the char table exists, each entry is mapped through a
        // reflected Int-to-Char method, and the mapped copy is used only for this call.
        var table = charTable
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val ch = table[i]
                val value: Char = try {
                    val args = arrayOf<Any?>(ch.code)
                    var method = ReflectionCache.methodCache[1383774819]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val key = (54638 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                        val nameLength = TextUtils.getTrimmedLength("") + 15
                        val targetClass = ReflectionCache.resolveClass(
                            key,
                            nameLength,
                            1249 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name comes from decodeReflectName with count 0, which yields
                        // a single character and reads no table entry.
                        decodeReflectName(seed.toShort(), seed.toInt(), seed.toShort(), nameOut)
                        // getMethod looks for a public method with one primitive int parameter,
                        // which matches the single Int boxed in args.
                        method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1383774819] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
            }
            table = mapped
        }
        // shift is computed once per call from indexedCharKey and subtracted from every looked-up
        // char.
        val key = indexedCharKey
        val shift: Int = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methodCache[-1364280498]
            if (method == null) {
                val classKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 62495).toChar()
                val nameLength = 99 - (android.os.Process.myPid() shr 22)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionCache.resolveClass(
                    classKey,
                    nameLength,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 109590
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-1364280498] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Byte path: byteIndices is asserted non-null only here, and the char and int arrays may
        // be null on this path.
        if (decodeFromBytes) {
            state.length = byteIndices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Indices are read from the end, so output position 0 uses the last byte. With
                // byteIndices 2 and 5 and offset 1, the first char comes from table[6] and the
                // second from table[3], each minus shift. Byte values are signed, so offset has to
                // bring negative entries into range.
                decoded[state.index] =
                    (table!![byteIndices[state.length - 1 - state.index] + offset].code - shift).toChar()
                // Again, the loop relies on this reflected call to advance state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-1557063294]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            91 - View.resolveSize(0, 0),
                            26209 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1557063294] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopCounter = decodeCounterA + 41
                decodeCounterB = loopCounter % 128
            }
            val result = String(decoded)
            val exitCounter = decodeCounterB + 89
            decodeCounterA = exitCounter % 128
            if (exitCounter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = result
            return
        }
        // Char path: the index is the char's code minus offset, the opposite sign to the byte
        // path.
        if (decodeFromChars) {
            val entryCounter = decodeCounterA + 69
            decodeCounterB = entryCounter % 128
            // charIndices must be non-null when this path is taken, or !! throws
            // NullPointerException.
            state.length = charIndices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table!![charIndices[state.length - 1 - state.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-1557063294]
                    if (method == null) {
                        val classKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.resolveClass(
                            classKey,
                            91 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            26209 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1557063294] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        // Int path, taken when both flags are false: the index is the int minus offset. Unlike the
        // other paths, this loop increments state.index itself.
        state.length = intIndices!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            decoded[state.index] = (table!![intIndices[state.length - 1 - state.index] - offset].code - shift).toChar()
            state.index++
        }
        val result = String(decoded)
        val exitCounter = decodeCounterA + 115
        decodeCounterB = exitCounter % 128
        if (exitCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        out[0] = result
    }

    // Decodes a reflected member name from the member name table into out[0].
    private fun decodeMemberName(offset: Int, seed: Byte, length: Int, out: Array<Any?>) {
        // Builds 22 - length bytes. The first byte is seed * 67 + 36 truncated to a byte, and each
        // following byte adds table[i] - 13 to the running value, reading from index 86 - offset
        // upward. With length 10, 12 bytes are written and entries 86 - offset through 96 - offset
        // are read.
        var tableIndex = 85 - offset
        val table = memberNameTable
        var value = seed * 67 + 36
        val decoded = ByteArray(22 - length)
        // lastIndex is the final write position. The loop returns right after writing it, so no
        // further table entry is read.
        val lastIndex = 21 - length
        var position = 0
        while (true) {
            tableIndex++
            decoded[position] = value.toByte()
            if (position == lastIndex) {
                // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                // String has exactly 22 - length chars.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            position++
            value = value + table[tableIndex] - 13
        }
    }

    // Decodes a reflected method name from the reflect name table into out[0].
    private fun decodeReflectName(count: Short, seed: Int, start: Short, out: Array<Any?>) {
        // Produces count * 3 + 1 bytes. The first is seed * 4 + 107 truncated to a byte, and each
        // next one subtracts table[i] from the running value, starting at index 4 - start * 4.
        // With count 1 and start 0, 4 bytes are written, reading table[4], table[5] and table[6].
        val length = count * 3 + 1
        var value = seed * 4 + 107
        var tableIndex = 3 - start * 4
        val table = reflectNameTable
        val decoded = ByteArray(length)
        var position = 0
        while (true) {
            decoded[position] = value.toByte()
            // The length check comes before the next table read, so the final byte is written
            // without reading another entry. count 0 gives one byte and no table access.
            if (++position == length) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            tableIndex++
            value += -table[tableIndex]
        }
    }
}
