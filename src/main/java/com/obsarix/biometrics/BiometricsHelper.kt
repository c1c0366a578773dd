/*
 * Supplies a biometric cipher: initiateBiometricsCipher initialises a CBC/PKCS7 cipher for
 * encryption with the BiometricsKey from the Android Keystore, and generates that key when it is
 * missing. Key generation requires user authentication and takes its algorithm name from
 * decodeString. decodeString transforms a char array through reflected DecoderRuntime methods,
 * then optionally rotates and reverses it. The reflected methods are cached in
 * DecoderRuntime.methodCache for reuse.
 */
package com.obsarix.biometrics

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.pelravik.mpesa.logging.L
import decoder.DecoderRuntime
import decoder.DecoderState
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

object BiometricsHelper {

    /**
     * Alias used to generate the key; loadKey repeats it as a literal, so the two must stay equal
     * or each call generates a new key.
     */
    private const val KEY_NAME = "BiometricsKey"

    // seed passed to the runtime character decoder
    private const val DECODE_SEED = 1871919982

    const val MPESA_LOCKOUT = 15

    // number of tries given to user to provide correct authentication
    const val MAX_NUMBER_OF_TRIES = 3

    const val NO_BIOMETRICS = -1

    /**
     * Writes the algorithm name into result[0] through decodeString, whose length argument
     * evaluates to 3 to match the three encoded chars, then generates the key in the
     * AndroidKeyStore provider.
     */
    private fun generateKeyFromSpec(keyGenParameterSpec: KeyGenParameterSpec): SecretKey {
        val result = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0) + 3,
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 77,
            true,
            View.resolveSize(0, 0) + 1,
            charArrayOf('\ufff9', '\u000b', '\ufffd'),
            result
        )
        return KeyGenerator.getInstance((result[0] as String).intern(), "AndroidKeyStore").run {
            init(keyGenParameterSpec)
            generateKey()
        }
    }

    /**
     * An AndroidKeyStore must be loaded with null before lookup; the safe cast gives null when the
     * alias is absent, which makes initiateBiometricsCipher generate a key.
     */
    private fun loadKey(): SecretKey? {
        val instance = KeyStore.getInstance("AndroidKeyStore")
        instance.load(null)
        return instance.getKey("BiometricsKey", null) as? SecretKey
    }

    /**
     * The transformation must match the CBC mode and PKCS7 padding in the key spec, or cipher.init
     * rejects the key.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun createCipher(): Cipher {
        return Cipher.getInstance("AES/CBC/PKCS7Padding")
    }

    /**
     * The key requires user authentication, so the cipher is usable only after a biometric
     * authentication bound to it; a null key from failed generation makes init throw.
     */
    fun initiateBiometricsCipher(): Cipher {
        return createCipher().also { cipher ->
            val secretKey = loadKey() ?: generateSecretKey()
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        }
    }

    fun isFingerprintSupported(): Boolean {
        return true
    }

    /**
     * Any exception from building the spec, decoding the name or generating the key is logged and
     * becomes a null return.
     */
    fun generateSecretKey(): SecretKey? {
        var secretKey: SecretKey? = null
        try {
            val keyGenParameterSpec =
                KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build()
            secretKey = generateKeyFromSpec(keyGenParameterSpec)
        } catch (e: Exception) {
            L.e(
                "Could not create secret key for biometrics", e
            )
        }
        return secretKey
    }

    // Decodes an encoded character array and stores the resulting string in result[0]
    private fun decodeString(
        length: Int,
        offset: Int,
        reverse: Boolean,
        rotation: Int,
        chars: CharArray,
        result: Array<Any?>
    ) {
        // State carries the index and current char, and it is passed twice to the reflected method
        // 'u' after each char.
        val state = DecoderState()
        var decoded = CharArray(length)
        state.index = 0
        // This loop never increments state.index itself, so it ends only if 'u' moves the index
        // forward.
        while (state.index < length) {
            state.current = chars[state.index]
            // Shift each char by offset; toChar keeps the low 16 bits, so offset 5 on code 0xFFFE
            // yields 0x0003.
            decoded[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val encoded = decoded[position]
            val charValue: Char
            try {
                // 's' is resolved once and cached under a fixed key; it takes the shifted code and
                // DECODE_SEED and returns the replacement char.
                var method = DecoderRuntime.methodCache.get(-376865785)
                if (method == null) {
                    method = (DecoderRuntime.loadClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 81,
                        TextUtils.indexOf("", '0', 0, 0) + 44106
                    ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(-376865785, method)
                }
                charValue = (method as Method).invoke(null, encoded.code, DECODE_SEED) as Char
            } catch (e: Throwable) {
                // Rethrow the cause, so an exception inside the reflected method surfaces instead
                // of its wrapper.
                throw e.cause ?: e
            }
            decoded[position] = charValue
            try {
                var method = DecoderRuntime.methodCache.get(-116375402)
                if (method == null) {
                    val classKey = (50704 - TextUtils.indexOf("", '0', 0)).toChar()
                    method = (DecoderRuntime.loadClass(
                        classKey,
                        77 - Process.getElapsedCpuTime().compareTo(0L),
                        62133 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache.put(-116375402, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotate left by rotation places: length 5 with rotation 2 turns abcde into cdeab; a
        // rotation above length makes arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
        }
        // Read the chars backwards, again relying on 'u' to advance state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1]
                try {
                    var method = DecoderRuntime.methodCache.get(-116375402)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 50704).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 76,
                            View.resolveSizeAndState(0, 0, 0) + 62133
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded = reversed
        }
        result[0] = String(decoded)
    }
}
