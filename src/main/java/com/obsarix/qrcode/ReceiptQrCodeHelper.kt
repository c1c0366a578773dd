/*
 * Turns an encrypted receipt QR text into a pay action. The text after the prefix is decoded from
 * Base64 and split into nonce, ciphertext and tag. It is then decrypted with AES-GCM, using the
 * UTF-8 password bytes as the key. The amount and an optional short code are read from the
 * comma-separated plaintext. Every failure along the way returns the same invalid action.
 */
package com.obsarix.qrCode

import com.pelravik.mpesa.logging.L
import okio.ByteString.Companion.decodeBase64
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.modes.GCMBlockCipher
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter
import java.math.BigDecimal

class ReceiptQrCodeHelper {

    companion object {
        const val RECEIPT_QR_PREFIX = "CNET,"
    }

    // Use lazy to create the action if needed
    private val invalidAction by lazy {
        QrAction.InvalidQrCode("Unable to parse text to QrAction")
    }

    fun parseReceiptToQrData(text: String, password: String?): QrAction {

        // unable to parse
        if (password == null) {
            L.w("parseReceiptToQrData password is null, unable to parse")
            return invalidAction
        }

        return try {
            // remove prefix
            val receiptDataBase64 = text.substring(RECEIPT_QR_PREFIX.length)

            val password = password.toByteArray(Charsets.UTF_8)

            val receiptDataBytesAll = receiptDataBase64.decodeBase64()!!.toByteArray()

            // 12-byte nonce, then the ciphertext, then the 16-byte GCM tag
            val nonce = receiptDataBytesAll.slice(0..11)
            // For a 40-byte payload, the nonce is bytes 0 to 11, the ciphertext bytes 12 to 23 and
            // the tag bytes 24 to 39.
            val ciphertext = receiptDataBytesAll.slice(12 until receiptDataBytesAll.size - 16)
            val tag = receiptDataBytesAll.slice(receiptDataBytesAll.size - 16 until receiptDataBytesAll.size)
            val outBuff = ByteArray(ciphertext.size)

            val cipher = GCMBlockCipher(AESEngine())
            // The password bytes must be a valid AES key length (16, 24 or 32), or init throws and
            // the catch returns the invalid action.
            val params = AEADParameters(KeyParameter(password), 128, nonce.toByteArray())
            cipher.init(false, params)

            // GCM decryption expects the tag after the ciphertext. doFinal checks the tag and
            // throws on a wrong key or altered data, so no unverified text is parsed.
            val input = ciphertext + tag
            val len = cipher.processBytes(input.toByteArray(), 0, input.size, outBuff, 0)
            cipher.doFinal(outBuff, len)
            val result = outBuff.toString(Charsets.UTF_8)
            L.d("parseReceiptToQrData result=${result}")
            // the amount is the seventh comma separated field
            val shortCode = Regex("M-(\\d+)").find(result)?.groups?.get(1)?.value
            val receiptData = result.split(',')
            // Fewer than seven fields or a non-numeric field throws and ends in the invalid
            // action.
            val amount = BigDecimal(receiptData[6])
            L.v("parseReceiptToQrData amount=$amount shortCode=${shortCode}")

            return QrAction.PayWithMpesa(amount = amount, shortCode = shortCode)

        } catch (e: Exception) {
            // unable to parse
            L.w("parseReceiptToQrData unable to parse string exception", e)
            invalidAction
        }
    }
}
