package com.obsarix.transactions.viewmodel

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Text input: an edit made again after going back to the starting text counts as a change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleInputViewViewModelTest {

    @Test
    fun editAfterRevertingToTheStartingTextIsAChange() {
        val viewModel = SingleInputViewViewModel()

        val changes = listOf("Abebe", "Abe", "Abebe", "Abe").map { viewModel.hasInputChanged("Abebe", it) }

        assertEquals(listOf(false, true, false, true), changes)
    }
}
