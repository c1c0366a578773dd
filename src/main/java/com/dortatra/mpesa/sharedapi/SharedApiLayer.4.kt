package com.dortatra.mpesa.sharedapi

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.HttpSpecification
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLogger
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.application.FetchTermsAndConditionsDTO
import com.dortatra.mpesa.sharedapi.sms.SmsParser
import decoder.DecoderState
import decoder.ReflectionCache
import java.lang.reflect.Method
import java.net.URI

public abstract class SharedApiLayer {

    public companion object {
        public const val COUNTRY: String = "{country}"

        public const val DOCUMENT_API_VERSION: String = "{documentApiVersion}"

        public const val FCM_DUMMY_TOKEN: String = "EMPTY_TOKEN"

        public const val HEADER_ENRICHMENT_PATH: String = "{headerEnrichmentPath}"

        public const val MSISDN_HEADER: String = ""

        public const val POPULAR_BUSINESS_API_VERSION: String = "{popularBusinessApiVersion}"

        public const val TOKEN_TIMEOUT: Long = 20000L

        public const val TRANSACTIONS_FORMATTED_DATE: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        public const val TRANSACTION_ID: String = "{transactionId}"

        public const val X_ENC_MSISDN: String = ""

        // 0xc0b5adc7530679be as a signed long
        private const val XOR_MASK: Long = -0x3f4a5238acf98642L

        private val firstTableKey: Int = 25

        private var stateA: Int = 0

        private val firstByteTable: ByteArray = byteArrayOf()

        private var callCounterA: Int = 0

        private var stateB: Int = 1

        private var charTable: CharArray? = null

        private var callCounterB: Int = 1

        private var keyChar: Char = '\u0000'

        private val thirdTableKey: Int = 142

        private val thirdByteTable: ByteArray = byteArrayOf()

        private val secondByteTable: ByteArray = byteArrayOf()

        private var xorKeyInt: Int = 0

        private var xorKeyChar: Char = '\u0000'

        private var charBuffer: CharArray? = null

        private val secondTableKey: Int = 39

        private var xorKeyLong: Long = 0L

        init {
            initDecoderKeys()
            initDecoderTables()
            initDecoderChars()
        }

        // Decodes an obfuscated string into out[0]; the mixing steps are looked up reflectively.
        private fun decodeString(
            seed: Char,
            keyTable: CharArray,
            input: CharArray,
            maskTable: CharArray,
            shift: Int,
            out: Array<Any?>,
        ) {
            val state = DecoderState()
            val mask = CharArray(maskTable.size)
            val keys = CharArray(keyTable.size)
            System.arraycopy(maskTable, 0, mask, 0, maskTable.size)
            System.arraycopy(keyTable, 0, keys, 0, keyTable.size)
            mask[0] = (mask[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                try {
                    var firstIndexMethod = ReflectionCache.methods.get(1479094806)
                    if (firstIndexMethod == null) {
                        val classSeed = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        firstIndexMethod = (ReflectionCache.loadClass(
                            classSeed,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 63,
                            TextUtils.indexOf("", "", 0, 0) + 94648,
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(1479094806, firstIndexMethod)
                    }
                    val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int
                    var secondIndexMethod = ReflectionCache.methods.get(54284564)
                    if (secondIndexMethod == null) {
                        secondIndexMethod = (ReflectionCache.loadClass(
                            (10742 - View.combineMeasuredStates(0, 0)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 105,
                            7039 - (Process.myTid() shr 22),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(54284564, secondIndexMethod)
                    }
                    val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int
                    val mixedMask = mask[state.index % 4].code * 32718
                    val key = keys[firstIndex]
                    var stepMethod = ReflectionCache.methods.get(-690698515)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(
                            (43235 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            74 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            100225 - (Process.myTid() shr 22),
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(-690698515, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, mixedMask, key.code)
                    val nextMask = mask[secondIndex].code * 32718
                    val nextKey = keys[firstIndex]
                    var charMethod = ReflectionCache.methods.get(1275198598)
                    if (charMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        charMethod = (ReflectionCache.loadClass(
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            83 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            123742 - ExpandableListView.getPackedPositionChild(0L),
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(1275198598, charMethod)
                    }
                    keys[secondIndex] = (charMethod as Method).invoke(null, nextMask, nextKey.code) as Char
                    mask[secondIndex] = state.nextChar
                    val position = state.index
                    val inputChar = input[state.index]
                    decoded[position] = ((mask[secondIndex].code xor inputChar.code).toLong() xor
                        (xorKeyLong xor XOR_MASK) xor
                        (xorKeyInt.toLong() xor XOR_MASK).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(decoded)
        }
    }

    public lateinit var deviceTypeProvider: DeviceTypeProvider
        protected set

    public lateinit var api: ISharedApi
        protected set

    public var networkLogger: NetworkLogger? = null
        get() {
            return field
        }
        set(networkLogger1) {
            SmsParser.setNetworkLogger(networkLogger1)
            field = networkLogger1
        }

    // The default API version is an encoded string decoded on each call.
    public suspend fun fetchTermsAndConditionsLegalDocuments(
        apiVersion: String = arrayOfNulls<Any?>(1).also {
            decodeString(
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 22547).toChar(),
                charArrayOf(),
                charArrayOf('\u6045', '\ubc46'),
                charArrayOf(),
                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                it,
            )
        }.let { (it[0] as String).intern() },
    ): Resource<FetchTermsAndConditionsDTO.TermsAndConditionsData> {
        val request = api.endpointPaths.first { it is APIRequest.FetchTermsAndConditionsRequest }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path.replace("{documentApiVersion}", apiVersion, false))
        networkLogger?.d("GatewayBaseEndpoint: " + api.gatewayBaseEndpoint())
        networkLogger?.d("Endpoint Path: $uri")
        val headers = api.headerManager.headers
        val executor = NetworkLayer.NetworkExecutor<FetchTermsAndConditionsDTO>()
            .httpSpecification(
                { HttpSpecification.Get(url = uri, headers = headers) },
                { response: String -> FetchTermsAndConditionsDTO.fromJson(response) },
            ).analyticsName("fetch_terms_and_conditions")
        return executor.run(false)
            .flatMap { dto: FetchTermsAndConditionsDTO -> Resource.Success(dto.data) }
    }
}
