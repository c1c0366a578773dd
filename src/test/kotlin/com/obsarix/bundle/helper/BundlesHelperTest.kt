/*
 * Checks BundlesHelper's text and type mappings for bundles. Robolectric supplies the application
 * context that resolves the text resources the helper returns. Validity text is built from a
 * BundleValidity value and unit, the bundle type comes from a boolean auto-renew flag, and the
 * offer type comes from a string.
 */
package com.obsarix.bundle.helper

import android.app.Application
import com.obsarix.bundle.helper.BundlesHelper.getBundleTypeText
import com.obsarix.bundle.model.BundleInfo.BundleValidity
import com.obsarix.bundle.model.BundleOfferType
import com.obsarix.bundle.model.BundleType
import com.obsarix.bundle.model.BundleValidityUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sell data/voice packages: how a package's validity, type and section read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundlesHelperTest {

    /**
     * A getter, so each call reads the current Robolectric application and not one captured when
     * the test instance was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private fun validity(value: Int?, unit: BundleValidityUnit?) =
        BundlesHelper.getValidityText(BundleValidity(value, unit)).getValue(context)

    @Test
    fun validityText() {
        assertEquals("Validity unlimited", BundlesHelper.getValidityText(null).getValue(context))
        // A value of one day reads as a daily recurrence, while 7 days reads as a plain count of
        // days.
        assertEquals("Recurrence daily", validity(1, BundleValidityUnit.DAY))
        assertEquals("7 days", validity(7, BundleValidityUnit.DAY))
        // A value without a unit resolves to the empty string, not to a bare number.
        assertEquals("", validity(3, null))
    }

    @Test
    fun typeAndOffer() {
        assertEquals(BundleType.AUTO_RENEW, BundlesHelper.getBundleType(true))
        assertEquals(BundleType.BUY_ONCE, BundlesHelper.getBundleType(false))
        assertEquals(BundlesHelper.getBundleType(true).getBundleTypeText(), BundleType.AUTO_RENEW.getBundleTypeText())
        assertEquals(BundleOfferType.HERO_OFFER, BundlesHelper.getBundleOfferType("MPESA_OFFERS"))
        // The offer-type match is case-sensitive: the lower-case spelling falls back to a regular
        // offer.
        assertEquals(BundleOfferType.REGULAR_OFFER, BundlesHelper.getBundleOfferType("mpesa_offers"))
    }
}
