/*
 * Checks that an empty anonymous subclass of SharedApiLayer picks the internet channel when the
 * SMS channel is turned off.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.ChannelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared API layer: the channel a request goes over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedApiLayerTest {

    @Test
    fun withTheSmsChannelDisabledARequestGoesOverTheInternet() {
        val layer = object : SharedApiLayer() {}
        assertEquals(ChannelType.INTERNET, layer.getRequestChannel(isSmsChannelEnabled = false))
    }
}
