/*
 * Builds the register-customer intent for each flow, sends it through a Parcel and back, and
 * checks the target activity and that the single extra unparcels to the same flow object.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.app.Application
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Register a customer: the intent RegisterCustomerActivity.createIntent builds carries its flow (where the
 * registration began) through marshalling back to the very same flow, which the screen's view model reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterCustomerFlowTest {

    @Test
    fun eachFlowComesBackAsItself() {
        val context = RuntimeEnvironment.getApplication()
        listOf(RegisterCustomerFlow.RegularFlow, RegisterCustomerFlow.AppLinkFlow, RegisterCustomerFlow.AnnouncementFlow).forEach { flow ->
            val sent = RegisterCustomerActivity.createIntent(context, flow)
            val parcel = Parcel.obtain()
            sent.writeToParcel(parcel, 0)
            // Rewinds to the start so the read sees what was just written.
            parcel.setDataPosition(0)
            val received = Intent.CREATOR.createFromParcel(parcel)
            parcel.recycle()
            // Gives the extras a class loader that can resolve the flow's class when they are
            // unparcelled.
            received.setExtrasClassLoader(RegisterCustomerFlow::class.java.classLoader)
            assertEquals(RegisterCustomerActivity::class.java.name, received.component!!.className)
            // single() also requires the intent to carry exactly one extra.
            val key = received.extras!!.keySet().single()
            @Suppress("DEPRECATION")
            assertSame(flow, received.getParcelableExtra<Parcelable>(key))
        }
        // Without a flow, createIntent falls back to RegularFlow.
        assertSame(RegisterCustomerFlow.RegularFlow, RegisterCustomerActivity.createIntent(context).extras!!.let { b -> b.classLoader = RegisterCustomerFlow::class.java.classLoader; @Suppress("DEPRECATION") b.getParcelable<Parcelable>(b.keySet().single()) })
    }
}
