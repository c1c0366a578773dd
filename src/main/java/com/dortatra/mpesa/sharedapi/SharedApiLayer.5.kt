package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.AppSettingsVersions
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.application.FetchPrivacyPolicyDTO
import reflection.ClassResolver
import reflection.IndexHolder
import java.lang.reflect.Method
import java.net.URI
import java.net.URISyntaxException

abstract class SharedApiLayer {

    private companion object {
        var stateBoundary = 0

        var stateCounter = 0

        var charTable: CharArray? = null

        // Source characters that decodeString slices its strings from.
        var encodedChars: CharArray? = null

        var keyChar: Char = '\u0000'

        var maskChar: Char = '\u0000'

        var callCounterA = 0

        var callCounterB = 0

        var seed: Long = 0L

        // Decodes a slice of encodedChars described by config (offset, size, shift, rotation)
        // through reflectively loaded helpers and stores the string in result[0].
        private fun decodeString(
            reverse: Boolean,
            config: IntArray,
            flags: ByteArray?,
            result: Array<Any?>
        ) {
            val ctx = IndexHolder()

            val offset: Int = config[0]
            val size: Int = config[1]
            val shift: Int = config[2]
            val rotation: Int = config[3]

            // The transformed copy stays local, so encodedChars is never changed and every call
            // starts from the same source. It must be set before the first call, or the arraycopy
            // below throws.
            var chars: CharArray? = encodedChars
            if (chars != null) {
                val temp: CharArray = CharArray(chars.size)
                callCounterA = (callCounterB + 115) % 128
                for (i: Int in chars.indices) {
                    temp[i] = try {
                        // The method is looked up reflectively only once per cache key. Later
                        // calls reuse the stored Method.
                        var method: Any? = ClassResolver.methodCache[1548644703]
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 39,
                                59891 - Color.alpha(0)
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[1548644703] = method
                        }
                        (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception instead.
                        throw e.cause ?: e
                    }
                }
                chars = temp
            }

            var decoded: CharArray = CharArray(size)
            System.arraycopy(chars, offset, decoded, 0, size)
            // flags needs at least size entries. Each output char is fed as prev into the next
            // one, so one changed char alters everything after it.
            if (flags != null) {
                val mapped: CharArray = CharArray(size)
                ctx.index = 0
                var prev: Char = '\u0000'
                // The loop body never increments ctx.index itself. The loop ends only through
                // changes the helper call further down makes to ctx.
                while (ctx.index < size) {
                    if (flags[ctx.index] == 1.toByte()) {
                        mapped[ctx.index] = try {
                            var method: Any? = ClassResolver.methodCache[-1736663975]
                            if (method == null) {
                                val uptimeMillis: Long = SystemClock.uptimeMillis()
                                val length: Float = PointF.length(0.0f, 0.0f)
                                val helperClass = ClassResolver.resolveClass(
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4,
                                    Color.argb(0, 0, 0, 0) + 1236
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameHolder: Array<Any?> = arrayOfNulls(1)
                                decodeMethodName(b, b1, b1, nameHolder)
                                method = helperClass.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache[-1736663975] = method
                            }
                            (method as Method).invoke(null, decoded[ctx.index].code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        callCounterB = (callCounterA + 77) % 128
                    } else {
                        mapped[ctx.index] = try {
                            var method: Any? = ClassResolver.methodCache[-178555178]
                            if (method == null) {
                                method = (ClassResolver.resolveClass(
                                    ((android.os.Process.myPid() shr 22) + 25607).toChar(),
                                    80 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    32347 - Color.red(0)
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[-178555178] = method
                            }
                            (method as Method).invoke(null, decoded[ctx.index].code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    prev = mapped[ctx.index]
                    try {
                        var method: Any? = ClassResolver.methodCache[1457873240]
                        if (method == null) {
                            val firstArg: Char = TextUtils.getOffsetBefore("", 0).toChar()
                            val secondArg: Int = (KeyEvent.getMaxKeyCode() shr 16) + 87
                            val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ClassResolver.resolveClass(
                                firstArg,
                                secondArg,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 110293
                            ) as Class<*>).getMethod("t", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[1457873240] = method
                        }
                        (method as Method).invoke(null, ctx, ctx)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = mapped
            }
            // Moves the first rotation chars to the end, turning "abcde" with rotation 2 into
            // "cdeab". rotation must not exceed size, or arraycopy gets a negative length and
            // throws.
            if (rotation > 0) {
                val temp: CharArray = CharArray(size)
                System.arraycopy(decoded, 0, temp, 0, size)
                val splitIndex: Int = size - rotation
                System.arraycopy(temp, 0, decoded, splitIndex, rotation)
                System.arraycopy(temp, rotation, decoded, 0, splitIndex)
            }
            if (reverse) {
                val temp: CharArray = CharArray(size)
                ctx.index = 0
                while (ctx.index < size) {
                    temp[ctx.index] = decoded[size - ctx.index - 1]
                    ctx.index++
                }
                System.arraycopy(temp, 0, decoded, 0, size)
            }
            // Subtracts shift from every char code, so 'd' with shift 3 becomes 'a'. A shift of
            // zero or below leaves chars untouched.
            if (shift > 0) {
                ctx.index = 0
                while (ctx.index < size) {
                    callCounterB = (callCounterA + 97) % 128
                    decoded[ctx.index] = decoded[ctx.index] - config[2]
                    ctx.index++
                }
            }
            result[0] = String(decoded)
        }
    }

    suspend fun fetchPrivacyPolicyLegalDocuments(
        apiVersion: String,
    ): Resource<FetchPrivacyPolicyDTO.PrivacyPolicyData> {
        val endpointPaths = getApi().endpointPaths
        stateCounter = (stateBoundary + 65) % 128
        val fetchPrivacyPolicyRequest: APIRequest =
            endpointPaths.first { it is APIRequest.FetchPrivacyPolicyRequest }
        // Throws URISyntaxException if the gateway endpoint is not a valid URI.
        val gatewayBaseUri: URI = URI(getApi().gatewayBaseEndpoint())
        // For a relative path, resolve follows RFC 3986. If the base does not end in "/", its last
        // path segment is replaced rather than kept.
        val uri: URI = gatewayBaseUri.resolve(
            fetchPrivacyPolicyRequest.path.replace("{documentApiVersion}", apiVersion)
        )

        // Headers are read once here, so the specification built below uses this snapshot.
        val headers = getApi().headerManager.getHeaders()

        return NetworkLayer.NetworkExecutor()
            .httpSpecification(
                {
                    NetworkLayer.HttpSpecification(
                        endpoint = uri,
                        fixedQueries = emptyMap(),
                        headers = headers,
                    )
                }, decoder = PrivacyPolicyDecoder
            )
            .analyticsName("fetch_privacy_policy")
            .run(false)
            .flatMap(mapper = PrivacyPolicyMapper)
    }

    @Throws(URISyntaxException::class)
    suspend fun fetchAppSettingsVersions(): Resource<AppSettingsVersions> {
        val endpointPaths = getApi().endpointPaths
        stateCounter = (stateBoundary + 83) % 128
        val fetchAppSettingsVersions: APIRequest =
            endpointPaths.first { it is APIRequest.FetchAppSettingsVersions }
        val gatewayBaseUri: URI = URI(getApi().gatewayBaseEndpoint())
        // The path is used unchanged, with no placeholders substituted, and is resolved against
        // the base as in the privacy-policy call.
        val uri: URI = gatewayBaseUri.resolve(fetchAppSettingsVersions.path)

        val headers = getApi().headerManager.getHeaders()

        return NetworkLayer.NetworkExecutor()
            .httpSpecification(
                {
                    NetworkLayer.HttpSpecification(
                        endpoint = uri,
                        fixedQueries = emptyMap(),
                        headers = headers,
                    )
                }, decoder = AppSettingsDecoder
            )
            .analyticsName("app_settings_versions")
            .run(false)
            .flatMap(mapper = AppSettingsMapper)
    }
}
