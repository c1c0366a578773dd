/*
 * Wraps Android Keystore and javax.crypto calls that protect PIN values and build digest
 * identifiers. Keystore AES keys turn byte arrays into a "Base64(iv)]Base64(ciphertext)" string
 * and back. An RSA public key read from a stream encrypts PINs for the G2 channel. Message digests
 * turn parameters into hex or raw session identifiers. The public PIN methods look up the pin's
 * EncryptionType in WhenMappings, so a pin already in the target form passes through unchanged.
 * Algorithm names, transformations and some reflective method names are not literals:
 * decodeString, decodeFromTable and WhenMappings.decodeName produce them from state set in the
 * object's init blocks, and resolved methods are cached in ReflectionCache.methods.
 */
package com.dortatra.mpesa.commons.security

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.X509EncodedKeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import runtime.CharCursor
import runtime.LoopCounter
import runtime.ReflectionCache
import runtime.TableCursor

object EncryptionUtils {

    /**
     * This comes from a way to get an IV which should be stored somewhere, creating a security issue,
     * therefore use getKeyFromKeyStore() instead
     */
    @Deprecated(message = "This comes from a way to get an IV which should be stored somewhere, " +
            "creating a security issue, therefore use getKeyFromKeyStore() instead")
    /**
     * Loads the AndroidKeyStore entry under keyAlias and gets a nonce from encryptedIV through
     * loadIvBytes. It then returns the raw output of encrypting key with a 128-bit tag
     * GCMParameterSpec. The return inside run exits getKey itself. encryptWithAes and
     * decryptWithAes both derive their AES key material from this output.
     */
    fun getKey(keyAlias: String, encryptedIV: String, key: ByteArray): ByteArray {
        // A KeyStore must be loaded before entries are read, otherwise getKey throws
        // KeyStoreException; load(null) opens the platform keystore without a stream or password.
        KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
            .let { keyStore ->
                val secretKey = keyStore.getKey(keyAlias, null)
                val cipher = Cipher.getInstance(transformation())
                // loadIvBytes decrypts a string in "iv]data" form. Any other string, such as one
                // with no ']' or with two, comes back as its own bytes and is used directly as the
                // nonce.
                val iv = loadIvBytes(encryptedIV)
                cipher.run {
                    init(
                        Cipher.ENCRYPT_MODE,
                        secretKey,
                        GCMParameterSpec(128, iv)
                    )
                    return doFinal(key)
                }
            }
    }

    /**
     * Treats key as nonce plus payload: it encrypts the payload with the keystore key and splits
     * the output into a leading IV part and a following key part of the requested sizes.
     */
    fun getKeyFromKeyStore(keyAlias: String, key: ByteArray,
                           desiredKeySize: Int, desiredIVSize: Int): SecuredInfo {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val secretKey = keyStore.getKey(keyAlias, null)
        val cipher = Cipher.getInstance(transformation())
        // The first 12 bytes of key become the GCM nonce, so key must hold at least 12 bytes or
        // copyOfRange throws.
        val iv = key.copyOfRange(0, 12)
        cipher.apply {
            init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        }
        // Only the bytes after the nonce are encrypted, so the nonce itself never appears in
        // value.
        val value = cipher.doFinal(key.copyOfRange(12, key.size))
        // Example: with desiredIVSize 12 and desiredKeySize 32, generatedKey is value[12, 44) and
        // ciphers is value[0, 12). The output must therefore hold at least 44 bytes, or
        // copyOfRange throws IndexOutOfBoundsException.
        val generatedKey: ByteArray = value.copyOfRange(desiredIVSize, desiredKeySize + desiredIVSize)
        val ciphers: ByteArray = value.copyOfRange(0, desiredIVSize)
        Log.d(TAG, "Generated key = $generatedKey and cipher = $ciphers")
        // The leading IV-size slice is the first SecuredInfo argument and the key slice is the
        // second.
        return SecuredInfo(ciphers, generatedKey)
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, NoSuchPaddingException::class)
    /**
     * Creates a 256-bit GCM key under keyAlias only when none exists, then returns 12 random bytes
     * wrapped by encryptStringUsingKeyStore. If the alias already exists it returns null, so the
     * string from the first successful call is the only copy of that wrapped value.
     */
    fun createNewKey(context: Context, keyAlias: String): String? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
        if (!keyStore.containsAlias(keyAlias)) {
            // The key algorithm name comes from decodeString; the key is created inside the
            // AndroidKeyStore provider, so the key material stays in the keystore.
            val keyGenerator = KeyGenerator.getInstance(
                decodeString(signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1, charArrayOf()).intern(),
                "AndroidKeyStore"
            )
            // The spec allows both encryption and decryption, fixes GCM with no padding, and lets
            // callers supply their own IV because randomized encryption is not required.
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or
                    KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false) // TODO: Requires extra attention!!!
                .setKeySize(256)
                .build()
            keyGenerator.init(keyGenParameterSpec)
            // generateKey stores the new key under keyAlias as a side effect; it is read back from
            // keyStore on the next line rather than taken from the return value.
            keyGenerator.generateKey()
            val key = keyStore.getKey(keyAlias, null)
            Cipher.getInstance(transformation())
                .run { init(Cipher.ENCRYPT_MODE, key) }
            Log.d(TAG, "Key created!!!")
            // A 12-byte random value is produced here and handed straight to
            // encryptStringUsingKeyStore; only its wrapped string form leaves this method.
            val iv = ByteArray(12)
            SecureRandom().run {
                nextBytes(iv)
                // The return inside run leaves createNewKey with the "iv]ciphertext" string, so
                // the trailing return null is reached only on the already-existing path.
                return encryptStringUsingKeyStore(iv)
            }
        } else {
            Log.d(TAG, "Already have a key in keystore...")
        }
        return null
    }

    private const val TAG = "EncryptionUtils"
    /**
     * Alias of the keystore key that wraps IV strings; encryptStringUsingKeyStore writes it and
     * loadIvBytes reads it.
     */
    private const val MPESA_IV_ALIAS = "MPESA_IV"
    /**
     * Number of leading bytes of getKey's output kept as the AES key in encryptWithAes and
     * decryptWithAes; 16 bytes give a 128-bit key.
     */
    private const val blockSize = 16

    // Byte table used to build reflective method names
    private val methodNameBytes = byteArrayOf()

    /**
     * flagEnabled and flagAlt choose the decoding branch in decodeFromTable. flagEnabled is tested
     * first, so it wins when both are set.
     */
    private var flagEnabled = false
    private var flagAlt = false
    /**
     * Input to the reflective offset method in decodeFromTable; the returned value is subtracted
     * from every decoded char.
     */
    private var shiftSeed = 0
    /**
     * Optional character table for decodeFromTable; when non-null each entry is first remapped
     * through a reflective decoder.
     */
    private var charTable: CharArray? = null

    /**
     * Mixed into decodeString twice: XORed with a constant for CharCursor.unpack and passed as the
     * seed of each per-char decode.
     */
    private var seedValue = 0L

    /**
     * The properties above are initialized first in textual order, then this block overwrites
     * them. All decoding therefore sees the values from initFlags and initSeed, and Kotlin runs
     * this block on first access to the object.
     */
    init {
        initFlags()
        initSeed()
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class,
        CertificateException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class)
    /**
     * Reverses encryptStringUsingKeyStore: it splits "Base64(iv)]Base64(data)" and decrypts data
     * with the MPESA_IV_ALIAS key.
     */
    private fun loadIvBytes(encryptionData: String): ByteArray {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
        // Throws if no entry exists under MPESA_IV_ALIAS, because the null or non-secret entry
        // cannot be cast to SecretKeyEntry.
        val secretKey = (keyStore.getEntry(MPESA_IV_ALIAS, null) as KeyStore.SecretKeyEntry).secretKey
        // The return inside apply leaves loadIvBytes before destructuring. For example "abc"
        // splits into one part and is returned as its own bytes, while "AA]BB" gives iv "AA" and
        // data "BB". Because ']' is outside the Base64 alphabet, well-formed input splits into
        // exactly two parts.
        val (iv, data) = encryptionData.split(Regex("]")).apply {
            if (size != 2) {
                Log.w(TAG, "Encryption data should have a separator... and it does not!")
                return encryptionData.toByteArray()
            }
        }
        // The transformation name comes from decodeString.
        val cipher: Cipher = Cipher.getInstance(
            decodeString(signOf(ViewConfiguration.getScrollFriction()), charArrayOf()).intern()
        )
        // The nonce is the Base64-decoded first part with a 128-bit tag length; NO_WRAP matches
        // the encoding side, which emits no line breaks.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
        // doFinal verifies the tag and throws if data or key do not match, so a string wrapped
        // under a different key fails here.
        return cipher.doFinal(Base64.decode(data, Base64.NO_WRAP))
    }

    /**
     * Generates a new key under MPESA_IV_ALIAS on every call and returns dataArray encrypted with
     * it, formatted as "Base64(iv)]Base64(ciphertext)".
     */
    fun encryptStringUsingKeyStore(dataArray: ByteArray): String {
        val keyGenerator = KeyGenerator.getInstance(
            decodeString(1 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf()).intern(),
            "AndroidKeyStore"
        )
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(MPESA_IV_ALIAS, KeyProperties.PURPOSE_ENCRYPT or
                KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()
        keyGenerator.init(keyGenParameterSpec)
        val key = keyGenerator.generateKey()
        // The transformation name comes from decodeString.
        val cipher = Cipher.getInstance(decodeString(-TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern())
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // No parameters were passed to init, so the provider picks the IV; it must be read back
        // here because decryption needs it.
        val iv = cipher.iv
        // Both parts use NO_WRAP, so the string holds no newlines and loadIvBytes can split it on
        // the single ']'.
        return "${Base64.encodeToString(iv, Base64.NO_WRAP)}]${Base64.encodeToString(cipher.doFinal(dataArray), Base64.NO_WRAP)}"
    }

    /**
     * Returns pinForG2 unchanged when its type maps to 1, which is the value WhenMappings stores
     * at the index its initializer derives for G2_CERT. Any other type is RSA-encrypted from the
     * key in g2Closeable and tagged G2_CERT.
     */
    fun encryptG2Pin(g2Closeable: InputStream, pinForG2: MPesaPin): MPesaPin =
        when (WhenMappings.`$EnumSwitchMapping$0`[
                ordinalOf(pinForG2.encryptionType, 126 - TextUtils.indexOf("", '0', 0, 0))]) {
            1 -> pinForG2
            else -> {
                // use closes g2Closeable after encryption and also if encryptForG2 throws.
                g2Closeable.use {
                    MPesaPin(encryptForG2(it, pinForG2.pin), EncryptionType.G2_CERT)
                }
            }
        }

    /**
     * Mirrors encryptG2Pin for the SMS channel: a pin whose type maps to 2, the value WhenMappings
     * stores for SYMMETRIC, is returned as is. Otherwise the pin is AES-encrypted with
     * encryptWithAes and tagged SYMMETRIC.
     */
    fun encryptSmsChannelPin(alias: String, iv: String, pinForSmsChannel: MPesaPin): MPesaPin =
        when (WhenMappings.`$EnumSwitchMapping$0`[
                ordinalOf(pinForSmsChannel.encryptionType, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16))]) {
            2 -> pinForSmsChannel
            else -> {
                MPesaPin(encryptWithAes(alias, pinForSmsChannel.pin, iv), EncryptionType.SYMMETRIC)
            }
        }

    /**
     * Returns the decrypted PIN, or symmetricPin itself when decryptWithAes fails and returns
     * null. Callers cannot tell those two outcomes apart from the result.
     */
    fun decryptPinForSmsChannel(alias: String, iv: String, symmetricPin: String): String =
        decryptWithAes(alias, symmetricPin, iv) ?: symmetricPin

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class,
        CertificateException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class)
    /**
     * Encrypts plainText and returns Base64 without line breaks.
     */
    private fun encryptWithAes(alias: String, plainText: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        val ivBytes = loadIvBytes(iv)
        val gcmParameterSpec = GCMParameterSpec(128, ivBytes)
        // The AES key is the first blockSize (16) bytes of getKey's output for alias. getKey
        // receives only the first 12 chars of iv, so a longer "iv]data" string is cut before
        // loadIvBytes sees it.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(getKey(alias, iv.take(12), ByteArray(12)).take(blockSize).toByteArray(), "AES/ECB/PKCS7Padding"), gcmParameterSpec)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Decrypting counterpart of encryptWithAes that builds its key the same way; every exception
     * is caught and logged, and the method returns null.
     */
    private fun decryptWithAes(alias: String, cipherText: String, iv: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            val ivBytes = loadIvBytes(iv)
            val gcmParameterSpec = GCMParameterSpec(128, ivBytes)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(getKey(alias, iv.take(12), ByteArray(12)).take(blockSize).toByteArray(), "AES/ECB/PKCS7Padding"), gcmParameterSpec)
            // cipherText is Base64-decoded before decryption, matching the NO_WRAP encoding in
            // encryptWithAes.
            String(cipher.doFinal(Base64.decode(cipherText.toByteArray(), Base64.NO_WRAP)))
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error", e)
            null
        }
    }

    /**
     * Handles the Pin encryption in order for each channel
     */
    fun handlePinEncryptionForMultipleChannels(g2Closeable: InputStream, pin: MPesaPin,
                                               symmetricPin: MPesaPin): Pair<String, String> {
        // Only the first PIN is processed: when its type maps to 1 it is kept, otherwise it is
        // RSA-encrypted through encryptForG2, which also closes g2Closeable.
        val encryptionType = pin.encryptionType
        val mapping = WhenMappings.`$EnumSwitchMapping$0`
        val pinAfterG2Encryption =
            when (mapping[ordinalOf(encryptionType, 127 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)))]) {
                1 -> pin.pin
                else -> g2Closeable.use { encryptForG2(it, pin.pin) }
            }
        val symmetricEncryptionType = symmetricPin.encryptionType
        val symmetricMapping = WhenMappings.`$EnumSwitchMapping$0`
        symmetricMapping[ordinalOf(symmetricEncryptionType, (ViewConfiguration.getTouchSlop() shr 8) + 127)]
        // The second element is always symmetricPin's stored value, whatever its encryption type.
        val pinAfterSmsChannelEncryption = symmetricPin.pin
        return Pair(pinAfterG2Encryption, pinAfterSmsChannelEncryption)
    }

    /**
     * Converts bytes to lowercase hex, two chars per byte. For example, byte -1 becomes "ff" and
     * byte 10 becomes "0a", so n bytes yield 2n chars.
     */
    fun bytesToHex(bytes: ByteArray): String {
        val hexArray = "0123456789abcdef".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF turns negative bytes into 0..255, so both nibble indices stay
            // within 0..15.
            val v: Int = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Hashes identifier with a digest algorithm named by decodeString and returns lowercase hex,
     * or "" if any exception occurs.
     */
    fun encryptWithSha256(identifier: String): String {
        try {
            val messageDigest = MessageDigest.getInstance(
                decodeString(TextUtils.indexOf("", "", 0) + 1, charArrayOf()).intern()
            )
            // Kotlin's toByteArray uses UTF-8, so the same text gives the same digest on every
            // device.
            val hash = messageDigest.digest(identifier.toByteArray())
            // The lambda parameter named messageDigest holds the hex string, which is what gets
            // logged.
            return bytesToHex(hash).also { messageDigest ->
                Log.i("ContentValues", "message digest: $messageDigest")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Hashes all params as one stream and returns lowercase hex, or "" on any exception.
     */
    fun encryptWithSha256(vararg params: String): String {
        val parametersUsed = StringBuilder()
        return try {
            val messageDigest = MessageDigest.getInstance(
                decodeString(1 - signOf(AudioTrack.getMinVolume()), charArrayOf()).intern()
            )
            // Each param is fed in order with no separator, so ("ab", "c") and ("a", "bc") produce
            // the same digest; callers needing distinct inputs must add their own delimiter.
            params.forEachIndexed { i, text ->
                messageDigest.update(text.toByteArray())
                // parametersUsed is only used for the debug log and has no effect on the digest.
                parametersUsed.append("Param${i + 1}" +
                        "${decodeString(ExpandableListView.getPackedPositionGroup(0L) + 1, charArrayOf()).intern()}$text ")
            }
            messageDigest.digest()
                .let { encryptedParameters ->
                    bytesToHex(encryptedParameters).apply {
                        Log.d(TAG, "SMS Session ID generated: {$this}" +
                                "; Parameters: {$parametersUsed}")
                    }
                }
        } catch (e: Exception) {
            Log.d(TAG, "There was an error trying to encrypt multiple parameters", e)
            ""
        }
    }

    /**
     * Same digest over the concatenated params as the vararg encryptWithSha256, but returns the
     * raw digest bytes, or null on any exception.
     */
    fun encryptWithSha256WithoutHex(vararg params: String): ByteArray? {
        val parametersUsed = StringBuilder()
        return try {
            val messageDigest = MessageDigest.getInstance(
                decodeString(1 - signOf(TypedValue.complexToFloat(0)), charArrayOf()).intern()
            )
            params.forEachIndexed { i, text ->
                messageDigest.update(text.toByteArray())
                parametersUsed.append("Param${i + 1}" +
                        "${decodeString(signOf(SystemClock.elapsedRealtime()), charArrayOf()).intern()}$text ")
            }
            messageDigest.digest().also {
                Log.d(TAG, "SMS Session ID Parameters: {$parametersUsed}")
            }
        } catch (e: Exception) {
            Log.d(TAG, "There was an error trying to encrypt multiple parameters", e)
            null
        }
    }

    /**
     * Cipher transformation name, decoded on each call, shared by getKey, getKeyFromKeyStore and
     * createNewKey.
     */
    private fun transformation() = decodeString(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf()).intern()

    /**
     * Encrypts a Pin
     * @param inputStream The input stream
     * @param value The pin value
     * @return Encrypted pin
     */
    fun encryptForG2(inputStream: InputStream, value: String): String {
        // Reads the whole stream as an X.509 SubjectPublicKeyInfo encoding and builds an RSA
        // public key; use closes the stream.
        val pk = inputStream.use {
            KeyFactory
                .getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(it.readBytes()))
        }
        // With PKCS#1 v1.5 padding the input can be at most the modulus size minus 11 bytes. For
        // example, a 2048-bit key accepts up to 245 bytes, and longer values make doFinal throw.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pk)
        val encryptedBytes = cipher.doFinal(value.toByteArray())
        // Returns Base64 without line breaks so the result can travel as a single-line string.
        return encryptedBytes.run { Base64.encodeToString(this, Base64.NO_WRAP) }
    }

    // Reads the ordinal of an encryption type through a reflectively resolved method name
    private fun ordinalOf(encryptionType: EncryptionType, nameShift: Int): Int =
        try {
            // Looks up a public no-argument Enum method whose name decodeFromTable produces,
            // invokes it on encryptionType and casts the result to Int. That Int is used as the
            // index into the WhenMappings array.
            Enum::class.java.getMethod(decodeFromTable(nameShift, byteArrayOf(), null, null))
                .invoke(encryptionType) as Int
        } catch (e: Throwable) {
            // Reflection wraps a failure inside the invoked method in an
            // InvocationTargetException; rethrowing its cause surfaces the original exception. The
            // same unwrapping is repeated at every reflective call below.
            throw e.cause ?: e
        }

    // Decodes a string by mapping each encoded char through the character table
    private fun decodeFromTable(shift: Int, bytes: ByteArray?, ints: IntArray?, encodedChars: CharArray?): String {
        // Decodes one of three encoded inputs (bytes, encodedChars or ints) by reading it back to
        // front. Each element indexes the char table after a shift, and offsetValue is subtracted
        // from the char found there.
        val cursor = TableCursor()
        var table = charTable
        // When charTable is set, a remapped copy is built char by char through a reflective static
        // (Int) -> Char method; charTable itself is left unchanged.
        if (table != null) {
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                val c = table[i]
                mapped[i] = try {
                    // The Method is resolved once and cached in ReflectionCache.methods under a
                    // fixed key; later calls skip class loading and lookup.
                    var method = ReflectionCache.methods.get(1383774819)
                    if (method == null) {
                        val first = (54638 - Color.argb(0, 0, 0, 0)).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val decoderClass = ReflectionCache.loadClass(
                            first,
                            signOf(length) + 15,
                            signOf(elapsedRealtimeNanos) + 1247
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = decoderClass.getMethod(
                            decodeMethodName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1383774819, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = mapped
        }
        val key = shiftSeed
        // offsetValue comes from a reflective static (Int) -> Int method applied to shiftSeed and
        // is the same for every char of this call.
        val offsetValue = try {
            var method = ReflectionCache.methods.get(-1364280498)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 62495).toChar(),
                    99 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    109591 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1364280498, method)
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The flagEnabled branch requires bytes to be non-null, or the !! throws
        // NullPointerException.
        if (flagEnabled) {
            cursor.length = bytes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            // The loop body never changes cursor.index itself, so the loop ends only if the
            // reflective method invoked with the cursor advances it.
            while (cursor.index < cursor.length) {
                // Output runs in reverse input order. For example, with three bytes decoded[0]
                // reads bytes[2] and decoded[2] reads bytes[0]; each byte plus shift must be a
                // valid table index.
                decoded[cursor.index] =
                    (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - offsetValue).toChar()
                try {
                    var method = ReflectionCache.methods.get(-1557063294)
                    if (method == null) {
                        val first = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            first,
                            92 - signOf(elapsedRealtime),
                            26210 - signOf(scrollFriction)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1557063294, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }
        // Same reversed decoding over encodedChars, subtracting shift from each char code to form
        // the table index; encodedChars must be non-null.
        if (flagAlt) {
            cursor.length = encodedChars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![encodedChars[cursor.length - 1 - cursor.index].code - shift].code - offsetValue).toChar()
                try {
                    var method = ReflectionCache.methods.get(-1557063294)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            90 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 26209
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1557063294, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }
        // Fallback branch over ints, which must be non-null. Unlike the two branches above, this
        // loop advances itself through next.
        var next = 0
        cursor.length = ints!!.size
        val decoded = CharArray(cursor.length)
        while (true) {
            cursor.index = next
            if (cursor.index >= cursor.length) {
                break
            }
            decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - shift].code - offsetValue).toChar()
            next = cursor.index + 1
        }
        return String(decoded)
    }

    /**
     * Sets the decoder state: an empty char table, the offset seed and both branch flags.
     */
    private fun initFlags() {
        charTable = CharArray(0)
        shiftSeed = -1831845627
        flagAlt = true
        flagEnabled = true
    }

    /**
     * Seed used by decodeString; it must be set before the first decodeString call, which the init
     * block ensures.
     */
    private fun initSeed() {
        seedValue = -2837138339499351826L
    }

    // Builds a method name from the method name byte table
    private fun decodeMethodName(lengthKey: Byte, offsetKey: Int, valueKey: Short): String {
        // Builds a byte string whose first byte is valueKey * 4 + 107. Each later byte is the
        // previous one minus the methodNameBytes entry at the advancing position, and bytes map to
        // chars as 0..255.
        var position = offsetKey + 4
        val doubled = lengthKey * 2
        var value = valueKey * 4 + 107
        val source = methodNameBytes
        // The result has 1 - 2 * lengthKey bytes; for example, lengthKey -1 gives 3 bytes, and the
        // loop stops once index reaches last, the final slot.
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = 0
        while (true) {
            result[index] = value.toByte()
            position++
            if (index == last) {
                return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            }
            index++
            value = -source[position] + value
        }
    }

    // Decodes an encoded string through the runtime char decoder
    private fun decodeString(count: Int, encoded: CharArray): String {
        // Unpacks encoded with a seed derived from seedValue and treats the first four chars as a
        // key. Each later char is decoded from its XOR with a key char, its position and
        // seedValue, and only the decoded tail is returned.
        val cursor = CharCursor()
        val chars = CharCursor.unpack(seedValue xor 0x42a7a0386bde6cc9L, encoded, count)
        // Starting at index 4 leaves chars[0..3] untouched, so they stay usable as the XOR key for
        // every later position.
        cursor.index = 4
        while (cursor.index < chars.size) {
            cursor.offset = cursor.index - 4
            val position = cursor.index
            // Each char is XORed with the key char at index % 4; for example, index 6 uses
            // chars[2] and index 9 uses chars[1].
            val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
            // offset is the position within the returned text: index 4 gives 0, index 5 gives 1,
            // and so on.
            val offset = cursor.offset.toLong()
            val seed = seedValue
            val decoded = try {
                var method = ReflectionCache.methods.get(-1774699156)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        86 - TextUtils.indexOf("", '0'),
                        87190 - Color.alpha(0)
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1774699156, method)
                }
                (method as Method).invoke(null, mixed, offset, seed) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The decoded char replaces the encoded one in place; the key chars are never
            // overwritten, so earlier results cannot change later ones.
            chars[position] = decoded
            // As in decodeFromTable, cursor.index only moves when this reflective call advances
            // the cursor.
            try {
                var method = ReflectionCache.methods.get(-1064354119)
                if (method == null) {
                    val first = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29263).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        first,
                        signOf(zoomControlsTimeout) + 83,
                        121179 - signOf(degrees)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1064354119, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key chars; for example, nine unpacked chars yield a five-char string.
        return String(chars, 4, chars.size - 4)
    }

    /**
     * Returns -1, 0 or 1 by sign; used to turn platform return values into small offsets for the
     * decoders.
     */
    private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

    /**
     * NaN fails both comparisons, so it yields -1, the same as a negative value.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * Same rule for Double: NaN gives -1.
     */
    private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

    /**
     * Holds the lookup array used by the PIN methods: index by an EncryptionType's ordinal value
     * to get 1 for G2_CERT, 2 for SYMMETRIC and 0 for every other constant.
     */
    object WhenMappings {
        private var nameTable: CharArray? = null
        private val nameBytes = byteArrayOf()

        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            initTable()
            // The array has one slot per EncryptionType constant and starts at 0, so any unmapped
            // type falls into the else branch of callers.
            val mapping = IntArray(EncryptionType.values().size)
            try {
                val type = EncryptionType.G2_CERT
                val ordinal = try {
                    Enum::class.java.getMethod(decodeName(true, intArrayOf(), byteArrayOf(1, 1, 0, 1, 1, 1, 1)))
                        .invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Marks G2_CERT with 1, the value encryptG2Pin and
                // handlePinEncryptionForMultipleChannels test.
                mapping[ordinal] = 1
            } catch (e: NoSuchFieldError) {
                // Constant missing at runtime, no mapping for it
            }
            // Only NoSuchFieldError is caught in these blocks; any other error propagates and
            // makes WhenMappings fail to initialize.
            try {
                val type = EncryptionType.SYMMETRIC
                val ordinal = try {
                    Enum::class.java.getMethod(decodeName(true, intArrayOf(), byteArrayOf(1, 1, 0, 1, 1, 1, 1)))
                        .invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Marks SYMMETRIC with 2, the value encryptSmsChannelPin tests.
                mapping[ordinal] = 2
            } catch (e: NoSuchFieldError) {
                // Constant missing at runtime, no mapping for it
            }
            `$EnumSwitchMapping$0` = mapping
        }

        // Decodes a name from the table slice described by layout (start, length, shift, rotation)
        private fun decodeName(reverse: Boolean, layout: IntArray, flags: ByteArray?): String {
            // layout is read as [start, length, shift, rotation], so it needs at least four
            // elements. The slice of the table is optionally decoded per char, then rotated,
            // reversed and shifted in that order.
            val counter = LoopCounter()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var table = nameTable
            // As in decodeFromTable, a non-null table is first remapped char by char through a
            // cached reflective (Int) -> Char method.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val c = table[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methods.get(1548644703)
                        if (method == null) {
                            val first = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val second = 39 - Gravity.getAbsoluteGravity(0, 0)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                EncryptionUtils.signOf(packedPositionForGroup) + 59891
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1548644703, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies length chars starting at start; the slice must fit inside the table or
            // arraycopy throws.
            System.arraycopy(table, start, chars, 0, length)
            // flags must hold at least length entries; a 1 picks the first reflective decoder for
            // that char, any other value picks the second.
            if (flags != null) {
                val decoded = CharArray(length)
                counter.index = 0
                var previous = '\u0000'
                while (counter.index < length) {
                    if (flags[counter.index] == 1.toByte()) {
                        val position = counter.index
                        val current = chars[counter.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(-1736663975)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val decoderClass = ReflectionCache.loadClass(
                                    (1 - EncryptionUtils.signOf(uptimeMillis)).toChar(),
                                    3 - EncryptionUtils.signOf(packedPositionForChild),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1237
                                ) as Class<*>
                                val zero: Byte = 0
                                method = decoderClass.getMethod(
                                    decodeBytes(zero, zero, zero.toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = counter.index
                        val current = chars[counter.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(-178555178)
                            if (method == null) {
                                val first = (25607 - View.combineMeasuredStates(0, 0)).toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    first,
                                    EncryptionUtils.signOf(complexToFloat) + 80,
                                    View.resolveSizeAndState(0, 0, 0) + 32347
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-178555178, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Stores this char for the next step; counter.index moves only through the
                    // reflective call below.
                    previous = decoded[counter.index]
                    try {
                        var method = ReflectionCache.methods.get(1457873240)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val otherPackedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                EncryptionUtils.signOf(packedPositionForGroup).toChar(),
                                EncryptionUtils.signOf(otherPackedPositionForGroup) + 87,
                                KeyEvent.getModifierMetaStateMask().toByte() + 110294
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1457873240, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Left rotation by rotation places. For example, "abcde" with rotation 2 gives split
            // 3: chars[3..4] become "ab" and chars[0..2] become "cde", so the result is "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = chars[length - counter.index - 1]
                    counter.index++
                }
                chars = reversed
            }
            // Subtracts the shift, read again from layout[2], from every char code; a shift of 0
            // or less leaves the chars unchanged.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    chars[counter.index] = (chars[counter.index].code - layout[2]).toChar()
                    counter.index++
                }
            }
            return String(chars)
        }

        /**
         * Runs first in the WhenMappings init block so that decodeName sees the table.
         */
        private fun initTable() {
            nameTable = CharArray(0)
        }

        // Builds a method name from the name byte table
        private fun decodeBytes(lengthKey: Byte, valueKey: Byte, offsetKey: Int): String {
            // Same scheme as decodeMethodName but over nameBytes. The first byte is valueKey * 2 +
            // 112, the length is 1 - 4 * lengthKey, and each later byte subtracts the next source
            // byte from the previous value.
            var position = offsetKey * 4 + 4
            var value = valueKey * 2 + 112
            val source = nameBytes
            val size = 1 - lengthKey * 4
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                }
                val current = source[position]
                position++
                value = -current + value
                index = next
            }
        }
    }
}
