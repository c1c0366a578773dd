/*
 * Runs the app's start code under Robolectric and checks what it leaves behind even though start
 * ends in an exception. The Koin context that start began must already hand out an EtDateProvider,
 * and DateUtils must already use that provider's time zone. The deepest cause must carry the
 * expected message and have a stack frame from GenericNetworkConfigs, which pins where start
 * stops.
 */
package com.pelravik.mpesa.orgapp

import android.app.Application
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.date.DateProvider
import com.pelravik.mpesa.orgapp.configurations.EtDateProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start: the app's own start code ([OrgAppStart], as OrgApplication runs it) behind Robolectric's plain
 * Application. It starts Koin with the app's modules and the dates' time zone from them, then stops at the network
 * layer's configuration, whose strings are hidden (they are not decoded).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartTest {

    @After
    fun tearDown() {
        // Start leaves a global Koin context behind; stopping it after each test lets the next
        // test start Koin again instead of finding one already running.
        stopKoin()
    }

    @Test
    fun startRunsUpToTheNetworkConfigurationsHiddenStrings() {
        // runCatching keeps the throw from failing the test. If start ever finished, stop would be
        // null, causes would be empty, and last() below would throw.
        val stop = runCatching { OrgAppStart.start(RuntimeEnvironment.getApplication()) }.exceptionOrNull()

        val koin = GlobalContext.get()
        assertTrue(koin.get<DateProvider>() is EtDateProvider)
        assertEquals(EtDateProvider().timezone, DateUtils.timeZone.id)
        val causes = generateSequence(stop) { it.cause }.toList()
        val hidden = causes.last()
        assertTrue(causes.toString(), "obfuscation runtime" in hidden.message.orEmpty())
        assertTrue(hidden.stackTrace.any { it.className.startsWith("com.dortatra.mpesa.orgcore.network.GenericNetworkConfigs") })
    }
}
