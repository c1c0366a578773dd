/*
 * Builds QR bitmaps from payment actions and turns scanned QR text or images back into typed
 * actions. generateQrCode picks the text via qrActionToString, either from LocalQrCodeHelper or
 * from a QRPayload built in getQrCodePayload and encoded by QRCodeCore, then renders it with
 * ZXing. parseToQrAction first tries the receipt parser when enabled, then decodes with
 * QRCodeCore, flattens the payload into QrCodeData, resolves a version and maps the transaction
 * code to a QrAction. Subclasses can override the open hooks (payload building, data mapping,
 * names, currency, validity). The companion holds static decoder state that init sets before
 * decodeString, which supplies the character-set hint, can run.
 */
package com.obsarix.qrCode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.obsarix.qrCode.localqr.LocalQrCodeHelper
import com.obsarix.qrcode.model.AdditionalParameters
import com.obsarix.qrcode.model.QRPayload
import com.obsarix.qrcode.service.impl.QRCodeCore
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.logging.L
import decoding.DecodeCursor
import decoding.ReflectionCache
import java.lang.reflect.Method

abstract class QrHelper(
    protected val configurationsRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val receiptQrCodeHelper: ReceiptQrCodeHelper,
) {

    /**
     * Generate the [Bitmap] that represents the specified [qrCodeType]
     *
     * @return the [Bitmap] that represents the [QrAction]
     */
    fun generateQrCode(
        qrCodeType: QrAction,
        width: Int,
        height: Int,
    ): Bitmap {
        // A new writer is created on each call, so concurrent calls share no writer state.
        val qrCodeWriter = QRCodeWriter()

        // One-slot output array that decodeString fills and whose String becomes the CHARACTER_SET
        // hint; the offset argument is compareTo's -1, 0 or 1 plus 126, so it lies in 125..127.
        val charsetName = arrayOfNulls<Any>(1)
        // Because initDecoder sets useByteInput, decodeString takes its byte branch here and reads
        // the byte array; the int and char inputs are passed as null.
        decodeString(
            byteArrayOf(),
            null,
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 126,
            null,
            charsetName,
        )
        // Level H is the highest QR error-correction level (about 30% of codewords recoverable),
        // and a margin of 0 stops the writer adding a quiet zone around the modules.
        val hints = mutableMapOf<EncodeHintType, Any>().apply {
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
            put(EncodeHintType.MARGIN, 0)
            put(EncodeHintType.CHARACTER_SET, (charsetName[0] as String).intern())
        }
        // Any exception from getQrCodePayload or QRCodeCore inside qrActionToString propagates out
        // of this call.
        val bitMatrix = qrCodeWriter.encode(
            qrActionToString(qrCodeType),
            BarcodeFormat.QR_CODE,
            width,
            height,
            hints
        )
        val bmp = Bitmap.createBitmap(
            width,
            height, Bitmap.Config.ARGB_8888
        )
        // Each pixel is set individually, so a 500x500 bitmap costs 250,000 setPixel calls; true
        // matrix bits become black modules.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bmp
    }

    /**
     * Receives the QR code text as a String and parses it to quickly identify it's transaction code.
     *
     * Based on the code, tries to create a [QrAction] instance of the code.
     *
     * @return the [QrAction] instance corresponding to the given [text], or a [QrAction.InvalidQrCode]
     * if the [text] does not match any supported code
     */
    @Suppress("ComplexMethod")
    open fun parseToQrAction(
        text: String?,
        receiptQrCodePassword: String? = null,
    ): QrAction {

        // A null scan result is reported as an invalid code rather than thrown.
        if (text == null) {
            return QrAction.InvalidQrCode(error = "QrCode text is null")
        }

        // The receipt path is tried only when the configuration flag is on and the text starts
        // with "CNET,"; if that parser yields InvalidQrCode, parsing falls through to the general
        // decoder instead of returning.
        if (configurationsRepository.isReceiptQrCodeScanningEnabled &&
            text.startsWith(prefix = "CNET,")
        ) {

            val receiptQrCode = receiptQrCodeHelper.parseReceiptToQrData(text, receiptQrCodePassword)

            if (receiptQrCode !is QrAction.InvalidQrCode) {
                return receiptQrCode
            }
        }

        // Any Throwable from decoding, not only Exception, becomes an InvalidQrCode; the return
        // inside catch leaves the function immediately.
        val qrCodePayload: QRPayload = try {
            QRCodeCore().decodeQR(text)
        } catch (e: Throwable) {
            return QrAction.InvalidQrCode(error = "Problem parsing to QrAction exception=${e.message}")
        }

        val qrCodeData = getQrCodeData(qrCodePayload)
        val qrVersion = resolveQrVersion(qrCodeData, text)

        L.d(
            "\nQRCode received = $text" +
                "\nQRCode Payload = ${Gson().toJsonTree(qrCodePayload)}." +
                "\nQrCode data = $qrCodeData",
        )

        // In this class isInvalidQrCode always returns false, so this rejection happens only when
        // a subclass overrides it.
        if (isInvalidQrCode(qrCodeData)) {
            return QrAction.InvalidQrCode(error = "Invalid transactionCode=${qrCodeData.transactionCode}")
        }

        // Version "00" always yields BuyGoods, whatever the transaction code says.
        val qrAction = if (qrVersion == QR_VERSION_0) {
            QrAction.BuyGoods(
                tillNumber = qrCodeData.primaryIdentifier,
                amount = qrCodeData.amount,
                operatorId = qrCodeData.operatorId,
                shortCode = qrCodeData.shortCode,
                qrVersion = qrVersion,
            )
        } else {
            // Codes "01" to "05" map to the five action types; any other code, including null,
            // gives InvalidQrCode.
            when (qrCodeData.transactionCode) {
                "01" -> QrAction.BuyGoods(
                    tillNumber = qrCodeData.primaryIdentifier,
                    amount = qrCodeData.amount,
                    operatorId = qrCodeData.operatorId,
                    shortCode = qrCodeData.shortCode,
                    qrVersion = qrVersion,
                )
                "02" -> QrAction.WithdrawAtAgent(
                    agentNumber = qrCodeData.primaryIdentifier,
                    amount = qrCodeData.amount,
                    storeNumber = qrCodeData.storeNumber,
                    qrVersion = qrVersion,
                )
                "03" -> QrAction.PayBill(
                    payBillNumber = qrCodeData.primaryIdentifier,
                    amount = qrCodeData.amount,
                    accountNumber = qrCodeData.refNo,
                    qrVersion = qrVersion,
                )
                "04" -> QrAction.SendMoney(
                    msisdn = qrCodeData.primaryIdentifier,
                    amount = qrCodeData.amount,
                    qrVersion = qrVersion,
                )
                "05" -> QrAction.SendToBusiness(
                    msisdn = qrCodeData.primaryIdentifier,
                    amount = qrCodeData.amount,
                    qrVersion = qrVersion,
                )
                else -> QrAction.InvalidQrCode(error = "Invalid transactionCode=${qrCodeData.transactionCode}")
            }
        }
        return qrAction
    }

    /**
     * A version carried in the payload wins; otherwise text without "|" counts as "02" and text
     * with it as "01", e.g. null version plus "A|B" gives "01".
     */
    private fun resolveQrVersion(
        qrCodeData: QrCodeData,
        qrCodeText: String,
    ) = when {
        !qrCodeData.qrVersion.isNullOrEmpty() -> qrCodeData.qrVersion
        !qrCodeText.contains(other = "|") -> QR_VERSION_2
        else -> QR_VERSION_1
    }

    /**
     * Reads a QR Code from the given [bitmap] and returns the original string
     * encoded in the QRCode.
     *
     * @param bitmap is the [Bitmap] that contains the QRCode
     * @return the [String] value contained in the QRCode or null if no QR code is found.
     */
    fun readQrCode(bitmap: Bitmap): String? {
        // getPixels fills the array row by row using the bitmap width as stride, giving
        // width*height ARGB values.
        val intArray = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        // RGBLuminanceSource reduces ARGB to luminance, and HybridBinarizer thresholds it locally,
        // which tolerates uneven lighting better than one global threshold.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
        val reader = QRCodeReader()
        // ReaderException covers not-found, checksum and format failures; all of them are logged
        // and reported as null.
        return try {
            reader.decode(binaryBitmap).text
        } catch (readerException: ReaderException) {
            L.w("Problem reading QR Code from image", readerException)
            null
        }
    }

    /**
     * LocalQrAction instances get their text from LocalQrCodeHelper; every other action goes
     * through a QRCodeCore payload.
     */
    private fun qrActionToString(qrAction: QrAction): String {
        return if (qrAction is QrAction.LocalQrAction) {
            LocalQrCodeHelper.generateLocalQrString(qrAction)
        } else {
            encodeQrAction(qrAction)
        }
    }

    /**
     * Errors from getQrCodePayload propagate unchanged, while QRCodeCore failures are rethrown as
     * a plain Exception whose message carries the original.
     */
    private fun encodeQrAction(qrAction: QrAction): String {
        L.d("Generate QR String from code=$qrAction")

        val qrCodePayload = getQrCodePayload(qrCode = qrAction)

        val encodedQR = try {
            QRCodeCore().getEncodedQRString(qrCodePayload)
        } catch (e: Exception) {
            throw Exception("Unable to encode QR code. Exception was = $e")
        }

        L.d("Generate QR String - SDK result = $encodedQR")

        return encodedQR
    }

    @Throws(Exception::class)
    open fun getQrCodePayload(qrCode: QrAction): QRPayload {

        val payload = QRPayload()

        val qrType = if (payload.amount == null) QR_VERSION_1 else QR_VERSION_2
        payload.apply {
            setQrType(qrType)
            setTrxCode(qrCode.code)
            setAmount(qrCode.amount)
            // Only SendMoney, BuyGoods and WithdrawAtAgent can be encoded; PayBill, SendToBusiness
            // or any other action throws here.
            when (qrCode) {
                is QrAction.SendMoney -> setCreditPartyIdentifier(qrCode.msisdn)
                is QrAction.BuyGoods -> setCreditPartyIdentifier(qrCode.tillNumber)
                is QrAction.WithdrawAtAgent -> setCreditPartyIdentifier(qrCode.agentNumber)
                else -> throw Exception("Invalid QrAction. This must be one of SendMoney, BuyGoods or WithdrawAtAgent")
            }
            // The name comes from the current operator, cut to 25 characters, or the fallback
            // constant when no operator or username is present.
            setCreditPartyName(getCreditPartyNameValue())
            setChannelID(CHANNEL_ID)
            setNetworkID(NETWORK_ID)
            setCountryCode(configurationsRepository.countryCode)
            setCurrencyCode(getQRCurrencyCode())
            // The store number is attached only to WithdrawAtAgent and only when present, so other
            // payloads carry no additional parameters.
            if (qrCode is QrAction.WithdrawAtAgent && qrCode.storeNumber != null) {
                val additionalQRParams = AdditionalParameters()
                additionalQRParams.setStoreID(qrCode.storeNumber)
                setAdditionalParameters(additionalQRParams)
            }
        }
        return payload
    }

    open fun getQrCodeData(qrCodePayload: QRPayload): QrCodeData {

        val transactionCode: String = qrCodePayload.trxCode
        val primaryIdentifier: String = qrCodePayload.creditPartyIdentifier
        // refNo prefers the payload's refNo and falls back to the store ID, e.g. null refNo with
        // storeID "S1" gives "S1"; PayBill uses this as its account number.
        val refNo = qrCodePayload.refNo ?: qrCodePayload.additionalParameters?.storeID
        val accountNumber = qrCodePayload.refNo ?: qrCodePayload.additionalParameters?.storeID
        val amount = qrCodePayload.amount
        val qrVersion = qrCodePayload.qrVersion
        val storeNumber = qrCodePayload.additionalParameters?.consumerLabel

        return QrCodeData(
            transactionCode = transactionCode,
            primaryIdentifier = primaryIdentifier,
            refNo = refNo,
            amount = amount,
            qrVersion = qrVersion,
            storeNumber = storeNumber,
            consumerLabel = qrCodePayload.additionalParameters?.consumerLabel,
        )
    }

    open fun getCreditPartyNameValue(): String {
        // A missing operator and a missing username both lead to UNKNOWN_NAME; a 30-character
        // username keeps its first 25 characters.
        val username = sessionRepository.getCurrentOperator()?.username
        return username?.take(CREDIT_PARTY_NAME_LIMIT) ?: UNKNOWN_NAME
    }

    open fun getQRCurrencyCode(): String {
        return configurationsRepository.currency
    }

    /**
     * Hook for subclasses; returning true makes parseToQrAction reject the data before any action
     * is built.
     */
    open fun isInvalidQrCode(qrCodeData: QrCodeData): Boolean {
        return false
    }

    companion object {
        const val CHANNEL_ID = "00002"
        const val NETWORK_ID = "00000"
        const val PIPE = "|"
        const val CREDIT_PARTY_NAME_LIMIT = 25
        const val UNKNOWN_NAME = "Unknown Name"
        const val ENCODING = "UTF-8"
        const val QR_VERSION_1 = "01"
        const val QR_VERSION_2 = "02"
        const val QR_VERSION_0 = "00"

        /**
         * Static decoder state shared by every instance, read by decodeString and set once by
         * initDecoder.
         */
        private var charTable: CharArray? = null
        private var charKey = 0
        private var useCharInput = false
        private var useByteInput = false
        private val methodNameBytes = byteArrayOf()

        /**
         * Runs once when the class is initialized, so the table, key and flags are set before any
         * decodeString call.
         */
        init {
            initDecoder()
        }

        private fun initDecoder() {
            charTable = charArrayOf()
            charKey = -1831845806
            useCharInput = true
            useByteInput = true
        }

        // Decodes a protected string into out[0]; the character table and key are resolved reflectively.
        private fun decodeString(
            bytes: ByteArray?,
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            out: Array<Any?>,
        ) {
            // The cursor carries the loop index and length; the index is advanced by the
            // reflective call in the byte and char branches.
            val cursor = DecodeCursor()
            var table = charTable
            // When a table exists, each of its characters is first mapped through a reflectively
            // found static int-to-char method.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val args = arrayOf<Any?>(table[i].code)
                    val charValue: Char
                    try {
                        // The Method is cached in ReflectionCache under a fixed key, so the class
                        // load and lookup happen only on the first mapping.
                        var method = ReflectionCache.methods.get(1383774819)
                        if (method == null) {
                            val classKey = (KeyEvent.getDeadChar(0, 0) + 54638).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                classKey,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 15,
                                uptimeMillis.compareTo(0L) + 1247,
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            // decodeMethodName writes the looked-up method's name into
                            // methodName[0].
                            decodeMethodName(zero, minusOne.toInt(), (minusOne + 1).toByte(), methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1383774819, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException, so the
                        // cause is rethrown to surface the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    i++
                }
                // Only the local copy is replaced; charTable keeps its stored values, so this
                // mapping repeats on every call.
                table = mapped
            }

            val key: Int
            try {
                // The key comes from a second cached static int-to-int method applied to charKey,
                // and is subtracted from every output character.
                val args = arrayOf<Any?>(charKey)
                var method = ReflectionCache.methods.get(-1364280498)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 62495).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 100,
                        Gravity.getAbsoluteGravity(0, 0) + 109591,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1364280498, method)
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Branches are tried in the order bytes, chars, ints; the chosen branch's array must
            // be non-null or the !! throws NullPointerException.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The loop has no increment of its own, so it ends only because the invoked method
                // advances cursor.index.
                while (cursor.index < cursor.length) {
                    // Input is read back to front: with length 3, result[0] comes from bytes[2];
                    // the byte plus offset indexes the table, and the key is subtracted from that
                    // character's code.
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            val classKey = TextUtils.indexOf("", "", 0).toChar()
                            val nameKey = 91 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                classKey,
                                nameKey,
                                uptimeMillis.compareTo(0L) + 26208,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        // The reflective call moves the cursor on
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here skips the char and int branches.
                out[0] = String(result)
                return
            }

            // Same reverse walk as the byte branch, except the table index is the char code minus
            // offset rather than plus.
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                (elapsedRealtime.compareTo(0L) - 1).toChar(),
                                91 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26209,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        // The reflective call moves the cursor on
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Int fallback: the table index is the value minus offset, and this loop advances the
            // index itself.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds the name of the reflectively looked-up decoding method into out[0].
        private fun decodeMethodName(seed: Byte, start: Int, lengthSeed: Byte, out: Array<Any?>) {
            // position is incremented before each read, so the first source byte read is
            // source[start + 5].
            var position = start + 4
            val source: ByteArray? = methodNameBytes
            // The output has 1 - 3*lengthSeed bytes, and the loop stops once index reaches last,
            // which is -3*lengthSeed.
            val scaled = lengthSeed * 3
            var value = 107 - seed * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // With a null source the start value depends on last and position, and the loop
            // returns after the first byte only when last is 0.
            if (source == null) {
                value = last + position
                index = 0
            } else {
                index = 0
            }
            // Each byte is the running value, which starts from 107 - 3*seed and grows by the next
            // source byte after every write.
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte maps to the char with the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![position]
                index++
                value += next
            }
        }
    }
}
