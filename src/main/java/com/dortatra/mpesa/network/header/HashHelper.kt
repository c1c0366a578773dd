/*
 * Builds the cookie header value for requests. generateMpesaCookie stamps a fresh UUID and the
 * current time onto an MPesaCookie. buildStringToHash then formats that time in UTC, URL-encodes
 * it with a charset name produced by decodeString, and stores the joined string on the cookie,
 * after which createHash salts and hashes it with PBKDF2. generateStringToSend only joins values
 * already stored on the cookie, so it must follow generateMpesaCookie. decodeString reads keyChars
 * and seedValue, which initKeys sets when the object initializes, and calls reflective helpers
 * that invokeHelper caches by key.
 */
package com.dortatra.mpesa.network.header

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.network.NetworkLayer

import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.net.URLEncoder
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.KeySpec
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.UUID

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

import decoder.DecodeCursor
import decoder.DecodeHelpers

/**
 * Builds the M-Pesa cookie: a salted PBKDF2 hash over the request time and the device id.
 */
object HashHelper {

    private const val TAG = "HashHelper"

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun createHash(p_Password: CharArray): String {
        // Each call draws a new 12-byte salt, so the same input hashes differently every time; the
        // result is 64 hex chars of key followed by 24 hex chars of salt.
        val t_Random: Random = SecureRandom()
        val t_Salt = ByteArray(12)
        t_Random.nextBytes(t_Salt)
        return toHex(deriveKey(p_Password, t_Salt)) + toHex(t_Salt)
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun deriveKey(p_Password: CharArray, p_Salt: ByteArray): ByteArray {
        // 5000 iterations with a 256-bit key length, so encoded yields 32 bytes.
        val t_Spec: KeySpec = PBEKeySpec(p_Password, p_Salt, 5000, 256)
        val t_Factory: SecretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        return t_Factory.generateSecret(t_Spec).encoded
    }

    private fun toHex(p_Array: ByteArray): String {

        // Signum 1 treats the bytes as unsigned, but BigInteger drops leading zeros, so {0x00,
        // 0x0f} gives "f"; the padding of 4 - 1 = 3 restores "000f".
        val t_BigInteger = BigInteger(1, p_Array)
        val t_Hex = t_BigInteger.toString(16)

        val t_PaddingLength = (p_Array.size * 2) - t_Hex.length
        // For a padding of 3 the format is "%03d" applied to 0, which gives "000".
        return if (t_PaddingLength > 0) String.format("%0" + t_PaddingLength + "d", 0) + t_Hex else t_Hex
    }

    private fun buildStringToHash(p_Cookie: MPesaCookie): String {
        var t_RequestTime: String
        // SimpleDateFormat reads S as milliseconds, so nine S letters zero-pad the millisecond
        // count, e.g. 123 ms prints as "000000123".
        val t_SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss"
                .removeSuffix("")
                .plus(".SSSSSSSSS"),
            Locale.US
        )
        t_SimpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        t_RequestTime = t_SimpleDateFormat.format(p_Cookie.requestTime)

        try {
            // Shifting right by 16 gives 0 for any delay below 65536; indexOf on an empty string
            // returns -1, so the length is 5.
            val t_Offset = ViewConfiguration.getScrollDefaultDelay() shr 16
            val t_Length = TextUtils.indexOf("", '0', 0, 0) + 6
            val t_Packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val t_Key = (java.lang.Long.signum(t_Packed) + 25286).toChar()
            val t_Decoded = arrayOfNulls<Any>(1)
            decodeString(t_Offset, t_Length, t_Key, t_Decoded)
            // If the charset is unsupported, the catch only logs it, and requestTime stays the
            // unencoded formatted string.
            t_RequestTime = URLEncoder.encode(t_RequestTime, (t_Decoded[0] as String).intern())
        } catch (t_Exception: UnsupportedEncodingException) {
            NetworkLayer.loggerError(TAG, "generateStringToHash error", t_Exception)
        }

        val t_DeviceId = p_Cookie.deviceId
        // removeSuffix("") leaves the string unchanged, giving
        // "requestTime=<time>&deviceId=<uuid>".
        val stringToHash = "requestTime=$t_RequestTime"
            .removeSuffix("")
            .plus("&deviceId=")
            .plus(t_DeviceId)
        // Kept on the cookie because generateStringToSend reads it back instead of rebuilding it.
        p_Cookie.stringToHash = (stringToHash)
        return stringToHash
    }

    fun generateMpesaCookie(): MPesaCookie {
        val t_Cookie = MPesaCookie()
        t_Cookie.deviceId = UUID.randomUUID().toString()
        t_Cookie.requestTime = Timestamp(System.currentTimeMillis())
        val t_StringToHash = buildStringToHash(t_Cookie)
        // On algorithm or key-spec errors the hash stays null and the cookie is still returned, so
        // generateStringToSend would emit "MPESA-COOKIE=null"; other exceptions propagate.
        try {
            t_Cookie.hash = createHash(t_StringToHash.toCharArray())
        } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
            NetworkLayer.loggerError(TAG, "generateMpesaCookie error", noSuchAlgorithmException)
        } catch (invalidKeySpecException: InvalidKeySpecException) {
            NetworkLayer.loggerError(TAG, "generateMpesaCookie error", invalidKeySpecException)
        } catch (exception: Exception) {
            throw exception
        }
        return t_Cookie
    }

    fun generateStringToSend(p_Cookie: MPesaCookie): String {
        val t_Hash = p_Cookie.hash
        val t_StringToHash = p_Cookie.stringToHash

        // Yields "MPESA-COOKIE=<hash>&requestTime=<time>&deviceId=<uuid>".
        return "MPESA-COOKIE=$t_Hash"
            .removeSuffix("")
            .plus("&")
            .plus(t_StringToHash)
    }

    /* Decodes an encoded string from keyChars through the reflective decoder helpers */

    private var keyChars = charArrayOf()
    private var seedValue = 0L

    /**
     * Runs on first access to HashHelper, so keyChars is filled before any decodeString call.
     */
    init {
        initKeys()
    }

    /**
     * Helper d maps each keyChars[x + i] to a long, and helper e mixes it with the index,
     * seedValue and y; the loop ends only because helper f advances blocks.index. The result is
     * returned through z[0].
     */
    private fun decodeString(x: Int, len: Int, y: Char, z: Array<Any?>) {
        val blocks = DecodeCursor()
        val t = LongArray(len)
        blocks.index = 0
        while (blocks.index < len) {
            val slot = blocks.index
            val keyCode = invokeHelper(
                -557190452, Char(0), 55, 61221, "d",
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                arrayOf<Any?>(keyChars[x + blocks.index].code)
            ) as Long
            t[slot] = invokeHelper(
                -1442191299, Char(7715), 53, 77927, "e",
                arrayOf<Class<*>?>(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ),
                arrayOf<Any?>(keyCode, blocks.index.toLong(), seedValue, y.code)
            ) as Long
            // The helper moves the cursor forward
            invokeHelper(
                -1013946521, Char(33201), 71, 61958, "f",
                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                arrayOf<Any?>(blocks, blocks)
            )
        }
        val result = CharArray(len)
        blocks.index = 0
        while (blocks.index < len) {
            // toInt().toChar() keeps only the low 16 bits of each long.
            result[blocks.index] = t[blocks.index].toInt().toChar()
            invokeHelper(
                -1013946521, Char(33201), 71, 61958, "f",
                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                arrayOf<Any?>(blocks, blocks)
            )
        }
        z[0] = String(result)
    }

    /* Looks up a decoder method once, caches it and calls it, rethrowing the underlying cause */
    private fun invokeHelper(
        cacheKey: Int,
        classChar: Char,
        classOffset: Int,
        classSeed: Int,
        methodName: String,
        parameterTypes: Array<Class<*>?>,
        args: Array<Any?>
    ): Any? {
        try {
            // The first call for a cacheKey resolves the class and public method; later calls
            // reuse it and invoke it statically with a null receiver.
            var method = DecodeHelpers.methodCache.get(cacheKey)
            if (method == null) {
                method = (DecodeHelpers.resolveClass(classChar, classOffset, classSeed) as Class<*>)
                    .getMethod(methodName, *parameterTypes)
                DecodeHelpers.methodCache.put(cacheKey, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (throwable: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the helper's own exception.
            throw throwable.cause ?: throwable
        }
    }

    /**
     * decodeString indexes keyChars from x, so x + len must stay within these five chars.
     */
    private fun initKeys() {
        keyChars = charArrayOf('\uf6a5', '\ub108', '\u79ee', '\u21d9', '\ue878')
        seedValue = 901590599773574041
    }
}
