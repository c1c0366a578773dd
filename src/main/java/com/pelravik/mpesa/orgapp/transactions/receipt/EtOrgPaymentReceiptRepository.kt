/*
 * Fetches a payment receipt for the signed-in operator as a cold Flow of Resource<String> whose
 * success value is the receipt's pdfEncoded field. Each collection reads the current operator and
 * account from OrgSessionRepository, formats the MSISDN with the configured country code, and
 * passes everything to IPaymentReceiptApiLayer. A collector sees either a single error, or a
 * loading value followed by the network result. The user-journey label is read through a
 * reflective Enum call whose method name comes from the companion's string rebuilder.
 */
package com.pelravik.mpesa.orgapp.transactions.receipt

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.receipt.IPaymentReceiptApiLayer
import com.dortatra.mpesa.orgapi.receipt.PaymentReceiptPayloadDto
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import decoding.CharDecoder
import decoding.ReflectionHelper
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EtOrgPaymentReceiptRepository(
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: OrgSessionRepository,
    private val network: IPaymentReceiptApiLayer
) : PaymentReceiptRepository() {

    /**
     * A null correlationData is allowed and leaves correlationId and subTrxClient empty in the
     * request; all work runs on Dispatchers.IO because of flowOn.
     */
    override fun getPaymentReceipt(
        transactionId: String?, correlationData: CorrelationData?, accountNumber: String?
    ): Flow<Resource<String>> {
        return flow {
            val correlationId = correlationData?.correlationId
            val userJourney = correlationData?.userJourney
            L.d("downloadPaymentReceipt: transactionId=$transactionId, correlationId = $correlationId, userJourney = $userJourney")

            val currentOperator = sessionRepository.getCurrentOperator()
            // Without an operator, no loading value is emitted, only a Storage error, and the flow
            // completes.
            if (currentOperator == null) {
                L.w("Invalid download receipt operation. User not supported!")
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }

            // Rejects both null and blank ids with the same Storage error the missing-operator
            // case uses, so collectors cannot tell the two apart.
            if (transactionId == null || !transactionId.isNotNullOrBlank()) {
                emit(Resource.error(ErrorType.Storage))
                return@flow
           }

            emit(Resource.loading(null))

            val operatorId = currentOperator.operatorId
            val operatorType = currentOperator.operatorType
            val shortCode = currentOperator.shortCode
            // The configured country code is passed in both country positions together with the
            // true flag.
            val msisdn = MsisdnHelper.formatMsisdnToE164(
                currentOperator.msisdn,
                configurationRepository.getCountryCode(),
                configurationRepository.getCountryCode(),
                true
            )
            // An explicit accountNumber wins; otherwise the session's organisation account is
            // used, and an absent one becomes an empty string rather than failing.
            val sessionAccountNumber = accountNumber
                ?: sessionRepository.getOrganisationAccountNumber(null).orEmpty()
            // The enum accessor is looked up by an encoded method name
            val subTrxClient = if (userJourney != null) {
                // A failing reflective call is rethrown as its cause, so the exception raised
                // inside invoke reaches the collector instead of the reflection wrapper around it.
                try {
                    val methodName = decodeString(ViewConfiguration.getTouchSlop() shr 8, charArrayOf())
                    Enum::class.java.getMethod(methodName).invoke(userJourney) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                null
            }

            // The trailing lambda maps a successful response to its base64-style pdfEncoded text;
            // the call's own Resource, success or error, is emitted unchanged.
            val result = network.paymentReceipt(
                operatorId,
                operatorType.orEmpty(),
                shortCode,
                msisdn,
                transactionId,
                sessionAccountNumber,
                correlationId.orEmpty(),
                subTrxClient.orEmpty()
            ) { response: PaymentReceiptPayloadDto.PaymentReceiptResponse ->
                val receiptResponse = response.data
                receiptResponse.pdfEncoded
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        private const val decryptKey = 6209602664091578251L

        // Rebuilds an encoded string; the helper methods are resolved reflectively and cached by id.
        private fun decodeString(seed: Int, encoded: CharArray): String {
            // The first four decoded chars act as a repeating mask: each later char is XORed with
            // chars[index % 4], so with four mask chars index 4 uses chars[0] and index 7 uses
            // chars[3].
            val decoder = CharDecoder()
            val chars = CharDecoder.decodeChars(decryptKey xor 0x42a7a0386bde6cc9L, encoded, seed)
            decoder.index = 4
            // The loop body never increments decoder.index itself; progress depends on the second
            // reflective call, which receives the decoder object.
            while (decoder.index < chars.size) {
                decoder.offset = decoder.index - 4
                val position = decoder.index
                // Along with this masked value, the helper receives offset, which is the char's
                // position counted from the first char after the mask, and the raw decryptKey.
                val mixed = (chars[decoder.index].code xor chars[decoder.index % 4].code).toLong()
                val offset = decoder.offset.toLong()
                val key = decryptKey
                val charValue = try {
                    var method: Any? = ReflectionHelper.methodCache.get(-1774699156)
                    // On a cache miss the helper is looked up once and stored under the same id,
                    // so later calls skip class loading and getMethod.
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            86 - TextUtils.lastIndexOf("", '0', 0, 0),
                            87190 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result overwrites the array in place, so later positions still read the mask
                // chars, which this loop never changes.
                chars[position] = charValue
                try {
                    var method: Any? = ReflectionHelper.methodCache.get(-1064354119)
                    if (method == null) {
                        val classChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 29263).toChar()
                        val classIndex = ExpandableListView.getPackedPositionType(0L) + 84
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionHelper.loadClass(
                            classChar,
                            classIndex,
                            elapsedRealtime.sign + 121178
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars; an array of four or fewer chars yields an empty string.
            return String(chars, 4, chars.size - 4)
        }
    }

}
