/*
 * Runs each CustomInputFilter over whole strings through the typed helper and compares what
 * survives, including one filter rebuilt from a Parcel.
 */
package com.obsarix.transactions.ui.entertext

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Payment links/requests and utility payments: what the text steps let the user type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFiltersTest {

    /**
     * Calls InputFilter.filter as if the whole text were inserted at position 0 of an empty field
     * (null dest); toString makes the returned CharSequence comparable.
     */
    private fun CustomInputFilter.typed(text: String) = filter(text, 0, text.length, null, 0, 0).toString()

    @Test
    fun filtersKeepOnlyTheirCharactersAlsoAfterParceling() {
        assertEquals("Rent May 2026", PaymentsDescriptionFilter().typed("Rent, May 2026!"))
        assertEquals("AB12", AlphaNumericFilter().typed("A-B 1.2"))
        val parcel = Parcel.obtain()
        CustomInputFilter(Regex("[0-9]")).writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start; without it the read would
        // begin after the written data.
        parcel.setDataPosition(0)
        assertEquals("0912", CustomInputFilter.createFromParcel(parcel).typed("09-12 x"))
        // A filter built with no arguments lets these letters through unchanged.
        assertEquals("abc", CustomInputFilter().typed("abc"))
    }
}
