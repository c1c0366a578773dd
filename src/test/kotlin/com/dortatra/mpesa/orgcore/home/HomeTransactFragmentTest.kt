/*
 * Calls onSaveInstanceState on a fragment that was never attached, so it has no view, and expects
 * nothing to be written.
 */
package com.dortatra.mpesa.orgcore.home

import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Transact tab: the tab kept on the back stack has no view, and the activity still saves its
 * state (e.g. when the app goes to the background).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTransactFragmentTest {

    @Test
    fun savingStateWithoutAViewDoesNotCrash() {
        val fragment = HomeTransactFragment.newInstance()
        val outState = Bundle()

        fragment.onSaveInstanceState(outState)

        // An empty bundle shows that the fragment saves no state of its own while it has no view.
        assertTrue(outState.isEmpty)
    }
}
