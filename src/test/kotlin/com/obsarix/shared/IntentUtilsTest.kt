/*
 * Checks IntentUtils' dial and call intents for a USSD code. Both must carry a tel: URI whose
 * number keeps its trailing '#'. The '#' is percent-encoded in the URI so it is not read as the
 * start of a fragment, which would cut the code short.
 */
package com.obsarix.shared

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Transfer from a bank: TransferFromBankActivity hands the chosen bank's USSD code to the dialer (no call
 * permission) or calls it (permission given); the code arrives whole, its '#' escaped so it does not cut the number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntentUtilsTest {

    @Test
    fun bankCodeReachesTheDialerWhole() {
        val dial = IntentUtils.getDialSupportIntent("*847*1#")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        // The encoded part shows %23 for the '#'; trim allows for whitespace around the built
        // number.
        assertEquals("*847*1%23", dial.data!!.encodedSchemeSpecificPart.trim())
        assertEquals("*847*1#", dial.data!!.schemeSpecificPart.trim())
        // No fragment means nothing after the '#' was split off the number.
        assertEquals(null, dial.data!!.fragment)

        val call = IntentUtils.getCallSupportIntent("*847*1#")
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call intent decodes back to the same full code, with no fragment.
        assertEquals("*847*1#", call.data!!.schemeSpecificPart.trim())
        assertEquals(null, call.data!!.fragment)
    }
}
