package com.obsarix.shared.customviews

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.PausableProgressBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A story's progress bar restarted while it runs finishes once, at the end of the new run only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PausableProgressBarTest {

    /** The binding's counters as a new process has them (other tests in the same sandbox move them). */
    @Before
    fun freshCounters() {
        mapOf("flowCounter" to 0, "flowState" to 1).forEach { (name, value) ->
            PausableProgressBinding::class.java.getDeclaredField(name).apply { isAccessible = true }.setInt(null, value)
        }
    }

    @Test
    fun newDurationWhileRunningFinishesOnce() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_BaseOrg)
        val bar = PausableProgressBar(controller.setup().get())
        var finishes = 0
        bar.setCallback(object : PausableProgressBar.PausableProgressCallback {
            override fun onFinishProgress() {
                finishes++
            }
        })
        bar.setDuration(1000)
        bar.startProgress()
        // As StoriesProgressView.setAllStoryDuration does while a story runs: the bar starts again with 3 s.
        bar.setDuration(3000)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, finishes)
    }
}
