/*
 * Checks the flow objects that deep links and QR codes pass to transaction screens. Each test
 * builds a flow, sends it through delivered and checks the restored copy. A field the link or code
 * carries comes back set and locked, while a field left null stays editable. The overall editable
 * flag is asserted per flow, as a property on some flows and as a function on others. The round
 * trip shows that every field, including QR versions and display flags, survives marshalling.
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
 * Pay customer, withdraw to owner, send to another bank, withdraw at agent, sell airtime, deposit to customer and
 * roll up funds: what a link or QR code fixes on the flow's screen (a value it carries
 * is locked, a missing one stays editable), and that the flow reaches the screen intact through its intent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowsFromLinksAndQrTest {

    /** The flow as the screen reads it: put in an intent, marshalled as Android does between processes, read back. */
    private inline fun <reified T : Parcelable> delivered(flow: T): T {
        // A Parcel from the pool; it is recycled once the intent has been rebuilt from it.
        val parcel = Parcel.obtain()
        // The whole Intent is written, not only the flow, so its extras are marshalled the way
        // they are when a screen is started.
        Intent().putExtra("flow", flow).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The intent is rebuilt from the bytes after rewinding, so the flow comes back as a new
        // object and not the one passed in.
        val intent = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // A Bundle unparcels its contents only when first read, so the flow's class loader must be
        // set before the extra is fetched.
        intent.setExtrasClassLoader(T::class.java.classLoader)
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra<T>("flow")!!
    }

    @Test
    fun payCustomer42() {
        // A QR flow with a number, no amount and a QR version: the number comes locked and the
        // missing amount stays open.
        val qr = delivered(PayCustomerFlow.QrCodeFlow("251911000111", null, "01"))
        assertEquals("251911000111", qr.msisdn)
        assertFalse(qr.msisdnEditable)
        assertTrue(qr.amountEditable)
        assertEquals("01", qr.qrCodeVersion)
        // A link with only an amount locks the amount and leaves the number open, and the flow
        // still counts as editable.
        val link = delivered(PayCustomerFlow.AppLinkFlow(flowAmount = 75.5))
        assertEquals(75.5, link.amount!!, 0.0)
        assertTrue(link.msisdnEditable)
        assertFalse(link.amountEditable)
        assertTrue(link.isEditableFlow)
    }

    @Test
    fun withdrawToOwner44() {
        // With its only value given, the withdraw link leaves nothing to edit; without it the flow
        // is editable.
        val link = delivered(WithdrawToOwnerFlow.AppLinkFlow(amount = 300.0))
        assertEquals(300.0, link.amount!!, 0.0)
        assertFalse(link.isEditableFlow)
        assertTrue(delivered(WithdrawToOwnerFlow.AppLinkFlow()).isEditableFlow)
        // The announcement flow is a singleton; identity after unparcelling shows that its creator
        // hands back the same instance and not a copy.
        assertTrue(delivered(WithdrawToOwnerFlow.AnnouncementFlow) === WithdrawToOwnerFlow.AnnouncementFlow)
    }

    @Test
    fun sendToAnotherBank46() {
        // Bank and account given, amount missing: the two given fields lock and the amount stays
        // open.
        val link = delivered(WithdrawToOtherBankFlow.AppLinkFlow(bankId = "12", accountNumber = "1000200030004"))
        assertEquals("12", link.bankId)
        assertEquals("1000200030004", link.accountNumber)
        assertNull(link.amount)
        assertFalse(link.isBankIdNumberEditable)
        assertFalse(link.isAccountNumberEditable)
        assertTrue(link.isAmountEditable)
        // This flow exposes isEditableFlow as a function and not a property.
        assertTrue(link.isEditableFlow())
    }

    @Test
    fun withdrawAtAgent48() {
        // Till and amount are fixed and the store number is missing. The store number stays
        // editable, yet the flow reports not editable, so for this flow the overall flag does not
        // follow that field.
        val qr = delivered(WithdrawAtAgentFlow.QrCodeFlow("123456", null, 500.0, showCategoryLabel = false, qrVersion = "02"))
        assertEquals("123456", qr.tillNumber)
        assertFalse(qr.tillNumberEditable)
        assertTrue(qr.storeNumberEditable)
        assertFalse(qr.amountEditable)
        assertFalse(qr.isEditableFlow)
        assertFalse(qr.showCategoryLabel)
        // hasMinimumAmount is not passed here, and the QR flow reports it as true.
        assertTrue(qr.hasMinimumAmount)
        assertEquals("02", qr.qrVersion)
        // The link flow takes hasMinimumAmount and showCategoryLabel as arguments with defaults.
        // Here the link turns off the minimum and keeps the category label shown.
        val link = delivered(WithdrawAtAgentFlow.AppLinkFlow(tillNumber = "123456", storeNumber = "9", hasMinimumAmount = false))
        assertEquals("9", link.storeNumber)
        assertFalse(link.storeNumberEditable)
        assertTrue(link.amountEditable)
        assertFalse(link.hasMinimumAmount)
        assertTrue(link.showCategoryLabel)
    }

    @Test
    fun sellAirtime49() {
        // With both number and amount fixed, nothing is left to edit.
        val qr = delivered(SellAirtimeFlow.QrCodeFlow("251911000111", 25.0, "01"))
        assertEquals("251911000111", qr.msisdn)
        assertEquals(25.0, qr.amount!!, 0.0)
        assertFalse(qr.isEditableFlow)
        val link = delivered(SellAirtimeFlow.AppLinkFlow(msisdn = "251911000111"))
        assertFalse(link.msisdnEditable)
        assertTrue(link.amountEditable)
        assertNull(link.amount)
    }

    @Test
    fun depositToCustomer51() {
        // A link may name the customer by id instead of number; the number then stays null and
        // editable.
        val link = delivered(DepositToCustomerFlow.AppLinkFlow(customerId = "ID-77", amount = 40.0))
        assertNull(link.msisdn)
        assertEquals("ID-77", link.customerId)
        assertEquals(40.0, link.amount!!, 0.0)
        assertTrue(link.isMsisdnEditable)
        assertFalse(link.isCustomerIdEditable)
        assertFalse(link.isAmountEditable)
        assertTrue(link.isEditableFlow)
    }

    @Test
    fun rollUpFunds55() {
        val link = delivered(RollUpFundsFlow.AppLinkFlow(amount = 1000.0))
        assertEquals(1000.0, link.amount!!, 0.0)
        // The function form of the editable check, as in the bank flow.
        assertFalse(link.isEditableFlow())
        assertTrue(delivered(RollUpFundsFlow.AppLinkFlow()).isEditableFlow())
    }
}
