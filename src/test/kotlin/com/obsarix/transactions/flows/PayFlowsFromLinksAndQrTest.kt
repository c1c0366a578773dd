/*
 * Checks the pay-bill and pay-by-identifier flows the way the other flow test does. Each flow is
 * marshalled inside an intent through a Parcel, and the restored copy's values and edit flags are
 * checked. Due bills carry a maximum amount and an app-link marker, and bill QR codes carry a QR
 * version. The pay-by-identifier flow has QR, rapid-action QR, link and frequent-transaction
 * variants, each with its own edit rules.
 */
package com.obsarix.transactions.flows

import android.app.Application
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pay bill (due bills and QR codes) and pay by identifier/QR: what the flow fixes on the screen and
 * that it reaches the screen intact through a marshalled intent (these flows write their own parcels).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayFlowsFromLinksAndQrTest {

    /**
     * The same round trip as in the other flow test: the Intent is written to a Parcel and rebuilt
     * from it, and the extra is read with the flow's class loader.
     */
    private inline fun <reified T : Parcelable> delivered(flow: T): T {
        val parcel = Parcel.obtain()
        Intent().putExtra("flow", flow).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        intent.setExtrasClassLoader(T::class.java.classLoader)
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra<T>("flow")!!
    }

    @Test
    fun dueBillAndQrPayBill40() {
        // The positional arguments are bill number, account, amount and maximum amount; the
        // maximum is kept apart from the amount, which stays open here.
        val due = delivered(PayBillFlow.DueBillFlow("400200", "ACC-9", null, 5_000.0, isAppLink = true))
        assertEquals("400200", due.payBillNumber)
        assertEquals("ACC-9", due.accountNumber)
        assertFalse(due.isPayBillNumberEditable)
        assertFalse(due.isAccountNumberEditable)
        assertTrue(due.isAmountEditable)
        assertEquals(5_000.0, due.dueBillMaximumAmount, 0.0)
        assertTrue(due.isAppLink)
        // A due bill with an amount and no account: the amount locks, and the flow reports not
        // editable even though no account is given.
        val paid = delivered(PayBillFlow.DueBillFlow("400200", null, 1_200.0, 5_000.0, isAppLink = false))
        assertEquals(1_200.0, paid.amount!!, 0.0)
        assertFalse(paid.isAmountEditable)
        assertFalse(paid.isEditableFlow)
        assertFalse(paid.isAppLink)

        val qr = delivered(PayBillFlow.QrCodeFlow("888880", "INV-1", null, "02"))
        assertEquals("888880", qr.payBillNumber)
        assertEquals("INV-1", qr.accountNumber)
        assertNull(qr.amount)
        assertFalse(qr.isPayBillNumberEditable)
        assertTrue(qr.isAmountEditable)
        assertEquals("02", qr.qrVersion)
        // A bill QR code is not the pay-by-identifier kind, so isPayWithMpesa is false.
        assertFalse(qr.isPayWithMpesa)
    }

    @Test
    fun payByIdentifierFromQrAndLink41() {
        // Business number and amount are fixed and the account is missing. The account stays open,
        // yet the flow reports not editable.
        val qr = delivered(PayWithMpesaFlow.QrCodeFlow("123456", null, 90.0))
        assertEquals("123456", qr.businessNumber)
        assertFalse(qr.isBusinessNumberEditable)
        assertTrue(qr.isAccountNumberEditable)
        assertEquals(90.0, qr.amount!!, 0.0)
        assertFalse(qr.isAmountEditable)
        assertFalse(qr.isEditableFlow())
        assertFalse(qr.isRapidActionFlow)

        // The rapid-action variant locks the account it carries, and with no amount given it
        // reports editable.
        val rapid = delivered(PayWithMpesaFlow.RapidActionQrCodeFlow("123456", "A1", null))
        assertEquals("A1", rapid.accountNumber)
        assertFalse(rapid.isAccountNumberEditable)
        assertTrue(rapid.isEditableFlow())
        assertTrue(rapid.isRapidActionFlow)

        // A link can carry account and amount without a business number, and the business number
        // then stays editable.
        val link = delivered(PayWithMpesaFlow.AppLinkFlow(accountNumber = "A2", amount = 15.0))
        assertNull(link.businessNumber)
        assertTrue(link.isBusinessNumberEditable)
        assertEquals("A2", link.accountNumber)
        assertEquals(15.0, link.amount!!, 0.0)
        assertTrue(link.isEditableFlow())
        // Business number given and amount null: only the business number locks.
        val frequent = delivered(PayWithMpesaFlow.FrequentTransaction("654321", null))
        assertEquals("654321", frequent.businessNumber)
        assertFalse(frequent.isBusinessNumberEditable)
        assertTrue(frequent.isAmountEditable)
    }
}
