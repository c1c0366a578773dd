/*
 * Checks ReceiptQrCodeHelper.parseReceiptToQrData. It takes QR text made of the receipt prefix and
 * Base64, opens the bytes with AES-GCM under the given key, and reads the comma-separated receipt.
 * The seal helper builds these bytes as a 12-byte nonce followed by ciphertext and tag. A readable
 * receipt gives a pay action: the seventh field is the amount, and the digits after an M- field
 * are the business number. A missing or wrong key, a failed tag, a short or malformed receipt, or
 * bad Base64 each give InvalidQrCode.
 */
package com.obsarix.qrCode

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Scan a QR code to pay: a receipt QR ("CNET," + AES-GCM sealed receipt) becomes a pay-with-M-PESA
 * action with the receipt's amount and business number; anything that does not open or read is refused.
 * The helper is built as the app's Koin module builds it (OrgConfigurationKoinManager: ReceiptQrCodeHelper()).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptQrCodeHelperTest {

    /**
     * Built with no arguments; the key comes with each parse call instead.
     */
    private val helper = ReceiptQrCodeHelper()
    private val key = "0123456789abcdef" // a test key of 16 bytes, chosen here

    /**
     * The password's bytes are used directly as the AES key, so its length sets the key size: 16
     * bytes gives AES-128.
     */
    private fun seal(receipt: String, password: String = key): ByteArray {
        // A fixed 12-byte nonce makes every sealed result repeat exactly across runs.
        val nonce = ByteArray(12) { (it * 7).toByte() }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A 128-bit tag, so the output is 16 bytes longer than the receipt.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(password.toByteArray(), "AES"), GCMParameterSpec(128, nonce))
        // The nonce is prepended, so the parser must take the first 12 bytes as nonce and the rest
        // as ciphertext with tag.
        return nonce + cipher.doFinal(receipt.toByteArray())
    }

    private fun qr(bytes: ByteArray) = ReceiptQrCodeHelper.RECEIPT_QR_PREFIX + Base64.getEncoder().encodeToString(bytes)

    @Test
    fun aSealedReceiptGivesItsAmountAndBusinessNumber() {
        // The business number is taken from the M- field without its prefix, and the field after
        // the amount is ignored.
        val action = helper.parseReceiptToQrData(qr(seal("RX12,20240101,1030,SHOP ONE,M-774411,CASH,150.50,END")), key)
        assertEquals(QrAction.PayWithMpesa(amount = BigDecimal("150.50"), shortCode = "774411"), action)
        // No "M-<digits>" in the receipt: the amount still comes through, without a business number.
        assertEquals(QrAction.PayWithMpesa(BigDecimal("20"), null),
            helper.parseReceiptToQrData(qr(seal("RX12,20240101,1030,SHOP,TILL,CASH,20")), key))
    }

    @Test
    fun receiptsThatDoNotOpenOrReadAreInvalid() {
        val sealed = seal("RX12,20240101,1030,SHOP ONE,M-774411,CASH,150.50")
        // Byte 20 lies past the 12-byte nonce, inside the ciphertext, so changing it must make tag
        // verification fail.
        val tampered = sealed.copyOf().also { it[20] = (it[20] + 1).toByte() }
        // Every case must yield InvalidQrCode and not throw. The assertion message prints the
        // returned action so a failing case can be told apart.
        listOf(
            helper.parseReceiptToQrData(qr(sealed), null),                       // no key
            helper.parseReceiptToQrData(qr(sealed), "fedcba9876543210"),         // other key
            helper.parseReceiptToQrData(qr(tampered), key),                      // altered data fails the tag
            helper.parseReceiptToQrData(qr(seal("RX12,20240101,SHOP,M-1")), key), // no seventh field
            helper.parseReceiptToQrData(qr(seal("a,b,c,d,M-1,f,ten")), key),     // amount not a number
            helper.parseReceiptToQrData("CNET,@@not base64@@", key),
            helper.parseReceiptToQrData(qr(ByteArray(20)), key),                  // shorter than nonce + tag
        ).forEach { assertTrue("$it", it is QrAction.InvalidQrCode) }
    }
}
