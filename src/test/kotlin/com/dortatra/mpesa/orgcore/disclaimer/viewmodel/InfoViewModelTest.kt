/*
 * Builds each view model the way the info screen does: a fresh activity, the Koin factory under
 * the info view model's type qualifier, and a ViewModelProvider lookup under a fixed key. It then
 * checks the slider shown and how next and back behave on a single page.
 */
package com.dortatra.mpesa.orgcore.disclaimer.viewmodel

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.shared.sliderviewpager.SliderPage
import com.dortatra.mpesa.orgcore.R
import com.pelravik.mpesa.orgapp.koin.ViewModelsKoinManager
import com.dortatra.mpesa.orgcore.disclaimer.data.SliderInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Withdraw to own bank / from all stores: their "learn more" info screen (InfoActivity), whose view
 * model comes from the app's ViewModelsKoinManager the way InfoActivity asks for it (factory under
 * TypeQualifier(InfoViewModel), given the activity and the slider info).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoViewModelTest {

    /**
     * Koin is started once per test instance, and JUnit makes a new instance for each test;
     * stopKoin afterwards lets the next start succeed.
     */
    private val koin = startKoin { modules(ViewModelsKoinManager.viewModelsModules) }.koin

    @After
    fun stop() = stopKoin()

    private fun open(info: SliderInfo): InfoViewModel {
        // A new activity per call brings a new ViewModelStore, so each open returns a new view
        // model.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = koin.get<ViewModelProvider.Factory>(TypeQualifier(InfoViewModel::class)) { parametersOf(activity, info) }
        return ViewModelProvider(activity, factory)["NAVIGABLE_VIEW_MODEL", InfoViewModel::class.java]
    }

    @Test
    fun slidesShowInOrderWithAPageIndicatorOnlyForSeveralAndBackCloses() {
        // Each pair becomes one SliderPage with its two ints; a single page shows no page
        // indicator and no positive button.
        val one = open(SliderInfo(R.string.withdrawToBank_title, listOf(R.string.withdrawToBank_learnMore_description_page1 to 7)))
        val single = one.showSlider.value!!
        assertEquals(TextResource(R.string.withdrawToBank_title), single.title)
        assertEquals(listOf(SliderPage(R.string.withdrawToBank_learnMore_description_page1, 7)), single.pages)
        assertFalse(single.showPageIndicator)
        assertFalse(single.positiveButton)
        // On the only page, next does not close the screen; back from the first page emits Unit on
        // closeScreen.
        one.nextScreen()
        assertNull(one.closeScreen.value)
        one.previousScreen()
        assertEquals(Unit, one.closeScreen.value)

        // Raw ints pass through unchanged, and two pages turn the page indicator on.
        val two = open(SliderInfo(R.string.withdrawToBank_title, listOf(1 to 2, 3 to 4))).showSlider.value!!
        assertEquals(listOf(SliderPage(1, 2), SliderPage(3, 4)), two.pages)
        assertTrue(two.showPageIndicator)
    }
}
